package com.belnofen.s20.launcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen.
 */
public class Launcher extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState.getInstance(this);
        setContentView(R.layout.launcher);
    }
}
