package unnamed;

import android.view.View;

import com.belnofen.s20.slidingmenu.custom.SidebarEditActivity;

/** Kind 5: the delete button of a sidebar editor row takes its card (the button's tag) out of the list. */
public final class TypedClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter adapter;
    public final Object holder;

    public TypedClickListener(int kind, MultiTypeAdapter adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ((SidebarEditActivity) adapter.host).enabledItems.remove(v.getTag());
        adapter.notifyDataSetChanged();
    }
}
