/*
 * Room entity row holding a path and an integer type, keyed by aa, which Room assigns on insert.
 * Serializable lets instances go through Java serialization.
 */
package com.seldelix.new_videoedit_5.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class DataBean implements Serializable {

    /**
     * With autoGenerate, an aa of 0 counts as unset and is replaced by a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int aa;
    private String path;
    private int type;

    public int getAa() {
        return aa;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public void setAa(int aa) {
        this.aa = aa;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }
}
