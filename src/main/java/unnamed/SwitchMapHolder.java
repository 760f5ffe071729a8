/*
 * Holds an int array sized to the number of MappedKind constants. Only index 2 is set, to 1; every
 * other entry stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$MappedKind;

    static {
        int[] iArr = new int[MappedKind.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedKind = iArr;
    }
}
