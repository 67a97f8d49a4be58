/*
 * Drives the prime-features screen's buy button against the billing client's recorded purchase
 * flows. Starting a flow grants nothing, and a failed flow offers a retry through a dialog. Only a
 * successful flow makes the user prime, after which the button answers with a toast instead of a
 * new flow.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.belnofen.s20.launcher.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrimeFeaturesTest {
    @Test
    public void buyStartsThePurchaseFlowAndOnlyTheStoresSaleMakesThePrimeUser() {
        // Empties the shared record of launched flows so that index 0 below is the flow this click
        // starts.
        BillingClient.launchedFlows.clear();
        ABCPrimeFeaturesPrefActivity prime = Robolectric.buildActivity(ABCPrimeFeaturesPrefActivity.class).setup().get();
        assertFalse(AppUtil.isPrimeUser(prime));
        prime.findViewById(R.id.prime_features_buy_button).performClick();
        BillingFlowParams flow = BillingClient.launchedFlows.get(0);
        assertEquals("s20_launcher_pro_onetime_buy", flow.getSku());
        assertEquals("inapp", flow.getSkuType());
        // The prime flag still reads false here, because opening the purchase flow writes nothing.
        assertFalse(AppUtil.isPrimeUser(prime));

        // A failed purchase: the screen offers to buy again.
        BillingClient.finishLastFlowForTest(BillingClient.BillingResponse.ERROR);
        // Runs the main-thread work queued by the failed result, so the retry dialog is showing
        // before its positive button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The retry started a second flow, so the OK result below finishes this second one.
        assertEquals(2, BillingClient.launchedFlows.size());
        assertFalse(AppUtil.isPrimeUser(prime));

        BillingClient.finishLastFlowForTest(BillingClient.BillingResponse.OK);
        assertTrue(AppUtil.isPrimeUser(prime));
        prime.findViewById(R.id.prime_features_buy_button).performClick();
        assertEquals(prime.getString(R.string.prime_purchased), ShadowToast.getTextOfLatestToast());
        // Still two flows: a prime user's click only shows the purchased toast.
        assertEquals(2, BillingClient.launchedFlows.size());
    }
}
