package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.welrovan.live2dndk.pet.PetsSurfaceView;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.belnofen.s20.launcher.OSAppLibraryOuterFolder;
import com.belnofen.s20.launcher.autotest.AutotestActivity;
import com.belnofen.s20.launcher.guide.ThemeSelectFragment;
import com.belnofen.s20.slidingmenu.lib.SidebarLayoutCustom;
import com.belnofen.s20.widget.ParallaxWallpaperDisplayWidgetView;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;

/**
 * Runs one of many unrelated deferred tasks. taskType picks the branch, and that branch casts
 * payload and argument to the types it expects. A mismatched pair therefore fails with
 * ClassCastException only when run() executes, not at construction.
 */
public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final Object payload;
    public final Object argument;

    /**
     * Parameter order is (type, payload, argument). The overload at the end of the class takes
     * argument before payload.
     */
    public DispatchRunnable(int taskType, Object payload, Object argument) {
        this.taskType = taskType;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskType) {
            // Decodes the file, crops it to the suggested wallpaper size, applies it, stores the
            // dimensions, then queues a follow-up on the host view. Decode failures, including
            // OutOfMemoryError, are swallowed and leave original null, which is still handed to
            // the crop call.
            case 0: {
                final MineThemeView host = (MineThemeView) argument;
                final String path = (String) payload;
                final Context context = host.mContext;
                final int i = MineThemeView.sState;
                Bitmap original = null;
                try {
                    original = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError | Exception ignored) {
                }
                PointF suggested = WallpaperUtils.getWallpaperSuggest(
                        context.getResources(),
                        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
                final Bitmap cropped = WallpaperUtils.cropWallpaperBitmap(original, suggested, null);
                WallpaperUtils.realSetWallpaper(context, cropped, suggested);
                WallpaperUtils.saveSuggestWallpaperDimension(context);
                // The follow-up goes through the view's message queue rather than running inline.
                host.post(new ViewPostRunnable(2, host));
                break;
            }
            case 1: {
                final OSAppLibraryOuterFolder host = (OSAppLibraryOuterFolder) payload;
                final ArrayList entries = (ArrayList) argument;
                OSAppLibraryOuterFolder.bindApps(host, entries);
                break;
            }
            case 2: {
                final ThemePreviewView host = (ThemePreviewView) payload;
                final Bitmap bitmap = (Bitmap) argument;
                final ImageView preview = host.previewImage;
                preview.setColorFilter(null);
                preview.setImageBitmap(bitmap);
                break;
            }
            case 3: {
                final MessageDispatcher host = (MessageDispatcher) payload;
                final DispatchMessage message = (DispatchMessage) argument;
                host.dispatch(message, CoroutineSingletons2.INSTANCE);
                break;
            }
            case 4: {
                final DispatchHolder host = (DispatchHolder) payload;
                final ArrayList inner = (ArrayList) argument;
                ParallaxWallpaperDisplayWidgetView.applyWallpapers((ParallaxWallpaperDisplayWidgetView) host.target, inner);
                break;
            }
            case 5: {
                final ImageView target = (ImageView) payload;
                final BitmapResult result = (BitmapResult) argument;
                target.setImageBitmap(result.bitmap);
                break;
            }
            case 6: {
                final PetsSurfaceView target = (PetsSurfaceView) payload;
                final ArrayList value = (ArrayList) argument;
                target.setSpatialTargets(value);
                break;
            }
            case 7: {
                final PlayerView host = (PlayerView) payload;
                final Bitmap image = (Bitmap) argument;
                PlayerView.a(host, image);
                break;
            }
            case 8: {
                final ThemeRequestManager manager = (ThemeRequestManager) payload;
                final ThemeRequestKey key = (ThemeRequestKey) argument;
                // Listeners are called while manager.lock is held, so a listener that blocks holds
                // up every other user of that lock. Each call passes false.
                synchronized (manager.lock) {
                    for (ThemeRequestListener listener : (ArrayList<ThemeRequestListener>) manager.listeners) {
                        listener.onRequestChanged(key, false);
                    }
                }
                break;
            }
            // Here payload is the text and argument the store. Each entry is written with a
            // trailing newline and flushed at once. A null writer makes this a no-op, and write
            // errors are reported under the "RealtimeMemoryStore" tag rather than rethrown.
            case 9: {
                final RealtimeMemoryStore queue = (RealtimeMemoryStore) argument;
                final String entry = (String) payload;
                try {
                    Writer writer = queue.writer;
                    if (writer != null) {
                        writer.append((CharSequence) entry);
                        writer.append((CharSequence) "\n");
                        writer.flush();
                    }
                } catch (Exception ignored) {
                    Analytics.INSTANCE.tag("RealtimeMemoryStore");
                    LogHelper.report();
                }
                break;
            }
            case 10: {
                final QueuedSynchronizer synchronizer = (QueuedSynchronizer) payload;
                Typeface font = (Typeface) argument;
                synchronizer.applyTypeface(font);
                break;
            }
            case 11: {
                final SidebarLayoutCustom host = (SidebarLayoutCustom) payload;
                final com.weather.widget.WeatherInfo source = (com.weather.widget.WeatherInfo) argument;
                final String[] permissions = SidebarLayoutCustom.PERMISSIONS;
                Context context = host.getContext();
                Object cached = WidgetWeatherActivity.getCachedWeather(WidgetWeatherActivity.getWeatherPrefs(context));
                // Parsing happens only for non-empty cached text. A null parse result posts
                // nothing.
                if (!TextUtils.isEmpty((CharSequence) cached)) {
                    final WeatherData data = com.weather.widget.WeatherParser.parse((String) cached, source);
                    if (data != null) {
                        host.post(new TaskRunnable(
                                host,
                                data,
                                source,
                                16));
                    }
                }
                break;
            }
            case 12: {
                final androidx.fragment.app.i host = (androidx.fragment.app.i) payload;
                final androidx.fragment.app.i0 fragment = (androidx.fragment.app.i0) argument;
                host.b.remove(fragment);
                host.c.remove(fragment);
                break;
            }
            case 13: {
                final SphericalGLSurfaceView view = (SphericalGLSurfaceView) payload;
                SurfaceTexture last = (SurfaceTexture) argument;
                // The old texture and surface are captured before the fields are reassigned, and
                // they are released only after the new pair is in place.
                SurfaceTexture old = view.g;
                Surface oldSurface = view.h;
                Surface current = new Surface(last);
                view.g = last;
                view.h = current;
                for (Object listener : view.a) {
                    ((SurfaceListener) listener).getClass();
                    throw null;
                }
                if (old != null) {
                    old.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }
            case 14: {
                final ImageSource source = (ImageSource) payload;
                final SizeCallback consumer = (SizeCallback) argument;
                // Only a GlideImageSource that has no bitmap yet loads one here. subscriber.get()
                // blocks this thread until the load ends; HttpOptions.TIMEOUT is set to 30000.
                // Failures are printed and leave bitmap null, and getSize() still runs.
                if (source instanceof GlideImageSource) {
                    final GlideImageSource glideImpl = (GlideImageSource) source;
                    if (glideImpl.bitmap == null) {
                        try {
                            ImageRequestBuilder transition = com.bumptech.glide.a.f(glideImpl.context)
                                    .o((ImageRequestOptions) new ImageRequestOptions().set(HttpOptions.TIMEOUT, 30000))
                                    .b()
                                    .load(glideImpl.model)
                                    .fallbackTo(glideImpl.requestManager.w(new ColorDrawable(-1)));
                            transition.getClass();
                            FutureBitmapTarget subscriber = new FutureBitmapTarget();
                            transition.into(subscriber, subscriber, transition, ExecutorHolder.DIRECT);
                            glideImpl.bitmap = (Bitmap) subscriber.get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Point dimensions = source.getSize();
                // The size is posted to the main looper, so the consumer always runs on the UI
                // thread whichever thread ran this branch.
                new Handler(Looper.getMainLooper()).post(new CallbackRunnable(
                        21,
                        consumer,
                        dimensions));
                break;
            }
            case 15: {
                final ReceiverRegistry host = (ReceiverRegistry) payload;
                final Context context = (Context) argument;
                try {
                    // Prune, empty check and unregister all happen under host's monitor, so code
                    // that also locks host sees them as one step. Nulling receiver keeps a second
                    // run from unregistering again. Any exception is swallowed.
                    synchronized (host) {
                        host.prune();
                        if (host.entries.isEmpty() && host.receiver != null) {
                            context.unregisterReceiver(host.receiver);
                            host.receiver = null;
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 16: {
                final ThemeSelectFragment host = (ThemeSelectFragment) payload;
                ThemeSelectFragment.onSelectionDone(host);
                break;
            }
            case 17: {
                final ViewTagConfig host = (ViewTagConfig) payload;
                final View[] views = (View[]) argument;
                // -1 means no tag id. The timestamp is written before the clearing pass, so if
                // both ids are equal the tag ends up null.
                if (host.timeTagId != -1) {
                    for (View view : views) {
                        // nanoTime is only meaningful as a difference between two readings, not as
                        // a wall-clock time.
                        view.setTag(host.timeTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (host.clearTagId != -1) {
                    for (View view : views) {
                        view.setTag(host.clearTagId, null);
                    }
                }
                break;
            }
            case 18: {
                // Replaces the private "image"/wallpaper_cache file with the stream's contents,
                // copied in 4096-byte chunks. Most errors are swallowed, so a failed copy can
                // leave a partial file. If the directory is missing and cannot be made, the method
                // returns before the stream is reset.
                final Context context = (Context) payload;
                final InputStream stream = (InputStream) argument;
                FileOutputStream output = null;
                try {
                    File cacheDir = new ContextWrapper(context).getDir("image", Context.MODE_PRIVATE);
                    File target = new File(cacheDir, "wallpaper_cache");
                    if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                        Log.e("fg6",
                                "\u521b\u5efa\u7f13\u5b58\u76ee\u5f55\u5931\u8d25\uff1a" + cacheDir.getAbsolutePath());
                        return;
                    }
                    if (target.exists()) {
                        String tag = CacheFiles.TAG;
                        try {
                            target.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                    boolean created;
                    try {
                        target.createNewFile();
                        created = true;
                    } catch (IOException e) {
                        Log.e("fg6", "\u4fdd\u5b58\u58c1\u7eb8\u7f13\u5b58\u5931\u8d25", e);
                        created = false;
                    }
                    if (created) {
                        try {
                            output = new FileOutputStream(target);
                        } catch (Exception ignored) {
                        }
                        if (output != null) {
                            try {
                                byte[] buffer = new byte[4096];
                                int read;
                                while ((read = stream.read(buffer)) != -1) {
                                    output.write(buffer, 0, read);
                                }
                                output.flush();
                                target.getAbsolutePath();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // rewind the source so it can be read again
                    try {
                        // reset() rewinds only if the stream supports mark/reset and was marked;
                        // otherwise the failure is ignored.
                        stream.reset();
                    } catch (Throwable ignored) {
                    }
                } catch (Throwable ignored) {
                }
                // Closing after the outer try covers every path that opened output. On the early
                // return, output is still null.
                if (output != null) {
                    try {
                        output.close();
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 19: {
                final ImageHolder host = (ImageHolder) payload;
                final Drawable drawable = (Drawable) argument;
                host.imageView.setImageDrawable(drawable);
                break;
            }
            case 20: {
                final WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) payload;
                final WebViewStartUpResult result = (WebViewStartUpResult) argument;
                Uri uri = WebViewCompat.a;
                callback.onSuccess(result);
                break;
            }
            case 21: {
                final AutotestActivity host = (AutotestActivity) payload;
                final File reportDir = (File) argument;
                try {
                    // The toast is shown only while the activity has window focus. Any exception
                    // from showing it is ignored.
                    if (host.hasWindowFocus()) {
                        Toast.makeText(
                                host,
                                "Share sheet blocked - report saved to:\n" + reportDir.getAbsolutePath(),
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            // payload is the String tag and argument the object, matching the String-payload
            // constructor.
            case 22: {
                final ads_mobile_sdk.jt1 value = (ads_mobile_sdk.jt1) argument;
                final String tag = (String) payload;
                ads_mobile_sdk.jt1.a(value, tag);
                break;
            }
            // Every taskType not listed above, negative ones included, lands here and expects an
            // Integer payload and a Runnable argument.
            default: {
                final Integer id = (Integer) payload;
                final Runnable action = (Runnable) argument;
                ads_mobile_sdk.vb3.a(id, action);
                break;
            }
        }
    }

    /**
     * Same fields as the first constructor, but argument comes before a String payload, as
     * branches 9 and 22 use them.
     */
    public DispatchRunnable(int taskType, Object argument, String payload) {
        this.taskType = taskType;
        this.argument = argument;
        this.payload = payload;
    }
}
