package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.Map;

/**
 * One entry of the pane navigation's back stack: the first commit's NavEntry under R8's name, with its content key
 * as {@code b} and its metadata as {@code c} (AutoMirroredIcons looks for "ListDetailScene-List" / "-Detail" there).
 */
public final class ta6 extends NavEntry {
    public final Object b;
    public final Map c;

    public ta6(Object key, Object contentKey, Map metadata, ComposableLambdaImpl content) {
        super(key, contentKey, metadata, content);
        this.b = contentKey;
        this.c = metadata;
    }
}
