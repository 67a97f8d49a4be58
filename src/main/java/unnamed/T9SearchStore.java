package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The role depends on what host holds. A Context serves the T9 database, a Handler serves
 * dispatch, a PurchaseForwarder serves purchases, and a BottomSheetBehavior serves insets. Calling
 * a method with another host fails its cast.
 */
public final class T9SearchStore
implements InsetsListener {
    public static T9SearchStore instance = null;
    public static T9Database database = null;
    public boolean enabled;
    public Object host;

    /**
     * Lazy singleton with no locking. Only the first caller's context is kept, and database is a
     * static shared by every instance.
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
     * Each write opens and closes the database itself. Any exception is caught and ignored, so
     * callers get no failure signal.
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
                db.insert("transform_appname_to_num", null, values);
                db.close();
            }
            catch (Exception ex) {
            }
            return;
        }
    }

    /**
     * Events go to the handler when enabled or urgent, and are otherwise recycled at once. enabled
     * stays true during recycle, so a re-entrant dispatch from the same thread is sent to the
     * handler.
     */
    public synchronized void dispatch(Resource event, boolean urgent) {
        if (this.enabled || urgent) {
            Handler handler = (Handler) this.host;
            handler.obtainMessage(1, event).sendToTarget();
        } else {
            this.enabled = true;
            event.recycle();
            this.enabled = false;
        }
    }

    /**
     * While enabled, purchases are not forwarded. Any throwable from forwarding is caught.
     */
    public void forwardPurchase(Purchase purchase) {
        if (enabled) {
            int level = Log2.level;
            Log.isLoggable("BillingLogger", 5);
            return;
        }
        try {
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
    public WindowInsets applyInsets(View view, WindowInsets windowInsets, PaddingConfig padding) {
        WindowInsets insets;
        InsetsImpl insetsImpl = windowInsets.impl;
        Insets systemInsets = insetsImpl.getInsets(7);
        Insets tappableInsets = insetsImpl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) this.host;
        behavior.w = systemInsets.top;
        boolean isLayoutRtl = ViewCompat.isRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        if (behavior.o) {
            // The bottom inset is also recorded in behavior.v.
            bottomPadding = (behavior.v = windowInsets.getBottomInset()) + padding.bottom;
        }
        if (behavior.p) {
            leftPadding = (isLayoutRtl ? padding.end : padding.start) + systemInsets.left;
        }
        if (behavior.q) {
            rightPadding = (isLayoutRtl ? padding.start : padding.end) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        if (behavior.s && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            changed = true;
        }
        if (behavior.t && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            changed = true;
        }
        if (behavior.u && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            changed = true;
        }
        // setLayoutParams runs only when a margin actually changed.
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        if (this.enabled) {
            behavior.m = tappableInsets.bottom;
        }
        // The insets are returned unchanged either way. T() runs only when o or enabled is set.
        if (behavior.o || this.enabled) {
            behavior.T();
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
