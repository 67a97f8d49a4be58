/*
 * Named feature flags that add themselves to a static registry when constructed. Subclasses supply
 * isAvailable, and isAllowed checks devKey against FeatureSupport.supportedFeatures.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class DebugGatedFeature {
    public static final HashSet REGISTRY = new HashSet();
    public final String name;
    public final String devKey;

    public DebugGatedFeature(String key, String devExtraKey) {
        name = key;
        devKey = devExtraKey;
        DebugGatedFeature.REGISTRY.add(this);
    }

    public abstract boolean isAvailable();

    public boolean isAllowed() {
        if (!FeatureSupport.supportedFeatures.contains(this.devKey)) {
            String buildType = Build.TYPE;
            // If devKey itself is missing, the devKey plus ":dev" entry counts only on the build
            // types named here, such as userdebug.
            if (!"".equals(buildType) && !"userdebug".equals(buildType) || !FeatureSupport.supportedFeatures.contains(this.devKey + ":dev")) {
                return false;
            }
        }
        return true;
    }
}
