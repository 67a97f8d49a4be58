package unnamed;

public abstract class Defaults {
    public static final HashConfig DEFAULT_CONFIG;

    static {
        DefaultContent content = DefaultContent.INSTANCE;
        // Built once when the class loads and shared by all users.
        DEFAULT_CONFIG = new HashConfig(content, false, 997835932);
    }
}
