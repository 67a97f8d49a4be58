/*
 * Pairs the AudioManager with the SeekBar of the alarm volume. Both are set once, in the
 * constructor, and exposed as final fields.
 */
package com.belnofen.s20.switchwidget.util;

import android.media.AudioManager;
import android.widget.SeekBar;

/** The switch widget's alarm volume bar. */
public class AlarmsSeekBar {
    public final AudioManager audioManager;
    public final SeekBar seekBar;

    public AlarmsSeekBar(AudioManager audioManager, SeekBar seekBar) {
        this.audioManager = audioManager;
        this.seekBar = seekBar;
    }
}
