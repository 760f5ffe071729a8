package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

public final class NotificationSuspendAction extends SuspendLambdaBase implements Function2 {
    public final byte label;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public NotificationSuspendAction(Object arg0, Object arg1, Object arg2, Object arg3, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;

        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        switch (label) {
            case 0:
                return new NotificationSuspendAction(arg0, arg1, arg2, arg3, completion, (byte) 0);
            case 1:
                return new NotificationSuspendAction(arg0, arg1, arg2, arg3, completion, (byte) 1);
            default:
                return new NotificationSuspendAction(arg0, arg1, arg2, arg3, completion, (byte) 2);
        }

    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (label) {
            case 0:
                return ((NotificationSuspendAction)(create((CoroutineScope)scope, (Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((NotificationSuspendAction)(create((CoroutineScope)scope, (Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((NotificationSuspendAction)(create((CoroutineScope)scope, (Continuation)completion))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = Unit.INSTANCE;

        switch (label) {
            case 0:
                Context ctx = (Context)arg0;
                String action = (String)arg1;
                CoroutineScope scope = (CoroutineScope)arg3;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)arg2;

                ChatSupport.rethrowIfFailed(result);

                try {
                    if (ForegroundChecker.isForeground(ctx) && ListUtils.contains((Iterable) ActionRegistry.ALLOWED_ACTIONS, action))
                    {
                        WakeReason reason = WakeReason.SystemWake;
                        ServiceStarter.start(ctx, reason, 4);
                    }
                } catch (Throwable ignored) { }

                pendingResult.finish();
                ArithmeticGuard.closeScope(scope, null);

                return obj;
            case 1:
                SnapshotStateSet selected = (SnapshotStateSet)arg0;
                ChatSupport.rethrowIfFailed(result);
                ChatAppUtils.clearSelection(selected, (MutableState)arg1, (MutableState)arg2, true);
                ((MutableState)arg3).setValue(null);
                return obj;
            default:
                ChatRepository chatRepository = (ChatRepository)arg1;
                AccountRepository accountRepository = (AccountRepository)arg0;
                ChatSupport.rethrowIfFailed(result);
                MutableState stagedShareState = (MutableState)arg3;
                Function2 loadAccount = (Function2)arg2;

                StagedShare staged = (StagedShare)stagedShareState.getValue();
                if (staged != null) {


                    List accounts = accountRepository.getAccounts();
                    boolean found = accounts == null || !accounts.isEmpty();
                    if (!found) {
                        stagedShareState.setValue(null);
                        accountRepository.dispatchStateFlag(R.string.toast_notification_account_unavailable, false);
                        return obj;
                    }

                    Iterator iterator = accounts.iterator();
                    AccountSummaryFfi account = null;
                    while (iterator.hasNext()) {
                        AccountSummaryFfi candidate = (AccountSummaryFfi)iterator.next();
                        boolean matchesLabel = UiUtils.equalsNullSafe(candidate.getLabel(), staged.getAccountLabel());
                        if (matchesLabel && AppUtils.isSigningAccount(candidate)) {
                            account = candidate;
                            break;
                        }
                    }

                    if (account == null) {
                        stagedShareState.setValue(null);
                        accountRepository.dispatchStateFlag(R.string.toast_notification_account_unavailable, false);
                        return obj;
                    }

                    boolean sameAccount = UiUtils.equalsNullSafe(accountRepository.getActivePubkeyHex(), staged.getAccountLabel());
                    if (!sameAccount) {
                        return obj;
                    }



                    String activeChatId = chatRepository.getActiveChatId();
                    boolean sameChat = UiUtils.equalsNullSafe(activeChatId, staged.getAccountLabel());
                    if (!sameChat) {
                        return obj;
                    }

                    if (chatRepository.isPending()) {
                        return obj;
                    }

                    ArrayList targetOrder = ListUtils.mergeLists(chatRepository.getParticipants(), chatRepository.getAdmins());
                    stagedShareState.setValue(null);

                    Object loadParam = staged.getChatId();
                    boolean loaded = (Boolean)loadAccount.invoke(targetOrder, loadParam);
                    if (!loaded) {
                        accountRepository.dispatchStateFlag(R.string.toast_notification_conversation_unavailable, false);
                        return obj;
                    }

                    int otherChatCount = staged.getOtherChatCount();
                    boolean hasOtherChats = otherChatCount > 0;
                    if (hasOtherChats) {
                        int params = staged.getOtherChatCount();
                        Integer countParam0 = new Integer(params);
                        List toastParams = ArithmeticGuard.listOf(countParam0);

                        int token = R.string.toast_share_staged_other_chats;
                        accountRepository.emitEvent(new ErrorMessage(token, toastParams), null, null);
                    }
                }

                return obj;


        }
    }
}
