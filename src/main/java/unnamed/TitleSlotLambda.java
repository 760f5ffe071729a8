package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.MutableState;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block chosen by kind (a merged lambda class). Kind 3: the settings' account selector
 * (AccountSettingsUi.accountSelector), whose row merges its texts: it is described as the account's name
 * and what a tap does there ("Switch account"), the long click's copy keeping its own label. Kind 5: an AI
 * agent's connector switch (AiConnectorsSection): switched on, the agent's id joins the page's set of shown
 * connectors; switched off, it leaves it. Kind 4: a chat snapshot section's title (ComposeContentLambda2 0), described
 * as the theme variant it is drawn in. Kind 19: a message body's lookup of an event it references among the
 * conversation's read messages (MessageMarkdown's items handler). Kind 2: the end of a single-flight fetch's job
 * (SyncedStateCache): a result not yet given fails, then the queued fetch is launched.
 */
public final class TitleSlotLambda implements Function1<Object, Object> {
    public final String label;
    public final AccountProfile profile;
    public final byte kind;
    /** Kind 5's agent and the page's set of shown connectors (agent ids). */
    public final AgentInfo agent;
    public final MutableState shownAgents;
    /** Kind 4's account manager and theme variant. */
    public final AccountManager accountManager;
    public final ThemeVariant themeVariant;
    /** Kind 19's app state and the conversation's read messages (ChatController.ChatItem). */
    public final AccountRepository repository;
    public final List items;
    /** Kind 2's cache (its single-flight role) and the fetch whose job it follows. */
    public SyncedStateCache cache;
    public PendingFetch fetch;

    public TitleSlotLambda(String label, AccountProfile profile, byte kind) {
        this.label = label;
        this.profile = profile;
        this.kind = kind;
        this.agent = null;
        this.shownAgents = null;
        this.accountManager = null;
        this.themeVariant = null;
        this.repository = null;
        this.items = null;
    }

    public TitleSlotLambda(AgentInfo agent, MutableState shownAgents, byte kind) {
        this.label = null;
        this.profile = null;
        this.kind = kind;
        this.agent = agent;
        this.shownAgents = shownAgents;
        this.accountManager = null;
        this.themeVariant = null;
        this.repository = null;
        this.items = null;
    }

    public TitleSlotLambda(AccountManager accountManager, ThemeVariant themeVariant, byte kind) {
        this.label = null;
        this.profile = null;
        this.kind = kind;
        this.agent = null;
        this.shownAgents = null;
        this.accountManager = accountManager;
        this.themeVariant = themeVariant;
        this.repository = null;
        this.items = null;
    }

    public TitleSlotLambda(AccountRepository repository, List items, byte kind) {
        this.label = null;
        this.profile = null;
        this.kind = kind;
        this.agent = null;
        this.shownAgents = null;
        this.accountManager = null;
        this.themeVariant = null;
        this.repository = repository;
        this.items = items;
    }

    public TitleSlotLambda(SyncedStateCache cache, PendingFetch fetch, byte kind) {
        this.label = null;
        this.profile = null;
        this.kind = kind;
        this.agent = null;
        this.shownAgents = null;
        this.accountManager = null;
        this.themeVariant = null;
        this.repository = null;
        this.items = null;
        this.cache = cache;
        this.fetch = fetch;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 2) {
            // The fetch's job ended (receiver: its failure or cancellation, else null): a result not yet given fails
            // with it, and the queued fetch, if any, runs next.
            if (receiver != null) {
                ((CompletableDeferred) fetch.deferred.deferred).completeExceptionally((Throwable) receiver);
            }
            PendingFetch next;
            synchronized (cache.lockOrQueue) {
                if (cache.runnerOrCurrent != fetch) {
                    return Unit.INSTANCE;
                }
                next = (PendingFetch) cache.pendingOrState;
                cache.pendingOrState = null;
                cache.runnerOrCurrent = next;
            }
            if (next != null) {
                cache.launchFetch(next);
            }
            return Unit.INSTANCE;
        }
        if (kind == 19) {
            // A message body's reference to an event (its id hex): the conversation's read message of that id, if any.
            for (Object item : items) {
                if (((ChatController.ChatItem) item).id.equals(receiver)) {
                    return item;
                }
            }
            return null;
        }
        if (kind == 5) {
            Set shown = new LinkedHashSet((Set) shownAgents.getValue());
            if ((Boolean) receiver) {
                shown.add(agent.id);
            } else {
                shown.remove(agent.id);
            }
            shownAgents.setValue(shown);
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, themeVariant.name());
            return Unit.INSTANCE;
        }
        if (kind != 3) {
            throw new IllegalStateException("TitleSlotLambda kind " + kind + " is not in this build");
        }
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, profile.name + ", " + label);
        return Unit.INSTANCE;
    }
}
