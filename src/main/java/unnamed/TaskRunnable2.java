/*
 * Wraps one deferred action as a Runnable: run switches on taskId, casts argument and extra to the
 * types that case expects, and performs a single step. The cases update ad loader slots and
 * statuses after load results, forward network and job callbacks, write a wallpaper bitmap to
 * private storage, and refresh launcher, fragment and editor views. Ids outside 0 to 28 fetch
 * weather. Both objects must match the case's types, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.midelor.adaptive.api.AdaptiveWindowState;
import com.belnofen.s20.launcher.DragLayer;
import com.belnofen.s20.launcher.Folder;
import com.belnofen.s20.launcher.LauncherModel;
import com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import org.chromium.net.UrlResponseInfo;

// Runs one of several small deferred tasks, selected by taskId, on its two arguments.
public final class TaskRunnable2 implements Runnable {
    /**
     * Primary target of the task, such as a loader task, context, activity or callback; its type
     * depends on taskId.
     */
    public final Object argument;
    /**
     * Payload handed to the target, such as a load result, error, bitmap or bundle.
     */
    public final Object extra;
    /**
     * Selects the switch case in run; values not matched by cases 0 to 28 reach the default
     * weather fetch.
     */
    public final int taskId;

    public TaskRunnable2(int taskId, Object argument, Object extra) {
        this.taskId = taskId;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        // Loop index, used only by case 22.
        int i2 = 0;
        Object owner = this.extra;
        Object owner2 = this.argument;
        switch (i) {
            // Load result for the primary slot. The status becomes none, and any held primary ad
            // loses its event callback and is dropped, so a later load starts empty.
            case 0: {
                AdRequestTask requestTask = (AdRequestTask) owner2;
                LoadResult result = (LoadResult) owner;
                AdLoader loader = requestTask.loader;
                Objects.toString(result);
                loader.status = "none";
                ads_mobile_sdk.cf1 primaryAd = loader.primaryAd;
                if (primaryAd != null) {
                    primaryAd.setAdEventCallback(null);
                    loader.primaryAd = null;
                }
                return;
            }
            // No fill: the pending ad is dropped, the status is set to fail and the daily no-fill
            // event is logged.
            case 1: {
                FailureTask failureTask = (FailureTask) owner2;
                AdLoader loader = failureTask.loader;
                loader.pendingAd = null;
                loader.status = "fail";
                PrimeChecker.logEvent(PrimeChecker.dailyKey, "daily_req_ad_no_filled");
                return;
            }
            // Successful load: the ad becomes the pending ad, with status suc.
            case 2: {
                AdCallbackAdapter adapter = (AdCallbackAdapter) owner2;
                ads_mobile_sdk.ns2 ad = (ads_mobile_sdk.ns2) owner;
                AdLoader loader = (AdLoader) adapter.owner;
                loader.pendingAd = ad;
                loader.status = "suc";
                // The callback is attached before onAdLoaded, so the ad is fully wired by the time
                // the loader is notified.
                ad.setAdEventCallback(loader.pendingAdCallback);
                loader.onAdLoaded();
                return;
            }
            // Same wiring for the primary slot with primaryAdCallback; unlike case 2, the status
            // is left as it was.
            case 3: {
                ResultSink resultSink = (ResultSink) owner2;
                ads_mobile_sdk.cf1 ad2 = (ads_mobile_sdk.cf1) owner;
                AdLoader loader = (AdLoader) resultSink.holder;
                loader.primaryAd = ad2;
                ad2.setAdEventCallback(loader.primaryAdCallback);
                loader.onAdLoaded();
                return;
            }
            // Failure on a BaseAdLoader: sets fail and logs no fill, but unlike case 1 it leaves
            // any pending ad in place.
            case 4: {
                FailureTask failureTask = (FailureTask) owner2;
                AdResponse errorResponse = (AdResponse) owner;
                BaseAdLoader loader = failureTask.loader;
                loader.status = "fail";
                Objects.toString(errorResponse.getErrorCode());
                PrimeChecker.logEvent(PrimeChecker.dailyKey, "daily_req_ad_no_filled");
                return;
            }
            // Same as case 0, but for the extra ad slot.
            case 5: {
                AdRequestTaskB requestTask = (AdRequestTaskB) owner2;
                LoadResult result = (LoadResult) owner;
                AdLoader loader = requestTask.loader;
                Objects.toString(result);
                loader.status = "none";
                ads_mobile_sdk.ft2 extraAd = loader.extraAd;
                if (extraAd != null) {
                    extraAd.setAdEventCallback(null);
                    loader.extraAd = null;
                }
                return;
            }
            // Same as case 0, for the fallback ad slot.
            case 6: {
                AdRequestTaskC requestTask = (AdRequestTaskC) owner2;
                Objects.toString((LoadResult) owner);
                AdLoader loader = requestTask.loader;
                loader.status = "none";
                ads_mobile_sdk.ug ugVar = loader.fallbackAd;
                if (ugVar != null) {
                    ugVar.setAdEventCallback(null);
                    loader.fallbackAd = null;
                    return;
                }
                return;
            }
            // Failure with a one-shot report: the -1 result is reported only when the request has
            // a positive start time and a report is still pending.
            case 7: {
                AdFailTaskA adFailTaskA = (AdFailTaskA) owner2;
                AdResponse errorResponse = (AdResponse) owner;
                AdLoader loader = adFailTaskA.loader;
                loader.status = "fail";
                Objects.toString(errorResponse.getErrorCode());
                PrimeChecker.logEvent(PrimeChecker.dailyKey, "daily_req_ad_no_filled");
                if (loader.startTime > 0L && loader.reportPending) {
                    ResultReporter.reportResult("-1");
                    // Clearing the flag keeps a second failure for the same request from reporting
                    // again.
                    loader.reportPending = false;
                    return;
                }
                return;
            }
            // Secondary slot: only secondaryStatus changes, so the main status is untouched.
            case 8: {
                AdRequestTaskD requestTask = (AdRequestTaskD) owner2;
                Objects.toString((LoadResult) owner);
                AdLoader loader = requestTask.loader;
                loader.secondaryStatus = "none";
                ads_mobile_sdk.ug secondaryAd = loader.secondaryAd;
                if (secondaryAd != null) {
                    secondaryAd.setAdEventCallback(null);
                    loader.secondaryAd = null;
                }
                return;
            }
            // Secondary counterpart of case 7, guarded by its own start time and pending flag.
            case 9: {
                AdCallbackAdapter adapter = (AdCallbackAdapter) owner2;
                AdResponse errorResponse = (AdResponse) owner;
                AdLoader loader = (AdLoader) adapter.owner;
                loader.secondaryStatus = "fail";
                Objects.toString(errorResponse.getErrorCode());
                PrimeChecker.logEvent(PrimeChecker.dailyKey, "daily_req_ad_no_filled");
                if (loader.secondaryStartTime > 0L && loader.secondaryReportPending) {
                    ResultReporter.reportResult("-1");
                    loader.secondaryReportPending = false;
                }
                return;
            }
            // Runs a request-finished listener; its exceptions are logged, not rethrown, so the
            // executing thread keeps going.
            case 10: {
                org.chromium.net.RequestFinishedInfo.Listener observer = (org.chromium.net.RequestFinishedInfo.Listener) owner2;
                org.chromium.net.RequestFinishedInfo requestInfo = (org.chromium.net.RequestFinishedInfo) owner;
                try {
                    observer.onRequestFinished(requestInfo);
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                }
                return;
            }
            // The finally block releases the handle whether the task returns or throws; a thrown
            // exception still propagates after the release.
            case 11: {
                ReleaseHandle releaseHandle = (ReleaseHandle) owner2;
                Runnable task = (Runnable) owner;
                try {
                    task.run();
                    return;
                } finally {
                    releaseHandle.release();
                }
            }
            // Saves the bitmap into the app-private image directory; any failure while opening,
            // compressing or closing is swallowed.
            case 12: {
                Context context = (Context) owner2;
                Bitmap bitmapSource = (Bitmap) owner;
                FileOutputStream fileOutputStream = null;
                try {
                    // Each run overwrites the same wallpaperCache.jpg at JPEG quality 80.
                    fileOutputStream = new FileOutputStream(new File(new ContextWrapper(context).getDir("image", Context.MODE_PRIVATE), "wallpaperCache" + ".jpg"));
                    bitmapSource.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                    fileOutputStream.close();
                } catch (Throwable unused) {
                }
                // Closes the stream when an exception skipped the close above; any exception here
                // is ignored too.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                        return;
                    } catch (Exception unused3) {
                        return;
                    }
                }
                return;
            }
            // Restores the scroll offset saved under SCROLL_POSITION_Y; Bundle.getInt yields 0
            // when the key is absent.
            case 13:
                ((ThemeWallpaperFragment) owner2).scrollView.setScrollY(((Bundle) owner).getInt("SCROLL_POSITION_Y"));
                return;
            // Builds a three-line error text: a fixed resource string, a template filled with the
            // given string, and a template filled with the current time in the watcher's format.
            case 14: {
                DateFormatWatcher watcher = (DateFormatWatcher) owner2;
                String str2 = (String) owner;
                DateFormat dateFormat = watcher.c;
                Context ctx = watcher.a.getContext();
                String string = ctx.getString(2131952900);
                String string2 = ctx.getString(2131952902);
                Object[] objArr = new Object[1];
                // Spaces become char 160, a non-breaking space, so each inserted value does not
                // wrap inside itself.
                objArr[0] = str2.replace(' ', (char) 160);
                String replace = String.format(string2, objArr);
                // string2 is reused for the third line's template.
                string2 = ctx.getString(2131952901);
                Object[] objArr2 = new Object[1];
                objArr2[0] = dateFormat.format(new Date(java.util.Calendar.getInstance().getTimeInMillis())).replace(' ', (char) 160);
                String replace2 = String.format(string2, objArr2);
                StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.append("\n");
                sb.append(replace);
                sb.append("\n");
                sb.append(replace2);
                watcher.a.setError(sb.toString());
                watcher.a();
                return;
            }
            // Forwards the out-of-memory error to the callback.
            case 15:
                ((ErrorCallback) owner2).onError((OutOfMemoryError) owner);
                return;
            case 16: {
                FragmentOperation operation = (FragmentOperation) owner2;
                TransitionEffect effect = (TransitionEffect) owner;
                // Level 2 is Log.VERBOSE, which matches the Log.v call.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(effect);
                return;
            }
            // Applies each transition entry's operation state to that fragment's view within the
            // container; fragments whose getView returns null are skipped.
            case 17: {
                TransitionEffect effectGroup = (TransitionEffect) owner2;
                ViewGroup containerView = (ViewGroup) owner;
                Iterator itTransitionEntry = effectGroup.c.iterator();
                while (itTransitionEntry.hasNext()) {
                    FragmentOperation entryOperation = ((TransitionEntry) itTransitionEntry.next()).operation;
                    View view2 = entryOperation.c.getView();
                    if (view2 != null) {
                        OperationState.applyState(entryOperation.a, view2, containerView);
                    }
                }
                return;
            }
            case 18:
                FlipWidgetConfigBottomSheet.onModelLoaded((FlipWidgetConfigBottomSheet) owner2, (LauncherModel) owner);
                return;
            // Detaches the folder view from the drag layer.
            case 19: {
                Folder folder = (Folder) owner2;
                DragLayer dragLayer = (DragLayer) owner;
                dragLayer.removeView(folder);
                return;
            }
            // Posts the thumbnail path back to the activity's UI thread through runOnUiThread.
            case 20: {
                FrameEditActivity frameEditActivity = (FrameEditActivity) owner2;
                String thumb = (String) owner;
                frameEditActivity.runOnUiThread(new ImageReadyRunnable(18, frameEditActivity, thumb));
                return;
            }
            case 21: {
                FrameEditActivity frameEditActivity2 = (FrameEditActivity) owner2;
                FrameImageAdapter frameImageAdapter = (FrameImageAdapter) owner;
                // Views of a destroyed activity are not touched.
                if (!frameEditActivity2.isDestroyed()) {
                    // Hides the progress view, then tells the adapter its data changed so the list
                    // redraws.
                    frameEditActivity2.getBinding().progressView.setVisibility(View.GONE);
                    frameImageAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            // Runs the given TaskRunnable2 synchronously on this thread first. Then it marks every
            // AddImageView to draw its add state and invalidates each one so the change is
            // redrawn.
            case 22: {
                ((TaskRunnable2) owner2).run();
                ArrayList<AddImageView> arrayList = (ArrayList) owner;
                while (i2 < arrayList.size()) {
                    arrayList.get(i2).setDrawAdd(true);
                    arrayList.get(i2).invalidate();
                    i2 += 1;
                }
                return;
            }
            // Reloads decorator names from a content provider, but only when the URI builder has
            // an authority, and posts the result to the main thread.
            case 23: {
                IconDecoratorTask iconDecoratorTask = (IconDecoratorTask) owner2;
                IconDecoratorCallback callback = (IconDecoratorCallback) owner;
                IconDecoratorLoader iconDecoratorLoader = iconDecoratorTask.loader;
                ArrayList arrayList2 = iconDecoratorLoader.decoratorNames;
                ArrayList names = null;
                IconUriBuilder iconUriBuilder = iconDecoratorLoader.uriBuilder;
                if (iconUriBuilder.authority != null) {
                    // The old names are cleared before querying, so a failed or empty query leaves
                    // the list empty rather than stale.
                    arrayList2.clear();
                    try (Cursor cursor = iconDecoratorLoader.context.getContentResolver().query(iconUriBuilder.buildUri("icon_decorator_name"), null, null, null, null)) {
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            // Only column 0 of the first row is read and parsed into names.
                            arrayList2.addAll(IconDecoratorLoader.parseNames(cursor.getString(0)));
                        }
                    } catch (Exception unused4) {
                    }
                    // Without an authority, names stays null and the callback receives null
                    // instead of a list.
                    names = arrayList2;
                }
                new Handler(Looper.getMainLooper()).post(new ImageReadyRunnable(26, callback, names));
                return;
            }
            // Forwards the exception to the completion callback.
            case 24:
                ((CompletionCallback) owner2).onError((Exception) owner);
                return;
            // Loads the configured icon pack into the sink. A null or empty pack name posts the
            // plain dispatch instead. Any exception is logged and posted as an error, so the sink
            // notifications from these two paths arrive on the manager's handler.
            case 25: {
                IconPackManager iconPackManager = (IconPackManager) owner2;
                DataSink sink = (DataSink) owner;
                Handler mainHandler = iconPackManager.handler;
                try {
                    String packPackageName = iconPackManager.readPackName();
                    if (!TextUtils.isEmpty(packPackageName)) {
                        iconPackManager.loadPack(packPackageName, sink);
                        return;
                    }
                    mainHandler.post(new DispatchRunnable2(0, sink));
                    return;
                } catch (Exception e) {
                    Log.e("IconPackManager", "Error loading default data", e);
                    mainHandler.post(new ErrorDispatchRunnable(0, sink, e));
                    return;
                }
            }
            // Delivers success to the listener. A listener exception is only logged, so finish and
            // the active-count decrement always run and the counter stays balanced.
            case 26: {
                JavaUrlRequestCallback urlRequest = (JavaUrlRequestCallback) owner2;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) owner;
                JavaUrlRequest urlRequest1 = urlRequest.connection;
                try {
                    urlRequest.listener.onSucceeded(urlRequest1, urlResponseInfo);
                } catch (Exception e) {
                    JavaUrlRequest.logError(urlRequest1, "onSucceded", e);
                }
                urlRequest.finish();
                urlRequest1.counters.activeCount.decrementAndGet();
                return;
            }
            // Reports the job as done with wantsReschedule false, so the scheduler does not retry
            // it.
            case 27: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) owner2;
                JobParameters jobParameters = (JobParameters) owner;
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            // Forwards the new adaptive window state to the handler.
            case 28:
                AdaptiveWindowHandler.onWindowStateChanged((AdaptiveWindowHandler) owner2, (AdaptiveWindowState) owner);
                return;
            // Fetches weather synchronously for the controller's key and stores it in slot 0 of
            // the given array; any taskId not matched above lands here.
            default: {
                WeatherViewController weatherViewController = (WeatherViewController) owner2;
                ((WeatherResult[]) owner)[0] = WeatherProvider.getInstance().fetch(weatherViewController.key);
                return;
            }
        }
    }
}
