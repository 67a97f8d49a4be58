/*
 * Runs one of many unrelated deferred tasks, chosen by kind, against the object held in payload.
 * Whoever creates it must pair each kind with a payload of the type that case casts to, or run
 * throws ClassCastException. Kinds 1 to 7 move ad holders through the fill, show, reward and
 * dismiss steps and notify their listeners, while the other kinds call back into activities,
 * views, Compose, fragments and emoji font loading. Any kind outside 0 to 28 is treated as a
 * deferred request and submitted to its executor. The only state is the two final fields, so one
 * instance can be posted and run more than once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerAccess;

import com.android.customization.model.color.ColorSectionController;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.midelor.launcherguide.BringToFrontActivity;
import com.belnofen.s20.launcher.DragView;
import com.belnofen.s20.launcher.IconCache;
import com.belnofen.s20.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.belnofen.s20.launcher.folder.FolderSuperConfigActivity;
import com.belnofen.s20.slidingmenu.BaseActivity;
import com.belnofen.s20.widget.clock.ClockView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Picks the branch in run and so decides which type payload must have.
     */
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
                // A finishing activity is left alone, so no recreate is started while it is being
                // torn down.
                if (activity.isFinishing()) {
                    return;
                }
                // androidx.core's recreate: a plain recreate() from API 28, a relaunch through the
                // activity thread before.
                ActivityCompat.recreate(activity);
                return;
            }
            case 1: {
                AdHolder holder = (AdHolder) this.payload;
                PrimeChecker.logEvent(PrimeChecker.dailyKey, "daily_req_ad_filled");
                // A filled ad is marked with status "suc" and the fill time in milliseconds.
                holder.status = "suc";
                holder.filledTime = System.currentTimeMillis();
                return;
            }
            case 2: {
                // For a shown ad, the listener hears onAdShow if one is set, and the global
                // interstitial flag is raised only for type "interstitial". Status "none" and
                // requestTime -1 then clear the request state before the daily show event is
                // logged.
                AdHolder holder = ((AdShowCallback) this.payload).holder;
                AdListener listener = holder.listener;
                if (listener != null) {
                    listener.onAdShow();
                }
                if (TextUtils.equals("interstitial", holder.adType)) {
                    FullScreenAdHolder.isInterstitialShowing = true;
                }
                holder.status = "none";
                holder.requestTime = -1L;
                PrimeChecker.logEvent(PrimeChecker.dailyKey, "daily_show_ad");
                return;
            }
            case 3: {
                AdListener listener = ((AdRewardCallback) this.payload).holder.listener;
                // A reward is forwarded only when the holder still has a listener; otherwise
                // nothing happens.
                if (listener != null) {
                    listener.onAdReward();
                    return;
                }
                return;
            }
            case 4: {
                FullScreenAdHolder holder = ((InterstitialShowCallback) this.payload).holder;
                // This kind follows the same steps as kind 2 but on a full-screen holder, whose
                // pendingAd is cleared first.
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
                PrimeChecker.logEvent(PrimeChecker.dailyKey, "daily_show_ad");
                return;
            }
            case 5: {
                Objects.toString((AdLoadError) this.payload);
                return;
            }
            case 6: {
                FullScreenAdHolder holder = ((FullScreenShowCallback) this.payload).holder;
                // Identical to kind 4, reached through a different callback type.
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
                PrimeChecker.logEvent(PrimeChecker.dailyKey, "daily_show_ad");
                return;
            }
            case 7: {
                AdDismissCallback callback = (AdDismissCallback) this.payload;
                FullScreenAdHolder holder = callback.holder;
                Objects.toString(holder.listener);
                ads_mobile_sdk.ug ad = holder.ad;
                // The ad, if present, has its event callback set to null and is released before
                // the listener hears onAdClosed.
                if (ad != null) {
                    ad.setAdEventCallback(null);
                    holder.ad = null;
                }
                AdListener listener = holder.listener;
                if (listener != null) {
                    listener.onAdClosed();
                }
                // The listener is cleared after being told, so the holder has none until a new one
                // is set.
                holder.listener = null;
                PrimeChecker.obtain(PrimeChecker.dailyKey);
                // A kind-5 AdTaskRunnable for the same callback is posted 2000 ms later on
                // PrimeChecker's handler.
                PrimeChecker.handler.postDelayed(new AdTaskRunnable(5, callback), 2000L);
                return;
            }
            case 8: {
                // The accessibility delegate's semantics check: Compose measures and lays out the
                // view, then compares the semantics tree.
                ((AndroidComposeViewAccessibilityDelegateCompat) this.payload).onSemanticsChange$ui_release();
                return;
            }
            case 9: {
                // The content capture manager's check: Compose sends the text changes of the
                // semantics tree to the content capture session when content capture is on.
                ((AndroidContentCaptureManager) this.payload).onSemanticsChange$ui_release();
                return;
            }
            case 10:
                BaseActivity.handlePendingTask((BaseActivity) this.payload);
                return;
            case 11:
                ((BringToFrontActivity) this.payload).finish();
                return;
            case 12:
                ((CarouselLayoutManager) this.payload).notifyItemSizeChanged();
                return;
            case 13:
                ((Refreshable) this.payload).refresh(true);
                return;
            case 14: {
                ClockView clockView = (ClockView) this.payload;
                // The clock updates only while it has an update runnable and its center lies on
                // screen.
                if (clockView.updateRunnable != null) {
                    int[] location = new int[2];
                    clockView.getLocationInWindow(location);
                    // Gives the center in window coordinates: a view at (100, 200) that is 80 by
                    // 40 px gives (140, 220).
                    location[0] = location[0] + (clockView.getWidth() / 2);
                    location[1] = location[1] + (clockView.getHeight() / 2);
                    int centerX = location[0];
                    // Both axes accept 1 up to the screen size inclusive; with a 1080 px width, a
                    // center x of 0 or 1081 skips the update.
                    if (centerX > 0 && centerX <= clockView.screenWidth) {
                        int centerY = location[1];
                        if (centerY > 0 && centerY <= clockView.screenHeight) {
                            // Posting queues the update on the view's UI thread instead of running
                            // it inline.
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
                ColorIconEditBottomDialogFragment.refreshEditedViews((ColorIconEditBottomDialogFragment) this.payload);
                return;
            case 16:
                ((ColorIconEditBottomDialogFragment.DecorationViewHolder) this.payload).progressBar.setVisibility(View.GONE);
                return;
            case 17:
                // The controller is reached through the callback's target field, cast to
                // ColorSectionController.
                ColorSectionController.refreshOptions((ColorSectionController) ((ControllerCallback) this.payload).target);
                return;
            case 18: {
                // The activity's fully-drawn report, which androidx.activity runs once its first
                // frame is drawn.
                ((ComponentActivity) this.payload).reportFullyDrawn();
                return;
            }
            case 19: {
                ComponentActivity componentActivity = (ComponentActivity) this.payload;
                try {
                    componentActivity.onBackPressed();
                    return;
                } catch (IllegalStateException e) {
                    // Only two known failures are swallowed, matched by exact message: a back
                    // press after state was saved, and a handler lookup on a null host. Any other
                    // exception is rethrown.
                    if (!CoroutineBuilders.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    if (!CoroutineBuilders.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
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
                // The popup state is read once and used both to update the end icon and as the
                // stored flag, so the two stay in step.
                boolean isPopupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.updateEndIcon(isPopupShowing);
                delegate.popupShowing = isPopupShowing;
                return;
            }
            case 24: {
                FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) this.payload;
                folderSuperConfigActivity.initData();
                // The loading view is hidden only after initData returns; if it throws, the
                // view stays visible.
                folderSuperConfigActivity.getBinding().loading.setVisibility(View.GONE);
                return;
            }
            case 25: {
                FontMetadataLoader loader = (FontMetadataLoader) this.payload;
                // Returns early without fetching if the loader has no callback, checked under its
                // lock; the fetch itself then runs outside the lock.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    FontsContractCompat.FontInfo font = loader.fetchFont();
                    int resultCode = font.getResultCode();
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any result code other than 0, including 2, becomes a RuntimeException that
                    // the outer catch hands to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo repo;
                    try {
                        // Each beginSection below has one matching endSection on both the normal
                        // and the throwing path, so the trace sections stay balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontsContractCompat.FontInfo[] fonts = {font};
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // The font file is memory-mapped from its URI; a null mapping or a null
                        // typeface is reported as a file that could not be opened.
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, font.getUri());
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = MetadataRepo.create(typeface, buffer);
                        } catch (Throwable e) {
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    } catch (Throwable e) {
                        Trace.endSection();
                        throw e;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock because it can change while the
                    // font is fetched; when it is null, no result is delivered.
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    loader.cleanup();
                    return;
                } catch (Throwable e) {
                    // Every throwable from the fetch through the repo build lands here, including
                    // the result-code and file errors above.
                    error = e;
                }
                synchronized (loader.lock) {
                    EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                    if (callback != null) {
                        callback.onFailed(error);
                    }
                }
                // cleanup runs after both the success and the failure callbacks.
                loader.cleanup();
                return;
            }
            case 26: {
                Iterator it = FragmentManagerAccess.backStackChangeListeners((FragmentManager) this.payload).iterator();
                // Each back stack listener hears that the back stack change was cancelled.
                while (it.hasNext()) {
                    ((FragmentManager.OnBackStackChangedListener) it.next()).onBackStackChangeCancelled();
                }
                return;
            }
            case 27:
                // Shows a short toast with a fixed message in the frame view's context.
                Toast.makeText(((PhotoFrameView) this.payload).getContext(), "\u4fdd\u5b58\u56fe\u7247\u5931\u8d25", Toast.LENGTH_SHORT).show();
                return;
            case 28:
                IconCache.applyPendingUpdates((IconCache) this.payload);
                return;
            default: {
                DeferredRequest deferredRequest = (DeferredRequest) this.payload;
                // Hands the stored request to the deferred request's own executor, together with a
                // new ObjectPool built around this deferred request.
                deferredRequest.executor.submit(deferredRequest.request, new ObjectPool(25, deferredRequest));
                return;
            }
        }
    }
}
