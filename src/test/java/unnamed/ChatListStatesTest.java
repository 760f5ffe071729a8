package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat list's empty states (ChatListStates): which message shows, and the invite button. */
@RunWith(RobolectricTestRunner.class)
public class ChatListStatesTest {
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);
    private ComposeView view;

    @SuppressWarnings("unchecked")
    private List<String> show(Function2<Composer, Integer, Unit> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CoroutineContext context = HandlerDispatcherKt.from(new Handler(Looper.getMainLooper())).plus(clock);
        Recomposer recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, c) -> recomposer.runRecomposeAndApplyChanges(c));
        view = new ComposeView(activity);
        view.setParentCompositionContext(recomposer);
        activity.setContentView(view);
        view.setContent(content);
        FolderSectionTest.idle(clock);
        return FolderSectionTest.texts(root());
    }

    private SemanticsNode root() {
        return ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private List<String> noResults(String query, boolean unreadOnly) {
        return show((composer, changed) -> {
            ChatListStates.noResultsState(query, unreadOnly, composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void aSearchQueryWinsOverTheUnreadFilterThenTheFilterOverNoChats() {
        assertEquals(List.of("No results for \"bob\""), noResults("bob", true));
        assertEquals(List.of("No unread chats"), noResults("", true));
        assertEquals(List.of("No chats yet"), noResults("", false));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theEmptyListsButtonRunsTheInviteAction() {
        int[] invites = {0};
        Function0<Unit> onInvite = () -> {
            invites[0]++;
            return Unit.INSTANCE;
        };
        List<String> texts = show((composer, changed) -> {
            ChatListStates.emptyChatsState(onInvite, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals("No chats yet", texts.get(0));
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(root(), nodes);
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
            }
        }
        assertEquals(1, invites[0]);
    }
}
