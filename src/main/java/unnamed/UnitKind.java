package unnamed;

/**
 * A packed TextUnit's type (ui-unit's TextUnitType): the bits above the float, 0 unspecified, 1 sp,
 * 2 em, and the suffix a value of that type prints with.
 */
public enum UnitKind {
    UNSPECIFIED(null),
    SP("sp"),
    EM("em");

    public final String suffix;

    UnitKind(String suffix) {
        this.suffix = suffix;
    }
}
