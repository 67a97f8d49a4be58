/*
 * Runs one manifest component inside Robolectric from the command line, on a fixed portrait xhdpi
 * screen of 360 by 760 dp with native graphics. start builds an intent from system properties,
 * installs any requested apps, then branches on the component's class. An activity is set up,
 * allowed to settle, printed as an indented view tree and drawn to a PNG. A service is created and
 * sent one start command, and a receiver gets onReceive directly. Other tests also use settle to
 * wait for the launcher's loader.
 */
package com.belnofen.s20.launcher;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts the program as a user would: the Launcher, or the manifest component named by
 * -Dcomponent (".Launcher", "com.weather.widget.WidgetWeatherActivity", ...), with the intent
 * extras of -Dextras ("key=value,key2=value2"; true/false and whole numbers are typed), after
 * installing the apps of -Dapps ("com.example.notes:Notes,..."; each gets a launcher activity). An
 * activity's view tree is printed and its screen written to target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-port-xhdpi")
public class StartProgram {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("component", ".Launcher");
        // A leading dot is resolved against the app's package, as in the manifest, so ".Launcher"
        // becomes the package name followed by ".Launcher".
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        }
        Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(), name));
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            // Skips pairs with no '=' or with an empty key, including the single empty string that
            // splitting an unset property yields. A value may itself hold '=' because only the
            // first one splits.
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        for (String app : System.getProperty("apps", "").split(",")) {
            int colon = app.indexOf(':');
            // Entries without a colon, or with nothing before it, are ignored. Each app gets a
            // Main activity in its own package, labelled with the text after the colon.
            if (colon > 0) {
                String pkg = app.substring(0, colon);
                LauncherTest.install(new ComponentName(pkg, pkg + ".Main"), app.substring(colon + 1));
            }
        }
        // The component name must also be a class on the test classpath, since its type picks the
        // branch below.
        Class<?> type = Class.forName(name);
        PackageManager pm = context.getPackageManager();
        System.out.println("== starting " + name + " " + intent.getExtras());
        if (Activity.class.isAssignableFrom(type)) {
            // Fails with NameNotFoundException unless the component is declared in the manifest,
            // before anything is built.
            pm.getActivityInfo(intent.getComponent(), 0);
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            settle();
            View root = activity.getWindow().getDecorView();
            print(root, "");
            File png = new File("target/screens/" + type.getSimpleName() + ".png");
            draw(root, png);
            System.out.println("== screen written to " + png.getAbsolutePath());
        } else if (Service.class.isAssignableFrom(type)) {
            pm.getServiceInfo(intent.getComponent(), 0);
            // Sends a single start command with no flags and start id 1, then idles the main
            // looper so work the service posted runs.
            Service service = Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1).get();
            ShadowLooper.idleMainLooper();
            System.out.println("== service running: " + service);
        } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
            pm.getReceiverInfo(intent.getComponent(), 0);
            String action = System.getProperty("action");
            if (action != null) {
                intent.setAction(action);
            }
            // The receiver is built through its no-argument constructor and called on the test
            // thread. -Daction, when given, sets the intent's action first.
            BroadcastReceiver receiver = (BroadcastReceiver) type.getDeclaredConstructor().newInstance();
            receiver.onReceive(context, intent);
            ShadowLooper.idleMainLooper();
            System.out.println("== receiver ran: " + receiver);
        } else {
            throw new IllegalArgumentException(name + " is no activity, service or receiver");
        }
    }

    /** Lets the launcher's loader thread and then the main thread finish their work. */
    static void settle() throws InterruptedException {
        // Three rounds, because work finished on one thread can queue more on the other. Each
        // round posts a latch to the worker thread and waits at most 20 seconds for everything
        // queued before it. It then runs the main looper's pending messages.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            LauncherModel.runOnWorkerThread(done::countDown);
            done.await(20, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
        }
    }

    static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        int id = view.getId();
        if (id != View.NO_ID) {
            // Ids from resources have a nonzero top byte and are printed by entry name; other ids,
            // such as generated ones, print as plain numbers.
            line.append(" #").append((id >>> 24) != 0 ? view.getResources().getResourceEntryName(id) : String.valueOf(id));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        // Ends each line with "[left,top widthxheight]", where the position is relative to the
        // parent and the size is the laid-out one.
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        // Children follow depth-first, each level indented two more spaces than its parent.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static void draw(View root, File png) throws Exception {
        // An unlaid-out root falls back to 720 by 1520 pixels, which is the 360 by 760 dp screen
        // at xhdpi's density of 2.
        int w = root.getWidth() > 0 ? root.getWidth() : 720, h = root.getHeight() > 0 ? root.getHeight() : 1520;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Stands for the wallpaper that a transparent window shows.
        canvas.drawColor(0xFF37474F);
        root.draw(canvas);
        // Creates target/screens when it does not exist yet, so the stream below can open the
        // file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
