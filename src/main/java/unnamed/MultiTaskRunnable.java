package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.text.TextUtils;
import android.view.autofill.AutofillId;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.midelor.launcherguide.BringToFrontActivity;
import com.belnofen.s20.launcher.DragView;
import com.belnofen.s20.launcher.IconCache;
import com.belnofen.s20.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.belnofen.s20.launcher.dialog.ColorIconEditBottomDialogFragment$DecorationViewHolder;
import com.belnofen.s20.launcher.folder.FolderSuperConfigActivity;
import com.belnofen.s20.slidingmenu.BaseActivity;
import com.belnofen.s20.widget.clock.ClockView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One Runnable that serves many posted tasks. kind picks the task and payload must have the type
 * that task casts to, or run throws ClassCastException. Kinds outside 0 to 28 all take the default
 * branch.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public MultiTaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) this.payload;
                // A finishing activity is left alone, since recreating it would bring back a
                // screen that is closing.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRecreateHelper.mainHandler;
                Method method = ActivityRecreateHelper.relaunchMethod;
                int i = Build.VERSION.SDK_INT;
                // From API 28 on, plain recreate() is used with no reflection.
                if (i >= 28) {
                    activity.recreate();
                    return;
                }
                // Any failure of the reflective relaunch falls back to a plain recreate()
                if (((i != 26 && i != 27) || method != null)
                        && (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)) {
                    try {
                        Object token = ActivityRecreateHelper.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = ActivityRecreateHelper.activityThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The callbacks are registered before the relaunch starts, so they
                                // are already in place for the lifecycle events it causes.
                                RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new CallbacksTask(0, callbacks, token));
                                try {
                                    if (i == 26 || i == 27) {
                                        Boolean no = Boolean.FALSE;
                                        method.invoke(activityThread, token, null, null, 0, no, null, null, no, no);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posted from finally, so this follow-up task is queued even
                                    // when the relaunch throws.
                                    handler.post(new DelayedTask(1, application, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                        // handled by the recreate() below
                    }
                }
                activity.recreate();
                return;
            }
            case 1: {
                // Marks the holder as filled and records the fill time.
                AdHolder holder = (AdHolder) this.payload;
                PrimeChecker.logEvent(PrimeChecker.instance, "daily_req_ad_filled");
                holder.status = "suc";
                holder.toString();
                HashMap cache = AdCache.cache;
                holder.filledTime = System.currentTimeMillis();
                if (TextUtils.equals(holder.placement, "setting") || TextUtils.equals(holder.placement, "edit_mode")) {
                    System.currentTimeMillis();
                    return;
                }
                return;
            }
            case 2: {
                AdHolder holder = ((AdShowCallback) this.payload).holder;
                HashMap cache = AdCache.cache;
                AdListener listener = holder.listener;
                if (listener != null) {
                    listener.onAdShow();
                }
                // The interstitial flag is set only for an exact "interstitial" ad type.
                if (TextUtils.equals("interstitial", holder.adType)) {
                    FullScreenAdHolder.isInterstitialShowing = true;
                }
                // After a show the holder goes back to no status and requestTime -1, so the next
                // request starts fresh.
                holder.status = "none";
                holder.requestTime = -1L;
                PrimeChecker.logEvent(PrimeChecker.instance, "daily_show_ad");
                return;
            }
            case 3: {
                AdListener listener = ((AdRewardCallback) this.payload).holder.listener;
                if (listener != null) {
                    listener.onAdReward();
                    return;
                }
                return;
            }
            case 4: {
                FullScreenAdHolder holder = ((InterstitialShowCallback) this.payload).holder;
                HashMap cache = AdCache.cache;
                holder.pendingAd = null;
                AdListener listener = holder.listener;
                if (listener != null) {
                    listener.onAdShow();
                }
                if (TextUtils.equals("interstitial", holder.adType)) {
                    FullScreenAdHolder.isInterstitialShowing = true;
                }
                // Same reset as the other show callbacks, and the pending ad reference is dropped
                // first.
                holder.status = "none";
                holder.requestTime = -1L;
                PrimeChecker.logEvent(PrimeChecker.instance, "daily_show_ad");
                return;
            }
            case 5: {
                Objects.toString((AdLoadError) this.payload);
                HashMap cache = AdCache.cache;
                return;
            }
            case 6: {
                FullScreenAdHolder holder = ((FullScreenShowCallback) this.payload).holder;
                holder.pendingAd = null;
                AdListener listener = holder.listener;
                if (listener != null) {
                    listener.onAdShow();
                }
                if (TextUtils.equals("interstitial", holder.adType)) {
                    FullScreenAdHolder.isInterstitialShowing = true;
                }
                holder.status = "none";
                holder.requestTime = -1L;
                PrimeChecker.logEvent(PrimeChecker.instance, "daily_show_ad");
                return;
            }
            case 7: {
                AdDismissCallback callback = (AdDismissCallback) this.payload;
                FullScreenAdHolder holder = callback.holder;
                Objects.toString(holder.listener);
                ads_mobile_sdk.ug ad = holder.ad;
                if (ad != null) {
                    // The event callback is detached before the ad reference is dropped, so the
                    // old ad can no longer call back into this holder.
                    ad.setAdEventCallback(null);
                    holder.ad = null;
                }
                AdListener listener = holder.listener;
                if (listener != null) {
                    listener.onAdClosed();
                }
                // The listener is cleared after onAdClosed, so it hears the close only once.
                holder.listener = null;
                PrimeChecker.obtain(PrimeChecker.instance);
                // The follow-up task runs 2000 ms after the close, on the checker's handler.
                PrimeChecker.handler.postDelayed(new AdTaskRunnable(5, callback), 2000L);
                return;
            }
            case 8: {
                ComposeRootView rootView = (ComposeRootView) this.payload;
                // Each trace section is closed in finally, so the begin and end calls stay paired
                // even when a step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    rootView.layoutDelegate.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    rootView.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The pending flag is cleared only after both steps finish. If either throws, it
                // stays set.
                rootView.semanticsCheckPending = false;
                return;
            }
            case 9: {
                ContentCaptureHelper helper = (ContentCaptureHelper) this.payload;
                // When content capture is off, nothing is sent and the stored snapshots are left
                // untouched.
                boolean enabled = helper.isEnabled();
                IntObjectTable previousNodes = helper.previousNodes;
                ComposeHostView view = helper.view;
                if (enabled) {
                    // Layout is brought up to date first so the semantics tree being compared is
                    // current.
                    view.measureAndLayout(true);
                    helper.sendStructureChanges(view.getSemanticsOwner().getRootNode(), helper.previousRoot);
                    helper.sendContentChanges(view.getSemanticsOwner().getRootNode(), helper.previousRoot);
                    IntObjectTable nodes = helper.currentNodes();
                    int[] keys = nodes.keys;
                    long[] metadata = nodes.metadata;
                    int lastIndex = metadata.length - 2;
                    // Walks the occupied slots of the packed hash table, one group of 8 slots at a time
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                // slotCount is 8 for every group except the last, where it is 7.
                                // With lastIndex 3, group 1 gives ~(-2) = 1 and 1 >>> 31 = 0, so
                                // 8; group 3 gives ~0 = -1 and -1 >>> 31 = 1, so 7.
                                int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks a full slot; shifting slots right
                                    // by 8 brings the next slot's byte down.
                                    if ((255 & slots) < 128) {
                                        int nodeId = keys[(group << 3) + slot];
                                        NodeSnapshot previous = (NodeSnapshot) previousNodes.get(nodeId);
                                        NodeEntry current = (NodeEntry) nodes.get(nodeId);
                                        SemanticsNodeInfo node = current != null ? current.node : null;
                                        // Every key read from the table must map to an entry with
                                        // a node; if one is missing this throws
                                        // IllegalStateException.
                                        if (node == null) {
                                            Preconditions.throwIllegalState("no value for specified key");
                                            throw null;
                                        }
                                        int id = node.id;
                                        SemanticsConfig config = node.config;
                                        LinkedHashMap props = config.props;
                                        // A node with no earlier snapshot is new, so its current
                                        // text is reported with no comparison.
                                        if (previous == null) {
                                            for (Map.Entry property : config) {
                                                Object key = property.getKey();
                                                SemanticsKey textKey = SemanticsProps.text;
                                                if (BitmapUtils.areEqual(key, textKey)) {
                                                    Object value = props.get(textKey);
                                                    if (value == null) {
                                                        value = null;
                                                    }
                                                    List list = (List) value;
                                                    String text = String.valueOf(list != null ? (AnnotatedText) CollectionsKt.firstOrNull(list) : null);
                                                    // Text changes go to the content capture session
                                                    // only on API 29 and up, and only when a session
                                                    // exists.
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        ContentCaptureSessionWrapper session = helper.session;
                                                        if (session != null) {
                                                            AutofillId autofillId = session.newAutofillId(id);
                                                            // A null capture id for a known node is treated as a
                                                            // broken state and throws.
                                                            if (autofillId == null) {
                                                                Preconditions.throwIllegalState("Invalid content capture ID");
                                                                throw null;
                                                            }
                                                            session.notifyTextChanged(autofillId, text);
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (Map.Entry property : config) {
                                                SemanticsKey key = (SemanticsKey) property.getKey();
                                                SemanticsKey textKey = SemanticsProps.text;
                                                if (BitmapUtils.areEqual(key, textKey)) {
                                                    Object oldValue = previous.config.props.get(textKey);
                                                    if (oldValue == null) {
                                                        oldValue = null;
                                                    }
                                                    List oldList = (List) oldValue;
                                                    AnnotatedText oldText = oldList != null ? (AnnotatedText) CollectionsKt.firstOrNull(oldList) : null;
                                                    Object newValue = props.get(textKey);
                                                    if (newValue == null) {
                                                        newValue = null;
                                                    }
                                                    List newList = (List) newValue;
                                                    AnnotatedText newText = newList != null ? (AnnotatedText) CollectionsKt.firstOrNull(newList) : null;
                                                    // For a known node, only a change in the first text
                                                    // entry is reported; equal text sends nothing.
                                                    if (!BitmapUtils.areEqual(oldText, newText)) {
                                                        String text = String.valueOf(newText);
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            ContentCaptureSessionWrapper session = helper.session;
                                                            if (session != null) {
                                                                AutofillId autofillId = session.newAutofillId(id);
                                                                if (autofillId == null) {
                                                                    Preconditions.throwIllegalState("Invalid content capture ID");
                                                                    throw null;
                                                                }
                                                                session.notifyTextChanged(autofillId, text);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    // The snapshot map is rebuilt from the current nodes so the next run compares
                    // against this state.
                    previousNodes.clear();
                    IntObjectTable latestNodes = helper.currentNodes();
                    int[] latestKeys = latestNodes.keys;
                    Object[] values = latestNodes.values;
                    long[] latestMetadata = latestNodes.metadata;
                    int latestLastIndex = latestMetadata.length - 2;
                    if (latestLastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = latestMetadata[group];
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - latestLastIndex)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & slots) < 128) {
                                        int index = (group << 3) + slot;
                                        previousNodes.set(latestKeys[index], new NodeSnapshot(((NodeEntry) values[index]).node, helper.currentNodes()));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == latestLastIndex) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    // The root snapshot is replaced as well, and the pending flag is cleared only
                    // once all of it has succeeded.
                    helper.previousRoot = new NodeSnapshot(view.getSemanticsOwner().getRootNode(), helper.currentNodes());
                    helper.checkPending = false;
                    return;
                }
                return;
            }
            case 10:
                BaseActivity.handlePendingTask((BaseActivity) this.payload);
                return;
            case 11:
                ((BringToFrontActivity) this.payload).finish();
                return;
            case 12:
                ((CarouselLayoutManager) this.payload).e1();
                return;
            case 13:
                ((Refreshable) this.payload).refresh(true);
                return;
            case 14: {
                ClockView clockView = (ClockView) this.payload;
                if (clockView.updateRunnable != null) {
                    int[] location = new int[2];
                    clockView.getLocationInWindow(location);
                    location[0] = location[0] + (clockView.getWidth() / 2);
                    location[1] = location[1] + (clockView.getHeight() / 2);
                    int centerX = location[0];
                    // The update is posted only when the clock's center lies in (0, screenWidth]
                    // by (0, screenHeight]. For example, width 200 at window x 100 gives centerX
                    // 200.
                    if (centerX > 0 && centerX <= clockView.screenWidth) {
                        int centerY = location[1];
                        if (centerY > 0 && centerY <= clockView.screenHeight) {
                            clockView.post(clockView.updateRunnable);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 15:
                ColorIconEditBottomDialogFragment.refreshItemViewsForTheme((ColorIconEditBottomDialogFragment) this.payload);
                return;
            case 16:
                ((ColorIconEditBottomDialogFragment$DecorationViewHolder) this.payload).progressBar.setVisibility(8);
                return;
            case 17:
                com.android.customization.model.color.d.a((com.android.customization.model.color.d) ((MessageInfoProvider) this.payload).target);
                return;
            case 18: {
                ActivityDrawDeferrer activityDrawDeferrer = (ActivityDrawDeferrer) this.payload;
                Runnable runnable = activityDrawDeferrer.pendingAction;
                // The pending action runs at most once. It is cleared after running, so if run
                // throws it stays set.
                if (runnable != null) {
                    runnable.run();
                    activityDrawDeferrer.pendingAction = null;
                    return;
                }
                return;
            }
            case 19: {
                ComponentActivity componentActivity = (ComponentActivity) this.payload;
                try {
                    ComponentActivity.access$onBackPressed$s1027565324(componentActivity);
                    return;
                } catch (IllegalStateException e) {
                    // Only these two exceptions, matched by their exact messages, are swallowed;
                    // any other IllegalStateException or NullPointerException is rethrown.
                    if (!BitmapUtils.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    if (!BitmapUtils.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
            }
            case 20:
                ((ComposeWidgetView) this.payload).applyTodayCircleBackground();
                return;
            case 21:
                ItemBroadcaster.dispatch(4, (ArrayList) this.payload);
                return;
            case 22:
                DragView.startPendingAnimation((DragView) this.payload);
                return;
            case 23: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) this.payload;
                boolean isPopupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.updateEndIcon(isPopupShowing);
                // The stored flag is updated after updateEndIcon, so during that call the field
                // still holds the earlier value.
                delegate.popupShowing = isPopupShowing;
                return;
            }
            case 24: {
                FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) this.payload;
                folderSuperConfigActivity.initData$16();
                // The loading view is hidden only after initData$16 returns; if it throws, the
                // view stays visible.
                folderSuperConfigActivity.getBinding().loading.setVisibility(8);
                return;
            }
            case 25: {
                FontMetadataLoader loader = (FontMetadataLoader) this.payload;
                // With no callback registered there is no one to notify, so the font is never
                // fetched.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    FontInfo font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any result code other than 0 fails the load, and the failure is reported
                    // through onFailed below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadataRepo repo;
                    try {
                        int marker = TraceSections.marker;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontInfo[] fonts = {font};
                        TypefaceFactoryImpl impl = TypefaceFactory.impl;
                        Trace.beginSection(TraceNames.truncate("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FileMapping.mmap(loader.context, font.uri);
                        // Both the mapped file and the typeface are required; if either is missing
                        // the load fails.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new EmojiMetadataRepo(typeface, ThemeColors.parseMetadata(buffer));
                        } catch (Throwable e) {
                            int innerMarker = TraceSections.marker;
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    } catch (Throwable e) {
                        int marker = TraceSections.marker;
                        Trace.endSection();
                        throw e;
                    }
                    Trace.endSection();
                    // Callbacks run under the lock, so they cannot race with a change to the
                    // callback. If onLoaded throws, the catch below also calls onFailed.
                    synchronized (loader.lock) {
                        ColorKt callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    // cleanup runs on the success path and on the failure path, once on whichever
                    // path completes.
                    loader.cleanup();
                    return;
                } catch (Throwable e) {
                    error = e;
                }
                synchronized (loader.lock) {
                    ColorKt callback = loader.callback;
                    if (callback != null) {
                        callback.onFailed(error);
                    }
                }
                loader.cleanup();
                return;
            }
            case 26: {
                Iterator it = ((androidx.fragment.app.a0) this.payload).n.iterator();
                // An empty collection makes this a no-op; otherwise the run ends by throwing the
                // error nextError builds from the iterator.
                if (!it.hasNext()) {
                    return;
                }
                throw StringUtils.nextError(it);
            }
            case 27:
                Toast.makeText(((GalleryPhotoView) this.payload).getContext(), "\u4fdd\u5b58\u56fe\u7247\u5931\u8d25", 0).show();
                return;
            case 28:
                IconCache.applyPendingUpdates((IconCache) this.payload);
                return;
            default: {
                DeferredRequest deferredRequest = (DeferredRequest) this.payload;
                deferredRequest.executor.submit(deferredRequest.request, new ObjectPool(25, deferredRequest));
                return;
            }
        }
    }
}
