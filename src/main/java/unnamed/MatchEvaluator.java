/*
 * Answers, through invoke, whether a TextLinkScope's current text matches the text its last layout
 * was built from. The answer is false when no scope was given. Both values of kind run the same
 * comparison on the same scope, so kind does not change the result. The answer comes back as a
 * boxed Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.jvm.functions.Function0;

public final class MatchEvaluator implements Task3 {
    public final byte kind;
    public final TextLinkScope state;

    public MatchEvaluator(TextLinkScope chainHolder, byte kind) {
        this.kind = kind;
        this.state = chainHolder;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            TextLinkScope chain2 = state;
            boolean result2 = false;
            if (chain2 != null) {
                AnnotatedString d2 = chain2.getText$foundation();
                TextLayoutResult layout2 = chain2.getTextLayoutResult();
                // With no layout yet, the scope's text is compared against null, so the answer
                // depends on how equalsNullSafe treats a single null.
                AnnotatedString d3 = layout2 != null ? layout2.getLayoutInput().getText() : null;
                result2 = BoxModifierFactory.equalsNullSafe(d2, d3);
            }
            return result2;
        }
        TextLinkScope chain = state;
        boolean result = false;
        if (chain != null) {
            AnnotatedString d = chain.getText$foundation();
            TextLayoutResult layout = chain.getTextLayoutResult();
            AnnotatedString d2 = layout != null ? layout.getLayoutInput().getText() : null;
            result = BoxModifierFactory.equalsNullSafe(d, d2);
        }
        return result;
    }
}
