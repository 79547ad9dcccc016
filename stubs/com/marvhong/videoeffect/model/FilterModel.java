/*
 * Stand-in for com.marvhong.videoeffect's FilterModel (not served by any registry): one filter
 * tile's name and whether it is checked.
 */
package com.marvhong.videoeffect.model;

public class FilterModel {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
