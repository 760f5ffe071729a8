package unnamed;

/**
 * A scheme's type as SchemeSwitchMap's table addresses it: by ordinal, two types (ordinals 0 and 1). No file names a
 * type, so each stands under its ordinal.
 */
public enum SchemeType {
    Type0,
    Type1
}
