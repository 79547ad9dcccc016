package com.example.videoedit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved video in the history list. Inserted with id 0, Room assigns the key.
 */
@Entity
public class HistoryEntity {

    /**
     * With autoGenerate, an id of 0 on insert lets SQLite pick the next key; HisDao's newest-first
     * order sorts by it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String path;

    /**
     * Room needs this no-arg constructor before calling the setters.
     */
    public HistoryEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
