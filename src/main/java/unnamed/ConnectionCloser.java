/*
 * Runs one of four actions on an aw2, chosen by the kind given to the constructor. Case 0 closes
 * its channel n, and case 1 adds one to x. Case 2 closes its yv2 output and its HTTP connection.
 * Any other kind adds m to e and hands a new task to d under the name fireOpenConnection.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.channels.Channel;

public final class ConnectionCloser implements Runnable {
    public final int kind;
    public final aw2 owner;

    public ConnectionCloser(aw2 request, int i) {
        this.kind = i;
        this.owner = request;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        aw2 request = this.owner;
        switch (kind) {
            case 0:
                Channel channel = request.n;
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // n is cleared even when close throws.
                    request.n = null;
                }
                return;
            case 1:
                request.x++;
                return;
            case 2:
                yv2 outputChannel = request.r;
                if (outputChannel != null) {
                    try {
                        // The compareAndSet from false to true on j lets only the first caller
                        // close k; a repeat finds j already true and skips the close.
                        if (outputChannel.k != null && outputChannel.j.compareAndSet(false, true)) {
                            outputChannel.k.close();
                        }
                    } catch (IOException e2) {
                        Log.e("aw2", "Exception when closing OutputChannel", e2);
                    }
                }
                HttpURLConnection httpURLConnection = request.q;
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                    // q is cleared after disconnecting, so a second run of case 2 skips it.
                    request.q = null;
                }
                return;
            default:
                request.e.add(request.m);
                sv2 sv2Var = new sv2(request, 1);
                request.d(new uv2(request, sv2Var, 1), "fireOpenConnection");
                return;
        }
    }
}
