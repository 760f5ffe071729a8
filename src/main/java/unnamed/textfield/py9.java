package unnamed.textfield;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import unnamed.fw;
import unnamed.qf9;

/**
 * ui-text's VisualTransformation under R8's name as a Java class implements it (LinkAnnotator): its filter as
 * {@link #a}, over the text as the copies hold it ({@link fw}). Package unnamed's Kotlin files name the library's type
 * py9 by a typealias, which Java does not see; in its own package so that the alias stays theirs.
 */
public interface py9 extends VisualTransformation {
    qf9 a(fw text);

    @Override
    default TransformedText filter(AnnotatedString text) {
        qf9 transformed = a(new fw(text.getText(), text.getSpanStyles()));
        return new TransformedText(transformed.a.value, transformed.b);
    }
}
