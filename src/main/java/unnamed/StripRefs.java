package unnamed;

/**
 * A chat row's drawing order in the list (ContactPickerContent: the row at position p draws at -p,
 * so a row sliding past a later one stays over it); SlideSpec.toModifier turns it into the row's
 * zIndex.
 */
public final class StripRefs {
    public final float zIndex;

    public StripRefs(float zIndex) {
        this.zIndex = zIndex;
    }
}
