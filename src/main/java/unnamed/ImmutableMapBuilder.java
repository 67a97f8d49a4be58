/*
 * Two untyped slots, primary and secondary, are reused for unrelated jobs: a shared wallpaper
 * helper, ad and billing callbacks, a span collector, a two-way enum map, a batch editor for a
 * text buffer, a key-parameter builder, a per-key lock registry, an exclusive file lock and a
 * point-set triangulation with circumcircle-based edge flips. Most methods cast the slots to the
 * types they expect, so calling a method on an instance set up for another role fails with
 * ClassCastException when a slot holds a different type. Some roles need calls in order:
 * setKeySize before buildKeyParams, onAdReward before onAdClosed, filterSpan before getResult. The
 * triangulation keeps its input points in primary and its triangles in secondary, and uses further
 * instances of this class as edges, with the two endpoints in the slots.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.animation.Animation;

import androidx.compose.ui.util.InlineClassHelperKt;

import com.android.billingclient.api.BillingClientStateListener;
import com.da.config.activity.AppRecommendActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implements six listener and provider interfaces at once; which callbacks make sense depends on
 * what the constructor or an earlier call stored in the slots.
 */
public final class ImmutableMapBuilder implements RewardAdListener, AdCloseListener, BillingClientStateListener, SpanFilter, BackListener, ResultProvider {
    /**
     * Guards creation of the shared instance in getInstance; releaseLock synchronizes on the
     * instance itself instead.
     */
    public static final Object lock = new Object();
    public Object primary;
    public Object secondary;
    /**
     * Null until the first getInstance call, then set once under lock.
     */
    public static ImmutableMapBuilder instance;

    /**
     * The two-argument constructor stores its first argument in secondary, so the source lands in
     * secondary and the SDK info built from its config lands in primary.
     */
    public static ImmutableMapBuilder fromConfig(ConfigSource cs) {
        return new ImmutableMapBuilder(cs, AndroidSdkInfo.from(cs.getConfig()));
    }

    /**
     * The check and the creation both run under lock, so two threads calling at once cannot build
     * two instances. Only the first caller's context counts, and only its application context is
     * kept, in secondary, with the wallpaper service in primary for the wallpaper methods.
     */
    public static ImmutableMapBuilder getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                Context appCtx = context.getApplicationContext();
                ImmutableMapBuilder builder = new ImmutableMapBuilder();
                builder.primary = (WallpaperManager) appCtx.getSystemService("wallpaper");
                builder.secondary = appCtx;
                instance = builder;
            }
            return instance;
        }
    }

    /**
     * Expects primary to be a one-element boolean array and secondary an Activity; the task is
     * posted only if onAdReward set the flag before the ad closed, and it runs on that activity's
     * UI thread.
     */
    @Override
    public void onAdClosed() {
        if (((boolean[]) this.primary)[0]) {
            Activity activity = (Activity) this.secondary;
            activity.runOnUiThread(new AdRewardTask(22, activity));
        }
    }

    /**
     * Expects primary to hold the task to run on success and secondary the BillingUpdateListener.
     * Response code 0 marks the listener ready and runs the task on the calling thread; other
     * codes leave ready as it was.
     */
    @Override
    public void onBillingSetupFinished(int responseCode) {
        Runnable successTask = (Runnable) this.primary;
        BillingUpdateListener listener = (BillingUpdateListener) this.secondary;
        Context ctx = listener.context;
        if (responseCode == 0) {
            listener.ready = true;
            successTask.run();
        }
        // Checked apart from responseCode, so a PurchaseFailureTask with a non-null context sends
        // the broadcast for every response code, 0 included, where the task has just run.
        if (successTask instanceof PurchaseFailureTask && ctx != null) {
            // The action is the context's class name followed by a fixed suffix, and setPackage
            // restricts delivery to receivers in the named package.
            Intent broadcast = new Intent(ctx.getClass().getName() + "com.belnofen.s20.launcher.SEND_PURCHASE_FAIL_INTENT");
            broadcast.setPackage("com.belnofen.s20.launcher");
            ctx.sendBroadcast(broadcast);
        }
    }

    /**
     * Expects primary to be a Context and secondary the AppRecommendActivity. The file is resolved
     * from the host's recommended app path on the calling thread, and only the follow-up task is
     * moved to the UI thread.
     */
    @Override
    public void back(String name) {
        Context context = (Context) this.primary;
        AppRecommendActivity host = (AppRecommendActivity) this.secondary;
        File file = DownloadFiles.getFile(context, host.recommendApp.path);
        host.runOnUiThread(new DelayedTask(3, this, file, false));
    }

    /**
     * Collects accepted spans into one SpannableHolder in primary, created on the first accepted
     * span from the text itself when it is already Spannable, otherwise from a SpannableString
     * copy. Later calls reuse that holder even when a different charSequence is passed.
     */
    @Override
    public boolean filterSpan(CharSequence charSequence, int start, int end, SpanInfo spanInfo) {
        // A span is skipped when its flags include the bit with value 4: flags 5 has that bit and
        // is skipped, flags 3 does not and is kept.
        if ((spanInfo.flags & 4) <= 0) {
            if (this.primary == null) {
                this.primary = new SpannableHolder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
            }

            ((SpanOwner) this.secondary).getClass();
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not
            // covered.
            SpanAdapter adapter = new SpanAdapter(spanInfo);
            ((SpannableHolder) this.primary).setSpan(adapter, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Returns true for every span, skipped ones included.
        return true;
    }

    /**
     * Clears the flag that onBillingSetupFinished sets on response code 0, so ready stays false
     * until the next successful setup.
     */
    @Override
    public void onBillingServiceDisconnected() {
        ((BillingUpdateListener) this.secondary).ready = false;
    }

    /**
     * Keeps primary (key to value) and secondary (value to key) in step. A repeated value
     * re-points its reverse entry to the newest key; a repeated key replaces its forward value but
     * leaves the old value's reverse entry in place.
     */
    public void putEnumMapping(Enum key, Object objValue) {
        ((HashMap) this.primary).put(key, objValue);
        ((HashMap) this.secondary).put(objValue, key);
    }

    /**
     * Applies the commands in list order to the EditBuffer in secondary, then builds a new
     * EditState from the buffer's text, selection and composition, stores it in primary and
     * returns it. Commands applied before a failing one are not undone; the failure is rethrown as
     * a RuntimeException carrying the cause and a description of the buffer and the whole batch.
     */
    public EditState applyEditCommands(List list) {
        TextRange selection = null;
        // Declared outside the loop so that, on failure, it still holds the command that threw,
        // which the error message uses.
        EditCommand command = null;
        try {
            int i = 0;
            for (int size = list.size(); i < size; i++) {
                command = (EditCommand) list.get(i);
                command.apply((EditBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder batchError = new StringBuilder();
            batchError.append("Error while applying EditCommand batch to buffer (length=");
            int len = ((EditBuffer) this.secondary).text.length();
            String composition = String.valueOf(((EditBuffer) this.secondary).getComposition());
            EditBuffer buffer = (EditBuffer) this.secondary;
            batchError.append(len);
            batchError.append(", composition=");
            batchError.append(composition);
            batchError.append(", selection=");
            batchError.append(TextRange.describe(InlineClassHelperKt.packInts(buffer.selectionStart, buffer.selectionEnd)));
            batchError.append("):");
            batchError.append('\n');
            // Passed to joinTo as the element transform, built with the failing command and this
            // instance.
            WeakFontBinding binding = new WeakFontBinding(command, this);
            // Limit -1 means no limit, so every command is listed, one per line, and the
            // truncation marker is never used.
            kotlin.collections.CollectionsKt.joinTo(list, batchError, "\n", "", "", -1, "...", binding);
            String message = batchError.toString();
            throw new RuntimeException(message, e);
        }
        int useSelection = 0;
        // The change carries the buffer's text as a String snapshot, so later edits to the buffer
        // do not alter the returned state.
        EditChange change = new EditChange(6, ((EditBuffer) this.secondary).text.toString(), null);
        EditBuffer editBuffer = (EditBuffer) this.secondary;
        long selTemp = InlineClassHelperKt.packInts(editBuffer.selectionStart, editBuffer.selectionEnd);
        TextRange selection2 = new TextRange(selTemp);
        // Reads the composing range of the previous state, the one stored by the last call, so
        // primary must already hold an EditState before the first call.
        long compositionLocal = ((EditState) this.primary).composing;
        if (!TextRange.isUnset(compositionLocal)) {
            useSelection = 1;
        }
        // useSelection is 1 only when that previous range is set; otherwise the selection is
        // rebuilt from the start and end unpacked from selTemp.
        if (useSelection != 0) {
            selection = selection2;
        }
        long selection3 = selection != null ? selection.value : InlineClassHelperKt.packInts(TextRange.startOf(selTemp), TextRange.endOf(selTemp));
        TextRange compTemp = ((EditBuffer) this.secondary).getComposition();
        EditState result = new EditState(change, selection3, compTemp);
        // Stored so the next call compares against this state.
        this.primary = result;
        return result;
    }

    /**
     * Needs setKeySize to have stored the size in primary and a TimingFunction in secondary; a
     * missing part is logged and null is returned rather than thrown.
     */
    public KeyParams buildKeyParams() {
        Integer keyTemp = (Integer) this.primary;
        if (keyTemp == null) {
            KeyBuilderLog.error("Key size is not set");
            return null;
        }
        TimingFunction variant = (TimingFunction) this.secondary;
        if (variant == null) {
            KeyBuilderLog.error("Variant is not set");
            return null;
        }
        return new KeyParams(keyTemp, variant);
    }

    /**
     * Returns the holder filled by filterSpan, or null while no call of filterSpan has accepted a
     * span.
     */
    @Override
    public Object getResult() {
        return (SpannableHolder) this.primary;
    }

    /**
     * The unmodifiable maps are views, not copies, so mappings added later through putEnumMapping
     * still show in the returned object.
     */
    public EnumValueMaps snapshot() {
        return new EnumValueMaps(23, Collections.unmodifiableMap((HashMap) this.primary), Collections.unmodifiableMap((HashMap) this.secondary), false);
    }

    /**
     * When a point list exists, is non-empty and the target point is hidden, redirects to the
     * index that point stores for the direction of travel: from 2 to 5 returns get(5).after, while
     * from 7 to 5 or from 5 to 5 returns get(5).before. Otherwise the target comes back unchanged,
     * including when only the label array is set.
     */
    public int mapOffset(int from, int to) {
        PointList pointList = (PointList) this.primary;
        if (pointList != null && size2() != 0 && !pointList.get(to).info.visible) {
            if (from < to) {
                return pointList.get(to).after;
            }
            return pointList.get(to).before;
        }
        return to;
    }

    /**
     * An empty source gives null before any index is used. The point list wins when present;
     * otherwise the label array is indexed directly, so i must be in range for whichever source is
     * used, and at least one source must be set or size2 throws NullPointerException.
     */
    public String getLabel(int i) {
        if (size2() == 0) {
            return null;
        }
        PointList pointList = (PointList) this.primary;
        if (pointList != null) {
            return pointList.get(i).info.label;
        }
        String[] labels = (String[]) this.secondary;
        return labels[i];
    }

    /**
     * Any exception from the wallpaper manager is logged and turned into a null return, so callers
     * must check for null; which is passed straight through as the wallpaper type flag.
     */
    public ParcelFileDescriptor openWallpaperFile(int which) {
        try {
            return ((WallpaperManager) this.primary).getWallpaperFile(which);
        } catch (Exception ex) {
            Log.e("WallpaperMgrCompatVN", "Exception on getWallpaperFile", ex);
            return null;
        }
    }

    /**
     * Checks the edge shared by pathSegment and its neighbour against point; edge holds its two
     * endpoints in primary and secondary. If point lies inside the neighbour's circumcircle, both
     * triangles are replaced by two that share a new edge from point to the vertex returned by
     * opposite.intersect(edge), and the neighbour's two remaining edges are checked the same way.
     * Recursion stops at an edge with no neighbour or one that passes the test.
     */
    public void flipEdge(PathSegment pathSegment, ImmutableMapBuilder edge, Vector2D point) {
        PathSegment opposite = ((PathSegmentList) this.secondary).findMatch(pathSegment, edge);
        if (opposite != null) {
            double dx0 = opposite.first.x - point.x;
            double dx1 = opposite.second.x - point.x;
            double dx2 = opposite.third.x - point.x;
            double dy0 = opposite.first.y - point.y;
            double dy1 = opposite.second.y - point.y;
            double dy2 = opposite.third.y - point.y;
            // Each sq is the squared distance of a neighbour vertex from point, the third column
            // of the determinant below.
            double sq0 = (dy0 * dy0) + (dx0 * dx0);
            double sq1 = (dy1 * dy1) + (dx1 * dx1);
            double sq2 = (dy2 * dy2) + (dx2 * dx2);
            // Circumcircle test of the point against the neighbouring triangle
            double det1 = (sq0 * dx1 * dy2) + ((dy0 * sq1 * dx2) + (dx0 * dy1 * sq2)) - (sq0 * dy1 * dx2) - (dy0 * dx1 * sq2) - (dx0 * sq1 * dy2);
            // Twice the signed area of the neighbour triangle; its sign decides which sign of det1
            // means inside, so the test holds for either vertex order.
            double cross = ((opposite.second.y - opposite.third.y) * (opposite.first.x - opposite.third.x)) - ((opposite.first.y - opposite.third.y) * (opposite.second.x - opposite.third.x));
            // Example: neighbour (0,0),(1,0),(0,1) gives cross 1; point (0.5,0.5) gives det1 0.5 >
            // 0 and flips, while point (2,2) gives det1 -4 and leaves the edge alone.
            if (cross > 0.0d ? det1 > 0.0d : det1 < 0.0d) {
                ((PathSegmentList) this.secondary).items.remove(pathSegment);
                ((PathSegmentList) this.secondary).items.remove(opposite);
                // Both old triangles are out of the list before the replacements are added, so
                // findMatch in the recursive calls sees only the new pair.
                Vector2D meet1 = opposite.intersect(edge);
                PathSegment seg = new PathSegment(meet1, (Vector2D) edge.primary, point);
                PathSegment seg5 = new PathSegment(meet1, (Vector2D) edge.secondary, point);
                ((PathSegmentList) this.secondary).add(seg);
                ((PathSegmentList) this.secondary).add(seg5);
                // The recursion checks the new triangles' outer edges, which join the far vertex
                // to each old edge endpoint.
                flipEdge(seg, new ImmutableMapBuilder(meet1, (Vector2D) edge.primary, false), point);
                flipEdge(seg5, new ImmutableMapBuilder(meet1, (Vector2D) edge.secondary, false), point);
            }
        }
    }

    /**
     * Takes an exclusive lock on the file named by primary and keeps the channel in secondary; a
     * later call returns at once while a channel is held. Opening the file truncates it, and
     * lock() blocks until no other process holds a lock on it.
     */
    public void lockFile() throws IOException {
        String fileName = (String) this.primary;
        if (((FileChannel) this.secondary) != null) {
            return;
        }
        try {
            File target = new File(fileName);
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(target);
            FileChannel chan = out.getChannel();
            this.secondary = chan;
            if (chan != null) {
                chan.lock();
            }
        } catch (Throwable t) {
            // Any failure, including a failed lock, closes the channel, clears secondary and logs
            // a warning instead of throwing, so the caller learns of it only from secondary being
            // null; IOException can still escape from close.
            FileChannel chan2 = (FileChannel) this.secondary;
            if (chan2 != null) {
                chan2.close();
            }
            this.secondary = null;
            KeyBuilderLog.warn(HashUtil.format("Unable to lock file: '", fileName, "'."), t);
        }
    }

    /**
     * Kind 16 gives a map plus a LockEntryPool, kind 28 gives two lists, and any other kind gives two Rects.
     */
    public ImmutableMapBuilder(int kind) {
        switch (kind) {
            case 16:
                // Kind 16 sets up the per-key lock registry that releaseLock uses: primary maps
                // each key to its LockEntry and secondary pools entries for reuse.
                this.primary = new HashMap<>();
                this.secondary = new LockEntryPool(15);
                return;
            case 28:
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
                return;
            default:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
        }
    }

    /**
     * Leaves both slots null; getInstance fills them after construction.
     */
    public ImmutableMapBuilder() {
    }

    /**
     * Marks the reward in the one-element array in primary, which onAdClosed checks.
     */
    @Override
    public void onAdReward() {
        ((boolean[]) this.primary)[0] = true;
    }

    /**
     * Posts a reward task built from this instance and the listener in primary through the holder
     * in secondary, rather than running it on the calling thread.
     */
    @Override
    public void onUserEarnedReward() {
        Holder holder = (Holder) this.secondary;
        AdListenerBase listener = (AdListenerBase) this.primary;
        Holder.post(holder, new AdRewardTask(this, listener));
    }

    /**
     * Drops one hold on safeKey's entry under this instance's monitor. Example: count 2 becomes 1
     * and the entry stays; count 1 becomes 0, so the entry leaves the map and goes back to the
     * pool; count 0 throws IllegalStateException.
     */
    public void releaseLock(String safeKey) {
        LockEntry lockEntry;
        synchronized (this) {
            Object existing = ((HashMap) this.primary).get(safeKey);
            LogUtil.checkNotNull(existing, "Argument must not be null");
            lockEntry = (LockEntry) existing;
            int held = lockEntry.count;
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lockEntry.count);
            }
            lockEntry.count = held - 1;
            if (lockEntry.count == 0) {
                LockEntry removed = (LockEntry) ((HashMap) this.primary).remove(safeKey);
                // The entry removed for safeKey must be the very one just decremented, or the map
                // has lost track of its entries.
                if (!removed.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                LockEntryPool pool = (LockEntryPool) this.secondary;
                ArrayDeque store = pool.items;
                synchronized (store) {
                    // At most 10 entries are kept for reuse; further ones are dropped.
                    if (store.size() < 10) {
                        store.offer(removed);
                    }
                }
            }
        }
        // Runs outside the synchronized block, so the registry monitor is not held while the
        // entry's lock is released.
        lockEntry.lock.unlock();
    }

    /**
     * Flag bit 1 is WallpaperManager.FLAG_SYSTEM; with it set, the bitmap task runs and the blur
     * config is applied to the bitmap. clean is passed as setBitmap's allowBackup argument with a
     * null crop hint, and the result is the id that setBitmap returns.
     */
    public int setWallpaperBitmap(Bitmap bitmap, boolean clean, int flags) throws IOException {
        Context ctx = (Context) this.secondary;
        if ((flags & 1) == 1) {
            BitmapTask task = new BitmapTask(ctx, bitmap, 1);
            // On the main thread the task runs on a new thread, concurrently with the blur and
            // setBitmap calls below; off it, the task finishes before them.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Thread bg = new Thread(task);
                bg.start();
            } else {
                task.run();
            }
            BlurConfig cfg = BlurConfig.getInstance(ctx);
            cfg.apply(bitmap);
        }
        return ((WallpaperManager) this.primary).setBitmap(bitmap, null, clean, flags);
    }

    /**
     * Only 16 or 32 bytes are accepted; 24, for example, throws InvalidAlgorithmParameterException
     * and leaves primary unchanged. The size is boxed into primary for buildKeyParams.
     */
    public void setKeySize(int bytes) throws InvalidAlgorithmParameterException {
        if (bytes != 16 && bytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(bytes)));
        }
        this.primary = Integer.valueOf(bytes);
    }

    /**
     * Always replaces primary with the request; secondary takes the session token only when both
     * session and token are non-null, and otherwise keeps its earlier value.
     */
    public void bindRequest(RequestBase request) {
        this.primary = request;
        if (request.getSession() != null) {
            request.getSession().getClass();
            String tok = request.getSession().token;
            if (tok != null) {
                this.secondary = tok;
            }
        }
    }

    /**
     * Same flow as setWallpaperBitmap but for a stream: with flag bit 1 the dispatch task gets the
     * stream, then the stream is decoded for the blur config and rewound with reset before
     * setStream reads it. The stream must support reset, as InputStream.reset throws IOException
     * otherwise.
     */
    public int setWallpaperStream(InputStream inputStream, boolean clean, int flags) throws IOException {
        Context ctx = (Context) this.secondary;
        if ((flags & 1) == 1) {
            DispatchRunnable dispatch = new DispatchRunnable(18, ctx, inputStream);
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                new Thread(dispatch).start();
            } else {
                dispatch.run();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            BlurConfig cfg = BlurConfig.getInstance(ctx);
            cfg.apply(bitmap);
            inputStream.reset();
        }
        return ((WallpaperManager) this.primary).setStream(inputStream, null, clean, flags);
    }

    /**
     * The third argument is not stored. The triangulation builds its edges with this form,
     * endpoints in primary and secondary.
     */
    public ImmutableMapBuilder(Object first, Object second, boolean marker) {
        this.primary = first;
        this.secondary = second;
    }

    /**
     * value goes to secondary and hashMapKeys to primary; the third argument is not stored.
     */
    public ImmutableMapBuilder(String value, HashMapKeys hashMapKeys, Object platformHelperImpl) {
        this.secondary = value;
        this.primary = hashMapKeys;
    }

    /**
     * Keeps the view animation in primary with secondary null.
     */
    public ImmutableMapBuilder(Animation animation) {
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Wraps the animator in a new AnimatorSet kept in secondary, with primary null.
     */
    public ImmutableMapBuilder(Animator animator) {
        this.primary = null;
        AnimatorSet animSet = new AnimatorSet();
        this.secondary = animSet;
        animSet.play(animator);
    }

    /**
     * Parameter order is the reverse of the slots: the first argument goes to secondary.
     */
    public ImmutableMapBuilder(Object second, Object first) {
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Counts the point list when present, otherwise the label array; with both null it throws
     * NullPointerException.
     */
    public int size2() {
        PointList pointList = (PointList) this.primary;
        if (pointList != null) {
            return pointList.size();
        }
        String[] labels = (String[]) this.secondary;
        return labels.length;
    }

    /**
     * Triangulates the points in primary into the triangle list in secondary, clearing any earlier
     * result. Each point goes into a large enclosing triangle: inside a triangle it splits that
     * one into three, otherwise it splits the two triangles beside the nearest edge into four, and
     * each new edge goes through flipEdge. Finally the triangles touching an enclosing-triangle
     * corner are removed. Fewer than three points throws TriangulationException after secondary
     * has already been reset.
     */
    public void triangulate() throws TriangulationException {
        PathSegmentList list = (PathSegmentList) this.secondary;
        if (list == null) {
            this.secondary = new PathSegmentList(2);
        } else {
            list.items.clear();
        }
        ArrayList vertices = (ArrayList) this.primary;
        if (vertices == null || vertices.size() < 3) {
            throw new TriangulationException("Less than three points in point set.");
        }
        // max is the largest x or y over all points and never falls below its start of 0.
        double max = 0.0d;
        Iterator iter1 = ((ArrayList) this.primary).iterator();
        while (iter1.hasNext()) {
            Vector2D vec = (Vector2D) iter1.next();
            max = Math.max(Math.max(vec.x, vec.y), max);
        }
        // Enclosing triangle large enough to contain every point
        double scale = 16.0d * max;
        // Example: with max 10, scale is 160 and the corners are (0,480), (480,0) and (-480,-480).
        Vector2D base1 = new Vector2D(0.0d, 3.0d * scale);
        Vector2D base2 = new Vector2D(3.0d * scale, 0.0d);
        Vector2D base3 = new Vector2D((-3.0d) * scale, (-3.0d) * scale);
        PathSegment root = new PathSegment(base1, base2, base3);
        ((PathSegmentList) this.secondary).add(root);
        for (int i = 0; i < ((ArrayList) this.primary).size(); i++) {
            Vector2D pt = (Vector2D) ((ArrayList) this.primary).get(i);
            PathSegment hit = null;
            Iterator iter2 = ((PathSegmentList) this.secondary).items.iterator();
            while (true) {
                if (!iter2.hasNext()) {
                    break;
                }
                PathSegment candidate = (PathSegment) iter2.next();
                Vector2D v1 = pt.minus(candidate.first);
                Vector2D v2 = candidate.second.minus(candidate.first);
                // The point is inside when the three edge cross products share a sign. A point
                // exactly on an edge gives a zero whose signum differs from the others, so no
                // triangle matches and it goes to the edge-split branch.
                double cross1 = (v1.y * v2.x) - (v1.x * v2.y);
                Vector2D v3 = candidate.third.minus(candidate.second);
                Vector2D v4 = pt.minus(candidate.second);
                double cross2 = (v4.y * v3.x) - (v4.x * v3.y);
                if (Math.signum(cross1) == Math.signum(cross2)) {
                    Vector2D v5 = pt.minus(candidate.third);
                    Vector2D v6 = candidate.first.minus(candidate.third);
                    double cross3 = (v5.y * v6.x) - (v5.x * v6.y);
                    if (Math.signum(cross1) == Math.signum(cross3)) {
                        hit = candidate;
                        break;
                    }
                }
            }
            if (hit == null) {
                PathSegmentList nearestList = (PathSegmentList) this.secondary;
                Vector2D p = (Vector2D) ((ArrayList) this.primary).get(i);
                nearestList.getClass();
                ArrayList dists = new ArrayList();
                Iterator iter3 = nearestList.items.iterator();
                while (iter3.hasNext()) {
                    PathSegment ab = (PathSegment) iter3.next();
                    Vector2D c = ab.third;
                    Vector2D a = ab.first;
                    Vector2D b = ab.second;
                    ImmutableMapBuilder e1 = new ImmutableMapBuilder(a, b, false);
                    Vector2D ab2 = b.minus(a);
                    // Projects p onto each edge and clamps the parameter to [0,1], so the distance
                    // is to the segment, not the whole line. Example: a (0,0), b (4,0), p (5,3)
                    // gives t 1.25, clamped to 1, projection (4,0) and distance about 3.16.
                    double t1 = p.minus(a).dot(ab2) / ab2.dot(ab2);
                    if (t1 < 0.0d) {
                        t1 = 0.0d;
                    } else if (t1 > 1.0d) {
                        t1 = 1.0d;
                    }
                    double proj1X = a.x + (ab2.x * t1);
                    double proj1Y = a.y + (ab2.y * t1);
                    double dx1 = proj1X - p.x;
                    double dy1 = proj1Y - p.y;
                    double dist1 = Math.sqrt((dx1 * dx1) + (dy1 * dy1));
                    DistanceEntry entry1 = new DistanceEntry(e1, dist1);
                    ImmutableMapBuilder e2 = new ImmutableMapBuilder(b, c, false);
                    Vector2D bc = c.minus(b);
                    double t2 = p.minus(b).dot(bc) / bc.dot(bc);
                    if (t2 < 0.0d) {
                        t2 = 0.0d;
                    } else if (t2 > 1.0d) {
                        t2 = 1.0d;
                    }
                    double proj2X = b.x + (bc.x * t2);
                    double proj2Y = b.y + (bc.y * t2);
                    double dx2 = proj2X - p.x;
                    double dy2 = proj2Y - p.y;
                    double dist2 = Math.sqrt((dx2 * dx2) + (dy2 * dy2));
                    DistanceEntry entry2 = new DistanceEntry(e2, dist2);
                    ImmutableMapBuilder e3 = new ImmutableMapBuilder(c, a, false);
                    Vector2D ca = a.minus(c);
                    double t3 = p.minus(c).dot(ca) / ca.dot(ca);
                    if (t3 < 0.0d) {
                        t3 = 0.0d;
                    } else if (t3 > 1.0d) {
                        t3 = 1.0d;
                    }
                    double proj3X = c.x + (ca.x * t3);
                    double proj3Y = c.y + (ca.y * t3);
                    double dx3 = proj3X - p.x;
                    double dy3 = proj3Y - p.y;
                    double dist3 = Math.sqrt((dx3 * dx3) + (dy3 * dy3));
                    DistanceEntry entry3 = new DistanceEntry(e3, dist3);
                    DistanceEntry[] tripleArr = {entry1, entry2, entry3};
                    // Only each triangle's first edge by DistanceEntry's ordering is kept.
                    Arrays.sort(tripleArr);
                    dists.add(tripleArr[0]);
                }
                DistanceEntry[] sorted = new DistanceEntry[dists.size()];
                DistanceEntry[] ordered = (DistanceEntry[]) dists.toArray(sorted);
                // The first entry after sorting gives the edge used for the split.
                Arrays.sort(ordered);
                DistanceEntry chosen = ordered[0];
                PathSegment matchA = null;
                Iterator iter4 = ((PathSegmentList) this.secondary).items.iterator();
                while (true) {
                    if (!iter4.hasNext()) {
                        break;
                    }
                    PathSegment ps = (PathSegment) iter4.next();
                    if (ps.hasEdge(chosen.edge)) {
                        matchA = ps;
                        break;
                    }
                }
                // matchB is the triangle across the chosen edge; interA and interB are what
                // intersect returns for each of the two, and with the edge's endpoints and the new
                // point they form four triangles.
                PathSegment matchB = ((PathSegmentList) this.secondary).findMatch(matchA, chosen.edge);
                Vector2D interA = matchA.intersect(chosen.edge);
                Vector2D aIdx = (Vector2D) chosen.edge.secondary;
                Vector2D bIdx = (Vector2D) chosen.edge.primary;
                Vector2D interB = matchB.intersect(chosen.edge);
                ((PathSegmentList) this.secondary).items.remove(matchA);
                ((PathSegmentList) this.secondary).items.remove(matchB);
                Vector2D apex1 = (Vector2D) ((ArrayList) this.primary).get(i);
                PathSegment leftOuter = new PathSegment(bIdx, interA, apex1);
                Vector2D apex2 = (Vector2D) ((ArrayList) this.primary).get(i);
                PathSegment rightOuter = new PathSegment(aIdx, interA, apex2);
                Vector2D apex3 = (Vector2D) ((ArrayList) this.primary).get(i);
                PathSegment leftInner = new PathSegment(bIdx, interB, apex3);
                Vector2D apex4 = (Vector2D) ((ArrayList) this.primary).get(i);
                PathSegment rightInner = new PathSegment(aIdx, interB, apex4);
                ((PathSegmentList) this.secondary).add(leftOuter);
                ((PathSegmentList) this.secondary).add(rightOuter);
                ((PathSegmentList) this.secondary).add(leftInner);
                ((PathSegmentList) this.secondary).add(rightInner);
                // Each new triangle's outer edge, from an edge endpoint to a far vertex, is
                // checked against the new point.
                flipEdge(leftOuter, new ImmutableMapBuilder(bIdx, interA, false), (Vector2D) ((ArrayList) this.primary).get(i));
                flipEdge(rightOuter, new ImmutableMapBuilder(aIdx, interA, false), (Vector2D) ((ArrayList) this.primary).get(i));
                flipEdge(leftInner, new ImmutableMapBuilder(bIdx, interB, false), (Vector2D) ((ArrayList) this.primary).get(i));
                flipEdge(rightInner, new ImmutableMapBuilder(aIdx, interB, false), (Vector2D) ((ArrayList) this.primary).get(i));
            } else {
                Vector2D vA = hit.first;
                Vector2D vB = hit.second;
                Vector2D vC = hit.third;
                ((PathSegmentList) this.secondary).items.remove(hit);
                Vector2D nA = (Vector2D) ((ArrayList) this.primary).get(i);
                PathSegment segA = new PathSegment(vA, vB, nA);
                Vector2D nB = (Vector2D) ((ArrayList) this.primary).get(i);
                PathSegment segB = new PathSegment(vB, vC, nB);
                Vector2D nC = (Vector2D) ((ArrayList) this.primary).get(i);
                PathSegment segC = new PathSegment(vC, vA, nC);
                ((PathSegmentList) this.secondary).add(segA);
                ((PathSegmentList) this.secondary).add(segB);
                ((PathSegmentList) this.secondary).add(segC);
                // Each of the hit triangle's old edges now faces the new point and is checked for
                // a flip.
                flipEdge(segA, new ImmutableMapBuilder(vA, vB, false), (Vector2D) ((ArrayList) this.primary).get(i));
                flipEdge(segB, new ImmutableMapBuilder(vB, vC, false), (Vector2D) ((ArrayList) this.primary).get(i));
                flipEdge(segC, new ImmutableMapBuilder(vC, vA, false), (Vector2D) ((ArrayList) this.primary).get(i));
            }
        }
        ((PathSegmentList) this.secondary).removeReferencing(root.first);
        ((PathSegmentList) this.secondary).removeReferencing(root.second);
        ((PathSegmentList) this.secondary).removeReferencing(root.third);
    }
}
