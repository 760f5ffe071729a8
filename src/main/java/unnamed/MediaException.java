package unnamed;

import java.io.IOException;

/**
 * A read failure that the readers' throws lists name (ByteReader.read, TimedEventListener.onSeek);
 * no file builds or reads one.
 */
public final class MediaException extends IOException {
}
