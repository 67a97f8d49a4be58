/*
 * Content observer whose onChange does one of several jobs, chosen by the type fixed at
 * construction and applied to the target passed with it. Types 0, 4 and 5 copy a stream volume
 * into a seek bar, 1 and 6 set an icon from a view's state, 2 requeries a cursor, and 3 posts a
 * refresh to the main thread. Every other type runs a theme task on an executor. The target must
 * be the class its type expects, or the cast in onChange throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import com.belnofen.s20.switchwidget.util.AlarmsSeekBar;
import com.belnofen.s20.switchwidget.util.MediaSeekBar;
import com.belnofen.s20.switchwidget.util.RingtoneSeekBar;

public final class SettingsObserver extends ContentObserver {
    public final int type;
    /**
     * Cast in onChange to the class its type needs: a seek bar holder, an icon view, a
     * CursorHolder or a Context.
     */
    public final Object target;

    public SettingsObserver(CursorHolder cursorHolder) {
        // The Handler is created on the constructing thread, so that thread must have a Looper.
        super(new Handler());
        this.type = 2;
        this.target = cursorHolder;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Only the cursor type asks to receive its own change notifications; every other type uses
        // ContentObserver's default.
        switch (this.type) {
            case 2:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        CursorHolder cursorHolder;
        Cursor cursor;
        IconStateView iconStateView;
        IconStateView stateView;
        int[] icons;
        int state;
        int ringtoneVolume;
        int mediaVolume;
        int alarmVolume;
        switch (this.type) {
            case 0:
                AlarmsSeekBar alarmsSeekBar = (AlarmsSeekBar) this.target;
                // Each seek bar case reads its stream's current volume from the target's
                // AudioManager and sets it as the progress: stream 4 here, 3 for media and 2 for
                // ringtone.
                alarmVolume = alarmsSeekBar.audioManager.getStreamVolume(4);
                alarmsSeekBar.seekBar.setProgress(alarmVolume);
                return;
            case 1:
                QuadStateIconView quadStateIconView = (QuadStateIconView) this.target;
                int[] quadIcons = quadStateIconView.icons;
                int quadState = quadStateIconView.getState();
                // States 0 to 3 pick the icon at the same index; any other state leaves the image
                // unchanged.
                if (quadState == 0) {
                    quadStateIconView.iconView.setImageResource(quadIcons[0]);
                    return;
                } else if (quadState == 1) {
                    quadStateIconView.iconView.setImageResource(quadIcons[1]);
                    return;
                } else if (quadState == 2) {
                    quadStateIconView.iconView.setImageResource(quadIcons[2]);
                    return;
                } else if (quadState == 3) {
                    quadStateIconView.iconView.setImageResource(quadIcons[3]);
                    return;
                } else {
                    return;
                }
            case 2:
                cursorHolder = (CursorHolder) this.target;
                // Requeries only when the holder asks for it and the cursor is present and still
                // open; the result is kept in requeried.
                if (cursorHolder.requery && (cursor = cursorHolder.cursor) != null && !cursor.isClosed()) {
                    cursorHolder.requeried = cursorHolder.cursor.requery();
                }
                return;
            case 3:
                super.onChange(selfChange);
                iconStateView = (IconStateView) this.target;
                // This type is built with a null handler, so the refresh is posted to the main
                // looper of the view's context instead of running on the thread that delivers the
                // change.
                new Handler(iconStateView.context.getMainLooper()).post(new RefreshRunnable(23, iconStateView));
                return;
            case 4:
                MediaSeekBar mediaSeekBar = (MediaSeekBar) this.target;
                mediaVolume = mediaSeekBar.audioManager.getStreamVolume(3);
                mediaSeekBar.seekBar.setProgress(mediaVolume);
                return;
            case 5:
                RingtoneSeekBar ringtoneSeekBar = (RingtoneSeekBar) this.target;
                ringtoneVolume = ringtoneSeekBar.audioManager.getStreamVolume(2);
                ringtoneSeekBar.seekBar.setProgress(ringtoneVolume);
                return;
            case 6:
                super.onChange(selfChange);
                stateView = (IconStateView) this.target;
                icons = stateView.icons;
                state = stateView.getState();
                // Only states 0 and 1 have icons here; any other state leaves the image as it is.
                if (state == 0) {
                    stateView.iconView.setImageResource(icons[0]);
                    return;
                } else if (state != 1) {
                    return;
                } else {
                    stateView.iconView.setImageResource(icons[1]);
                    return;
                }
            default:
                // Reached by type 7 from the Context constructor and by any unlisted type given to
                // the generic constructor.
                ThemeSyncHelper.executor.execute(new ThemeApplyRunnable((Context) this.target, 4));
                return;
        }
    }

    public SettingsObserver(IconStateView iconStateView) {
        super(null);
        this.type = 3;
        this.target = iconStateView;
    }

    public SettingsObserver(Context context, Handler handler) {
        super(handler);
        this.type = 7;
        this.target = context;
    }

    public SettingsObserver(Object target, Handler handler, int type) {
        super(handler);
        this.type = type;
        this.target = target;
    }
}
