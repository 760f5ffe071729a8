/*
 * Creates and updates a ProgressComposables node from a ValueSource: create makes a fresh node
 * holding this factory's value, and update moves an existing node to that value. Two factories are
 * equal when their values are equal.
 */
package unnamed;

final class ValueNodeFactory extends BinderBase {
    public final ValueSource value;

    public ValueNodeFactory(ValueSource valueSource) {
        this.value = valueSource;
    }

    @Override // unnamed.BinderBase
    public final MessageVerifier create() {
        ProgressComposables progressDrawable = new ProgressComposables();
        progressDrawable.source = this.value;
        return progressDrawable;
    }

    @Override // unnamed.BinderBase
    public final void update(MessageVerifier messageVerifier) {
        ProgressComposables progressDrawable = (ProgressComposables) messageVerifier;
        ValueSource property = progressDrawable.source;
        ValueSource property2 = this.value;
        // When the node already holds an equal value, update returns early, so an unchanged value
        // causes no invalidation.
        if (UiUtils.equalsNullSafe(property, property2)) {
            return;
        }
        // The node is invalidated before its source is switched to the new value.
        progressDrawable.invalidateNode();
        progressDrawable.source = property2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeFactory)) {
            return false;
        }
        return UiUtils.equalsNullSafe(((ValueNodeFactory) obj).value, this.value);
    }

    @Override
    public final int hashCode() {
        // The hash comes from value alone, matching equals; a null value makes hashCode throw
        // NullPointerException.
        return this.value.hashCode() * 31;
    }
}
