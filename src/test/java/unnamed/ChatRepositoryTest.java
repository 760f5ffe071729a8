/*
 * Each test boots an AccountRepository, creates identities and groups directly through its core
 * (getMarmot), and then drives a ChatRepository over it. The calls cover reading lists with
 * refresh and refreshFor, moving chats with setArchived, re-reading a row with fetch,
 * TimelineMessageFetcher, the connection state, and retryWhileConnecting. A repository's lists are
 * empty until refresh or refreshFor has run, and those reads finish before they return. Each
 * refresh also moves currentEpoch on. A fetcher records the epoch at construction and compares
 * against it, and the retry test measures a re-read by the epoch changing.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlinx.coroutines.TimeoutKt;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ChatRepository over the core's stand-in: the lists read from the core, the archive job moving chats
 * between them, one chat's row read again, and the fetch of a group's latest message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRepositoryTest {
    /**
     * JUnit makes a new instance per test, so no core state carries over between tests.
     */
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void archivesAndBringsBackTheGroupsTheCoreTakes() throws InterruptedException {
        // Must run before any identity is created or the core is reached.
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        ChatRepository chats = new ChatRepository(appState);
        // The group appears as soon as refresh returns, so the read has already finished.
        chats.refresh();
        assertEquals(group, chats.chats().get(0).groupIdHex);
        // another account's chats (the forward sheet's pick), then the active account's again
        chats.refreshFor(peer);
        assertEquals(peer, chats.getAccountRef());
        // A plain refresh goes back to me, the identity created last, so that one is the active
        // account.
        chats.refresh();
        assertEquals(me, chats.getAccountRef());

        // The result counts the groups actually moved, here 1. The lists change straight away,
        // without a refresh.
        assertEquals(1, (int) await((scope, c) -> chats.setArchived(List.of(group), true, c)));
        assertEquals(List.of(), chats.chats());
        assertEquals(group, chats.archivedChats().get(0).groupIdHex);
        assertNotNull(chats.updatedAt());
        // The archive is kept by the core, so a full re-read still finds the group archived.
        chats.refresh();
        assertEquals(group, chats.archivedChats().get(0).groupIdHex);

        // a group the core refuses is skipped; the others still move back
        assertEquals(1, (int) await((scope, c) -> chats.setArchived(List.of("00ff", group), false, c)));
        assertEquals(List.of(), chats.archivedChats());
        assertEquals(1, chats.chats().size());
        // When every id is refused the count is 0, not a failure.
        assertEquals(0, (int) await((scope, c) -> chats.setArchived(List.of("00ff"), true, c)));
    }

    @Test
    public void aMessageFetchKeepsTheGroupsLatestMessageOnlyWithinItsEpoch() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // A group with no invited members.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        String first = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(me, group, "hi", c))).getMessageIds().get(0);
        ChatRepository chats = new ChatRepository(appState);
        chats.refresh();
        // The id is marked pending before the fetch runs, and a fetch that completes removes it.
        chats.pendingMessageIds.add(first);
        // The fetcher captures the epoch now. The fetch stores only if the repository is still in
        // that epoch when it completes.
        Function2 fetch = (Function2) new TimelineMessageFetcher(chats, chats.currentEpoch(), first, group, me);
        await((scope, c) -> fetch.invoke(scope, c));
        assertEquals("hi", chats.getFetchedMessages().get(first).appRecord.getPlaintext());
        assertTrue(chats.pendingMessageIds.isEmpty());

        // A fetch begun before the chats were read again stores nothing, and its id stays pending.
        String second = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(me, group, "later", c))).getMessageIds().get(0);
        chats.pendingMessageIds.add(second);
        // The epoch is captured first and the refresh on the next line moves it on. Reversing
        // these two lines would make the fetch current again, so it would store.
        Function2 stale = (Function2) new TimelineMessageFetcher(chats, chats.currentEpoch(), second, group, me);
        chats.refresh();
        await((scope, c) -> stale.invoke(scope, c));
        assertFalse(chats.getFetchedMessages().containsKey(second));
        assertTrue(chats.pendingMessageIds.contains(second));

        // A message that is no longer the group's latest is not read again; its id leaves the pending ones.
        chats.pendingMessageIds.add(first);
        Function2 older = (Function2) new TimelineMessageFetcher(chats, chats.currentEpoch(), first, group, me);
        await((scope, c) -> older.invoke(scope, c));
        assertEquals("hi", chats.getFetchedMessages().get(first).appRecord.getPlaintext());
        assertFalse(chats.pendingMessageIds.contains(first));
    }

    @Test
    public void fetchShowsAChatsNewMessageInItsRow() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        ChatRepository chats = new ChatRepository(appState);
        chats.refresh();
        await((scope, c) -> appState.getMarmot().sendText(me, group, "fresh", c));

        // fetch returns the group's re-read row and also replaces the matching entry in the chats
        // list, as the next assertion shows.
        ChatListItem fetched = await((scope, c) -> chats.fetch(group, c));
        assertEquals("fresh", fetched.latestMessage.getPlaintext());
        assertEquals("fresh", chats.chats().get(0).latestMessage.getPlaintext());
        // a group the core does not hold leaves the lists as they are
        assertNull(await((scope, c) -> chats.fetch("00ff", c)));
        assertEquals(1, chats.chats().size());

        // another account's session (the share screen's pick) reads that account's rows and keeps its lists
        String theirs = await((scope, c) -> appState.getMarmot().createGroup(peer, "", List.of(), null, c));
        // theirs exists before this read, so the row fetched next is already in peer's list.
        chats.refreshFor(peer);
        assertEquals(theirs, ((ChatListItem) await((scope, c) -> chats.fetch(theirs, c))).groupIdHex);
        // newer is created after the read, so it reaches the list only through the fetch.
        String newer = await((scope, c) -> appState.getMarmot().createGroup(peer, "", List.of(), null, c));
        assertNotNull(await((scope, c) -> chats.fetch(newer, c)));
        assertEquals(peer, chats.getAccountRef());
        // peer's list holds three rows: the first group, which peer was invited into, then theirs
        // and newer.
        assertEquals(3, chats.chats().size());
    }

    @Test
    public void aChatsPreviewNamesTheAttachmentsOfItsLatestMessage() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        // Two image attachments in one upload, so the latest message carries two.
        MediaUploadRequestFfi photos = new MediaUploadRequestFfi(List.of(
                new MediaUploadAttachmentRequestFfi("a.png", "image/png", new byte[] {1}, null, null),
                new MediaUploadAttachmentRequestFfi("b.jpg", "image/jpeg", new byte[] {2}, null, null)), null, true, null);
        await((scope, c) -> appState.getMarmot().uploadMedia(me, group, photos, c));
        ChatRepository chats = new ChatRepository(appState);
        chats.refresh();
        // The preview names the attachments' kind and their count, 2.
        assertEquals("Photo (2)", chats.chats().get(0).getPreviewText(MessageTextCopy.DEFAULT_TEXTS, "No messages yet"));
    }

    @Test
    public void aLoadStampsTheConnectionStateWithTheRuntimeGenerationTheIndicatorComparesWith() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        ChatRepository chats = new ChatRepository(appState);
        // Set before refresh, so the connection state is stamped with this generation, here 3.
        appState.retryCounter.setIntValue(3);
        chats.refresh();
        ChatListConnectionState state = chats.stateHolder.current();
        assertEquals(me, state.accountRef);
        assertEquals(appState.retryCounter.getIntValue(), state.runtimeGeneration);
        assertEquals(SyncPhase.Ready, state.phase);
    }

    /** A read the core refuses ends its attempt Idle (SyncStateMachine.updateState), the attempt counted on. */
    @Test
    public void aFailedReadEndsTheAttemptIdle() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        await((scope, c) -> appState.createIdentity(c));
        ChatRepository chats = new ChatRepository(appState);
        // 64 hex characters that match none of the created identities.
        String unknown = "ab".repeat(32);
        chats.refreshFor(unknown);
        ChatListConnectionState state = chats.stateHolder.current();
        assertEquals(unknown, state.accountRef);
        assertEquals(SyncPhase.Idle, state.phase);
        // After this single refreshFor on a new repository, the attempt id reads 2.
        assertEquals(2L, state.sessionAttemptId);
    }

    /** The connection bar's retry: while it shows Connecting the chats are read again after the wait, else not. */
    @Test
    public void theConnectionIsRetriedOnlyWhileTheBarShowsConnecting() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        await((scope, c) -> appState.createIdentity(c));
        ChatRepository chats = new ChatRepository(appState);
        // A 10 ms wait lets at least one retry fit inside the 300 ms timeout below.
        chats.connectingRetryDelayMs = 10L;
        chats.refresh();
        MutableState<IndicatorState> indicator = SnapshotStateKt.mutableStateOf(IndicatorState.Connecting, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Integer> resumes = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        long before = chats.currentEpoch();
        // retryWhileConnecting keeps running until withTimeoutOrNull cancels it after 300 ms. A
        // later epoch shows that it re-read the chats while the indicator showed Connecting.
        await((scope, c) -> TimeoutKt.withTimeoutOrNull(300L, (s, c2) -> chats.retryWhileConnecting(indicator, resumes, c2), c));
        assertTrue(chats.currentEpoch() > before);

        // Hidden: within the next 100 ms no re-read may happen, so the epoch stays unchanged.
        indicator.setValue(IndicatorState.Hidden);
        long after = chats.currentEpoch();
        await((scope, c) -> TimeoutKt.withTimeoutOrNull(100L, (s, c2) -> chats.retryWhileConnecting(indicator, resumes, c2), c));
        assertEquals(after, chats.currentEpoch());
    }
}
