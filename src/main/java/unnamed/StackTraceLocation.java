package unnamed;

import androidx.webkit.StartUpLocation;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * An implementation of {@link StartUpLocation} that reports the stack trace of a {@link Throwable}
 */
public final class StackTraceLocation implements StartUpLocation {

    public final Throwable error;

    public StackTraceLocation(Throwable error) {
        this.error = error;
    }

    @Override
    public String getStackInformation() {
        StringWriter stringWriter = new StringWriter();
        // Rebuilt on every call, including any causes printStackTrace prints. A StringWriter needs
        // no closing.
        error.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }
}
