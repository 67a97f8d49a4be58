package com.lanbetec.imageselector;

class HideFolderRunnable implements Runnable {
    final ImageSelectorActivity activity;

    HideFolderRunnable(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    /**
     * Parks the list one height below its place so the open slide starts off-screen.
     */
    public void run() {
        activity.folderRecyclerView.setTranslationY(activity.folderRecyclerView.getHeight());
        activity.folderRecyclerView.setVisibility(8);
    }
}
