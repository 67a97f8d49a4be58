/*
 * Prepares the pictures shown in a widget's photo frames and runs the crop flow that replaces
 * them. overlayBitmaps cuts a photo to a mask's shape and lays a foreground on top, and
 * applyViewInfo styles a PhotoFrameView from a ViewInfo. Finished photos live in
 * compose_widget_cache under externalCacheDir as photo_<widgetType>_<key>.png, which
 * BitmapLoadTask writes and applyViewInfo reads back. startCrop writes the mask file and registers
 * a launcher if none exists. It stores pendingCropRequest and starts PhotoCropActivity, and the
 * result callback consumes that request and unregisters the launcher. cropLauncher and
 * pendingCropRequest hold one crop at a time.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import com.welrovan.cmnwidgetsdk.ComposeWidgetView
import com.welrovan.cmnwidgetsdk.bean.ViewInfo
import com.welrovan.photocrop.PhotoCropActivity
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetPhotoLoader(
    val composeWidgetView: ComposeWidgetView
) {

    var photoFrameView: PhotoFrameView? = null

    /**
     * Set by registerCropLauncher and cleared in its result callback. startCrop reuses it while it
     * is non-null.
     */
    var cropLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The frame and tag of the crop in flight. A second startCrop before a result overwrites it.
     */
    var pendingCropRequest: CropRequest? = null
    val pendingUris = ArrayList<Uri>()

    /**
     * The result has the mask's size. The photo is scaled uniformly and centred, and the mask's
     * opaque pixels are then erased from it. Side effect: the density of every bitmap passed in is
     * overwritten.
     */
    fun overlayBitmaps(
        cropBitmap: Bitmap,
        maskBitmap: Bitmap,
        foregroundBitmap: Bitmap?
    ): Bitmap {

        val maskWidth = maskBitmap.width
        
        // The shorter photo side is scaled to the mask width plus a little. With a 300 px mask and
        // a 600x800 photo, the scale is 0.5 + 0.001 = 0.501.
        val scaleToFill = maskWidth.toFloat() / minOf(cropBitmap.width, cropBitmap.height) + 0.001f
        
        AppLog.tag(TAG)
        AppLog.d("maskBitmap.width=${maskBitmap.width}, cropBitmap.size=${cropBitmap.width}x${cropBitmap.height}")

        val resultWidth = maskBitmap.width
        val resultHeight = maskBitmap.height

        // Half the overflow on each axis. For the example, (600*0.501-300)/2 = 0.3 and, with a 300
        // px high mask, (800*0.501-300)/2 = 50.4; translating by minus these centres the photo.
        val offsetX = (cropBitmap.width * scaleToFill - maskBitmap.width) / 2
        val offsetY = (cropBitmap.height * scaleToFill - maskBitmap.height) / 2

        val matrix = Matrix().apply {
            setScale(scaleToFill, scaleToFill)
            postTranslate(-offsetX, -offsetY)
        }

        val resultBitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(resultBitmap)
        val paint = Paint()
        
        AppLog.tag(TAG)
        AppLog.d(
            "cropBitmap.density=${cropBitmap.density}" +
                ", maskBitmap.density=${maskBitmap.density}" +
                ", foregroundBitmap.density=${foregroundBitmap?.density}" +
                ", resultBitmap.density=${resultBitmap.density}"
        )

        // With matching densities, drawBitmap does not rescale the photo on top of the matrix
        // scale.
        cropBitmap.density = resultBitmap.density
        canvas.drawBitmap(cropBitmap, matrix, paint)

        // DST_OUT keeps what is already drawn only where the mask is transparent, and clears it
        // where the mask is opaque.
        paint.xfermode = PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_OUT)
        // 先将遮罩 density 设置为和目标 bitmap 一致，避免绘制时缩放
        maskBitmap.density = resultBitmap.density
        canvas.drawBitmap(maskBitmap, 0f, 0f, paint)

        // Cleared so the foreground is drawn with normal source-over blending.
        paint.xfermode = null
        if (foregroundBitmap != null) {
            foregroundBitmap.density = resultBitmap.density
            canvas.drawBitmap(foregroundBitmap, 0f, 0f, paint)
        }

        return resultBitmap
    }

    /**
     * 应用 viewInfo 到指定 View
     *
     * @param viewInfo View 配置对象
     * @param view 目标 View（不是 PhotoFrameView 时直接返回）
     * @param dstFile 传给 assetLoader 加载背景资源的文件
     */
    suspend fun applyViewInfo(viewInfo: ViewInfo, view: View, dstFile: File) {
        // 获取 PhotoFrameView
        val photoFrameView = (view as? PhotoFrameView) ?: return

        // 1. 设置 viewInfo 引用
        photoFrameView.viewInfo = viewInfo

        // 2. 计算圆角（viewInfo.radius 或特殊默认值）
        val radius = if (viewInfo.radius > 0f) {
            viewInfo.radius
        } else {
            // A missing bean or position gives 0 here, and the float sizes must match exactly to
            // get the 20f default.
            val span_x = composeWidgetView.mClockFreeStyleBean?.span_x ?: 0
            val span_y = composeWidgetView.mClockFreeStyleBean?.span_y ?: 0
            val width = viewInfo.position?.width ?: 0f
            val height = viewInfo.position?.height ?: 0f
            // 特殊默认值：(4x2, 60x30) 或 (2x2, 30x30)
            if ((span_x == 4 && span_y == 2 && width == 60f && height == 30f) ||
                (span_x == 2 && span_y == 2 && width == 30f && height == 30f)
            ) {
                20f
            } else {
                0f
            }
        }
        photoFrameView.setCornerRadius(radius)

        // 3. 设置 rotation（如果有），否则保持不变
        if (viewInfo.rotation != 0f) {
            // A zero rotation leaves the view's current rotation in place rather than resetting
            // it.
            photoFrameView.rotation = viewInfo.rotation
        }

        // 4. 解析 background（统一处理 asset 和 cache）
        val key = viewInfo.view_id.takeIf { it.isNotEmpty() } ?: photoFrameView.photoIndex.toString()
        val cacheKey = "photo_${composeWidgetView.widgetType}_${key}.png"
        val cachePath = File(composeWidgetView.context.externalCacheDir, "compose_widget_cache")
        val cacheFile = File(cachePath, cacheKey)
        // Decoding runs on IO and yields null when no cached file exists.
        val customBgBitmap = withContext(Dispatchers.IO) {
            createBackgroundBitmap(cacheFile)
        }

        // A cached photo takes priority over the bg asset. With neither present, the photo
        // background is left untouched.
        if (customBgBitmap != null) {
            val bitmapDrawable =
                BitmapDrawable(composeWidgetView.context.getResources(), customBgBitmap)
            bitmapDrawable.isFilterBitmap = true
            bitmapDrawable.setAntiAlias(true)
            photoFrameView.setPhotoBackground(bitmapDrawable)
        } else if (viewInfo.bg.isNotEmpty()) {
            val drawable = composeWidgetView.assetLoader.loadDrawable(viewInfo.bg, dstFile)
            val drawableColor =
                composeWidgetView.getColorByRole(viewInfo.role_color, Color.TRANSPARENT)
            // The role colour is applied only when it resolves to something other than
            // transparent. SRC_IN then recolours the drawable's opaque pixels.
            if (drawableColor != Color.TRANSPARENT) {
                drawable.colorFilter =
                    PorterDuffColorFilter(drawableColor, PorterDuff.Mode.SRC_IN)
            }
            photoFrameView.setPhotoBackground(drawable)
        }

        // 5. 设置 view.background（颜色，role_color 优先于 bg_color）
        if (viewInfo.bg_color.isNotEmpty()) {
            // An unparsable colour string is ignored, not thrown.
            val parsedColor = try {
                Color.parseColor(viewInfo.bg_color)
            } catch (e: Throwable) {
                null
            }
            if (parsedColor != null) {
                // The role colour is resolved with the parsed bg_color as its fallback.
                val color = composeWidgetView.getColorByRole(viewInfo.role_color, parsedColor)
                view.setBackgroundColor(color)
            }
        }

        // 6. 设置 photoBackgroundTint（来自 bg_tint）
        if (viewInfo.bg_tint.isNotEmpty()) {
            val parsedTint = try {
                Color.parseColor(viewInfo.bg_tint)
            } catch (e: Throwable) {
                null
            }
            if (parsedTint != null) {
                photoFrameView.setPhotoBackgroundTint(parsedTint)
            }
        }

        // 7. 控制遮罩层显示
        val hostBean = composeWidgetView.mClockFreeStyleBean
        // The overlay shows only when both spans exceed 100; a null bean hides it.
        val isSmartFrame = hostBean != null && hostBean.span_x > 100 && hostBean.span_y > 100
        photoFrameView.setPhotoFrameOverlayVisible(isSmartFrame)
    }

    /**
     * 注册裁剪 Activity 的结果回调，并保存返回的 launcher。
     */
    fun registerCropLauncher(activity: ComponentActivity): ActivityResultLauncher<Intent>? {
        // The key includes this loader's identity hash, so each loader gets its own registration.
        // Registering through activityResultRegistry directly leaves unregistering to the
        // callback. Any exception is logged and yields null.
        return try {
            val launcher = activity.activityResultRegistry.register(
                "compose_widget_crop_${Integer.toHexString(System.identityHashCode(this))}",
                StartActivityForResult()
            ) { result ->
                val req = pendingCropRequest
                // The request is consumed once, whatever the result code. A cropped photo is kept
                // in the widget cache and shown in the request's frame, as an uncropped one is by
                // bitmapLoadCoroutine.
                pendingCropRequest = null
                cropLauncher?.unregister()
                cropLauncher = null
                AppLog.tag(TAG)
                AppLog.d("cropLauncher result: $req, resultCode=${result.resultCode}")
                // The cropped picture comes back as a Uri extra.
                val cropUri = result.data?.getParcelableExtra<Uri>("selected_crop_photo_path")
                // Only an OK result that has both a request and a Uri updates the frame; every
                // other outcome just drops the request.
                if (req != null && result.resultCode == Activity.RESULT_OK && cropUri != null) {
                    // Decoding and BitmapLoadTask's cache write run on IO. A decode failure or
                    // null bitmap returns without touching the view. req.key is used as the
                    // ImageView and req.values as the tag.
                    composeWidgetView.slotScope.launch {
                        val bitmap = withContext(Dispatchers.IO) {
                            runCatching { decodeBitmap(cropUri) }.getOrNull()?.also { BitmapLoadTask(req.values as String, it) }
                        } ?: return@launch
                        (req.key as ImageView).setImageBitmap(bitmap)
                    }
                }
            }
            cropLauncher = launcher
            AppLog.tag(TAG)
            AppLog.d("registerCropLauncher success")
            launcher
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.w("registerCropLauncher failed: ${e.message}")
            null
        }
    }

    /**
     * Either launches PhotoCropActivity with the picked Uri and a mask file, or falls back to
     * bitmapLoadCoroutine. It returns before the result or the fallback completes.
     */
    suspend fun startCrop(
        uri: Uri,
        pendingPhotoFrameView: ImageView,
        targetTag: String,
        cropedBitmap: Bitmap?,
        preCroppedPath: String?
    ) {
        // The launcher is registered for each crop and unregistered once its result arrives. A
        // host context that is not a ComponentActivity yields null.
        val launcher = cropLauncher ?: when (val ctx = composeWidgetView.context) {
            is AppCompatActivity -> registerCropLauncher(ctx)
            is ComponentActivity -> registerCropLauncher(ctx)
            else -> {
                AppLog.tag(TAG)
                AppLog.w("startCrop: context not ComponentActivity: $ctx")
                null
            }
        }
        // 获取已裁剪文件路径：优先用 preCroppedPath，否则写入 bitmap
        val maskFilePath = preCroppedPath?.let { File(it) }?.takeIf { it.isFile }
            ?: if (cropedBitmap != null && !cropedBitmap.isRecycled) {
                // A recycled bitmap is skipped. Otherwise it is written as mask_<targetTag>.png on
                // IO, and a failed write yields null.
                withContext(Dispatchers.IO) {
                    createBackgroundBitmapFile(targetTag, cropedBitmap)
                }?.let { File(it) }
            } else {
                null
            }

        // Both a launcher and a mask file are needed. pendingCropRequest is set just before
        // launching so the callback can find it.
        if (launcher != null && maskFilePath != null) {
            pendingCropRequest = CropRequest(pendingPhotoFrameView, targetTag)
            // The picked Uri goes as a one-item list, and the mask as an absolute path.
            val intent = Intent(composeWidgetView.context, PhotoCropActivity::class.java).apply {
                putParcelableArrayListExtra("is_select_images_uri", arrayListOf(uri))
                putExtra("mask_file", maskFilePath.absolutePath)
            }
            launcher.launch(intent)
        } else {
            // 无 launcher 或无遮罩文件，降级处理
            AppLog.tag(TAG)
            AppLog.w("startCrop: no launcher or mask path, fallback")
            // The fallback runs in slotScope without waiting.
            val scope = composeWidgetView.slotScope
            scope.launch {
                bitmapLoadCoroutine(this@WidgetPhotoLoader, uri, cropedBitmap, pendingPhotoFrameView, null, targetTag)
            }
        }
    }

    /** The picked picture, or null when it cannot be read. */
    fun decodeBitmap(uri: Uri): Bitmap? =
        composeWidgetView.context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /** A picture kept in the widget cache, or null when there is none. */
    fun createBackgroundBitmap(file: File): Bitmap? =
        if (file.isFile) BitmapFactory.decodeFile(file.path) else null

    /** Writes the frame's mask for the crop screen to the widget cache; its path, or null when it cannot be written. */
    fun createBackgroundBitmapFile(targetTag: String, bitmap: Bitmap): String? =
        saveToCache("mask_$targetTag.png", bitmap)

    /** Keeps the finished photo of the frame targetTag in the widget cache, where applyViewInfo finds it. */
    fun BitmapLoadTask(targetTag: String, bitmap: Bitmap) {
        // The path returned by saveToCache is dropped, so a failed write leaves the frame with no
        // cached photo.
        saveToCache("photo_${composeWidgetView.widgetType}_$targetTag.png", bitmap)
    }

    /**
     * The directory is created if needed, and an existing file with the same name is overwritten.
     * PNG is lossless, so the quality of 100 does not change the output. Any exception is logged
     * and gives null.
     */
    private fun saveToCache(name: String, bitmap: Bitmap): String? = try {
        val file = File(File(composeWidgetView.context.externalCacheDir, "compose_widget_cache").apply { mkdirs() }, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.absolutePath
    } catch (e: Exception) {
        AppLog.tag(TAG)
        AppLog.w("saveToCache failed: ${e.message}")
        null
    }

    companion object {
        private const val TAG = "ComposeWidgetView"
    }

}
