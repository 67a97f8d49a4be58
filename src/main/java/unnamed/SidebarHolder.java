package unnamed;

import com.belnofen.s20.slidingmenu.custom.SidebarEditActivity;

/** A row of the sidebar editor's list of shown items; its remove button moves the item to the hidden ones (ClickActionListener kind 6). */
public final class SidebarHolder {
    public final SidebarEditActivity activity;

    public SidebarHolder(SidebarEditActivity activity) {
        this.activity = activity;
    }
}
