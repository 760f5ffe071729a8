package unnamed;

import static unnamed.AccountManagerTest.groupRecord;
import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MediaDownloadResultFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import java.io.File;
import java.security.Security;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The forward sheet's send (ForwardUiKt.ShowGroupMembers' onSend, SettingsScreenLambdaA): the forward start and its send loop. */
@RunWith(RobolectricTestRunner.class)
public class ForwardSheetTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private String me;

    @Before
    public void installKeyStore() {
        // the kept forward's file store is sealed with a key of the device's key store
        Security.addProvider(new TestAndroidKeyStore());
    }

    @After
    public void removeKeyStore() {
        Security.removeProvider("AndroidKeyStore");
        TestAndroidKeyStore.KEYS.clear();
    }

    @Test
    public void aForwardSendsItsMessagesToEachChatPicked() throws InterruptedException {
        // forwarding messages: to one chat, then to several
        await((scope, c) -> appState.bootstrapApp(c));
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String one = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        String two = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        ChatSession2 single = send(List.of(new mc7("look")), List.of(one));
        assertEquals(ConversationStatus.Completed, single.state.getValue().sendState);
        assertEquals(List.of("look"), texts(one));

        ChatSession2 several = send(List.of(new mc7("first"), new mc7("second")), List.of(one, two));
        // the chats' titles as the picker gave them, for the forward's card
        assertEquals(Map.of(one, "chat " + one, two, "chat " + two), appState.sessionProfiles.getValue());
        assertEquals(ConversationStatus.Completed, several.state.getValue().sendState);
        for (ForwardTargetProgress target : several.state.getValue().messages) {
            assertEquals(DeliveryStatus2.Completed, target.phase);
            assertEquals(2, target.sentMessages);
        }
        assertEquals(List.of("look", "first", "second"), texts(one));
        assertEquals(List.of("first", "second"), texts(two));

        // an account key that is not one of this device's accounts starts nothing
        MutableState<Object> profiles = SnapshotStateKt.mutableStateOf(Map.of(), SnapshotStateKt.structuralEqualityPolicy());
        assertFalse((Boolean) new SettingsScreenLambdaA(me, appState, List.of(new mc7("x")), "f", profiles).invoke("00ff", List.of(two)));
        assertEquals(List.of("first", "second"), texts(two));

        // sent from another account of this device, picked in the send bar: its chat gets it from that account
        String other = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String theirs = await((scope, c) -> appState.getMarmot().createGroup(other, "", List.of(), null, c));
        assertEquals(ConversationStatus.Completed, send(other, List.of(new mc7("relayed")), List.of(theirs)).state.getValue().sendState);
        List<TimelineMessageRecordFfi> received = await((scope, c) -> ChatWorkManager.INSTANCE.loadAllTimelineMessages(appState, other, theirs, c));
        TimelineMessageRecordFfi relayed = received.get(0);
        assertEquals("relayed", relayed.getPlaintext());
        assertEquals(other, relayed.getSender());
    }

    @Test
    public void aForwardedPhotoCarriesItsAttachmentAndCaption() throws InterruptedException {
        // forwarding a photo message: its attachment, as the chat it came from holds it, goes with the caption
        await((scope, c) -> appState.bootstrapApp(c));
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String source = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        String target = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        MediaUploadRequestFfi photo = new MediaUploadRequestFfi(List.of(
                new MediaUploadAttachmentRequestFfi("a.png", "image/png", new byte[] {7, 8, 9}, null, null)), "sunset", true, null);
        await((scope, c) -> appState.getMarmot().uploadMedia(me, source, photo, c));
        List<MediaAttachmentReferenceFfi> media = timeline(source).get(0).getMedia();
        ChatSession2 session = send(List.of(new MediaPayload("sunset", media, null)), List.of(target));
        assertEquals(ConversationStatus.Completed, session.state.getValue().sendState);
        TimelineMessageRecordFfi forwarded = timeline(target).get(0);
        assertEquals("sunset", forwarded.getPlaintext());
        MediaAttachmentReferenceFfi attachment = forwarded.getMedia().get(0);
        assertEquals("a.png", attachment.getFileName());
        MediaDownloadResultFfi bytes = await((scope, c) -> appState.getMarmot().downloadMedia(me, target, attachment, c));
        assertArrayEquals(new byte[] {7, 8, 9}, bytes.getPlaintext());
    }

    @Test
    public void aForwardThatSomeChatsRefuseEndsPartlySentOrFailed() throws InterruptedException {
        // the forward's end by its targets' ends: a chat the core refuses fails at publishing, the others are sent
        await((scope, c) -> appState.bootstrapApp(c));
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String chat = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        ConversationState partial = send(List.of(new mc7("hi")), List.of("00ff", chat)).state.getValue();
        assertEquals(ConversationStatus.Partial, partial.sendState);
        assertEquals(DeliveryStatus2.Failed, partial.messages.get(0).phase);
        assertEquals(ForwardFailureStage.Publish, partial.messages.get(0).failureStage);
        assertEquals(DeliveryStatus2.Completed, partial.messages.get(1).phase);
        assertEquals(List.of("hi"), texts(chat));

        assertEquals(ConversationStatus.Failed, send(List.of(new mc7("hi")), List.of("00ff")).state.getValue().sendState);
    }

    @Test
    public void aPickedForwardIsKeptAndTheChatItCameFromOffersItAgain() throws InterruptedException {
        // the forward picker's pick kept (SettingsScreenLambdaB) and restored into the sheet of its chat (ForwardDraftLoader)
        await((scope, c) -> appState.bootstrapApp(c));
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String origin = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        String other = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        MutableState<Object> profiles = SnapshotStateKt.mutableStateOf(ConversationSortMode.DEFAULT, SnapshotStateKt.structuralEqualityPolicy());
        assertNull(keptId());
        new SettingsScreenLambdaB(me, appState, "req-1", origin, List.of(new mc7("look")), profiles, (byte) 7).invoke(me, List.of(other), List.of("Friends"));
        awaitKept(0);
        assertEquals(Map.of(other, "Friends"), profiles.getValue());

        // another chat leaves it kept; its own chat opens the sheet with it
        assertNull(restoreIn(other));
        ForwardDraft kept = restoreIn(origin);
        assertEquals("req-1", kept.id);
        assertEquals(List.of(other), kept.recipients);
        assertEquals("look", ((mc7) kept.entries.get(0)).a);

        // one to be sent from an account this device no longer holds is discarded, with a toast
        long before = keptBytes();
        new SettingsScreenLambdaB(me, appState, "req-2", origin, List.of(new mc7("look")), profiles, (byte) 7).invoke("00ff", List.of(other), List.of("Friends"));
        awaitKept(before);
        assertNull(restoreIn(origin));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The unsent forward was discarded.", ShadowToast.getTextOfLatestToast());
        assertNull(keptId());
    }

    /** The forward sheet host's loader for chat [group]. */
    private ForwardDraft restoreIn(String group) throws InterruptedException {
        ChatController chat = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        MutableState<ForwardDraft> draft = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        await((scope, c) -> new ForwardDraftLoader(appState, chat, draft, null, (byte) 15).invoke(scope, c));
        return draft.getValue();
    }

    /**
     * Waits until the picker's write (on the IO dispatcher) replaced the kept request file of [before] bytes; read off the
     * disk, as a store made meanwhile would take the write's temporary file for one left from an interrupted write.
     */
    private void awaitKept(long before) throws InterruptedException {
        for (int i = 0; i < 400 && keptBytes() == before; i++) {
            Thread.sleep(5);
        }
    }

    private long keptBytes() {
        File[] kept = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "pending-forward-requests").listFiles((dir, name) -> name.endsWith(".bin"));
        return kept == null || kept.length == 0 ? 0 : kept[0].length();
    }

    private String keptId() {
        PendingForwardRequest kept = new PendingForwardStore((FileStore) appState.contactSource.storageFactory.invoke()).loadPendingForwardRequest();
        return kept == null ? null : kept.getRequestId();
    }

    /**
     * The forward sheet as ShowGroupMembers joins it: its state of the chats' titles (starting at the sort mode), the
     * picker's selection sync (SettingsScreenLambdaB) and its send (SettingsScreenLambdaA) with the chats picked.
     */
    private ChatSession2 send(List<?> entries, List<String> chats) throws InterruptedException {
        return send(me, entries, chats);
    }

    /** The same, sent from account [sender] as picked in the sheet's send bar. */
    private ChatSession2 send(String sender, List<?> entries, List<String> chats) throws InterruptedException {
        MutableState<Object> profiles = SnapshotStateKt.mutableStateOf(ConversationSortMode.DEFAULT, SnapshotStateKt.structuralEqualityPolicy());
        new SettingsScreenLambdaB(me, appState, "f", "", entries, profiles, (byte) 7).invoke(sender, chats, chats.stream().map(id -> "chat " + id).toList());
        assertTrue((Boolean) new SettingsScreenLambdaA(me, appState, entries, "f", profiles).invoke(sender, chats));
        ChatSession2 session = appState.sessionHolder.session;
        // until its send loop has ended it (MultiStepFunction 19 then drops the load job)
        await((scope, c) -> FlowKt.first(session.state, (state, c2) -> !state.isRunning(), c));
        return session;
    }

    private List<String> texts(String group) throws InterruptedException {
        return timeline(group).stream().map(TimelineMessageRecordFfi::getPlaintext).toList();
    }

    private List<TimelineMessageRecordFfi> timeline(String group) throws InterruptedException {
        ChatController chat = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        await((scope, c) -> chat.syncTimeline(c));
        return chat.getTimelineItems();
    }
}
