package com.lanbetec.imageselector.entry;

import java.util.ArrayList;

/**
 * A folder of media, named after its directory, with its items newest first.
 */
public class FolderEntry {
    private final String name;
    private final ArrayList<Image> images = new ArrayList<>();

    public FolderEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Image> getImages() {
        return images;
    }
}
