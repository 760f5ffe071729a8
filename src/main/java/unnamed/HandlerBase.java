package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The base of ScopedFlowAdapter (NicknameNotes.editorComposable, the key that ValueProvider2
 * answers for): it keeps the factory of the key's default value, as compose-ui's ModifierLocal
 * keeps its defaultFactory.
 */
public abstract class HandlerBase {
    public final Function0 defaultFactory;

    public HandlerBase(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
