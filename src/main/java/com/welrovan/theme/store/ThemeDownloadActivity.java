package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;

import unnamed.ClickActionListener;
import unnamed.ThemeInfo;

/**
 * A theme's download page of the theme store, which the first commit starts but does not hold:
 * its like button and count (ClickActionListener kind 7). The theme comes as the extras theme_id
 * and like_count.
 */
public class ThemeDownloadActivity extends Activity implements unnamed.ThemeDownloadCallback {
    public ThemeInfo themeInfo = new ThemeInfo();
    /** The download's state: 0 none, 1 downloading, 2 downloaded (DownLoadButton). */
    public static int sDownloadState;
    /** A rewarded ad was watched (AdCallback kind 0); onRewardGranted unlocks the theme and downloads it. */
    public boolean rewardGranted;
    public boolean isUnlocked;

    public void onRewardGranted() {
        isUnlocked = true;
        startDownload();
    }

    /** Starts the theme's download; the store's server is not part of this program. */
    public void startDownload() {
        sDownloadState = 1;
    }
    public int likeCount;
    public boolean isLiked;
    public TextView likeCountView;
    public ImageView likeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeInfo.themeId = getIntent().getStringExtra("theme_id");
        themeInfo.likeCount = getIntent().getIntExtra("like_count", 0);
        LinearLayout like = new LinearLayout(this);
        likeButton = new ImageView(this);
        likeButton.setImageResource(R.drawable.theme_favorite_off);
        likeCountView = new TextView(this);
        likeCountView.setText(String.valueOf(themeInfo.likeCount));
        like.addView(likeButton);
        like.addView(likeCountView);
        likeButton.setOnClickListener(new ClickActionListener(7, this));
        setContentView(like);
    }
}
