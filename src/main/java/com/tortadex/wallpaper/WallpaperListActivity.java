/*
 * Shows a titled grid of wallpaper items handed over by another screen. launch packs the title and
 * the Parcelable item list into the intent; onCreate unpacks them, installs the toolbar as action
 * bar with a back listener, and passes the items to a WallpaperRecyclerView with the DIY tile off.
 */
package com.tortadex.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tortadex.R;

import java.util.ArrayList;

public class WallpaperListActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private String title;
    private WallpaperRecyclerView recyclerView;
    private ArrayList<WallpaperItem> items;

    public static void launch(Context context, String title,
                              ArrayList<WallpaperItem> wallpaperItems) {
        Intent intent = new Intent(context, WallpaperListActivity.class);
        intent.putExtra("extra_title", title);
        intent.putParcelableArrayListExtra("extra_wallpaper_items", wallpaperItems);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_list);

        title = getIntent().getStringExtra("extra_title");
        items = getIntent().getParcelableArrayListExtra("extra_wallpaper_items");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The support action bar shows the activity title, which would replace the toolbar's own.
        setTitle(title);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));

        recyclerView = findViewById(R.id.recycler_view);
        // Must be set before loadItems, which copies the flag into the model when it rebuilds
        // entries.
        recyclerView.setDiyEnabled(false);

        // A missing extra leaves the grid empty.
        if (items != null) {
            recyclerView.loadItems(items);
        }
    }
}
