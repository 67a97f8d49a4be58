/*
 * Keeps the chosen colors, cycle time, border type and border width in fields, first loaded from
 * the stored settings through a placeholder item. Every change builds a fresh preview item and
 * hands it to the surface view. Confirm writes the four values and broadcasts within the app;
 * confirm and cancel both close the screen. onStart and onStop start and stop the preview's
 * drawers, and onDestroy releases it.
 */
package com.tortadex.rgbLight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.R;
import com.tortadex.prefs.PictureEffectPrefs;
import com.tortadex.views.LiveEffectSurfaceView;

import java.util.ArrayList;

import unnamed.LightHolder;
import unnamed.ToggleSwitchListener;

/**
 * The RGB border light's settings: presets (colors, cycle time, border type and width), the border
 * types and a live preview. Confirm stores them where the RGB light wallpaper reads them
 * (pref_marquee_*) and has the live wallpaper reload.
 */
public class RGBLightSettingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The preview surface; it receives a new item on every showPreview.
     */
    LiveEffectSurfaceView effectView;
    /**
     * The presets, in the order the horizontal list shows them.
     */
    ArrayList<RGBLightItem> rgbLightItems = new ArrayList<>();
    /**
     * 0 solid, 1 dashed, 2 dotted, the same values the border-type options carry.
     */
    int borderType;
    int borderWidth;
    private int[] colors;
    private int cycleTime;
    /**
     * Kept so applyRgbLightItem can move the border-type selection to the preset's type.
     */
    private ImageOptionAdapter optionAdapter;
    /** The light switch (ToggleSwitchListener's default kind) shows the preview's light or hides it. */
    public boolean lightEnabled = true;
    public LightHolder lightHolder;
    /** The light's effect and its level (0 to 100), which the level slider sets (DispatchHolder). */
    public int mode;
    public int level = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rgb_light_setting);
        effectView = findViewById(R.id.effect_view);
        lightHolder = new LightHolder(effectView);
        ((CompoundButton) findViewById(R.id.rgb_light_switch)).setOnCheckedChangeListener(new ToggleSwitchListener(5, this));

        // Each color list ends with its first color, so the sweep meets itself where it wraps
        // around and no seam shows.
        rgbLightItems.add(new RGBLightItem(R.drawable.rgb_light_rainbow, R.string.rgb_light_rainbow, "rainbow",
                new int[]{0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000}, 2500, 0, 20));
        rgbLightItems.add(new RGBLightItem(R.drawable.rgb_light_ocean, R.string.rgb_light_ocean, "ocean",
                new int[]{0xFF0D47A1, 0xFF00B8D4, 0xFF1DE9B6, 0xFF0D47A1}, 4000, 1, 16));
        rgbLightItems.add(new RGBLightItem(R.drawable.rgb_light_forest, R.string.rgb_light_forest, "forest",
                new int[]{0xFF1B5E20, 0xFF76FF03, 0xFFFFEB3B, 0xFF1B5E20}, 6000, 2, 12));

        // The stored settings are shown until a preset is picked.
        RGBLightItem stored = new RGBLightItem(-1, -1, "marquee", null, 0, 0, 0);
        colors = stored.getColors(this);
        cycleTime = stored.getCycleTime(this);
        borderType = stored.getBorderType(this);
        borderWidth = stored.getBorderWidth(this);
        showPreview();

        RecyclerView presetList = findViewById(R.id.rgb_light_list);
        presetList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The click listener holds this activity; applyRgbLightItem is package-private, so classes
        // in this package can call it.
        RGBLightAdapter adapter = new RGBLightAdapter(rgbLightItems, null);
        adapter.setOnItemClickListener(new RGBItemSelectListener(this));
        presetList.setAdapter(adapter);

        ArrayList<ImageOption> options = new ArrayList<>();
        options.add(new ImageOption(R.drawable.rgb_light_border_solid, 0));
        options.add(new ImageOption(R.drawable.rgb_light_border_dashed, 1));
        options.add(new ImageOption(R.drawable.rgb_light_border_dotted, 2));
        RecyclerView optionList = findViewById(R.id.border_type_list);
        optionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts selected on the stored border type, so it must be created after the stored values
        // are read.
        optionAdapter = new ImageOptionAdapter(options, borderType);
        optionAdapter.setOnOptionSelectedListener(new ImageOptionSelectListener(this));
        optionList.setAdapter(optionAdapter);

        findViewById(R.id.confirm).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    /** Takes the preset's values and shows them. */
    void applyRgbLightItem(RGBLightItem item) {
        // All four fields are replaced, so a preset overrides both the stored values and any
        // border type picked earlier.
        colors = item.getColors();
        cycleTime = item.getCycleTime();
        borderType = item.getBorderType();
        borderWidth = item.getBorderWidth();
        // Keeps the option list in step with the preset; optionAdapter is set in onCreate before
        // any list click can arrive.
        optionAdapter.setSelectedValue(borderType);
        showPreview();
    }

    private void showPreview() {
        // A new item every time, rather than a mutated one, so the view gets a fresh effect item.
        RGBLightItem preview = new RGBLightItem("marquee");
        preview.setColors(colors);
        preview.setCycleTime(cycleTime);
        preview.setBorderType(borderType);
        preview.setBorderWidth(borderWidth);
        effectView.setEffectItem(preview);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            StringBuilder stored = new StringBuilder();
            // Each color is written as its signed decimal int followed by ';'. For example, colors
            // {a, b} become "a;b;", and fully opaque colors come out as negative numbers.
            for (int color : colors) {
                stored.append(color).append(';');
            }
            // apply() updates the preferences in memory at once and writes to disk in the
            // background, so the values are in place before the broadcast goes out.
            PictureEffectPrefs.getPrefs(this).edit().putString("pref_marquee_colors", stored.toString())
                    .putInt("pref_marquee_cycle_time", cycleTime)
                    .putInt("pref_marquee_border_type", borderType)
                    .putInt("pref_marquee_border_width", borderWidth).apply();
            // setPackage limits delivery to receivers inside this app.
            sendBroadcast(new Intent("action_changed_live_wallpaper_items").setPackage(getPackageName()));
        }
        // Cancel reaches here too, closing the screen without writing anything.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The preview animates only while the screen is visible.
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
        // Frees the preview's resources once the screen is gone.
        effectView.release();
    }
}
