/*
 * Declares one method that reads samples into a buffer.
 */
package unnamed;

public interface SampleReader {
    int read(SampleBuffer buffer, long readPosition, int length, Constraints constraints);
}
