/*
 * Runs one of many small jobs on whatever thread executes it, chosen by the type code, with the
 * payload cast to the object that job works on: content-provider copies, view and animation
 * updates, a request step, a video transcode setup and data-binding refreshes. Some jobs re-post
 * this same instance, so it repeats every second for the clock and overlay cases and every minute
 * for the slice view. Jobs also chain: the overlay re-add of type 15 posts a new type 11 job for
 * the notification view. Any Throwable from a job, checked ones included, leaves run() unchanged
 * through rethrowUnchecked.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.slice.widget.SliceView;

import com.lanbetec.imageselector.ImageSelectorActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.RippleView;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.belnofen.s20.blurfilter.TeachingView;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.Workspace;
import com.belnofen.s20.notificationtoolbar.NotificationCenterView;
import com.belnofen.s20.notificationtoolbar.OverlayService;
import com.belnofen.s20.widget.SamsungWeatherClockView;
import com.tcg.libgdxwallpaper.MainActivity;
import com.tortadex.video.VideoItem;
import com.tortadex.video.VideoSelectorActivity;
import com.videoclip.VideoClipActivity;
import com.weather.widget.LiuDigtalClock7;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TaskRunnable3 implements Runnable {
    /**
     * Job selector for run(): 0 to 28 each have a case, and any other value, negative ones
     * included, falls to the data-binding case at the end.
     */
    public final int type;
    /**
     * Target of the job; each case casts it to its own type, so a payload that doesn't match the
     * type code fails with ClassCastException out of run().
     */
    public final Object payload;

    public TaskRunnable3(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            switch (this.type) {
                case 0:
                    // Reads the first column of the first row from the icon_stroke_name URI and,
                    // when that string is non-empty, writes it under the key name to the
                    // icon_stroke_name_preview URI.
                    IconStrokeRepository client = ((ThemeSyncTask) this.payload).client;
                    Cursor cursorQuery = client.context.getContentResolver()
                            .query(client.uriBuilder.build("icon_stroke_name"), null, null, null, null);
                    // A null cursor skips the whole job; an empty cursor skips the update but is
                    // still closed below.
                    if (cursorQuery != null) {
                        if (cursorQuery.getCount() > 0 && cursorQuery.moveToFirst()) {
                            String strokeName = cursorQuery.getString(0);
                            if (!TextUtils.isEmpty(strokeName)) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("name", strokeName);
                                client.context.getContentResolver()
                                        .update(client.uriBuilder.build("icon_stroke_name_preview"), contentValues, null, null);
                            }
                        }
                        cursorQuery.close();
                    }
                    return;
                case 1:
                    ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.payload;
                    // The flag is cleared after the fade starts, so a second run does nothing
                    // while the hint is already going out; alpha goes from 1 to 0 over 300 ms.
                    if (imageSelectorActivity.hintVisible) {
                        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(imageSelectorActivity.hintView, "alpha", 1.0f, 0.0f);
                        objectAnimatorOfFloat.setDuration(300L);
                        objectAnimatorOfFloat.start();
                        imageSelectorActivity.hintVisible = false;
                    }
                    return;
                case 2:
                    // Names the current thread and sets its priority to 0 before running the
                    // wrapped Runnable on it, so the payload's work runs under that name and
                    // priority.
                    Thread.currentThread().setName("JavaCronetEngine");
                    android.os.Process.setThreadPriority(0);
                    ((Runnable) this.payload).run();
                    return;
                case 3:
                    UrlRequestTask urlRequest = (UrlRequestTask) this.payload;
                    // The pending URL becomes the current one and the slot is emptied before the
                    // step is queued, so the open-connection step works on the new URL and
                    // pendingUrl holds nothing afterwards.
                    urlRequest.currentUrl = urlRequest.pendingUrl;
                    urlRequest.pendingUrl = null;
                    RequestStep openConnectionStep = new RequestStep(urlRequest, 1);
                    urlRequest.execute(new SafeRequestRunnable(urlRequest, openConnectionStep, 1), "fireOpenConnection");
                    return;
                case 4:
                    // Stops the weather icon only when its drawable is Animatable; a static
                    // drawable or a null one is left alone.
                    Drawable drawable = ((LiuDigtalClock7) this.payload).weatherIconIv.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                    }
                    return;
                case 5:
                    // Nothing happens until a result exists; a non-null value goes to the success
                    // listeners, otherwise the stored exception goes to the failure listeners.
                    if (((ResultTask) this.payload).result != null) {
                        TaskResult taskResult = ((ResultTask) this.payload).result;
                        Object obj = taskResult.value;
                        if (obj != null) {
                            ResultTask resultTask = (ResultTask) this.payload;
                            synchronized (resultTask) {
                                // Listeners are iterated from a copy taken under the task's lock,
                                // so a listener that changes the list from inside onResult does
                                // not disturb this loop; the callbacks themselves still run inside
                                // the lock.
                                Iterator it = new ArrayList(resultTask.successListeners).iterator();
                                while (it.hasNext()) {
                                    ((ResultListener) it.next()).onResult(obj);
                                }
                            }
                        } else {
                            Throwable th = taskResult.exception;
                            ResultTask resultTask2 = (ResultTask) this.payload;
                            synchronized (resultTask2) {
                                ArrayList arrayList = new ArrayList(resultTask2.failureListeners);
                                // With no failure listeners the error is delivered nowhere: only a
                                // warning is logged and the throwable is dropped.
                                if (arrayList.isEmpty()) {
                                    com.airbnb.lottie.utils.Logger.warning("Lottie encountered an error but no failure listener was added:");
                                } else {
                                    Iterator it2 = arrayList.iterator();
                                    while (it2.hasNext()) {
                                        ((ResultListener) it2.next()).onResult(th);
                                    }
                                }
                            }
                        }
                    }
                    return;
                case 6:
                    // The host activity is cast to MainActivity, and the chosen item is passed to
                    // its preview renderer together with true.
                    WallpaperSelectTask selectTask = (WallpaperSelectTask) this.payload;
                    ((MainActivity) selectTask.host.activity).preview.renderer.setSelection(selectTask.item, true);
                    return;
                case 7:
                    MineWallpaperView mineWallpaperView = (MineWallpaperView) this.payload;
                    ArrayList arrayList2 = mineWallpaperView.wallpapers;
                    // The themes are taken before the list is emptied; each one whose wallpaper is
                    // copied goes back into it.
                    ArrayList<ThemeWallpaperInfo> themes = arrayList2 != null ? new ArrayList<>(arrayList2) : new ArrayList<>();
                    // A null list is replaced by a new empty one so the adds in the loop below
                    // have a target.
                    if (arrayList2 != null) {
                        arrayList2.clear();
                    } else {
                        mineWallpaperView.wallpapers = new ArrayList<>();
                    }
                    // Copies each theme's wallpaper resource into its local file.
                    for (ThemeWallpaperInfo themeInfo : themes) {
                        InputStream inputStreamOpenRawResource = null;
                        FileOutputStream fileOutputStream = null;
                        BufferedOutputStream bufferedOutputStream = null;
                        try {
                            // A failure for one theme is printed and the loop moves on to the next.
                            Resources resources = mineWallpaperView.context.createPackageContext(themeInfo.packageName, Context.CONTEXT_IGNORE_SECURITY)
                                    .getResources();
                            // The theme package's theme_wallpaper string resource holds a drawable
                            // name; the second lookup resolves that name in the same package, and
                            // a missing id at either step skips the theme without adding it back.
                            int identifier = resources.getIdentifier("theme_wallpaper", "string", themeInfo.packageName);
                            if (identifier <= 0) {
                                continue;
                            }
                            int identifier2 = resources.getIdentifier(resources.getString(identifier), "drawable", themeInfo.packageName);
                            if (identifier2 <= 0) {
                                continue;
                            }
                            inputStreamOpenRawResource = resources.openRawResource(identifier2);
                            File file = new File(themeInfo.wallpaperPath);
                            fileOutputStream = new FileOutputStream(file);
                            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                            // Bytes are copied one per read, first while at least 1024 bytes are
                            // reported available, then until read returns -1, which ends the copy
                            // at end of stream.
                            while (inputStreamOpenRawResource.available() >= 1024) {
                                bufferedOutputStream.write(inputStreamOpenRawResource.read());
                            }
                            while (true) {
                                int read = inputStreamOpenRawResource.read();
                                if (read == -1) {
                                    break;
                                }
                                bufferedOutputStream.write(read);
                            }
                            // Only a theme whose copy finished without an exception is added back
                            // to the list.
                            mineWallpaperView.wallpapers.add(themeInfo);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        } finally {
                            // The finally block also runs on continue, so every theme passes
                            // through these closes whether it was copied, skipped or failed.
                            StreamUtils.closeInput(inputStreamOpenRawResource);
                            StreamUtils.closeOutput(bufferedOutputStream);
                            StreamUtils.closeOutput(fileOutputStream);
                        }
                    }
                    return;
                case 8:
                    MotionLayout motionLayout = (MotionLayout) this.payload;
                    motionLayout.setTransitionState(motionLayout.getTransitionState());
                    return;
                case 9:
                    // Prepares and starts a transcode of the job's input to its output path,
                    // reporting errors through the job's callback when one is set.
                    VideoTranscoder transcoder = new VideoTranscoder();
                    transcoder.listener = new ConfigHolder(12, this);
                    VideoClipJob clipJob = (VideoClipJob) this.payload;
                    String inputPath = clipJob.inputPath;
                    String outputPath = clipJob.outputPath;
                    File outputFile = new File(outputPath);
                    // An existing output file is deleted first, so the transcode writes to a fresh
                    // file.
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }
                    File inputFile = new File(inputPath);
                    FileInputStream fileInputStream = null;
                    // The input is opened as a file path first; if that fails the job's content
                    // URI is tried, and with no URI or a failing URI the callback gets the first
                    // FileNotFoundException and the job ends before anything else is set up.
                    try {
                        fileInputStream = new FileInputStream(inputFile);
                    } catch (FileNotFoundException e3) {
                        Uri inputUri = clipJob.inputUri;
                        if (inputUri != null) {
                            try {
                                fileInputStream = (FileInputStream) clipJob.contentResolver.openInputStream(inputUri);
                            } catch (FileNotFoundException e5) {
                                e5.printStackTrace();
                                ActivityCallback openCallback = clipJob.callback;
                                if (openCallback != null) {
                                    openCallback.onError(e3);
                                }
                                return;
                            }
                        } else {
                            e3.printStackTrace();
                            ActivityCallback missingCallback = clipJob.callback;
                            if (missingCallback != null) {
                                missingCallback.onError(e3);
                            }
                            return;
                        }
                        // Reached only after the URI fallback opened the stream; the original path
                        // failure is printed and setup continues.
                        e3.printStackTrace();
                    }
                    try {
                        // The transcoder reads through the stream's file descriptor, so the stream
                        // is kept open until start has returned or failed.
                        transcoder.inputFd = fileInputStream.getFD();
                    } catch (IOException e6) {
                        e6.printStackTrace();
                        ActivityCallback fdCallback = clipJob.callback;
                        if (fdCallback != null) {
                            fdCallback.onError(e6);
                        }
                        // A descriptor failure is reported to the callback and the stream closed
                        // before returning.
                        StreamUtils.closeInput(fileInputStream);
                        return;
                    }
                    // Reads the rotation, falling back to 0 when it can't be read.
                    Uri uri = clipJob.inputUri;
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    int rotation = 0;
                    boolean dataSourceSet = true;
                    try {
                        if (uri != null) {
                            mediaMetadataRetriever.setDataSource(clipJob.context, uri);
                        } else {
                            mediaMetadataRetriever.setDataSource(inputPath);
                        }
                    } catch (Exception e7) {
                        Log.e("MediaMetadataRetriever", "getVideoRotation error");
                        dataSourceSet = false;
                    }
                    if (dataSourceSet) {
                        String rotationValue = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                        // A missing or non-numeric rotation tag makes Integer.valueOf throw, which
                        // also leaves the rotation at 0.
                        try {
                            rotation = Integer.valueOf(rotationValue);
                        } catch (Exception ignored) {
                            rotation = 0;
                        }
                    }
                    try {
                        // Release failures are ignored so they can't abort the setup.
                        mediaMetadataRetriever.release();
                    } catch (Exception ignored) {
                    }
                    Uri uri2 = clipJob.inputUri;
                    MediaMetadataRetriever sizeRetriever = new MediaMetadataRetriever();
                    // Unlike the rotation read, neither setDataSource nor the parsing below is
                    // caught locally, so a failure in either leaves run() through the outer
                    // rethrow; the finally releases the retriever only once parsing has started.
                    if (uri2 != null) {
                        sizeRetriever.setDataSource(clipJob.context, uri2);
                    } else {
                        sizeRetriever.setDataSource(inputPath);
                    }
                    int width;
                    int height;
                    try {
                        // Width and height are parsed from two metadata keys given by number; a
                        // missing value makes Integer.valueOf throw.
                        width = Integer.valueOf(sizeRetriever.extractMetadata(18));
                        height = Integer.valueOf(sizeRetriever.extractMetadata(19));
                    } finally {
                        try {
                            sizeRetriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                    VideoSize sourceSize = new VideoSize(width, height);
                    // Missing settings get defaults: a DefaultFilter, fill mode 1 in place of 0,
                    // and an output size derived below only when none was set.
                    if (clipJob.filter == null) {
                        clipJob.filter = new DefaultFilter();
                    }
                    if (clipJob.fillMode == 0) {
                        clipJob.fillMode = 1;
                    }
                    // Fill mode 3 keeps the source size; otherwise width and height are swapped
                    // when the rotation maps to mode 2 or 4, so a 1920x1080 source with such a
                    // rotation gets a 1080x1920 output.
                    if (clipJob.outputSize == null) {
                        if (clipJob.fillMode == 3) {
                            clipJob.outputSize = sourceSize;
                        } else {
                            int rotationMode = UriMessageBuilder.toRotation(rotation);
                            if (rotationMode != 2 && rotationMode != 4) {
                                clipJob.outputSize = sourceSize;
                            } else {
                                clipJob.outputSize = new VideoSize(height, width);
                            }
                        }
                    }
                    Objects.toString(clipJob.preset);
                    VideoSize outputSize = clipJob.outputSize;
                    // The 1.0 factor leaves the size as it was apart from truncation to int, so
                    // 1080x1920 stays 1080x1920, and the result replaces outputSize on the job.
                    int outputWidth = (int) (outputSize.width * 1.0f);
                    int outputHeight = (int) (outputSize.height * 1.0f);
                    VideoSize scaledSize = clipJob.outputSize = new VideoSize(outputWidth, outputHeight);
                    try {
                        // A negative bitrate is replaced by width times height times 7.5, e.g.
                        // 1080 x 1920 x 7.5 = 15,552,000; zero or positive values pass through
                        // unchanged.
                        if (clipJob.bitrate < 0) {
                            clipJob.bitrate = (int) (outputWidth * 7.5d * outputHeight);
                        }
                        // start receives both the scaled output size and the source size, along
                        // with the rotation converted again by UriMessageBuilder.toRotation.
                        transcoder.start(outputPath, scaledSize, clipJob.preset, clipJob.bitrate, clipJob.audioOption,
                                UriMessageBuilder.toRotation(rotation), sourceSize, clipJob.fillMode, clipJob.scaleOption,
                                clipJob.flipOption);
                    } catch (Exception e8) {
                        // On a start failure the callback gets the exception, then the input is
                        // closed and the job's executor shut down before returning.
                        e8.printStackTrace();
                        ActivityCallback errorCallback = clipJob.callback;
                        if (errorCallback != null) {
                            errorCallback.onError(e8);
                        }
                        StreamUtils.closeInput(fileInputStream);
                        clipJob.executor.shutdown();
                        return;
                    }
                    ActivityCallback doneCallback = clipJob.callback;
                    if (doneCallback != null) {
                        // On success the callback's activity, cast to VideoClipActivity, runs
                        // ActivityTask type 1 on its UI thread, and the input and executor are
                        // released as on the failure path.
                        VideoClipActivity videoClipActivity = (VideoClipActivity) doneCallback.activity;
                        videoClipActivity.runOnUiThread(new ActivityTask(videoClipActivity, 1));
                    }
                    StreamUtils.closeInput(fileInputStream);
                    clipJob.executor.shutdown();
                    return;
                case 10:
                    // Reaches the adapter through the wrapped listener's target, clears its
                    // selection with -1 and redraws every row.
                    SelectionAdapter selectionAdapter = ((SelectionListHost) ((ViewActionListener) ((CallbackWrapper) this.payload).listener).target).adapter;
                    selectionAdapter.selectedPosition = -1;
                    selectionAdapter.notifyDataSetChanged();
                    return;
                case 11:
                    NotificationCenterView notificationCenterView = (NotificationCenterView) this.payload;
                    // Moves the notification view up by its full height, e.g. to -800 for a view
                    // 800 px tall, then queues two follow-up tasks that run after the current
                    // message in the order posted.
                    notificationCenterView.setTranslationY(-notificationCenterView.getHeight());
                    notificationCenterView.post(new TimeRunnable(6, notificationCenterView));
                    notificationCenterView.post(new DeferredAction(6));
                    return;
                case 12:
                    ClickableOverlay clickableOverlay = (ClickableOverlay) this.payload;
                    // Posts the time update to the overlay's handler when both exist, then
                    // re-posts this runnable one second later so the update repeats each second; a
                    // failing postDelayed is ignored and ends the repetition.
                    TimeRunnable runnable = clickableOverlay.timeUpdateRunnable;
                    if (runnable != null) {
                        Handler overlayHandler = clickableOverlay.handler;
                        if (overlayHandler != null) {
                            overlayHandler.post(runnable);
                        }
                    }
                    try {
                        clickableOverlay.postDelayed(this, 1000L);
                    } catch (Exception ignored) {
                    }
                    return;
                case 13:
                    ClockWidget clockWidget = (ClockWidget) this.payload;
                    // The same one-second loop as the overlay case, driven by the clock widget's
                    // handler and time runnable.
                    TimeRunnable runnable2 = clockWidget.timeUpdateRunnable;
                    if (runnable2 != null) {
                        Handler clockHandler = clockWidget.handler;
                        if (clockHandler != null) {
                            clockHandler.post(runnable2);
                        }
                    }
                    try {
                        clockWidget.postDelayed(this, 1000L);
                    } catch (Exception ignored) {
                    }
                    return;
                case 14:
                    ProgressAnimationDrawable progressDrawable = (ProgressAnimationDrawable) this.payload;
                    // Progress is elapsed time over duration capped at 1: with a 400 ms duration,
                    // 100 ms gives 0.25 and 500 ms gives min(1, 1.25) = 1, which stops the
                    // animation.
                    progressDrawable.progress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - progressDrawable.startTime)) / progressDrawable.duration);
                    if (progressDrawable.progress == 1.0f) {
                        progressDrawable.running = false;
                    }
                    if (progressDrawable.running) {
                        // While running, the next frame is scheduled 16 ms ahead through the
                        // drawable's frameRunnable; the invalidate below also runs on the final
                        // frame, so progress 1 gets drawn.
                        progressDrawable.scheduleSelf(progressDrawable.frameRunnable, SystemClock.uptimeMillis() + 16);
                    }
                    progressDrawable.invalidateSelf();
                    return;
                case 15:
                    OverlayService overlayService = (OverlayService) this.payload;
                    // The window manager is fetched on first use and kept on the service for later
                    // runs.
                    if (overlayService.windowManager == null) {
                        overlayService.windowManager = (WindowManager) overlayService.getSystemService("window");
                    }
                    View overlayView = overlayService.overlayView;
                    if (overlayView != null) {
                        // Each view is removed and re-added with its current layout params; each
                        // step catches its own failure, so a view that wasn't attached still gets
                        // added.
                        try {
                            overlayService.windowManager.removeView(overlayView);
                        } catch (Exception e12) {
                            e12.printStackTrace();
                        }
                        try {
                            overlayService.windowManager.addView(overlayView, overlayView.getLayoutParams());
                        } catch (Exception e13) {
                            e13.printStackTrace();
                        }
                    }
                    ControlCenterPanel controlCenterPanel = overlayService.controlCenterPanel;
                    if (controlCenterPanel != null) {
                        try {
                            controlCenterPanel.windowManager.removeView(controlCenterPanel);
                        } catch (Exception ignored) {
                        }
                        // Hidden before it is re-added; the posted task then
                        // handles showing it.
                        controlCenterPanel.setVisibility(View.INVISIBLE);
                        try {
                            controlCenterPanel.windowManager.addView(controlCenterPanel, controlCenterPanel.getLayoutParams());
                        } catch (Exception ignored) {
                        }
                        // PanelTask type 15 is posted to run after the panel is back in the
                        // window.
                        controlCenterPanel.post(new PanelTask(15, controlCenterPanel));
                    }
                    NotificationCenterView notificationCenterView2 = overlayService.notificationCenterView;
                    if (notificationCenterView2 != null) {
                        try {
                            notificationCenterView2.windowManager.removeView(notificationCenterView2);
                        } catch (Exception ignored) {
                        }
                        // The notification view goes through the same remove, hide and re-add as
                        // the panel, but its follow-up is a new TaskRunnable3 of type 11, which
                        // shifts it up by its height.
                        notificationCenterView2.setVisibility(View.INVISIBLE);
                        try {
                            notificationCenterView2.windowManager.addView(notificationCenterView2, notificationCenterView2.getLayoutParams());
                        } catch (Exception ignored) {
                        }
                        notificationCenterView2.post(new TaskRunnable3(11, notificationCenterView2));
                    }
                    return;
                case 16:
                    PicMotionActivity picMotionActivity = (PicMotionActivity) this.payload;
                    // Progress is copied from the motion view only while the playback bar reports
                    // state 1; the updater is re-posted every 300 ms regardless.
                    if (picMotionActivity.binding.playbackBar.getState() == 1) {
                        PicMotionBinding binding = picMotionActivity.binding;
                        binding.playbackBar.setProgress(binding.motionView.getCurrentRealTime());
                    }
                    picMotionActivity.handler.postDelayed(picMotionActivity.progressUpdater, 300L);
                    return;
                // commit writes synchronously on the thread running this job, and its boolean
                // result is not checked.
                case 17:
                    ((SharedPreferences.Editor) this.payload).commit();
                    return;
                case 18:
                    ((RippleView) this.payload).invalidate();
                    return;
                case 19:
                    ((com.example.search.view.RippleView) this.payload).invalidate();
                    return;
                case 20:
                    SliceRowView sliceRowView = (SliceRowView) this.payload;
                    sliceRowView.refreshActionState();
                    // The pending flag is cleared after the update, so requests made during
                    // refreshActionState still see it set.
                    sliceRowView.actionPending = false;
                    return;
                case 21:
                    SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView) this.payload;
                    Animator animator = samsungWeatherClockView.animator;
                    if (animator != null) {
                        // end() jumps any running animation to its final values before the clock
                        // is refreshed.
                        animator.end();
                    }
                    samsungWeatherClockView.updateClock();
                    return;
                case 22:
                    androidx.cursoradapter.widget.CursorAdapter cursorAdapter = ((SearchView) this.payload).getSuggestionsAdapter();
                    // Only a suggestion adapter has its cursor cleared.
                    if (cursorAdapter != null) {
                        cursorAdapter.changeCursor(null);
                        return;
                    }
                    return;
                case 23:
                    SliceView sliceView = (SliceView) this.payload;
                    androidx.slice.SliceMetadata sliceEntry = sliceView.mSliceMetadata;
                    // Only expired metadata switches the current view to show its last-updated
                    // time and reloads the list content; the check repeats every 60 s because this
                    // runnable re-posts itself on the view's handler.
                    if (sliceEntry != null && sliceEntry.isExpired()) {
                        sliceView.mCurrentView.setShowLastUpdated(true);
                        sliceView.mCurrentView.setSliceContent(sliceView.mListContent);
                    }
                    sliceView.mHandler.postDelayed(this, 60000L);
                    return;
                // Drops the grid's cached span assignments so they are recomputed on the next
                // layout.
                case 24:
                    ((StaggeredGridLayoutManager) this.payload).invalidateSpanAssignments();
                    return;
                case 25:
                    TeachingView teachingView = ((TeachingController) this.payload).teachingView;
                    // Only while the teaching view is enabled: mask and tip become VISIBLE,
                    // the finish view GONE.
                    if (Launcher.isShowTeachingView) {
                        View view = teachingView.maskView;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        View view2 = teachingView.tipView;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        }
                        View view3 = teachingView.finishView;
                        if (view3 != null) {
                            view3.setVisibility(View.GONE);
                        }
                        // The summary is reset to the tap-button text and the waiting flag
                        // cleared, still only while the teaching view is enabled.
                        TextView textView = teachingView.summaryView;
                        if (textView != null) {
                            textView.setText(R.string.teaching_tap_button_summary);
                        }
                        teachingView.isWaiting = false;
                    }
                    return;
                case 26:
                    ((Workspace) this.payload).exitOverviewMode(-1, true);
                    return;
                case 27:
                    ThemeApplyActivity themeApplyActivity = (ThemeApplyActivity) ((DispatchHolder) this.payload).target;
                    themeApplyActivity.applyTheme();
                    return;
                case 28:
                    VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) ((ActivityCallback) this.payload).activity;
                    ArrayList videoItems = videoSelectorActivity.videoItems;
                    if (videoItems != null && !videoItems.isEmpty()) {
                        ArrayList currentItems = videoSelectorActivity.videoItems;
                        if (currentItems != null && !currentItems.isEmpty()) {
                            new LinearLayoutManager(videoSelectorActivity);
                            throw null;
                        }
                        VideoItem firstItem = videoSelectorActivity.videoItems.get(0);
                    }
                    return;
                default:
                    androidx.databinding.ViewDataBinding baseDataBinding = (androidx.databinding.ViewDataBinding) this.payload;
                    // A detached root leaves its bindings pending and gets the listener instead;
                    // removing before adding keeps a single registration when this runs
                    // repeatedly. An attached root runs its pending bindings now.
                    if (!baseDataBinding.getRoot().isAttachedToWindow()) {
                        baseDataBinding.getRoot().removeOnAttachStateChangeListener(RebindOnAttach.INSTANCE);
                        baseDataBinding.getRoot().addOnAttachStateChangeListener(RebindOnAttach.INSTANCE);
                    } else {
                        baseDataBinding.executePendingBindings();
                    }
                    return;
            }
        } catch (Throwable th5) {
            // rethrowUnchecked always throws, so this throw only satisfies the compiler; the
            // caught throwable itself propagates, checked or not.
            throw rethrowUnchecked(th5);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and any throwable,
        // checked ones included, is thrown as it is.
        throw (T) th;
    }
}
