/*
 * A single Function1 that does one of seven jobs on its argument, chosen by kind, using a stored
 * target and a long value. Kinds 0 to 5 draw: a scrollbar thumb, a playback position taken from an
 * Animatable, a rounded rect over given bounds, crop-frame guides, a horizontal line whose width
 * comes from a StrokeWidth, and a rect whose alpha comes from a Function0. Any other kind runs an
 * SQL update that sets a workspec's last_enqueue_time to value, for the id held in target. Any
 * Throwable is rethrown as it is, and success returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.runtime.MutableIntState;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class PaintTask implements Function1 {
    public final byte kind;
    public final Object target;
    public final long value;

    /**
     * Both constructors store the same three fields and differ only in parameter order.
     */
    public PaintTask(Object target, long value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public PaintTask(long value, Object target, byte kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ProfileTheme theme = (ProfileTheme) this.target;
                    ContentDrawScope canvasDrawScope = (ContentDrawScope) obj;
                    canvasDrawScope.getClass();
                    DrawScope drawContext = canvasDrawScope;
                    long j2 = this.value;
                    // drawContent runs first, so the thumb is painted over the content.
                    canvasDrawScope.drawContent();
                    int g = theme.position.getIntValue();
                    int g2 = theme.maxPosition.getIntValue();
                    // With no scroll range nothing is drawn, which also keeps the division by g2
                    // below from dividing by zero.
                    if (g2 > 0) {
                        // The height comes from the low 32 bits of the packed size.
                        float iF = Float.intBitsToFloat((int) (g63.size(drawContext) & 4294967295L));
                        // Thumb length is h/(h+max)*h: a height of 1000 with a max of 1000 gives
                        // 500. The length is then raised to at least the ax2.toPx value for 24.
                        float f5 = iF / (iF + g2) * iF;
                        float k02 = ax2.toPx(canvasDrawScope, 24.0f);
                        if (f5 < k02) {
                            f5 = k02;
                        }
                        // Travel is the height minus the thumb length, clamped to 0 when the
                        // minimum length exceeds the height.
                        float f6 = iF - f5;
                        if (f6 < 0.0f) {
                            f6 = 0.0f;
                        }
                        // The thumb top is position/max*travel: a position of 250, a max of 1000
                        // and a travel of 500 give 125.
                        float f7 = (g / (float) g2) * f6;
                        float k03 = ax2.toPx(canvasDrawScope, 3.0f);
                        float k04 = ax2.toPx(canvasDrawScope, 2.0f);
                        // In RTL the x position stays at the 2-unit margin from the left;
                        // otherwise it is width minus thickness minus margin, which puts the thumb
                        // on the right. The corner radius is half the thickness, so the ends are
                        // round.
                        if (canvasDrawScope.getLayoutDirection() != LayoutDirection.Rtl) {
                            k04 = (Float.intBitsToFloat((int) (g63.size(drawContext) >> 32)) - k03) - k04;
                        }
                        // Offsets and sizes are packed as two floats: x in the high bits, y in the low bits.
                        DrawContext.drawRoundRect(canvasDrawScope, j2,
                                (long) Float.floatToRawIntBits(k04) << 32 | Float.floatToRawIntBits(f7) & 4294967295L,
                                (long) Float.floatToRawIntBits(k03) << 32 | Float.floatToRawIntBits(f5) & 4294967295L,
                                (long) Float.floatToRawIntBits(k03 / 2.0f) << 32 | Float.floatToRawIntBits(k03 / 2.0f) & 4294967295L,
                                null, 240);
                    }
                    break;
                case 1:
                    PlaybackController playbackController = (PlaybackController) this.target;
                    // Combines the animated packed offset with value through IntOffsetMath.combine
                    // and sets the result as the position; config.notifyChanged is called after it
                    // is set.
                    playbackController.setPosition(IntOffsetMath.combine(((unnamed.Offset) ((Animatable) obj).getValue()).packedValue, this.value));
                    playbackController.config.notifyChanged();
                    break;
                case 2:
                    Rect bounds = (Rect) this.target;
                    ContentDrawScope canvasDrawScope2 = (ContentDrawScope) obj;
                    canvasDrawScope2.getClass();
                    long j3 = this.value;
                    canvasDrawScope2.drawContent();
                    long topLeft = Bounds.topLeft(bounds);
                    long size = Bounds.size(bounds);
                    // The corner radius is half the width, so square bounds give a circle.
                    float radius = (bounds.getRight() - bounds.getLeft()) / 2.0f;
                    DrawContext.drawRoundRect(canvasDrawScope2, j3, topLeft, size,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L,
                            null, 240);
                    break;
                case 3:
                    CropRatio cropRatio = (CropRatio) this.target;
                    DrawScope drawContext2 = (DrawScope) obj;
                    drawContext2.getClass();
                    long j4 = this.value;
                    // 1.3333334 is the aspect ratio used when the crop ratio's aspectRatio is
                    // null.
                    float f8 = 1.3333334f;
                    float fK0 = ax2.toPx(drawContext2, 1.8f);
                    CropRatio cropRatio2 = CropRatio.Free;
                    if (cropRatio == cropRatio2) {
                        // Corner marks: two short lines at each of the four corners.
                        float f9 = 0.18f * ComposeUnits.minDimension(g63.size(drawContext2));
                        float f10 = ComposeUnits.minDimension(g63.size(drawContext2)) * 0.25f;
                        Pair[] keyedEntryArr = new Pair[8];
                        Pair keyedEntry = new Pair(
                                OffsetKt.box((long) Float.floatToRawIntBits(f9) << 32 | Float.floatToRawIntBits(f9) & 4294967295L),
                                OffsetKt.box((long) Float.floatToRawIntBits(f9 + f10) << 32 | Float.floatToRawIntBits(f9) & 4294967295L));
                        Pair keyedEntry2 = new Pair(
                                OffsetKt.box((long) Float.floatToRawIntBits(f9) << 32 | Float.floatToRawIntBits(f9) & 4294967295L),
                                OffsetKt.box((long) Float.floatToRawIntBits(f9) << 32 | Float.floatToRawIntBits(f9 + f10) & 4294967295L));
                        Pair keyedEntry3 = new Pair(
                                OffsetKt.box((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) >> 32)) - f9) << 32 | Float.floatToRawIntBits(f9) & 4294967295L),
                                OffsetKt.box((long) Float.floatToRawIntBits((Float.intBitsToFloat((int) (g63.size(drawContext2) >> 32)) - f9) - f10) << 32 | Float.floatToRawIntBits(f9) & 4294967295L));
                        Pair keyedEntry4 = new Pair(
                                OffsetKt.box((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) >> 32)) - f9) << 32 | Float.floatToRawIntBits(f9) & 4294967295L),
                                OffsetKt.box((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) >> 32)) - f9) << 32 | Float.floatToRawIntBits(f9 + f10) & 4294967295L));
                        Pair keyedEntry5 = new Pair(
                                OffsetKt.box((long) Float.floatToRawIntBits(f9) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) & 4294967295L)) - f9) & 4294967295L),
                                OffsetKt.box((long) Float.floatToRawIntBits(f9 + f10) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) & 4294967295L)) - f9) & 4294967295L));
                        Pair keyedEntry6 = new Pair(
                                OffsetKt.box((long) Float.floatToRawIntBits(f9) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) & 4294967295L)) - f9) & 4294967295L),
                                OffsetKt.box((long) Float.floatToRawIntBits(f9) << 32 | Float.floatToRawIntBits((Float.intBitsToFloat((int) (g63.size(drawContext2) & 4294967295L)) - f9) - f10) & 4294967295L));
                        Pair keyedEntry7 = new Pair(
                                OffsetKt.box((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) >> 32)) - f9) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) & 4294967295L)) - f9) & 4294967295L),
                                OffsetKt.box((long) Float.floatToRawIntBits((Float.intBitsToFloat((int) (g63.size(drawContext2) >> 32)) - f9) - f10) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) & 4294967295L)) - f9) & 4294967295L));
                        Pair keyedEntry8 = new Pair(
                                OffsetKt.box((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) >> 32)) - f9) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) & 4294967295L)) - f9) & 4294967295L),
                                OffsetKt.box((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext2) >> 32)) - f9) << 32 | Float.floatToRawIntBits((Float.intBitsToFloat((int) (g63.size(drawContext2) & 4294967295L)) - f9) - f10) & 4294967295L));
                        keyedEntryArr[0] = keyedEntry;
                        keyedEntryArr[1] = keyedEntry2;
                        keyedEntryArr[2] = keyedEntry3;
                        keyedEntryArr[3] = keyedEntry4;
                        keyedEntryArr[4] = keyedEntry5;
                        keyedEntryArr[5] = keyedEntry6;
                        keyedEntryArr[6] = keyedEntry7;
                        keyedEntryArr[7] = keyedEntry8;
                        // Each pair is a start and an end offset, drawn as a line of width fK0.
                        for (Pair keyedEntry10 : (List<Pair>) Flow2.listOf(keyedEntryArr)) {
                            DrawContext.drawLine(drawContext2, j4, ((Offset) keyedEntry10.getFirst()).getPackedValue(), ((Offset) keyedEntry10.getSecond()).getPackedValue(), fK0, 0, 496);
                        }
                    } else {
                        Float f11 = cropRatio.aspectRatio;
                        if (f11 != null) {
                            f8 = f11.floatValue();
                        }
                        // The frame must fit inside a box of 78% of the width and 70% of the
                        // height at the given ratio. For 1000x800 at 4/3, that is a width of
                        // min(780, 746.7) = 746.7 and a height of min(560, 585) = 560, centered at
                        // (126.7, 120).
                        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (g63.size(drawContext2) >> 32)) * 0.78f;
                        float fIntBitsToFloat3 = Float.intBitsToFloat((int) (g63.size(drawContext2) & 4294967295L)) * 0.7f;
                        float fMin = Math.min(fIntBitsToFloat2, fIntBitsToFloat3 * f8);
                        float fMin2 = Math.min(fIntBitsToFloat3, fIntBitsToFloat2 / f8);
                        float fIntBitsToFloat4 = (Float.intBitsToFloat((int) (g63.size(drawContext2) >> 32)) - fMin) / 2.0f;
                        float fIntBitsToFloat5 = (Float.intBitsToFloat((int) (g63.size(drawContext2) & 4294967295L)) - fMin2) / 2.0f;
                        long jA = (long) Float.floatToRawIntBits(fIntBitsToFloat4) << 32 | Float.floatToRawIntBits(fIntBitsToFloat5) & 4294967295L;
                        DrawContext.drawRect(drawContext2, j4, jA,
                                (long) Float.floatToRawIntBits(fMin) << 32 | Float.floatToRawIntBits(fMin2) & 4294967295L,
                                0.0f, StrokeStyle.create(fK0, 0.0f, 0, 0, 30), 104);
                        // Only Original adds a dot of radius 1.7 units, placed 4 units inside the
                        // frame's top-right corner.
                        if (cropRatio == CropRatio.Original) {
                            float fK02 = ax2.toPx(drawContext2, 1.7f);
                            float fK03 = ax2.toPx(drawContext2, 4.0f);
                            float circleX = Float.intBitsToFloat((int) (jA >> 32)) + fMin - fK03;
                            float circleY = ax2.toPx(drawContext2, 4.0f) + Float.intBitsToFloat((int) (jA & 4294967295L));
                            long jA2 = (long) Float.floatToRawIntBits(circleX) << 32 | Float.floatToRawIntBits(circleY) & 4294967295L;
                            DrawContext.drawCircle(drawContext2, j4, fK02, jA2, null, 0, 120);
                        }
                    }
                    break;
                case 4:
                    DrawScope drawContext3 = (DrawScope) obj;
                    drawContext3.getClass();
                    // Ordinals 0 to 3 map to widths 1.5, 3, 5 and 7. Any other ordinal calls
                    // UnreachableHandler.fail, and invoke returns null if that call comes back.
                    int iOrdinal = ((StrokeWidth) this.target).ordinal();
                    float strokeWidth = 3.0f;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal != 2) {
                                if (iOrdinal != 3) {
                                    UnreachableHandler.fail();
                                    return null;
                                }
                                strokeWidth = 7.0f;
                            } else {
                                strokeWidth = 5.0f;
                            }
                        }
                    } else {
                        strokeWidth = 1.5f;
                    }
                    float fK04 = ax2.toPx(drawContext3, strokeWidth);
                    // The line runs across the full width at mid-height, from x 0 to the width.
                    float fIntBitsToFloat6 = Float.intBitsToFloat((int) (g63.size(drawContext3) & 4294967295L)) / 2.0f;
                    long j5 = this.value;
                    DrawContext.drawLine(drawContext3, j5,
                            (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(fIntBitsToFloat6) & 4294967295L,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext3) >> 32))) << 32
                                    | Float.floatToRawIntBits(Float.intBitsToFloat((int) (g63.size(drawContext3) & 4294967295L)) / 2.0f) & 4294967295L,
                            fK04, 0, 496);
                    break;
                case 5:
                    Function0 alphaSource = (Function0) this.target;
                    DrawScope drawContext4 = (DrawScope) obj;
                    // The value from alphaSource is clamped to the range 0 to 1 before it is used
                    // as alpha.
                    DrawContext.drawRect(drawContext4, this.value, 0L, 0L, ComposeMath.coerceIn(((Number) alphaSource.invoke()).floatValue(), 0.0f, 1.0f), null, 118);
                    break;
                default:
                    String str = (String) this.target;
                    SQLiteConnection stateFlow = (SQLiteConnection) obj;
                    stateFlow.getClass();
                    // Parameter 1 is bound to value (the time) and parameter 2 to the id string
                    // from target.
                    SQLiteStatement databaseCursor = stateFlow.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    long j6 = this.value;
                    try {
                        databaseCursor.bindLong(1, j6);
                        databaseCursor.bindText(2, str);
                        databaseCursor.step();
                    } finally {
                        databaseCursor.close();
                    }
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is rethrown
     * unchanged. The RuntimeException return type only lets the caller write throw; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th2) throws T {
        throw (T) th2;
    }

    /** Kind 0's scroll position as the scrollbar reads it: where the content is scrolled to, and how far it can be. */
    public static final class ProfileTheme {
        public final MutableIntState position;
        public final MutableIntState maxPosition;

        public ProfileTheme(MutableIntState position, MutableIntState maxPosition) {
            this.position = position;
            this.maxPosition = maxPosition;
        }
    }
}
