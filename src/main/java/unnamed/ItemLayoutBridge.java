/*
 * Adapts a LayoutHost to the LayoutAdapter interface by reading the host's layout info and scroll
 * position on every call. Scroll and end offsets are estimates built from the current item index
 * times 500 plus the offset within that item. Scrolling to a position is handed to the host's
 * scroll with a LayoutCoroutine.
 */
package unnamed;

public final class ItemLayoutBridge implements LayoutAdapter {
    public final LayoutHost owner;

    public ItemLayoutBridge(LayoutHost host) {
        this.owner = host;
    }

    @Override
    public final int getMainSize() {
        // In vertical orientation the low 32 bits of the packed width/height value are used; in
        // any other orientation the high 32 bits are used.
        if (this.owner.getLayoutInfo().orientation == Orientation.Vertical) {
            Size size = this.owner.getLayoutInfo().viewportSize;
            return (int)(Packing.pack(size.getWidth(), size.getHeight()) & 0xffffffffL);
        } else {
            Size size = this.owner.getLayoutInfo().viewportSize;
            return (int)(Packing.pack(size.getWidth(), size.getHeight()) >> 32);
        }
    }

    @Override
    public final float getScrollOffset() {
        // Each index step counts as 500, plus the offset within the current item
        int source_rowIndex = this.owner.scrollPosition.index.getIntValue() * 500 + this.owner.scrollPosition.offset.getIntValue();
        return (float) source_rowIndex;
    }

    @Override
    public final int getRemainingSpace() {
        // Computed as afterPadding minus beforePadding.
        return -this.owner.getLayoutInfo().beforePadding + this.owner.getLayoutInfo().afterPadding;
    }

    @Override
    public final float getEndOffset() {
        int rows = this.owner.scrollPosition.index.getIntValue();
        int cols = this.owner.scrollPosition.offset.getIntValue();
        // Adds 100 beyond the current estimate while the host can still scroll forward: index 2
        // and offset 30 give 1030, or 1130 if forward scrolling is possible.
        if(this.owner.canScrollForward())
            return rows * 500 + cols + 100.0F;
        else
            return rows * 500 + cols;
    }

    @Override
    public final LayoutParams createLayoutParams() {
        return new LayoutParams(-1, -1);
    }

    @Override
    public final Object scrollToPosition(int index, Continuation3 suspendable) {
        SuspendKey key = LayoutHost.KEY;
        Object kResult =  this.owner.scroll(ScrollPriority.Default, new LayoutCoroutine(this.owner, index, null), suspendable);
        // The suspension marker is passed back unchanged so the caller suspends; any other outcome
        // completes with Unit.
        if (kResult == CoroutineState.COROUTINE_SUSPENDED) {
            return kResult;
         }
        return Unit.INSTANCE;
    }
}
