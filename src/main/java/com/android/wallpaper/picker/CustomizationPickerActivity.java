package com.android.wallpaper.picker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.wallpaper.widget.BottomActionBar;

import unnamed.BottomActionBarHost;
import unnamed.SectionNavigator;
import unnamed.ThemeWallpaperFragment;

/**
 * The customization picker: it shows the theme & wallpaper screen (ThemeWallpaperFragment, whose
 * sections navigate through it); its fragments (BottomActionBarFragment) use its bottom action bar.
 */
public class CustomizationPickerActivity extends AppCompatActivity implements BottomActionBarHost, SectionNavigator {
    public BottomActionBar bottomActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ThemeWallpaperFragment()).commit();
        }
    }
}
