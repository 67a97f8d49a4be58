/*
 * Writes one of two Cronet option objects into a JSONObject. The type value picks which static
 * builder helper receives them. 0 passes QuicOptions, and any other value passes DnsOptions.
 */
package unnamed;

import org.chromium.net.CronetEngine;
import org.chromium.net.DnsOptions;
import org.chromium.net.QuicOptions;
import org.json.JSONException;
import org.json.JSONObject;

public final class OptionsApplier implements JsonOptionsPatch {
    public final int optionType;
    public final Object options;

    public OptionsApplier(int type, Object object) {
        optionType = type;
        options = object;
    }

    public final void applyTo(JSONObject object) throws JSONException {
        switch (optionType) {
            case 0:
                // The cast requires options to match the type value, otherwise it throws
                // ClassCastException.
                CronetEngine.Builder.b((QuicOptions) options, object);
                break;
            default:
                CronetEngine.Builder.a((DnsOptions) options, object);
        }
    }
}
