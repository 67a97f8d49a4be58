/*
 * Routes View clicks from many screens through one listener: the int kind fixed at construction
 * picks a branch of onClick, and target is cast to whatever type that branch needs, so a kind
 * paired with the wrong target fails with ClassCastException only when clicked. Most branches are
 * short: they finish an activity, flip a switch, send a message or start an intent. A few do real
 * work: they crop a photo through a mask and frame and save it as PNG, build a tag filter popup,
 * or map adapter positions in a notification list of loose rows followed by collapsible groups.
 * The group-header branch and openNotificationItem share that position arithmetic, both reading
 * the adapter's notifications, groups and expandedGroup fields. Kind 19 gives one of its popup's
 * text views a kind 20 instance of this class, which dismisses the popup.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.slice.SliceItem;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.solririo.preferencelib.preferences.colorpicker.ColorPickerLayout;
import com.da.config.activity.AppRecommendActivity;
import com.solririo.iconshape.activity.IconShapeSettingActivity;
import com.solririo.preferencelib.preferences.colorpicker.ui.ColorPickerPalette;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.util.FlowLayout;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.belnofen.s20.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.belnofen.s20.launcher.dialog.MaterialDialog;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.widget.clock.ClockSettingActivity;
import com.belnofen.s20.widget.flip.FlipWidgetView;
import com.belnofen.s20.widget.rahmen.CropPhotoActivity;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.widgetbox.lib.framewidget.NewCropPhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import settings.BaseSetting;

/**
 * Both fields are final and set only in the constructor, so an instance acts the same on every
 * click; branches that depend on which view was clicked, such as 10, 14, 17 and 18, read it from
 * the onClick argument instead.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Branch selector for onClick: values 0 to 28 have their own case, and every other value runs
     * the default pager step.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its required type depends on kind, for example a
     * PopupWindow for 20 or a Context for 26, and nothing checks the pairing before a click.
     */
    public final Object target;

    /**
     * Stores the pair without validation; a mismatched kind and target shows up as
     * ClassCastException on the first click, not here.
     */
    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends with return, so exactly one branch runs per click and nothing after the
        // switch executes.
        switch (this.kind) {
            case 0:
                ((ActionRunner) this.target).perform();
                return;
            case 1: {
                SliceItem sliceItem = (SliceItem) this.target;
                try {
                    // Both arguments are null, so the slice item fires its action with no context
                    // or fill-in intent; a cancelled PendingIntent is only printed and the click
                    // then does nothing more.
                    sliceItem.fireAction(null, null);
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                MessageButtons messageButtons = (MessageButtons) this.target;
                Message buttonMessage;
                Message message;
                // The clicked view is compared by identity with the three stored buttons, and a
                // button sends only when its stored message is non-null; a match on a button whose
                // message is null falls through to the next test and ends with message null.
                if (view == messageButtons.positiveButton && (buttonMessage = messageButtons.positiveMessage) != null) {
                    // Message.obtain copies the stored message, so sending the copy leaves the
                    // stored one intact for a later click.
                    message = Message.obtain(buttonMessage);
                } else if (view == messageButtons.negativeButton && (buttonMessage = messageButtons.negativeMessage) != null) {
                    message = Message.obtain(buttonMessage);
                } else if (view == messageButtons.neutralButton && (buttonMessage = messageButtons.neutralMessage) != null) {
                    message = Message.obtain(buttonMessage);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, even when no button message was found: a message with what
                // 1 and the dialog interface as obj, queued after the button's own message was
                // sent.
                messageButtons.handler.obtainMessage(1, messageButtons.dialogInterface).sendToTarget();
                return;
            }
            case 3:
                ((AppRecommendActivity) this.target).finish();
                return;
            case 4:
                ((BaseSetting) this.target).finish();
                return;
            // Putting selectedApps with putParcelableArrayListExtra requires its elements to be
            // Parcelable; clickPosition travels alongside under its own key.
            case 5: {
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) this.target;
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("intent_key_apps", choseAppsActivity.selectedApps);
                intent.putExtra("extra_click_position", choseAppsActivity.clickPosition);
                // The result carries the selected apps and clickPosition.
                choseAppsActivity.setResult(Activity.RESULT_OK, intent);
                choseAppsActivity.finish();
                return;
            }
            case 6: {
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) this.target;
                SwitchMaterial switchMaterial = clockSettingActivity.binding.wallpaperColorSwitch;
                // The switch is set to the opposite of its current state rather than a fixed
                // value, so two clicks bring it back to where it started.
                switchMaterial.setChecked(!switchMaterial.isChecked());
                return;
            }
            // Kind 7 uses the palette's colorPicker to open its custom picker; kind 8 handles a
            // different ColorPickerPalette class from another package.
            case 7:
                ((ColorPickerPalette) this.target).colorPicker.showCustomPicker();
                return;
            case 8: {
                ColorPickerFragment colorPickerFragment = ((com.android.colorpicker.ui.ColorPickerPalette) this.target).colorPickerFragment;
                Context context = colorPickerFragment.getActivity();
                // The layout is inflated with a null parent and cast to ColorPickerLayout, so the
                // resource's root must be that class; the inflater comes from the fragment's
                // activity, which has to be attached when the click happens.
                ColorPickerLayout colorPickerLayout = (ColorPickerLayout) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558488, null);
                colorPickerLayout.setAlphaSliderVisible(colorPickerFragment.showAlphaSlider);
                // With the alpha slider shown, the stored color is passed unchanged, alpha
                // included.
                if (colorPickerFragment.showAlphaSlider) {
                    colorPickerLayout.setColor(colorPickerFragment.color);
                } else {
                    // drop the alpha part and show the color fully opaque
                    String hexString = String.format("%08x", colorPickerFragment.color);
                    // %08x pads to eight hex digits, so for example 0x80FF0000 gives "80ff0000",
                    // substring(2) keeps "ff0000", and parseColor receives "#ffff0000", the same
                    // red at full alpha.
                    if (hexString.length() == 7) {
                        hexString = hexString.substring(1);
                    } else if (hexString.length() == 8) {
                        hexString = hexString.substring(2);
                    }
                    colorPickerLayout.setColor(Color.parseColor("#ff".concat(hexString)));
                }
                Activity activity = colorPickerFragment.getActivity();
                MaterialDialog materialDialog = new MaterialDialog(activity);
                materialDialog.setView(colorPickerLayout);
                // The positive button gets a DialogClickDispatcher holding the fragment, this
                // inflated layout, the dialog and the number 1; it is attached before show, so the
                // button is wired when the dialog appears.
                materialDialog.setPositiveButton(2131952140, new DialogClickDispatcher(colorPickerFragment, colorPickerLayout, materialDialog, 1));
                materialDialog.show();
                // The background is tinted after show with SRC_ATOP, which keeps the drawable's
                // own alpha shape and replaces its color with one of two fixed values chosen by
                // the night-mode setting.
                Drawable drawable = colorPickerFragment.getResources().getDrawable(2131231149);
                drawable.setColorFilter(SettingData.getNightModeEnable(colorPickerFragment.getActivity()) ? -13619152 : -1, PorterDuff.Mode.SRC_ATOP);
                materialDialog.setBackground(drawable);
                return;
            }
            case 9: {
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) this.target;
                Intent intent = new Intent(controlCenterPanel.getContext(), EyeProtectionActivity.class);
                // A new task is needed because the panel's context need
                // not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                controlCenterPanel.getContext().startActivity(intent);
                // The panel closes only after startActivity returns; if starting throws, close is
                // not reached.
                controlCenterPanel.close();
                return;
            }
            case 10: {
                CropPhotoActivity cropPhotoActivity = (CropPhotoActivity) this.target;
                // Only the view with this id runs the crop and save; any other clicked view skips
                // to finish at the end, discarding the crop.
                if (view.getId() == 2131361854) {
                    Object[] sizes = new Object[4];
                    // Mask and frame are decoded from resources on each click and recycled at the
                    // end, so clicks never share these bitmaps.
                    Bitmap maskBitmap = BitmapFactory.decodeResource(cropPhotoActivity.getResources(), cropPhotoActivity.maskResId);
                    Bitmap surfaceViewBitmap = cropPhotoActivity.cropView.getSurfaceViewBitmap();
                    Analytics.instance.tag("CropPhoto");
                    // The mask and preview sizes are logged as a four-element array before any
                    // scaling.
                    sizes[0] = maskBitmap.getWidth();
                    sizes[1] = maskBitmap.getHeight();
                    sizes[2] = surfaceViewBitmap.getWidth();
                    sizes[3] = surfaceViewBitmap.getHeight();
                    LogHelper.log(sizes);
                    // The mask is scaled down only when it is larger than the preview in width or
                    // height; a smaller mask is used as is, so the crop area is never larger than
                    // the mask.
                    if (maskBitmap.getWidth() > surfaceViewBitmap.getWidth() || maskBitmap.getHeight() > surfaceViewBitmap.getHeight()) {
                        // The factor is the smaller of the two ratios so the whole mask fits, and
                        // Math.max(1, ...) keeps a zero-width or zero-height mask from dividing by
                        // zero. Example: mask 600x600 and preview 400x500 give min(400/600,
                        // 500/600) = 0.667, scaling the mask to 400x400.
                        float min = Math.min((surfaceViewBitmap.getWidth() * 1.0f) / Math.max(1, maskBitmap.getWidth()), (surfaceViewBitmap.getHeight() * 1.0f) / Math.max(1, maskBitmap.getHeight()));
                        Matrix matrix = new Matrix();
                        matrix.postScale(min, min);
                        Bitmap scaledMask = Bitmap.createBitmap(maskBitmap, 0, 0, maskBitmap.getWidth(), maskBitmap.getHeight(), matrix, true);
                        // createBitmap can return the same object when the matrix changes nothing,
                        // so the old mask is recycled only when a new bitmap was made.
                        if (scaledMask != maskBitmap) {
                            maskBitmap.recycle();
                            maskBitmap = scaledMask;
                        }
                    }
                    // take the centered part of the preview that the mask covers
                    Bitmap croppedSurface = Bitmap.createBitmap(surfaceViewBitmap, Math.max(0, (surfaceViewBitmap.getWidth() - maskBitmap.getWidth()) / 2), Math.max(0, (surfaceViewBitmap.getHeight() - maskBitmap.getHeight()) / 2), maskBitmap.getWidth(), maskBitmap.getHeight());
                    // Continuing the example, the 400x400 mask area is cut from the 400x500
                    // preview at offset (0, 50); rect spans the whole mask and is the destination
                    // for the cropped photo.
                    Rect rect = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
                    Bitmap maskedBitmap;
                    // When the crop is null or the mask was recycled, the unmasked crop is used
                    // directly as maskedBitmap.
                    if (croppedSurface != null && !maskBitmap.isRecycled()) {
                        int croppedWidth = croppedSurface.getWidth();
                        int croppedHeight = croppedSurface.getHeight();
                        maskedBitmap = Bitmap.createBitmap(croppedWidth, croppedHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(maskedBitmap);
                        Paint paint = new Paint();
                        canvas.drawBitmap(croppedSurface, new Rect(0, 0, croppedWidth, croppedHeight), rect, paint);
                        Rect maskRect = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
                        maskedBitmap.setHasAlpha(true);
                        // DST_OUT clears the photo wherever the mask is opaque and keeps it where
                        // the mask is transparent, so the mask's opaque parts become cut-out areas
                        // of the result.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        canvas.drawBitmap(maskBitmap, maskRect, new Rect(0, 0, croppedWidth, croppedHeight), paint);
                        // The crop has been copied into maskedBitmap, so it can be recycled here;
                        // in the else path it is maskedBitmap itself and is recycled later
                        // instead.
                        if (!croppedSurface.isRecycled()) {
                            croppedSurface.recycle();
                        }
                    } else {
                        maskedBitmap = croppedSurface;
                    }
                    // The result takes the frame's size; the masked photo is drawn at the origin
                    // with an identity matrix and the frame on top, so photo pixels outside the
                    // frame's bounds are clipped and frame pixels cover the photo.
                    Bitmap frameBitmap = BitmapFactory.decodeResource(cropPhotoActivity.getResources(), cropPhotoActivity.frameResId);
                    Bitmap resultBitmap = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas resultCanvas = new Canvas(resultBitmap);
                    resultCanvas.drawBitmap(maskedBitmap, new Matrix(), null);
                    resultCanvas.drawBitmap(frameBitmap, new Matrix(), null);
                    // The file name is the current epoch milliseconds plus .png, written into the
                    // activity's private files directory through openFileOutput.
                    String str = new Date().getTime() + ".png";
                    String fileName = "";
                    OutputStream outputStream = null;
                    try {
                        outputStream = cropPhotoActivity.openFileOutput(str, 4);
                        resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        // fileName stays empty unless compress, flush and close all finish. An
                        // empty name leaves the stored photo in place below.
                        fileName = str;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            outputStream.flush();
                            outputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                    // Index 0 holds the stored photo: a successful save deletes the old file and
                    // replaces that entry, and an empty list gets the name appended, so this path
                    // never adds a second entry to a non-empty list.
                    ArrayList photoPaths = (ArrayList) cropPhotoActivity.rahmenSettings.photoPaths;
                    if (fileName.isEmpty()) {
                        // nothing was written, so the stored photo is kept
                    } else if (photoPaths.size() > 0) {
                        cropPhotoActivity.deleteFile((String) photoPaths.get(0));
                        photoPaths.set(0, fileName);
                    } else {
                        photoPaths.add(fileName);
                    }
                    // The settings are saved and the broadcast is sent even when nothing was
                    // written, so receivers are notified in both cases.
                    RahmenSettings rahmenSettings = cropPhotoActivity.rahmenSettings;
                    rahmenSettings.photoPaths = photoPaths;
                    cropPhotoActivity.rahmenRepository.update(rahmenSettings);
                    // setPackage limits delivery of the broadcast to receivers in that single
                    // package.
                    Intent intent = new Intent("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT");
                    intent.setPackage("com.belnofen.s20.launcher");
                    cropPhotoActivity.sendBroadcast(intent);
                    // All four bitmaps are recycled whether or not the write succeeded, each only
                    // if not already recycled.
                    if (!maskBitmap.isRecycled()) {
                        maskBitmap.recycle();
                    }
                    if (maskedBitmap != null && !maskedBitmap.isRecycled()) {
                        maskedBitmap.recycle();
                    }
                    if (!frameBitmap.isRecycled()) {
                        frameBitmap.recycle();
                    }
                    if (resultBitmap != null && !resultBitmap.isRecycled()) {
                        resultBitmap.recycle();
                    }
                }
                // finish runs for every clicked view, so the activity closes after a save and
                // after any other click alike.
                cropPhotoActivity.finish();
                return;
            }
            case 11: {
                DownLoadButton downLoadButton = (DownLoadButton) this.target;
                ThemeDownloadCallback themeDownloadCallback = downLoadButton.downloadCallback;
                // Nothing happens without a callback; the callback is cast straight to
                // ThemeDownloadActivity, so only that activity can serve as the callback here.
                if (themeDownloadCallback != null) {
                    int state = downLoadButton.state;
                    ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) themeDownloadCallback;
                    // The network check comes first, so with no connection every state only shows
                    // the toast, and nothing is downloaded or applied.
                    if (!DeviceUtil.isNetworkAvailable(themeDownloadActivity.getApplicationContext())) {
                        android.widget.Toast.makeText(themeDownloadActivity, 2131952949, 0).show();
                    } else if (state == 0) {
                        // The download starts directly for prime users or for themes not marked
                        // prime; a prime theme for a non-prime user needs isUnlocked, or else goes
                        // through the purchase flow below.
                        if (!KKStoreTabHostActivity.isPrimeUser(themeDownloadActivity.getApplicationContext()) && themeDownloadActivity.themeInfo.isPrime) {
                            if (themeDownloadActivity.isUnlocked) {
                                themeDownloadActivity.startDownload();
                            } else {
                                Application application = themeDownloadActivity.getApplication();
                                // The in-app confirm dialog is used only when the application
                                // implements PrimeCapable and prime info is available; its
                                // PurchaseClickListener gets the activity, application, info and
                                // dialog, and the early return skips the activity launch.
                                if (application instanceof PrimeCapable) {
                                    PrimeInfo primeInfo = PrimeChecker.getInstance(themeDownloadActivity).getPrimeInfo(themeDownloadActivity, true);
                                    if (primeInfo != null) {
                                        ConfirmDialog confirmDialog = new ConfirmDialog(themeDownloadActivity);
                                        confirmDialog.confirmListener = new PurchaseClickListener(themeDownloadActivity, application, primeInfo, confirmDialog, 1);
                                        confirmDialog.show();
                                        return;
                                    }
                                }
                                // Otherwise the prime screen is started by action name inside this
                                // app's own package; a failure is retried once with an identical
                                // intent, and a second failure is dropped.
                                Intent intent = new Intent("com.welrovan.PrimeActivity");
                                intent.setPackage(themeDownloadActivity.getPackageName());
                                intent.setFlags(268435456);
                                try {
                                    themeDownloadActivity.startActivity(intent);
                                } catch (Exception e) {
                                    Intent retryIntent = new Intent("com.welrovan.PrimeActivity");
                                    retryIntent.setPackage(themeDownloadActivity.getPackageName());
                                    retryIntent.setFlags(268435456);
                                    try {
                                        themeDownloadActivity.startActivity(retryIntent);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        } else {
                            themeDownloadActivity.startDownload();
                        }
                    } else if (state == 2) {
                        // applyTheme reads themeInfo from the activity, and finish then closes the
                        // download screen.
                        SocketExceptions.applyTheme(themeDownloadActivity, themeDownloadActivity.themeInfo);
                        themeDownloadActivity.finish();
                    }
                }
                return;
            }
            case 12:
                ((DraggableGridViewPagerTestActivity) this.target).finish();
                return;
            case 13:
                ((FlipWidgetView) this.target).flipNext();
                return;
            case 14: {
                FreeStyleSettingActivity freeStyleSettingActivity = (FreeStyleSettingActivity) this.target;
                // Only the view with this id saves settings and sets RESULT_OK; any other view
                // finishes with whatever result was set before, so the caller gets no OK from that
                // click.
                if (view.getId() == 2131363461) {
                    FreeStyleConfig freeStyleConfig = freeStyleSettingActivity.config;
                    // A JSON config with a custom pattern is stored as Gson JSON; every other
                    // config stores an empty string, clearing any earlier pattern for this widget
                    // id.
                    if (freeStyleConfig instanceof JsonFreeStyleConfig && ((JsonFreeStyleConfig) freeStyleConfig).customPattern != null) {
                        FreeStylePrefs.putPatternJson(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, new Gson().toJson(((JsonFreeStyleConfig) freeStyleSettingActivity.config).customPattern));
                    } else {
                        FreeStylePrefs.putPatternJson(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, "");
                    }
                    int widgetId = freeStyleSettingActivity.widgetId;
                    int switchPattern = freeStyleSettingActivity.config.getSwitchPattern();
                    // Keys are the widget id followed by a suffix, so widget 7 writes
                    // "7free_style_switch_pattern" and each widget keeps its own settings.
                    freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit()
                            .putInt(widgetId + "free_style_switch_pattern", switchPattern).apply();
                    // The apps count is written with commit, which blocks until the write reaches
                    // disk, while the other keys use apply, which returns at once and writes in
                    // the background.
                    FreeStylePrefs.putApps(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, freeStyleSettingActivity.appItems);
                    int widgetId1 = freeStyleSettingActivity.widgetId;
                    int appsCount = freeStyleSettingActivity.config.getAppsCount();
                    freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit()
                            .putInt(widgetId1 + "free_style_apps_count", appsCount).commit();
                    // Shape size 100, icon size 80 and app titles on are written as fixed values
                    // on every save, overwriting what the widget had before.
                    int widgetId2 = freeStyleSettingActivity.widgetId;
                    freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit()
                            .putInt(widgetId2 + "free_style_shape_size", 100).apply();
                    int widgetId3 = freeStyleSettingActivity.widgetId;
                    freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit()
                            .putInt(widgetId3 + "free_style_icon_size", 80).apply();
                    int widgetId4 = freeStyleSettingActivity.widgetId;
                    freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", Context.MODE_MULTI_PROCESS).edit()
                            .putBoolean(widgetId4 + "free_style_enable_app_title", true).apply();
                    // setResult comes before finish so the result is attached when the activity
                    // closes.
                    freeStyleSettingActivity.setResult(Activity.RESULT_OK);
                }
                freeStyleSettingActivity.finish();
                return;
            }
            case 15:
                ((IconShapeSettingActivity) this.target).finish();
                return;
            case 16: {
                DateRangeSelection picker = (DateRangeSelection) this.target;
                // Each element of picker.b is cast to a click listener and receives the same view;
                // an element that is not a listener throws and stops the loop before h runs.
                Iterator it = picker.b.iterator();
                while (it.hasNext()) {
                    ((View.OnClickListener) it.next()).onClick(view);
                }
                // h is called with three false arguments only after every listener has run.
                picker.h(false, false, false);
                return;
            }
            case 17: {
                // The clicked view itself is cast here, so this kind must be attached only to
                // NavigationMenuItemView rows.
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationMenuPresenter navigationMenuPresenter = (NavigationMenuPresenter) this.target;
                MenuPresenterFlag menuPresenterFlag = navigationMenuPresenter.menuAdapter;
                // updateSuspended is set true before the item action and back to false after it,
                // each time only when menuAdapter exists.
                if (menuPresenterFlag != null) {
                    menuPresenterFlag.updateSuspended = true;
                }
                androidx.appcompat.view.menu.MenuItemImpl itemData = navigationMenuItemView.getItemData();
                // The boolean from performItemAction decides whether the row becomes checked; a
                // failed action or an uncheckable item leaves the checked item as it was.
                boolean performed = navigationMenuPresenter.menu.performItemAction(itemData, navigationMenuPresenter, 0);
                boolean checkChanged;
                if (itemData != null && itemData.isCheckable() && performed) {
                    navigationMenuPresenter.menuAdapter.setCheckedItem(itemData);
                    checkChanged = true;
                } else {
                    checkChanged = false;
                }
                MenuPresenterFlag menuPresenterFlag2 = navigationMenuPresenter.menuAdapter;
                if (menuPresenterFlag2 != null) {
                    menuPresenterFlag2.updateSuspended = false;
                }
                // updateMenuView(false) runs only when the check changed, and only after
                // updateSuspended has been cleared.
                if (checkChanged) {
                    navigationMenuPresenter.updateMenuView(false);
                }
                return;
            }
            case 18: {
                NewCropPhotoActivity newCropPhotoActivity = (NewCropPhotoActivity) this.target;
                // This id hands the work to a DeferredAction with code 13 and returns without
                // finishing, so the activity stays open.
                if (view.getId() == 2131362190) {
                    newCropPhotoActivity.runAction(new DeferredAction(13, newCropPhotoActivity));
                    return;
                }
                if (view.getId() == 2131361854) {
                    // The preview is stored in workingBitmap first and checked afterwards; a null
                    // or empty preview or a missing mask shows an error toast and closes with no
                    // result.
                    Bitmap surfaceViewBitmap = newCropPhotoActivity.cropView.getSurfaceViewBitmap();
                    newCropPhotoActivity.workingBitmap = surfaceViewBitmap;
                    if (surfaceViewBitmap == null || newCropPhotoActivity.maskBitmap == null || surfaceViewBitmap.getWidth() <= 0 || newCropPhotoActivity.workingBitmap.getHeight() <= 0) {
                        android.widget.Toast.makeText(newCropPhotoActivity, "Something error happen", android.widget.Toast.LENGTH_SHORT).show();
                        newCropPhotoActivity.finish();
                        return;
                    }
                    // The crop is the overlap of mask and preview sizes, centered in the preview.
                    // Example: mask 300x300 and preview 400x350 give a 300x300 crop starting at
                    // (50, 25).
                    int cropWidth = Math.min(newCropPhotoActivity.maskBitmap.getWidth(), newCropPhotoActivity.workingBitmap.getWidth());
                    int cropHeight = Math.min(newCropPhotoActivity.maskBitmap.getHeight(), newCropPhotoActivity.workingBitmap.getHeight());
                    Bitmap working = newCropPhotoActivity.workingBitmap;
                    newCropPhotoActivity.croppedBitmap = Bitmap.createBitmap(working, (working.getWidth() - cropWidth) / 2, (newCropPhotoActivity.workingBitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
                    Bitmap cropped = newCropPhotoActivity.croppedBitmap;
                    Bitmap mask = newCropPhotoActivity.maskBitmap;
                    Rect rect = new Rect(0, 0, cropWidth, cropHeight);
                    // The mask is stretched over the crop's full size with DST_OUT, clearing the
                    // photo where the mask is opaque; the unmasked crop is recycled and replaced
                    // by the masked copy.
                    if (cropped != null && mask != null && !mask.isRecycled()) {
                        int croppedWidth = cropped.getWidth();
                        int croppedHeight = cropped.getHeight();
                        Bitmap maskedBitmap = Bitmap.createBitmap(croppedWidth, croppedHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(maskedBitmap);
                        Paint paint = new Paint();
                        int maskWidth = mask.getWidth();
                        int maskHeight = mask.getHeight();
                        canvas.drawBitmap(cropped, new Rect(0, 0, croppedWidth, croppedHeight), rect, paint);
                        Rect maskRect = new Rect(0, 0, maskWidth, maskHeight);
                        maskedBitmap.setHasAlpha(true);
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        canvas.drawBitmap(mask, maskRect, new Rect(0, 0, croppedWidth, croppedHeight), paint);
                        if (!cropped.isRecycled()) {
                            cropped.recycle();
                        }
                        cropped = maskedBitmap;
                    }
                    // From here workingBitmap holds the masked crop, which the frame or trim steps
                    // read.
                    newCropPhotoActivity.workingBitmap = cropped;
                    Bitmap frameBitmap = newCropPhotoActivity.frameBitmap;
                    // With a frame, the result is the frame's size with the masked photo at the
                    // origin and the frame on top; without one, the photo is scaled to the mask
                    // data size and optionally trimmed.
                    if (frameBitmap != null) {
                        newCropPhotoActivity.resultBitmap = Bitmap.createBitmap(frameBitmap.getWidth(), newCropPhotoActivity.frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(newCropPhotoActivity.resultBitmap);
                        canvas.drawBitmap(newCropPhotoActivity.workingBitmap, new Matrix(), null);
                        canvas.drawBitmap(newCropPhotoActivity.frameBitmap, new Matrix(), null);
                    } else {
                        int targetSize = newCropPhotoActivity.maskData.size;
                        float width = cropped.getWidth();
                        float height = cropped.getHeight();
                        // The scale fits the longer side to targetSize, then 10 pixels are taken
                        // off each dimension. Example: targetSize 200 and a 300x300 crop give
                        // scale 0.667 and a 190x190 bitmap.
                        float scale = Math.min(targetSize / width, targetSize / height);
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(cropped, (int) (width * scale) - 10, (int) (height * scale) - 10, true);
                        newCropPhotoActivity.workingBitmap = scaledBitmap;
                        // With skipTrim the scaled bitmap is the result; otherwise its visible
                        // area is measured on the mask canvas and cut out.
                        if (newCropPhotoActivity.skipTrim) {
                            newCropPhotoActivity.resultBitmap = scaledBitmap;
                        } else {
                            CropMaskData cropMaskData = newCropPhotoActivity.maskData;
                            Bitmap maskCanvasBitmap = cropMaskData.maskBitmap;
                            float[] rightEdges = cropMaskData.rightEdges;
                            float[] leftEdges = cropMaskData.leftEdges;
                            byte[] pixels = cropMaskData.pixels;
                            int maskSize = cropMaskData.size;
                            Rect[] rects = {new Rect(), new Rect(), new Rect()};
                            Rect contentRect = rects[0];
                            Rect innerRect = rects[1];
                            Rect drawnRect = rects[2];
                            int drawWidth = scaledBitmap.getWidth();
                            int drawHeight = scaledBitmap.getHeight();
                            // The drawn size must fit the maskSize square; a larger bitmap is
                            // shrunk by its longer side, keeping the aspect ratio. Example:
                            // 250x125 with maskSize 200 gives 250*200/250 = 200 by 125*200/250 =
                            // 100.
                            if (drawWidth > 0 && drawHeight > 0) {
                                if (drawWidth > maskSize || drawHeight > maskSize) {
                                    int max = Math.max(drawWidth, drawHeight);
                                    drawWidth = (drawWidth * maskSize) / max;
                                    drawHeight = (drawHeight * maskSize) / max;
                                }
                            } else {
                                // A non-positive size falls back to the full maskSize for that
                                // side.
                                if (drawWidth <= 0 || drawWidth > maskSize) {
                                    drawWidth = maskSize;
                                }
                                if (drawHeight <= 0 || drawHeight > maskSize) {
                                    drawHeight = maskSize;
                                }
                            }
                            drawnRect.left = 0;
                            drawnRect.right = drawWidth;
                            drawnRect.top = 0;
                            drawnRect.bottom = drawHeight;
                            // The shared mask bitmap is cleared to transparent before drawing, so
                            // pixels from an earlier run cannot count as visible.
                            maskCanvasBitmap.eraseColor(0);
                            Canvas maskCanvas = cropMaskData.canvas;
                            maskCanvas.drawBitmap(scaledBitmap, new Rect(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight()), new Rect(0, 0, drawWidth, drawHeight), null);
                            // pixels is wrapped and rewound so copyPixelsToBuffer fills it from
                            // index 0; the loops below read it as one byte per pixel, with rows
                            // maskSize bytes apart.
                            ByteBuffer buffer = ByteBuffer.wrap(pixels);
                            ((Buffer) buffer).rewind();
                            maskCanvasBitmap.copyPixelsToBuffer(buffer);
                            // find the first and last visible column of every row and the bounds of the visible area
                            int minLeft = maskSize + 1;
                            // Each row reads drawWidth bytes and then jumps rowSkip bytes, so
                            // index lands on column 0 of the next row; with maskSize 200 and
                            // drawWidth 160 it skips 40.
                            int rowSkip = maskSize - drawWidth;
                            int index = 0;
                            int topRow = -1;
                            int maxRight = -1;
                            int bottomRow = -1;
                            for (int row = 0; row < drawHeight; row++) {
                                int firstCol = -1;
                                int lastCol = -1;
                                for (int col = 0; col < drawWidth; col++) {
                                    // A byte counts as visible when its unsigned value, 0 to 255
                                    // after & 255, is above 40.
                                    if ((pixels[index] & 255) > 40) {
                                        if (firstCol == -1) {
                                            firstCol = col;
                                        }
                                        lastCol = col;
                                    }
                                    index++;
                                }
                                index += rowSkip;
                                // Rows with no visible byte store -1 in both edge arrays;
                                // leftEdges and rightEdges must have room for at least drawHeight
                                // entries.
                                leftEdges[row] = firstCol;
                                rightEdges[row] = lastCol;
                                // Only visible rows update the bounds: topRow is the first such
                                // row, bottomRow the last, and minLeft and maxRight the outermost
                                // columns across all of them.
                                if (firstCol != -1) {
                                    if (topRow == -1) {
                                        topRow = row;
                                    }
                                    minLeft = Math.min(minLeft, firstCol);
                                    maxRight = Math.max(maxRight, lastCol);
                                    bottomRow = row;
                                }
                            }
                            // Edges and rectangles are set only when something was visible;
                            // otherwise rects[0] and rects[1] keep the zero bounds of new Rect().
                            if (topRow != -1 && maxRight != -1) {
                                // smoothEdge gets direction 1 for the left edges and -1 for the
                                // right, with the first and last visible rows as the range.
                                CropMaskData.smoothEdge(1, topRow, leftEdges, bottomRow);
                                CropMaskData.smoothEdge(-1, topRow, rightEdges, bottomRow);
                                for (int row = 0; row < drawHeight; row++) {
                                    if (!(leftEdges[row] <= -1.0f)) {
                                        float rightEdge = rightEdges[row];
                                    }
                                }
                                contentRect.left = minLeft;
                                contentRect.right = maxRight;
                                contentRect.top = topRow;
                                contentRect.bottom = bottomRow;
                                // The inner rectangle starts as a 2x2 box around the center of the
                                // bounds. Example: bounds 10 to 150 by 20 to 90 give center (80,
                                // 55) and a start of 79 to 81 by 54 to 56.
                                int centerX = (minLeft + maxRight) / 2;
                                int centerY = (topRow + bottomRow) / 2;
                                innerRect.left = centerX - 1;
                                innerRect.right = centerX + 1;
                                innerRect.top = centerY - 1;
                                innerRect.bottom = centerY + 1;
                                // grow the inner rectangle while all four corners stay inside the visible area
                                while (innerRect.left > 0 && innerRect.top > 0 && (pixels[(innerRect.top * maskSize) + innerRect.left] & 255) > 40 && (pixels[(innerRect.top * maskSize) + innerRect.right] & 255) > 40 && (pixels[(innerRect.bottom * maskSize) + innerRect.left] & 255) > 40 && (pixels[(innerRect.bottom * maskSize) + innerRect.right] & 255) > 40) {
                                    // Each step widens every side by one; corner bytes are found
                                    // at top or bottom times maskSize plus left or right, and the
                                    // left and top tests stop growth at the buffer's top-left
                                    // edge.
                                    innerRect.left--;
                                    innerRect.right++;
                                    innerRect.top--;
                                    innerRect.bottom++;
                                }
                            }
                            // rects[0] holds the visible bounds in drawn-size coordinates and is
                            // converted back to the scaled bitmap's size.
                            Rect boundsRect = rects[0];
                            // boundsScale is the drawn size over the scaled bitmap size along
                            // their longer sides, and dividing by it maps each edge back. Example:
                            // 250x125 drawn as 200x100 gives 0.8, so a left edge of 16 becomes 20.
                            float boundsScale = (float) Math.max(drawWidth, drawHeight) / Math.max(newCropPhotoActivity.workingBitmap.getWidth(), newCropPhotoActivity.workingBitmap.getHeight());
                            int top = boundsRect.top = (int) (boundsRect.top / boundsScale);
                            int right = boundsRect.right = (int) (boundsRect.right / boundsScale);
                            int left = boundsRect.left = (int) (boundsRect.left / boundsScale);
                            int bottom = boundsRect.bottom = (int) (boundsRect.bottom / boundsScale);
                            Rect innerBounds = rects[1];
                            Rect drawnBounds = rects[2];
                            drawnBounds.width();
                            drawnBounds.height();
                            innerBounds.width();
                            innerBounds.height();
                            // The result has the bounds' width and height, and sourceRect takes
                            // the same edges from workingBitmap, so the copy is 1:1 with the
                            // transparent margin cut away.
                            newCropPhotoActivity.resultBitmap = Bitmap.createBitmap(boundsRect.width(), boundsRect.height(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(newCropPhotoActivity.resultBitmap);
                            Rect destRect = new Rect(0, 0, boundsRect.width(), boundsRect.height());
                            Rect sourceRect = new Rect(left, top, right, bottom);
                            canvas.drawBitmap(newCropPhotoActivity.workingBitmap, sourceRect, destRect, null);
                        }
                    }
                    // Both files share one timestamp prefix, so the crop and its source copy form
                    // a named pair in the external cache directory.
                    Bitmap resultBitmap = newCropPhotoActivity.resultBitmap;
                    Uri sourceUri = newCropPhotoActivity.sourceUri;
                    long currentTimeMillis = System.currentTimeMillis();
                    File externalCacheDir = newCropPhotoActivity.getExternalCacheDir();
                    File cropFile = new File(externalCacheDir, currentTimeMillis + "_crop.png");
                    try {
                        cropFile.createNewFile();
                        // An IOException here closes the activity without a result; quality 100 is
                        // passed to compress, and PNG ignores it because the format is lossless.
                        OutputStream outputStream = new FileOutputStream(cropFile);
                        resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        newCropPhotoActivity.finish();
                        return;
                    }
                    File externalCacheDir2 = newCropPhotoActivity.getExternalCacheDir();
                    File sourceFile = new File(externalCacheDir2, currentTimeMillis + "_source.png");
                    try {
                        sourceFile.createNewFile();
                        // The original picture is copied byte for byte from sourceUri in 8 KB
                        // chunks; try-with-resources closes both streams even on failure, and any
                        // IOException closes the activity without a result.
                        try (FileOutputStream outputStream = new FileOutputStream(sourceFile);
                             InputStream inputStream = newCropPhotoActivity.getContentResolver().openInputStream(sourceUri)) {
                            byte[] copyBuffer = new byte[8192];
                            int read;
                            // read returns -1 at end of stream, so the > 0 test ends the loop
                            // there.
                            while ((read = inputStream.read(copyBuffer)) > 0) {
                                outputStream.write(copyBuffer, 0, read);
                            }
                            outputStream.flush();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        newCropPhotoActivity.finish();
                        return;
                    }
                    // The result carries file URIs for the source copy and the crop under separate
                    // extras; finish below runs for every view, with RESULT_OK set only on this
                    // path.
                    Uri[] uris = {Uri.fromFile(sourceFile), Uri.fromFile(cropFile)};
                    Intent intent = new Intent();
                    intent.putExtra("selected_photo_file_path", uris[0]);
                    intent.putExtra("selected_crop_photo_path", uris[1]);
                    newCropPhotoActivity.setResult(Activity.RESULT_OK, intent);
                }
                newCropPhotoActivity.finish();
                return;
            }
            case 19: {
                NewThemeTabActivity newThemeTabActivity = (NewThemeTabActivity) this.target;
                // The popup is 90% of the display width and 1.4 times that tall. Example: a
                // 1080-pixel width gives 972 by 1360, since 972 * 1.4 = 1360.8 truncates.
                int popupWidth = (int) (newThemeTabActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
                int popupHeight = (int) (popupWidth * 1.4f);
                // rootLayout is passed as parent only for layout params and the view is not
                // attached, since the popup window hosts it.
                View popupView = LayoutInflater.from(newThemeTabActivity).inflate(2131558968, newThemeTabActivity.rootLayout, false);
                LinearLayout linearLayout = (LinearLayout) popupView.findViewById(2131363588);
                TextView textView = (TextView) popupView.findViewById(2131363589);
                TextView textView2 = (TextView) popupView.findViewById(2131363590);
                FlowLayout flowLayout = (FlowLayout) popupView.findViewById(2131363604);
                FlowLayout flowLayout2 = (FlowLayout) popupView.findViewById(2131363601);
                FlowLayout flowLayout3 = (FlowLayout) popupView.findViewById(2131363592);
                FlowLayout flowLayout4 = (FlowLayout) popupView.findViewById(2131363595);
                // All four selections are reset before matching, so a group with no selected tag
                // gets null.
                newThemeTabActivity.firstSelected = null;
                newThemeTabActivity.secondSelected = null;
                newThemeTabActivity.thirdSelected = null;
                newThemeTabActivity.fourthSelected = null;
                // remember for each tag group which entry is currently selected
                for (int i = 0; i < newThemeTabActivity.selectedTags.size(); i++) {
                    // Each selected tag is searched in the first to fourth groups in order and
                    // stops at its first match; the stored value is the index as a string, and a
                    // later tag that matches the same group overwrites the earlier index.
                    String tag = (String) newThemeTabActivity.selectedTags.get(i);
                    boolean found = false;
                    int index = 0;
                    while (true) {
                        if (index >= newThemeTabActivity.firstTags.size()) {
                            break;
                        } else if (tag.equals((String) newThemeTabActivity.firstTags.get(index))) {
                            newThemeTabActivity.firstSelected = String.valueOf(index);
                            found = true;
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (!found) {
                        for (int j = 0; j < newThemeTabActivity.secondTags.size(); j++) {
                            if (tag.equals((String) newThemeTabActivity.secondTags.get(j))) {
                                newThemeTabActivity.secondSelected = String.valueOf(j);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        for (int j = 0; j < newThemeTabActivity.thirdTags.size(); j++) {
                            if (tag.equals((String) newThemeTabActivity.thirdTags.get(j))) {
                                newThemeTabActivity.thirdSelected = String.valueOf(j);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        for (int j = 0; j < newThemeTabActivity.fourthTags.size(); j++) {
                            if (tag.equals((String) newThemeTabActivity.fourthTags.get(j))) {
                                newThemeTabActivity.fourthSelected = String.valueOf(j);
                                break;
                            }
                        }
                    }
                }
                // Each group's flow layout is filled with its tags and its selected index, null
                // meaning none.
                newThemeTabActivity.fillTagLayout(newThemeTabActivity.firstTags, flowLayout, newThemeTabActivity.firstSelected);
                newThemeTabActivity.fillTagLayout(newThemeTabActivity.secondTags, flowLayout2, newThemeTabActivity.secondSelected);
                newThemeTabActivity.fillTagLayout(newThemeTabActivity.thirdTags, flowLayout3, newThemeTabActivity.thirdSelected);
                newThemeTabActivity.fillTagLayout(newThemeTabActivity.fourthTags, flowLayout4, newThemeTabActivity.fourthSelected);
                // The header strip gets popupHeight / 9.66, for example 1360 / 9.66 = 140 pixels
                // after truncation.
                linearLayout.getLayoutParams().height = (int) (popupHeight / 9.66f);
                // The true argument makes the popup focusable; it is shown centered over
                // rootLayout with a transparent ColorDrawable background and outside touches
                // enabled.
                PopupWindow popupWindow = new PopupWindow(popupView, popupWidth, popupHeight, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setAnimationStyle(2132018635);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                popupWindow.showAtLocation(newThemeTabActivity.rootLayout, Gravity.CENTER, 0, 0);
                // ColorLoadTask runs on a new plain thread, so whatever it loads arrives after the
                // popup is already showing.
                ColorLoadTask colorLoadTask = new ColorLoadTask(newThemeTabActivity, true);
                new Thread(colorLoadTask).start();
                // The save listener receives all four flow layouts and the popup; the other text
                // view gets a kind 20 dispatcher from this class, which only dismisses the popup.
                textView2.setOnClickListener(new ColorPickerSaveListener(newThemeTabActivity, flowLayout, flowLayout2, flowLayout3, flowLayout4, popupWindow));
                textView.setOnClickListener(new ClickDispatcher2(20, popupWindow));
                // PopupDismissListener runs on each dismissal, including the one from the kind 20
                // text view.
                popupWindow.setOnDismissListener(new PopupDismissListener(newThemeTabActivity));
                return;
            }
            case 20:
                ((PopupWindow) this.target).dismiss();
                return;
            case 21: {
                GroupViewHolder groupViewHolder = (GroupViewHolder) this.target;
                RecyclerAdapter recyclerAdapter = groupViewHolder.adapter;
                // Position 0 is skipped. Loose notifications sit at 1 to n, one more row at n + 1,
                // and group headers from n + 2, so with nothing expanded the header at position p
                // is group p - n - 2.
                if (groupViewHolder.getBindingAdapterPosition() > 0) {
                    try {
                        // When a group is expanded and still exists, its child rows push later
                        // headers down by its child count, which has to be taken off.
                        if (recyclerAdapter.expandedGroup != -1) {
                            int size = recyclerAdapter.groups.size();
                            int expandedGroup = recyclerAdapter.expandedGroup;
                            if (size > expandedGroup) {
                                // the clicked group lies below the expanded one, so skip the expanded group's rows
                                if (expandedGroup + 1 + recyclerAdapter.notifications.size() + 1 < groupViewHolder.getBindingAdapterPosition()) {
                                    // Example: n = 3 and group 1 expanded with 4 children; group
                                    // 2's header sits at 3 + 2 + 2 + 4 = 11, and 11 - 1 - 3 - 1 -
                                    // 4 = 2. The list then scrolls to n + 2 + 2 = 7, where that
                                    // header lands once group 1 collapses.
                                    recyclerAdapter.expandedGroup = groupViewHolder.getBindingAdapterPosition() - 1 - recyclerAdapter.notifications.size() - 1
                                            - ((NotificationGroup) recyclerAdapter.groups.get(recyclerAdapter.expandedGroup)).notifications.size();
                                    recyclerAdapter.notifyDataSetChanged();
                                    NotificationClickListener notificationClickListener = recyclerAdapter.clickListener;
                                    if (notificationClickListener != null) {
                                        int position = recyclerAdapter.notifications.size() + 2 + recyclerAdapter.expandedGroup;
                                        RecyclerView recyclerView = notificationClickListener.host.recyclerView;
                                        if (recyclerView != null) {
                                            recyclerView.scrollToPosition(position);
                                            return;
                                        }
                                    }
                                    return;
                                }
                                // A header at or above the expanded one has no child rows before
                                // it, so the plain formula applies; clicking the expanded header
                                // itself yields the same group again.
                                recyclerAdapter.expandedGroup = groupViewHolder.getBindingAdapterPosition() - 1 - recyclerAdapter.notifications.size() - 1;
                                recyclerAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                        // Also reached when no group is expanded or when expandedGroup is past the
                        // end of groups.
                        recyclerAdapter.expandedGroup = groupViewHolder.getBindingAdapterPosition() - 1 - recyclerAdapter.notifications.size() - 1;
                        recyclerAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // Any exception in the index math or list access is logged, and the click
                        // does nothing further.
                        Log.e("测试", "error expand groupItem", e);
                    }
                }
                return;
            }
            case 22:
                // Kind 22's logic sits in openNotificationItem, which reads the same row layout as
                // kind 21.
                openNotificationItem(view);
                return;
            case 23: {
                RecyclerAdapter recyclerAdapter = ((GroupHolderSource) this.target).adapter;
                // -1 means no group is expanded; notifyDataSetChanged then rebinds every row.
                recyclerAdapter.expandedGroup = -1;
                recyclerAdapter.notifyDataSetChanged();
                return;
            }
            case 24: {
                ClockWidget clockWidget = (ClockWidget) this.target;
                Intent intent = clockWidget.tickIntent;
                if (intent != null) {
                    // Start failures are ignored, and nothing happens when tickIntent is null.
                    try {
                        clockWidget.getContext().startActivity(intent);
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            case 25:
                ((WidgetBridge) this.target).controller.refresh();
                return;
            case 26: {
                Context context = (Context) this.target;
                Intent clockIntent = com.belnofen.s20.widget.clock.ClockView.getClockIntent(context);
                // getClockIntent may return null, and then the click does nothing; otherwise
                // startActivitySafely starts it with the same context.
                if (clockIntent != null) {
                    TimingUtil.startActivitySafely(context, clockIntent);
                }
                return;
            }
            case 27: {
                WeatherWidgetHolder weatherWidgetHolder = (WeatherWidgetHolder) this.target;
                // setHost runs before launch, so the host is already in place when the activity is
                // started.
                WidgetWeatherActivity.setHost(WeatherWidgetHolder.getHost(weatherWidgetHolder));
                WidgetWeatherActivity.launch(weatherWidgetHolder);
                return;
            }
            case 28: {
                OrdinaryClockSettingActivity ordinaryClockSettingActivity = (OrdinaryClockSettingActivity) this.target;
                ClockSettingDialog clockSettingDialog = new ClockSettingDialog(ordinaryClockSettingActivity, ordinaryClockSettingActivity.clockColor);
                // The dialog starts from the current clockColor; its resultListener is a
                // MultiDispatcher with code 14 that wraps this dispatcher, so the result handler
                // has a path back to this object and its target.
                clockSettingDialog.resultListener = new MultiDispatcher(14, this);
                clockSettingDialog.setAlphaSliderVisible(true);
                clockSettingDialog.setHexValueEnabled(false);
                clockSettingDialog.show();
                return;
            }
            default: {
                // Any kind not listed treats target as a PagerTabStrip whose parent must be the
                // ViewPager, and steps the pager one page back.
                ViewPager viewPager = (ViewPager) ((PagerTabStrip) this.target).getParent();
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            }
        }
    }

    /**
     * Maps an adapter position to a notification using the same row layout as kind 21: 1 to n are
     * loose notifications, group headers start at n + 2, and an expanded group's children follow
     * its header.
     */
    private final void openNotificationItem(View view) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) this.target;
        RecyclerAdapter recyclerAdapter = notificationViewHolder.adapter;
        // Position 0 and NO_POSITION, which is negative, are ignored.
        if (notificationViewHolder.getBindingAdapterPosition() >= 1) {
            try {
                int bindingAdapterPosition = notificationViewHolder.getBindingAdapterPosition();
                // Positions 1 to n open loose notification p - 1; for example, position 1 opens
                // index 0.
                if (bindingAdapterPosition <= recyclerAdapter.notifications.size()) {
                    NotificationClickListener notificationClickListener = recyclerAdapter.clickListener;
                    if (notificationClickListener != null) {
                        notificationClickListener.onNotificationClick((StatusBarNotification) recyclerAdapter.notifications.get(bindingAdapterPosition - 1));
                    }
                } else if (recyclerAdapter.expandedGroup == -1 || recyclerAdapter.groups.size() <= recyclerAdapter.expandedGroup) {
                    // With no valid expanded group, the header at p opens the first notification
                    // of group p - n - 2.
                    int size = (bindingAdapterPosition - 1) - recyclerAdapter.notifications.size();
                    int i = size - 1;
                    NotificationClickListener notificationClickListener2 = recyclerAdapter.clickListener;
                    if (notificationClickListener2 != null) {
                        notificationClickListener2.onNotificationClick(((NotificationGroup) recyclerAdapter.groups.get(i)).notifications.get(0));
                    }
                } else {
                    // rows of the expanded group sit between its header and the following groups
                    int size2 = recyclerAdapter.notifications.size() + 2 + recyclerAdapter.expandedGroup;
                    // size2 is the expanded header's position and size3 the position of its last
                    // child. Example: n = 3 and group 1 expanded with 4 children give size2 = 6
                    // and size3 = 10.
                    int size3 = ((NotificationGroup) recyclerAdapter.groups.get(recyclerAdapter.expandedGroup)).notifications.size() + size2;
                    // Headers above the expanded one map straight to group p - n - 2 and open that
                    // group's first notification.
                    if (bindingAdapterPosition < size2) {
                        int size4 = ((bindingAdapterPosition - 1) - recyclerAdapter.notifications.size()) - 1;
                        NotificationClickListener notificationClickListener3 = recyclerAdapter.clickListener;
                        if (notificationClickListener3 != null) {
                            notificationClickListener3.onNotificationClick(((NotificationGroup) recyclerAdapter.groups.get(size4)).notifications.get(0));
                        }
                    } else if (bindingAdapterPosition > size3) {
                        // Headers below the expanded group also subtract its child count; in the
                        // example, position 11 gives 11 - 5 - 4 = 2.
                        int size5 = ((bindingAdapterPosition - 1) - recyclerAdapter.notifications.size()) - 1;
                        int size6 = size5 - ((NotificationGroup) recyclerAdapter.groups.get(recyclerAdapter.expandedGroup)).notifications.size();
                        NotificationClickListener notificationClickListener4 = recyclerAdapter.clickListener;
                        if (notificationClickListener4 != null) {
                            notificationClickListener4.onNotificationClick(((NotificationGroup) recyclerAdapter.groups.get(size6)).notifications.get(0));
                        }
                    } else {
                        // Child rows map to a notification inside the expanded group: position
                        // size2 + 1 + j opens child j, so position 7 in the example opens child 0.
                        int size7 = (((bindingAdapterPosition - 1) - recyclerAdapter.notifications.size()) - 1) - recyclerAdapter.expandedGroup;
                        int i2 = size7 - 1;
                        NotificationClickListener notificationClickListener5 = recyclerAdapter.clickListener;
                        if (notificationClickListener5 != null) {
                            notificationClickListener5.onNotificationClick(((NotificationGroup) recyclerAdapter.groups.get(recyclerAdapter.expandedGroup)).notifications.get(i2));
                        }
                    }
                }
            } catch (Exception e) {
                // Index errors and other failures are printed and swallowed, so a bad position
                // only means nothing opens.
                e.printStackTrace();
            }
        }
    }
}
