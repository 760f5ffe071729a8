package unnamed;

/** Float comparison for drag and scroll amounts (ScopedAction 13). */
public final class MessageUtils2 {
    private MessageUtils2() {
    }

    /** Whether the amount is under half a pixel either way, too small to move anything. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
