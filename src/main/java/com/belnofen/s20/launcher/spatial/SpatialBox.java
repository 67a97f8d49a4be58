/*
 * Immutable record of an on-screen element: its screen rectangle, an optional icon rectangle, its
 * type and its element id. The factory methods build a box from an icon view or from either kind
 * of widget host view, read the screen position with getLocationOnScreen, and bump a shared atomic
 * counter for each box made. Rects are copied in the constructor and again in the getters, so a
 * caller cannot change a box through a Rect it holds.
 */
package com.belnofen.s20.launcher.spatial;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.graphics.Rect;
import android.view.View;

import com.belnofen.s20.launcher.BubbleTextView;
import com.belnofen.s20.launcher.ItemInfo;
import com.belnofen.s20.launcher.LauncherAppWidgetHostView;
import com.belnofen.s20.launcher.LauncherKKWidgetHostView;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ErrorReporter2;

public final class SpatialBox {
    /**
     * Incremented once for each box a factory method builds.
     */
    private static final AtomicLong VERSION_COUNTER = new AtomicLong();
    private final String elementId;
    private final Rect bounds;
    private final Rect iconBounds;
    private final ElementType type;

    static {
        Collections.unmodifiableList(Arrays.asList(AnchorPoint.BOX_TOP, AnchorPoint.BOX_BOTTOM, AnchorPoint.CENTER));
    }

    public SpatialBox(String elementId, Rect bounds, Rect iconBounds, ElementType type, String packageName) {
        // A null or empty id is reported, and then "throw null" raises a NullPointerException, so
        // no box ever has an empty id.
        if (elementId == null || elementId.length() == 0) {
            ErrorReporter2.report("elementId is empty");
            throw null;
        }
        this.elementId = elementId;
        this.bounds = new Rect(bounds);
        this.iconBounds = iconBounds != null ? new Rect(iconBounds) : null;
        this.type = type;
    }

    public static SpatialBox of(BubbleTextView bubbleTextView) {
        if (bubbleTextView == null) {
            ErrorReporter2.report("icon is null");
            return null;
        }
        Object tag = bubbleTextView.getTag();
        // A tag that is not an ItemInfo, including a null tag, is reported and gives null instead
        // of a box.
        if (!(tag instanceof ItemInfo)) {
            ErrorReporter2.report("BubbleTextView tag must be ItemInfo");
            return null;
        }
        ItemInfo item = (ItemInfo)tag;
        Rect rect = boundsOnScreen(bubbleTextView);
        Rect rect2 = new Rect();
        bubbleTextView.getIconBounds(rect2);
        // The offset shifts rect2 by the view's screen origin: with the view at (100, 400), an
        // icon rect of (12, 8, 60, 56) becomes (112, 408, 160, 456).
        rect2.offset(rect.left, rect.top);
        String packageName = "";
        ComponentName component = item.componentName;
        if (component != null) {
            packageName = component.getPackageName();
        }
        VERSION_COUNTER.incrementAndGet();
        // Icon ids are the item id as text, so item 42 gives "42", while widget ids carry a "w_"
        // prefix.
        return new SpatialBox(String.valueOf(item.id), rect, rect2, ElementType.ICON, packageName);
    }

    public static SpatialBox of(LauncherAppWidgetHostView launcherAppWidgetHostView) {
        if (launcherAppWidgetHostView == null) {
            ErrorReporter2.report("widget is null");
            return null;
        }
        Rect rect = boundsOnScreen(launcherAppWidgetHostView);
        String str = "";
        String packageName;
        AppWidgetProviderInfo info = launcherAppWidgetHostView.getAppWidgetInfo();
        if (info != null) {
            ComponentName component = info.provider;
            if (component != null) {
                str = component.getPackageName();
            }
        }
        packageName = str;
        VERSION_COUNTER.incrementAndGet();
        // The id is "w_" plus the app widget id, for example "w_17"; the package stays an empty
        // string when the info or its provider is null.
        return new SpatialBox("w_" + launcherAppWidgetHostView.getAppWidgetId(), rect, null, ElementType.WIDGET, packageName);
    }

    public static SpatialBox of(LauncherKKWidgetHostView launcherKKWidgetHostView) {
        if (launcherKKWidgetHostView == null) {
            ErrorReporter2.report("widget is null");
            return null;
        }
        Rect rect = boundsOnScreen(launcherKKWidgetHostView);
        // The cast throws ClassCastException for a tag of any other type, and a null tag passes
        // the cast but fails at item.id.
        ItemInfo item = (ItemInfo) launcherKKWidgetHostView.getTag();
        VERSION_COUNTER.incrementAndGet();
        return new SpatialBox("w_" + item.id, rect, null, ElementType.WIDGET, "com.belnofen.s20.launcher");
    }

    private static Rect boundsOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Uses the view's laid-out size, so a view of size 0 at location (30, 50) gives the empty
        // rect (30, 50, 30, 50).
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public Rect getBounds() {
        return new Rect(this.bounds);
    }

    public String getElementId() {
        return this.elementId;
    }

    public Rect getIconBounds() {
        if (this.iconBounds == null) {
            return null;
        }
        return new Rect(this.iconBounds);
    }

    public ElementType getType() {
        return this.type;
    }
}
