package unnamed;

/** Hears a level slider. */
public interface LevelChangeListener {
    void onLevelChanged(int level);
}
