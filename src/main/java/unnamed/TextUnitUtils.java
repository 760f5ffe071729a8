package unnamed;

/**
 * ui-unit's TextUnit members for Java (their own names, equals-impl0 and toString-impl, are no Java
 * names), over the packed value: the type in the bits above the low 32, the float in the low 32.
 */
public final class TextUnitUtils {
    /** The unit types by their packed index, as ui-unit keeps them. */
    public static final UnitKind[] b = UnitKind.values();

    private TextUnitUtils() {
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    public static String format(long packed) {
        return DpUtils.formatTextUnit(packed);
    }
}
