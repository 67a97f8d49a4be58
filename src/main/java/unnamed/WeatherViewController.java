package unnamed;

/** A weather view's fetch (TaskRunnable2's default kind): key is its location. */
public final class WeatherViewController {
    public final String key;

    public WeatherViewController(String key) {
        this.key = key;
    }
}
