package com.android.wallpaper.picker;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.widget.BottomActionBar;

import unnamed.BottomActionBarHost;

/** The customization picker, whose bottom action bar its fragments (BottomActionBarFragment) use. */
public class CustomizationPickerActivity extends FragmentActivity implements BottomActionBarHost {
    public BottomActionBar bottomActionBar;
}
