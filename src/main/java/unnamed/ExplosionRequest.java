package unnamed;

/** A firework that has been launched: where it bursts, and after how many seconds. */
public final class ExplosionRequest {
    public final int[] position;
    public final float delay;

    public ExplosionRequest(int[] position, float delay) {
        this.position = position;
        this.delay = delay;
    }
}
