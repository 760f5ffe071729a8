package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

/**
 * The relay lists' settings content as a lazy list's item (DualModeContentLambda 0 adds it): what ComposeLambda4 20
 * shows in a section, the lists of {@code relayListsState}, the type of {@code relayTypeState} and the edit that
 * {@code draftState} holds. Kind 1 is the one DualModeContentLambda makes.
 */
public final class ItemContentLambda implements Function3 {
    public final MutableState relayListsState;
    public final DraftStateHolder draftState;
    public final String subtitle;
    public final AccountRepository repository;
    public final MutableState relayTypeState;
    public final byte kind;

    public ItemContentLambda(MutableState relayListsState, DraftStateHolder draftState, String subtitle, AccountRepository repository,
            MutableState relayTypeState, byte kind) {
        this.relayListsState = relayListsState;
        this.draftState = draftState;
        this.subtitle = subtitle;
        this.repository = repository;
        this.relayTypeState = relayTypeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The item's own flags describe its scope too; only the forced-recompose bit carries over.
        return new ComposeLambda4(draftState, subtitle, repository, relayListsState, relayTypeState, (byte) 20).invoke(composer, (Integer) changed & 1);
    }
}
