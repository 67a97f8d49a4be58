/*
 * Runs one of nine actions on the stored object, chosen by kind, and returns the result. Kinds 0
 * and 1 return Unit, kind 6 returns the object unchanged, and kind 7 returns a BigInteger. The
 * other kinds return whatever the call they make produces.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.sqlite.SQLiteDriver;
import androidx.work.Worker;

import com.iconlib.edit.studio.MainActivity;
import com.belnofen.s20.launcher.Launcher;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class LambdaDispatcher implements Function0 {
    public final int kind;
    public final Object data;

    public LambdaDispatcher(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.data;
        switch (kind) {
            case 0:
                final ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState = (ParcelableSnapshotMutableIntState) ((MutableIntState) obj);
                parcelableSnapshotMutableIntState.setIntValue(0);
                return unit;
            case 1: {
                final ColorPickerFragment fragment = (ColorPickerFragment) obj;
                View preview = fragment.getBinding().colorPreview;
                // The preview color comes from the element at index 1 of getHexCode();
                // Color.parseColor throws IllegalArgumentException if that text is not a color.
                preview.setBackgroundColor(Color.parseColor(fragment.getColorModel().getHexCode().get(1)));
                Context context = fragment.requireContext();
                ContextActions.apply(context);
                return unit;
            }
            case 2: {
                DeferredList source = (DeferredList) obj;
                // Each supplier runs once, in list order, and its results are appended. sources is
                // then emptied, so a later call returns an empty list.
                List sources = (List) source.sources;
                ArrayList arrayList = new ArrayList();
                int size = ((Collection) sources).size();
                for (int index = 0; index < size; index++) {
                    CollectionsKt.addAll(arrayList, (Iterable) (List) ((Function0) sources.get(index)).invoke());
                }
                source.sources = EmptyList.INSTANCE;
                return arrayList;
            }
            case 3:
                // ":memory:" opens a fresh SQLite database held only in memory.
                return ((SQLiteDriver) obj).open(":memory:");
            case 4:
                return Launcher.lazyValue((Launcher) obj);
            case 5: {
                MainActivity activity = (MainActivity) obj;
                return Wrappers.wrap(new ActivityCallback(activity));
            }
            case 6:
                break;
            case 7: {
                // high ends up shifted 64 bits and middle 32 bits. With high 1, middle 2 and low 3
                // the value is 2^64 + 2·2^32 + 3, as long as each part fits in 32 unsigned bits.
                TripleWord word = (TripleWord) obj;
                // Packs the three parts into one 96-bit value.
                obj = BigInteger.valueOf(word.high).shiftLeft(32).or(BigInteger.valueOf(word.middle)).shiftLeft(32).or(BigInteger.valueOf(word.low));
                break;
            }
            default:
                // Any kind outside 0 to 7 treats the object as a Worker and returns its doWork
                // result.
                return ((Worker) obj).doWork();
        }
        return obj;
    }
}
