package unnamed;

/** The eye-protection screen's name for OsCompat. */
public final class ProtectionUtil extends OsCompat {
}
