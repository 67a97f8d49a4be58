package unnamed;

/** Receives the value that a measure policy measures. */
public final class MeasureOutput {
    public int value;

    public void setValue(int value) {
        this.value = value;
    }
}
