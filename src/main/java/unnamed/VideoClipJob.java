package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

/** A clip of the video clip editor to write (TaskRunnable3 kind 9): its source, output and options. */
public final class VideoClipJob {
    public String inputPath;
    public String outputPath;
    public Uri inputUri;
    public ContentResolver contentResolver;
    public Context context;
    public ActivityCallback callback;
    public Object filter;
    public int fillMode;
    public VideoSize outputSize;
    public Object preset;
    public int bitrate = -1;
    public Object audioOption;
    public Object scaleOption;
    public Object flipOption;
    public ExecutorService executor;
}
