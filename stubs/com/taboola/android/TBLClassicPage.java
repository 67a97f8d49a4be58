// Stand-in for the Taboola SDK (an outside news and ad service): a page that holds its units.
package com.taboola.android;

import com.taboola.android.listeners.TBLClassicListener;

public class TBLClassicPage {
    final String pageUrl;
    final String pageType;

    TBLClassicPage(String pageUrl, String pageType) {
        this.pageUrl = pageUrl;
        this.pageType = pageType;
    }

    public TBLClassicUnit addUnitToPage(TBLClassicUnit unit, String placement, String mode,
            int placementType, TBLClassicListener listener) {
        unit.listener = listener;
        return unit;
    }
}
