/*
 * Saves and restores bundles for a lazily created set of saved-state handles. restoreState merges
 * the previously restored bundle with the one the registry yields for the handles provider key, at
 * most once until the next save. saveState starts from that merged bundle and adds each handle's
 * non-empty saved bundle under its key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesSaver implements StateSaver {
    public final RestoredStateRegistry registry;
    public boolean restored;
    public Bundle restoredBundle;
    public final LazyValue lazyHandles;

    public SavedStateHandlesSaver(RestoredStateRegistry registry, StoreOwner viewModelStoreOwner) {
        this.registry = registry;
        HandleFactory handleFactory = new HandleFactory(27, viewModelStoreOwner);
        this.lazyHandles = new LazyValue(handleFactory);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredBundle;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandles) this.lazyHandles.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle bundle4 = ((HandleHolder) entry.getValue()).provider.saveState();
            // Empty bundles are skipped, so a handle with nothing to save leaves any restored
            // entry under its key in place.
            if (!CoroutineBuilders.isEqual(bundle4, Bundle.EMPTY)) {
                bundle.putBundle(str, bundle4);
            }
        }
        // Clearing the flag lets the next restoreState merge again.
        this.restored = false;
        return bundle;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle bundle = new Bundle();
            Bundle bundle2 = this.restoredBundle;
            if (bundle2 != null) {
                bundle.putAll(bundle2);
            }
            // This bundle is merged after the earlier one, so on a duplicate key the registry's
            // value wins.
            Bundle consumeRestoredState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            if (consumeRestoredState != null) {
                bundle.putAll(consumeRestoredState);
            }
            this.restoredBundle = bundle;
            this.restored = true;
            SavedStateHandles savedStateHandles = (SavedStateHandles) this.lazyHandles.getValue();
        }
    }
}
