package unnamed;

/**
 * The read constraints that SampleReader.read takes; no member of it is called.
 */
public class Constraints {
}
