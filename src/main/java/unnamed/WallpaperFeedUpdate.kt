package unnamed

import com.welrovan.theme.store.view.WallpaperFeedView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Draws the wallpaper feed's list again on the main thread. */
class WallpaperFeedUpdate(val view: WallpaperFeedView, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.adapter?.notifyDataSetChanged()
    }
}
