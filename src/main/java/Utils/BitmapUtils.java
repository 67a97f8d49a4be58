package Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Bitmap, resource and permission helpers of the wallpaper screens and effects. */
public class BitmapUtils {

    /** The raw resource's text in UTF-8, such as a shader's source; null when it cannot be read. */
    public static String readRawResource(Context context, int resId) {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The permission to read the user's pictures: per media type from Android 13. */
    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /** The permissions to read the user's pictures and videos: per media type from Android 13. */
    private static String[] storagePermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{storagePermission(), Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{storagePermission()};
    }

    public static boolean checkPermission(Activity activity) {
        for (String permission : storagePermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, storagePermissions(), requestCode);
    }

    public static void logEvent(Activity activity, String event) {
        Analytics.logEvent(activity, event);
    }

    /** The picture decoded at the largest power-of-two step that keeps it at least as big as asked. */
    public static Bitmap decodeSampledBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Scaled so that its longer side is size pixels. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int size) {
        float scale = (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The centre square of the picture, cut to a disc. */
    public static Bitmap toDiscBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap disc = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(disc);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return disc;
    }

    /** The picture with no frame or pattern: a mutable copy, cut to a disc when round. */
    public static Bitmap createPlainPreview(Bitmap origin, boolean round) {
        return round ? toDiscBitmap(origin) : origin.copy(Bitmap.Config.ARGB_8888, true);
    }

    public static String readRawText(Context context, int resId) {
        return readRawResource(context, resId);
    }

    /** Uploads the bitmap as a GL texture; its width and height go to size. */
    public static int loadTexture(Bitmap bitmap, int[] size) {
        size[0] = bitmap.getWidth();
        size[1] = bitmap.getHeight();
        return com.tortadex.gl.GlUtils.loadTexture(bitmap);
    }
}
