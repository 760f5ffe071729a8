package unnamed;

public abstract class SchemeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SchemeType;

    static {
        // maps enum ordinals to switch case labels
        int[] ordinals = new int[SchemeType.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SchemeType = ordinals;
    }
}
