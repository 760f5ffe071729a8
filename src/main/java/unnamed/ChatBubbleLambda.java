/*
 * One oy3 class does four jobs, and the kind byte picks which one m performs. Kind 1 draws
 * StreamStatus and kind 2 draws RecoveryStatusSection. Kind 0 and every other value launch a
 * SendMessageCoroutine through the AccountManager, passing the text and callback from m's
 * arguments. The two send paths differ only in the trailing byte, 0 or 1. Both constructors fill
 * the same fields, so m reads the controller and the manager the same way in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChatBubbleLambda implements oy3 {
    public final byte kind;
    public final ChatController group;
    public final AccountManager viewModel;

    /**
     * The byte argument is the kind, and it decides which branch of m runs.
     */
    public ChatBubbleLambda(AccountManager accountManager, ChatController chatController, byte b) {
        this.kind = b;
        this.viewModel = accountManager;
        this.group = chatController;
    }

    /**
     * The int is never read, and this constructor always sets kind 2.
     */
    public ChatBubbleLambda(ChatController chatController, AccountManager accountManager, int marker) {
        this.kind = 2;
        this.group = chatController;
        this.viewModel = accountManager;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        byte b = this.kind;
        AccountManager accountManager = this.viewModel;
        ChatController chatController = this.group;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                String text = (String) p1;
                Function0 onSuccess = (Function0) p2;
                accountManager.launchAccountJob(
                        new SendMessageCoroutine(accountManager, chatController, text, onSuccess, null, (byte) 0));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // The first argument is true unless the low two flag bits equal exactly 2, and bit
                // 1 is passed alongside it. When the body is not run, the composer skips to the
                // group end.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The stream state is cast to StreamState. The active pubkey and the
                    // controller group's hex id are the other inputs.
                    StreamStatusKt.StreamStatus((StreamState) accountManager.streamState.getValue(),
                            accountManager.getActivePubkeyHex(), chatController.getGroup().getGroupIdHex(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // Passes w79.o0(73) as the flags; the Integer argument of m is not consulted.
                RecoveryStatusSection.Render(w79.o0(73), chatController, composer2, accountManager);
                return unit;
            }
            // Covers kind 3 and any other byte outside 0 to 2. It sends like case 0, but with
            // trailing byte 1.
            default: {
                String text2 = (String) p1;
                Function0 onSuccess2 = (Function0) p2;
                accountManager.launchAccountJob(
                        new SendMessageCoroutine(accountManager, chatController, text2, onSuccess2, null, (byte) 1));
                return unit;
            }
        }
    }
}
