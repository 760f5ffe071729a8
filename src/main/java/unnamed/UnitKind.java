package unnamed;

/**
 * A packed TextUnit's type (ui-unit's TextUnitType): the bits above the float, 0 unspecified, 1 sp,
 * 2 em.
 */
public enum UnitKind {
    UNSPECIFIED,
    SP,
    EM
}
