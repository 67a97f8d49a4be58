/*
 * Pairs the AudioManager with the SeekBar of the media volume. Both are set once, in the
 * constructor, and exposed as final fields.
 */
package com.belnofen.s20.switchwidget.util;

import android.media.AudioManager;
import android.widget.SeekBar;

/** The switch widget's media volume bar. */
public class MediaSeekBar {
    public final AudioManager audioManager;
    public final SeekBar seekBar;

    public MediaSeekBar(AudioManager audioManager, SeekBar seekBar) {
        this.audioManager = audioManager;
        this.seekBar = seekBar;
    }
}
