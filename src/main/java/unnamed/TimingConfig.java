/*
 * DensityValue with fixed values: a duration of 300, a start delay of 400, no repeat delay and a
 * scale of 16.
 */
package unnamed;

public final class TimingConfig implements DensityValue{

  @Override
  public final long getDuration() {
    return 300L;
  }


  @Override
  public final long getStartDelay() {
    return 400L;
  }


  @Override
  public final long getRepeatDelay() {
    return 0L;
  }


  @Override
  public final float getScale() {
    return 16.0F;
  }
}
