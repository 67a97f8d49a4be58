package unnamed;

/**
 * The state of a measuring pass: what is being measured (its holder).
 */
public class MeasureState {
    public Object holder;
}
