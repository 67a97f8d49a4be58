package unnamed;

/** Hands purchases on to the billing listener. */
public interface PurchaseForwarder {
    void forward(PurchaseEvent event);
}
