package unnamed;

/**
 * A state's kind as the switch tables over it (EnumOrdinalMap, SwitchMaps) address it: by ordinal, four kinds
 * (SwitchMaps maps ordinals 0 to 3). No file names a kind, so each stands under its ordinal.
 */
public enum StateKind {
    Kind0,
    Kind1,
    Kind2,
    Kind3
}
