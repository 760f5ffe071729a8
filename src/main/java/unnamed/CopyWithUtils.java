/*
 * Merges optional paragraph settings onto a base ParagraphSpec. A 0 int code, a null object and a
 * line height with no unit bits each mean keep the base value. copyWith first checks whether every
 * given value is unset or already equal to the base, and in that case returns the base object
 * itself without allocating; otherwise it builds a new spec field by field.
 */
package unnamed;

public abstract class CopyWithUtils {

    public static final int DEFAULT_FLAGS = 0;

    public static final long DEFAULT_MASK;

    static {
        UnitType[] types = UnitValues.TYPES;
        DEFAULT_MASK = UnitValues.UNSPECIFIED;
    }

    /**
     * Returns a copy of {@code base} in which every given value that is set replaces the base value.
     * Returns {@code base} itself when nothing would change.
     */
    public static final ParagraphSpec copyWith(ParagraphSpec base, int align, int direction, long lineHeight,
            IndentSpec indent, PlatformSpec platformStyle, LineHeightSpec lineHeightStyle, int lineBreak,
            int hyphens, MotionSpec motion) {
        if (align == 0 || align == base.align) {
            UnitType[] types = UnitValues.TYPES;
            // a line height without unit bits counts as unspecified
            if (((lineHeight & 0xff00000000L) == 0L || UnitValues.equal(lineHeight, base.lineHeight))
                    && (indent == null || indent.equals(base.indent))
                    && (direction == 0 || direction == base.direction)
                    && (platformStyle == null || platformStyle.equals(base.platformStyle))
                    && (lineHeightStyle == null || lineHeightStyle.equals(base.lineHeightStyle))
                    && (lineBreak == 0 || lineBreak == base.lineBreak)
                    && (hyphens == 0 || hyphens == base.hyphens)
                    && (motion == null || motion.equals(base.motion))) {
                return base;
            }
        }
        UnitType[] types = UnitValues.TYPES;
        // Bits 32 to 39 hold the unit. For example, a lineHeight with those bits all zero keeps
        // base.lineHeight, while a lineHeight with any of them set is taken as given.
        long mergedLineHeight = (lineHeight & 0xff00000000L) == 0L ? base.lineHeight : lineHeight;
        IndentSpec mergedIndent = indent == null ? base.indent : indent;
        int mergedAlign = align == 0 ? base.align : align;
        int mergedDirection = direction == 0 ? base.direction : direction;
        PlatformSpec basePlatformStyle = base.platformStyle;
        // This gives the same outcome as the other merges: a null platformStyle keeps the base
        // value, even when that is null too, and a non-null one replaces it.
        PlatformSpec mergedPlatformStyle = basePlatformStyle != null && platformStyle == null ? basePlatformStyle : platformStyle;
        LineHeightSpec mergedLineHeightStyle = lineHeightStyle == null ? base.lineHeightStyle : lineHeightStyle;
        int mergedLineBreak = lineBreak == 0 ? base.lineBreak : lineBreak;
        int mergedHyphens = hyphens == 0 ? base.hyphens : hyphens;
        MotionSpec mergedMotion = motion == null ? base.motion : motion;
        return new ParagraphSpec(mergedAlign, mergedDirection, mergedLineHeight, mergedIndent, mergedPlatformStyle,
                mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
    }
}
