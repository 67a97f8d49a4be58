package unnamed;

/** Told each new gravity reading (x, y, z) while it is registered with GravitySensorManager. */
public interface GravityListener {
    void onGravityChanged(float[] values);
}
