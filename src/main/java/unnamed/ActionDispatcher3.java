/*
 * Runs one of several actions on a TextFieldNode each time b() is called, chosen by the byte tag
 * fixed at construction. Tags 0 and 4 both request autofill through NotificationUiHelpers and
 * return Unit. Tags 1, 2, 3 and 5 call methods on the node's v0, and tag 6 passes node.w0.e to the
 * view model reached through node.r0.w. Every other tag works on the focus target or the keyboard,
 * and all of these return Boolean.TRUE.
 */
package unnamed;

public final class ActionDispatcher3 implements Function0 {
    public final byte actionType;
    public final TextFieldNode owner;

    public ActionDispatcher3(final TextFieldNode owner, final byte actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        // The mask maps a negative byte into 128..255, so (byte) -1 becomes 255 and lands in the
        // default branch.
        final int e = this.actionType & 0xFF;
        final Unit a = Unit.a;
        final TextFieldNode node = this.owner;
        switch (e) {
            case 0: {
                NotificationUiHelpers.requestAutofillForNode(node);
                return a;
            }
            case 1: {
                node.v0.e(true);
                break;
            }
            case 2: {
                node.v0.a(true);
                break;
            }
            case 3: {
                node.v0.c();
                break;
            }
            case 4: {
                NotificationUiHelpers.requestAutofillForNode(node);
                return a;
            }
            case 5: {
                node.v0.o();
                break;
            }
            case 6: {
                final StateActionHandler w = node.r0.w;
                final int e2 = node.w0.e;
                w.viewModel.r.b(e2);
                break;
            }
            default: {
                final TextInputState inputState = node.r0;
                final FocusTarget focusTarget = node.x0;
                if (!inputState.b()) {
                    FocusTarget.a(focusTarget);
                } else {
                    final SoftwareKeyboard keyboard = inputState.c;
                    if (keyboard != null) {
                        ((DelegatingSoftwareKeyboard) keyboard).b();
                    }
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.TRUE;
    }
}
