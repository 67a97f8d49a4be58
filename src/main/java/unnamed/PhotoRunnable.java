package unnamed;

/**
 * A merged runnable/callback of the photo and widget screens; kind picks the case and source is
 * what it works on. Kind 28: a tapped photo frame's picture gets the focus on its host's thread
 * (ClickActionListener2 kind 9 posts it).
 */
public final class PhotoRunnable implements Runnable, CompletionCallback, com.belnofen.s20.widget.flip.DragSortRecyclerView.OnItemMoveListener {
    public final int kind;
    public final Object source;

    public PhotoRunnable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /** Kind 18: the theme & wallpaper screen's icon pack is applied; the launcher is told to draw its icons with it. */
    @Override
    public void onSuccess() {
        if (kind == 18) {
            android.content.Context context = ((ThemeWallpaperFragment) source).getContext();
            if (context != null) {
                context.sendBroadcast(new android.content.Intent("apply_icon_pack").setPackage(context.getPackageName()));
                android.widget.Toast.makeText(context, "Apply success", android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        android.util.Log.e("ThemeWallpaperFragment", "apply failed (" + kind + ")", t);
    }

    @Override
    public void run() {
        switch (kind) {
            case 28:
                ((PhotoFrameView) source).photoView.requestFocus();
                break;
        }
    }

    /**
     * Kind 26: a widget of the flip widget's settings list was dragged to another place; the three
     * parallel lists, the views and the items follow it, and the new order is saved.
     */
    @Override
    public boolean onItemMove(androidx.recyclerview.widget.RecyclerView.ViewHolder from, androidx.recyclerview.widget.RecyclerView.ViewHolder to) {
        com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet sheet = (com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet) source;
        int fromIndex = from.getBindingAdapterPosition();
        int toIndex = to.getBindingAdapterPosition();
        java.util.ArrayList appWidgetIds = com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet.getAppWidgetIds(sheet);
        java.util.ArrayList customWidgetIds = com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet.getCustomWidgetIds(sheet);
        java.util.ArrayList customProviders = com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet.getCustomProviders(sheet);
        if (fromIndex < 0 || toIndex < 0 || fromIndex >= appWidgetIds.size() || toIndex >= appWidgetIds.size()) {
            return false;
        }
        while (customProviders.size() < appWidgetIds.size()) {
            customProviders.add("");
        }
        java.util.Collections.swap(appWidgetIds, fromIndex, toIndex);
        java.util.Collections.swap(customWidgetIds, fromIndex, toIndex);
        java.util.Collections.swap(customProviders, fromIndex, toIndex);
        for (java.util.ArrayList list : new java.util.ArrayList[] {com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet.getViews(sheet),
                com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet.getWidgetItemList(sheet)}) {
            if (fromIndex < list.size() && toIndex < list.size()) {
                java.util.Collections.swap(list, fromIndex, toIndex);
            }
        }
        com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet.getFlipWidgetAdapter(sheet).notifyItemMoved(fromIndex, toIndex);
        com.belnofen.s20.widget.flip.FlipWidgetView.saveWidgetIds(com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet.getLauncher(sheet),
                customWidgetIds, appWidgetIds, customProviders, com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet.getFlipWidgetId(sheet));
        sheet.setCurrentPage(toIndex);
        return true;
    }
}
