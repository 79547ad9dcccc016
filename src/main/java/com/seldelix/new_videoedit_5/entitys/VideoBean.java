/*
 * Immutable holder for one video's file path, set once in the constructor.
 */
package com.seldelix.new_videoedit_5.entitys;

/**
 * One video of the device, as FileManager reads it from MediaStore.
 */
public class VideoBean {

    private final String path;

    public VideoBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
