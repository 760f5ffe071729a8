package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument actions that share one class; kind selects the body. 3: a reactor row's tap in the reactions sheet
 * (ReactionComposables.ReactionReactorItem): the row of the account's own reaction, the one whose caption says
 * "Tap to remove", hands the tap on to the row's action (the sheet's onReactorTap for that participant); another
 * reactor's row offers no action. The account and the participant are what the row was built with.
 */
public final class ReactorItemClick implements Function0 {
    public final boolean isLocal;
    public final Function0 onTap;
    public final AccountManager accounts;
    public final ReactionParticipant participant;
    public final byte kind;

    public ReactorItemClick(boolean isLocal, Function0 onTap, AccountManager accounts, ReactionParticipant participant, byte kind) {
        this.isLocal = isLocal;
        this.onTap = onTap;
        this.accounts = accounts;
        this.participant = participant;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3:
                if (this.isLocal) {
                    this.onTap.invoke();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ReactorItemClick kind " + this.kind);
        }
    }
}
