/*
 * Handles a press at an Offset over rendered message text. The selection is reset, and the offset
 * is mapped through sources[0] and checked for a link. A link found is only stored in
 * resultHolder. Otherwise the pressed position, a character index into the message, its y offset
 * and the default style go into the Compose states, and sink receives true. The index is counted
 * over the attached, non-blank text layouts in sorted order. It stays null when the message
 * content is truncated or no layout contains the point.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;

import java.util.ArrayList;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.text.Regex;

public final class MessageSearchAction implements ay3 {
    public final SearchHost host;
    public final String[] resultHolder;
    public final Identity[] sources;
    public final boolean skipLookup;
    public final MessageCache settings;
    public final AppMessageRecordFfi message;
    public final OrderedValueStore entries;
    public final StyleSpec[] defaultStyles;
    public final Function1 sink;
    public final MutableState positionState;
    public final MutableState countState;
    public final MutableState offsetState;
    public final MutableState styleState;

    public MessageSearchAction(SearchHost host, String[] resultHolder, Identity[] sources, boolean skipLookup, MessageCache settings, AppMessageRecordFfi message, OrderedValueStore entries, StyleSpec[] defaultStyles, Function1 sink, MutableState positionState, MutableState countState, MutableState offsetState, MutableState styleState) {
        this.host = host;
        this.resultHolder = resultHolder;
        this.sources = sources;
        this.skipLookup = skipLookup;
        this.settings = settings;
        this.message = message;
        this.entries = entries;
        this.defaultStyles = defaultStyles;
        this.sink = sink;
        this.positionState = positionState;
        this.countState = countState;
        this.offsetState = offsetState;
        this.styleState = styleState;
    }

    @Override
    public final Object c(Object o) {
        Offset offset = (Offset) o;
        ((SearchHostApi) this.host).select(0);
        // Cleared first so a link from an earlier press never survives one where sources[0] is
        // null or no link is found.
        this.resultHolder[0] = null;
        Identity identity = this.sources[0];
        String link;
        long position;
        Integer count;
        if (identity != null) {
            // position is packed with x in the high 32 bits and y in the low 32 bits, the same
            // layout read at 307.
            position = identity.applyTo(offset.getPackedValue());
            if (this.skipLookup) {
                link = null;
            } else {
                link = MarkdownRenderer.findLinkAt(this.settings.links, position);
            }
            this.resultHolder[0] = link;
            // When a link is hit, none of the states change and sink is not called.
            if (link == null) {
                this.positionState.setValue(jq6.box(position));
                count = null;
                if (!this.message.getContentTokens().getTruncated()) {
                    Iterable values = this.entries.values();
                    Regex whitespace = TextUtils2.WHITESPACE_PATTERN;
                    ArrayList layout = new ArrayList();
                    for (Object value : values) {
                        SelectableTextLayoutInfo info = (SelectableTextLayoutInfo) value;
                        // Layouts whose coordinates are detached are dropped before sorting, so
                        // they never count toward the index.
                        if (info.coordinates.isAttached()) {
                            layout.add(value);
                        }
                    }
                    final OperationDispatcher kind = new OperationDispatcher((byte)9);
                    // This order decides which texts come before the pressed one, and so the
                    // prefix summed below.
                    Iterable matching = ListUtils.sortedWith(layout, new WrapHandler(kind, (byte)4));
                    ArrayList contentLength = new ArrayList();
                    for (Object value : matching) {
                        SelectableTextLayoutInfo info = (SelectableTextLayoutInfo) value;
                        // A layout qualifies when its text is not blank and its visible bounds
                        // contain the pressed position; the first match in sorted order wins.
                        if (!StringUtils.isBlank(info.layoutResult.getLayoutInput().getText()) && SqlExecutor.visibleBounds(info.coordinates, true).contains(position)) {
                            contentLength.add(value);
                        }
                    }
                    SelectableTextLayoutInfo termLengths = (SelectableTextLayoutInfo) ListUtils.firstOrNull(contentLength);
                    if (termLengths != null) {
                        Identity originalCoordinate = Identity.of(termLengths.coordinates);
                        long originalPosition = originalCoordinate.toLocal(position);
                        TextLayoutResult result = termLengths.layoutResult;
                        float width = (int) (originalCoordinate.size() >> 32);
                        float x = zl7.B(Float.intBitsToFloat((int) (originalPosition >> 32)), 0.0f, width);
                        float height = (int) (originalCoordinate.size() & 4294967295L);
                        float y = zl7.B(Float.intBitsToFloat((int) (originalPosition & 4294967295L)), 0.0f, height);
                        // The y and x values are repacked, with x high and y low, into the form
                        // passed to Packing.offsetAt.
                        long textOffset = (long)Float.floatToRawIntBits(y) & 4294967295L | (long)Float.floatToRawIntBits(x) << 32;
                        int originalIndex = Packing.offsetAt(result, textOffset);
                        ArrayList messageIndex = new ArrayList();
                        // The prefix is every sorted layout before the first one sharing the hit
                        // layout's selectableId. The hit layout comes from this same list, so the
                        // loop always stops at it.
                        for (Object value : matching) {
                            if (((SelectableTextLayoutInfo) value).selectableId == termLengths.selectableId) {
                                break;
                            }
                            messageIndex.add(value);
                        }
                        int index = 0;
                        for (Object prefix : messageIndex) {
                            index += TextUtils2.ensureTerminalPunctuation(((SelectableTextLayoutInfo) prefix).layoutResult.getLayoutInput().getText().getText()).length();
                        }
                        // The index adds one per prefix layout, plus each adjusted prefix length,
                        // plus the offset inside the hit layout. Example: prefix lengths 5 and 8
                        // with offset 3 give 2 + 13 + 3 = 18.
                        count = messageIndex.size() + index + originalIndex;
                    }
                }
                this.countState.setValue(count);
                // Only the y component of the position is kept.
                this.offsetState.setValue(Float.intBitsToFloat((int) (position & 4294967295L)));
                this.styleState.setValue(this.defaultStyles[0]);
                this.sink.invoke(Boolean.TRUE);
            }
        }
        return tp9.a;
    }
}
