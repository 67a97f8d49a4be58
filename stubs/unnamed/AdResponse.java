package unnamed;

/**
 * Stand-in for the mobile ads SDK's (an ad service, not part of this program) answer to a failed
 * ad request, with its error code.
 */
public class AdResponse {
    /** The SDK's code of a request that no ad filled. */
    public static final int NO_FILL = 3;
    public final int errorCode;

    public AdResponse(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
