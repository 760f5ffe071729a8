/*
 * A coroutine body that reads the chat screen state once and clears the selected chat id when an
 * id is set and the screen is not the plain, empty chat list. create copies every captured
 * reference into a new instance bound to the given completion. invoke builds that instance and
 * calls invokeSuspend directly with Unit, so the check runs right away, without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * Clears the selected chat id unless nothing is selected on the plain chat list
 * (Chats tab, no active pubkey, and none of the search, archived or muted states set).
 */
public final class ResetSelectedChatEffect extends SuspendLambdaBase implements Function2 {
    public final ChatTab screen;
    public final AccountManager viewModel;
    public final MutableState selectedChatState;
    public final MutableState isSearchingState;
    public final MutableState isArchivedState;
    public final MutableState isMutedState;
    public final MutableState selectedChatIdState;

    public ResetSelectedChatEffect(
        ChatTab screen,
        AccountManager viewModel,
        MutableState selectedChatState,
        MutableState isSearchingState,
        MutableState isArchivedState,
        MutableState isMutedState,
        MutableState selectedChatIdState,
        Continuation continuation
    ) {
        // The arity of 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.screen = screen;
        this.viewModel = viewModel;
        this.selectedChatState = selectedChatState;
        this.isSearchingState = isSearchingState;
        this.isArchivedState = isArchivedState;
        this.isMutedState = isMutedState;
        this.selectedChatIdState = selectedChatIdState;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ResetSelectedChatEffect(
            this.screen,
            this.viewModel,
            this.selectedChatState,
            this.isSearchingState,
            this.isArchivedState,
            this.isMutedState,
            this.selectedChatIdState,
            completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TimePeriodValidator.rethrowIfFailed(result);
        ChatListItem currentSelectedChat = (ChatListItem) this.selectedChatState.getValue();

        // Each of the three Boolean states is unboxed, so each must hold a non-null value. For
        // example, turning searching on with everything else at its default makes hasFilters true,
        // so an existing id is cleared.
        boolean hasFilters = !(currentSelectedChat == null
            && this.screen == ChatTab.Chats
            && this.viewModel.getActivePubkey() == null
            && !((Boolean) this.isSearchingState.getValue()).booleanValue()
            && !((Boolean) this.isArchivedState.getValue()).booleanValue()
            && !((Boolean) this.isMutedState.getValue()).booleanValue());

        MutableState stateHolder = this.selectedChatIdState;
        // The id is written only when it is currently non-null and hasFilters is true. Otherwise
        // it is left untouched.
        if (stateHolder.getValue() != null && hasFilters) {
            stateHolder.setValue(null);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // The CoroutineScope cast only checks the type, because create does not use the scope.
        ResetSelectedChatEffect effect = (ResetSelectedChatEffect) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}
