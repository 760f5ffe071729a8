/*
 * Holds a keyed entry with its item list and two content values. The constructor builds once both
 * a two-element list of those contents and a composable lambda that receives this entry, and the
 * getters return those stored objects without rebuilding them.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class KeyedItem implements ItemSpec {
    public final Object key;
    public final ta6 primaryContent;
    public final ta6 secondaryContent;
    public final List allContents;
    public final List items;
    public final ComposableLambdaImpl composable;

    public KeyedItem(Object key, List items, ta6 primaryContent, ta6 secondaryContent) {
        super();
        this.key = key;
        this.items = items;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        // The list keeps primaryContent first and secondaryContent second, and is built after both
        // fields are set.
        this.allContents = ArithmeticGuard.listOf(new ta6[] {this.primaryContent, this.secondaryContent});

        // The lambda receives this entry while construction is still running; every field assigned
        // above is already set at this point.
        KeyedItemContent contentLambda = new KeyedItemContent(this, (byte)0);
        this.composable = new ComposableLambdaImpl(23545953, true, contentLambda);
    }

    public final List getItems() {
        return this.items;
    }

    public final ComposableLambdaImpl getComposable() {
        return this.composable;
    }

    public final List getContents() {
        return this.allContents;
    }

    public final Object getKey() {
        return this.key;
    }

}
