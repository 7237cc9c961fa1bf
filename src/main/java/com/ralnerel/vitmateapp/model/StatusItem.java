/*
 * Pairs an ItemType with a file path; the path is null until setPath, and
 * FullScreenStatusFragment.newInstance reads it.
 */
package com.ralnerel.vitmateapp.model;

import app.status.core.constants.ItemType;

public class StatusItem {
    private final ItemType type;
    private String path;

    public StatusItem(ItemType type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
