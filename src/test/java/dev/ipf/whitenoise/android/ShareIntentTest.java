package dev.ipf.whitenoise.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.TimelineMessageQueryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AccountRepository;
import unnamed.FolderSectionTest;
import unnamed.ShareItem;
import unnamed.UnsignedBoxes;

/** A share from another app: MainActivity reads the intent's text and files into the shell's share, which the share screen sends. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntentTest {
    /** The paused frames (FolderSectionTest.pauseFrames) outlive a test: the next test's start with them running. */
    @org.junit.After
    public void resumeFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    // Rule: the share held by the shell is not taken again from the intent after a recreation (a rotation hands the activity
    // its first intent again), nor dropped by an intent with nothing to share.
    @Test
    public void theHeldShareOutlivesARecreationAndAnIntentWithNothingToShare() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShareItem share = controller.get().getViewModel().getCurrentShare();
        controller.recreate();
        assertSame(share, controller.get().getViewModel().getCurrentShare());
        controller.get().onNewIntent(new Intent(Intent.ACTION_MAIN));
        assertSame(share, controller.get().getViewModel().getCurrentShare());
    }

    // Job: a text, then a photo, shared from another app reach the chat picked on the share screen.
    @Test
    public void aSharedTextAndPhotoReachTheChatPickedOnTheShareScreen() throws Exception {
        AccountRepository appState = ((WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(), null, c));
        FolderSectionTest.pauseFrames();
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "  Look at this: https://example.org/article  ")).setup();
        MainActivity activity = started.get();
        shareToFriends(activity);
        // a gallery's photo, read through the content resolver
        Uri photo = Uri.parse("content://photos/1");
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, photo));
        shareToFriends(activity);

        List<TimelineMessageRecordFfi> messages = List.of();
        for (int i = 0; i < 200 && messages.size() < 2; i++, Thread.sleep(10)) {
            messages = appState.getMarmot().timelineMessages(me, new TimelineMessageQueryFfi(group, null, null, null, null, null,
                    UnsignedBoxes.uint(50), null)).getMessages();
        }
        assertEquals("Look at this: https://example.org/article", messages.get(0).getPlaintext());
        assertEquals(List.of("image/png"), messages.get(1).getMedia().stream().map(m -> m.getMediaType()).toList());
        // each share is handed back once it is sent
        assertNull(activity.getViewModel().getCurrentShare());
        started.pause().stop().destroy();
    }

    /** Picks "Friends" on the share screen (drawn over the chat list) and sends the share there. */
    private static void shareToFriends(MainActivity activity) throws InterruptedException {
        FolderSectionTest.shown(activity, activity.getString(R.string.share_to)::equals);
        FolderSectionTest.click(FolderSectionTest.shown(activity, "Friends"::equals));
        FolderSectionTest.click(FolderSectionTest.shown(activity, activity.getString(R.string.send)::equals));
    }

    // Job: the user shares text and photos with the app; the shell holds them as the share to send.
    @Test
    public void aSharesTextAndFilesBecomeTheShellsShare() {
        Uri first = Uri.parse("content://photos/1");
        Uri second = Uri.parse("content://photos/2");
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putExtra(Intent.EXTRA_TEXT, "  look at these \n")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(first, second, first)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).create().get();

        ShareItem share = activity.getViewModel().getCurrentShare();
        assertEquals("look at these", share.text);
        assertEquals("image/*", share.mimeType);
        assertEquals(List.of(first, second), share.attachments);
        assertNull(share.groupId);
        // the handled intent is replaced, so a recreation does not take the share again
        assertNull(activity.getIntent().getAction());

        // A second share, from a chat's direct-share shortcut, replaces it and names that chat.
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, second)
                .putExtra(Intent.EXTRA_SHORTCUT_ID, "ab12"));
        ShareItem next = activity.getViewModel().getCurrentShare();
        assertEquals(Arrays.asList(null, List.of(second), "ab12"), Arrays.asList(next.text, next.attachments, next.groupId));
        assertNotEquals(share.id, next.id);

        // An app that hands its files over as clip data only: they are the share's files; a blank text is none.
        Intent clipped = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putExtra(Intent.EXTRA_TEXT, "  ");
        ClipData clip = ClipData.newRawUri("photos", first);
        clip.addItem(new ClipData.Item(second));
        clip.addItem(new ClipData.Item(first));
        clipped.setClipData(clip);
        activity.onNewIntent(clipped);
        ShareItem third = activity.getViewModel().getCurrentShare();
        assertEquals(Arrays.asList(null, List.of(first, second)), Arrays.asList(third.text, third.attachments));
    }
}
