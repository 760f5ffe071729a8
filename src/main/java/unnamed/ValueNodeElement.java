/*
 * Modifier element holding a HorizontalBias2. create builds a HorizontalAlignNode from it, update
 * pushes it into an existing node, and equality compares the held value.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignNode;
import androidx.compose.ui.Modifier;

public final class ValueNodeElement extends BinderBase {
    public final HorizontalBias2 value;

    public ValueNodeElement(HorizontalBias2 bias2) {
        this.value = bias2;
    }

    @Override
    public final Modifier.Node create() {
        HorizontalAlignNode node = new HorizontalAlignNode(this.value);
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        ((HorizontalAlignNode) node).setHorizontal(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An object of any other type becomes null here and yields false below.
        if (!(obj instanceof ValueNodeElement)) {
            obj = null;
        }
        ValueNodeElement valueNodeElement = (ValueNodeElement) obj;
        if (valueNodeElement == null) {
            return false;
        }
        return this.value.equals(valueNodeElement.value);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the value's bias float.
        return Float.hashCode(this.value.bias);
    }
}
