package unnamed;

/** The actions of the bottom action bar. */
public enum BottomAction {
    APPLY
}
