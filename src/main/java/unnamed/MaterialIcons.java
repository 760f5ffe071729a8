/*
 * Static helpers for an emoji picker's UI: prebuilt composable lambdas, a vector language icon
 * built once and then cached, and a backward scan that finds where an emoji grapheme ending at a
 * given string offset begins. getPrecedingGraphemeStart tries tag sequences, keycaps, flag pairs,
 * skin-tone sequences and finally single emoji, in that order, and returns on the first match. The
 * last two steps look code points up in EmojiRanges tables through isInAnyRange. When nothing
 * matches, the offset comes back unchanged.
 */
package unnamed;

import android.os.Build;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class MaterialIcons {

    /**
     * Null until getLanguageIcon first runs; afterwards it holds the built icon, which later calls
     * return.
     */
    public static ImageVector cachedLanguageIcon;

    public static final ComposableLambdaImpl fadeInSpec;

    public static final ComposableLambdaImpl fadeOutSpec;

    public static final ComposableLambdaImpl scaleSpec;

    public static final ComposableLambdaImpl slideSpec;

    public static final ComposableLambdaImpl expandSpec;

    public static final ComposableLambdaImpl shrinkSpec;


    /**
     * Boxes the running device's API level.
     */
    public static Integer getSdkInt() {
        return Integer.valueOf(Build.VERSION.SDK_INT);
    }

    static {
        // Each lambda is wrapped with a fixed key and tracking off; the byte passed to
        // SettingsContentLambda or ComposeActionLambda chooses the body it runs.
        fadeInSpec = new ComposableLambdaImpl(292146417, false, new SettingsContentLambda((byte) 25));
        fadeOutSpec = new ComposableLambdaImpl(-725127945, false, new SettingsContentLambda((byte) 26));
        scaleSpec = new ComposableLambdaImpl(959370926, false, new SettingsContentLambda((byte) 27));
        slideSpec = new ComposableLambdaImpl(938101835, false, new SettingsContentLambda((byte) 28));
        expandSpec = new ComposableLambdaImpl(673544656, false, new SettingsContentLambda((byte) 29));
        shrinkSpec = new ComposableLambdaImpl(89600380, false, new ComposeActionLambda((byte) 14));
    }

    public static final ImageVector getLanguageIcon() {
        ImageVector languageIcon = cachedLanguageIcon;
        // Cache hit: the path below is built only on the first call.
        if (languageIcon != null) {
            return languageIcon;
        }
        // The four 24-unit dimensions frame the path coordinates, which all stay between 2 and 22.
        ImageVector.Builder builder = VectorBuilder.create("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int colorStyle = ColorStyle.defaultStyle;
        SolidColor fill = xl8.create(ColorUtils.defaultColor);
        // Outer outline: starting at the top point (11.99, 2), four curves trace a circle of
        // radius 10 around (12, 12).
        VectorPathBuilder pathBuilder = VectorPaths.startAt(11.99f, 2.0f);
        pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
        pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
        pathBuilder.close();
        // Each later moveTo opens a separate closed sub-path inside the circle; all of them go
        // into the same node list.
        pathBuilder.moveTo(18.92f, 8.0f);
        pathBuilder.horizontalLineToRelative(-2.95f);
        pathBuilder.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f);
        pathBuilder.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 4.04f);
        pathBuilder.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f);
        pathBuilder.horizontalLineToRelative(-3.82f);
        pathBuilder.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f);
        pathBuilder.close();
        pathBuilder.moveTo(4.26f, 14.0f);
        pathBuilder.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f);
        float left = 0.1f;
        pathBuilder.reflectiveCurveToRelative(left, -1.36f, 0.26f, -2.0f);
        left = 3.38f;
        pathBuilder.horizontalLineToRelative(left);
        pathBuilder.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f);
        pathBuilder.curveToRelative(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f);
        pathBuilder.lineTo(4.26f, 14.0f);
        pathBuilder.close();
        pathBuilder.moveTo(5.08f, 16.0f);
        left = 2.95f;
        pathBuilder.horizontalLineToRelative(left);
        pathBuilder.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f);
        pathBuilder.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f);
        ExceptionFactory.addSegment(pathBuilder, 8.03f, 8.0f, 5.08f, 8.0f);
        pathBuilder.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f);
        pathBuilder.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 19.96f);
        pathBuilder.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f);
        pathBuilder.horizontalLineToRelative(3.82f);
        pathBuilder.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f);
        ExceptionFactory.addSegment(pathBuilder, 14.34f, 14.0f, 9.66f, 14.0f);
        pathBuilder.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f);
        pathBuilder.curveToRelative(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f);
        pathBuilder.horizontalLineToRelative(4.68f);
        pathBuilder.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f);
        pathBuilder.curveToRelative(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(14.59f, 19.56f);
        pathBuilder.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f);
        pathBuilder.horizontalLineToRelative(2.95f);
        pathBuilder.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f);
        pathBuilder.close();
        pathBuilder.moveTo(16.36f, 14.0f);
        pathBuilder.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f);
        pathBuilder.curveToRelative(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f);
        pathBuilder.horizontalLineToRelative(3.38f);
        pathBuilder.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f);
        pathBuilder.horizontalLineToRelative(-3.38f);
        pathBuilder.close();
        // All sub-paths are added as one path, filled with the solid color made above.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
        ImageVector imageVector = builder.build();
        // Stores the icon so the next call takes the early return.
        cachedLanguageIcon = imageVector;
        return imageVector;
    }

    /**
     * Treats ranges as a flat list of inclusive start and end pairs, so its length must be even.
     * For example, {10, 20, 30, 40} matches 15 and 30 but not 25. An empty array matches nothing.
     */
    public static final boolean isInAnyRange(int[] ranges, int codePoint) {
        int i = 0;
        while (i < ranges.length) {
            int start = ranges[i];
            int end = ranges[i + 1];
            if (start <= codePoint && codePoint <= end) {
                return true;
            }
            i += 2;
        }
        return false;
    }

    /**
     * Scans backward from UTF-16 offset i and returns the offset where an emoji sequence ending
     * exactly at i begins. It returns i itself when no emoji ends there, and 0 when i is 0.
     */
    public static final int getPrecedingGraphemeStart(int i, String str) {
        if (i != 0) {
            Integer num = null;
            // Tag sequence: black flag followed by tag characters and a cancel tag
            Integer tagSequenceStart;
            if (i != 0) {
                int codePointBefore = str.codePointBefore(i);
                if (codePointBefore == 917631) {
                    int charCount = i - Character.charCount(codePointBefore);
                    int tagCount = 0;
                    int tagCodePoint;
                    // After the cancel tag, this loop counts tag characters backward; it stops at
                    // the first code point outside the tag range or at the start of the string.
                    for (; charCount > 0; charCount -= Character.charCount(tagCodePoint)) {
                        tagCodePoint = str.codePointBefore(charCount);
                        if (917536 > tagCodePoint || tagCodePoint >= 917631) {
                            break;
                        }
                        tagCount++;
                    }
                    // A match needs at least one tag character and a black flag just before them;
                    // the flag's offset is returned, so the whole sequence counts as one unit.
                    if (tagCount != 0 && charCount != 0) {
                        int baseCodePoint = str.codePointBefore(charCount);
                        if (baseCodePoint == 127988) {
                            tagSequenceStart = charCount - Character.charCount(baseCodePoint);
                        } else {
                            tagSequenceStart = null;
                        }
                    } else {
                        tagSequenceStart = null;
                    }
                } else {
                    tagSequenceStart = null;
                }
            } else {
                tagSequenceStart = null;
            }
            if (tagSequenceStart != null) {
                return tagSequenceStart;
            }
            // Keycap sequence: '#', '*' or a digit, optional variation selector, combining keycap
            Integer keycapStart;
            if (i != 0) {
                int codePointBefore = str.codePointBefore(i);
                if (codePointBefore == 8419) {
                    // Steps past the combining keycap and, if present, one variation selector
                    // before checking the key character.
                    int charCount2 = i - Character.charCount(codePointBefore);
                    if (charCount2 > 0) {
                        int selector = str.codePointBefore(charCount2);
                        if (selector == 65039) {
                            charCount2 -= Character.charCount(selector);
                        }
                    }
                    if (charCount2 != 0) {
                        int keyCodePoint = str.codePointBefore(charCount2);
                        if (keyCodePoint == 35 || keyCodePoint == 42
                                || 48 <= keyCodePoint && keyCodePoint < 58) {
                            // For a digit 1, a variation selector and a keycap (one char each)
                            // with i = 3, the selector is skipped to offset 1 and the digit's
                            // start, 0, is returned.
                            keycapStart = charCount2 - Character.charCount(keyCodePoint);
                        } else {
                            keycapStart = null;
                        }
                    } else {
                        keycapStart = null;
                    }
                } else {
                    keycapStart = null;
                }
            } else {
                keycapStart = null;
            }
            if (keycapStart != null) {
                return keycapStart;
            }
            // Pairs of regional indicators form a flag
            Integer flagStart;
            if (i >= 2) {
                int indicatorCount = 0;
                // Regional indicators are supplementary code points of two UTF-16 chars each, so
                // the scan steps by 2 and counts the consecutive indicators that end at i.
                for (int i5 = i; i5 > 0; i5 -= 2) {
                    int codePointBefore4 = str.codePointBefore(i5);
                    if (127462 > codePointBefore4 || codePointBefore4 >= 127488) {
                        break;
                    }
                    indicatorCount++;
                }
                // Only an even run matches, and only the last pair is taken: with four indicators
                // (eight chars) and i = 8 the result is 4. An odd run falls through to the later
                // checks.
                if (indicatorCount >= 2 && indicatorCount % 2 == 0) {
                    flagStart = i - 4;
                } else {
                    flagStart = null;
                }
            } else {
                flagStart = null;
            }
            if (flagStart != null) {
                return flagStart;
            }
            // Skin tone modifier following a modifier base
            Integer modifierStart;
            if (i != 0) {
                int codePointBefore5 = str.codePointBefore(i);
                if (127995 <= codePointBefore5 && codePointBefore5 < 128000) {
                    // Skips the skin tone modifier and an optional variation selector, then
                    // requires the code point before them to be listed in
                    // EmojiRanges.skinToneBases.
                    int charCount3 = i - Character.charCount(codePointBefore5);
                    if (charCount3 > 0) {
                        int selector = str.codePointBefore(charCount3);
                        if (selector == 65039) {
                            charCount3 -= Character.charCount(selector);
                        }
                    }
                    if (charCount3 != 0) {
                        int baseCodePoint = str.codePointBefore(charCount3);
                        if (isInAnyRange(EmojiRanges.skinToneBases, baseCodePoint)) {
                            modifierStart = charCount3 - Character.charCount(baseCodePoint);
                        } else {
                            modifierStart = null;
                        }
                    } else {
                        modifierStart = null;
                    }
                } else {
                    modifierStart = null;
                }
            } else {
                modifierStart = null;
            }
            if (modifierStart != null) {
                return modifierStart;
            }
            // Single emoji, optionally followed by a variation selector
            if (i != 0) {
                int codePointBefore;
                int n2;
                int hasSelector;
                // With a trailing variation selector the base must be in variationBases. Without
                // one it must be in defaultEmoji and must not be a regional indicator or a skin
                // tone modifier, since the earlier steps handle those only as pairs or as
                // suffixes.
                if (i > 0 && (codePointBefore = str.codePointBefore(i)) == 65039) {
                    n2 = i - Character.charCount(codePointBefore);
                    hasSelector = 1;
                } else {
                    hasSelector = 0;
                    n2 = i;
                }
                if (n2 != 0) {
                    int codePointBefore6 = str.codePointBefore(n2);
                    if (hasSelector != 0 && isInAnyRange(EmojiRanges.variationBases, codePointBefore6)) {
                        num = n2 - Character.charCount(codePointBefore6);
                    } else if (hasSelector == 0 && isInAnyRange(EmojiRanges.defaultEmoji, codePointBefore6)
                            && (127462 > codePointBefore6 || codePointBefore6 >= 127488)
                            && (127995 > codePointBefore6 || codePointBefore6 >= 128000)) {
                        num = n2 - Character.charCount(codePointBefore6);
                    }
                }
            }
            // num stays null when no rule matched, so i is returned unchanged.
            if (num != null) {
                i = num;
            }
        }
        return i;
    }
}
