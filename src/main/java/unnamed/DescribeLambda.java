package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * A fold step over a modifier chain's elements (ChainedModifier.toString, kind 16): it appends each
 * element to the description begun with "[", a comma and a space before every element but the first.
 */
public final class DescribeLambda implements Function2 {
    public final byte kind;

    public DescribeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        StringBuilder description = (StringBuilder) acc;
        if (description.length() > 1) {
            description.append(", ");
        }
        return description.append((Modifier.Element) element);
    }
}
