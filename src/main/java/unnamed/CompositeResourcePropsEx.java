package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The predicate of Kotlin's filterNotNull under the name SwitchableSuspendLambda's label 18 builds
 * it by (kind 23, the only one any file creates): whether the element is null.
 */
public final class CompositeResourcePropsEx implements Function1 {
    public final byte kind;

    public CompositeResourcePropsEx(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return Boolean.valueOf(element == null);
    }
}
