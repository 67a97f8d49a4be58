package com.belnofen.s20.launcher.folder;

import android.app.Activity;

/**
 * The settings of the large folders, which the first commit starts but does not hold; its close
 * button closes it (ClickActionListener2 kind 4). It opens empty.
 */
public class FolderSuperConfigActivity extends Activity {
    public static int sState;
    private SuperFolderBgItem folderBgItem;
    private FolderSuperLayout folderSuperLayout;

    /** A row of the settings; a background row holds its background (TaskRunnable kind 6 sets a picked picture). */
    public static class CfgItem {
    }

    public static class BgItem extends CfgItem {
        private final SuperFolderBgItem superFolderBgItem = new SuperFolderBgItem();

        public SuperFolderBgItem getSuperFolderBgItem() {
            return superFolderBgItem;
        }
    }

    /** The screen's views: the progress shown until its settings are read (MultiTaskRunnable kind 24). */
    public static class Binding {
        public android.view.View loading;
    }

    private final Binding binding = new Binding();

    public Binding getBinding() {
        if (binding.loading == null) {
            binding.loading = new android.widget.ProgressBar(this);
        }
        return binding;
    }

    /** Reads the settings: the background row starts from the folders' background. */
    public void initData() {
        if (folderBgItem == null) {
            folderBgItem = new SuperFolderBgItem();
        }
    }

    public SuperFolderBgItem getFolderBgItem() {
        return folderBgItem;
    }

    public void setFolderBgItem(SuperFolderBgItem folderBgItem) {
        this.folderBgItem = folderBgItem;
    }

    /** The large folder that the settings preview. */
    public FolderSuperLayout getFolderSuperLayout() {
        if (folderSuperLayout == null) {
            folderSuperLayout = new FolderSuperLayout(this, null);
        }
        return folderSuperLayout;
    }

    /** The save button (ClickDispatcher kind 8): the settings are kept as they are set, so it closes the screen. */
    public static void onSaveClick(FolderSuperConfigActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
