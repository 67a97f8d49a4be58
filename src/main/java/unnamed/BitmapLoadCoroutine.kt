/*
 * Decodes an image from a URI on the IO dispatcher, optionally combines it with a mask and frame,
 * and shows the result in the ImageView only if the view is still attached. A null decode returns
 * early, and the catch discards every exception.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bitmapLoadCoroutine(loader: WidgetPhotoLoader, uri: Uri, maskBitmap: Bitmap?, view: ImageView, frameBitmap: Bitmap?, recycle: String) {
    // Any failure leaves the view unchanged
    try {
        val bitmap = withContext(Dispatchers.IO) { loader.decodeBitmap(uri) } ?: return
        val extractedBitmap = if (maskBitmap != null) {
            // The overlay runs on the caller's dispatcher; only the decode and the BitmapLoadTask
            // call are moved to IO.
            val extractedBitmap = loader.overlayBitmaps(bitmap, maskBitmap, frameBitmap)
            withContext(Dispatchers.IO) { loader.BitmapLoadTask(recycle, extractedBitmap) }
            // If the overlay returns null, the undecorated decoded bitmap is shown instead.
            extractedBitmap ?: bitmap
        } else {
            bitmap
        }
        if (view.isAttachedToWindow) {
            view.setImageBitmap(extractedBitmap)
        }
    } catch (e: Throwable) {
    }
}
