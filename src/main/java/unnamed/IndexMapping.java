package unnamed;

/**
 * Maps a text offset forward (original to transformed) and back (transformed to original).
 */
public interface IndexMapping {
   int mapForward(int index);

   int mapBack(int index);
}
