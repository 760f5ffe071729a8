package unnamed;

/** A packed TextUnit's value (ui-unit's TextUnit.value: the float in the low 32 bits), under the name AvatarKt reads it by. */
public final class TextUnits {
    private TextUnits() {
    }

    public static float toFloat(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
