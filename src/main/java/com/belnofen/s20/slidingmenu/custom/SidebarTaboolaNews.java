/*
 * Builds a sidebar widget that shows a Taboola classic feed unit on a white rounded-corner
 * background and reloads it once it has gone stale. The constructor inflates the layout, registers
 * the unit on a page with a listener that receives the container's layout params, and starts the
 * first fetch behind a loading bar. refreshIfStale shares lastFetchTime with the constructor to
 * decide whether a reload is due.
 */
package com.belnofen.s20.slidingmenu.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.drawable.BezierRoundCornerDrawable;
import com.belnofen.s20.launcher.views.ObservableNestedScrollView;
import com.belnofen.s20.slidingmenu.lib.BlurConstraintLayoutWidget;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.TBLClassicUnit;
import com.taboola.android.Taboola;
import com.taboola.android.utils.TBLLogger;

import listener.SidebarTaboolaNewsListener;

public class SidebarTaboolaNews extends BlurConstraintLayoutWidget {
    public TBLClassicUnit taboolaUnit;
    public View unitContainer;
    /**
     * Stays -1 when the constructor failed before recording a fetch, which makes the next
     * refreshIfStale call fetch from scratch.
     */
    public long lastFetchTime = -1;

    public View placeholderView;
    public ObservableNestedScrollView scrollView;
    public ProgressBar loadingBar;


    public SidebarTaboolaNews(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TBLLogger.setLogLevel(2);
        final BezierRoundCornerDrawable drawable = new BezierRoundCornerDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setRadius(
                getResources().getDimension(R.dimen.adaptive_icon_backlayer_drawer_size));
        setBackgroundDrawable(drawable);
        final String publicWebURL = "public-web-url-which-reflects-the-current-content";
        final String mode = "homepage";
        final String placement = "Below Homepage Thumbnails App";
        final String targetType = "alternating-thumbnails-a";
        // Any failure here is only printed; fields assigned before it keep their views and later
        // ones stay null.
        try {
            final TBLClassicPage page = Taboola.getClassicPage(
                    publicWebURL,
                    mode
            );

            LayoutInflater.from(context).inflate(R.layout.taboola_provider_health_layout, this,
                    true);
            unitContainer = findViewById(R.id.taboola_provider_health_container);
            scrollView = findViewById(R.id.taboola_widget_scroll_view);

            final ViewGroup.LayoutParams lp = unitContainer.getLayoutParams();
            // The same params object goes to the listener, so it can later change the container's
            // height.
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

            taboolaUnit = findViewById(R.id.taboola_provider_health_unit);
            loadingBar = findViewById(R.id.taboola_news_loading);
            placeholderView = findViewById(R.id.taboola_news_loading_placeholder);

            page.addUnitToPage(
                    taboolaUnit,    // Your TBLClassicUnit instance
                    placement,      // Previously defined placement
                    targetType,
                    2,
                    new SidebarTaboolaNewsListener(this, lp)
            );

            // The unit stays hidden and the loading bar shows until content arrives.
            taboolaUnit.setVisibility(View.INVISIBLE);
            loadingBar.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.INVISIBLE);
            taboolaUnit.fetchContent();
            taboolaUnit.setHapticFeedbackEnabled(false);
            // Records when the fetch was started, not when content finished loading.
            lastFetchTime = System.currentTimeMillis();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every call scrolls the unit to the top and resets lastFetchTime, so the ten-minute window
     * runs from the previous call: calls at minutes 0, 9 and 15 never reload, because no gap
     * exceeds 600000 ms.
     */
    public final void refreshIfStale() {
        if (taboolaUnit != null) {
            taboolaUnit.scrollTo(0, 0);

            final long now = System.currentTimeMillis();
            // Content older than ten minutes is refreshed
            if (now - lastFetchTime > 600000L) {
                taboolaUnit.refresh();
                scrollView.setVisibility(View.VISIBLE);
                // With -1, now minus -1 always exceeds the window, so a full fetch with the
                // loading bar follows the refresh.
                if (lastFetchTime == -1) {
                    taboolaUnit.fetchContent();
                    loadingBar.setVisibility(View.VISIBLE);
                }
                placeholderView.setVisibility(View.INVISIBLE);
            }
            lastFetchTime = now;
        }
    }
}
