/*
 * Zero-argument Kotlin function reference that carries one of four UI actions, picked by kind and
 * fed by two untyped operands. Each constructor records the reference's name and JVM signature
 * with az3, sets kind and stores its two arguments. invoke then casts first and second back to the
 * types that constructor took. Kinds 1 to 3 return Unit, while kind 0 returns the scroll anchor
 * computed from a chat controller and a list state.
 */
package unnamed;

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollAnchorTask extends az3 implements Function0 {

    /**
     * Set only by the constructors, to 0, 1, 2 or 3; it fixes how invoke reads first and second.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ScrollAnchorTask(Function0 openBlock, MutableState isOpening) {
        super(0, CancellationCheck.class, "dispatchViewerOpen", "MediaVideoGridTile$dispatchViewerOpen(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 2;
        this.first = openBlock;
        this.second = isOpening;
    }

    public ScrollAnchorTask(MutableState actionsOpenRef, MutableState selectA11yAnnounce) {
        super(0, CancellationCheck.class, "clearTextSelection", "ConversationScreen$clearTextSelection(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 1;
        this.first = actionsOpenRef;
        this.second = selectA11yAnnounce;
    }

    public ScrollAnchorTask(AccountRepository state, Function1 onNavigate) {
        super(0, CancellationCheck.class, "startSupportChat", "SettingsHomeScreen$startSupportChat(Ldev/ipf/whitenoise/android/state/WhiteNoiseAppState;Lkotlin/jvm/functions/Function1;)V", 0);
        this.kind = 3;
        this.first = state;
        this.second = onNavigate;
    }

    /**
     * The same support chat reference as SettingsHomeScreen makes it, over its parameters' types: the app state (the
     * one AccountRepository) and the chat opener, a ValueCallback here, handed on as the Function1 kind 3 calls.
     */
    public ScrollAnchorTask(AccountManager state, ValueCallback onNavigate) {
        // The cast fails with ClassCastException at construction when the AccountManager given is
        // not also an AccountRepository.
        this((AccountRepository) state, chat -> {
            onNavigate.accept(chat);
            return Unit.INSTANCE;
        });
    }

    public ScrollAnchorTask(ChatController chatState, LazyListState listActions) {
        super(0, CancellationCheck.class, "currentScrollAnchor", "ConversationScreen$currentScrollAnchor(Ldev/ipf/whitenoise/android/state/ConversationController;Landroidx/compose/foundation/lazy/LazyListState;)Ldev/ipf/whitenoise/android/ui/conversation/ConversationScrollAnchor;", 0);
        this.kind = 0;
        this.first = chatState;
        this.second = listActions;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The pair stored in first and second must match the kind, or a cast below throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ConversationTimelineKt.currentScrollAnchor((ChatController)this.first, (LazyListState)this.second);
            case 1:
                ((MutableState)this.first).setValue(null);
                ((MutableState)this.second).setValue(null);
                return unit;
            case 2:
                Function0 openBlock = (Function0)this.first;
                MutableState tileState = (MutableState)this.second;
                // The tile's state is set to Interactive before openBlock runs, so anything the
                // open block reads already sees that priority.
                tileState.setValue(AttachmentDownloadPriority.Interactive);
                openBlock.invoke();
                return unit;
            // Taken for kind 3 and for any other value not matched above.
            default:
                // Opens the existing support chat if there is one, otherwise starts it.
                final AccountRepository state = (AccountRepository) this.first;
                final Function1 f = (Function1) this.second;
                // A non-null match goes to f; otherwise selectGroup gets the same fixed string,
                // and f is not called.
                final ChatListItem existing = state.findAccountByQuery("npub1placeholderexampleaccount");
                if (existing != null) {
                    f.invoke(existing);
                } else {
                    state.selectGroup("npub1placeholderexampleaccount");
                }
                return unit;
        }
    }
}
