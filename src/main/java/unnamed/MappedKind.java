package unnamed;

/**
 * A kind as SwitchMapHolder's table addresses it: by ordinal, three kinds (the table maps ordinal 2). No file names a
 * kind, so each stands under its ordinal (as SchemeType and ModeKind).
 */
public enum MappedKind {
    Kind0,
    Kind1,
    Kind2
}
