/*
 * Declares one read into a range of buffer, given by offset and length, that returns an int.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws NetworkException, DataReadException, DataSourceException, WrappedException, WrappedException2, WrappedError;
}
