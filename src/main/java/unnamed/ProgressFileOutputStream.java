/*
 * A file stream that reports progress to one of two AsyncTask types after each array write. The
 * constructor used fixes kind: 0 for WriteProgressTask and 1 for UploadTask. Each write first
 * sends the bytes to the file. It then adds the byte count to that task's running total and passes
 * the new total to the task's notifyProgress.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ProgressFileOutputStream extends FileOutputStream {
    public final int kind;
    public final AsyncTask task;

    public ProgressFileOutputStream(WriteProgressTask writeProgressTask, File file) throws FileNotFoundException {
        super(file);
        // Fails fast with NullPointerException on a null file. The kind-1 constructor has no such
        // check.
        file.getClass();
        this.kind = 0;
        this.task = writeProgressTask;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        int kind = this.kind;
        AsyncTask asyncTask = this.task;
        switch (kind) {
            case 0:
                bArr.getClass();
                // Progress is counted only after super.write returns, so a write that throws
                // leaves the total unchanged.
                super.write(bArr, i, i2);
                WriteProgressTask writeProgressTask = (WriteProgressTask) asyncTask;
                // Only the written length counts, not the offset: write(buf, 100, 4096) adds 4096
                // to the total.
                writeProgressTask.written += i2;
                Integer[] numArr = new Integer[1];
                numArr[0] = Integer.valueOf(writeProgressTask.written);
                WriteProgressTask.notifyProgress(writeProgressTask, numArr);
                return;
            default:
                super.write(bArr, i, i2);
                UploadTask uploadTask = (UploadTask) asyncTask;
                uploadTask.uploaded += i2;
                Integer[] numArr2 = new Integer[1];
                numArr2[0] = Integer.valueOf(uploadTask.uploaded);
                UploadTask.notifyProgress(uploadTask, numArr2);
                return;
        }
    }

    public ProgressFileOutputStream(UploadTask uploadTask, File file) throws FileNotFoundException {
        super(file);
        this.kind = 1;
        this.task = uploadTask;
    }
}
