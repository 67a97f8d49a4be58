package unnamed;

/**
 * Stand-in for the mobile ads SDK's (an ad service, not part of this program) load error, which it
 * hands to the load callback (AdLoadCallback.onFailure). The stand-in loads no ad: each request
 * ends in this failure with AdResponse.NO_FILL.
 */
public class AdFailure extends AdResponse {
    public AdFailure(int errorCode) {
        super(errorCode);
    }
}
