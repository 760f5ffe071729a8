package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.material3.TextFieldColors;

/**
 * kind 0 reads the fields as account-summary state. Every other kind reads them as folder-edit
 * state.
 */
public final class AccountSummaryComposable implements Function1 {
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
    public final Object invoke(Object obj) {
        // The field casts hold only when the constructor arguments were ordered for this kind.
        // Otherwise ClassCastException is thrown.
        switch(this.kind) {
            case 0: {
                AccountSummaryFfi accountSummary = (AccountSummaryFfi)this.summary;
                AccountRepository accountRepository = (AccountRepository)this.owner;
                zi1 colors = (zi1)this.policyState;
                MutableLongState longState = (MutableLongState)this.extra;
                MutableState signingState1 = (MutableState)this.stateA;
                MutableState signingState2 = (MutableState)this.stateB;
                MutableState signingState3 = (MutableState)this.stateC;
                MutableState signingState4 = (MutableState)this.stateD;
                MutableState signingState5 = (MutableState)this.stateE;
                MutableState actionsState1 = (MutableState)this.stateF;
                MutableState actionsState2 = (MutableState)this.stateG;
                ChatViewModel scope = (ChatViewModel)obj;
                // A null scope throws NullPointerException before anything is sent.
                scope.getClass();
                AccountSummaryRow summaryRow = new AccountSummaryRow(accountSummary, accountRepository, colors, (byte)0);
                // Rows go out in order: summary, then the optional signing row, then actions. Each
                // ro1 keeps its own fixed integer.
                ChatViewModel.sendMessage$default(scope, null, new ComposableLambdaImpl(1258757742, true, summaryRow), 3);
                // The signing row needs a non-null summary with local signing. The summary and
                // actions rows are sent even when accountSummary is null.
                if (accountSummary != null && accountSummary.getLocalSigning()) {
                    AccountSigningRow signingRow = new AccountSigningRow(longState, signingState1, signingState2, signingState3, signingState4, signingState5, (byte)0);
                    ChatViewModel.sendMessage$default(scope, null, new ComposableLambdaImpl(1781894195, true, signingRow), 3);
                }

                AccountActionsContent actions = new AccountActionsContent(accountSummary, actionsState1, actionsState2, (byte)0);
                ChatViewModel.sendMessage$default(scope, null, new ComposableLambdaImpl(883096791, true, actions), 3);
                return tp9.a;
            }
            default: {
                // Title, actions and form are sent in that order. holder is shared by the title
                // and the form.
                ChatFolderEditFormState formState = (ChatFolderEditFormState)this.summary;
                Function1 titleHandler = (Function1)this.owner;
                TextFieldColors holder = (TextFieldColors)this.policyState;
                Function1 titleSecondHandler = (Function1)this.extra;
                Function0 onFirstAction = (Function0)this.stateA;
                Function0 onSecondAction = (Function0)this.stateB;
                Function1 formHandler = (Function1)this.stateC;
                Function1 formSecondHandler = (Function1)this.stateD;
                Function1 formThirdHandler = (Function1)this.stateE;
                Function1 formFourthHandler = (Function1)this.stateF;
                Function1 formFifthHandler = (Function1)this.stateG;
                ChatViewModel scope = (ChatViewModel)obj;
                scope.getClass();
                CardTitleContent title = new CardTitleContent(formState, titleHandler, holder, titleSecondHandler, (byte)0);
                ChatViewModel.sendMessage$default(scope, null, new ComposableLambdaImpl(-1866489544, true, title), 3);
                FolderActionsContent folderActions = new FolderActionsContent(formState, onFirstAction, onSecondAction, (byte)0);
                ChatViewModel.sendMessage$default(scope, null, new ComposableLambdaImpl(1104276015, true, folderActions), 3);
                FolderFormContent form = new FolderFormContent(formState, formHandler, holder, formSecondHandler, formThirdHandler, formFourthHandler, formFifthHandler, (byte)0);
                ChatViewModel.sendMessage$default(scope, null, new ComposableLambdaImpl(705563248, true, form), 3);
                return tp9.a;
            }
        }
    }
}
