package unnamed;

/** A free-style widget's layout: its switch pattern and how many apps it holds. */
public interface FreeStyleConfig {
    int getSwitchPattern();

    int getAppsCount();
}
