/*
 * Three static helpers. The first parses a media type string into its type, subtype and
 * parameters. The second builds a filled colour-lens vector icon and keeps it in a static cache.
 * The third paints a layout's background onto a Canvas2. drawPainter clips to the layout's size
 * only when the layout is visible and its mode is not 3, and it undoes the clip in a finally
 * block. The three composable lambda fields are built once when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public abstract class VectorIconUtil {
    public static CodecHolder cachedColorLens;
    public static final ComposableLambda4 FIRST_LAMBDA = new ComposableLambda4(1781827473, false, new IconLambda((byte) 24));
    public static final ComposableLambda4 SECOND_LAMBDA = new ComposableLambda4(-563059983, false, new IconLambda((byte) 25));
    public static final ComposableLambda4 THIRD_LAMBDA = new ComposableLambda4(1056081392, false, new IconLambda2((byte) 10));

    /**
     * The string must not be null (getClass throws). PATTERN must match at offset 0, and its
     * groups 1 and 2 become the type and subtype. They are lower-cased with Locale.ROOT so that
     * the device language cannot change how letters map.
     */
    public static ParsedMediaType parseMediaType(String str) {
        str.getClass();
        AvailabilityQuery matchAt = ParsedMediaType.PATTERN.matchAt(0, str);
        if (matchAt == null) {
            // If fail returns instead of throwing, the method returns null.
            PagerScope.fail("No subtype found for: \"", str, 34);
            return null;
        }
        String lowerCase = ((String) ((MatcherGroupList) matchAt.values()).get(1)).toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String lowerCase2 = ((String) ((MatcherGroupList) matchAt.values()).get(2)).toLowerCase(Locale.ROOT);
        lowerCase2.getClass();
        ArrayList arrayList = new ArrayList();
        // Parameters are stored flat in one list as name, value, name, value, which becomes the
        // String array given to ParsedMediaType.
        int end = matchAt.range().end;
        // Collect name/value pairs of the parameters that follow the type
        while (true) {
            // Each match starts one character past the previous match's end; once that passes the
            // string's end, the result is returned.
            int i = end + 1;
            if (i >= str.length()) {
                return new ParsedMediaType(str, lowerCase, lowerCase2, (String[]) arrayList.toArray(new String[0]));
            }
            AvailabilityQuery matchAt2 = ParsedMediaType.PARAMETER_PATTERN.matchAt(i, str);
            if (matchAt2 != null) {
                MatcherGroups groups = matchAt2.groups;
                MatcherGroup group = groups.group(1);
                String str2 = group != null ? group.value : null;
                // A match with no name group adds no pair and only moves the position forward.
                if (str2 == null) {
                    end = matchAt2.range().end;
                } else {
                    MatcherGroup group2 = groups.group(2);
                    String str3 = group2 != null ? group2.value : null;
                    // With no group 2, group 3 must be present (getClass throws otherwise). A
                    // group 2 value wrapped in single quotes loses them only if it has more than
                    // two characters: 'abc' becomes abc, while '' stays as it is.
                    if (str3 == null) {
                        MatcherGroup group3 = groups.group(3);
                        group3.getClass();
                        str3 = group3.value;
                    } else if (StringUtils.startsWith(str3, '\'') && StringUtils.endsWith(str3, '\'') && str3.length() > 2) {
                        int length = str3.length() - 1;
                        str3 = str3.substring(1, length);
                    }
                    arrayList.add(str2);
                    arrayList.add(str3);
                    end = matchAt2.range().end;
                }
            } else {
                // Any text that PARAMETER_PATTERN cannot match at the current position rejects the
                // whole string, and the message quotes the unparsed remainder.
                throw new IllegalArgumentException(("Parameter is not formatted correctly: \"" + str.substring(i) + "\" for: \"" + str + "\"").toString());
            }
        }
    }

    /**
     * Built on the first call and stored in cachedColorLens; once stored, later calls return the
     * same object.
     */
    public static final CodecHolder colorLensIcon() {
        CodecHolder codecHolder = cachedColorLens;
        if (codecHolder != null) {
            return codecHolder;
        }
        // Path coordinates below are in the 24-unit sizes given to this builder.
        VectorBuilder vectorBuilder = new VectorBuilder("Filled.ColorLens", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ColorStyle.DEFAULT;
        SolidColorBrush m = new SolidColorBrush(ColorUtils.DEFAULT_COLOR);
        e07 pathBuilderStartAt = PathArcHelper.startAt(12.0f, 3.0f);
        pathBuilderStartAt.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        pathBuilderStartAt.k(4.03f, 9.0f, 9.0f, 9.0f);
        pathBuilderStartAt.d(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
        pathBuilderStartAt.d(0.0f, -0.39f, -0.15f, -0.74f, -0.39f, -1.01f);
        pathBuilderStartAt.d(-0.23f, -0.26f, -0.38f, -0.61f, -0.38f, -0.99f);
        pathBuilderStartAt.d(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
        pathBuilderStartAt.g(16.0f, 16.0f);
        pathBuilderStartAt.d(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
        pathBuilderStartAt.d(0.0f, -4.42f, -4.03f, -8.0f, -9.0f, -8.0f);
        pathBuilderStartAt.b();
        pathBuilderStartAt.i(6.5f, 12.0f);
        pathBuilderStartAt.d(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        pathBuilderStartAt.j(5.67f, 9.0f, 6.5f, 9.0f);
        pathBuilderStartAt.j(8.0f, 9.67f, 8.0f, 10.5f);
        pathBuilderStartAt.j(7.33f, 12.0f, 6.5f, 12.0f);
        pathBuilderStartAt.b();
        pathBuilderStartAt.i(9.5f, 8.0f);
        pathBuilderStartAt.c(8.67f, 8.0f, 8.0f, 7.33f, 8.0f, 6.5f);
        pathBuilderStartAt.j(8.67f, 5.0f, 9.5f, 5.0f);
        pathBuilderStartAt.k(1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilderStartAt.j(10.33f, 8.0f, 9.5f, 8.0f);
        pathBuilderStartAt.b();
        pathBuilderStartAt.i(14.5f, 8.0f);
        pathBuilderStartAt.d(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        pathBuilderStartAt.j(13.67f, 5.0f, 14.5f, 5.0f);
        pathBuilderStartAt.k(1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilderStartAt.j(15.33f, 8.0f, 14.5f, 8.0f);
        pathBuilderStartAt.b();
        pathBuilderStartAt.i(17.5f, 12.0f);
        pathBuilderStartAt.d(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        pathBuilderStartAt.j(16.67f, 9.0f, 17.5f, 9.0f);
        pathBuilderStartAt.k(1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilderStartAt.k(-0.67f, 1.5f, -1.5f, 1.5f);
        pathBuilderStartAt.b();
        // All the sub-shapes go into one path, filled with a solid brush of the default colour.
        VectorBuilder.addPath(vectorBuilder, pathBuilderStartAt.a, 0, m);
        CodecHolder codecHolderBuild = vectorBuilder.build();
        cachedColorLens = codecHolderBuild;
        return codecHolderBuild;
    }

    public static void drawPainter(Canvas2 canvas2, Layout2 layout2) {
        PainterHelper painterHelper = layout2.drawer;
        boolean isVisible = layout2.isVisible();
        LayoutState layoutState = layout2.state;
        // Clipping is needed only when the layout is visible and its mode is not 3; z also decides
        // whether the finally block restores.
        boolean z = isVisible && layoutState.mode != 3;
        if (z) {
            // Clip to the layout's integer size converted to a float size
            long packedSize = layout2.packedSize;
            // packedSize holds integer width in its high 32 bits and height in its low 32 bits.
            // Each becomes a float and its raw bits are repacked, so 100 by 50 becomes the float
            // bits of 100.0 and 50.0. The mask keeps the height bits from overwriting the width
            // half.
            long width = Float.floatToRawIntBits((int) (packedSize >> 32));
            Bounds bounds = RectUtils.fromOffsetAndSize(0L, Float.floatToRawIntBits((int) (packedSize & 0xffffffffL)) & 0xffffffffL | width << 32);
            // Saved before clipping so that the restore in finally removes the clip and keeps
            // saves and restores balanced, even when painting throws.
            canvas2.save();
            Canvas2.drawRectangle(canvas2, bounds);
        }
        ShapeParams shapeParams = layoutState.params.shape;
        BorderParams borderParams = shapeParams.border;
        FillSpec fill = shapeParams.fill;
        // Missing border, corner and draw-style settings fall back to defaults, so the painters
        // never receive null for them.
        if (borderParams == null) {
            borderParams = BorderParams.DEFAULT;
        }
        cc8 cornerSize = shapeParams.corner;
        if (cornerSize == null) {
            cornerSize = cc8.d;
        }
        h63 drawStyle = shapeParams.drawStyle;
        if (drawStyle == null) {
            drawStyle = EmptyMeasurePolicy.INSTANCE;
        }
        try {
            PaintSource paintSource = fill.paintSource();
            SizeMarker sizeMarker = SizeMarker.INSTANCE;
            // A fill with a paint source paints with that source and its alpha; otherwise it fills
            // with its colour. The SizeMarker fill uses alpha 1.0 or the default colour instead of
            // asking the fill.
            if (paintSource != null) {
                ColorFill.paint(painterHelper, canvas2, paintSource, fill != sizeMarker ? fill.alpha() : 1.0f, cornerSize, borderParams, drawStyle);
            } else {
                long color = fill != sizeMarker ? fill.color() : ColorUtils.DEFAULT_COLOR;
                PainterHelper.fillColor(painterHelper, canvas2, color, cornerSize, borderParams, drawStyle);
            }
        } finally {
            if (z) {
                canvas2.restore();
            }
        }
    }
}
