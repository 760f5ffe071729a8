/*
 * Discards whatever sample data reaches it: packet bytes are skipped in place, input is read into
 * a reused scratch buffer and dropped, and the metadata and holder callbacks do nothing.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.io.EOFException;

public final class BufferedStreamSource implements TrackSampleSink {
   public final byte[] readBuffer;

   public BufferedStreamSource() {
      super();
      this.readBuffer = new byte[4096];
   }

   @Override
   public final void onMetadata(long timestamp, int flags, int length, int offset, MetadataInfo info) {
   }

   @Override
   public final void consumePacket(ParsableByteArray reader, int length, int mode) {
      reader.skipBytes(length);
   }

   @Override
   public final int readFrom(ByteReader input, int length, boolean allowEnd) {
      try {
         byte[] buffer = this.readBuffer;
         // At most 4096 bytes are read per call. With length 10000 the read asks for 4096 and
         // returns however many arrived, so draining the rest takes more calls.
         int read = input.read(buffer, 0, Math.min(buffer.length, length));
         // A result of -1 marks end of input. It is returned as -1 only when allowEnd is true;
         // otherwise EOFException is raised.
         if (read == -1) {
            if (!allowEnd) {
               throw new EOFException();
            } else {
               return -1;
            }
         } else {
            return read;
         }
      } catch (Throwable thrown) {
         // The caught exception, EOFException included, reaches the caller as it is rather than
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void setHolder(CoroutineScopeHolder holder) {
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
