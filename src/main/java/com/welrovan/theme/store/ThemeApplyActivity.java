package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;

/**
 * A theme's page of the theme store, which the first commit starts but does not hold: the
 * favourite button and its count, which a tap toggles (ClickRouter kind 12). The theme comes as the extras of its
 * ThemeItem fields.
 */
public class ThemeApplyActivity extends Activity {
    /** A theme of the store: an installed one has a file, and is keyed by its package name. */
    public static class ThemeItem {
        public String themeName;
        public String packageName;
        public String filePath;
        public int nameFavoriteCount;
        public int packageFavoriteCount;
        public boolean isFavorite;
    }

    public ThemeItem themeItem = new ThemeItem();
    /** What applying a theme needs: its file is read from storage. */
    public static final String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The theme's package becomes the launcher's icon theme, which the desktop then takes. */
    public void applyTheme() {
        unnamed.PrefUtils.getPrefs(this).edit().putString("theme_icon_pack", themeItem.packageName).apply();
        sendBroadcast(new android.content.Intent("apply_icon_pack").setPackage(getPackageName()));
    }
    public int favoriteCount;
    public boolean isFavorite;
    public TextView favoriteCountText;
    public ImageView favoriteIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeItem.themeName = getIntent().getStringExtra("theme_name");
        themeItem.packageName = getIntent().getStringExtra("package_name");
        themeItem.filePath = getIntent().getStringExtra("file_path");
        LinearLayout favorite = new LinearLayout(this);
        favoriteIcon = new ImageView(this);
        favoriteIcon.setImageResource(R.drawable.theme_favorite_off);
        favoriteCountText = new TextView(this);
        favoriteCountText.setText("0");
        favorite.addView(favoriteIcon);
        favorite.addView(favoriteCountText);
        favorite.setOnClickListener(new unnamed.ClickRouter(12, this));
        setContentView(favorite);
    }
}
