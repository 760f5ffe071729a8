package unnamed;

/**
 * The keyboard modifiers that pointer events report (compose-ui's PointerKeyboardModifiers: the packed meta state),
 * as LazyProvider's global holder starts them: kind 0, no modifier held.
 */
public final class InitializerLambda {
    public final int packedMetaState;

    public InitializerLambda(int packedMetaState) {
        this.packedMetaState = packedMetaState;
    }
}
