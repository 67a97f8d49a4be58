package com.tortadex.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.tortadex.EffectBase;
import com.tortadex.LiveEffectItem;

/**
 * Plays the item's video, muted and looping, straight into the host's surface. The host does not
 * draw on a surface that a video owns.
 */
public class VideoEffect extends EffectBase {
    private String path;
    private MediaPlayer player;

    public VideoEffect(Context context) {
    }

    @Override
    public void setLiveEffectItem(LiveEffectItem item) {
        String[] paths = item.getFilePaths();
        path = paths != null && paths.length > 0 ? paths[0] : null;
    }

    /** A holder starts playback on its surface; null stops it. */
    public void setSurfaceHolder(SurfaceHolder holder) {
        releasePlayer();
        if (holder == null || TextUtils.isEmpty(path)) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setSurface(holder.getSurface());
            player.setDataSource(path);
            player.setLooping(true);
            player.setVolume(0f, 0f);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    @Override
    public void onPause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void release() {
        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
