/*
 * Turns the platform MeasurementManager's callback-style calls into methods that take a
 * continuation and return either the result or a suspension marker. Each public method forwards to
 * a static helper that receives this repository as its first argument. The status and register
 * helpers wrap the caller's continuation in a CancellableContinuation, hand the manager a
 * ContinuationOutcomeReceiver bound to it plus an IndexedExecutor, and return the continuation's
 * result. The result is COROUTINE_SUSPENDED while the platform callback is still pending, and the
 * completed value otherwise. The only state is the manager passed to the constructor.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

public abstract class AbstractMeasurementRepository extends MeasurementDataSource {
    /**
     * Set once in the constructor; the static helpers read it from the instance they are given.
     */
    public final MeasurementManager measurementManager;
    public AbstractMeasurementRepository(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    public static Object access$deleteData(AbstractMeasurementRepository abstractMeasurementRepository, DeletionParams deletionParams, Continuation<? super CoroutineSingletons2> continuation) {
        new CancellableContinuation(1, LogUtil.intercepted(continuation)).initCancellability();
        MeasurementManager measurementManager = abstractMeasurementRepository.measurementManager;
        new DeletionRequest.Builder();
        throw null;
    }

    public static Object access$getApiStatus(AbstractMeasurementRepository abstractMeasurementRepository, Continuation<? super Integer> continuation) {
        // LogUtil.intercepted supplies the continuation that the CancellableContinuation resumes,
        // and initCancellability ties it to the caller's job before the platform call starts.
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, LogUtil.intercepted(continuation));
        cancellableContinuation.initCancellability();
        // The outcome receiver is what resumes cancellableContinuation; if it has not fired yet,
        // getResult returns COROUTINE_SUSPENDED and the caller suspends until it does.
        abstractMeasurementRepository.measurementManager.getMeasurementApiStatus(new IndexedExecutor(2), new ContinuationOutcomeReceiver(cancellableContinuation));
        return cancellableContinuation.getResult();
    }

    public static Object access$handleInput(AbstractMeasurementRepository abstractMeasurementRepository, InputRequest inputRequest, Continuation<? super CoroutineSingletons2> continuation) {
        // Handling runs in a child coroutineScope around an IndexedSuspendLambda bound to this
        // repository, so the call completes only after that scope finishes.
        Object result = BuildersKt.coroutineScope(new IndexedSuspendLambda(abstractMeasurementRepository, null, 4), continuation);
        // A suspended scope passes its marker up; any other result is replaced by the unit
        // singleton, because callers expect no value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : CoroutineSingletons2.INSTANCE;
    }

    public static Object access$registerSourceEvent(AbstractMeasurementRepository abstractMeasurementRepository, Uri uri, InputEvent inputEvent, Continuation<? super CoroutineSingletons2> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, LogUtil.intercepted(continuation));
        cancellableContinuation.initCancellability();
        // The click or view event is passed through unchanged with the source Uri; completion
        // arrives through the receiver, as in getApiStatus.
        abstractMeasurementRepository.measurementManager.registerSource(uri, inputEvent, new IndexedExecutor(2), new ContinuationOutcomeReceiver(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        // When the call did not suspend, the receiver's value is dropped and the unit singleton
        // returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : CoroutineSingletons2.INSTANCE;
    }

    public static Object access$registerTriggerUri(AbstractMeasurementRepository abstractMeasurementRepository, Uri uri, Continuation<? super CoroutineSingletons2> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, LogUtil.intercepted(continuation));
        cancellableContinuation.initCancellability();
        // Same pattern as registerSource, but with no InputEvent.
        abstractMeasurementRepository.measurementManager.registerTrigger(uri, new IndexedExecutor(2), new ContinuationOutcomeReceiver(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : CoroutineSingletons2.INSTANCE;
    }

    @Override
    public Object onRegisterSource(Uri uri, InputEvent inputEvent, Continuation<? super CoroutineSingletons2> continuation) {
        // The override required by MeasurementDataSource goes through the same helper as the other
        // register calls.
        return access$registerSourceEvent(this, uri, inputEvent, continuation);
    }

    public static Object access$handleDeletion(AbstractMeasurementRepository abstractMeasurementRepository, DeletionInput deletionInput, Continuation<? super CoroutineSingletons2> continuation) {
        new CancellableContinuation(1, LogUtil.intercepted(continuation)).initCancellability();
        MeasurementManager measurementManager = abstractMeasurementRepository.measurementManager;
        throw null;
    }

    public static Object access$handleUpdate(AbstractMeasurementRepository abstractMeasurementRepository, UpdateInput updateInput, Continuation<? super CoroutineSingletons2> continuation) {
        new CancellableContinuation(1, LogUtil.intercepted(continuation)).initCancellability();
        MeasurementManager measurementManager = abstractMeasurementRepository.measurementManager;
        throw null;
    }

    /**
     * Like every public method here, this only forwards to its static helper with this as the
     * repository argument.
     */
    public Object deleteData(DeletionParams deletionParams, Continuation<? super CoroutineSingletons2> continuation) {
        return access$deleteData(this, deletionParams, continuation);
    }

    public Object getApiStatus(Continuation<? super Integer> continuation) {
        return access$getApiStatus(this, continuation);
    }

    public Object handleInput(InputRequest inputRequest, Continuation<? super CoroutineSingletons2> continuation) {
        return access$handleInput(this, inputRequest, continuation);
    }

    public Object registerTriggerUri(Uri uri, Continuation<? super CoroutineSingletons2> continuation) {
        return access$registerTriggerUri(this, uri, continuation);
    }

    public Object handleDeletion(DeletionInput deletionInput, Continuation<? super CoroutineSingletons2> continuation) {
        return access$handleDeletion(this, deletionInput, continuation);
    }

    public Object handleUpdate(UpdateInput updateInput, Continuation<? super CoroutineSingletons2> continuation) {
        return access$handleUpdate(this, updateInput, continuation);
    }
}
