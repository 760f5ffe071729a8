package unnamed;

import java.io.Closeable;
import java.io.File;

/**
 * A lease file that holds a decrypted copy of a file-store entry (WorkerCoroutine kind 0 writes it
 * owner-only). The snapshot owns the file from then on: closing it deletes the copy.
 */
public final class FileSnapshot implements Closeable {
    public final File file;

    public FileSnapshot(File file) {
        this.file = file;
    }

    @Override
    public void close() {
        this.file.delete();
    }
}
