/*
 * One click listener class serves many unrelated screens: the constructor stores an integer action
 * code and an object, and onClick switches on the code, casts the object to the type that branch
 * expects and runs a single UI action on it. Most branches finish an activity, open a dialog,
 * sheet or activity, or send a broadcast limited to the app's own package; others reset a seek
 * bar, save a frame layout, persist toolbar tabs or apply a font. The caller must pair each code
 * with an object of the right type, because onClick casts without checking first. The listener
 * keeps no state beyond its two final fields, so one instance can handle any number of clicks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.feedback_client.MainActivity;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.folder.FolderSuperConfigActivity;
import com.belnofen.s20.launcher.folder.FolderSuperLayout;
import com.belnofen.s20.launcher.font.XLauncherFontApplier;
import com.belnofen.s20.launcher.guide.SetDefaultLauncherActivity;
import com.belnofen.s20.launcher.hide.HideAppsShowActivity;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.setting.pref.AppCompatPreferenceActivity;
import com.belnofen.s20.notificationtoolbar.NotificationToolbarMoreActivity;
import com.belnofen.s20.widget.clock.ClockSettingActivity;
import com.weather.widget.LiuDigtalClock;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch; an arg whose type does not match that branch's cast makes the
     * click throw ClassCastException.
     */
    public final int action;
    public final Object arg;

    /**
     * Both values are fixed for the listener's lifetime, so a view that needs a different action
     * needs a new listener.
     */
    public ClickActionListener2(int action, Object arg) {
        this.action = action;
        this.arg = arg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared counter starting at 0: case 8 uses it as a loop index and case 17 as the new
        // toggle value, and both rely on that starting 0.
        int i = 0;
        switch (this.action) {
            case 0:
                ((AppCompatPreferenceActivity) this.arg).finish();
                break;
            case 1:
                WeakReference activityRef = ClockSettingActivity.sActivityRef;
                ((ClockSettingActivity) this.arg).finish();
                break;
            case 2:
                // Opens a ColorSelectDialog in mode 0 on the parent fragment manager, seeded with
                // the fragment's current ColorInfo and a ColorCallback (code 2) that points back
                // to the fragment.
                ColorPickerFragment colorPickerFragment = (ColorPickerFragment) this.arg;
                FragmentManager parentFragmentManager = colorPickerFragment.getParentFragmentManager();
                // getClass() throws NullPointerException when the manager is null, so a fragment
                // that has no parent manager fails here and not inside show().
                parentFragmentManager.getClass();
                ColorInfo colorInfo = colorPickerFragment.getColorInfo();
                ColorCallback colorCallback = new ColorCallback(2, colorPickerFragment);
                ColorSelectDialog colorSelectDialog = new ColorSelectDialog();
                colorSelectDialog.mode = 0;
                colorSelectDialog.colorInfo = colorInfo;
                colorSelectDialog.callback = colorCallback;
                colorSelectDialog.show(parentFragmentManager, "ColorSelectFragment");
                break;
            case 3:
                ((ThemeWallpaperFragment) this.arg).showWallpaperDialog();
                break;
            case 4:
                ((FolderSuperConfigActivity) this.arg).finish();
                break;
            case 5:
                FolderSuperLayout folderSuperLayout = (FolderSuperLayout) this.arg;
                // Clicks are forwarded to the Launcher, with the folder layout's parent view as
                // the clicked view, only when the layout lives in a Launcher; in any other context
                // the click does nothing.
                if (folderSuperLayout.getContext() instanceof Launcher) {
                    ((Launcher) folderSuperLayout.getContext()).onClick((View) folderSuperLayout.getParent());
                    break;
                }
                break;
            case 6:
                FontSelection fontSelection = (FontSelection) this.arg;
                FontEntry fontEntry = fontSelection.selectedEntry;
                // With no entry selected, onSelect is never invoked.
                if (fontEntry != null) {
                    fontSelection.onSelect.invoke(fontEntry);
                    break;
                }
                break;
            case 7:
                FontPreviewActivity fontPreviewActivity = (FontPreviewActivity) this.arg;
                View applyButton = fontPreviewActivity.applyButton;
                // Each of the two lateinit-style checks throws before any result is sent, so an
                // unbound activity or view model fails loudly and does not report an error result.
                if (applyButton == null) {
                    CoroutineBuilders.throwUninitialized("applyButton");
                    throw null;
                }
                // The apply button is disabled before any outcome is known, so a second tap cannot
                // start another apply while this one is running.
                applyButton.setEnabled(false);
                FontViewModel fontViewModel = fontPreviewActivity.viewModel;
                if (fontViewModel == null) {
                    CoroutineBuilders.throwUninitialized("viewModel");
                    throw null;
                }
                ResultChannel resultChannel = fontViewModel.channel;
                FontEntry fontEntry2 = fontViewModel.entry;
                // From here on exactly one ResultWrapper is sent: an error when no entry is bound,
                // an error when no applier is registered, or the outcome of applyFont.
                if (fontEntry2 == null) {
                    resultChannel.send(new ResultWrapper(new ErrorResult(new IllegalStateException("no entry bound"))));
                    break;
                } else {
                    // The entry is turned into its saved-preference string; that same string is
                    // logged and then handed to the applier.
                    String prefStr = fontEntry2.toSavePrefStr();
                    Object[] logArgs = {prefStr};
                    Analytics.logger.logEvent("FontPreview.VM");
                    LogHelper.log(logArgs);
                    XLauncherFontApplier xLauncherFontApplier = AppFontRegistry.applier;
                    if (xLauncherFontApplier == null) {
                        resultChannel.send(new ResultWrapper(new ErrorResult(new IllegalStateException("FontApplier not registered"))));
                        break;
                    } else {
                        Object result;
                        try {
                            // A false return is turned into an exception so that both failure
                            // paths, false and thrown, end up as an ErrorResult; success is sent
                            // as Unit.INSTANCE.
                            if (!xLauncherFontApplier.applyFont(prefStr)) {
                                throw new IllegalStateException("FontApplier.applyFont returned false");
                            }
                            result = Unit.INSTANCE;
                        } catch (Throwable t) {
                            result = new ErrorResult(t);
                        }
                        resultChannel.send(new ResultWrapper(result));
                        break;
                    }
                }
            case 8:
                FrameEditActivity frameEditActivity = (FrameEditActivity) this.arg;
                String savePath = frameEditActivity.getFrameEditView().savePath;
                // Saving only starts when the edit view has a save path; when it is null the click
                // does nothing and no progress is shown.
                if (savePath != null) {
                    frameEditActivity.getBinding().progressView.setVisibility(View.VISIBLE);
                    frameEditActivity.getBinding().statusView.setText("Saving");
                    FrameEditView frameEditView = frameEditActivity.getFrameEditView();
                    // Callback code 20 carries the activity and the save path and is handed to the
                    // save runnable.
                    TaskRunnable2 callback = new TaskRunnable2(20, frameEditActivity, savePath);
                    ArrayList arrayList = new ArrayList();
                    FrameEditView.collectImages(frameEditView, arrayList);
                    // The "add" markers are switched off on every collected image view before the
                    // save runnable is posted, so they are hidden when the view is captured.
                    while (i < arrayList.size()) {
                        ((AddImageView) arrayList.get(i)).setDrawAdd(false);
                        i++;
                    }
                    View titleBg = frameEditView.findViewById(R.id.title_bg);
                    // The save work is posted to the main thread together with the title
                    // background view, the callback and the image list, which still holds those
                    // views.
                    MainThreadPoster.post(new FrameSaveRunnable(frameEditView, titleBg, callback, arrayList, 0));
                    break;
                }
                break;
            case 9:
                PhotoFrameView photoFrameView = (PhotoFrameView) this.arg;
                Context context = photoFrameView.getContext();
                // Only hosts of type PhotoViewHost get the focus call and the posted PhotoRunnable
                // (code 28); any exception from either call is swallowed and ends the click.
                if (context instanceof PhotoViewHost) {
                    try {
                        photoFrameView.widgetView.onPhotoViewFocusedCompat(photoFrameView);
                        ((PhotoViewHost) photoFrameView.getContext()).post(new PhotoRunnable(28, photoFrameView));
                        break;
                    } catch (Exception ignored) {
                        break;
                    }
                }
                break;
            case 10:
                HideAppsShowActivity.refresh((HideAppsShowActivity) this.arg);
                break;
            case 11:
                HomeActivity homeActivity = (HomeActivity) this.arg;
                // The broadcast is limited to the app's own package by setPackage, so only
                // receivers inside this app get "apply_icon_pack".
                Intent intent = new Intent("apply_icon_pack");
                intent.setPackage(homeActivity.getApplication().getPackageName());
                homeActivity.sendBroadcast(intent);
                break;
            case 12:
                FragmentHost fragmentHost = (FragmentHost) this.arg;
                // The icon edit sheet (mode 3) opens only when Futures.isValid accepts the host
                // view; otherwise the click is ignored.
                if (Futures.isValid(fragmentHost.hostView)) {
                    ThemeWallpaperFragment.showIconEditSheet(((AppCompatActivity) fragmentHost.activity).getSupportFragmentManager(), 3, fragmentHost.data);
                    break;
                }
                break;
            case 13:
                LiuDigtalClock.handleClick((LiuDigtalClock) this.arg, view);
                break;
            case 14:
                Fragment fragment = (RotationSettingFragment) this.arg;
                // Builds a single-choice dialog titled with the auto-rotation string, using the
                // rotate string array as items.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragment.requireContext(), ThemeColors.getAlertTheme(fragment.requireContext()));
                alertDialogBuilder.setTitle(R.string.status_bar_settings_auto_rotation);
                // This values array goes to ChoiceListener (code 6) together with the fragment,
                // and the preselected row comes from getCheckedItem.
                int[] values = {0, 1, 2};
                String[] stringArray = fragment.getResources().getStringArray(R.array.rotate);
                stringArray.getClass();
                int checkedItem = LiveWallpaperActivity.getCheckedItem(fragment.requireContext());
                CharSequence[] items = stringArray;
                ChoiceListener choiceListener = new ChoiceListener(6, values, fragment);
                AlertParams params = alertDialogBuilder.params;
                params.items = items;
                params.onClickListener = choiceListener;
                params.checkedItem = checkedItem;
                params.isSingleChoice = true;
                alertDialogBuilder.show();
                break;
            case 15:
                MainActivity mainActivity = (MainActivity) this.arg;
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) FeedbackFAQActivity.class));
                break;
            case 16:
                com.videoclip.MainActivity videoClipActivity = (com.videoclip.MainActivity) this.arg;
                int videoClipState = com.videoclip.MainActivity.sState;
                videoClipActivity.openPage(1002);
                break;
            case 17:
                DatePickerHeader picker = (DatePickerHeader) this.arg;
                picker.A.setEnabled(picker.i().A());
                picker.y.toggle();
                // The new value is 0 only when n was 1; any other value becomes 1, e.g. 1 gives 0
                // and 0 gives 1.
                if (picker.n != 1) {
                    i = 1;
                }
                picker.n = i;
                View toggleView = picker.y;
                // The content description is one of two string resources, chosen by the new value,
                // so screen readers follow the toggle.
                String description = i == 1 ? toggleView.getContext().getString(2131952921) : toggleView.getContext().getString(2131952923);
                picker.y.setContentDescription(description);
                picker.l();
                break;
            case 18:
                NotificationToolbarMoreActivity notificationToolbarMoreActivity = (NotificationToolbarMoreActivity) this.arg;
                // Builds the five tab values in a fixed order, each followed by ';', so five
                // values give "v1;v2;v3;v4;v5;" with a trailing separator; a null value is written
                // as the text "null".
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(notificationToolbarMoreActivity.tabs.get("TAB_ALL_APPS"));
                stringBuffer.append(";");
                stringBuffer.append(notificationToolbarMoreActivity.tabs.get("TAB_WIFI"));
                stringBuffer.append(";");
                stringBuffer.append(notificationToolbarMoreActivity.tabs.get("TAB_DATA"));
                stringBuffer.append(";");
                stringBuffer.append(notificationToolbarMoreActivity.tabs.get("TAB_BATTERY"));
                stringBuffer.append(";");
                stringBuffer.append(notificationToolbarMoreActivity.tabs.get("TAB_BOOST"));
                stringBuffer.append(";");
                // The string is saved before the activity finishes, so a reader that opens after
                // this click sees the new order.
                SettingData.setNotificationToolbarMore(notificationToolbarMoreActivity.activity, stringBuffer.toString());
                SettingData.getCommonEnableNotificationToolbar(notificationToolbarMoreActivity.activity);
                notificationToolbarMoreActivity.activity.finish();
                break;
            case 19:
                // Action 19 is accepted and does nothing.
                break;
            case 20:
                SearchActivity searchActivity = (SearchActivity) this.arg;
                Intent intent2 = new Intent(searchActivity, (Class<?>) CardManager.class);
                intent2.putStringArrayListExtra("list", searchActivity.cardList);
                searchActivity.startActivityForResult(intent2, 1);
                break;
            case 21:
                SeekbarContainerView seekbarContainerView = (SeekbarContainerView) this.arg;
                String type = seekbarContainerView.type;
                // getClass() makes a null type throw NullPointerException here, before the string
                // switch.
                type.getClass();
                switch (type) {
                    // Each known type resets the bar to a fixed default; an unknown type leaves
                    // the bar as it is.
                    case "angle":
                        seekbarContainerView.holder.seekBar.setProgress(180);
                        break;
                    case "opacity":
                        seekbarContainerView.holder.seekBar.setProgress(255);
                        break;
                    case "move_x":
                    case "move_y":
                    case "radius":
                    case "position_1":
                    case "position_2":
                        seekbarContainerView.holder.seekBar.setProgress(50);
                        break;
                    case "scale":
                        seekbarContainerView.holder.seekBar.setProgress(100);
                        break;
                    case "horizon_dist":
                        seekbarContainerView.holder.seekBar.setProgress(0);
                        break;
                    case "vertical_dist":
                        seekbarContainerView.holder.seekBar.setProgress(2);
                        break;
                    case "width":
                        seekbarContainerView.holder.seekBar.setProgress(18);
                        break;
                }
                // A stored progress other than -1 overrides the default just set, e.g. "opacity"
                // with progress 30 first sets 255 and then 30, while progress -1 keeps 255.
                if (seekbarContainerView.progress != -1) {
                    seekbarContainerView.holder.seekBar.setProgress(seekbarContainerView.progress);
                    break;
                }
                break;
            case 22:
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity) this.arg;
                // The canceled result is set before finish so the caller receives RESULT_CANCELED
                // and no selection.
                selectAppsActivity.setResult(Activity.RESULT_CANCELED);
                selectAppsActivity.finish();
                break;
            case 23:
                SetDefaultLauncherActivity setDefaultLauncherActivity = (SetDefaultLauncherActivity) this.arg;
                setDefaultLauncherActivity.finish();
                break;
            case 24:
                ThemeListPresenter themePresenter = (ThemeListPresenter) this.arg;
                // The presenter is marked dirty and moved to page 1 before refresh runs, so the
                // refresh works on the new page.
                themePresenter.dirty = true;
                themePresenter.navigator.navigate(1);
                themePresenter.refresh(false, false, false);
                break;
            case 25:
                ColorBottomSheet colorBottomSheet = (ColorBottomSheet) this.arg;
                FragmentManager childFragmentManager = colorBottomSheet.getChildFragmentManager();
                childFragmentManager.getClass();
                // Cases 25 and 26 open the same picker type under the same tag; 25 seeds it with
                // the color part of the sheet's ColorInfo, 26 with the fill part.
                ColorInfo color = colorBottomSheet.getColorInfo().getColor();
                ColorPickerFragment colorPickerFragment2 = new ColorPickerFragment();
                colorPickerFragment2.colorInfo = color;
                colorPickerFragment2.show(childFragmentManager, "ColorEditBottomSheetFragment");
                break;
            case 26:
                FillBottomSheet fillBottomSheet = (FillBottomSheet) this.arg;
                FragmentManager childFragmentManager2 = fillBottomSheet.getChildFragmentManager();
                childFragmentManager2.getClass();
                ColorInfo fill = fillBottomSheet.getColorInfo().getFill();
                ColorPickerFragment colorPickerFragment3 = new ColorPickerFragment();
                colorPickerFragment3.colorInfo = fill;
                colorPickerFragment3.show(childFragmentManager2, "ColorEditBottomSheetFragment");
                break;
            case 27:
                ShareBroadcaster shareBroadcaster = (ShareBroadcaster) this.arg;
                Intent intent3 = new Intent();
                intent3.setAction("goto_categories_action");
                // Like case 11, the package is set so the "goto_categories_action" broadcast stays
                // inside the app.
                intent3.setPackage(shareBroadcaster.context.getPackageName());
                shareBroadcaster.context.sendBroadcast(intent3);
                break;
            // Acts as a back press on the fragment's activity; requireActivity throws if the
            // fragment is not attached.
            case 28:
                ((FragmentWrapper) this.arg).requireActivity().onBackPressed();
                break;
            // Every action not listed above, including values above 28, expects a
            // ThemeSearchMainActivity. It clears the query, hides the clear button and
            // shows the empty view.
            default:
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) this.arg;
                themeSearchMainActivity.getBinding().searchInput.setText("");
                themeSearchMainActivity.getBinding().clearButton.setVisibility(View.GONE);
                themeSearchMainActivity.getBinding().emptyView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
