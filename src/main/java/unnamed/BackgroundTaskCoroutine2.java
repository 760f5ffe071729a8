package unnamed;

import android.util.Log;
import androidx.compose.runtime.MutableState;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The encrypted backup's job (BackupScreenContent's create button, DragRecognizer kind 0): the active account's key
 * encrypted with the password that was typed at click time (AccountManager.exportEncryptedBackup). A backup goes
 * into the result state, which shows the result card, and the password fields are emptied; a failure leaves the
 * form as it is. The busy flag that the click raised is cleared either way.
 * Its second form (NostrEventReaderKt.NostrEventEmbed's effect, keyed on the event and its subtitle) loads the embedded
 * event's markdown from its subtitle through the embed's source (MarkdownLoader.loadFiltered: null when it has no
 * blocks) into the markdown state, then clears the loading flag that the embed starts with.
 */
public final class BackgroundTaskCoroutine2 extends SuspendLambdaBase implements Function2 {
    public final AccountRepository accounts;
    public final String password;
    public final MutableState passwordState;
    public final MutableState confirmationState;
    public final MutableState resultState;
    public final MutableState busyState;
    public final Function2 source;
    public final DocumentState document;
    public CoroutineScope scope;
    public int label;

    public BackgroundTaskCoroutine2(AccountRepository accounts, String password, MutableState passwordState, MutableState confirmationState,
            MutableState resultState, MutableState busyState, Continuation continuation) {
        super(2, continuation);
        this.accounts = accounts;
        this.password = password;
        this.passwordState = passwordState;
        this.confirmationState = confirmationState;
        this.resultState = resultState;
        this.busyState = busyState;
        this.source = null;
        this.document = null;
    }

    /** The embedded nostr event's load: its markdown goes into markdownState, and loadingState is cleared after. */
    public BackgroundTaskCoroutine2(Function2 source, DocumentState document, MutableState markdownState, MutableState loadingState,
            Continuation continuation) {
        super(2, continuation);
        this.accounts = null;
        this.password = null;
        this.passwordState = null;
        this.confirmationState = null;
        this.resultState = markdownState;
        this.busyState = loadingState;
        this.source = source;
        this.document = document;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (source != null) {
            BackgroundTaskCoroutine2 load = new BackgroundTaskCoroutine2(source, document, resultState, busyState, continuation);
            load.scope = (CoroutineScope) value;
            return load;
        }
        return new BackgroundTaskCoroutine2(accounts, password, passwordState, confirmationState, resultState, busyState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackgroundTaskCoroutine2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (source != null) {
            return loadMarkdown(result);
        }
        Object backup;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    backup = accounts.exportEncryptedBackup(password, this);
                    if (backup == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return backup;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    backup = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            busyState.setValue(Boolean.FALSE);
            throw e;
        } catch (Exception e) {
            Log.w("EncryptedBackup", "Could not create the encrypted backup", e);
            busyState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (backup != null) {
            resultState.setValue(backup);
            passwordState.setValue("");
            confirmationState.setValue("");
        }
        busyState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private Object loadMarkdown(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object loaded = new MarkdownLoader().loadFiltered(document.subtitle, scope, source, resultState, this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        busyState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
