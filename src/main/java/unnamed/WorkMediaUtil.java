/*
 * Static helpers for UI and media: shared composable lambdas, clamping and mapping of packed
 * offsets, a lazily built 24 by 24 code icon, and parsing of "imeta" message tags into media
 * attachment references through the native binding. parseFirstMediaAttachment builds on
 * parseMediaAttachments, and getCodeIcon fills the _Code cache on first use.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import dev.ipf.marmotkit.MarmotKitException;
import dev.ipf.marmotkit.Marmot_uniffiKt;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MessageTagFfi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.geometry.Offset;

public abstract class WorkMediaUtil {
    /**
     * Null until getCodeIcon first runs; after that it holds the built icon that every call
     * returns.
     */
    public static ImageVector _Code;
    /**
     * Each lambda is created once at class initialization with a fixed key and false as the second
     * argument; the byte picks the variant of the wrapped class.
     */
    public static final ComposableLambdaImpl actionLabelContent28 = new ComposableLambdaImpl(-520920176, false, new ActionLabelContent((byte) 28));
    public static final ComposableLambdaImpl actionLabelContent29 = new ComposableLambdaImpl(84854606, false, new ActionLabelContent((byte) 29));
    public static final ComposableLambdaImpl springLambda18 = new ComposableLambdaImpl(1392460841, false, new SpringLambda((byte) 18));
    public static final ComposableLambdaImpl springStepLambda0 = new ComposableLambdaImpl(26989376, false, new SpringStepLambda((byte) 0));
    public static final ComposableLambdaImpl springStepLambda1 = new ComposableLambdaImpl(-759008514, false, new SpringStepLambda((byte) 1));
    public static final ComposableLambdaImpl springStepLambda2 = new ComposableLambdaImpl(-2141388831, false, new SpringStepLambda((byte) 2));
    public static final ComposableLambdaImpl springStepLambda3 = new ComposableLambdaImpl(748386787, false, new SpringStepLambda((byte) 3));
    public static final ComposableLambdaImpl springLambda19 = new ComposableLambdaImpl(15308648, false, new SpringLambda((byte) 19));
    /**
     * The custom mute's time and date confirm buttons' labels (ComposeLambda5 26 and 27): the dialog's
     * OK text, ActionLabelContent 28's (reading chosen: no file shows another confirm label).
     */
    public static final ComposableLambdaImpl springLow = actionLabelContent28;
    /**
     * springStiff and springLow both point to the very same instance as actionLabelContent28.
     */
    public static final ComposableLambdaImpl springStiff = actionLabelContent28;

    // Clamps both packed float coordinates into the bounds.
    public static final long clampToRange(long j, Rect bounds) {
        float floatFromBits;
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. For example,
        // (15, -2) clamped into a 0..10 square becomes (10, 0). A NaN fails both comparisons and
        // passes through unchanged.
        int i = (int) (j >> 32);
        if (Float.intBitsToFloat(i) < bounds.getLeft()) {
            floatFromBits = bounds.getLeft();
        } else if (Float.intBitsToFloat(i) > bounds.getRight()) {
            floatFromBits = bounds.getRight();
        } else {
            floatFromBits = Float.intBitsToFloat(i);
        }
        float clampedY;
        int i2 = (int) (j & 4294967295L);
        if (Float.intBitsToFloat(i2) < bounds.getTop()) {
            clampedY = bounds.getTop();
        } else if (Float.intBitsToFloat(i2) > bounds.getBottom()) {
            clampedY = bounds.getBottom();
        } else {
            clampedY = Float.intBitsToFloat(i2);
        }
        // Masking the y bits to 32 stops the sign extension of a negative y from overwriting the x
        // half.
        return ((long) Float.floatToRawIntBits(floatFromBits) << 32) | (Float.floatToRawIntBits(clampedY) & 4294967295L);
    }

    public static final long interpolate(ViewportState viewportState, long j) {
        LayoutCoordinates activeNode = viewportState.getActiveNode();
        // With no active node the offset is returned as given.
        if (activeNode == null) {
            return j;
        }
        LayoutCoordinates selectedNode = viewportState.getSelectedNode();
        // Mapping happens only when both nodes exist and are attached. A detached node leaves j
        // unchanged, and so does a missing selected node.
        Offset all = selectedNode != null ? OffsetKt.box(activeNode.isAttached() && selectedNode.isAttached() ? MagnifierCenterNamesKt.mapFrom(activeNode, selectedNode, j) : j) : null;
        if (all != null) {
            j = all.getPackedValue();
        }
        return j;
    }

    // Builds the "Filled.Code" icon once and caches it.
    public static final ImageVector getCodeIcon() {
        ImageVector codeHolder = _Code;
        if (codeHolder != null) {
            return codeHolder;
        }
        // Named "Filled.Code", with width, height and viewport all 24.
        ImageVector.Builder vectorBuilder = VectorBuilder.create("Filled.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ColorStyle.DEFAULT;
        SolidColor solidColorBrush = xl8.create(ColorUtils.DEFAULT_COLOR);
        // Two closed subpaths trace a left-pointing and a right-pointing chevron, both filled with
        // the default solid colour.
        PathBuilder pathBuilder = PathBuilders.startPath(9.4f, 16.6f, 4.8f, 12.0f);
        pathBuilder.lineToRelative(4.6f, -4.6f);
        pathBuilder.lineTo(8.0f, 6.0f);
        pathBuilder.lineToRelative(-6.0f, 6.0f);
        pathBuilder.lineToRelative(6.0f, 6.0f);
        pathBuilder.lineToRelative(1.4f, -1.4f);
        pathBuilder.close();
        pathBuilder.moveTo(14.6f, 16.6f);
        pathBuilder.lineToRelative(4.6f, -4.6f);
        pathBuilder.lineToRelative(-4.6f, -4.6f);
        pathBuilder.lineTo(16.0f, 6.0f);
        pathBuilder.lineToRelative(6.0f, 6.0f);
        pathBuilder.lineToRelative(-6.0f, 6.0f);
        pathBuilder.lineToRelative(-1.4f, -1.4f);
        pathBuilder.close();
        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, 0, solidColorBrush);
        // Built only once; later calls return the cached vector without rebuilding it.
        ImageVector codeHolderRetarget = vectorBuilder.build();
        _Code = codeHolderRetarget;
        return codeHolderRetarget;
    }

    // Parses every "imeta" tag into a media attachment; an unavailable binding yields an empty list.
    public static List parseMediaAttachments(long j, List list) {
        // A null list throws here, outside the try, so it is not turned into an empty result.
        list.getClass();
        try {
            int i = MediaConstants.INIT_MARKER;
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MessageTagFfi messageTagFfi = (MessageTagFfi) it.next();
                MediaAttachmentReferenceFfi attachment = null;
                // Tags whose first value is not "imeta" are skipped.
                if (UiUtils.equalsNullSafe(ListUtils.first(messageTagFfi.getValues()), "imeta")) {
                    try {
                        // Never taken; lets the checked exception be caught below.
                        if (false) {
                            throw (MarmotKitException) null;
                        }
                        // j is passed unchanged to the native parser with each tag.
                        attachment = Marmot_uniffiKt.parseMediaImetaTag_2TYgG_w(messageTagFfi, j);
                    } catch (MarmotKitException unused) {
                    }
                }
                // attachment stays null when the tag was skipped or MarmotKitException was caught,
                // so that tag adds nothing and the remaining tags are still parsed.
                if (attachment != null) {
                    arrayList.add(attachment);
                }
            }
            return arrayList;
        } catch (LinkageError unused2) {
            // A LinkageError, such as a native library that cannot be loaded, discards any
            // attachments already parsed and returns the shared empty list.
            return EmptyList.INSTANCE;
        }
    }

    public static MediaAttachmentReferenceFfi parseFirstMediaAttachment(long j, List list) {
        list.getClass();
        // Parses all imeta tags and takes the first result; later tags are still parsed even
        // though only the first is used.
        return (MediaAttachmentReferenceFfi) ListUtils.first(parseMediaAttachments(j, list));
    }
}
