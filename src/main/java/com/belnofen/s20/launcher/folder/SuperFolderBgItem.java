package com.belnofen.s20.launcher.folder;

/** A large folder's background: the picture file it shows. */
public class SuperFolderBgItem {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
