/*
 * Records nested method timings per thread while enabled. beginSection pushes a frame onto a
 * thread-local stack, and endSection pops the matching frame, measures elapsed nanoseconds, adds
 * that time to the parent frame and queues a TraceEvent. start() resets state and enables
 * collection. stop() disables collection, drains the shared queue and passes the events to
 * MethodAggregator to build a MethodProfileReport. On the main looper, sections are mirrored to
 * Android systrace when bridgeSystrace is set.
 */
package com.midelor.autotest.profile

import android.os.Looper
import android.os.Trace
import com.midelor.autotest.profile.model.MethodProfileReport
import com.midelor.autotest.profile.model.TraceEvent
import com.midelor.autotest.profile.tree.MethodAggregator
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.Analytics
import unnamed.LogHelper

/**
 * autotest 专用方法级 tracer。
 */
object AutotestTracer {

    /**
     * Read without locking on every begin and end, so a toggle is seen by other threads on their
     * next call.
     */
    @Volatile
    var isEnabled: Boolean = false

    /** 每条方法最小采集成本 ms；0 = 全采集 */
    @Volatile
    var minRecordCostMs: Double = 0.0

    /** 慢方法阈值（>= 该值写日志）；默认 20ms */
    @Volatile
    var logThresholdMs: Double = 20.0

    /** 是否对慢方法写日志 */
    @Volatile
    var logSlowMethods: Boolean = false

    /** main 线程同步 systrace 开关 */
    @Volatile
    var bridgeSystrace: Boolean = true

    private const val MISMATCH_LOG_LIMIT = 3

    /**
     * Shared by all threads; events from every thread land here until stop() or drainEvents()
     * polls them out.
     */
    private val eventQueue = ConcurrentLinkedQueue<TraceEvent>()

    /** 线程本地调用栈：begin 时压栈，end 时按 tag 匹配弹出 */
    private val threadStack = object : ThreadLocal<ArrayDeque<CallFrame>>() {
        override fun initialValue(): ArrayDeque<CallFrame> = ArrayDeque()
    }

    /** 失配时被强制出栈的孤儿帧数（调试用） */
    @Volatile
    var orphanFrameCount: Long = 0
        private set

    @Volatile
    var unmatchedEndCount: Long = 0
        private set

    @Volatile
    private var mismatchLogCount = 0

    @JvmStatic
    @Synchronized
    fun reset() {
        eventQueue.clear()
        // Clears only the calling thread's stack; frames already open on other threads stay in
        // place.
        getStack().clear()
        orphanFrameCount = 0
        unmatchedEndCount = 0
        mismatchLogCount = 0
    }

    @JvmStatic
    @Synchronized
    fun start() {
        reset()
        isEnabled = true
    }

    /** 停止采集并产出报告；会 drain 队列并聚合。 */
    @JvmStatic
    @Synchronized
    fun stop(flowName: String = "", startMs: Long = 0L): MethodProfileReport {
        isEnabled = false
        val endMs = System.currentTimeMillis()
        // A startMs of 0 or less falls back to endMs, so the report spans zero milliseconds.
        val actualStart = if (startMs > 0) startMs else endMs
        val events = drainEvents()
        val tree = MethodAggregator.aggregate(events)
        return MethodProfileReport(
            flowName,
            actualStart,
            endMs,
            events.size,
            tree,
            events,
            orphanFrameCount.toInt(),
            unmatchedEndCount.toInt()
        )
    }

    /** 注册一个方法开始。可嵌套、多线程安全。 */
    @JvmStatic
    fun beginSection(tag: String) {
        if (!isEnabled) return
        val isMain = Looper.myLooper() == Looper.getMainLooper()
        if (isMain && bridgeSystrace) {
            try { Trace.beginSection(tag) } catch (_: Throwable) {}
        }
        val stack = getStack()
        // Depth is the stack size before the push, so a top-level section has depth 0 and its
        // first child has depth 1.
        stack.push(CallFrame(tag, System.nanoTime(), depth = stack.size))
    }

    /**
     * 注册一个方法结束。
     * 按 LIFO 匹配栈顶，容忍少量失配（孤儿帧会被出栈并记录）。
     */
    @JvmStatic
    fun endSection(tag: String) {
        if (!isEnabled) return
        val isMain = Looper.myLooper() == Looper.getMainLooper()
        if (isMain && bridgeSystrace) {
            try { Trace.endSection() } catch (_: Throwable) {}
        }

        val stack = getStack()
        if (stack.isEmpty()) {
            recordUnmatchedEnd(tag, topTag = null)
            return
        }

        // push adds to the front of the ArrayDeque, so first() is the most recent open frame.
        val top = stack.first()
        if (top.tag != tag) {
            // Scans from the top down. With stack [C,B,A] and an end for "A", matchIndex is 2, so
            // C and B are flushed as orphans.
            val matchIndex = stack.indexOfFirst { it.tag == tag }
            if (matchIndex < 0) {
                recordUnmatchedEnd(tag, stack.first().tag)
                return
            }
            val now = System.nanoTime()
            for (i in 0 until matchIndex) {
                val orphan = stack.removeFirst()
                val orphanCost = (now - orphan.startNs).coerceAtLeast(0L)
                // The orphan's time is charged to the frame beneath it, which becomes the new top.
                stack.firstOrNull()?.let { parent -> parent.childrenCostNs += orphanCost }
                // Volatile alone does not make the increment atomic across threads, so it is done
                // under the object lock.
                synchronized(this) { orphanFrameCount++ }
                enqueueEvent(orphan, orphanCost, isMain)
            }
            logMismatch(tag, matchIndex)
        }

        val frame = stack.pop()
        val cost = (System.nanoTime() - frame.startNs).coerceAtLeast(0L)
        // A frame's cost is added to its parent even when the frame itself falls below
        // minRecordCostMs and is not queued.
        stack.peek()?.let { parent -> parent.childrenCostNs += cost }

        enqueueEvent(frame, cost, isMain)

        // For example, 25,000,000 ns becomes 25.0 ms, which meets the default 20 ms threshold.
        val costMs = cost / 1_000_000.0
        if (logSlowMethods && costMs >= logThresholdMs) {
            Analytics.instance.tag("SlowMethod")
            String.format(
                Locale.US,
                "tag=%s cost=%.2fms depth=%d thread=%s",
                frame.tag, costMs, frame.depth, Thread.currentThread().name
            )
            LogHelper.log()
        }
    }

    private fun enqueueEvent(frame: CallFrame, cost: Long, isMain: Boolean) {
        val costMs = cost / 1_000_000.0
        // With the default of 0 every frame is kept, since cost is clamped to at least 0.
        if (costMs >= minRecordCostMs) {
            eventQueue.add(
                TraceEvent(
                    frame.tag,
                    Thread.currentThread().name,
                    isMain,
                    frame.startNs,
                    cost,
                    frame.depth,
                    frame.childrenCostNs
                )
            )
        }
    }

    /**
     * The ThreadLocal already supplies an empty deque, so this fallback runs only if get() returns
     * null.
     */
    private fun getStack(): ArrayDeque<CallFrame> = threadStack.get() ?: ArrayDeque<CallFrame>().also {
        threadStack.set(it)
    }

    private fun logMismatch(endTag: String, orphanSize: Int) {
        // Caps mismatch handling at MISMATCH_LOG_LIMIT (3) per reset, shared with
        // recordUnmatchedEnd.
        if (mismatchLogCount >= MISMATCH_LOG_LIMIT) return
        mismatchLogCount++
        val stack = getStack()
        stack.take(8).joinToString(",", "[", "]") { it.tag }
        stack.size
        Thread.currentThread().name
    }

    private fun recordUnmatchedEnd(endTag: String, topTag: String?) {
        // An end with no matching frame leaves the stack untouched and is only counted.
        synchronized(this) { unmatchedEndCount++ }
        if (mismatchLogCount < MISMATCH_LOG_LIMIT) {
            mismatchLogCount++
            Thread.currentThread().name
        }
    }

    @JvmStatic
    fun drainEvents(): List<TraceEvent> {
        val out = mutableListOf<TraceEvent>()
        // Polls until the queue is empty, so events added during the loop may still be collected.
        var ev = eventQueue.poll()
        while (ev != null) {
            out.add(ev)
            ev = eventQueue.poll()
        }
        return out
    }

    inline fun <T> trace(tag: String, block: () -> T): T {
        if (!isEnabled) return block()
        beginSection(tag)
        // finally ends the section even when the block throws, keeping the stack balanced.
        return try {
            block()
        } finally {
            endSection(tag)
        }
    }

    inline fun <T> traceMain(tag: String, block: () -> T): T {
        // Off the main looper the block runs untraced.
        if (!isEnabled || Looper.myLooper() != Looper.getMainLooper()) {
            return block()
        }
        return trace(tag, block)
    }

    /**
     * childrenCostNs is updated as direct children end and is copied into the frame's TraceEvent.
     */
    class CallFrame(
        val tag: String,
        val startNs: Long,
        val depth: Int,
        var childrenCostNs: Long = 0
    )
}
