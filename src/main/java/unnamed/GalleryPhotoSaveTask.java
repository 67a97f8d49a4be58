/*
 * Runs one of four jobs picked by type, each reading its inputs from source and argument. Type 0
 * loads an image from a content Uri for a PhotoFrameView: it reads the bounds, decodes with a
 * power-of-two sample size, scales the result down to a size cap, writes it into a cache folder
 * and posts the bitmap to the main thread. Any Exception on that path is logged and a failure
 * runnable is posted instead. Type 1 fetches a MainThreadInitializedObject for a Context, while
 * type 2 and any other value hand argument to source's b method and return its result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;

import com.welrovan.cmnwidgetsdk.bean.ViewInfo;
import com.belnofen.s20.launcher.util.MainThreadInitializedObject;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class GalleryPhotoSaveTask implements Callable {
    /**
     * Chooses the branch in call; source and argument are cast to different classes in each
     * branch, so they have to match the type given.
     */
    public final int type;
    public final Object source;
    public final Object argument;

    public GalleryPhotoSaveTask(int i, Object obj, Object obj2) {
        this.type = i;
        this.source = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                PhotoFrameView photoFrameView = (PhotoFrameView) this.source;
                Uri uri = (Uri) this.argument;
                // Any Exception inside, such as openInputStream failing to find the Uri, is logged
                // and reported through SaveFailedRunnable; Unit is returned on every path.
                try {
                    // First pass only reads the image bounds
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels
                    // are loaded; a null stream leaves both at 0.
                    options.inJustDecodeBounds = true;
                    Context context = photoFrameView.getContext();
                    InputStream boundsStream = context.getContentResolver().openInputStream(uri);
                    if (boundsStream != null) {
                        try {
                            BitmapFactory.decodeStream(boundsStream, null, options);
                        } catch (Throwable error) {
                            // The failure is rethrown after closeFinally closes the stream with
                            // it, while the success path closes the stream directly; the two later
                            // decodes use the same pattern.
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                kotlin.io.CloseableKt.closeFinally(boundsStream, error);
                                throw rethrown;
                            }
                        }
                        boundsStream.close();
                    }
                    DisplayMetrics displayMetrics = photoFrameView.getResources().getDisplayMetrics();
                    Bitmap decodedBitmap = null;
                    // The cap is the larger screen side, but at least 2400 pixels; a 1080x2340
                    // screen gives 2400.
                    int maxSize = Math.max(displayMetrics.widthPixels, Math.max(displayMetrics.heightPixels, 2400));
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    SampleSizeResult sampleSizeResult;
                    if (outWidth > 0 && outHeight > 0) {
                        // Double the sample size until both sides fit within maxSize
                        int inSampleSize;
                        // Integer division per step. Example: bounds 6000x4000 with a cap of 2400
                        // go 1 (6000 too big), 2 (3000 too big), 4 (1500 and 1000 fit), so the
                        // sample size is 4.
                        for (inSampleSize = 1; outWidth / inSampleSize > maxSize || outHeight / inSampleSize > maxSize; inSampleSize *= 2) {
                        }
                        sampleSizeResult = new SampleSizeResult(outWidth, outHeight, inSampleSize);
                    } else {
                        // Unknown bounds give sample size 1, which takes the plain full decode
                        // below.
                        sampleSizeResult = new SampleSizeResult(0, 0, 1);
                    }
                    int width = ((Number) sampleSizeResult.width).intValue();
                    int height = ((Number) sampleSizeResult.height).intValue();
                    int sampleSize = ((Number) sampleSizeResult.sampleSize).intValue();
                    // ARGB_8888 is requested only on the sampled path; the full decode uses
                    // default options.
                    if (sampleSize > 1) {
                        BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                        sampledOptions.inSampleSize = sampleSize;
                        sampledOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Context context2 = photoFrameView.getContext();
                        InputStream sampledStream = context2.getContentResolver().openInputStream(uri);
                        if (sampledStream != null) {
                            try {
                                decodedBitmap = BitmapFactory.decodeStream(sampledStream, null, sampledOptions);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    kotlin.io.CloseableKt.closeFinally(sampledStream, error);
                                    throw rethrown;
                                }
                            }
                            sampledStream.close();
                        }
                    } else {
                        Context context3 = photoFrameView.getContext();
                        InputStream fullStream = context3.getContentResolver().openInputStream(uri);
                        if (fullStream != null) {
                            try {
                                decodedBitmap = BitmapFactory.decodeStream(fullStream);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    kotlin.io.CloseableKt.closeFinally(fullStream, error);
                                    throw rethrown;
                                }
                            }
                            fullStream.close();
                        }
                    }
                    Bitmap bitmap = decodedBitmap;
                    // A null bitmap is only logged; no failure runnable is posted and Unit is
                    // still returned.
                    if (bitmap == null) {
                        Log.e("GalleryPhotoView", "Failed to decode bitmap from uri");
                    } else {
                        // Catches bitmaps still above the cap, for instance from a full decode
                        // with unknown bounds: the larger side is scaled to the cap keeping the
                        // aspect ratio, so 3000x2000 with a cap of 2400 becomes 2400x1600.
                        if (bitmap.getWidth() > maxSize || bitmap.getHeight() > maxSize) {
                            float scale = (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
                            // createScaledBitmap can return the same object, so the source is
                            // recycled only when a new bitmap was made.
                            if (!BitmapUtils.isSameBitmap(scaledBitmap, bitmap)) {
                                bitmap.recycle();
                            }
                            bitmap = scaledBitmap;
                        }
                        ViewInfo viewInfo = photoFrameView.viewInfo;
                        String strValueOf = viewInfo != null ? viewInfo.getView_id() : null;
                        // Uses the view info's id when it is present and non-empty, else the photo
                        // index, giving names like photo_<cacheKey>_3.png.
                        if (strValueOf == null || strValueOf.length() <= 0) {
                            strValueOf = null;
                        }
                        if (strValueOf == null) {
                            strValueOf = String.valueOf(photoFrameView.getPhotoIndex());
                        }
                        String fileName = "photo_" + photoFrameView.cacheKey + "_" + strValueOf + ".png";
                        File file = new File(photoFrameView.getContext().getExternalCacheDir(), "compose_widget_cache");
                        // mkdirs leaves an existing folder as it is.
                        file.mkdirs();
                        String absolutePath = new File(file, fileName).getAbsolutePath();
                        BitmapFiles.save(absolutePath, bitmap);
                        // Posted only after BitmapFiles.save returns, so the main thread gets the
                        // bitmap after the file write.
                        MainThreadPoster.post(new ImageReadyRunnable(22, photoFrameView, bitmap));
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    Log.e("GalleryPhotoView", "Failed to save image: " + e.getMessage());
                    MainThreadPoster.post(new SaveFailedRunnable(27, photoFrameView));
                    return Unit.INSTANCE;
                }
            case 1:
                return ((MainThreadInitializedObject) this.source).get((Context) this.argument);
            case 2:
                return ((ads_mobile_sdk.i03) this.source).b((Context) this.argument);
            default:
                return ((ads_mobile_sdk.s43) this.source).b((ads_mobile_sdk.x7) this.argument);
        }
    }
}
