/*
 * Keeps a T9 search index in an SQLite table that maps each app name to keypad digits, and also
 * serves as a dispatcher, purchase forwarder and insets listener. Each of those methods casts the
 * shared host field to the type it needs. putApp replaces a package's row and queryPackages finds
 * packages by digit prefix; writes lock the instance and swallow errors, while the query lets them
 * propagate. The enabled flag means something different in each method.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.engine.Resource;
import com.google.android.material.internal.ViewUtils;

public final class T9SearchStore
implements ViewUtils.OnApplyWindowInsetsListener {
    public static T9SearchStore instance = null;
    public static T9Database database = null;
    public boolean enabled;
    public Object host;

    /**
     * Later calls ignore their context and return the first instance, which keeps the first
     * context as host.
     */
    public static T9SearchStore getInstance(Context context) {
        if (instance == null) {
            T9SearchStore store = new T9SearchStore();
            store.host = context;
            database = new T9Database(context, "t9search", null, 1);
            instance = store;
        }
        return instance;
    }

    /**
     * Deletes every row of the package and closes the database after the write; failures are
     * swallowed, so the caller cannot tell whether anything was removed.
     */
    public void removePackage(String packageName) {
        synchronized (this) {
            try {
                SQLiteDatabase db = database.getWritableDatabase();
                db.delete("transform_appname_to_num", "packagename = ?", new String[]{packageName});
                db.close();
            }
            catch (Exception ex) {
            }
            return;
        }
    }

    public void insertEntry(String appName, String packageName, String appNameNum, String appNamePinyin) {
        synchronized (this) {
            try {
                SQLiteDatabase db = database.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("appname", appName);
                values.put("packagename", packageName);
                values.put("appnamenum", appNameNum);
                values.put("appnamepinyin", appNamePinyin);
                // Inserts without checking for an existing row of the package; putApp removes it
                // first to keep one row.
                db.insert("transform_appname_to_num", null, values);
                db.close();
            }
            catch (Exception ex) {
            }
            return;
        }
    }

    /** The phone keypad's digit of each letter a to z. */
    private static final String KEYPAD = "22233344455566677778889999";

    /** The name as keypad digits: letters become their key, digits stay, the rest is dropped. */
    public static String toDigits(String name) {
        StringBuilder digits = new StringBuilder();
        // Locale.ROOT keeps the mapping the same on every device. For example, "Mail 2" becomes
        // 62452: m, a, i, l map to 6, 2, 4, 5, the space is dropped and 2 is kept.
        for (char c : name.toLowerCase(java.util.Locale.ROOT).toCharArray()) {
            if (c >= 'a' && c <= 'z') {
                digits.append(KEYPAD.charAt(c - 'a'));
            } else if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** Keeps the app's one entry: its name, package and the name as keypad digits. */
    public void putApp(String appName, String packageName) {
        // The two calls lock separately, so another thread can run between them.
        removePackage(packageName);
        insertEntry(appName, packageName, toDigits(appName), appName.toLowerCase(java.util.Locale.ROOT));
    }

    /** The packages of the apps whose name, typed on the keypad, starts with the digits. */
    public synchronized java.util.ArrayList<String> queryPackages(String digits) {
        java.util.ArrayList<String> packages = new java.util.ArrayList<>();
        SQLiteDatabase db = database.getReadableDatabase();
        // The digits plus % match names whose digit form starts with them, so "62" finds "62452";
        // results are ordered by app name, and empty digits match every row.
        android.database.Cursor cursor = db.query("transform_appname_to_num", new String[]{"packagename"},
                "appnamenum LIKE ?", new String[]{digits + "%"}, null, null, "appname");
        while (cursor.moveToNext()) {
            packages.add(cursor.getString(0));
        }
        cursor.close();
        return packages;
    }

    /**
     * Posts the resource to the Handler host as message 1 when enabled or urgent; otherwise it is
     * recycled at once.
     */
    public synchronized void dispatch(Resource event, boolean urgent) {
        if (this.enabled || urgent) {
            Handler handler = (Handler) this.host;
            handler.obtainMessage(1, event).sendToTarget();
        } else {
            // enabled is true only while recycle runs, so a dispatch reached from recycle on this
            // thread (the lock is reentrant) posts its resource rather than recycling it.
            this.enabled = true;
            event.recycle();
            this.enabled = false;
        }
    }

    public void forwardPurchase(Purchase purchase) {
        // When enabled is set the purchase is not forwarded; only a logging check runs.
        if (enabled) {
            int level = Log2.level;
            Log.isLoggable("BillingLogger", 5);
            return;
        }
        try {
            // Any Throwable from the cast or from forward is caught, so the caller never sees a
            // failure.
            PurchaseForwarder forwarder = (PurchaseForwarder) this.host;
            PurchaseEvent event = new PurchaseEvent(purchase);
            forwarder.forward(event);
        }
        catch (Throwable e) {
            int level = Log2.level;
            Log.isLoggable("BillingLogger", 5);
        }
    }
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding padding) {
        WindowInsetsCompat insets;
        WindowInsetsCompat insetsImpl = windowInsets;
        Insets systemInsets = insetsImpl.getInsets(7);
        Insets tappableInsets = insetsImpl.getInsets(32);
        SheetInsets behavior = (SheetInsets) this.host;
        // The top inset is recorded no matter which flags are set.
        behavior.insetTop = systemInsets.top;
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        if (behavior.paddingBottomSystemWindowInsets) {
            // The bottom inset is also recorded in behavior.insetBottom.
            bottomPadding = (behavior.insetBottom = windowInsets.getSystemWindowInsetBottom()) + padding.bottom;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // In RTL, start and end swap; with padding.end 16 and a left inset of 24, RTL gives a
            // left padding of 40.
            leftPadding = (isLayoutRtl ? padding.end : padding.start) + systemInsets.left;
        }
        if (behavior.paddingRightSystemWindowInsets) {
            rightPadding = (isLayoutRtl ? padding.start : padding.end) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        // A margin is written only when it differs, and setLayoutParams runs only when one did, so
        // unchanged insets trigger no new layout.
        if (behavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            changed = true;
        }
        if (behavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            changed = true;
        }
        if (behavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        // insetBottom and gestureInsetBottom are both set before updatePeekHeight runs, so the new
        // peek height uses the new values.
        if (this.enabled) {
            behavior.gestureInsetBottom = tappableInsets.bottom;
        }
        // The insets are returned unchanged either way. The peek height is updated only when the bottom
        // padding follows the insets or enabled is set.
        if (behavior.paddingBottomSystemWindowInsets || this.enabled) {
            behavior.updatePeekHeight();
            insets = windowInsets;
        } else {
            insets = windowInsets;
        }
        return insets;
    }
    public T9SearchStore() {
    }

    public T9SearchStore(String host, boolean enabled) {
        this.enabled = enabled;
        this.host = host;
    }
}
