package unnamed;

import java.util.List;

/**
 * A lazy grid's content type by index with the default content type (ScopedAction kind 9, the
 * image search grid): as LazyGridScope.items(items) builds it (javap `LazyGridDslKt$items$4`:
 * `contentType(items[index])`, here the default, which gives null), so t81's body.
 */
public final class ItemTypeFactory extends t81 {
    public ItemTypeFactory(List items, byte kind) {
        super(items, kind, false);
    }
}
