package unnamed;

/**
 * The last measurement a layout recorded (ScreenContentLambda2 8, a measured size and the amount consumed of it):
 * the size, and whether one was recorded yet.
 */
public final class ChapterItem {
    public boolean hasValue;
    public int storedValue;
}
