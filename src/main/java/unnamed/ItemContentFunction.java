package unnamed;

import android.widget.TextView;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A row of the Icon Studio's group list (DispatchFunction kind 0): the item's name; a tap makes it
 * the list's chosen item and hands it to the callback.
 */
public final class ItemContentFunction implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List items;
    public final Function1<Object, Object> callback;
    public final MutableState state;

    public ItemContentFunction(List items, Function1<Object, Object> callback, MutableState state) {
        this.items = items;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        Object item = items.get(index);
        AndroidView_androidKt.AndroidView(TextView::new, null, view -> {
            view.setText(String.valueOf(item));
            view.setOnClickListener(v -> {
                state.setValue(item);
                callback.invoke(item);
            });
            return Unit.INSTANCE;
        }, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
