/*
 * Bundles many small interface implementations into one class, with the int tag selecting
 * behaviour where an implementation differs by instance. Static helpers decode Base64 and hex into
 * ga0, filter hop-by-hop HTTP headers, read a layout debug property through reflection, and zip a
 * test session folder. Instance methods compute window metrics, preferring the platform calculator
 * for the SDK level and falling back to system display metrics on any throwable. Other methods
 * unwrap a Context to find an Activity before measuring, recognise SSL socket classes by name, and
 * create or recycle bitmaps. Many interface methods are deliberately empty or return constants.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.midelor.adaptive.api.MetricsSource;
import com.midelor.adaptive.api.WindowBounds;
import com.midelor.adaptive.api.WindowMetricsState;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.SSLSocket;

public class PlatformHelper implements c60, Source, ky6, cp3, xb1, ly6, ta3, bq, dq, ur3, uu1, x20, Deserializer, gq1, ca0, da0 {
   /**
    * Shared instances. FOUR is also the metrics calculator that currentMetrics uses below SDK 30,
    * which reaches method i of this class.
    */
   public static final PlatformHelper ZERO = new PlatformHelper(0);
   public static final PlatformHelper ONE = new PlatformHelper(1);
   public static final PlatformHelper TWO = new PlatformHelper(2);
   public static final PlatformHelper THREE = new PlatformHelper(3);
   public static final PlatformHelper FOUR = new PlatformHelper(4);
   /**
    * Read by c, where 26 selects copyOfRange, and by toString, where 15 selects the SpaceEvenly
    * label.
    */
   public final int tag;

   public PlatformHelper(int tag) {
      this.tag = tag;
   }

   // Reads the "debug.layout" system property through the hidden SystemProperties class.
   public static final boolean isLayoutDebugEnabled() {
      try {
         // The class and method are cached in ae.y0 and ae.z0 after the first call. If the class
         // is found but the method lookup throws, y0 stays set and z0 stays null, so later calls
         // skip the lookup and return false.
         if (ae.y0 == null) {
            ae.z0 = (ae.y0 = Class.forName("android.os.SystemProperties"))
                    .getDeclaredMethod("getBoolean", String.class, boolean.class);
         }

         Method getBoolean = ae.z0;
         Object value;
         if (getBoolean != null) {
            // The static method is called with a null receiver and a default of FALSE.
            value = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
         } else {
            value = null;
         }

         Boolean enabled = null;
         if (value instanceof Boolean) {
            enabled = (Boolean) value;
         }

         if (enabled != null) {
            return enabled;
         }
      } catch (Exception e) {
      }

      // Any exception, null method or non-Boolean result ends here as false.
      return false;
   }

   public static final float[] getSharedFloatBuffer() {
      // Allocated on first use with 91 slots and then shared, so every caller works on the same
      // array.
      float[] buffer = vp.s;
      if (buffer != null) {
         return buffer;
      }

      return vp.s = new float[91];
   }

   // Returns a copy of the response without its body.
   public static final jw4 stripBody(jw4 response) {
      // A null response, or one whose g field is null, is returned unchanged. Only a response with
      // a non-null g is rebuilt with g cleared.
      if ((response != null ? response.g : null) != null) {
         iw4 builder = response.g();
         builder.g = null;
         response = builder.a();
      }

      return response;
   }

   // Decodes standard or URL-safe Base64; returns null for malformed input.
   public static ga0 decodeBase64(String text) {
      // getClass serves as a null check, so null input throws a NullPointerException.
      text.getClass();

      int limit;
      // Trims trailing padding and whitespace. For example, "TQ==" gives a limit of 2.
      for (limit = text.length(); limit > 0; limit--) {
         char last = text.charAt(limit - 1);
         if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
            break;
         }
      }

      // Upper bound of 6 bits per character, computed in long so large lengths cannot overflow. A
      // limit of 2 gives a capacity of 1 byte. Whitespace skipped inside the text can make the
      // real output shorter.
      int capacity = (int) (limit * 6L / 8L);
      byte[] out = new byte[capacity];
      int outCount = 0;
      int inCount = 0;
      int word = 0;

      for (int pos = 0; pos < limit; pos++) {
         int ch = text.charAt(pos);
         int bits;
         // Standard alphabet: 'A'-'Z' map to 0-25, 'a'-'z' to 26-51 (97-71=26), '0'-'9' to 52-61
         // (48+4=52). Both '+' and '-' map to 62, and both '/' and '_' to 63, so either variant is
         // accepted.
         if (65 <= ch && ch < 91) {
            bits = ch - 65;
         } else if (97 <= ch && ch < 123) {
            bits = ch - 71;
         } else if (48 <= ch && ch < 58) {
            bits = ch + 4;
         } else if (ch == 43 || ch == 45) {
            bits = 62;
         } else if (ch == 47 || ch == 95) {
            bits = 63;
         } else if (ch == 10 || ch == 13 || ch == 32 || ch == 9) {
            // Interior whitespace is skipped and does not count toward the 4-character groups.
            continue;
         } else {
            // Any other character returns null, including '=' before the trimmed end.
            return null;
         }

         // Each character adds 6 bits. After every fourth character the low 24 bits hold three
         // bytes. Higher bits that accumulate are dropped by the byte casts.
         word = word << 6 | bits;
         inCount++;
         if (inCount % 4 == 0) {
            out[outCount++] = (byte) (word >> 16);
            out[outCount++] = (byte) (word >> 8);
            out[outCount++] = (byte) word;
         }
      }

      int tail = inCount % 4;
      // One leftover character carries only 6 bits, which cannot make a byte, so the input is
      // rejected.
      if (tail == 1) {
         return null;
      } else if (tail == 2) {
         // Two leftovers give 12 bits. Shifting left 12 and right 16 keeps the top 8. For "TQ",
         // T=19 and Q=16 give word 1232, 1232<<12 = 5046272, and >>16 = 77, which is 'M'.
         out[outCount++] = (byte) (word << 12 >> 16);
      } else if (tail == 3) {
         // Three leftovers give 18 bits. Shifting left 6 makes 24 bits, of which the top two bytes
         // are written.
         int shifted = word << 6;
         out[outCount++] = (byte) (shifted >> 16);
         out[outCount++] = (byte) (shifted >> 8);
      }

      // The result is trimmed only when skipped whitespace or a partial final group left the
      // buffer short.
      if (outCount != capacity) {
         out = Arrays.copyOf(out, outCount);
      }

      return new ga0(out);
   }

   public static ga0 decodeHex(String hex) {
      // Each pair of characters is turned into one byte through y31.b, high digit first. An odd
      // length is passed to zc.o and, if that returns, yields null.
      if (hex.length() % 2 == 0) {
         byte[] bytes = new byte[hex.length() / 2];

         for (int index = 0; index < bytes.length; ++index) {
            bytes[index] = (byte) ((y31.b(hex.charAt(index * 2)) << 4) + y31.b(hex.charAt(index * 2 + 1)));
         }

         return new ga0(bytes);
      } else {
         zc.o("Unexpected hex string: ".concat(hex));
         return null;
      }
   }

   public static ga0 fromString(String text) {
      text.getClass();
      // Encodes with the oh0.a charset and keeps the source string in the result's c field.
      ga0 result = new ga0(Objects.requireNonNull(text.getBytes(oh0.a)));
      result.c = text;
      return result;
   }

   public static boolean isNotHopByHopHeader(String name) {
      // Returns false, case-insensitively, for the eight connection-scoped header names and true
      // for every other name.
      return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name) && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name) && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name) && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
   }

   public static ga0 fromBytesCopy(byte[] bytes) {
      int length = bytes.length;
      // Range checks run against the whole array before copying, so the returned ga0 never shares
      // the caller's array.
      AppFontRegistry.q((long) bytes.length, 0L, (long) length);
      ThemeNavigator.j(length, bytes.length);
      byte[] copy = Arrays.copyOfRange(bytes, 0, length);
      return new ga0(copy);
   }

   /**
    * Returns the zip file, or null when the session folder is missing or any exception occurs
    * while writing.
    */
   public static final File exportSessionZip(Context context, File sessionDir, boolean includeScreenshots) {
      sessionDir.getClass();
      if (!sessionDir.exists()) {
         Log.e("ZipExporter", "session dir missing: " + sessionDir.getAbsolutePath(), (Throwable) null);
         return null;
      }

      // Prefers the app's external files directory and falls back to internal storage when it is
      // unavailable.
      File outputDir = context.getExternalFilesDir("autotest_sessions");
      if (outputDir == null) {
         outputDir = context.getFilesDir();
      }

      if (!outputDir.exists()) {
         outputDir.mkdirs();
      }

      String label;
      try {
         String appLabel = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
         // Replaces every character other than letters, digits, '_', '-' and '.' with '_', so "My
         // App!" becomes "My_App_". Any failure falls back to "Launcher".
         Pattern pattern = Pattern.compile("[^a-zA-Z0-9_\\-\\.]");
         pattern.getClass();
         appLabel.getClass();
         label = pattern.matcher(appLabel).replaceAll("_");
         label.getClass();
      } catch (Exception e) {
         label = "Launcher";
      }

      SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
      String timestamp = format.format(new Date());
      String zipName = label + "_autotest_" + timestamp + ".zip";
      File zipFile = new File(outputDir, zipName);

      Exception error;
      try {
         ZipOutputStream stream = new ZipOutputStream(new FileOutputStream(zipFile));

         try {
            // The three known files are added first, in this fixed order, and only if they exist.
            File report = new File(sessionDir, "report.md");
            if (!report.exists()) {
               report = null;
            }

            if (report != null) {
               addFileToZip(stream, report, "report.md");
            }

            File logcat = new File(sessionDir, "logcat.txt");
            if (!logcat.exists()) {
               logcat = null;
            }

            if (logcat != null) {
               addFileToZip(stream, logcat, "logcat.txt");
            }

            File result = new File(sessionDir, "result.json");
            if (!result.exists()) {
               result = null;
            }

            if (result != null) {
               addFileToZip(stream, result, "result.json");
            }

            // Other top-level files accepted by the e27 filter follow, ordered by xq.l0 with
            // ke(23).
            File[] extraFiles = sessionDir.listFiles(new e27());
            if (extraFiles != null) {
               for (File extra : (List<File>) xq.l0(extraFiles, new ke(23))) {
                  extra.getClass();
                  String name = extra.getName();
                  name.getClass();
                  addFileToZip(stream, extra, name);
               }
            }

            // Only regular files directly inside screenshots are included, sorted with ie(23). A
            // missing folder is treated the same as an empty one.
            if (includeScreenshots) {
               File[] shots = new File(sessionDir, "screenshots").listFiles();
               Object candidates;
               if (shots != null) {
                  ArrayList<File> found = new ArrayList<>();
                  candidates = found;
                  for (File shot : shots) {
                     if (shot.isFile()) {
                        found.add(shot);
                     }
                  }
               } else {
                  candidates = EmptyList.a;
               }

               List sorted = CollectionsKt.Y0((Iterable) candidates, new ie(23));
               if (!sorted.isEmpty()) {
                  for (File shot : (List<File>) sorted) {
                     addFileToZip(stream, shot, "screenshots/" + shot.getName());
                  }
               } else {
                  // Keep an empty screenshots folder in the archive
                  stream.putNextEntry(new ZipEntry("screenshots/"));
                  stream.closeEntry();
               }
            }
         } catch (Throwable t) {
            // On any failure the stream is passed to LaunchTimer.l with the throwable before
            // rethrowing. The outer catch then logs the error and returns null.
            LaunchTimer.l(stream, t);
            throw t;
         }

         stream.close();
         zipFile.getAbsolutePath();
         zipFile.length();
         return zipFile;
      } catch (Exception e) {
         error = e;
      }

      Log.e("ZipExporter", "zip failed: " + error.getMessage(), error);
      return null;
   }

   /**
    * Writes one entry per file, copying its bytes through AppFontRegistry.s. On a copy failure the
    * entry is left open and the exception reaches the caller.
    */
   public static final void addFileToZip(ZipOutputStream stream, File file, String entryName) throws IOException {
      stream.putNextEntry(new ZipEntry(entryName));
      FileInputStream input = new FileInputStream(file);

      try {
         AppFontRegistry.s(input, stream);
      } catch (Throwable t) {
         LaunchTimer.l(input, t);
         throw t;
      }

      input.close();
      stream.closeEntry();
   }

   @Override
   public Class getType() {
      return InputStream.class;
   }

   @Override
   public float b() {
      return Float.NaN;
   }

   @Override
   public byte[] c(byte[] source, int offset, int length) {
      // Both branches return a new array of the given length. copyOfRange zero-pads when
      // offset+length passes the end of source, whereas arraycopy throws.
      switch (this.tag) {
         case 26:
            return Arrays.copyOfRange(source, offset, length + offset);
         default:
            byte[] copy = new byte[length];
            System.arraycopy(source, offset, copy, 0, length);
            return copy;
      }
   }

   @Override
   public WindowMetricsState currentMetrics(Activity activity) {
      activity.getClass();
      float zeroDp = 0.0F;
      try {
         iy6.a.getClass();
         jy6 provider = hy6.b;
         int sdk = Build.VERSION.SDK_INT;
         // SDK 34 and above uses rc1.b, 30-33 uses h60.b, and lower levels use FOUR, which runs
         // method i below.
         gy6 metrics = (sdk >= 34 ? rc1.b : sdk >= 30 ? h60.b : PlatformHelper.FOUR).i(activity, provider.b);
         Rect bounds = metrics.a.c();
         float density = metrics.b;
         float widthDp;
         if (density > 0.0F) {
            widthDp = bounds.width() / density;
         } else {
            widthDp = 0.0F;
         }

         float heightDp = density > 0.0F ? bounds.height() / density : 0.0F;
         return new WindowMetricsState(new WindowBounds(bounds.width(), bounds.height(), widthDp, heightDp),
                 d33.INSTANCE.resolve(widthDp), MetricsSource.WINDOW_METRICS, false);
      } catch (Throwable e) {
         // Fall back to the system display metrics
         DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
         float density = displayMetrics.density;
         float widthDp;
         if (density > 0.0F) {
            widthDp = displayMetrics.widthPixels / density;
         } else {
            widthDp = 0.0F;
         }

         float heightDp = density > 0.0F ? displayMetrics.heightPixels / density : zeroDp;
         return new WindowMetricsState(new WindowBounds(displayMetrics.widthPixels, displayMetrics.heightPixels, widthDp,
                 heightDp), d33.INSTANCE.resolve(widthDp), MetricsSource.FALLBACK_DISPLAY_METRICS, true);
      }
   }

   @Override
   public Object d(cn4 holder) {
      return holder.a.invoke();
   }

   @Override
   public void e(co3 menu, boolean allMenusAreClosing) {
   }

   @Override
   public float f() {
      return 0.0F;
   }

   @Override
   public boolean g(SSLSocket socket) {
      // Matches the class name prefix case-sensitively.
      return kotlin.text.StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
   }

   @Override
   public long h() {
      return mm0.g;
   }

   @Override
   public gy6 i(Activity activity, qc1 densityProvider) {
      densityProvider.getClass();
      Rect bounds = DefaultValues.q().e(activity);
      f60 windowBounds = new f60(bounds);
      float density = densityProvider.c(activity);
      return new gy6(windowBounds, density);
   }

   @Override
   public void j(ab3 observer) {
   }

   @Override
   public Bitmap k(int width, int height, Bitmap.Config config) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, config);
      return bitmap;
   }

   @Override
   public void l(Bitmap bitmap) {
      bitmap.recycle();
   }

   @Override
   public void m(pc1 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // Only Ltr lays sizes out in order. Every other direction reverses them.
      if (layoutDirection == LayoutDirection.Ltr) {
         gq.c(totalSize, sizes, outPositions, false);
      } else {
         gq.c(totalSize, sizes, outPositions, true);
      }

   }

   @Override
   public void n(ab3 observer) {
      // The observer is started immediately on registration.
      observer.onStart();
   }

   @Override
   public gy6 o(Context context, qc1 densityProvider) {
      densityProvider.getClass();

      // Unwrap to an Activity or InputMethodService; otherwise keep the given context
      Context unwrapped = context;
      // Walks the wrapper chain until it reaches an Activity, an input method service or a null
      // base. Reaching a non-wrapper restores the original context, so an Application whose base
      // is a plain context is still recognised as an Application.
      while (true) {
         if (!(unwrapped instanceof ContextWrapper)) {
            unwrapped = context;
            break;
         }

         if (unwrapped instanceof Activity || unwrapped instanceof InputMethodService) {
            break;
         }

         ContextWrapper wrapper = (ContextWrapper) unwrapped;
         if (wrapper.getBaseContext() == null) {
            break;
         }

         unwrapped = wrapper.getBaseContext();
         unwrapped.getClass();
      }

      if (unwrapped instanceof Activity) {
         return this.i((Activity) unwrapped, densityProvider);
      } else if (!(unwrapped instanceof InputMethodService) && !(unwrapped instanceof Application)) {
         zc.p("Must provide a UiContext or Application Context");
         return null;
      } else {
         // The window service is looked up on the original context, not the unwrapped one.
         Object service = context.getSystemService("window");
         service.getClass();
         Display display = ((WindowManager) service).getDefaultDisplay();
         display.getClass();
         Point size = new Point();
         display.getRealSize(size);
         Rect bounds = new Rect(0, 0, size.x, size.y);
         return new gy6(bounds, densityProvider.c(context));
      }
   }

   @Override
   public boolean p(Object data, File file, b74 options) {
      ByteBuffer buffer = (ByteBuffer) data;
      try {
         // Returns false only for an IOException. The isLoggable result below is discarded.
         v90.b(buffer, file);
         return true;
      } catch (IOException e) {
         Log.isLoggable("ByteBufferEncoder", 3);
         return false;
      }
   }

   @Override
   public tm5 q(SSLSocket socket) throws NoSuchMethodException {
      // Walks the superclass chain, including the socket's own class, for a simple name of
      // OpenSSLSocketImpl and wraps the first match in qi. If there is no match, an AssertionError
      // is thrown.
      Class socketClass = socket.getClass();
      Class current = socketClass;

      do {
         if (current.getSimpleName().equals("OpenSSLSocketImpl")) {
            return new qi(current);
         }

         current = current.getSuperclass();
      } while (current != null);

      throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
   }

   @Override
   public long r(fj0 holder, int index) {
      // holder.e must be a g06, otherwise the cast throws.
      return ((g06) holder.e).k(index);
   }

   @Override
   public Bitmap t(int width, int height, Bitmap.Config config) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, config);
      return bitmap;
   }

   @Override
   public String toString() {
      switch (this.tag) {
         case 15:
            return "Arrangement#SpaceEvenly";
         default:
            return super.toString();
      }
   }

   @Override
   public Object deserialize(byte[] bytes) {
      return new ByteArrayInputStream(bytes);
   }

   @Override
   public t81 v() {
      return null;
   }

   @Override
   public void w(int level) {
   }

   @Override
   public void x() {
   }

   @Override
   public void y(int totalSize, nm3 density, int[] sizes, int[] outPositions) {
      // Always lays sizes out in order, never reversed.
      gq.c(totalSize, sizes, outPositions, false);
   }

   @Override
   public boolean isCancelled(co3 menu) {
      return false;
   }
}
