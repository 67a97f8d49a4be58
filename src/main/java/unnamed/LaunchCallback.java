package unnamed;

/** Told about a launch (IntentAction). */
public interface LaunchCallback {
}
