package com.belnofen.s20.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The prime offer screen of this launcher style, whose code is not in this program: the member
 * that ABCPrimeFeaturesPrefActivity.startActivity calls. It opens empty.
 */
public class PrimeSubsectionActivity extends Activity {
    /** The prime section that the page shows. */
    public static int sSection;
    public static void start(Context context) {
        context.startActivity(new Intent(context, PrimeSubsectionActivity.class));
    }
}
