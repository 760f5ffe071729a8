/*
 * Groups attribute resource ids into six static int arrays, one per attribute set, each listed in
 * ascending order. Some ids appear in more than one array: 16843173 opens both appearanceAttrs and
 * iconAttrs, and marginAttrs takes two values from paddingAttrs and one from layoutAttrs. The
 * arrays are built once at class load and hold constants only.
 */
package unnamed;

/**
 * Styleable attribute id arrays.
 */
public abstract class StyleableAttrs {

    public static final int[] appearanceAttrs = {
        16843173,
        16843551,
        16844359,
        2130968627,
        2130969304
    };

    public static final int[] paddingAttrs = {
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186
    };

    public static final int[] layoutAttrs = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969177,
        2130969187,
        2130969188,
        2130969189,
        2130970027
    };

    public static final int[] marginAttrs = {
        2130969185,
        2130969186,
        2130969188
    };

    public static final int[] textAttrs = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };

    public static final int[] iconAttrs = {
        16843173,
        16844052
    };
}
