package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The one-pane scene under R8's name (AutoMirroredIcons.selectListDetailScene's fallback, for a narrow window or no
 * list-detail pair): the last entry of the back stack shown alone, the entries before it behind it.
 */
public final class lh8 implements ItemSpec {
    public final Object key;
    public final ta6 entry;
    public final List previousEntries;
    public final List entries;
    public final ComposableLambdaImpl content;

    public lh8(Object key, ta6 entry, List previousEntries) {
        this.key = key;
        this.entry = entry;
        this.previousEntries = previousEntries;
        this.entries = ArithmeticGuard.listOf(entry);
        Function2<Composer, Integer, Unit> show = (composer, changed) -> {
            entry.RenderContent(0, composer);
            return Unit.INSTANCE;
        };
        this.content = new ComposableLambdaImpl(-1413208651, true, show);
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public List getContents() {
        return entries;
    }

    @Override
    public List getItems() {
        return previousEntries;
    }

    @Override
    public ComposableLambdaImpl getComposable() {
        return content;
    }
}
