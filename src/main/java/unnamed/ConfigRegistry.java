package unnamed;

/** The launcher's shared config objects. */
public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();

    /** A holder of one shared object. */
    public static final class Holder {
        public final Object value;

        Holder(Object value) {
            this.value = value;
        }
    }

    private final Holder resetHolder = new Holder(new ResetConfigApplier());

    public Holder resetHolder() {
        return resetHolder;
    }
}
