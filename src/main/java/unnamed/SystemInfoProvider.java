package unnamed;

import android.content.Context;

/**
 * The system-info plug-in's provider: its plug-in, whose host context (handed in by the program
 * that loads the plug-in) the battery and memory readers query.
 */
public class SystemInfoProvider {
    public Plugin plugin;

    public interface Plugin {
        Context getHostContext();
    }
}
