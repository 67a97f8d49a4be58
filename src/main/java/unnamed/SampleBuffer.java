package unnamed;

/**
 * The buffer that SampleReader.read fills; no member of it is called.
 */
public class SampleBuffer {
}
