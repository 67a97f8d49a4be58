/*
 * Turns touches on a view into a broadcast that asks the service's own package to open the control
 * center. A down event records the start X and arms tracking in the shared TouchState. A move of
 * more than 80 pixels sideways while armed sends the broadcast and disarms tracking, so one swipe
 * sends at most one broadcast. An up while still armed also sends it when touch-to-open is
 * enabled, and either send vibrates when vibration is enabled. While TouchState is disabled every
 * event returns false.
 */
package unnamed;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import services.ControlCenterService;

public final class ControlCenterTouchListener implements View.OnTouchListener {
   public final ControlCenterService service;
   public final TouchState touchState;

   public ControlCenterTouchListener(TouchState touchState, ControlCenterService service) {
      this.service = service;
      this.touchState = touchState;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      TouchState state = this.touchState;
      if (state.enabled) {
         int action = event.getAction();
         ControlCenterService service = this.service;
         boolean handled = true;
         // Down records the start X, arms tracking and returns true. All other actions return
         // false, so only the down event is consumed.
         if (action != MotionEvent.ACTION_DOWN) {
            // The else branch handles up: an up that follows a swipe that already fired finds
            // tracking false and sends nothing. Tracking is not cleared on up, but the next down
            // arms it again in any case.
            if (action != MotionEvent.ACTION_UP) {
               if (action == MotionEvent.ACTION_MOVE) {
                  float deltaX = event.getX() - state.startX;
                  // A horizontal swipe past the threshold opens the control center once per gesture
                  if (Math.abs(deltaX) > 80.0F && state.tracking) {
                     // handled is still true here, so both preferences count as enabled when
                     // unset.
                     if (PreferenceManager.getDefaultSharedPreferences(service).getBoolean("pref_enable_vibration", handled)) {
                        view.setHapticFeedbackEnabled(true);
                        view.performHapticFeedback(0, 2);
                     }

                     // The action string and the target package both come from the service's
                     // package name, so only that package receives the broadcast.
                     Intent intent = new Intent(service.getPackageName() + ".service_open_control_center");
                     intent.setPackage(service.getPackageName());
                     service.sendBroadcast(intent);
                     // Disarming makes further moves in the same gesture, e.g. 120 then 160
                     // pixels, send nothing more.
                     state.tracking = false;
                  }
               }
            } else if (PreferenceManager.getDefaultSharedPreferences(service).getBoolean("pref_enable_touch_to_open", handled) && state.tracking) {
               if (PreferenceManager.getDefaultSharedPreferences(service).getBoolean("pref_enable_vibration", handled)) {
                  view.setHapticFeedbackEnabled(true);
                  view.performHapticFeedback(0, 2);
               }

               Intent intent = new Intent(service.getPackageName() + ".service_open_control_center");
               intent.setPackage(service.getPackageName());
               service.sendBroadcast(intent);
            }

            handled = false;
         } else {
            state.startX = event.getX();
            state.tracking = true;
         }

         return handled;
      } else {
         return false;
      }
   }
}
