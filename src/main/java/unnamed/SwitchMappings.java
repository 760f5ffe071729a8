/*
 * Holds a table from each InputSize constant's position to a case number from 1 to 4, for
 * switching over InputSize.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$unnamed$InputSize;

    static {
        // The table is sized by the enum's value count, and any slot not set below stays 0. Each
        // NoSuchFieldError is ignored, so one failed entry does not stop the others.
        int[] iArr = new int[InputSize.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$InputSize = iArr;
    }
}
