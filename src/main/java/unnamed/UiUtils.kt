/*
 * Groups unrelated helpers in the companion object of an abstract class whose instance part is
 * only three window and decoder hooks for subclasses. The helpers cover reflective canvas
 * barriers, a cached lookup of manifest meta-data, GL texture setup and error draining, and color
 * math: contrast, luminance, HSL-style conversions and theme colors taken from a bitmap palette.
 * They also build a smoothed rounded-rectangle path, format dates and date ranges, step
 * frame-driven animations, measure weighted row or column children, down-sample bitmaps, and
 * handle feedback-message JSON and its activity launch. Shared mutable state lives in companion
 * fields: the reflected barrier methods with their loaded flag, the meta-data cache guarded by
 * lock, and fileLock for log formatting. Animation calls flow animateTo, then runAnimationLoop,
 * then updateFrame, then copyAnimationState on every frame.
 */
package unnamed

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import com.example.feedback_client.MainActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.UnknownHostException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * The instance side holds only the subclass hooks. Every helper below is in the companion object
 * and is called without an instance.
 */
abstract class UiUtils {

    abstract fun applySystemBars(statusBarInsets: BarStyle, navBarInsets: BarStyle,
                                 window: Window, decorView: View,
                                 isLight: Boolean, isOverlay: Boolean)
    /**
     * The default does nothing, so a subclass overrides it only when its window needs extra setup.
     */
    open fun configureWindow(window: Window) { /* no-op */ }
    abstract fun createDecoder(rotation: Int, screenSize: ByteArray): LayoutElement

    companion object {

        /**
         * Brackets canvas drawing with either a reorder barrier or an inorder barrier. API 29 and
         * above goes through CanvasBarriers. Older versions invoke Canvas methods found by
         * reflection, and the lookup is cached in the companion fields declared further down.
         */
        fun applyPlatformMask(canvas: Canvas, enableMaskDraw: Boolean) {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 29 the call returns here, so none of the reflection or the cached fields
            // below are touched.
            if (sdkInt >= 29) {
                CanvasBarriers.instance.enableZ(canvas, enableMaskDraw)
                return
            }
            // The lookup runs at most once per process. barrierMethodsLoaded is set even when a
            // lookup throws, so a failed lookup is never retried and the matching field stays
            // null.
            if (!barrierMethodsLoaded) {
                try {
                    if (sdkInt == 28) {
                        // The barrier methods are looked up through a reflective call to getDeclaredMethod.
                        val getDeclaredMethod = Class::class.java.getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java)
                        // Each reflective invoke result is cast to Method?, so a null result
                        // leaves the field null and the later invoke turns into a no-op.
                        insertReorderBarrierMethod = getDeclaredMethod.invoke(
                            Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method?
                        insertInorderBarrierMethod = getDeclaredMethod.invoke(
                            Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method?
                    } else {
                        // Below API 28 the declared methods are requested directly from Canvas
                        // with no parameter types.
                        insertReorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        insertInorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    // Access checks are switched off so the later invoke can reach the declared
                    // methods whatever their visibility. The safe call skips a method that was not
                    // found.
                    insertReorderBarrierMethod?.isAccessible = true
                    insertInorderBarrierMethod?.isAccessible = true
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                } catch (e: NoSuchMethodException) {
                }

                // The flag is set outside the try, so the catch blocks above also mark the lookup
                // as done.
                barrierMethodsLoaded = true
            }

            // A true argument inserts a reorder barrier and false inserts an inorder barrier, so
            // exactly one of the two runs per call. Reflective failures are swallowed, and drawing
            // then continues without a barrier.
            try {
                if (enableMaskDraw) {
                    insertReorderBarrierMethod?.invoke(canvas)
                }
                if (!enableMaskDraw) {
                    insertInorderBarrierMethod?.invoke(canvas)
                }
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
        }

        /**
         * This cache pairs with appContext below. Both are read and written only inside
         * synchronized(lock) in getManifestMetaData.
         */
        var metaData: Bundle? = null

        var appContext: Context? = null

        /**
         * This monitor guards metaData and appContext together, so a reader never sees a Bundle
         * paired with the wrong context.
         */
        val lock = Any()

        /**
         * Returns the meta-data Bundle of a service component registered in this app's own
         * package, cached per application context. The application context is used so that
         * activities and services of one app share a single cache entry.
         */
        fun getManifestMetaData(context: Context): Bundle? {
            val applicationContext = context.applicationContext
            val result: Bundle?
            synchronized(lock) {
                // This is an identity comparison. The lookup repeats only when a different
                // application context arrives. Later callers with the same context receive the
                // same Bundle instance.
                if (applicationContext !== appContext) {
                    // The section opened here is closed by Trace.endSection in the finally block,
                    // so an exception during the lookup does not leave it open.
                    TraceLogger.beginSection("CronetManifest#getMetaData fetching info")
                    try {
                        var serviceInfo: ServiceInfo? = null
                        try {
                            // Asks the package manager for the service named in the code within
                            // this app's package. The flag value is passed through unchanged.
                            serviceInfo = applicationContext.packageManager
                                .getServiceInfo(ComponentName(applicationContext,
                                    "android.net.http.MetaDataHolder"), 787072)
                        } catch (e: PackageManager.NameNotFoundException) {
                            // Without the holder service the metadata stays empty.
                        } catch (e: NullPointerException) {
                            // Without the holder service the metadata stays empty.
                        }
                        // A missing service and a service without meta-data both become an empty
                        // Bundle. Once a lookup completes, the cached value is non-null.
                        metaData = serviceInfo?.metaData ?: Bundle()
                        appContext = applicationContext
                    } finally {
                        Trace.endSection()
                    }
                }
                // The value is read while the lock is still held, so another thread cannot replace
                // metaData between the check and the read.
                result = metaData
            }
            return result
        }

        /**
         * Binds the texture to the target and sets linear minification and magnification filtering
         * plus clamp-to-edge wrapping on both axes. The texture stays bound afterwards. A GL
         * context must be current on the calling thread.
         */
        fun setTextureParams(target: Int, texture: Int) {
            GLES20.glBindTexture(target, texture)
            // The error queue is drained after each call, so a thrown GlCheckException points at
            // the step that failed rather than at a later one.
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            checkGlError()
        }

        /**
         * The identity check comes first and covers the both-null case. After it, a null x gives
         * false without calling equals. Examples: (null, null) gives true, (null, "a") gives
         * false, and two equal but distinct strings give true.
         */
        fun equalsSafe(x: Any?, y: Any?): Boolean {
            return if (x === y) true
            else x != null && x == y
        }

        /**
         * Maps one hex character to its value and accepts either case. Examples: '7' gives 7, 'b'
         * gives 11, 'F' gives 15, and 'g' throws IllegalArgumentException.
         */
        fun hexDigitValue(c: Char): Int {
            return when (c) {
                in '0'..'9' -> c.code - '0'.code
                in 'a'..'f' -> c.code - 'a'.code + 10
                in 'A'..'F' -> c.code - 'A'.code + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }

        /**
         * Reads the duration scale from the coroutine context. A missing element counts as 1, so
         * animations run at normal speed.
         */
        fun getScaleFactor(context: CoroutineContext): Float {
            val scale = context[ScaleKeys.durationScale]
            val factor = scale?.scaleFactor ?: 1f
            // Zero passes this check and makes updateFrame jump straight to the end of the
            // animation.
            if (factor >= 0f) {
                return factor
            }
            // A negative factor is reported through StateChecks. The 0 below is returned only if
            // that call returns.
            StateChecks.illegalState("negative scale factor")
            return 0f
        }

        /**
         * Computes the contrast ratio (lighter + 0.05) / (darker + 0.05) between two colors, with
         * alpha forced opaque first. Argument order does not matter. White against black gives
         * 1.05 / 0.05 = 21, and any color against itself gives 1.
         */
        fun calculateColorContrast(foreground: Int, background: Int): Double {
            // The mask keeps the RGB bits and the OR sets alpha to 0xFF, so translucent inputs are
            // compared as if they were opaque.
            val luminance1 = relativeLuminance((foreground and 0xffffff) or -0x1000000)
            val luminance2 = relativeLuminance((background and 0xffffff) or -0x1000000)

            val darker = if (luminance1 >= luminance2) luminance2 else luminance1
            val lighter = if (luminance1 >= luminance2) luminance1 else luminance2
            return (lighter + 0.05) / (darker + 0.05)
        }

        /**
         * Returns relative luminance in 0..1 as a weighted sum of the linearized channels: 0.2126
         * for red, 0.7152 for green and 0.0722 for blue. White gives 1.0 and black gives 0.0. The
         * alpha byte is ignored.
         */
        fun relativeLuminance(color: Int): Double {
            val red = linearize(((color ushr 16) and 255) / 255.0f)
            val green = linearize(((color ushr 8) and 255) / 255.0f)
            return linearize((color and 255) / 255.0f) * 0.0722 + (green * 0.7152 + red * 0.2126)
        }

        /**
         * Starts a TargetAnimation from the holder's current value and velocity towards
         * targetValue, then hands it to runAnimationLoop. The holder's lastFrameTimeNanos is used
         * as the start time, so a Long.MIN_VALUE there makes the loop wait for a first frame. The
         * frame block does nothing.
         */
        suspend fun animateTo(
            holder: AnimationHolder,
            targetValue: Float?,
            spec: MotionSpec
        ) {
            val block = NoOpBlock.instance
            val value = holder.valueState.value
            val converter = holder.typeConverter
            val velocity = holder.velocityVector
            runAnimationLoop(
                holder,
                TargetAnimation(spec, converter, value, targetValue, velocity),
                holder.lastFrameTimeNanos,
                block
            )
        }

        /**
         * The three column counts come from integer resources, so they can vary by resource
         * qualifier. Each call reads the resource again.
         */
        fun getGridColumnsWide(context: Context): Int {
            return context.resources.getInteger(R.integer.home_grid_columns_wide)
        }

        fun getGridColumnsMedium(context: Context): Int {
            return context.resources.getInteger(R.integer.home_grid_columns_medium)
        }

        fun getGridColumnsCompact(context: Context): Int {
            return context.resources.getInteger(R.integer.home_grid_columns_compact)
        }

        /**
         * Picks a window information source by platform level. On API 33 and above with an
         * extensions level of 5 or more, it returns ExtensionInfoSource. On API 31 or 32 with a
         * legacy level of 9 or more, it tries InfoSourceLoader. Otherwise it returns null.
         */
        fun getWindowExtensions(context: Context): WindowInfoSource? {
            val sdkInt: Int = Build.VERSION.SDK_INT
            val extensionsVersion = ExtensionsVersion.instance
            if (sdkInt >= 33) {
                extensionsVersion.level()
            }
            // The extensions level is consulted only on API 33 and above. Below that it counts as
            // 0 and this branch cannot be taken.
            if ((if (sdkInt >= 33) extensionsVersion.level() else 0) >= 5) {
                return ExtensionInfoSource(context)
            }
            val legacyVersion = LegacyExtensionsVersion.instance
            // The legacy level is read only on API 31 and 32. Every other version counts as 0,
            // skips the loader and returns null.
            val legacyLevel = if (sdkInt != 31 && sdkInt != 32) 0 else legacyVersion.level()
            var windowInfoSource: WindowInfoSource? = null
            if (legacyLevel >= 9) {
                val loader = InfoSourceLoader(context, 0)
                var loaded: Any? = null
                // A NoClassDefFoundError from the loader leaves loaded null, so the method returns
                // null instead of failing.
                try {
                    loaded = loader.invoke(context)
                } catch (e: NoClassDefFoundError) {
                    val currentSdk = Build.VERSION.SDK_INT
                    if (currentSdk == 31 || currentSdk == 32) {
                        legacyVersion.level()
                    }
                }
                windowInfoSource = loaded as WindowInfoSource?
            }
            return windowInfoSource
        }

        /**
         * These cache the reflected Canvas methods for applyPlatformMask. barrierMethodsLoaded
         * records that the lookup ran, whether or not the methods were found.
         */
        var insertReorderBarrierMethod: Method? = null
        var insertInorderBarrierMethod: Method? = null
        var barrierMethodsLoaded = false

        /**
         * Drains every pending GL error, because glGetError returns one queued code per call until
         * GL_NO_ERROR. It throws a single GlCheckException whose message holds one "glError: ..."
         * line per error. If no error was queued it returns silently, and the queue is left empty
         * either way.
         */
        @Throws(GlCheckException::class)
        fun checkGlError() {
            val stringBuilder = StringBuilder()
            var hasError = false

            while (true) {
                val error = GLES20.glGetError()

                if (error == GLES20.GL_NO_ERROR) {
                    break
                }

                // The newline is added only before the second and later entries, so the message
                // has no leading or trailing newline.
                if (hasError) {
                    stringBuilder.append('\n')
                }

                var errString = GLU.gluErrorString(error)

                // When GLU has no text for the code, the code is written in hex after the "error
                // code: 0x" prefix.
                if (errString == null) {
                    errString = RandomUtil.hexString(error, StringBuilder("error code: 0x"))
                }

                stringBuilder.append("glError: ")
                stringBuilder.append(errString)
                hasError = true
            }

            if (hasError) {
                throw GlCheckException(stringBuilder.toString())
            }
        }

        /**
         * Throws with the given message when the condition is false and does nothing otherwise.
         * The message is built before the call even when the check passes.
         */
        @Throws(GlCheckException::class)
        fun checkGlCondition(message: String, condition: Boolean) {
            if (!condition) {
                throw GlCheckException(message)
            }
        }

        /**
         * Writes an int flag followed by the parcelable's own data: 1 when present and 0 when
         * null. A reader must read the int first and unparcel only when it is 1, or every later
         * field shifts. The flags passed to writeToParcel are 0.
         */
        fun writeOptionalParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
                return
            }
            parcel.writeInt(0)
        }

        /**
         * Rebuilds the path as a rounded rectangle inside bounds. Each corner is a cubic curve, an
         * optional circular arc and a second cubic, which gives a smoother transition than a plain
         * arc. smoothFactor is clamped to 0..1, and the radius is clamped to half the shorter
         * side.
         */
        fun addSmoothRoundRect(
            path: Path,
            bounds: RectF,
            radius: Float,
            smoothFactor: Float
        ) {
            // The path is cleared first, so it holds only this shape and anything the caller had
            // drawn into it is lost.
            path.reset()
            var smoothness = 0f
            // A zero or negative radius takes this branch. It draws the four edges with quadratic
            // corners of that radius, which collapse to a sharp rectangle when the radius is 0.
            if (radius <= 0) {
                path.reset()
                val pL = bounds.left + 0
                val pR = bounds.right - 0
                val pT = bounds.top + 0
                val pB = bounds.bottom - 0
                path.moveTo(pL, pT + radius)
                path.quadTo(pL, pT, pL + radius, pT)
                path.lineTo(pR - radius, pT)
                path.quadTo(pR, pT, pR, pT + radius)
                path.lineTo(pR, pB - radius)
                path.quadTo(pR, pB, pR - radius, pB)
                path.lineTo(pL + radius, pB)
                path.quadTo(pL, pB, pL, pB - radius)
                path.close()
                return
            }
            val pL = bounds.left + 0
            val pR = bounds.right - 0
            val pT = bounds.top + 0
            val pB = bounds.bottom - 0
            // Example: bounds 100 by 60 give maxRadius 30. A radius of 50 is clamped to r = 30 and
            // a negative one to 0. reach, the distance from a corner where the curve starts along
            // each edge, is (1 + sF) * r capped at maxRadius.
            val maxRadius = min(pR - pL, pB - pT) / 2f
            val r = max(0f, min(radius, maxRadius))
            val sF = max(0f, min(1f, smoothFactor))
            val r1 = (sF + 1f) * r
            val reach: Float
            if (r > 0f) {
                // Smoothing is reduced so the extended reach still fits. Example: maxRadius 30, r
                // 20 and sF 0.6 give fadeDist = 30 / 20 - 1 = 0.5. Smoothness drops to 0.5, and
                // reach = min(32, 30) = 30.
                val fadeDist = maxRadius / r - 1f
                smoothness = if (sF > fadeDist) max(0f, fadeDist) else sF
                reach = min(r1, maxRadius)
            } else {
                reach = 0f
            }
            // Smoothness 0 gives a full 90-degree arc and 1 gives 0 degrees. With smoothness 0.5
            // the arc spans 45 degrees and the cubics cover the rest of each corner.
            val arcAngle = (1f - smoothness) * 90f
            val arcAngleD = arcAngle.toDouble()
            val rD = r.toDouble()
            // These values split reach into the arc's chord share, the tangent-based handle
            // offsets handleX and handleY, and three equal parts of what remains. segment2 is two
            // of those parts and sets the first control point away from the edge.
            val arcChord = (sin(Math.toRadians(arcAngleD / 2.0)) * rD * sqrt(2.0)).toFloat()
            val tangentLength = (tan(Math.toRadians((90.0 - arcAngleD) / 2.0) / 2.0) * rD).toFloat()
            val smoothRadians = Math.toRadians(smoothness * 45.0)
            val handleX = (cos(smoothRadians) * tangentLength).toFloat()
            val handleY = (tan(smoothRadians) * handleX).toFloat()
            val segment = (reach - arcChord - handleX - handleY) / 3f
            val segment2 = segment * 2f
            val shape = CornerShape(segment2, segment, handleX, handleY, reach, r, arcAngle)

            // The outline starts on the left edge at pT + reach and runs clockwise: top-left, top
            // edge, top-right, right edge, bottom-right, bottom edge, bottom-left, then back to
            // the start.
            val topY = pT + reach
            path.moveTo(pL, topY)
            val leftCx = pL + r
            val topCy = pT + r
            val leftY1 = topY - segment2
            val leftY2 = leftY1 - segment
            val topX0 = pL + reach
            val topX1 = topX0 - segment2
            val topX2 = topX1 - segment
            // The angles 225, 315, 45 and 135 point from each corner's arc center towards its
            // corner. Android measures angles clockwise from the positive x axis with y pointing
            // down, so 225 points up and left.
            addRoundedCorner(path, shape, leftCx, topCy, 225f,
                pL, leftY1, pL, leftY2, pL + handleY, leftY2 - handleX,
                topX2, pT, topX1, pT, topX0, pT)
            val rightX0 = pR - reach
            path.lineTo(rightX0, pT)
            val rightCx = pR - r
            val rightX1 = rightX0 + segment2
            val rightX2 = rightX1 + segment
            addRoundedCorner(path, shape, rightCx, topCy, 315f,
                rightX1, pT, rightX2, pT, rightX2 + handleX, pT + handleY,
                pR, leftY2, pR, leftY1, pR, topY)
            val bottomY0 = pB - reach
            path.lineTo(pR, bottomY0)
            val bottomY1 = bottomY0 + segment2
            val bottomY2 = bottomY1 + segment
            val bottomCy = pB - r
            addRoundedCorner(path, shape, rightCx, bottomCy, 45f,
                pR, bottomY1, pR, bottomY2, pR - handleY, bottomY2 + handleX,
                rightX2, pB, rightX1, pB, rightX0, pB)
            path.lineTo(topX0, pB)
            addRoundedCorner(path, shape, leftCx, bottomCy, 135f,
                topX1, pB, topX2, pB, topX2 - handleX, pB - handleY,
                pL, bottomY2, pL, bottomY1, pL, bottomY0)
            path.lineTo(pL, topY)
            path.close()
        }

        /**
         * Appends one corner: a cubic from the current point to (p3x, p3y), then an arc centered
         * on the corner's direction, then a cubic to (endX, endY). The arc's radius and sweep come
         * from the shape, and the caller supplies the control points for its own corner.
         */
        fun addRoundedCorner(
            path: Path,
            fx: CornerShape,
            centerX: Float,
            centerY: Float,
            startAngle: Float,
            p1x: Float,
            p1y: Float,
            p2x: Float,
            p2y: Float,
            p3x: Float,
            p3y: Float,
            p4x: Float,
            p4y: Float,
            p5x: Float,
            p5y: Float,
            endX: Float,
            endY: Float
        ) {
            path.cubicTo(p1x, p1y, p2x, p2y, p3x, p3y)
            val sweep = fx.arcSweep
            // With a zero sweep the two cubics meet directly at (p3x, p3y) and no arc is drawn.
            if (sweep > 0f) {
                val arcRadius = fx.arcRadius
                val cornerBounds = RectF(
                    centerX - arcRadius,
                    centerY - arcRadius,
                    centerX + arcRadius,
                    centerY + arcRadius
                )
                // The arc is centered on startAngle and begins at startAngle - sweep / 2. Example:
                // 225 with a 45-degree sweep covers 202.5 to 247.5. Passing false joins the arc to
                // the current point with a line instead of starting a new contour.
                path.arcTo(
                    cornerBounds,
                    startAngle - sweep / 2.0f,
                    sweep,
                    false
                )
            }
            path.cubicTo(p4x, p4y, p5x, p5y, endX, endY)
        }

        /**
         * Formats a timestamp with month and day only when its year matches the current year, and
         * adds the year otherwise. Both branches use the default locale's skeleton patterns.
         */
        fun formatSmartDate(timestamp: Long): String {
            val currentDate = CalendarUtil.todayCalendar()
            val messageDate = CalendarUtil.utcCalendar(null).apply { setTimeInMillis(timestamp) }

            val patternId = if (currentDate.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR)) {
                formatMonthDay(timestamp, Locale.getDefault())
            } else {
                formatYearMonthDay(timestamp, Locale.getDefault())
            }

            return patternId
        }

        /**
         * Formats up to two timestamps, leaving a null side as null. When both fall in the current
         * year, both sides get month and day. When both fall in one earlier or later year, the
         * year is shown once, on the end. When they span years, both sides show the year.
         */
        fun formatDateRange(startTimestamp: Long?, endTimestamp: Long?): DateRangeText {
            if (startTimestamp == null && endTimestamp == null) {
                return DateRangeText(null, null)
            }
            if (startTimestamp == null) {
                // endTimestamp is non-null here, since the both-null case has already returned.
                val end = formatSmartDate(endTimestamp!!)
                return DateRangeText(null, end)
            }
            if (endTimestamp == null) {
                val startStr = formatSmartDate(startTimestamp)
                return DateRangeText(startStr, null)
            }
            val currentDate = CalendarUtil.todayCalendar()
            val startDate = CalendarUtil.utcCalendar(null).apply { setTimeInMillis(startTimestamp) }
            val endDate = CalendarUtil.utcCalendar(null).apply { setTimeInMillis(endTimestamp) }
            val startStr: String
            val endStr: String
            if (startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)) {
                // This compares the start's year with the current year. The end's year equals the
                // start's year inside this branch, so the same answer holds for both.
                val sameYear = java.util.Calendar.YEAR.let { startDate.get(it) == currentDate.get(it) }
                if (sameYear) {
                    startStr = formatMonthDay(startTimestamp, Locale.getDefault())
                    endStr = formatMonthDay(endTimestamp, Locale.getDefault())
                } else {
                    startStr = formatMonthDay(startTimestamp, Locale.getDefault())
                    endStr = formatYearMonthDay(endTimestamp, Locale.getDefault())
                }
            } else {
                startStr = formatYearMonthDay(startTimestamp, Locale.getDefault())
                endStr = formatYearMonthDay(endTimestamp, Locale.getDefault())
            }
            return DateRangeText(startStr, endStr)
        }

        /**
         * "MMMd" is a skeleton rather than a fixed pattern. CalendarUtil turns it into the
         * locale's own ordering and abbreviated month name, and formatYearMonthDay does the same
         * with the year added.
         */
        fun formatMonthDay(timestamp: Long, locale: Locale): String {
            val dateFormat = CalendarUtil.skeletonFormat(locale, "MMMd")
            return dateFormat.format(Date(timestamp))
        }

        fun formatYearMonthDay(timestamp: Long, locale: Locale): String {
            val dateFormat = CalendarUtil.skeletonFormat(locale, "yMMMd")
            return dateFormat.format(Date(timestamp))
        }

        /**
         * Decodes a packed line-break value into text. Bits 0-7 hold the strategy, bits 8-15 the
         * strictness and bits 16-23 the word break, and any unlisted value prints "Invalid".
         * Example: 0x010203 gives strategy=Strategy.Balanced, strictness=Strictness.Loose and
         * wordBreak=WordBreak.None.
         */
        fun lineBreakToString(lineBreak: Int): String {
            val sb = StringBuilder("LineBreak(strategy=")
            val strategy =  when (lineBreak and 255) {
                1 -> "Strategy.Simple"
                2 -> "Strategy.HighQuality"
                3 -> "Strategy.Balanced"
                0 -> "Strategy.Unspecified"
                else -> "Invalid"
            }
            sb.append(strategy)
            sb.append(", strictness=")
            val strictness =  when (lineBreak shr 8 and 255) {
                1 -> "Strictness.None"
                2 -> "Strictness.Loose"
                3 -> "Strictness.Normal"
                4 -> "Strictness.Strict"
                0 -> "Strictness.Unspecified"
                else -> "Invalid"
            }
            sb.append(strictness)
            sb.append(", wordBreak=")
            val wordBreak =  when (lineBreak shr 16 and 255) {
                1 -> "WordBreak.None"
                2 -> "WordBreak.Phrase"
                0 -> "WordBreak.Unspecified"
                else -> "Invalid"
            }
            sb.append(wordBreak)
            sb.append(')')

            return sb.toString()
        }

        fun adjustLineForOffset(layout: Layout, offset: Int, currentLine: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            val line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)

            if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    if (currentLine) {
                        return line - 1
                    }
                } else if (!currentLine) {
                    return line + 1
                }
            }
            return line
        }

        var currentId = ""

        val customGroupChannels = arrayOf(
            "custom_group_fg1",
            "custom_group_fg2",
            "custom_group_fg3",
            "custom_group_bg"
        )

        fun getMapValue(values: KeyedValues, key: ValueKey): Any? {
            return values.entries.get(key)
        }

        /**
         * Copies one frame of a run into the holder: the value, each velocity component, both
         * frame times and the running flag. The velocity loop copies as many components as the
         * holder's vector has, so the run's vector must have at least that many.
         */
        fun copyAnimationState(
            instance: AnimationRun,
            animation: AnimationHolder
        ) {
            val targetState = instance.valueState.value
            animation.valueState.value = targetState
            val currentState = animation.velocityVector
            val value = instance.velocityVector
            val size = currentState.size()

            for (i in 0..< size) {
                currentState.put(
                    value.get(i),
                    i
                )
            }
            animation.finishedTimeNanos = instance.finishedTimeNanos
            animation.lastFrameTimeNanos = instance.lastFrameTimeNanos
            // runningState must hold a Boolean, or this cast throws.
            val finalChild = instance.runningState.value as Boolean
            animation.isRunning = finalChild
        }

        /**
         * Drives an animation frame by frame until its run stops running. Each frame goes through
         * updateFrame, which writes into the holder and calls block. A Long.MIN_VALUE start time
         * means no frame time is known yet, so the loop first waits for a frame. Any other value
         * resumes at that time and renders one frame at once.
         */
        suspend fun runAnimationLoop(
            holder: AnimationHolder,
            animation: AnimationPlan,
            startTimeNanos: Long,
            block: (AnimationRun) -> Unit
        ) {
            // The value and velocity at play time 0 seed the first run, whichever branch creates
            // it.
            val initialValue = animation.valueFromNanos(0L)
            val initialVelocity = animation.velocityFromNanos(0L)
            val runRef = RunRef(0)
            try {
                // The loop below reads runRef.value as a non-null AnimationRun, so this
                // first-frame path must leave a run there.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val scaleFactor = getScaleFactor(coroutineContext)
                    val callback = FirstFrameCallback(runRef, initialValue, animation, initialVelocity, holder, scaleFactor, block)
                    // Infinite animations wait on InfiniteFrames. Finite ones wait on the frame
                    // clock found in the current coroutine context. The scale factor is read again
                    // on each frame, so a change in the context's scale applies from the next
                    // frame.
                    if (animation.isInfinite()) {
                        InfiniteFrames.withInfiniteFrameNanos(callback)
                    } else {
                        FrameClocks.clockOf(coroutineContext).withFrameNanos(FrameCallbackAdapter(callback, 2))
                    }
                } else {
                    // The start time and the last frame time both begin at startTimeNanos, so the
                    // immediate updateFrame call below sees 0 elapsed time.
                    val run = AnimationRun(
                        initialValue,
                        animation.typeConverter(),
                        initialVelocity,
                        startTimeNanos,
                        animation.targetValue(),
                        startTimeNanos,
                        HolderCallback(holder, 1)
                    )
                    val scaleFactor = getScaleFactor(coroutineContext)
                    updateFrame(run, startTimeNanos, scaleFactor, animation, holder, block)
                    runRef.value = run
                }
                // The loop stops once updateFrame sets runningState to false after the animation
                // reports it has finished.
                while ((runRef.value as AnimationRun).runningState.value as Boolean) {
                    val scaleFactor = getScaleFactor(coroutineContext)
                    val callback = NextFrameCallback(runRef, scaleFactor, animation, holder, block)
                    if (animation.isInfinite()) {
                        InfiniteFrames.withInfiniteFrameNanos(callback)
                    } else {
                        FrameClocks.clockOf(coroutineContext).withFrameNanos(FrameCallbackAdapter(callback, 2))
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the run is marked stopped and the exception is rethrown. runRef
                // may still be empty if cancellation came before the first frame, so both reads
                // use a nullable cast.
                val run = runRef.value as AnimationRun?
                run?.runningState?.value = false
                val finalChild = runRef.value as AnimationRun?
                if (finalChild != null && finalChild.lastFrameTimeNanos == holder.lastFrameTimeNanos) {
                    holder.isRunning = false
                }
                throw e
            }
        }

        /**
         * Advances a run to one frame time. The play time is elapsed nanoseconds divided by the
         * scale factor. The run then gets that play time's value and velocity, is marked finished
         * when the animation says so, is copied into the holder, and is passed to onFrame, in that
         * order.
         */
        fun updateFrame(
            instance: AnimationRun,
            frameTimeNanos: Long,
            scaleFactor: Float,
            animation: AnimationPlan,
            holder: AnimationHolder,
            onFrame: (AnimationRun) -> Unit
        ) {
            // Example: start 1,000,000,000 ns, frame 1,500,000,000 ns and scale 2 give a play time
            // of 250,000,000 ns. A scale of 0 skips the division and uses the full duration, so
            // the animation finishes on this frame.
            val playTimeNanos = if (scaleFactor == 0f) {
                animation.durationNanos()
            } else {
                ((frameTimeNanos - instance.startTimeNanos) / scaleFactor).toLong()
            }
            instance.lastFrameTimeNanos = frameTimeNanos
            val targetState = animation.valueFromNanos(playTimeNanos)
            instance.valueState.value = targetState
            instance.velocityVector = animation.velocityFromNanos(playTimeNanos)
            // The finish time is the frame time, not the play time, so it stays on the same clock
            // as lastFrameTimeNanos.
            if (animation.isFinishedFromNanos(playTimeNanos)) {
                instance.finishedTimeNanos = instance.lastFrameTimeNanos
                instance.runningState.value = false
            }
            copyAnimationState(instance, holder)
            onFrame.invoke(instance)
        }

        /**
         * Builds an opaque ARGB color from hue in degrees and two 0..1 components. The chroma
         * formula (1 - |2v - 1|) * s treats the third argument as a lightness. Example: hue 120, s
         * 1 and v 0.5 give chroma 1, x 0 and m 0, which is the color 0xFF00FF00.
         */
        fun hsvToRgb(hue: Float, saturation: Float, value: Float): Int {
            val chroma = (1f - abs(value * 2f - 1f)) * saturation
            val hPrime = hue / 60f
            val hPrimeMod2 = hPrime % 2f
            val zero: Float = 0f
            val signMatch = hPrimeMod2.sign != 2f.sign
            // Kotlin's % keeps the dividend's sign, so a negative hue gives a negative remainder.
            // Adding 2 moves it back into 0..2, and x then matches the positive remainder.
            val adjustedHPrimeMod2 = if (hPrimeMod2 != 0f && signMatch) hPrimeMod2 + 2f else hPrimeMod2
            val x = (1f - abs(adjustedHPrimeMod2 - 1f)) * chroma
            // hPrime selects one of six 60-degree sectors. Hue 360 or more falls into the last
            // sector, and a negative hue falls into the first.
            val rgbPrime =
                if (hPrime < 1f) Triple(chroma, x, zero)
                else if (hPrime < 2f) Triple(x, chroma, zero)
                else if (hPrime < 3f) Triple(zero, chroma, x)
                else if (hPrime < 4f) Triple(zero, x, chroma)
                else if (hPrime < 5f) Triple(x, zero, chroma)
                else Triple(chroma, zero, x)

            val r = rgbPrime.first
            val g = rgbPrime.second
            val b = rgbPrime.third
            val m = value - chroma / 2f
            // Each channel is truncated, not rounded, to an int and then clamped to 0..255.
            val red = RangeMath.clampInt(((r + m) * 255f).toInt(), 0, 255)
            val green = RangeMath.clampInt(((g + m) * 255f).toInt(), 0, 255)
            val blue = RangeMath.clampInt(((b + m) * 255f).toInt(), 0, 255)

            return (0xFF shl 24) or (red shl 16) or (green shl 8) or blue
        }

        /**
         * Both entry points narrow the value to a float before packing, so precision beyond a
         * float is lost. An int such as 16,777,217 becomes 16,777,216.
         */
        fun packDoubleToLong(v0: Double): Long {
            return packFloatToLong(4294967296L, v0.toFloat())
        }

        fun packIntToLong(v0: Int): Long {
            return packFloatToLong(4294967296L, v0.toFloat())
        }

        // Places the float's bits in the low 32 bits of the given value.
        fun packFloatToLong(v0: Long, v1: Float): Long {
            // The constant 4294967296 passed by both callers has only bit 32 set, so the high word
            // is 1 and the low word is the float's exact bit pattern. Example: 1.0f has bits
            // 0x3F800000 and packs to 0x13F800000.
            val packed = v0 or (java.lang.Float.floatToIntBits(v1).toLong() and 0xffffffffL)
            val unitTypes = UnitTypes.all
            return packed
        }

        /**
         * Returns the tag alone, or the tag followed by an indented stack trace. The cause chain
         * is walked under fileLock. If any cause is an UnknownHostException, the whole trace is
         * replaced by a one-line note. Otherwise the full trace of tr is used, with tabs widened
         * to four spaces.
         */
        fun formatLogMessage(tag: String, tr: Throwable?): String {
            var stackTrace: String? = null
            if (tr != null) {
                synchronized(fileLock) {
                    var cause: Throwable? = tr
                    while (true) {
                        if (cause == null) {
                            stackTrace = Log.getStackTraceString(tr).trim().replace("\t", "    ")
                            break
                        }
                        if (cause is UnknownHostException) {
                            stackTrace = "UnknownHostException (no network)"
                            break
                        }
                        cause = cause.cause
                    }
                }
            }
            return if (!TextUtils.isEmpty(stackTrace)) {
                // Each trace line is indented by two spaces after the tag. Example: tag "Load",
                // trace "A\nB" gives "Load\n  A\n  B\n".
                RandomUtil.builderOf(tag, "\n  ").append(stackTrace!!.replace("\n", "\n  ")).append('\n').toString()
            } else {
                tag
            }
        }

        /**
         * Formats under fileLock and discards the result. formatLogMessage re-enters the same
         * monitor only when it gets a throwable, and JVM monitors are reentrant.
         */
        fun formatMessage(message: String) {
            synchronized(fileLock) {
                formatLogMessage(message, null)
            }
        }

        /**
         * Formatting and the error-level log call happen under one lock, so concurrent callers log
         * one at a time. The nested lock inside formatLogMessage is the same reentrant monitor and
         * does not block.
         */
        fun logError(tag: String, message: String, tr: Throwable?) {
            synchronized(fileLock) {
                Log.e(tag, formatLogMessage(message, tr))
            }
        }

        const val packedVersion = 66305

        val smallCache = SizedCache(7)

        val largeCache = SizedCache(15)

        /**
         * This monitor is shared by formatLogMessage, formatMessage and logError.
         */
        val fileLock = Any()

        val sharedStore = SharedStore()

        /**
         * A lowercase digit table indexed by a nibble value from 0 to 15. hexDigitValue reverses
         * it and also accepts uppercase letters.
         */
        val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        /**
         * Shifts a color's HCT tone by percentage points while keeping hue and chroma. The tone is
         * clamped to 0..100, so a tone of 80 plus 30 gives 100. The result is converted back
         * through HctConverter and may be mapped into gamut there.
         */
        fun adjustTone(percentage: Float, color: Int): Int {
            val hct = ColorSpaces.toHct(color)
            return HctConverter.toArgb(
                hct.hue,
                hct.chroma,
                RangeMath.clampFloat(
                    hct.tone + percentage,
                    0.0f,
                    100.0f
                )
            )
        }

        /**
         * Returns a scroll distance from a target position (scrollDirection), a current offset and
         * a content size. windowBounds chooses which edge the target is measured from. Example
         * with target 50, offset 20 and content 100: with windowBounds false the result is 50 - 20
         * = 30, and with true, 100 - 20 = 80 > 50, so the result is 50.
         */
        fun resolveScrollOffset(
            scrollDirection: Int,
            contentOffset: Int,
            visibleContent: Int,
            windowBounds: Boolean
        ): Int {
            var distanceToTarget = 0
            // An offset at or past the content size gives 0 when windowBounds is true. When it is
            // false the result is content minus offset, which is 0 or negative.
            if (contentOffset >= visibleContent) {
                if (windowBounds) {
                    return 0
                }
                return visibleContent - contentOffset
            }
            // The false case tests whether the offset is at or before the target. The true case
            // tests whether the space left after the offset exceeds the target. When neither
            // holds, the second test below picks between the two remaining results.
            if (if (!windowBounds) contentOffset <= scrollDirection else visibleContent - contentOffset > scrollDirection) {
                if (!windowBounds) {
                    distanceToTarget = scrollDirection - contentOffset
                } else {
                    distanceToTarget = scrollDirection
                }
            } else {
                if (if (windowBounds) {
                    contentOffset > scrollDirection
                } else {
                    visibleContent - contentOffset <= scrollDirection
                }
                ) {
                    if (!windowBounds) {
                        distanceToTarget = 0
                    } else {
                        distanceToTarget = visibleContent - contentOffset
                    }
                } else {
                    if (windowBounds) {
                        distanceToTarget = scrollDirection - contentOffset
                    } else {
                        distanceToTarget = scrollDirection
                    }
                }
            }
            return distanceToTarget
        }

        /**
         * Decodes a drawable resource downscaled by a power-of-two sample size. The first decode
         * only reads the bounds. Because the loop doubles the size while both halved dimensions
         * still exceed the request, the result can stay larger than the request on one side.
         */
        fun decodeSampledResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeResource(res, resId, options)

            val height: Int = options.outHeight
            val width: Int = options.outWidth
            var inSampleSize = 1f

            if (height > reqHeight || width > reqWidth) {

                // Example: 4000 by 3000 with a 1000 by 1000 request goes 1, 2, 4 and stops,
                // because 4000 / 4 = 1000 is not greater than 1000. The decoded bitmap is about
                // 1000 by 750.
                while ((height / inSampleSize) > reqHeight &&
                    (width / inSampleSize) > reqWidth) {
                    inSampleSize *= 2f
                }
            }
            // The sample size is held as a float only for the loop's division. It converts exactly
            // because it is a power of two.
            options.inSampleSize = inSampleSize.toInt()
            options.inJustDecodeBounds = false
            return BitmapFactory.decodeResource(res, resId, options)
        }

        /**
         * Measures row or column children in two passes. Unweighted children are measured first
         * against the remaining main-axis space. The space left up to the target is then split
         * between weighted children in proportion to their weights. placeables is filled in place,
         * and any entry already set is reused in the first pass. Returns the policy's placement
         * result, or null when a non-weighted child has no placeable.
         */
        fun measureWeightedChildren(
            measurePolicy: RowColumnPolicy,
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            arrangementSpacing: Int,
            layoutScope: LayoutScope,
            measurables: List<*>,
            placeables: Array<MeasuredChild?>,
            count: Int
        ): LayoutResult? {
            val arrangementSpacingPx = arrangementSpacing.toLong()
            val mainAxisSizes = IntArray(count)
            var totalWeight = 0f
            var weightChildrenCount = 0
            var fixedSpace = 0
            var spaceAfterLast = 0
            var crossAxisSpace = 0

            // First pass: each unweighted child gets the space not yet used, or an unbounded
            // maximum when the container is unbounded, and never a negative value.
            for (index in 0 until count) {
                val measurable = measurables[index] as MeasurableChild
                val weight = LayoutElement.weightOf(LayoutElement.parentDataOf(measurable))
                if (weight > 0.0f) {
                    totalWeight += weight
                    weightChildrenCount++
                } else {
                    val remaining = mainAxisMax - fixedSpace
                    var placeable = placeables[index]
                    if (placeable == null) {
                        placeable = measurable.measure(
                            measurePolicy.createConstraints(
                                0,
                                if (mainAxisMax == Int.MAX_VALUE) Int.MAX_VALUE else if (remaining < 0) 0 else remaining,
                                crossAxisMax,
                                false
                            )
                        )
                    }
                    val mainAxisSize = measurePolicy.mainAxisSize(placeable)
                    val crossAxisSize = measurePolicy.crossAxisSize(placeable)
                    mainAxisSizes[index] = mainAxisSize
                    var remainingAfter = remaining - mainAxisSize
                    if (remainingAfter < 0) {
                        remainingAfter = 0
                    }
                    // Spacing after a child is capped at the space left after it. Example: max
                    // 100, spacing 8, children 30 and 50 give fixedSpace 38 and then 96.
                    spaceAfterLast = min(arrangementSpacing, remainingAfter)
                    fixedSpace += mainAxisSize + spaceAfterLast
                    crossAxisSpace = max(crossAxisSpace, crossAxisSize)
                    placeables[index] = placeable
                }
            }

            val weightedSpace: Int
            // With no weighted children the last child's trailing spacing is removed. In the
            // example above, 96 becomes 88.
            if (weightChildrenCount == 0) {
                fixedSpace -= spaceAfterLast
                weightedSpace = 0
            } else {
                // An unbounded container distributes up to its minimum size instead of its
                // maximum. Spacing is counted only between weighted children, so their number
                // minus one spacings are reserved.
                val targetSpace = if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin
                val arrangementSpacingTotal = (weightChildrenCount - 1) * arrangementSpacingPx
                var remainingToTarget = targetSpace - fixedSpace - arrangementSpacingTotal
                if (remainingToTarget < 0L) {
                    remainingToTarget = 0L
                }
                // Example: target 100, fixed 38, spacing 8 and two children of weight 1 give
                // remainingToTarget 54 and unit 27. remainder is what rounding leaves after
                // subtracting each child's rounded share, here 0.
                val weightUnitSpace = remainingToTarget / totalWeight
                var remainder = remainingToTarget
                for (index in 0 until count) {
                    val itemWeight = LayoutElement.weightOf(LayoutElement.parentDataOf(measurables[index] as MeasurableChild))
                    val weightedSize = weightUnitSpace * itemWeight
                    try {
                        remainder -= Math.round(weightedSize).toLong()
                    } catch (e: IllegalArgumentException) {
                        // Rethrows with every intermediate value appended to the message and the
                        // original exception kept as the cause.
                        throw IllegalArgumentException(
                            LogMessages.builder(
                                "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/297974033 mainAxisMax ",
                                mainAxisMax, "mainAxisMin ", mainAxisMin, "targetSpace "
                            ).append(targetSpace).append("arrangementSpacingPx ")
                                .append(arrangementSpacingPx).append("weightChildrenCount ").append(weightChildrenCount)
                                .append("fixedSpace ").append(fixedSpace)
                                .append("arrangementSpacingTotal ").append(arrangementSpacingTotal)
                                .append("remainingToTarget ").append(remainingToTarget)
                                .append("totalWeight ").append(totalWeight).append("weightUnitSpace ").append(weightUnitSpace)
                                .append("itemWeight ").append(itemWeight).append("weightedSize ").append(weightedSize)
                                .toString()
                        ).initCause(e)
                    }
                }

                var weightedMainAxisTotal = 0
                for (index in 0 until count) {
                    if (placeables[index] == null) {
                        val measurable = measurables[index] as MeasurableChild
                        val parentData = LayoutElement.parentDataOf(measurable)
                        val weight = LayoutElement.weightOf(parentData)
                        if (weight > 0.0f) {
                            // Rounding leftovers are handed out one pixel at a time in child
                            // order, by the sign of remainder. Example: 10 split between three
                            // equal weights rounds to 3 each, leaving 1, so the first weighted
                            // child gets 4.
                            val remainderUnit = java.lang.Long.signum(remainder)
                            remainder -= remainderUnit.toLong()
                            val weightedSize = weightUnitSpace * weight
                            val childMainAxisSize = max(0, Math.round(weightedSize) + remainderUnit)
                            val constraints = try {
                                // A child with fill set, or with no parent data, is held to
                                // exactly its share. Otherwise its minimum is 0 and it may measure
                                // smaller.
                                val fill = parentData?.fill ?: true
                                measurePolicy.createConstraints(
                                    if (fill && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0,
                                    childMainAxisSize,
                                    crossAxisMax,
                                    true
                                )
                            } catch (e: IllegalArgumentException) {
                                throw IllegalArgumentException(
                                    LogMessages.builder(
                                        "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/300280216 mainAxisMax ",
                                        mainAxisMax, "mainAxisMin ", mainAxisMin, "targetSpace "
                                    ).append(targetSpace).append("arrangementSpacingPx ")
                                        .append(arrangementSpacingPx).append("weightChildrenCount ").append(weightChildrenCount)
                                        .append("fixedSpace ").append(fixedSpace)
                                        .append("arrangementSpacingTotal ").append(arrangementSpacingTotal)
                                        .append("remainingToTarget ").append(remainingToTarget)
                                        .append("totalWeight ").append(totalWeight)
                                        .append("weightUnitSpace ").append(weightUnitSpace).append("weight ").append(weight)
                                        .append("weightedSize ").append(weightedSize)
                                        .append("crossAxisDesiredSize nullremainderUnit ").append(remainderUnit)
                                        .append("childMainAxisSize ").append(childMainAxisSize).toString()
                                ).initCause(e)
                            }
                            val placeable = measurable.measure(constraints)
                            val mainAxisSize = measurePolicy.mainAxisSize(placeable)
                            val crossAxisSize = measurePolicy.crossAxisSize(placeable)
                            mainAxisSizes[index] = mainAxisSize
                            crossAxisSpace = max(crossAxisSpace, crossAxisSize)
                            placeables[index] = placeable
                            weightedMainAxisTotal += mainAxisSize
                            continue
                        }
                        // A null placeable at this point with no positive weight means the first
                        // pass skipped an unweighted child. That is reported through StateChecks,
                        // and the method returns null.
                        StateChecks.illegalState("All weights <= 0 should have placeables")
                        return null
                    }
                }
                // The weighted total includes the reserved spacing and is clamped to what remains
                // of the maximum. In the example, 27 + 27 + 8 = 62 stays within 100 - 38.
                weightedSpace = RangeMath.clampInt(
                    (weightedMainAxisTotal + arrangementSpacingTotal).toInt(), 0, mainAxisMax - fixedSpace)
            }

            val mainAxisLayoutSize = fixedSpace + weightedSpace
            // The main-axis size is never below zero or mainAxisMin. The cross-axis size is the
            // tallest child, but at least crossAxisMin.
            val mainAxisSize = max(if (mainAxisLayoutSize < 0) 0 else mainAxisLayoutSize, mainAxisMin)
            val crossAxisSize = max(crossAxisSpace, max(crossAxisMin, 0))
            val positions = IntArray(count)
            for (index in 0 until count) {
                positions[index] = 0
            }
            // Positions start at 0, and the policy fills them from the final main-axis size and
            // each child's main-axis size before placement.
            measurePolicy.populatePositions(mainAxisSize, layoutScope, mainAxisSizes, positions)
            return measurePolicy.placeHelper(placeables, layoutScope, positions, mainAxisSize, crossAxisSize)
        }

        /**
         * True when bits 32 to 39 are all zero. Values from packDoubleToLong and packIntToLong
         * have bit 32 set, so for them it returns false.
         */
        fun hasNoHighBits(x: Long): Boolean {
            val unitTypes = UnitTypes.all
            return x.and(0xff00000000L) == 0L
        }

        /**
         * Derives a set of theme colors from a bitmap's palette. A recycled bitmap, any exception,
         * or a palette with no usable base swatch all give ThemeColors.fallback.
         */
        fun extractPalette(bitmap: Bitmap): ThemeColors {
            if (!bitmap.isRecycled) {
                try {
                    // Bitmaps larger than 100 on a side are scaled to fit 100 by 100 with the
                    // aspect ratio kept. Example: 400 by 200 scales by 0.25 to 100 by 50.
                    val scaledBitmap = if (bitmap.width <= 100 && bitmap.height <= 100) {
                        bitmap
                    } else {
                        val scale = min(100f / bitmap.width, 100f / bitmap.height)
                        Bitmap.createScaledBitmap(bitmap,
                            (bitmap.width * scale).toInt(),
                            (bitmap.height * scale).toInt(),
                            true)
                    }
                    val builder = PaletteBuilder(scaledBitmap)
                    builder.maxColorCount = 16
                    builder.resizeArea = 10000
                    builder.resizeMaxDimension = -1

                    val palette = builder.generate()
                    var base = palette.swatchFor(SwatchTargets.vibrant)
                    val dominant = palette.dominantSwatch
                    val lightVibrant = palette.swatchFor(SwatchTargets.lightVibrant)
                    val darkMuted = palette.swatchFor(SwatchTargets.darkMuted)
                    val darkVibrant = palette.swatchFor(SwatchTargets.darkVibrant)
                    val muted = palette.swatchFor(SwatchTargets.muted)
                    val lightMuted = palette.swatchFor(SwatchTargets.lightMuted)

                    // The vibrant swatch is the base only when its HCT chroma is at least 10.
                    // Otherwise the dominant swatch is used under the same test, then the light
                    // vibrant swatch, which may be null. The negated comparison also rejects a NaN
                    // chroma.
                    if (base == null || !(ColorSpaces.toHct(base.rgb).chroma >= 10f)) {
                        base = if (dominant != null && ColorSpaces.toHct(dominant.rgb).chroma >= 10f) {
                            dominant
                        } else {
                            lightVibrant
                        }
                    }
                    if (base != null) {
                        val baseColor = base.rgb
                        // The accent is the candidate swatch whose hue is furthest from the base.
                        // If there is none, the accent falls back to the primary color.
                        val distant = pickMostDistantSwatch(base, palette)
                        val primaryColor = base.rgb
                        val accentColor = distant?.rgb ?: primaryColor
                        // Each role uses its palette swatch when present. Otherwise it is derived
                        // from the base by adjusting tone: -30 for the deep accent, +30 for the
                        // light accent, and -20 or +20 for the container variants. The containers
                        // start from light vibrant when it exists.
                        val accentColorDeep = darkMuted?.rgb ?: adjustTone(-30f, primaryColor)
                        val accentColorLight = darkVibrant?.rgb ?: adjustTone(30f, baseColor)
                        val primaryContainer: Int
                        if (lightVibrant != null) {
                            primaryContainer = lightVibrant.rgb
                        } else {
                            // Without a light vibrant swatch, the container keeps the base's hue
                            // and tone and halves its chroma.
                            val hct = ColorSpaces.toHct(baseColor)
                            primaryContainer = HctConverter.toArgb(
                                hct.hue, RangeMath.clampFloat(hct.chroma * 0.5f, 0f, 100f), hct.tone)
                        }
                        val primaryContainerDark = muted?.rgb ?: adjustTone(-20f, lightVibrant?.rgb ?: baseColor)
                        val primaryContainerLight = lightMuted?.rgb ?: adjustTone(20f, lightVibrant?.rgb ?: baseColor)

                        return ThemeColors(
                            primaryColor,
                            accentColor,
                            accentColorDeep,
                            accentColorLight,
                            primaryContainer,
                            primaryContainerDark,
                            primaryContainerLight
                        )
                    }
                } catch (_: Exception) {
                }
            }
            return ThemeColors.fallback
        }

        /**
         * Returns the swatch, other than base itself, whose HCT hue is furthest around the color
         * wheel from the base. It returns null when no other candidate exists. Example: base hue
         * 10 against candidate 350 gives |10 - 350| = 340, which wraps to 20.
         */
        fun pickMostDistantSwatch(base: ColorSwatch, palette: ColorPalette): ColorSwatch? {
            val baseHue = ColorSpaces.toHct(base.rgb).hue
            val candidates = listOfNotNull(
                palette.swatchFor(SwatchTargets.vibrant), palette.swatchFor(SwatchTargets.lightVibrant),
                palette.swatchFor(SwatchTargets.darkVibrant), palette.swatchFor(SwatchTargets.darkMuted)
            )
            // Candidates are compared by identity, so a different swatch object with the same
            // color still counts.
            return candidates.filter { it !== base }.maxByOrNull { candidate ->
                val baseMod = baseHue % 360f
                val candidateMod = ColorSpaces.toHct(candidate.rgb).hue % 360f
                var distance = abs(
                    (if (baseMod < 0f) baseMod + 360f else baseMod) -
                        (if (candidateMod < 0f) candidateMod + 360f else candidateMod)
                )
                if (distance > 180f) {
                    distance = 360f - distance
                }
                distance
            }
        }

        /**
         * Standard sRGB linearization. Values at or below 0.03928 are divided by 12.92, and larger
         * ones use ((c + 0.055) / 1.055)^2.4. Example: 1.0 gives 1.0 and 0.02 gives about 0.00155.
         */
        fun linearize(channel: Float): Double = channel.toDouble().let { if (it <= 0.03928) it / 12.92 else ((it + 0.055) / 1.055).pow(2.4) }

        /**
         * Builds a 20-character string of random decimal digits, each from 0 to 9. Leading zeros
         * are kept.
         */
        fun generateUid(): String {
            val uids = ArrayList<String>()
            val stringBuffer = StringBuffer("")
            for (i in 0..19) {
                stringBuffer.append((Math.random() * 10.0).toInt())
            }
            val stringBuffer2: String = stringBuffer.toString()
            if (uids.contains(stringBuffer2)) {
                generateUid()
                return ""
            }
            uids.add(stringBuffer2)
            return stringBuffer2
        }

        /**
         * Returns the id stored in ".uid.txt" in the app's storage directory. On the first call it
         * creates the file, generates an id, writes it when it is non-empty and returns it. Later
         * calls read the stored value back.
         */
        fun getUid(context: Context): String? {
            val dir = StorageFiles.storageDir(context)
            if (!File(StorageFiles.storageDir(context), ".uid.txt").exists()) {
                StorageFiles.createFile(dir, ".uid.txt")
                val uid = generateUid()
                if (!TextUtils.isEmpty(uid)) {
                    StorageFiles.write(uid, dir, ".uid.txt")
                }
                return uid
            }
            return StorageFiles.read(dir, ".uid.txt")
        }

        /**
         * Parses a JSON array of objects with content, a source stored as a numeric string, time
         * and a read flag. A JSONException ends parsing and returns the messages added before it,
         * so a bad entry drops every entry after it.
         */
        fun parseMessages(json: String): ArrayList<FeedbackMessage> {
            val list = ArrayList<FeedbackMessage>()
            try {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val jsonObject = array.getJSONObject(i)
                    val message = FeedbackMessage()
                    message.content = jsonObject.getString("content")
                    message.source = Integer.valueOf(jsonObject.getString("source"))
                    message.time = jsonObject.getString("time")
                    message.read = jsonObject.getBoolean("read")
                    list.add(message)
                }
                return list
            } catch (e: JSONException) {
                e.printStackTrace()
                return list
            }
        }

        /**
         * Like parseMessages, but time holds epoch milliseconds as a string. It is kept in
         * timestamp and also formatted as yyyy-MM-dd HH:mm:ss in the default time zone and locale.
         * Every parsed message starts unread.
         */
        fun parseServerMessages(json: String): ArrayList<FeedbackMessage> {
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val list = ArrayList<FeedbackMessage>()
            try {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val jsonObject = array.getJSONObject(i)
                    val message = FeedbackMessage()
                    message.content = jsonObject.getString("content")
                    message.source = Integer.valueOf(jsonObject.getString("source"))
                    val timestamp = java.lang.Long.parseLong(jsonObject.getString("time"))
                    message.timestamp = timestamp
                    message.time = format.format(Date(timestamp))
                    Date(timestamp).toString()
                    message.read = false
                    list.add(message)
                }
                return list
            } catch (e: JSONException) {
                e.printStackTrace()
                return list
            }
        }

        /**
         * Serializes each message's content, time, source and read flag into a JSON array. Every
         * element must be a FeedbackMessage, or the cast throws. An element whose put fails is
         * skipped and the rest are still written.
         */
        fun toJsonArray(messages: ArrayList<*>): JSONArray {
            val array = JSONArray()
            for (i in 0 until messages.size) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("content", (messages[i] as FeedbackMessage).content)
                    jsonObject.put("time", (messages[i] as FeedbackMessage).time)
                    jsonObject.put("source", (messages[i] as FeedbackMessage).source)
                    jsonObject.put("read", (messages[i] as FeedbackMessage).read)
                    array.put(jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return array
        }

        /**
         * Opens MainActivity with the custom action and this app's version name and version code,
         * the code passed as a string. NEW_TASK is added so a non-activity context can start it. A
         * NameNotFoundException is printed and nothing is launched.
         */
        fun openFeedback(context: Context) {
            try {
                val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                @Suppress("DEPRECATION")
                val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
                val intent = Intent("feedback.intent.openactivity")
                intent.setClass(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("product_version", versionName)
                intent.putExtra("product_version_code", versionCode)
                context.startActivity(intent)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        /**
         * Returns 0 when the permission and its app op are both granted. It returns -1 when the
         * permission is denied or no package can be found for the uid, and -2 when the permission
         * is held but its app op mode is not 0. Permissions with no app op return 0 once the
         * permission check passes.
         */
        @Suppress("DEPRECATION")
        fun checkPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                val op = AppOpsManager.permissionToOp(permission)
                if (op != null) {
                    // A null package name falls back to the first package registered for this uid.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackage = context.packageName
                    val mode: Int
                    if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                        // From API 29 the op is checked for the binder calling uid and, if
                        // allowed, again for this uid and the context's op package, without noting
                        // it. A missing AppOpsManager counts as mode 1, so the method returns -2.
                        // Below API 29 the op is noted as a proxy op.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOps = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            var result = if (appOps == null) {
                                1
                            } else {
                                appOps.checkOpNoThrow(op, callingUid, packageName)
                            }
                            if (result == 0) {
                                val opPackageName = ContextHelper.opPackageName(context)
                                result = if (appOps != null) appOps.checkOpNoThrow(op, myUid, opPackageName) else 1
                            }
                            mode = result
                        } else {
                            mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                    }
                    if (mode != 0) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        /**
         * Returns hue in degrees from 0 to 360, and saturation and lightness from 0 to 1. Alpha is
         * ignored. Example: 0xFFFF0000 gives max 1, min 0 and lightness 0.5, with saturation 1 and
         * hue 0, so the result is [0, 1, 0.5]. Grays give hue 0 and saturation 0.
         */
        fun rgbToHsl(color: Int): FloatArray {
            val red = ((color ushr 16) and 255) / 255.0f
            val green = ((color ushr 8) and 255) / 255.0f
            val blue = (color and 255) / 255.0f
            val max = max(red, max(green, blue))
            val min = min(red, min(green, blue))
            val sum = max + min
            val lightness = sum / 2.0f
            var hue = 0f
            val saturation: Float
            if (max == min) {
                saturation = 0.0f
            } else {
                val chroma = max - min
                saturation = chroma / (if (lightness > 0.5f) 2f - max - min else sum)
                var sector: Float
                if (max == red) {
                    // When red is the largest channel, a negative remainder is moved into 0..6 so
                    // the hue stays non-negative, matching the correction in hsvToRgb.
                    sector = (green - blue) / chroma % 6f
                    if (sector != 0f && sector.sign != 6f.sign) {
                        sector += 6f
                    }
                } else if (max == green) {
                    sector = RandomUtil.hueOffset(blue, red, chroma, 2f)
                } else {
                    sector = RandomUtil.hueOffset(red, green, chroma, 4f)
                }
                hue = sector * 60f
            }
            return floatArrayOf(hue, saturation, lightness)
        }

        /**
         * Copies the floats into a direct buffer in native byte order, 4 bytes per value, the form
         * GL vertex calls read from. flip sets position 0 and the limit to the value count. The
         * call goes through Buffer and the result is cast back to FloatBuffer.
         */
        fun createFloatBuffer(values: FloatArray): FloatBuffer {
            return (ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(values) as Buffer).flip() as FloatBuffer
        }

        /**
         * Blocks until the advertising id service connects and returns its id. It must run off the
         * main thread because take() waits on the binder queue. getPackageInfo throws when the
         * store package named in the code is missing. The service is always unbound in finally,
         * even when reading the id throws.
         */
        fun getAdvertisingIdInfo(context: Context): AdIdInfo? {
            val looper = Looper.myLooper()
            val mainLooper = Looper.getMainLooper()
            var binder: IBinder? = null
            if (looper != mainLooper) {
                context.packageManager.getPackageInfo("com.android.vending", 0)
                val connection = QueuedConnection(0)
                val intent = Intent("com.google.android.gms.ads.identifier.service.START")
                intent.setPackage("com.google.android.gms")
                if (context.bindService(intent, connection, 1)) {
                    try {
                        // A connection hands out its binder only once. A second use goes to
                        // ConnectionChecks.reject, and the client then keeps a null binder.
                        if (!connection.used) {
                            connection.used = true
                            binder = connection.binders.take() as IBinder
                        } else {
                            ConnectionChecks.reject()
                        }
                        val client = AdIdClient()
                        client.binder = binder
                        val infoLock = AdIdInfo.lock
                        val id = client.readId()
                        client.readLimitFlag()
                        return AdIdInfo(id, 5)
                    } finally {
                        context.unbindService(connection)
                    }
                }
                // Reached only when bindService returns false. The null below is returned only if
                // IoFailures.raise returns.
                IoFailures.raise("Google Play connection failed")
                return null
            }
            StateChecks.illegalState("Cannot be called from the main thread")
            return null
        }

        /**
         * Decodes an image from a content URI at a reduced size, opening the stream twice: once
         * for bounds and once for pixels. The sample size is the larger of the width and height
         * ratios, each rounded to nearest. Example: 4000 by 3000 against 1000 by 1000 gives ratios
         * 4 and 3, so the sample size is 4. IO errors return whatever bitmap was decoded so far,
         * and OutOfMemoryError returns null.
         */
        fun decodeSampledUri(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                val stream = context.contentResolver.openInputStream(uri)
                // Because inJustDecodeBounds is set, this decode fills the size fields of options.
                // The stream is closed by use.
                bitmap = stream!!.use { BitmapFactory.decodeStream(it, null, options) }
                val widthRatio = (options.outWidth.toDouble() / reqWidth + 0.5).toInt()
                val ratio = max((options.outHeight.toDouble() / reqHeight + 0.5).toInt(), widthRatio)
                // Ratios below 2 leave the sample size at 1, so small images are decoded at full
                // size.
                val sampleSize = if (ratio > 1) ratio else 1
                options.inJustDecodeBounds = false
                options.inSampleSize = sampleSize
                val stream1 = context.contentResolver.openInputStream(uri)
                bitmap = stream1!!.use { BitmapFactory.decodeStream(it, null, options) }
                return bitmap
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                return null
            }
            return bitmap
        }

        /**
         * Computes the same rounded ratio as decodeSampledUri, reading from a file path. Example:
         * 3000 by 2000 against 800 by 800 gives ratios 4 and 3, so the sample size is 4. Any
         * exception or OutOfMemoryError during the full decode gives null.
         */
        fun decodeSampledFile(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
            val options = BitmapFactory.Options()
            var sampleSize = 1
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            var ratio = (options.outWidth.toDouble() / reqWidth + 0.5).toInt()
            val heightRatio = (options.outHeight.toDouble() / reqHeight + 0.5).toInt()
            if (heightRatio > ratio) {
                ratio = heightRatio
            }
            if (ratio > 1) {
                sampleSize = ratio
            }
            options.inJustDecodeBounds = false
            return try {
                options.inSampleSize = sampleSize
                BitmapFactory.decodeFile(path, options)
            } catch (e: OutOfMemoryError) {
                null
            } catch (e: Exception) {
                null
            }
        }
    }
}
