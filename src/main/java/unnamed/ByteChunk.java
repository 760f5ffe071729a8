/*
 * Pairs a byte array with an int count, both fixed at construction.
 */
package unnamed;

public final class ByteChunk {
   public final byte[] data;
   public final int count;

   public ByteChunk(int count, byte[] data) {
      this.data = data;
      this.count = count;
   }
}
