package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The share sheet's two actions (ShareScreenUi.ShareScreen hands them to ShareSheet together): finish,
 * which closes the share, and send, which sends the share to the selected targets.
 */
public final class ShareActions {
    public final Function0 finish;
    public final Function0 send;

    public ShareActions(Function0 finish, Function0 send) {
        this.finish = finish;
        this.send = send;
    }
}
