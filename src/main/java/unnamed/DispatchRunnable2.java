/*
 * Runs one deferred action chosen by an integer type. run() switches on that type, casts the
 * target to the class the branch expects and acts on it. A target of the wrong class throws
 * ClassCastException. Every branch ends in return or break, so no branch falls through into the
 * next. Branches include draining a serial task queue, running a task inside a trace section,
 * resetting player progress, sending lifecycle pause and stop, building and showing a sidebar, and
 * merging queued keyboard requests.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.common.util.Util;
import androidx.media3.ui.TimeBar;

import com.airbnb.lottie.LottieAnimationView;
import com.welrovan.theme.store.MineThemeTabView;
import com.midelor.blur.util.BlurConstraintLayout;
import com.midelor.util.TimeTickUtil$TimeChangeReceiver;
import com.belnofen.s20.launcher.AppInfo;
import com.belnofen.s20.launcher.ItemInfo;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.LauncherModel;
import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.launcher.guide.QuickSettingActivity;
import com.belnofen.s20.launcher.notificationbadge.ShowBadgeListenerService;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.util.UIUtil;
import com.belnofen.s20.launcher.views.ObservableNestedScrollView;
import com.belnofen.s20.slidingmenu.lib.SidebarLayoutCustom;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several deferred actions on its target, selected by {@link #type}.
 */
public final class DispatchRunnable2 implements Runnable {
	/**
	 * Picks the branch in run(). Values 0 to 28 have their own cases. Any other value, such as -1
	 * or 29, goes to the default branch, which treats the target as a SearchBarController.
	 */
	public final int type;
	public final Object target;

	// Always resumes the Lottie animation (type 9); the int argument is not used.
	public DispatchRunnable2(LottieAnimationView target, int variant) {
		this.type = 9;
		this.target = target;
	}

	/**
	 * The caller must pair each type with a target of the class its case casts to. For example,
	 * type 7 needs an AtomicBoolean.
	 */
	public DispatchRunnable2(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run() {
		switch(this.type) {
			default:
				((SearchBarController)this.target).setExpanded(false);
				return;
			case 0: {
				// A null receiver is skipped. Otherwise the receiver gets a list with exactly one
				// new ListEntry.
				ListReceiver receiver = (ListReceiver)this.target;
				if (receiver != null) {
					ArrayList entries = new ArrayList();
					entries.add(new ListEntry());
					receiver.submitItems(entries);
				}

				return;
			}
			case 1: {
				TaskRunnable task = (TaskRunnable)this.target;
				// The trace section opens before the task runs so that begin and end stay balanced
				// on both paths. If the task throws, endSection runs in its own try, any error
				// from it is added as suppressed, and the task's error is rethrown.
				Trace.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");

				try {
					task.run();
				} catch (Throwable error) {
					try {
						Trace.endSection();
					} catch (Throwable endError) {
						error.addSuppressed(endError);
					}

					throw error;
				}

				Trace.endSection();
				return;
			}
			case 2: {
				CronetUrlRequestTask requestTask = (CronetUrlRequestTask)this.target;

				// A RuntimeException from buildResult or from the callback is swallowed, and the
				// runnable just returns.
				try {
					CronetUrlRequest request = requestTask.request;
					request.callback.onResult(request.owner, requestTask.buildResult());
				} catch (RuntimeException ignored) {
					return;
				}
				break;
			}
			case 3: {
				// The check and the poll happen under the deque's lock. If a drain is already
				// running, this call returns at once. Otherwise it takes the first task and sets
				// running only when a task was found, so an empty queue leaves running false.
				SerialTaskQueue queue = (SerialTaskQueue)this.target;
				ArrayDeque tasks = queue.tasks;
				Runnable next;
				synchronized (tasks) {
					if (queue.running) {
						return;
					}

					next = queue.tasks.pollFirst();
					queue.running = next != null;
				}

				// Each task runs outside the lock so others can enqueue meanwhile. After each task
				// the next one is polled under the lock, and running drops to false once the deque
				// is empty.
				while(next != null) {
					try {
						next.run();
					} catch (Throwable error) {
						synchronized (queue.tasks) {
							queue.running = false;

							try {
								queue.executor.execute(queue.drainRunnable);
							} catch (RejectedExecutionException ignored) {
							}
						}

						throw error;
					}

					ArrayDeque remaining = queue.tasks;
					synchronized (remaining) {
						next = queue.tasks.pollFirst();
						queue.running = next != null;
					}
				}

				return;
			}
			case 4:
				((ActionRunner)this.target).perform();
				return;
			case 5: {
				// Resets the progress display only while the view is visible and attached. The
				// position text is rewritten only if currentPosition was nonzero and no scrub is
				// in progress. For example, 1500 becomes 0 and the text shows zero time, while an
				// existing 0 leaves the text alone. The time bar is zeroed and pending progress
				// updates are removed.
				PlayerControls controlView = (PlayerControls)this.target;
				Runnable updateProgress = controlView.updateProgressAction;
				TimeBar timeBar = controlView.timeBar;
				if (controlView.isVisible() && controlView.isAttached) {
					boolean positionChanged;
					if (0L != controlView.currentPosition) {
						positionChanged = true;
					} else {
						positionChanged = false;
					}

					controlView.currentPosition = 0L;
					TextView positionView = controlView.positionView;
					if (positionView != null && !controlView.scrubbing && positionChanged) {
						positionView.setText(Util.getStringForTime(controlView.formatBuilder, controlView.formatter, 0L));
					}

					if (timeBar != null) {
						timeBar.setPosition(0L);
						timeBar.setBufferedPosition(0L);
					}

					controlView.removeCallbacks(updateProgress);
				}

				return;
			}
			case 6: {
				// A null holder is skipped; otherwise its value is set to null.
				ContextHolder holder = (ContextHolder)this.target;
				if (holder != null) {
					holder.setValue(null);
				}

				return;
			}
			case 7:
				((AtomicBoolean)this.target).set(true);
				return;
			case 8: {
				// The callbacks target is cast to Launcher, and bindAppsAdded receives four new
				// empty lists.
				Launcher launcher = (Launcher)((LauncherModel.Callbacks)this.target);
				ArrayList<Long> addedScreens = new ArrayList<>();
				ArrayList<ItemInfo> addedItems = new ArrayList<>();
				ArrayList<ItemInfo> animatedItems = new ArrayList<>();
				ArrayList<AppInfo> addedApps = new ArrayList<>();
				launcher.bindAppsAdded(addedScreens, addedItems, animatedItems, addedApps);
				return;
			}
			case 9: {
				LottieAnimationView animationView = (LottieAnimationView)this.target;
				// The animation resumes only while the view is attached to a window; otherwise
				// nothing happens.
				if (animationView.isAttachedToWindow()) {
					animationView.resumeAnimation();
				}

				return;
			}
			case 10: {
				MineThemeTabView tabView = (MineThemeTabView)this.target;
				tabView.refreshTabs();
				return;
			}
			case 11:
				((ColorGroupApplier)this.target).applyColorGroup();
				return;
			case 12:
				((StateRunner)this.target).update();
				return;
			case 13: {
				ClickableOverlay overlay = (ClickableOverlay)this.target;
				// Finds the view's center in window coordinates by adding half the size to its
				// top-left corner. For example, position (100, 200) with size 40x60 gives (120,
				// 230). That center must lie in (0, screenWidth] and (0, screenHeight].
				int[] location = new int[2];
				overlay.getLocationInWindow(location);
				location[0] += overlay.getWidth() / 2;
				location[1] += overlay.getHeight() / 2;
				// only post the update while the view's center is on screen
				if (location[0] > 0 && location[0] <= overlay.screenWidth && location[1] > 0 && location[1] <= overlay.screenHeight) {
					overlay.post(overlay.updateRunnable);
					return;
				}
				break;
			}
			case 14: {
				ClockWidget clock = (ClockWidget)this.target;
				int[] location = new int[2];
				clock.getLocationInWindow(location);
				location[0] += clock.getWidth() / 2;
				location[1] += clock.getHeight() / 2;
				// Same on-screen center test as case 13, posting the clock's secondUpdateRunnable
				// instead.
				if (location[0] > 0 && location[0] <= clock.screenWidth && location[1] > 0 && location[1] <= clock.screenHeight) {
					clock.post(clock.secondUpdateRunnable);
					return;
				}
				break;
			}
			case 15: {
				ThemePreviewView preview = (ThemePreviewView)this.target;
				// Builds three composite bitmaps from resource layers, each starting with the same
				// base resource. A result is posted to the preview's message queue only when
				// combineBitmaps returns non-null. The first and third go through
				// DelayedBitmapPost with 0 and 1, and the second through DispatchRunnable type 2.
				Bitmap base = BitmapFactory.decodeResource(preview.getResources(), 2131233382);
				Bitmap layer1 = BitmapFactory.decodeResource(preview.getResources(), 2131233379);
				Bitmap layer2 = BitmapFactory.decodeResource(preview.getResources(), 2131233380);
				Bitmap layer3 = BitmapFactory.decodeResource(preview.getResources(), 2131233381);
				ArrayList firstLayers = new ArrayList();
				firstLayers.add(base);
				firstLayers.add(layer1);
				firstLayers.add(layer2);
				firstLayers.add(layer3);
				Bitmap firstBitmap = preview.combineBitmaps(firstLayers);
				if (firstBitmap != null) {
					preview.post(new DelayedBitmapPost(preview, firstBitmap, 0));
				}

				ArrayList secondLayers = new ArrayList();
				secondLayers.add(BitmapFactory.decodeResource(preview.getResources(), 2131233382));
				secondLayers.add(BitmapFactory.decodeResource(preview.getResources(), 2131233386));
				secondLayers.add(BitmapFactory.decodeResource(preview.getResources(), 2131233387));
				Bitmap secondBitmap = preview.combineBitmaps(secondLayers);
				if (secondBitmap != null) {
					preview.post(new DispatchRunnable(2, preview, secondBitmap));
				}

				ArrayList thirdLayers = new ArrayList();
				thirdLayers.add(BitmapFactory.decodeResource(preview.getResources(), 2131233382));
				thirdLayers.add(BitmapFactory.decodeResource(preview.getResources(), 2131233384));
				Bitmap thirdBitmap = preview.combineBitmaps(thirdLayers);
				if (thirdBitmap != null) {
					preview.post(new DelayedBitmapPost(preview, thirdBitmap, 1));
				}

				return;
			}
			case 16: {
				// Like case 5, but it leaves currentPosition untouched and rewrites the text
				// whenever no scrub is in progress, even if the position was already zero.
				PlayerControls controlView = (PlayerControls)this.target;
				Runnable updateProgress = controlView.updateProgressAction;
				TimeBar timeBar = controlView.timeBar;
				if (controlView.isVisible() && controlView.isAttached) {
					TextView positionView = controlView.positionView;
					if (positionView != null && !controlView.scrubbing) {
						positionView.setText(Util.getStringForTime(controlView.formatBuilder, controlView.formatter, 0L));
					}

					if (timeBar != null) {
						timeBar.setPosition(0L);
						timeBar.setBufferedPosition(0L);
					}

					controlView.removeCallbacks(updateProgress);
				}

				return;
			}
			case 17:
				((kotlin.jvm.functions.Function0)this.target).invoke();
				return;
			case 18: {
				// ON_PAUSE is sent when the resumed count is zero, and pauseSent records it.
				// ON_STOP is sent only when the started count is zero and a pause has been sent,
				// so a stop is never sent before any pause.
				LifecycleObserverState state = (LifecycleObserverState)this.target;
				LifecycleRegistry registry = state.registry;
				if (state.resumedCount == 0) {
					state.pauseSent = true;
					registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
				}

				if (state.startedCount == 0 && state.pauseSent) {
					registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
					state.stopSent = true;
				}

				return;
			}
			case 19:
				QuickSettingActivity.applyPendingChanges((QuickSettingActivity)this.target);
				return;
			case 20:
				ShortcutLauncher.start((ShortcutLauncher)this.target);
				return;
			case 21: {
				// Replays each active notification through onNotificationPosted. A null array is
				// skipped. Any Exception silently ends the replay, so later notifications are not
				// replayed.
				ShowBadgeListenerService service = (ShowBadgeListenerService)this.target;
				try {
					StatusBarNotification[] notifications = service.getActiveNotifications();
					if (notifications != null) {
						for (int index = 0; index < notifications.length; ++index) {
							service.onNotificationPosted(notifications[index]);
						}
					}
				} catch (Exception ignored) {
					return;
				}
				break;
			}
			case 22: {
				PaddingAdjuster adjuster = (PaddingAdjuster)this.target;
				// Sets the top padding to half the header's measured height and keeps the other
				// three paddings. For example, a header of 120 px gives a top padding of 60. The
				// header must already be measured, or the result is 0.
				adjuster.contentView.setPadding(adjuster.contentView.getPaddingLeft(), adjuster.headerView.getMeasuredHeight() / 2, adjuster.contentView.getPaddingRight(), adjuster.contentView.getPaddingBottom());
				return;
			}
			case 23: {
				SidebarLayoutCustom sidebar = (SidebarLayoutCustom)this.target;
				// The contentInflated flag makes inflation happen once; later runs do nothing.
				if (!sidebar.contentInflated) {
					sidebar.contentInflated = true;
					Context context = sidebar.getContext();
					SettingData.getNightModeEnable(context);
					// The content is inflated without attaching it and left GONE. Case 24
					// attaches it and makes it visible.
					sidebar.sidebarContent = (ConstraintLayout)LayoutInflater.from(context).inflate(2131558819, sidebar, false);
					DisplayMetrics displayMetrics = sidebar.getResources().getDisplayMetrics();
					sidebar.sidebarContent.setVisibility(View.GONE);
					sidebar.containerView = (ViewGroup)sidebar.sidebarContent.findViewById(2131363202);
					sidebar.blurLayout = (BlurConstraintLayout)sidebar.sidebarContent.findViewById(2131363924);
					sidebar.titleView = (TextView)sidebar.sidebarContent.findViewById(2131362989);
					sidebar.scrollView = (ObservableNestedScrollView)sidebar.sidebarContent.findViewById(2131363914);
					sidebar.actionButton = (ImageView)sidebar.sidebarContent.findViewById(2131364186);
					sidebar.actionButton.setOnClickListener(new ClickDispatcher(24, sidebar));
					Drawable background = sidebar.blurLayout.getBackground();
					// When the blur layout's background is a BlurDrawable, the sidebar registers
					// as its listener. It is then given the current blur at once, so its state
					// starts in step with the drawable.
					if (background instanceof BlurDrawable) {
						BlurDrawable blurDrawable = (BlurDrawable)background;
						blurDrawable.blurListener = sidebar;
						sidebar.onBlurChanged(blurDrawable.currentBlur);
					}

					// Converts 20 dp to pixels with the system density; density 2.75 gives 55. The
					// top padding is the larger of that and the status bar height. The bottom
					// padding is a quarter, truncated: 55 * 0.25 gives 13.
					int padding = (int)(Resources.getSystem().getDisplayMetrics().density * 20.0F);
					int topPadding = Math.max(padding, UIUtil.getStatusBarHeight(context));
					sidebar.headerView = sidebar.sidebarContent.findViewById(2131363929);
					sidebar.headerView.setPadding(padding, topPadding, padding, (int)((float)padding * 0.25F));
					// The fade view starts fully transparent and is handed to a ScrollFadeListener
					// with a 20 dp distance taken from the sidebar's own display metrics.
					View fadeView = sidebar.sidebarContent.findViewById(2131363944);
					fadeView.setAlpha(0.0F);
					float fadeDistance = Utilities.pxFromDp(20.0F, displayMetrics);
					sidebar.scrollView.setScrollViewListener(new ScrollFadeListener(fadeView, fadeDistance));
					// Runs only after every view field above has been assigned.
					sidebar.loadContent(context);
				}

				return;
			}
			case 24: {
				// The target is a MultiDispatcher whose target field holds the sidebar.
				SidebarLayoutCustom sidebar = (SidebarLayoutCustom)((MultiDispatcher)this.target).target;
				View content = sidebar.sidebarContent;
				if (content != null) {
					// The content is added only when it has no parent, because adding a view that
					// already has a parent throws IllegalStateException. When the content is null,
					// the progress bar below is still removed.
					if (content.getParent() == null) {
						sidebar.addView(sidebar.sidebarContent);
					}

					sidebar.sidebarContent.setVisibility(View.VISIBLE);
				}

				ProgressBar progressBar = sidebar.progressBar;
				// The progress bar field is nulled after removal, so later runs skip this step.
				if (progressBar != null) {
					sidebar.removeView(progressBar);
					sidebar.progressBar = null;
				}

				return;
			}
			case 25: {
				AsyncLoadable loadable = (AsyncLoadable)this.target;
				// loadPending is cleared before the task starts. The task holds the loadable
				// through a WeakReference, so it does not keep the loadable reachable.
				loadable.loadPending = false;
				DrawerShortcutTask task = new DrawerShortcutTask();
				task.target = new WeakReference<>(loadable);
				task.execute(new Void[0]);
				return;
			}
			case 26: {
				ConnectionHolder holder = (ConnectionHolder)this.target;
				KeyboardViewHolder viewHolder = holder.viewHolder;
				// Merges all queued requests into at most one restart and one show or hide.
				// Ordinal 0 sets startInput and showKeyboard to TRUE, and ordinal 1 sets both to
				// FALSE. Ordinals 2 and 3 set showKeyboard to whether the request is ShowKeyboard.
				// Other ordinals are skipped. For example, [start, hide] gives a restart, then a
				// hide.
				holder.pendingFrame = null;
				ArrayCollection commands = holder.commandQueue;
				int size = commands.size;
				Boolean startInput = null;
				Boolean showKeyboard;
				if (size > 0) {
					Object[] content = commands.content;
					showKeyboard = null;
					int index = 0;
					do {
						KeyboardRequest request = (KeyboardRequest)content[index];
						int ordinal = request.ordinal();
						if (ordinal != 0) {
							if (ordinal != 1) {
								// show/hide requests are ignored once input has been stopped
								if (ordinal != 2 && ordinal != 3 || CoroutineBuilders.areEqual(startInput, Boolean.FALSE)) {
									continue;
								}
								showKeyboard = request == KeyboardRequest.ShowKeyboard;
								continue;
							}
							startInput = Boolean.FALSE;
						} else {
							startInput = Boolean.TRUE;
						}
						// starting or stopping input also shows or hides the keyboard
						showKeyboard = startInput;
					} while (++index < size);
				} else {
					showKeyboard = null;
				}

				// The queue is emptied after the scan, so each request is applied once.
				commands.clear();
				// A start restarts input before the keyboard is shown. A stop hides first and
				// restarts input afterwards.
				if (CoroutineBuilders.areEqual(startInput, Boolean.TRUE)) {
					((InputMethodManager)viewHolder.inputMethodManager.getValue()).restartInput(viewHolder.view);
				}

				if (showKeyboard != null) {
					if (showKeyboard) {
						viewHolder.controllerHolder.controller.show();
					} else {
						viewHolder.controllerHolder.controller.hide();
					}
				}

				if (CoroutineBuilders.areEqual(startInput, Boolean.FALSE)) {
					((InputMethodManager)viewHolder.inputMethodManager.getValue()).restartInput(viewHolder.view);
				}

				return;
			}
			case 27: {
				TimeChangeListener listener = (TimeChangeListener)this.target;
				listener.onTimeTick();
				return;
			}
			case 28:
				((Toolbar)this.target).showOverflowMenu();
				return;
		}
	}
}
