package unnamed;

/** A free-style layout read from JSON; customPattern is the user's own pattern, if any. */
public class JsonFreeStyleConfig implements FreeStyleConfig {
    public Object customPattern;
    public int switchPattern;
    public int appsCount;

    @Override
    public int getSwitchPattern() {
        return switchPattern;
    }

    @Override
    public int getAppsCount() {
        return appsCount;
    }
}
