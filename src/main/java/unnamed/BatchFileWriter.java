package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes item bytes to a batch file.
 */
public class BatchFileWriter {
    /**
     * Writes data, after what the file holds when append is true; false when the write fails.
     */
    public boolean writeData(File file, byte[] data, boolean append) {
        // try-with-resources closes the stream on both success and failure. A missing file is
        // created, and with append false its old content is replaced. A file that cannot be opened
        // also ends in the catch, because FileNotFoundException is an IOException.
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
