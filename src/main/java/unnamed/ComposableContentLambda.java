/*
 * Composable content lambda that renders shared media content from the timeline state, chat
 * controller, account repository and two callbacks it was built with. Compose calls invoke with
 * the composer and a changed-flags integer. Every variant value reaches the same
 * CommentContent.showSharedMediaContent call, so the variant byte does not change what is drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableContentLambda implements Function2 {
    public final byte variant;
    public final TimelineState owner;
    public final ChatController scope;
    public final AccountRepository layout;
    public final Function0 action;
    public final Function1 content;

    /**
     * The six object and byte arguments are kept as final fields and passed on unchanged at each
     * invocation, so the lambda renders the same inputs on every recomposition.
     */
    public ComposableContentLambda(TimelineState timelineState, ChatController chatController, AccountRepository accountRepository, Function0 function0, Function1 function1, int i, byte b) {
        this.variant = b;
        this.owner = timelineState;
        this.scope = chatController;
        this.layout = accountRepository;
        this.action = function0;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CommentContent.showSharedMediaContent(this.owner, this.scope, this.layout, this.action, this.content, composer, IntUtils.keyOf(577));
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CommentContent.showSharedMediaContent(this.owner, this.scope, this.layout, this.action, this.content, composer, IntUtils.keyOf(577));
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CommentContent.showSharedMediaContent(this.owner, this.scope, this.layout, this.action, this.content, composer, IntUtils.keyOf(577));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
