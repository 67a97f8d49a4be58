package unnamed;

import com.umeng.analytics.MobclickAgent;

/** Counts the taps on recommended apps for the analytics service (a stand-in here). */
public final class RecommendTracker {
    public static void onRecommendClicked(String packageName) {
        MobclickAgent.onEvent(null, "recommend_click", packageName);
    }
}
