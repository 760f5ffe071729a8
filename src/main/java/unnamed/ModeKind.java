package unnamed;

/**
 * A mode's kind as the switch tables over it (EnumOrdinalMap, SwitchMaps, ModeSwitchMap) address it: by ordinal, four
 * kinds (EnumOrdinalMap maps ordinals 0 to 3). No file names a kind, so each stands under its ordinal; OpcodeFunction's
 * kind 22 saves a mode's kind by its name.
 */
public enum ModeKind implements OpcodeFunction.ModeKind {
    Kind0,
    Kind1,
    Kind2,
    Kind3
}
