package unnamed;

/** What gives its current size as a packed long (SuspendableSupplier kind 6 boxes it in a SizeValue). */
public interface SizeSource {
    long currentSize();
}
