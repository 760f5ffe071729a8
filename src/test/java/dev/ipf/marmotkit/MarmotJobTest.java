/*
 * Drives the binding end to end against the native core. Each test runs its suspend calls to
 * completion with runBlocking and asserts on the records or exceptions that come back. The tests
 * cover sending and reading a timeline, the chat list's unread count, shutdown, and two core
 * errors lifted into exceptions.
 */
package dev.ipf.marmotkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UnsignedBoxes;

/**
 * The binding's job, through Marmot and UniffiLib over JNA into the native core (libmarmot_uniffi,
 * built from stubs/ by the build) and back: create an account, create a group, send a message, read
 * the timeline; and a core error lifted into its MarmotKitException.
 */
@RunWith(RobolectricTestRunner.class)
public class MarmotJobTest {
    /**
     * JUnit builds a new test instance, and so a new Marmot, for each test method; every instance
     * uses the same two paths.
     */
    private final Marmot marmot = new Marmot("/tmp/marmot-test", "/tmp/marmot-test-media");

    /** One suspend call of Marmot, run to its result. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking holds the test thread until the coroutine ends, then returns its value or
        // rethrows its exception, which is how assertThrows sees errors raised inside a suspend
        // call.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void createsAccountAndGroupThenReadsTheSentMessageInTheTimeline() throws InterruptedException {
        await((scope, c) -> marmot.start(c));
        AccountSummaryFfi account = await((scope, c) -> marmot.createIdentity(List.of("wss://relay.test"), List.of(), c));
        // A second account, with no relays, serves as the other member of the group.
        AccountSummaryFfi other = await((scope, c) -> marmot.createIdentity(List.of(), List.of(), c));
        // accountIdHex looks an account up by its label and must give the same id that
        // createIdentity returned.
        assertEquals(account.getAccountIdHex(), marmot.accountIdHex(account.getLabel()));

        String group = await((scope, c) -> marmot.createGroup(account.getAccountIdHex(), "Friends", List.of(other.getAccountIdHex()), null, c));
        SendSummaryFfi sent = await((scope, c) -> marmot.sendText(account.getAccountIdHex(), group, "hello", c));
        // The other member's reply gives the timeline a received message to set against the sent
        // one.
        await((scope, c) -> marmot.sendText(other.getAccountIdHex(), group, "hi back", c));

        // The query passes only the group and an unsigned 50, boxed by UnsignedBoxes, and leaves
        // every other field null.
        TimelinePageFfi page = marmot.timelineMessages(account.getAccountIdHex(),
                new TimelineMessageQueryFfi(group, null, null, null, null, null, UnsignedBoxes.uint(50), null));
        // Two messages in sending order: the account's own first, then the reply.
        assertEquals(2, page.getMessages().size());
        TimelineMessageRecordFfi first = page.getMessages().get(0);
        // sendText's summary carries the new message ids; the first of them must match the first
        // timeline record.
        assertEquals(sent.getMessageIds().get(0), first.getMessageIdHex());
        assertEquals("hello", first.getPlaintext());
        // The content tokens are the plaintext parsed into markdown, so "hello" becomes one
        // paragraph holding a single Text inline.
        MarkdownBlockFfi.Paragraph paragraph = (MarkdownBlockFfi.Paragraph) first.getContentTokens().getBlocks().get(0);
        assertEquals(List.of(new MarkdownInlineFfi.Text("hello")), paragraph.getInlines());
        assertEquals("sent", first.getDirection());
        assertEquals("hi back", page.getMessages().get(1).getPlaintext());
        assertEquals("received", page.getMessages().get(1).getDirection());
        // Both messages fit in this page, so no earlier messages remain.
        assertFalse(page.getHasMoreBefore());
    }

    @Test
    public void theChatListCountsUnreadIncomingMessagesUntilTheLastIsMarkedRead() throws InterruptedException {
        AccountSummaryFfi account = await((scope, c) -> marmot.createIdentity(List.of(), List.of(), c));
        AccountSummaryFfi other = await((scope, c) -> marmot.createIdentity(List.of(), List.of(), c));
        assertEquals(2, marmot.listAccounts().size());
        String me = account.getAccountIdHex();
        String group = await((scope, c) -> marmot.createGroup(me, "Pair", List.of(other.getAccountIdHex()), null, c));
        await((scope, c) -> marmot.sendText(me, group, "one", c));
        SendSummaryFfi two = await((scope, c) -> marmot.sendText(other.getAccountIdHex(), group, "two", c));
        SendSummaryFfi three = await((scope, c) -> marmot.sendText(other.getAccountIdHex(), group, "three", c));

        // With only one group, the first row of the chat list is Pair's.
        ChatListRowFfi row = marmot.chatList(me, false).get(0);
        assertEquals(group, row.getGroupIdHex());
        assertEquals("Pair", row.getTitle());
        assertEquals(ChatConversationKindFfi.DIRECT, row.getConversationKind());
        assertEquals("three", row.getLastMessage().getPlaintext());
        // The last message came from the other account, and its delivery state reads
        // NOT_APPLICABLE.
        assertEquals(ChatListMessageDeliveryStateFfi.NOT_APPLICABLE, row.getLastMessage().getDeliveryState());
        assertTrue(row.getHasUnread());
        // Only incoming messages count as unread: "one" was sent by me, so "two" and "three" make
        // 2, and "two" is the first unread.
        assertEquals(2L, row.getUnreadCount_s_VKNKU());
        assertEquals(two.getMessageIds().get(0), row.getFirstUnreadMessageIdHex());

        String last = three.getMessageIds().get(0);
        // Marking the last message read returns the updated row, with the read marker now on that
        // message.
        ChatListRowFfi read = marmot.markTimelineMessageRead(me, group, last);
        assertFalse(read.getHasUnread());
        assertEquals(0L, read.getUnreadCount_s_VKNKU());
        assertNull(read.getFirstUnreadMessageIdHex());
        assertEquals(last, read.getLastReadMessageIdHex());
    }

    @Test
    public void shutdownLeavesTheCoreStoppingWithItsStorageClosed() throws InterruptedException {
        await((scope, c) -> marmot.start(c));
        assertFalse(marmot.isStopping());
        await((scope, c) -> marmot.shutdown(c));
        assertTrue(marmot.isStopping());
        assertTrue(marmot.storageIsClosed());
    }

    @Test
    public void sendingForAnUnknownAccountThrowsUnknownAccount() {
        MarmotKitException.UnknownAccount error = assertThrows(MarmotKitException.UnknownAccount.class,
                () -> await((scope, c) -> marmot.sendText("nobody", "00", "hi", c)));
        assertEquals("nobody", error.getAccountRef());
    }

    @Test
    public void readingAGroupTheAccountIsNotInThrowsMemberNotInGroup() throws InterruptedException {
        AccountSummaryFfi owner = await((scope, c) -> marmot.createIdentity(List.of(), List.of(), c));
        AccountSummaryFfi outsider = await((scope, c) -> marmot.createIdentity(List.of(), List.of(), c));
        // The group is created with no other members, so the outsider account is not part of it.
        String group = await((scope, c) -> marmot.createGroup(owner.getAccountIdHex(), "Closed", List.of(), null, c));
        // chatListRow takes no continuation, so assertThrows calls it directly; the exception
        // carries both the group id and the member id.
        MarmotKitException.MemberNotInGroup error = assertThrows(MarmotKitException.MemberNotInGroup.class,
                () -> marmot.chatListRow(outsider.getAccountIdHex(), group));
        assertEquals(group, error.getGroupIdHex());
        assertEquals(outsider.getAccountIdHex(), error.getMemberIdHex());
    }
}
