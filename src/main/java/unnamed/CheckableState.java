package unnamed;

/** A row's checked state. */
public interface CheckableState {
    void setChecked(boolean checked);
}
