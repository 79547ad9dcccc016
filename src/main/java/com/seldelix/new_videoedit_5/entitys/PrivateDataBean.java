package com.seldelix.new_videoedit_5.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PrivateDataBean implements Serializable {

    /**
     * Leave aa at 0 when inserting so Room generates the key; a nonzero aa is stored as given.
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
