package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;

/**
 * kind 0 reads the fields as account-summary state. Every other kind reads them as folder-edit
 * state.
 */
public final class AccountSummaryComposable implements ay3 {
    public final byte kind;
    public final Object owner;
    public final Object policyState;
    public final Object extra;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    public final Object summary;

    public AccountSummaryComposable(Object summary, Object owner, Object policyState, Object extra, Object stateA, Object stateB, Object stateC, Object stateD, Object stateE, Object stateF, Object stateG, byte kind) {
        this.kind = kind;
        this.summary = summary;
        this.owner = owner;
        this.policyState = policyState;
        this.extra = extra;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    @Override
    public final Object c(Object obj) {
        // The field casts hold only when the constructor arguments were ordered for this kind.
        // Otherwise ClassCastException is thrown.
        switch(this.kind) {
            case 0: {
                AccountSummaryFfi accountSummary = (AccountSummaryFfi)this.summary;
                AccountRepository accountRepository = (AccountRepository)this.owner;
                zi1 colors = (zi1)this.policyState;
                ParcelableLongState longState = (ParcelableLongState)this.extra;
                x76 signingState1 = (x76)this.stateA;
                x76 signingState2 = (x76)this.stateB;
                x76 signingState3 = (x76)this.stateC;
                x76 signingState4 = (x76)this.stateD;
                x76 signingState5 = (x76)this.stateE;
                x76 actionsState1 = (x76)this.stateF;
                x76 actionsState2 = (x76)this.stateG;
                ChatViewModel scope = (ChatViewModel)obj;
                // A null scope throws NullPointerException before anything is sent.
                scope.getClass();
                AccountSummaryRow summaryRow = new AccountSummaryRow(accountSummary, accountRepository, colors, (byte)0);
                // Rows go out in order: summary, then the optional signing row, then actions. Each
                // ro1 keeps its own fixed integer.
                ChatViewModel.sendMessage$default(scope, null, new ro1(1258757742, true, summaryRow), 3);
                // The signing row needs a non-null summary with local signing. The summary and
                // actions rows are sent even when accountSummary is null.
                if (accountSummary != null && accountSummary.getLocalSigning()) {
                    AccountSigningRow signingRow = new AccountSigningRow(longState, signingState1, signingState2, signingState3, signingState4, signingState5, (byte)0);
                    ChatViewModel.sendMessage$default(scope, null, new ro1(1781894195, true, signingRow), 3);
                }

                AccountActionsContent actions = new AccountActionsContent(accountSummary, actionsState1, actionsState2, (byte)0);
                ChatViewModel.sendMessage$default(scope, null, new ro1(883096791, true, actions), 3);
                return tp9.a;
            }
            default: {
                // Title, actions and form are sent in that order. holder is shared by the title
                // and the form.
                ChatFolderEditFormState formState = (ChatFolderEditFormState)this.summary;
                ay3 titleHandler = (ay3)this.owner;
                FolderEditHolder holder = (FolderEditHolder)this.policyState;
                ay3 titleSecondHandler = (ay3)this.extra;
                yx3 onFirstAction = (yx3)this.stateA;
                yx3 onSecondAction = (yx3)this.stateB;
                ay3 formHandler = (ay3)this.stateC;
                ay3 formSecondHandler = (ay3)this.stateD;
                ay3 formThirdHandler = (ay3)this.stateE;
                ay3 formFourthHandler = (ay3)this.stateF;
                ay3 formFifthHandler = (ay3)this.stateG;
                ChatViewModel scope = (ChatViewModel)obj;
                scope.getClass();
                CardTitleContent title = new CardTitleContent(formState, titleHandler, holder, titleSecondHandler, (byte)0);
                ChatViewModel.sendMessage$default(scope, null, new ro1(-1866489544, true, title), 3);
                FolderActionsContent folderActions = new FolderActionsContent(formState, onFirstAction, onSecondAction, (byte)0);
                ChatViewModel.sendMessage$default(scope, null, new ro1(1104276015, true, folderActions), 3);
                FolderFormContent form = new FolderFormContent(formState, formHandler, holder, formSecondHandler, formThirdHandler, formFourthHandler, formFifthHandler, (byte)0);
                ChatViewModel.sendMessage$default(scope, null, new ro1(705563248, true, form), 3);
                return tp9.a;
            }
        }
    }
}
