/*
 * Holds the arguments for one LazyListContent.render call and replays them when invoked with a
 * Composer, passing the stored list, list state, text, click handler and content lambda.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public final class ContentLambda5 implements oy3 {
    /**
     * Selects the switch case in m; both cases make the same render call.
     */
    public final byte tag;
    public final List items;
    public final LazyListState listState;
    public final String text;
    public final Function1 onClick;
    public final ComposableLambdaImpl content;

    public ContentLambda5(List list, LazyListState listState, String str, Function1 function1, ComposableLambdaImpl composableLambda4, int i, byte b) {
        this.tag = b;
        this.items = list;
        this.listState = listState;
        this.text = str;
        this.onClick = function1;
        this.content = composableLambda4;
    }

    @Override
    public final Object m(Object dist, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) dist;
                ((Integer) obj2).getClass();
                // The render flags come from the fixed IntUtils.mix(27649), not from the incoming
                // argument.
                int flags = IntUtils.mix(27649);
                LazyListContent.render(this.items, this.listState, this.text, this.onClick, this.content, composer, flags);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) dist;
                ((Integer) obj2).getClass();
                int flags2 = IntUtils.mix(27649);
                LazyListContent.render(this.items, this.listState, this.text, this.onClick, this.content, composer2, flags2);
                return unit;
            }
        }
    }
}
