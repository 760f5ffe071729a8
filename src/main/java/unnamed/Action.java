package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Suspend blocks without arguments that share one class; kind selects the body, first and second
 * are what the block captured. The callers hand them to AccountManager.launchAccountJob or run them
 * as a group operation:
 * 1 shows the text toolbar for the data provider second over the view of the ActionModeController
 * first (its onEvent runs it through the controller's gesture mutex, so a newer menu cancels it):
 * compose-foundation's toolbar provider on that view, the controller's coordinates (dismissListener,
 * read as the layout's coordinates by ProviderTask) and callback injector (keyListener), kept
 * observing the menu's data until its session closes, then disposed;
 * 2 asks for the permission to install packages (FileUploadCoroutine's request): at once true when the app has it,
 * else the "install unknown apps" settings screen for the app opened through first, the screen's result launcher
 * (MultipartBody), then whether the app has it now, second being the context;
 * 8 runs the job first (a suspend block) and then clears the busy flag second, also when the job
 * fails (MultiActionTask 11: the dialog's busy spinner);
 * 9 invites the member keys second into the group first through the core (InviteMemberAction);
 * 12 removes the entry named second from the MutexGuardedRunner first (DragRecognizer: a finished
 * share request's stored entry);
 * 21 shuts the runtime session second down (its core's shutdownAndClose) when the privacy runtime
 * configuration changes (AccountTasks.closeOnPrivacyConfig queues it, as closeOnFailedRuntime queues
 * the same close through marmotStartCoroutine).
 */
public final class Action extends SuspendLambda implements Function1<Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public int label;
    /** What a kind keeps across its suspension (kind 1: the toolbar to dispose). */
    public Object held;

    public Action(Object first, Object second, Continuation continuation, byte kind) {
        super(1, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new Action(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((Action) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 1: {
                ActionModeController controller = (ActionModeController) this.first;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    AndroidTextContextMenuToolbarProvider toolbar =
                            new AndroidTextContextMenuToolbarProvider(controller.view, controller.keyListener, controller.dismissListener);
                    toolbar.start();
                    this.held = toolbar;
                    this.label = 1;
                    Object shown;
                    try {
                        shown = toolbar.showTextContextMenu((TextContextMenuDataProvider) this.second, this);
                    } catch (Throwable error) {
                        toolbar.dispose();
                        throw error;
                    }
                    if (shown == suspended) {
                        return suspended;
                    }
                    toolbar.dispose();
                    return Unit.INSTANCE;
                }
                // Resumed once the menu's session closed or the show was cancelled: the toolbar goes either way.
                ((AndroidTextContextMenuToolbarProvider) this.held).dispose();
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 2: {
                android.content.Context context = (android.content.Context) this.second;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    if (context.getPackageManager().canRequestPackageInstalls()) {
                        return Boolean.TRUE;
                    }
                    android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            android.net.Uri.parse("package:" + context.getPackageName()));
                    this.label = 1;
                    if (((kotlin.jvm.functions.Function2) this.first).invoke(intent, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return context.getPackageManager().canRequestPackageInstalls();
            }
            case 8: {
                MutableState busyState = (MutableState) this.second;
                try {
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(result);
                        this.label = 1;
                        Object done = ((Function1) this.first).invoke(this);
                        if (done == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                    }
                } catch (Throwable error) {
                    busyState.setValue(Boolean.FALSE);
                    throw error;
                }
                busyState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                ChatController group = (ChatController) this.first;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    // With no account to read the group as, nothing is sent (as the controller's own requests).
                    if (group.accountKey == null) {
                        return null;
                    }
                    this.label = 1;
                    Object summary = group.accountManager.getMarmot().inviteMembers(group.accountKey, group.groupIdHex, (List) this.second, this);
                    return summary == suspended ? suspended : summary;
                }
                ResultKt.throwOnFailure(result);
                return result;
            }
            case 12: {
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object removed = ((MutexGuardedRunner) this.first).removeByName((String) this.second, this);
                    if (removed == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object closed = ((ShutdownRequest) this.second).getMarmot().shutdownAndClose(this);
                    if (closed == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown Action kind " + this.kind);
        }
    }
}
