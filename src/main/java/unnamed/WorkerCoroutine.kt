/*
 * Runs one of nine suspend bodies chosen by type, each a small state machine over label acting on
 * target. create casts target to the class its type expects, so a mismatched target throws
 * ClassCastException, and any type outside 0 to 7 is treated as 8; invoke builds a fresh instance
 * per call and starts it. Most bodies make one suspending call and finish with its result or Unit.
 * The frame loop alternates frame and wake waits, and type 7 runs work on another dispatcher and
 * turns every result or failure into an outcome handed to the runner's completer.
 */
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/** Suspend block shared by several coroutines; [type] selects which body runs on [target]. */
class WorkerCoroutine(
    val target: Any,
    completion: Continuation<Any?>?,
    val type: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * 0 on first entry and 1 after the single suspension in most bodies; the frame loop also uses
     * 2 while waiting for a frame, and any unexpected value throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (type) {
            0 -> WorkerCoroutine(target as ConstraintTrackingWorker, completion, 0)
            1 -> WorkerCoroutine(target as CoroutineWorker, completion, 1)
            2 -> WorkerCoroutine(target as CompletionSource, completion, 2)
            3 -> WorkerCoroutine(target as FrameLoop, completion, 3)
            4 -> WorkerCoroutine(target as DeferredJob, completion, 4)
            5 -> WorkerCoroutine(target as BlockRunner, completion, 5)
            6 -> WorkerCoroutine(target as ActionRunner, completion, 6)
            7 -> WorkerCoroutine(target as WorkRunner, completion, 7)
            else -> WorkerCoroutine(target as WorkHolder, completion, 8)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        // Type 1 hands back Unit whatever the body returns and type 3 always reports suspension to
        // the caller; every other type passes the body's result through.
        return when (type) {
            1 -> {
                (create(scope, completion) as WorkerCoroutine).invokeSuspend(Unit)
                Unit
            }
            3 -> {
                (create(scope, completion) as WorkerCoroutine).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(scope, completion) as WorkerCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (type) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Futures.throwOnFailure(value)
                } else {
                    Futures.throwOnFailure(value)
                    val worker = target as ConstraintTrackingWorker
                    label = 1
                    // The result, suspension marker included, is returned as is, so the caller
                    // either suspends or gets the work's value directly.
                    value = ConstraintTrackingWorker.runConstraintTrackingWork(worker, this)
                }
                return value
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Futures.throwOnFailure(value)
                        return value
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Futures.throwOnFailure(value)
                label = 1
                throw IllegalStateException("Not implemented")
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Futures.throwOnFailure(value)
                } else {
                    Futures.throwOnFailure(value)
                    val source = target as CompletionSource
                    label = 1
                    // Once the source completes, the body returns Unit and ignores the awaited
                    // value.
                    if (CoroutineUtils.awaitCompletion(source, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            3 -> {
                val loop = target as FrameLoop
                val state = label
                // Finishes the step that was suspended before entering the frame loop.
                run resume@{
                    // Resuming at 2 means a frame just arrived, so the request, re-read in case it
                    // was cleared meanwhile, gets onFrame before the wake wait.
                    if (state != 0) {
                        if (state == 1) {
                            Futures.throwOnFailure(value)
                            return@resume
                        }
                        if (state != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        Futures.throwOnFailure(value)
                        val request = loop.frameRequest
                        if (request != null) {
                            (request as FrameRequestHandle).onFrame()
                        }
                    } else {
                        Futures.throwOnFailure(value)
                    }
                    // A pending wake signal is awaited before the loop starts; with none, the loop
                    // is entered at once.
                    val signal = loop.wakeSignal
                    if (signal != null) {
                        label = 1
                        if (signal.await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Each pass waits for a frame only while a request exists, then for the wake
                // signal if one is set; the first wait that suspends breaks out, and the next
                // resume re-enters through the block above.
                while (true) {
                    if (loop.frameRequest != null) {
                        val action = FrameActions.DEFAULT
                        label = 2
                        if (CoroutineUtils.frameClock(context).withFrame(FrameCallback(action, 0), this) === COROUTINE_SUSPENDED) break
                        val request = loop.frameRequest
                        if (request != null) {
                            (request as FrameRequestHandle).onFrame()
                        }
                    }
                    val signal = loop.wakeSignal
                    if (signal != null) {
                        label = 1
                        if (signal.await(this) === COROUTINE_SUSPENDED) break
                    }
                }
                return COROUTINE_SUSPENDED
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Futures.throwOnFailure(value)
                } else {
                    Futures.throwOnFailure(value)
                    val job: JobBase = target as DeferredJob
                    label = 1
                    // As in type 0, the awaited result or the suspension marker is returned
                    // unchanged.
                    value = job.awaitResult(this)
                }
                return value
            }
            5 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Futures.throwOnFailure(value)
                } else {
                    Futures.throwOnFailure(value)
                    val runner = target as BlockRunner
                    val block = runner.block
                    label = 1
                    // The block is called with the runner itself as its first argument.
                    if (block.invoke(runner, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            6 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Futures.throwOnFailure(value)
                } else {
                    Futures.throwOnFailure(value)
                    val action = target as ActionRunner
                    label = 1
                    if (action.execute(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            7 -> {
                val runner = target as WorkRunner
                val state = label
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Futures.throwOnFailure(value)
                }
                // On resume, throwOnFailure runs inside the try, so a failure from the dispatched
                // ThemeLoadJob becomes an outcome instead of escaping; on first entry it runs
                // before the try.
                val workerResult: WorkOutcome = try {
                    if (state != 0) {
                        Futures.throwOnFailure(value)
                    } else {
                        val dispatcher = runner.dispatcher
                        val block = ThemeLoadJob(runner, null, 17)
                        label = 1
                        value = CoroutineBuilders.withContext(dispatcher, block, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    value as WorkOutcome
                } catch (stopped: WorkStoppedException) {
                    StoppedOutcome(stopped.reason)
                } catch (cancelled: CancellationException) {
                    FailedOutcome()
                } catch (error: Throwable) {
                    WorkLogger.get().error(WorkRunnerTags.TAG, "Unexpected error in WorkerWrapper", error)
                    FailedOutcome()
                }
                // The completer receives the outcome wrapped with the runner, and its return value
                // becomes this body's result.
                return runner.completer.complete(OutcomeTask(0, workerResult, runner))
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Futures.throwOnFailure(value)
                } else {
                    Futures.throwOnFailure(value)
                    val handle = (target as WorkHolder).handle
                    label = 1
                    // Finishes with Unit once the holder's job has joined.
                    if (handle.job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
