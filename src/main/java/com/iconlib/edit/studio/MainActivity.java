package com.iconlib.edit.studio;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The icon studio's screen. Its content is not part of this program; the colour picker's
 * callbacks read its class marker.
 */
public class MainActivity extends AppCompatActivity {
    public static int classMarker;
}
