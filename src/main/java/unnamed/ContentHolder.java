package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** What a dismissable card draws after its content (ComposeLambda4 14): its own part, with the card's dismiss. */
public interface ContentHolder {
    void render(Function0 onDismiss, Composer composer, int changed);
}
