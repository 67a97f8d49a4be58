package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The future of a theme load job: true when the job asks to run again. */
public final class ThemeLoadFuture {
    public final ListenableFuture<Boolean> delegate;

    public ThemeLoadFuture(ListenableFuture<Boolean> delegate) {
        this.delegate = delegate;
    }
}
