/*
 * Fills a lazy list with rows for one of two screens, chosen by kind: 0 builds an account summary
 * list, and any other value builds a chat-folder edit form. The eleven Object fields are generic
 * slots whose types depend on kind, so each branch casts the same field differently; for example,
 * policyState is a ClipboardManager for kind 0 and a TextFieldColors otherwise. Each row's content
 * object is wrapped in a ComposableLambdaImpl and added to the scope through
 * ChatViewModel.sendMessage$default. c returns tp9.a once all its rows are added.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ClipboardManager;
import dev.ipf.marmotkit.AccountSummaryFfi;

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

    /**
     * Stores the slots in the order given. The caller must pass objects that match the casts in c
     * for the chosen kind, or c throws ClassCastException when it runs.
     */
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

    /**
     * Receives the LazyListScope as obj. scope.getClass() throws NullPointerException on a null
     * scope before any row is built.
     */
    @Override
    public final Object c(Object obj) {
        switch(this.kind) {
            case 0: {
                AccountSummaryFfi accountSummary = (AccountSummaryFfi)this.summary;
                AccountRepository accountRepository = (AccountRepository)this.owner;
                ClipboardManager colors = (ClipboardManager)this.policyState;
                MutableLongState longState = (MutableLongState)this.extra;
                MutableState signingState1 = (MutableState)this.stateA;
                MutableState signingState2 = (MutableState)this.stateB;
                MutableState signingState3 = (MutableState)this.stateC;
                MutableState signingState4 = (MutableState)this.stateD;
                MutableState signingState5 = (MutableState)this.stateE;
                MutableState actionsState1 = (MutableState)this.stateF;
                MutableState actionsState2 = (MutableState)this.stateG;
                LazyListScope scope = (LazyListScope)obj;
                scope.getClass();
                // The summary row is added even when accountSummary is null; only the signing row
                // below is guarded by the null check.
                AccountSummaryRow summaryRow = new AccountSummaryRow(accountSummary, accountRepository, colors, (byte)0);
                // Rows go out in order: summary, then the optional signing row, then actions. Each
                // ComposableLambdaImpl keeps its own fixed integer.
                ChatViewModel.sendMessage$default(scope, null, new ComposableLambdaImpl(1258757742, true, summaryRow), 3);
                // The signing row needs both a non-null summary and getLocalSigning() returning
                // true, so an account without local signing gets two rows, not three.
                if (accountSummary != null && accountSummary.getLocalSigning()) {
                    AccountSigningRow signingRow = new AccountSigningRow(longState, signingState1, signingState2, signingState3, signingState4, signingState5, (byte)0);
                    ChatViewModel.sendMessage$default(scope, null, new ComposableLambdaImpl(1781894195, true, signingRow), 3);
                }

                AccountActionsContent actions = new AccountActionsContent(accountSummary, actionsState1, actionsState2, (byte)0);
                ChatViewModel.sendMessage$default(scope, null, new ComposableLambdaImpl(883096791, true, actions), 3);
                return tp9.a;
            }
            // Every kind other than 0 lands here. The form always gets exactly three rows: the
            // title, the folder actions and the form fields.
            default: {
                ChatFolderEditFormState formState = (ChatFolderEditFormState)this.summary;
                ay3 titleHandler = (ay3)this.owner;
                // holder is shared: the same TextFieldColors object goes to both the title row and
                // the form row.
                TextFieldColors holder = (TextFieldColors)this.policyState;
                ay3 titleSecondHandler = (ay3)this.extra;
                // Here stateA and stateB are yx3 callbacks, not MutableState as in kind 0.
                yx3 onFirstAction = (yx3)this.stateA;
                yx3 onSecondAction = (yx3)this.stateB;
                ay3 formHandler = (ay3)this.stateC;
                ay3 formSecondHandler = (ay3)this.stateD;
                ay3 formThirdHandler = (ay3)this.stateE;
                ay3 formFourthHandler = (ay3)this.stateF;
                ay3 formFifthHandler = (ay3)this.stateG;
                LazyListScope scope = (LazyListScope)obj;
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
