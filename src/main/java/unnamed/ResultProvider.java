package unnamed;

/** Gives what a pass over a text collected. */
public interface ResultProvider {
    Object getResult();
}
