package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A chat presenter's state read as a function, for a snapshot flow (ReconnectLoop waits on
 * eo9.X(z72(presenter, 3)) until the panel's anchor shows open): kind 3 is the anchor the
 * presenter's flow shows, ChatPresenter.observedState().
 */
public final class z72 implements Function0 {
    public final ChatPresenter presenter;
    public final byte kind;

    public z72(ChatPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.presenter.observedState();
    }
}
