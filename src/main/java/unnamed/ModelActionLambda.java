package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A selectable text's selection bounds (MediaMixUi.LoadingIndicator, kind 3): the selection's root bounds in the
 * coordinates it is handed, null while the text is not laid out.
 */
public final class ModelActionLambda implements Function1 {
    public final LoadingModel owner;
    public final byte kind;

    public ModelActionLambda(LoadingModel owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        CoordinateSpace source = owner.coordinates;
        return source != null ? BoundsMapper.map(owner.selectionBounds, source, (CoordinateSpace) target) : null;
    }
}
