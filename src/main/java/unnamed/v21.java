package unnamed;

/**
 * Holds one int, given at construction (IntValueHolder hands it straight on).
 */
public class v21 {
    public final int value;

    public v21(int value) {
        this.value = value;
    }
}
