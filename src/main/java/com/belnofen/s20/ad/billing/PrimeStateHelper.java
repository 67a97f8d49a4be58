package com.belnofen.s20.ad.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.belnofen.s20.launcher.R;

import unnamed.AlertDialogBuilder;

/**
 * The user's prime state as the purchases reported it: the one-time purchase and the
 * subscription, kept in the preference file "prime_state".
 */
public final class PrimeStateHelper {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("prime_state", Context.MODE_PRIVATE);
    }

    public static boolean isOneTimePurchased(Context context) {
        return prefs(context).getBoolean("one_time_purchased", false);
    }

    public static void setOneTimePurchased(Context context, boolean purchased) {
        prefs(context).edit().putBoolean("one_time_purchased", purchased).apply();
    }

    public static boolean isSubscribed(Context context) {
        return prefs(context).getBoolean("subscribed", false);
    }

    public static void setSubscribed(Context context, boolean subscribed) {
        prefs(context).edit().putBoolean("subscribed", subscribed).apply();
    }

    /** Tells the user that the purchase failed and offers to buy the prime features again. */
    public static void handlePurchaseFail(final Activity activity, final BillingManager billingManager) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, 0);
        builder.setMessage(R.string.prime_purchase_failed);
        builder.setPositiveButton(R.string.prime_purchase_retry, (dialog, which) ->
                billingManager.initiatePurchaseFlow("s20_launcher_pro_onetime_buy", "inapp"))
                .setNegativeButton(R.string.choice_cancel, null).show();
    }
}
