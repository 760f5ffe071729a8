/*
 * Implements a one-argument function whose behaviour depends on a byte stored at construction.
 * Kind 0 attaches sheet accessibility actions to a semantics receiver, kind 1 reacts to a new text
 * layout, kind 2 fills a lazy grid with reaction sections, and any other kind draws the photo
 * editor canvas. The six Object fields hold that kind's inputs, and invoke casts them back to the
 * types it expects, so each constructor call must pass objects that match the branch its byte
 * selects. Every branch reads flag, each for a different purpose. The nested classes adapt the
 * grid scope, composable lambdas and text values that these branches use.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.runtime.MutableState;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RenderTask implements UnaryFunction {

    /**
     * Case 0: enables the accessibility actions. Case 1: when true, the computed boolean is forced
     * to false. Case 2: handed to every row's content. Drawing: when false, the crop overlay is
     * skipped.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    // caseIndex selects the branch that invoke runs
    public RenderTask(Object first, Object second, Object third,
                      boolean flag,
                      Object fourth, Object fifth, Object sixth, byte caseIndex) {
        // Any byte other than 0, 1 or 2 reaches the drawing branch, so a byte that does not match
        // the field types only surfaces as a ClassCastException when invoke casts the fields.
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Only the switch in invoke reads this. The drawing constructor stores 3, which the switch
     * handles in its default branch.
     */
    public final byte caseIndex;
    /**
     * Fixes the kind to 0. The coroutine scope goes in sixth, where case 0 reads it back, and
     * fifth holds the Function0 that the first action runs.
     */
    public RenderTask(
            boolean flag,
            androidx.compose.material3.SheetState first, String second, String third, String fourth,
            Function0 fifth, CoroutineScope fifth2) {
        this.caseIndex = (byte) 0x0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = fifth2;
    }

    // photo editor drawing
    public RenderTask(Bitmap first, OrientationMapper second, ViewportTransform third,
                      DragState fourth,
                      boolean flag,
                      MutableState fifth, MutableState sixth) {
        // Kind 3 has no case label of its own, so the default branch serves it. The crop
        // MutableState goes in fifth and the state holding the draft stroke points goes in sixth.
        this.caseIndex = (byte) 0x3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;


    }
    @Override
    public Object invoke(Object value) {

        // Every branch returns this Unit, except the drawing branch when the list of crop corners
        // is empty after noSuchElement is called.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0x0 -> {
                androidx.compose.material3.SheetState st = (androidx.compose.material3.SheetState) this.first;
                String l1 = (String) this.second;
                String l2 = (String) this.third;
                String l3 = (String) this.fourth;
                Function0 shortArchive = (Function0) this.fifth;
                CoroutineScope trailing = (CoroutineScope) this.sixth;
                // The argument is the semantics receiver being configured; the labels l1 to l3
                // become the accessibility labels of the actions set on it.
                SemanticsPropertyReceiver cb = (SemanticsPropertyReceiver) value;

                // With flag false nothing is set, so the sheet exposes no custom actions at all.
                if (this.flag) {
                    Function0Adapter l1r = new Function0Adapter(shortArchive, (byte) 5);
                    KProperty[] ctx = SinkUtils.sinkArguments;
                    // This first action is present whenever flag is true; it runs shortArchive
                    // through a Function0Adapter of kind 5.
                    cb.set(ScaffoldSlots.SLOT_A, new androidx.compose.ui.semantics.AccessibilityAction(l1, l1r));
                    // At most one of the two state-dependent actions is added. SLOT_B is used when
                    // the sheet currently rests partially expanded. Otherwise SLOT_C is used, but
                    // only if the sheet has a partially expanded state at all; a sheet in any
                    // other value without that state gets neither.
                    androidx.compose.material3.SheetValue d = st.getCurrentValue();
                    androidx.compose.material3.SheetValue partial = androidx.compose.material3.SheetValue.PartiallyExpanded;
                    if (d == partial) {
                        StateAction l3r = new StateAction(st, trailing, st, (byte) 0x8);
                        cb.set(ScaffoldSlots.SLOT_B, new androidx.compose.ui.semantics.AccessibilityAction(l2, l3r));
                    } else if (st.getHasPartiallyExpandedState()) {
                        ActionLambda l2r = new ActionLambda(st, trailing, (byte) 0x14);
                        cb.set(ScaffoldSlots.SLOT_C, new androidx.compose.ui.semantics.AccessibilityAction(l3, l2r));
                    }
                }

                return unit;
            }
            case 0x1 -> {
                Integer sel = (Integer) this.first;
                TextInputState fv = (TextInputState) this.second;
                DisplayTransform t = (DisplayTransform) this.third;
                Function1 cb2 = (Function1) this.fourth;
                MutableState st2 = (MutableState) this.fifth;
                MutableState st3 = (MutableState) this.sixth;
                TextLayoutResult lay = (TextLayoutResult) value;

                // Calling getClass() on a null layout throws NullPointerException, so a null
                // argument fails here before any state is touched.
                lay.getClass();

                // The line-count decision runs only while sel is null; a non-null sel goes
                // straight to refreshing the layout info.
                if (sel == null) {
                    int lines = lay.getLineCount();
                    // Hysteresis over st2's value: it turns true at three or more lines, turns
                    // false at one line or fewer, and keeps its current value at exactly two
                    // lines. For example, false with 2 lines stays false, 3 lines makes it true,
                    // dropping back to 2 lines keeps it true, and 1 line clears it.
                    boolean flag = false;
                    // When this.flag is true the result is false whatever the line count.
                    if (!this.flag) {
                        if (MessageComposeUtils.readBoolean(st2) && lines <= 0x1) {
                            // stays false
                        } else if (!((boolean) st2.getValue()) && lines >= 0x3) {
                            flag = true;
                        } else {
                            flag = (boolean) st2.getValue();
                        }
                    }

                    boolean cur = MessageComposeUtils.readBoolean(st2);
                    // st2 is written and cb2 notified only on a change, so repeated layouts with
                    // the same outcome trigger no callback.
                    if (flag != cur) {
                        st2.setValue(flag);
                        cb2.invoke(flag);
                    }
                }
                // A new snapshot of text, transformation and layout is built on every layout pass.
                // st3 is replaced only when ObjectChecks.areEqual reports a difference, so no
                // state is written when nothing changed.
                TextLayoutInfo info = new TextLayoutInfo(fv.annotated.text, t, lay);
                if (!ObjectChecks.areEqual((TextLayoutInfo) st3.getValue(), info)) {
                    st3.setValue(info);
                }

                return unit;
            }
            case 0x2 -> {
                List outgoing = (List) this.first;
                List incoming = (List) this.second;
                Map grouped = (Map) this.third;
                QuickReactionMode qr = (QuickReactionMode) this.fourth;
                Function1 react = (Function1) this.fifth;
                Function1 longRead = (Function1) this.sixth;
                Selection2 group = (Selection2) value;

                // getClass() throws on a null receiver before any section is added.
                group.getClass();
                // Each section is a header item followed by one item per element. An empty list
                // adds neither, so no header ever appears without rows.
                if (!outgoing.isEmpty()) {
                    // Mask 5 has bit 0 set, so addSection passes a null key for the header.
                    Selection2.addSection(group,
                            null,
                            new TaggedFunction((byte) 18),
                            ChatBubbleUiKt.BubbleLeftIcon, 5);
                    Selection2 groupIf = group;
                    // All rows share the composable group key -1117249557. The ItemListContent
                    // kind byte differs by section (2 here, 0 for incoming, 1 for the numbered
                    // groups). The key and content-type lambdas are built over this same list.
                    groupIf.addItems(
                            outgoing.size(),
                            new ItemKeyLambda(new TaggedFunction((byte) 19), outgoing, (byte) 13),
                            new ItemContentLambda(outgoing, (byte) 0x5, false),
                            new KeyedLambda(-1117249557, true, new ItemListContent(outgoing, this.flag, qr, react, longRead, (byte) 0x2)));

                }
                if (!incoming.isEmpty()) {
                    Selection2 groupIf = group;
                    Selection2.addSection(groupIf,
                            null,
                            new TaggedFunction((byte) 20),
                            ChatBubbleUiKt.BubbleRightIcon, 5);
                    groupIf.addItems(
                            incoming.size(),
                            new ItemKeyLambda(new TaggedFunction((byte) 21), incoming, (byte) 14),
                            new ItemContentLambda(incoming, (byte) 0x6, false),
                            new KeyedLambda(-1117249557, true, new ItemListContent(incoming, this.flag, qr, react, longRead, (byte) 0x0)));

                }

                // Numbered groups are read for keys 0 through 8, in order. grouped.get(i) boxes i
                // to an Integer, so entries under other key types, or under numbers outside that
                // range, are never shown.
                for (int i = 0; i < 0x9; i++) {
                    Object v = grouped.get(i);
                    // A missing key is treated as the shared empty list, which the isEmpty check
                    // then skips.
                    if (v == null) {
                        v = EmptyListValue.INSTANCE;
                    }
                    List list = (List) v;
                    if (!list.isEmpty()) {
                        Selection2 groupIf = group;
                        // The header content is an IndexedLambda over i, so each group header is
                        // built from its own index.
                        Selection2.addSection(groupIf,
                                null,
                                new TaggedFunction((byte) 22),
                                new KeyedLambda(-2061106399, true, new IndexedLambda(i, (byte) 0x1)), 5);
                        groupIf.addItems(
                                list.size(),
                                new ItemKeyLambda(new TaggedFunction((byte) 23), list, (byte) 12),
                                new ItemContentLambda(list, (byte) 0x4, false),
                                new KeyedLambda(-1117249557, true, new ItemListContent(list, this.flag, qr, react, longRead, (byte) 0x1)));
                    }
                }

                return unit;

            }
            default -> {
                Bitmap bm = (Bitmap) this.first;
                OrientationMapper mapper = (OrientationMapper) this.second;
                ViewportTransform density = (ViewportTransform) this.third;
                DragState d = (DragState) this.fourth;
                MutableState st2 = (MutableState) this.fifth;
                MutableState st3 = (MutableState) this.sixth;
                EditorDrawScope draw = (EditorDrawScope) value;

                // Throws NullPointerException on a null draw scope before anything is drawn.
                draw.getClass();
                PhotoEditRecipe rec = d.editor.recipe;
                // st2 holds an in-progress crop that may be null. st3 holds the points of the
                // stroke being drawn and must be a non-null list.
                NormalizedCropRect crop = (NormalizedCropRect) st2.getValue();
                List draft = (List) st3.getValue();
                // The draft stroke takes its mode, colour index and width from the live tool
                // state, whereas saved strokes carry their own.
                DrawMode mode = d.tool == ToolType.Erase ? DrawMode.Erase : DrawMode.Draw;
                int colorIndex = d.colorIndex;
                float width = d.strokeWidth.value;
                AffineMatrix m = mapper.createMatrix(bm.getWidth(), bm.getHeight());
                Matrix mat = new Matrix();
                float scale = density.scale;
                float shiftX = density.offsetX;
                float shiftY = density.offsetY;
                // Combines the image-to-view matrix with the viewport: every term is multiplied by
                // scale, and the offsets are added to the translation. For example, scaleX 1,
                // translateX 10, scale 2 and offsetX 5 give x' = 2x + 25.
                mat.setValues(new float[]{
                        m.scaleX * scale, m.skewX * scale, m.translateX * scale + shiftX,
                        m.skewY * scale, m.scaleY * scale, m.translateY * scale + shiftY,
                        0f, 0f, 1f
                });
                // l and t are the image's top-left corner on screen, while w and h are its right
                // and bottom edges rather than sizes, because clipRect and saveLayer take edges.
                // An image 400 wide at scale 0.5 with offsetX 20 ends at 220.
                float l = density.offsetX;
                float t = density.offsetY;
                float w = mapper.imageSize.width * density.scale + density.offsetX;
                float h = mapper.imageSize.height * density.scale + density.offsetY;
                Canvas bitmapCanvas = CanvasFactory.fromNative(draw.getCanvasHolder().nativeCanvas());
                // The clip is saved and restored so that clipping for the bitmap does not limit
                // later drawing on the same native canvas.
                int save = bitmapCanvas.save();
                bitmapCanvas.clipRect(l, t, w, h);
                bitmapCanvas.drawBitmap(bm, mat, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                bitmapCanvas.restoreToCount(save);
                Canvas give = CanvasFactory.fromNative(draw.getCanvasHolder().nativeCanvas());
                // Strokes go into an offscreen layer bounded by the image and are composited back
                // at restoreToCount. This keeps the stroke drawing apart from the bitmap until the
                // layer is merged.
                int layer = give.saveLayer(l, t, w, h, null);
                give.clipRect(l, t, w, h);

                // Saved strokes are drawn first, in list order, and the draft is drawn last, so
                // later strokes cover earlier ones.
                for (Stroke s : (List<Stroke>) rec.strokes) {
                    EditorComposables.drawStroke(give,
                            s.points,
                            s.mode,
                            s.color,
                            s.width, mapper, density);
                }
                if (!draft.isEmpty()) {
                    EditorComposables.drawStroke(give, draft, mode, colorIndex, width, mapper, density);
                }
                give.restoreToCount(layer);
                // Without flag the function ends after the strokes and leaves out the crop
                // overlay.
                if (!this.flag) return unit;
                // An in-progress crop in st2 takes precedence over the crop saved in the recipe.
                Object chosen = crop == null ? rec.crop : crop;

                Iterable corners = EditorComposables.rectCorners((NormalizedCropRect) chosen);
                // Corners are mapped from normalized image space through mapper.transformPoint and
                // then onto the screen with density.toPoint.
                ArrayList list = new ArrayList(CollectionUtils2.initialCapacity(corners, 0xa));
                for (Object o : corners) {
                    list.add(density.toPoint(mapper.transformPoint((PointF2) o)));
                }
                List pl = (List) list;

                // Four passes find the bounding box of the screen corners. On an empty list,
                // noSuchElement is invoked and, if it returns, drawing stops with null.
                Iterator it1 = pl.iterator();
                if (!it1.hasNext()) {
                    CollectionErrors.noSuchElement();
                    return null;
                }
                float minX = ((Point2) it1.next()).x;
                while (it1.hasNext()) {
                    minX = Math.min(minX, ((Point2) it1.next()).x);
                }
                float minXFinal = minX;
                Iterator it12 = pl.iterator();

                if (!it12.hasNext()) {
                    CollectionErrors.noSuchElement();
                    return null;
                }
                float minY = ((Point2) it12.next()).y;
                while (it12.hasNext()) {
                    minY = Math.min(minY, ((Point2) it12.next()).y);
                }
                float minYFinal = minY;
                Iterator it13 = pl.iterator();

                if (!it13.hasNext()) {
                    CollectionErrors.noSuchElement();
                    return null;
                }
                float maxX = ((Point2) it13.next()).x;
                while (it13.hasNext()) {
                    maxX = Math.max(maxX, ((Point2) it13.next()).x);
                }
                float maxXFinal = maxX;
                Iterator it14 = pl.iterator();

                if (!it14.hasNext()) {
                    CollectionErrors.noSuchElement();
                    return null;
                }
                float maxY = ((Point2) it14.next()).y;
                while (it14.hasNext()) {
                    maxY = Math.max(maxY, ((Point2) it14.next()).y);
                }
                float maxYFinal = maxY;

                // Dim everything outside the crop rectangle, then outline it and mark its corners.
                // Offsets and sizes are two floats packed into one long (x high, y low).
                long overlay = ColorUtils.withAlpha(ColorUtils.DEFAULT_COLOR, 0.55f);
                float sw = 2f;
                // The top band spans the full width from y 0 down to minY, clamped to zero height
                // when the crop reaches above the canvas. With a 1080 by 1920 canvas and a crop
                // from (100, 300) to (980, 1500), the bands are 1080x300 on top, 1080x420 below
                // starting at y 1500, and two 100x1200 sides starting at y 300.
                EditorDrawScope.drawRect(draw,
                        overlay,
                        (long) Float.floatToRawIntBits(0f) << 32
                                | Float.floatToRawIntBits(0f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (draw.sizeBits() >> 32))) << 32
                                | Float.floatToRawIntBits(minYFinal < 0f ? 0f : minYFinal) & 0xffffffffL,
                        0f, null, 120);
                // The lower band starts at maxY and runs to the bottom of the canvas. A crop
                // extending below the canvas gives a negative height, which is clamped to zero.
                long belowTopLeft = (long) Float.floatToRawIntBits(0f) << 32
                        | Float.floatToRawIntBits(maxYFinal) & 0xffffffffL;
                float fullWidth = Float.intBitsToFloat((int) (draw.sizeBits() >> 32));
                float belowHeight = Float.intBitsToFloat((int) (draw.sizeBits() & 0xffffffffL)) - maxYFinal;
                EditorDrawScope.drawRect(draw,
                        overlay,
                        belowTopLeft,
                        (long) Float.floatToRawIntBits(fullWidth) << 32
                                | Float.floatToRawIntBits(belowHeight < 0f ? 0f : belowHeight) & 0xffffffffL,
                        0f, null, 120);
                // The side bands cover only the crop's rows, between minY and maxY, so they do not
                // overlap the top and bottom bands.
                float cropHeight = maxYFinal - minYFinal;
                EditorDrawScope.drawRect(draw,
                        overlay,
                        (long) Float.floatToRawIntBits(0f) << 32
                                | Float.floatToRawIntBits(minYFinal) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(minXFinal < 0f ? 0f : minXFinal) << 32
                                | Float.floatToRawIntBits(cropHeight < 0f ? 0f : cropHeight) & 0xffffffffL,
                        0f, null, 120);
                // The right band starts at maxX, and its width is whatever remains of the canvas
                // width.
                long rightTopLeft = (long) Float.floatToRawIntBits(maxXFinal) << 32
                        | Float.floatToRawIntBits(minYFinal) & 0xffffffffL;
                float rightWidth = Float.intBitsToFloat((int) (draw.sizeBits() >> 32)) - maxXFinal;
                EditorDrawScope.drawRect(draw,
                        overlay,
                        rightTopLeft,
                        (long) Float.floatToRawIntBits(rightWidth < 0f ? 0f : rightWidth) << 32
                                | Float.floatToRawIntBits(cropHeight < 0f ? 0f : cropHeight) & 0xffffffffL,
                        0f, null, 120);
                // The accent outline uses the unclamped bounds and a stroke of 2 units converted
                // by toPx, so it follows the crop even where the crop extends past the canvas.
                EditorDrawScope.drawRect(draw,
                        ColorUtils.ACCENT_COLOR,
                        (long) Float.floatToRawIntBits(minXFinal) << 32
                                | Float.floatToRawIntBits(minYFinal) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(maxXFinal - minXFinal) << 32
                                | Float.floatToRawIntBits(cropHeight) & 0xffffffffL,
                        0f,
                        StrokeStyle.create(draw.toPx(sw), 0f, 0, 0, 0x1e),
                        104);
                // Each screen corner gets an accent dot sized by 7 units converted with toPx,
                // centred on the packed corner point.
                for (Object o : pl) {
                    Point2 p = (Point2) o;
                    EditorDrawScope.drawDot(draw,
                            ColorUtils.ACCENT_COLOR,
                            draw.toPx(7f),
                            (long) Float.floatToRawIntBits(p.x) << 32
                                    | Float.floatToRawIntBits(p.y) & 0xffffffffL,
                            null, 0, 0x78);
                }
                return unit;
            }
        }
    }

    /**
     * Kind 2's receiver: the reaction picker's lazy grid as its sections are added to it (the grid's scope, which the
     * picker wraps when it hands this task over as the grid's content). unnamed.Selection2 is the text selection.
     */
    public static final class Selection2 {
        /**
         * Every header and row added through this wrapper is forwarded to this grid scope.
         */
        public final LazyGridScope grid;

        public Selection2(LazyGridScope grid) {
            this.grid = grid;
        }

        /**
         * A section's header: one grid item over [span] showing [content]; [mask] marks the key (bit 0) and content
         * type (bit 2) left at their defaults, none.
         */
        public static void addSection(Selection2 section, Object key, Function1 span, Function3 content, int mask) {
            // When bit 0 of mask is set, the key argument is ignored and null is passed. The span
            // lambda and content are always forwarded, and the content type is always null.
            section.grid.item((mask & 1) != 0 ? null : key, span, null, content);
        }

        /** A section's [count] rows, keyed by [key], of [contentType], shown by [content], each one cell. */
        public void addItems(int count, Function1 key, Function1 contentType, Function4 content) {
            // The span argument is passed as null. key and contentType are functions the grid
            // applies to each row index.
            grid.items(count, key, null, contentType, content);
        }
    }

    /** A reaction row's content type by index (kind 2): t81 under the name kind 2 builds it by (the default type, none). */
    public static final class ItemContentLambda extends t81 {
        /**
         * Passes the list, kind byte and flag unchanged to t81.
         */
        public ItemContentLambda(List items, byte kind, boolean flag) {
            super(items, kind, flag);
        }
    }

    /**
     * A grid item's composable content under its group key (kind 2): compose's ComposableLambdaImpl over [block], as a
     * header's (three arguments) or a row's (four) content.
     */
    public static final class KeyedLambda implements Function3, Function4 {
        public final ComposableLambdaImpl lambda;

        public KeyedLambda(int key, boolean tracked, Object block) {
            // key and tracked go straight into compose's ComposableLambdaImpl, and block is the
            // body it runs.
            this.lambda = new ComposableLambdaImpl(key, tracked, block);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // Header form: the composer argument is cast to Composer and the changed flags are
            // unboxed through Number, so a non-Number value there fails with ClassCastException.
            return lambda.invoke(scope, (Composer) composer, ((Number) changed).intValue());
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            // Row form: adds the item index between scope and composer, and is otherwise unwrapped
            // like the header form.
            return lambda.invoke(scope, index, (Composer) composer, ((Number) changed).intValue());
        }
    }

    /** The empty list a missing section reads as (kind 2): Kotlin's emptyList(). */
    public static final class EmptyListValue {
        /**
         * One shared read-only empty list that case 2 substitutes for every missing group.
         */
        public static final List INSTANCE = CollectionsKt.emptyList();

        private EmptyListValue() {
        }
    }

    /** Kind 1's text field value: the text it holds, as its annotated string's text. */
    public static final class TextInputState {
        public final Annotated annotated;

        public TextInputState(String text) {
            // The plain string is wrapped at construction. Because annotated is final, changing
            // the text requires a new TextInputState.
            this.annotated = new Annotated(text);
        }

        /** The field's annotated text: its plain characters. */
        public static final class Annotated {
            public final String text;

            public Annotated(String text) {
                this.text = text;
            }
        }
    }

    /** Kind 1's display transformation: compose's VisualTransformation the field shows its text through, kept with the layout it gave. */
    public static final class DisplayTransform {
        public final VisualTransformation transformation;

        public DisplayTransform(VisualTransformation transformation) {
            // Stored as given; case 1 passes the whole wrapper into TextLayoutInfo, so it takes
            // part in the equality check that decides whether st3 is rewritten.
            this.transformation = transformation;
        }
    }
}
