package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import java.util.List;

/**
 * ui-text's AnnotatedString under R8's name (the chat row's preview in ComposeLambda4, LinkAnnotator's
 * styled links, the text handed to a clipboard or a translation request): a text and its styled
 * ranges, each made by {@link cw#b}. AnnotatedString is final, so this holds one ({@link #value})
 * and hands it on; {@code Y} is its text, as the callers read it.
 */
public final class fw {
    public final String Y;
    public final AnnotatedString value;

    public fw(String text) {
        this(text, Collections.emptyList());
    }

    public fw(String text, List ranges) {
        this.Y = text;
        this.value = new AnnotatedString(text, (List<AnnotatedString.Range<? extends AnnotatedString.Annotation>>) ranges);
    }

    @Override
    public String toString() {
        return Y;
    }
}
