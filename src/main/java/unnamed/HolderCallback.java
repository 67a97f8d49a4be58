/*
 * Lets a decoration holder be passed as a Kotlin (Object) -> Unit callback: invoke forwards the
 * picked item to the holder's onDecorationSelected$launcher.
 */
package unnamed;

import com.belnofen.s20.launcher.dialog.ColorIconEditBottomDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A holder's item callback: kind 3 hands the tapped decoration to its decoration holder. */
public final class HolderCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object holder;

    public HolderCallback(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Object item) {
        ((ColorIconEditBottomDialogFragment.DecorationViewHolder) holder)
                .onDecorationSelected$launcher((ColorIconEditBottomDialogFragment.DecorationItem) item);
        return Unit.INSTANCE;
    }
}
