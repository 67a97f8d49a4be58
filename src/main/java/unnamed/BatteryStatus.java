/*
 * Holds one battery reading as plain final values, set once in the constructor and never changed.
 */
package unnamed;

/** One reading of the battery broadcast: level of scale, percent, charging state and health. */
public final class BatteryStatus {
    public final int level;
    public final int scale;
    /**
     * Kept as given: nothing here derives it from level and scale.
     */
    public final int percent;
    public final int status;
    public final boolean plugged;
    public final int health;
    public final int temperature;
    public final int voltage;

    public BatteryStatus(int level, int scale, int percent, int status, boolean plugged, int health, int temperature, int voltage) {
        this.level = level;
        this.scale = scale;
        this.percent = percent;
        this.status = status;
        this.plugged = plugged;
        this.health = health;
        this.temperature = temperature;
        this.voltage = voltage;
    }
}
