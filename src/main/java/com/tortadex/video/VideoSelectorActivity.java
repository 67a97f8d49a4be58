package com.tortadex.video;

import android.app.Activity;

import java.util.ArrayList;

/** The video wallpapers' picker: the videos that it lists (TaskRunnable3 kind 28). */
public class VideoSelectorActivity extends Activity {
    public ArrayList<VideoItem> videoItems;
}
