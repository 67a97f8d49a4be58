package unnamed;

/** The failed result of a channel operation (kotlinx.coroutines ChannelResult.Failed); ClosedCause is the closed one. */
public class FailedResult {
}
