/*
 * Builds, when the class loads, an array that turns a ModeKind ordinal into a switch case number.
 * Ordinals 0 to 3 map to 1 to 4, and any other slot stays 0.
 */
package unnamed;

// ordinal-to-case tables for switches over the enums
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] is = new int[ModeKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeKind = is;
        // The StateKind table maps ordinal 1 to 1, 2 to 2 and 0 to 3.
        int[] is1 = new int[StateKind.values().length];
        try {
            is1[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is1[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is1[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
