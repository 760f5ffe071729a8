package unnamed;

/**
 * Supplies a value together with the Reply returned by getSource.
 */
public interface ValueProvider3 {
   Object getValue();

   Reply getSource();
}
