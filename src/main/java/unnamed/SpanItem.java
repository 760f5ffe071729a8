package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One styled range of a selectable text (an AnnotatedString range: its item, start, end and tag), and
 * the saver that OpcodeFunction 20 saves each item of a SelectionSnapshot with.
 */
public final class SpanItem {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public SpanItem(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** A saver's two halves: save (scope, item) to a flat list, restore the item from it. */
    public static final class SaverHolder {
        public final Function2 saveFunction;
        public final Function1 restoreFunction;

        SaverHolder(Function2 saveFunction, Function1 restoreFunction) {
            this.saveFunction = saveFunction;
            this.restoreFunction = restoreFunction;
        }
    }

    public static final SaverHolder saverHolder = new SaverHolder(
            (Function2<SaverScope, SpanItem, Object>) (scope, span) -> Arrays.asList(span.item, span.start, span.end, span.tag),
            (Function1<Object, SpanItem>) saved -> {
                List values = (List) saved;
                return new SpanItem(values.get(0), (Integer) values.get(1), (Integer) values.get(2), (String) values.get(3));
            });
}
