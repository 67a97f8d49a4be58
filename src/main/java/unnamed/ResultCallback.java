/*
 * Single-method callback that receives a DeliveredResult through deliver.
 */
package unnamed;

public interface ResultCallback {
    void deliver(DeliveredResult pcsResult);
}
