/*
 * Declares a closeable, flushable destination that takes buffers at given offsets and exposes a
 * timeline object.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {

    hc9 getTimeline();

    void write(long offset, Buffer2 mediaSample);

    @Override
    void close();

    @Override
    void flush();
}
