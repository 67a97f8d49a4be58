package unnamed;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the video clip editor's transcoding engine (a video renderer that no registry
 * serves here), with the members that TaskRunnable3 kind 9 calls: it writes the source video to
 * the output file unchanged; size, rotation, bitrate, filter and fill mode are not applied.
 */
public final class VideoTranscoder {
    public ConfigHolder listener;
    public FileDescriptor inputFd;

    public void start(String outputPath, VideoSize outputSize, Object preset, int bitrate, Object audioOption,
            int rotation, VideoSize sourceSize, int fillMode, Object scaleOption, Object flipOption) throws IOException {
        try (FileInputStream in = new FileInputStream(inputFd); FileOutputStream out = new FileOutputStream(outputPath)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
