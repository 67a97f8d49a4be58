package unnamed;

import com.midelor.adaptive.api.WindowFeature;

import java.util.List;

/** Hears the fold features of a subscribed activity. */
public interface SubscriptionListener {
    void onTopology(List<WindowFeature> features);
}
