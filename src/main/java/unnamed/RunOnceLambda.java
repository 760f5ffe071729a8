package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwner;

/**
 * Runs one of two actions chosen by opCode. At call time host must be a FocusOwner, or the cast throws.
 */
public final class RunOnceLambda implements yx3 {
    public final FocusManager host;
    public final FocusRequester controller;
    public final byte opCode;

    public RunOnceLambda(FocusRequester attachmentStore, FocusManager actionHolder, byte b) {
        this.opCode = b;
        this.controller = attachmentStore;
        this.host = actionHolder;
    }

    @Override
    public final Object b() {
        byte b = this.opCode;
        Unit unit = Unit.INSTANCE;
        FocusManager actionHolder = this.host;
        FocusRequester attachmentStore = this.controller;
        switch (b) {
            case 0:
                // Case 0 calls moveFocus(6, true) only while the store is not attached. Otherwise it does
                // nothing.
                if (!AttachmentStore.isAttached(attachmentStore)) {
                    FocusOwner target = (FocusOwner) actionHolder;
                    FocusOwnerCallsKt.moveFocus(target, 6, true);
                }
                return unit;
            // Every other opCode calls moveFocus(1, true) regardless of the attachment state.
            default:
                AttachmentStore.isAttached(attachmentStore);
                FocusOwner target2 = (FocusOwner) actionHolder;
                FocusOwnerCallsKt.moveFocus(target2, 1, true);
                return unit;
        }
    }
}
