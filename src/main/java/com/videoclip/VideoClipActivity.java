package com.videoclip;

import android.app.Activity;

/** The video clip editor's screen that writes a clip (TaskRunnable3 kind 9 reports to it). */
public class VideoClipActivity extends Activity {
}
