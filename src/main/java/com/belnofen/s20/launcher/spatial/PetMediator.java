/*
 * Manages a pet surface view container and the spatial tracking tied to it: a layout listener per
 * view, a view-to-element-id map and a Choreographer frame callback. scheduleSpatialSync posts the
 * callback at most once until the pending flag is reset. initialize and onPreferenceChanged read
 * from a lazily created static SharedPreferences and then, like onDestroy, call
 * removePetSurfaceView. That method cancels the callback, detaches every listener, clears the
 * spatial targets and takes the container out of its parent.
 */
package com.belnofen.s20.launcher.spatial;

import android.preference.PreferenceManager;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.welrovan.live2dndk.pet.PetsSurfaceView;
import com.belnofen.s20.launcher.DragLayer;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.Workspace;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.Analytics;
import unnamed.CoroutineBuilders;
import unnamed.LambdaDispatcher;
import unnamed.LogHelper;
import unnamed.SpatialSyncFrameCallback;

public final class PetMediator {
    private final Launcher context;
    /**
     * Maps each view to the listener that was added to it, so removePetSurfaceView can later
     * remove exactly that listener.
     */
    private final HashMap<View, View.OnLayoutChangeListener> spatialLayoutListeners;
    private final HashMap<View, String> spatialViewToElementId;
    private View petSurfaceViewContainer;
    private PetsSurfaceView petsSurfaceView;
    private final LambdaDispatcher hotseatProvider;
    private final SpatialSyncFrameCallback spatialSyncFrameCallback;
    /**
     * Set when the frame callback is posted and reset by clearSpatialSyncPending or by teardown;
     * while it is set, further schedule calls post nothing.
     */
    private boolean spatialSyncPending;
    private final Workspace workspace;

    public PetMediator(Launcher launcher, DragLayer dragLayer, Workspace workspace, LambdaDispatcher hotseatProvider) {
        this.context = launcher;
        this.workspace = workspace;
        this.hotseatProvider = hotseatProvider;
        this.spatialLayoutListeners = new HashMap<>();
        this.spatialViewToElementId = new HashMap<>();
        this.spatialSyncFrameCallback = new SpatialSyncFrameCallback(0, this);
    }

    private final void removePetSurfaceView() {
        View targetPetSurfaceViewContainer = this.petSurfaceViewContainer;
        // The callback is removed and the flag reset together, so a later scheduleSpatialSync can
        // post again.
        Choreographer.getInstance().removeFrameCallback(spatialSyncFrameCallback);
        spatialSyncPending = false;
        // The keys are copied first because the loop removes entries from the same map; iterating
        // keySet directly would throw ConcurrentModificationException.
        ArrayList<View> arrayList = new ArrayList<>(spatialLayoutListeners.keySet());
        for (View view : arrayList) {
            HashMap<View, View.OnLayoutChangeListener> map = spatialLayoutListeners;
            View.OnLayoutChangeListener remove = map.remove(view);
            if (remove != null) {
                view.removeOnLayoutChangeListener(remove);
            }
        }
        spatialViewToElementId.clear();
        PetsSurfaceView petsSurfaceView = this.petsSurfaceView;
        if (petsSurfaceView != null) {
            petsSurfaceView.setSpatialTargets(null);
        }
        // If the container has no ViewGroup parent, it is only dropped from the fields.
        if (targetPetSurfaceViewContainer != null) {
            ViewParent parent = targetPetSurfaceViewContainer.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(targetPetSurfaceViewContainer);
            }
        }
        this.petSurfaceViewContainer = null;
        this.petsSurfaceView = null;
    }

    /**
     * Static and takes the mediator explicitly; after the reset, the next scheduleSpatialSync
     * posts the callback again.
     */
    public static final void clearSpatialSyncPending(PetMediator self) {
        self.spatialSyncPending = false;
    }

    private final void scheduleSpatialSync() {
        if (spatialSyncPending) {
            return;
        }
        spatialSyncPending = true;
        Analytics.tracker.track("PetMediator");
        new Throwable();
        LogHelper.log();
        Choreographer.getInstance().postFrameCallback(spatialSyncFrameCallback);
    }

    public final void initialize() {
        if (!isPetPreferenceKey("pref_enable_assistant")) {
            return;
        }
        // The default SharedPreferences are cached in a static field shared with other callers and
        // are created only on first use.
        if (CoroutineBuilders.preferences == null) {
            CoroutineBuilders.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        }
        CoroutineBuilders.preferences.getBoolean("pref_assistant_is_gif", true);
        removePetSurfaceView();
    }

    public final void onDestroy() {
        removePetSurfaceView();
    }

    public final void onPreferenceChanged(String str) {
        // Any key outside the five pet keys, null included, returns without touching the view.
        if (!isPetPreferenceKey(str)) {
            return;
        }
        if (CoroutineBuilders.preferences == null) {
            CoroutineBuilders.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        }
        CoroutineBuilders.preferences.getBoolean("pref_assistant_is_gif", true);
        removePetSurfaceView();
    }

    public static final boolean isPetPreferenceKey(String str) {
        // Comparing against the constants first makes a null key return false instead of throwing.
        return "pref_enable_assistant".equals(str) || "pref_assistant_is_gif".equals(str) || "pref_assistant_current".equals(str) || "pref_assistant_size".equals(str) || "pref_enable_assistant_touch".equals(str);
    }

    public abstract static class BehaviorEventsSubscriber {}
}
