/*
 * Switches the sidebar news unit's views once the news unit reports its load. On success the unit
 * shows in its container with the given layout params, and the spinner and placeholder leave. On
 * failure the spinner and scroll view leave and the placeholder shows.
 */
package listener;

import android.view.View;
import android.view.ViewGroup;

import com.belnofen.s20.slidingmenu.custom.SidebarTaboolaNews;
import com.taboola.android.listeners.TBLClassicListener;

/**
 * Shows the news unit of the sidebar once its content has come, or the placeholder when none
 * came.
 */
public class SidebarTaboolaNewsListener extends TBLClassicListener {
    private final SidebarTaboolaNews news;
    /**
     * Held from construction and given to the unit's container only when content arrives.
     */
    private final ViewGroup.LayoutParams containerParams;

    public SidebarTaboolaNewsListener(SidebarTaboolaNews news, ViewGroup.LayoutParams containerParams) {
        this.news = news;
        this.containerParams = containerParams;
    }

    @Override
    public void onAdReceiveSuccess() {
        news.unitContainer.setLayoutParams(containerParams);
        news.taboolaUnit.setVisibility(View.VISIBLE);
        news.loadingBar.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the placeholder still keeps its space in the layout.
        news.placeholderView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAdReceiveFail(String error) {
        news.loadingBar.setVisibility(View.GONE);
        news.scrollView.setVisibility(View.INVISIBLE);
        news.placeholderView.setVisibility(View.VISIBLE);
    }
}
