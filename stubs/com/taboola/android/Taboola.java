// Stand-in for the Taboola SDK (an outside news and ad service): the members that the sidebar
// calls. It serves no content: every fetch ends in the listener's failure callback.
package com.taboola.android;

public class Taboola {
    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        return new TBLClassicPage(pageUrl, pageType);
    }
}
