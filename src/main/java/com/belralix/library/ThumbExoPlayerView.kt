/*
 * Extends media3's PlayerView, holding a list of thumbnail-parse listeners and a playback-state
 * listener, and checks at inflation that the video surface is a TextureView.
 */
package com.belralix.library

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

class ThumbExoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    PlayerView(context, attrs) {

    private val listeners = ArrayList<ThumbnailParseListener>()

    private val playbackListener = PlaybackStateListener()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The video surface is expected to be a TextureView
        (videoSurfaceView as TextureView)
    }


    class PlaybackStateListener : Player.Listener {
        /**
         * Both the play-when-ready flag and the playback state are ignored.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

    }
}
