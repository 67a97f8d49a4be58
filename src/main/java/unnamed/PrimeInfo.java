package unnamed;

/** The prime offer that the store lists: its product and price. */
public final class PrimeInfo {
    public final String productId;
    public final String price;

    public PrimeInfo(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }
}
