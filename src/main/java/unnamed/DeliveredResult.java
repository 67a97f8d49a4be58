package unnamed;

/**
 * The result that ResultCallback.deliver receives; no member of it is called.
 */
public class DeliveredResult {
}
