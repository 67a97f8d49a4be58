/*
 * Maps any object to a Guava ListenableFuture through apply.
 */
package unnamed;

public interface Transformer {
    com.google.common.util.concurrent.ListenableFuture apply(Object obj);
}
