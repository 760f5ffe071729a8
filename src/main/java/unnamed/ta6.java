package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function3;

/**
 * One entry of the pane navigation's back stack (navigation3's NavEntry shape, under R8's name): its content key
 * ({@code b}), its metadata ({@code c}: AutoMirroredIcons looks for "ListDetailScene-List" / "-Detail" there) and the
 * content that draws it for its key.
 */
public final class ta6 {
    public final Object b;
    public final Map c;
    public final Function3 content;

    public ta6(Object contentKey, Map metadata, Function3 content) {
        this.b = contentKey;
        this.c = metadata;
        this.content = content;
    }
}
