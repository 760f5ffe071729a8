/*
 * A DataSink usable as a writable NIO channel; withLabel yields another SinkChannel.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface SinkChannel extends DataSink, WritableByteChannel {
    SinkChannel withLabel(String label);
}
