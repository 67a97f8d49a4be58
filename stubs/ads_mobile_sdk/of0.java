package ads_mobile_sdk;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for a dialog listener of the mobile ads SDK (an ad service, not part of this program),
 * with the members that the app's merged dialog listeners call: it records the chosen button and
 * closes the dialog.
 */
public class of0 {
    public int choice;

    public static void a(AtomicInteger choice, DialogInterface dialog, int which) {
        choice.set(which);
        dialog.dismiss();
    }

    public static void d(of0 target, DialogInterface dialog, int which) {
        target.choice = which;
        dialog.dismiss();
    }
}
