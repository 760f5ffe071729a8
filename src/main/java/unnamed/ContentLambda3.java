/*
 * A restart lambda for three composables. It stores the captured arguments, and invoke calls the
 * chosen composable again with the Composer it receives. variant selects the target: 0 calls
 * MarkdownRenderer.renderText, 1 calls ForwardUiKt.ShowGroupMembers, and any other value calls
 * DropdownContainer.MessageBubbleWithActions. The six generic fields are cast back per branch, so
 * their real types depend on the variant the caller built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnit;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {

    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Passed to the composable with its low bit set, through IntUtils.changedFlags, as the changed
     * mask. For example, 4 becomes 5 before the call.
     */
    public final int padding;
    /**
     * The int from the constructor is narrowed to its low eight bits and passed as the last
     * argument of every call.
     */
    public final byte flags;

    /**
     * The general constructor lets the caller set any variant and fill the six slots in the order
     * the matching branch reads them.
     */
    public ContentLambda3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int padding, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.padding = padding;
        this.flags = (byte) flags;
    }

    /**
     * This constructor fixes variant 1 and stores its arguments out of parameter order: the
     * account manager goes to second, the list to third and the first string to first. Case 1
     * reads them back with the same mapping.
     */
    public ContentLambda3(AccountManager accountManager, List list, String string, String string2, Function0 function0, MenuModel menuModel, int padding, int flags) {
        this.variant = 1;
        this.second = accountManager;
        this.third = list;
        this.first = string;
        this.fourth = string2;
        this.fifth = function0;
        this.sixth = menuModel;
        this.padding = padding;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                String text = (String) this.first;
                TextDecoration decoration = (TextDecoration) this.second;
                Modifier modifier = (Modifier) this.third;
                TextStyle textStyle = (TextStyle) this.fourth;
                TextUnit fontSize = (TextUnit) this.fifth;
                Function1 onHtmlClick = (Function1) this.sixth;
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // The renderer gets the text, decoration, modifier, style, font size and click
                // handler from the first six slots in order.
                MarkdownRenderer.renderText(text, decoration, modifier, textStyle, fontSize, onHtmlClick, composer, IntUtils.changedFlags(this.padding | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                AccountManager accountManager = (AccountManager) this.second;
                List list = (List) this.third;
                String receiverName = (String) this.first;
                String senderName = (String) this.fourth;
                Function0 onForwardMessageResult = (Function0) this.fifth;
                ForwardDraft menuModel = (ForwardDraft) this.sixth;
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // first and fourth carry the receiver and sender names. fifth carries the callback
                // for the forward result.
                ForwardUiKt.ShowGroupMembers(accountManager, list, receiverName, senderName, onForwardMessageResult, menuModel, composer, IntUtils.changedFlags(this.padding | 1), this.flags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1 lands here. In this branch the account manager sits in
            // first, not in second.
            default: {
                AccountManager accountManager = (AccountManager) this.first;
                Function2 content = (Function2) this.second;
                Function0 onClick = (Function0) this.third;
                Function0 onLongClick = (Function0) this.fourth;
                Function0 onDismiss = (Function0) this.fifth;
                List items = (List) this.sixth;
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                DropdownContainer.MessageBubbleWithActions(accountManager, content, onClick, onLongClick, onDismiss, items, composer, IntUtils.changedFlags(this.padding | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
