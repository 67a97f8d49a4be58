/*
 * Shows the breath light's stored colors, width and length in a live preview and lets the user
 * change them through presets and two seek bars. The preview item and the fields colors, width and
 * length hold the working values; the listener objects receive this activity and work with them.
 * Confirm writes those fields back to the preferences and broadcasts a reload to this package. The
 * preview view draws only between onStart and onStop and is released in onDestroy.
 */
package com.tortadex.rgbLight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.LiveEffectItem;
import com.tortadex.LiveEffectItemAdapter;
import com.tortadex.R;
import com.tortadex.prefs.PictureEffectPrefs;
import com.tortadex.views.LiveEffectSurfaceView;

import java.util.ArrayList;

/**
 * The breath light's settings: color presets, the glow's width and length, and a live preview.
 * Confirm stores them where the breath light wallpaper reads them (pref_breath_light_*) and has
 * the live wallpaper reload.
 */
public class BreathLightSettingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Package-private, so the listener objects in this package, which are given this activity, can
     * read and replace these working values.
     */
    LiveEffectItem liveEffectItem;
    String itemName;
    LiveEffectSurfaceView effectView;
    int[] colors;
    int width;
    /**
     * Fraction that the length bar shows multiplied by 100.
     */
    float length;
    private LinearLayout colorViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breath_light_setting);
        effectView = findViewById(R.id.effect_view);
        colorViews = findViewById(R.id.breath_light_colors);

        ArrayList<BreathLightItem> presets = new ArrayList<>();
        presets.add(new BreathLightItem(R.drawable.breath_light_sunset, R.string.breath_light_sunset, "sunset",
                new int[]{0xFFFF6F00, 0xFFFF1744, 0xFFFFD600}));
        presets.add(new BreathLightItem(R.drawable.breath_light_aurora, R.string.breath_light_aurora, "aurora",
                new int[]{0xFF00E676, 0xFF2979FF, 0xFFD500F9}));

        // The stored settings are shown until a preset is picked.
        BreathLightItem stored = new BreathLightItem(-1, -1, "breath", null);
        // Reads the saved values through an item built with no preset colors.
        colors = stored.getColors(this);
        width = stored.getWidth(this);
        length = stored.getLength(this);
        // A separate item carries the working values into the preview view.
        BreathLightItem preview = new BreathLightItem("breath");
        preview.setColors(colors);
        preview.setWidth(width);
        preview.setLength(length);
        liveEffectItem = preview;
        itemName = preview.getName();
        effectView.setEffectItem(preview);
        updateColorViews(colors);

        RecyclerView presetList = findViewById(R.id.breath_light_list);
        presetList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        LiveEffectItemAdapter adapter = new LiveEffectItemAdapter(presets, null);
        adapter.setOnItemSelectedListener(new BreathLightItemSelectListener(this));
        presetList.setAdapter(adapter);

        SeekBar widthBar = findViewById(R.id.breath_light_width);
        // The width is used directly as the bar's progress.
        widthBar.setProgress(width);
        widthBar.setOnSeekBarChangeListener(new WidthSeekBarListener(this));
        SeekBar lengthBar = findViewById(R.id.breath_light_length);
        // For example, a length of 0.456 puts the bar at 46.
        lengthBar.setProgress(Math.round(length * 100));
        lengthBar.setOnSeekBarChangeListener(new LengthSeekBarListener(this));

        findViewById(R.id.confirm).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    /** One swatch per color of the glow. */
    void updateColorViews(int[] colors) {
        // Removes the old swatches, so repeated calls replace them instead of adding more.
        colorViews.removeAllViews();
        // 24 dp squares; at density 2.75 that is 66 px, with a 22 px end margin.
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        for (int color : colors) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(size / 3);
            colorViews.addView(swatch, params);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // Joins the colors with a trailing ';', for example {-1, -16777216} becomes
            // "-1;-16777216;"; PictureEffectPrefs.getBreathLightColors splits this on ';' and
            // ignores the trailing empty part.
            StringBuilder stored = new StringBuilder();
            for (int color : colors) {
                stored.append(color).append(';');
            }
            PictureEffectPrefs.getPrefs(this).edit().putString("pref_breath_light_colors", stored.toString())
                    .putInt("pref_breath_light_width", width)
                    .putFloat("pref_breath_light_length", length).apply();
            // setPackage limits the reload broadcast to this app's own receivers.
            sendBroadcast(new Intent("action_changed_live_wallpaper_items").setPackage(getPackageName()));
        }
        // Runs for both confirm and cancel; cancel saves nothing.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The preview animates only while the screen is started.
        effectView.startDrawers();
    }

    @Override
    protected void onStop() {
        super.onStop();
        effectView.stopDrawers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the preview's drawers once the screen is gone.
        effectView.release();
    }
}
