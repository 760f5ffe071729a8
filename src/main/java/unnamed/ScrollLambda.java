package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Kind 17: the dismiss of the forward picker's account sheet (ForwardScreenUtils), which is composed only
 * while the flag holds true, so its dismiss turns the flag off: FlagResetLambda under the name that sheet
 * builds it by. The merged class's other shape (ChatListContent's scroll callback, kind 24, two scroll
 * states) is not written.
 */
public final class ScrollLambda extends FlagResetLambda {
    public ScrollLambda(MutableState flag, byte kind) {
        super(flag, kind);
    }
}
