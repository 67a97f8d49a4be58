package unnamed;

import com.android.billingclient.api.Purchase;

/** A purchase handed on to the billing listener. */
public final class PurchaseEvent {
    public final Purchase purchase;

    public PurchaseEvent(Purchase purchase) {
        this.purchase = purchase;
    }
}
