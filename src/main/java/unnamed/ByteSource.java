/*
 * A Closeable byte source that reads up to a limit into a Buffer2 and exposes its Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
  public abstract Timeout timeout();
  public abstract long readInto(long limit, Buffer2 sink);
}
