package unnamed;

import static unnamed.AccountManagerTest.groupRecord;
import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.MediaDownloadResultFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The forward sheet's send (ForwardUiKt.ShowGroupMembers' onSend, SettingsScreenLambdaA): the forward start and its send loop. */
@RunWith(RobolectricTestRunner.class)
public class ForwardSheetTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private String me;

    @Test
    public void aForwardSendsItsMessagesToEachChatPicked() throws InterruptedException {
        // forwarding messages: to one chat, then to several
        await((scope, c) -> appState.bootstrapApp(c));
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String one = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        String two = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        MutableState<Map<String, String>> profiles = SnapshotStateKt.mutableStateOf(Map.of(), SnapshotStateKt.structuralEqualityPolicy());

        ChatSession2 single = send(List.of(new mc7("look")), List.of(one), profiles);
        assertEquals(ConversationStatus.Completed, single.state.getValue().sendState);
        assertEquals(List.of("look"), texts(one));

        ChatSession2 several = send(List.of(new mc7("first"), new mc7("second")), List.of(one, two), profiles);
        assertEquals(ConversationStatus.Completed, several.state.getValue().sendState);
        for (ForwardTargetProgress target : several.state.getValue().messages) {
            assertEquals(DeliveryStatus2.Completed, target.phase);
            assertEquals(2, target.sentMessages);
        }
        assertEquals(List.of("look", "first", "second"), texts(one));
        assertEquals(List.of("first", "second"), texts(two));

        // an account key that is not one of this device's accounts starts nothing
        assertFalse((Boolean) new SettingsScreenLambdaA(me, appState, List.of(new mc7("x")), "f", profiles).invoke("00ff", List.of(two)));
        assertEquals(List.of("first", "second"), texts(two));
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
        MutableState<Map<String, String>> profiles = SnapshotStateKt.mutableStateOf(Map.of(), SnapshotStateKt.structuralEqualityPolicy());

        ChatSession2 session = send(List.of(new MediaPayload("sunset", media, null)), List.of(target), profiles);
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
        MutableState<Map<String, String>> profiles = SnapshotStateKt.mutableStateOf(Map.of(), SnapshotStateKt.structuralEqualityPolicy());

        ConversationState partial = send(List.of(new mc7("hi")), List.of("00ff", chat), profiles).state.getValue();
        assertEquals(ConversationStatus.Partial, partial.sendState);
        assertEquals(DeliveryStatus2.Failed, partial.messages.get(0).phase);
        assertEquals(ForwardFailureStage.Publish, partial.messages.get(0).failureStage);
        assertEquals(DeliveryStatus2.Completed, partial.messages.get(1).phase);
        assertEquals(List.of("hi"), texts(chat));

        assertEquals(ConversationStatus.Failed, send(List.of(new mc7("hi")), List.of("00ff"), profiles).state.getValue().sendState);
    }

    private ChatSession2 send(List<?> entries, List<String> chats, MutableState<Map<String, String>> profiles) throws InterruptedException {
        assertTrue((Boolean) new SettingsScreenLambdaA(me, appState, entries, "f", profiles).invoke(me, chats));
        ChatSession2 session = appState.sessionHolder.session;
        await((scope, c) -> session.loadJob.join(c));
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
