/*
 * Declares a shared API descriptor, built once when the class loads from a TelemetryClientBuilder
 * and a PlatformHelper, and a client whose constructor passes its four arguments unchanged to
 * ServiceClient.
 */
package unnamed;

import android.content.Context;

public final class ClientTelemetryClient extends ServiceClient {

    public static final PathPoint API;

    static {
        PlatformHelper platformHelper = new PlatformHelper(12);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        API = new PathPoint("ClientTelemetry.API", clientBuilder, platformHelper);
    }

    public ClientTelemetryClient
            (Context context, PathPoint pathPoint, DefaultHolder defaultHolder, ClientSettings clientSettings) {
        super(context, pathPoint, defaultHolder, clientSettings);
    }
}
