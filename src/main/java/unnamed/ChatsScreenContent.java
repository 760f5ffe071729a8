/*
 * Composable body for the chats top bar. On each run it reads the scroll progress and the expanded
 * flag and keeps a remembered updater for that flag. It also keeps a remembered MultiActionTask
 * for the account action and wraps the header fields into a keyed composable lambda. All of these
 * go, with the menu and title callbacks, to TimelineUtils.MessageActions. Remembering the
 * callbacks keeps the same instances across recompositions unless their inputs change, so
 * MessageActions gets stable arguments.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.material3.SnackbarHostState;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ChatsScreenContent implements Function2 {
    public final float offset;
    public final Function0 onMenuClick;
    public final RemoteImage accountState;
    public final String title;
    public final Function0 onTitleClick;
    public final CoroutineScope scope;
    public final Context context;
    public final String accountKey;
    public final SnackbarHostState sheetController;
    public final FloatState scrollState;
    public final MutableState expandedState;
    public final DownloadState headerInfo;
    public final String headerTitle;
    public final String headerSubtitle;
    public final MutableState headerState;

    public ChatsScreenContent(
            float offset, Function0 onMenuClick, RemoteImage accountState, String title, Function0 onTitleClick,
            CoroutineScope scope, Context context, String accountKey, SnackbarHostState sheetController,
            FloatState scrollState, MutableState expandedState, DownloadState headerInfo, String headerTitle,
            String headerSubtitle, MutableState headerState
    ) {
        this.offset = offset;
        this.onMenuClick = onMenuClick;
        this.accountState = accountState;
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.scope = scope;
        this.context = context;
        this.accountKey = accountKey;
        this.sheetController = sheetController;
        this.scrollState = scrollState;
        this.expandedState = expandedState;
        this.headerInfo = headerInfo;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerState = headerState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        boolean hasAccount = true;
        // The body is skipped only when the two low flag bits equal 2 and the composer agrees;
        // skipToGroupEnd then keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            FloatState scrollState = this.scrollState;
            // Reading both state values during composition subscribes this lambda, so it
            // recomposes when the scroll progress or the expanded flag changes.
            float progress = scrollState.getFloatValue();
            MutableState expandedState = this.expandedState;
            boolean expanded = (Boolean) expandedState.getValue();
            Object remembered = composer.rememberedValue();
            Object empty = Remembered.EMPTY;
            // The expanded-state updater has no keys: it is built on the first composition, when
            // the slot is still empty, and reused afterwards.
            if (remembered == empty) {
                remembered = new StateUpdater(expandedState, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function1 onExpandedChange = (Function1) remembered;
            RemoteImage accountState = this.accountState;
            // hasAccount is false only when accountState is null.
            if (accountState == null) {
                hasAccount = false;
            }
            boolean changed = composer.changedInstance(accountState);
            CoroutineScope scope = this.scope;
            boolean changed1 = changed | composer.changedInstance(scope);
            Context context = this.context;
            boolean changed2 = changed1 | composer.changedInstance(context);
            String accountKey = this.accountKey;
            // The account action is rebuilt when accountState, scope or context change by
            // identity, or accountKey changes by equality. sheetController is captured but not
            // compared, so a new controller alone reuses the old task.
            boolean invalid = changed2 | composer.changed(accountKey);
            Object action = composer.rememberedValue();
            SnackbarHostState sheetController = this.sheetController;
            if (invalid || action == empty) {
                MultiActionTask task = new MultiActionTask(accountState, scope, sheetController, context, accountKey, (byte) 3);
                composer.updateRememberedValue(task);
                action = task;
            }
            Function0 onAccountAction = (Function0) action;
            // The header is a keyed composable lambda over the header title, info and subtitle,
            // the scroll state and the header state, passed to MessageActions as its last content
            // argument.
            ComposableLambdaImpl header = ComposableLambdaFactory.create(
                    666124350,
                    new ComposeContentLambda2(headerTitle, headerInfo, headerSubtitle, scrollState, headerState, (byte) 3),
                    composer
            );
            TimelineUtils.MessageActions(progress, offset, onMenuClick, expanded, onExpandedChange, hasAccount, title,
                    onTitleClick, onAccountAction, sheetController, null, header, composer, 805330944);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
