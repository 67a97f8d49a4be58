/*
 * Suspends coroutines in awaitFrame until sendFrame hands every waiting callback the same frame
 * time. The first waiter in an empty batch invokes the action to request a frame, and state is set
 * to 1 while waiters are pending and back to 0 once a batch is taken or failed. All list changes
 * and the stored error are guarded by lock. Two lists are swapped on each frame, so waiters
 * registered while a batch is being resumed go into the other list and wait for the next frame. If
 * the action throws, that error is kept and fails all pending waiters and every later call.
 */
package unnamed;

import java.util.ArrayList;

public final class FrameDispatcher implements FrameClock {
    public final FrameAction action;
    public final Object lock;
    /**
     * Waiters for the next frame; swapped with spareWaiters on each sendFrame.
     */
    public ArrayList waiters;
    public ArrayList spareWaiters;
    /**
     * First failure thrown by the action; once set, it is never cleared.
     */
    public Throwable error;
    public final CounterState state;

    public FrameDispatcher(FrameAction action) {
        this.action = action;
        lock = new Object();
        waiters = new ArrayList();
        spareWaiters = new ArrayList();
        state = new CounterState(0);
    }

    @Override
    public final Object awaitFrame(Invokable onFrame, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(1, CoroutineHelpers.intercepted(continuation));
        cancellableContinuation.s();
        FrameWaiter waiter = new FrameWaiter(cancellableContinuation, onFrame);
        Object object = this.lock;
        registration:
        {
            boolean wasEmpty;
            synchronized (object) {
                Throwable error = this.error;
                // When an earlier action failure exists, the caller is resumed with it straight
                // away and the break skips registration and scheduling.
                if (error != null) {
                    Failure result = new Failure(error);
                    cancellableContinuation.resumeWith(result);
                    break registration;
                }
                wasEmpty = this.waiters.isEmpty();
                this.waiters.add(waiter);
                // wasEmpty is read under the lock, so only one caller per batch triggers the
                // action.
                if (wasEmpty) {
                    this.state.set(1);
                }
            }
            cancellableContinuation.u(new CollectBlock(7, this, waiter));
            // The first waiter asks the action to schedule a frame.
            if (wasEmpty) {
                FrameAction action = this.action;
                try {
                    // Runs outside the lock, so the action can take the lock itself without
                    // blocking.
                    action.invoke();
                } catch (Throwable e) {
                    synchronized (this.lock) {
                        // Only the first failure is recorded, and it fails each waiter pending at
                        // that moment before the list is emptied.
                        if (this.error == null) {
                            this.error = e;
                            ArrayList waiters = this.waiters;
                            int size = waiters.size();
                            int i = 0;
                            while (i < size) {
                                CancellableContinuationImpl tmp5 = ((FrameWaiter) waiters.get(i)).continuation;
                                Failure error2 = new Failure(e);
                                tmp5.resumeWith(error2);
                                i++;
                            }
                            this.waiters.clear();
                            this.state.set(0);
                        }
                    }
                }
            }
        }
        Object object2 = cancellableContinuation.q();
        return object2;
    }

    /**
     * Resumes each waiter registered since the last frame with its callback's result for
     * frameTimeNanos.
     */
    public final void sendFrame(long frameTimeNanos) {
        Object object = this.lock;
        synchronized (object) {
            ArrayList waiters = this.waiters;
            this.waiters = this.spareWaiters;
            this.spareWaiters = waiters;
            this.state.set(0);
            int size = waiters.size();
            int i = 0;

            while (i < size) {
                Object result;
                FrameWaiter waiter = (FrameWaiter) waiters.get(i);
                CancellableContinuationImpl continuation = waiter.continuation;
                try {
                    // A throwing callback fails only its own waiter; the remaining waiters in the
                    // batch are still resumed.
                    result = waiter.action.invoke(frameTimeNanos);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                continuation.resumeWith(result);
                i++;
            }

            // The delivered list is emptied so it can serve as the spare list at the next swap.
            waiters.clear();
        }
    }

    @Override
    public final Object fold(Object obj, ComposeFunction j) {
        return j.invoke(obj, this);
    }

    @Override
    public final Element get(Key m) {
        return CoroutineHelpers.getElement(this, m);
    }

    @Override
    public final CoroutineContext minusKey(Key m) {
        return CoroutineHelpers.minusElementKey(this, m);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext n) {
        return CoroutineHelpers.plusContext(this, n);
    }
}
