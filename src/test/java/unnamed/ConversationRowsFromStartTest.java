package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.FolderSectionTest.await;

import android.graphics.Bitmap;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.marmotkit.TimelineMessageQueryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message rows of a chat opened from the chat list after MainActivity's start, and their actions. */
@RunWith(RobolectricTestRunner.class)
public class ConversationRowsFromStartTest {
    /** StartedApp's paused frames outlive a test: the next test's start with them running (Compose's main dispatcher waits for them). */
    @org.junit.After
    public void resumeFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    /**
     * FileProvider keeps the paths it read (a test's cache folder) for the process, as long as the sandbox lives: each
     * test here shares from its own, so they are forgotten before and after it (an earlier class may have left its own).
     */
    @org.junit.Before
    @org.junit.After
    public void forgetSharedPaths() throws ReflectiveOperationException {
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    private final AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
    private String me;
    private String group;

    /** The groups started(...) made beside "Weekend trip", named by otherChats. */
    private final List<String> otherChats = new ArrayList<>();
    private final List<String> others = new ArrayList<>();

    /** The app started on the chat list with the account's group "Weekend trip", which holds `texts` sent by the account. */
    private StartedApp started(String... texts) throws InterruptedException {
        await((scope, c) -> appState.awaitSessionReady(c));
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        for (String text : texts) await((scope, c) -> appState.getMarmot().sendText(me, group, text, c));
        for (String name : otherChats) others.add(await((scope, c) -> appState.getMarmot().createGroup(me, name, List.of(), null, c)));
        StartedApp app = new StartedApp(new android.content.Intent());
        app.controller.pause().stop().restart().start().resume(); // away and back: the shell shows once its session is read
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        return app;
    }

    /** The device's speech engine that the read-aloud made at its start (Robolectric's), speaking the default locale; started: it reported its start. */
    private static org.robolectric.shadows.ShadowTextToSpeech speechEngine(boolean started) {
        org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.getDefault());
        org.robolectric.shadows.ShadowTextToSpeech speech = org.robolectric.Shadows.shadowOf(
                org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance());
        if (started) speech.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        return speech;
    }

    /** The group's messages in the core, as the account reads them. */
    private List<TimelineMessageRecordFfi> messages() {
        return appState.getMarmot().timelineMessages(me,
                new TimelineMessageQueryFfi(group, null, null, null, null, null, UnsignedBoxes.uint(50), null)).getMessages();
    }

    @Test
    public void moreReactionsReactsWithTheEmojiPickedAndPickingItAgainTakesItBack() throws InterruptedException {
        // Job: react and take it back, through the message actions' More reactions (+).
        StartedApp app = started("hello");
        String row = appState.displayName(me) + "\nhello";
        app.untilShown(row);
        app.longClick(row);
        app.click("+");
        // the picker's grid, from the emoji catalog: an emoji that is no quick reaction
        app.untilShown("\uD83D\uDE0D");
        app.click("\uD83D\uDE0D");
        String message = messages().get(0).getMessageIdHex();
        app.framesUntil(() -> !messages().get(0).getReactions().getByEmoji().isEmpty());
        assertEquals("\uD83D\uDE0D", messages().get(0).getReactions().getByEmoji().get(0).getEmoji());
        assertEquals(List.of(me), messages().get(0).getReactions().getByEmoji().get(0).getSenders());
        assertEquals(message, messages().get(0).getReactions().getUserReactions().get(0).getTargetMessageIdHex());
        // the row shows it under the message
        app.untilShown("\uD83D\uDE0D 1");

        // the same emoji picked again takes the account's reaction back
        app.longClick(row);
        app.click("+");
        app.untilShown("\uD83D\uDE0D");
        app.click("\uD83D\uDE0D");
        app.framesUntil(() -> messages().get(0).getReactions().getByEmoji().isEmpty());
        assertTrue(messages().get(0).getReactions().getByEmoji().isEmpty());
        app.until(texts -> !texts.contains("\uD83D\uDE0D 1"));
    }

    @Test
    public void aShareSentWithNoChatPickedSaysThatNoneIs() throws InterruptedException {
        // Job: another app's text shared into the app; its Send, tapped before a chat is picked, says that none is.
        await((scope, c) -> appState.awaitSessionReady(c));
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        StartedApp app = new StartedApp(new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, "look"));
        app.untilShown("Share to", "Weekend trip");
        app.click("Send");
        app.untilShown("No chat or app picked to share to");
        assertTrue(messages().isEmpty());
    }

    /** The app started in the chat, where the account then sent a picture, dot.png, with the text "look". */
    private StartedApp withImage() throws InterruptedException {
        StartedApp app = withImage("look");
        app.untilShown(appState.displayName(me) + "\nlook");
        return app;
    }

    /** The same with the text `text`, sent once the chat is open. */
    private StartedApp withImage(String text) throws InterruptedException {
        StartedApp app = started();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(
                List.of(new MediaUploadAttachmentRequestFfi("dot.png", "image/png", png.toByteArray(), null, null)), text, true, null);
        await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c));
        return app;
    }

    @Test
    public void shareInAnImageMessagesActionsOffersItsPictureToAnotherApp() throws InterruptedException {
        // Job: share a message's picture and text from its actions menu (MessageShareJob's share).
        android.app.Application application = RuntimeEnvironment.getApplication();
        android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Share";
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("image/png");
        org.robolectric.Shadows.shadowOf(application.getPackageManager()).addResolveInfoForIntent(send, gallery);
        android.content.Intent chooser = null;
        StartedApp app = withImage();
        app.longClick(appState.displayName(me) + "\nlook");
        app.click(application.getString(dev.ipf.whitenoise.android.R.string.shared_media_share));
        for (long end = System.currentTimeMillis() + 20000; chooser == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            app.frames(1);
            chooser = org.robolectric.Shadows.shadowOf(application).getNextStartedActivity();
        }
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent shared = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent.class);
        assertEquals("image/png", shared.getType());
        // the message's text goes with its picture (MessageShareJob's share)
        assertEquals("look", shared.getStringExtra(android.content.Intent.EXTRA_TEXT));
    }

    @Test
    public void saveInAnImageMessagesActionsKeepsAllItsPicturesInTheDevicesPictures() throws InterruptedException {
        // Job: save a message's pictures from its actions menu (MessageSendTask: all of its attachments, then its notice).
        android.app.Application application = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowContentResolver resolver = org.robolectric.Shadows.shadowOf(application.getContentResolver());
        android.net.Uri pictures = android.provider.MediaStore.Images.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY);
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream(), second = new java.io.ByteArrayOutputStream();
        resolver.registerOutputStream(android.net.Uri.withAppendedPath(pictures, "1"), written);
        resolver.registerOutputStream(android.net.Uri.withAppendedPath(pictures, "2"), second);
        StartedApp app = started();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(List.of(new MediaUploadAttachmentRequestFfi("dot.png", "image/png", png.toByteArray(), null, null),
                new MediaUploadAttachmentRequestFfi("dash.png", "image/png", png.toByteArray(), null, null)), "look", true, null);
        await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c));
        app.untilShown(appState.displayName(me) + "\nlook");
        app.longClick(appState.displayName(me) + "\nlook");
        app.click(application.getString(dev.ipf.whitenoise.android.R.string.shared_media_save));
        String saved = application.getString(dev.ipf.whitenoise.android.R.string.shared_media_saved);
        for (int i = 0; i < 500 && !saved.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            app.frames(1);
        }
        assertEquals(saved, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(pictures, pictures), resolver.getInsertStatements().stream().map(insert -> insert.getUri()).toList());
        assertTrue(written.size() > 0 && second.size() > 0);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anImageMessageShowsItsCardAndATapOpensTheMediaViewer() throws InterruptedException {
        // Job: an image message shows its card; a tap on it opens the media viewer, which draws (its caption's gradient).
        StartedApp app = withImage();
        app.untilShown("dot.png");
        // a tap on the card downloads its picture (no automatic download here); once it shows, a tap opens the viewer
        String share = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.shared_media_share);
        for (long end = System.currentTimeMillis() + 10000; !app.texts().contains(share) && System.currentTimeMillis() < end; ) {
            app.click("dot.png");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // the viewer over the conversation: the picture, its sender and its actions
        String save = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.shared_media_save);
        List<String> viewer = app.until(texts -> texts.containsAll(List.of(share, save)) && texts.stream().filter("dot.png"::equals).count() == 2);
        assertTrue(viewer.toString(), viewer.contains(appState.displayName(me)));
        // each window drawn into a picture, as a device draws its frames
        for (androidx.compose.ui.node.RootForTest root : StartedApp.roots()) {
            android.view.View window = ((android.view.View) root).getRootView();
            if (window.getWidth() > 0 && window.getHeight() > 0) window.draw(new android.graphics.Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void theMediaViewersSaveKeepsItsPictureInTheDevicesPicturesAndSaysSo() throws InterruptedException {
        // Job: the viewer's Save (MediaSaveContinuation 1): the shown picture kept in the device's Pictures, then a toast.
        android.app.Application application = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowContentResolver resolver = org.robolectric.Shadows.shadowOf(application.getContentResolver());
        android.net.Uri pictures = android.provider.MediaStore.Images.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY);
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        resolver.registerOutputStream(android.net.Uri.withAppendedPath(pictures, "1"), written);
        StartedApp app = withImage();
        String share = application.getString(dev.ipf.whitenoise.android.R.string.shared_media_share);
        // The picture opens once it is loaded: tapped again until then, ten seconds at most (a loaded machine is slow).
        for (long end = System.currentTimeMillis() + 10000; !app.texts().contains(share) && System.currentTimeMillis() < end; ) {
            app.click("dot.png");
            Thread.sleep(20);
        }
        app.click(application.getString(dev.ipf.whitenoise.android.R.string.shared_media_save));
        String saved = application.getString(dev.ipf.whitenoise.android.R.string.shared_media_saved);
        app.framesUntil(() -> saved.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(pictures, resolver.getInsertStatements().get(0).getUri());
        assertTrue(written.size() > 0);
    }

    @Test
    public void aVideoMessageShowsItsCardAndItsMarkOpensTheMediaViewer() throws InterruptedException {
        // Job: a video message shows its card (VideoAttachmentContent); a tap on its round mark opens the media viewer
        // (MessageShareJob's downloadVideoJob).
        StartedApp app = started();
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(List.of(new MediaUploadAttachmentRequestFfi("clip.mp4", "video/mp4",
                new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'}, null, null)), "watch", true, null);
        await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c));
        String video = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.media_type_video);
        app.untilShown(appState.displayName(me) + "\nwatch", video);
        app.click(video);
        String share = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.shared_media_share);
        app.untilShown(share, appState.displayName(me));
    }

    @Test
    public void aFileMessageShowsItsCardAndATapOpensATextFileInTheReader() throws InterruptedException {
        // Job: a file message (no picture, video or voice) shows its file card (AttachmentView); a tap on a text file opens
        // the reader on the file's text.
        withTextFileInTheReader();
    }

    /** The app started on the chat, where the account sent notes.txt, opened in the reader by a tap on its card. */
    private StartedApp withTextFileInTheReader() throws InterruptedException {
        StartedApp app = started();
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(List.of(new MediaUploadAttachmentRequestFfi("notes.txt", "text/plain",
                "buy milk and bread".getBytes(java.nio.charset.StandardCharsets.UTF_8), null, null)), "read this", true, null);
        await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c));
        app.untilShown(appState.displayName(me) + "\nread this", "notes.txt");
        app.click("notes.txt");
        app.until(texts -> texts.stream().anyMatch(text -> text.contains("buy milk and bread")));
        return app;
    }

    @Test
    public void theReadersOpenInAnotherAppHandsTheFileToAnAppThatViewsIt() throws InterruptedException {
        // Job: the text reader's third button (its icons have no label: copy, read aloud, open in another app, in the top
        // bar's row after its back) closes the reader and opens the file as the card's open does, with ACTION_VIEW.
        StartedApp app = withTextFileInTheReader();
        SemanticsNode open = null;
        for (SemanticsNode node : app.nodes()) {
            if (!node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())
                    || node.getRoot() != StartedApp.roots().get(StartedApp.roots().size() - 1)) continue;
            androidx.compose.ui.geometry.Rect at = node.getBoundsInRoot(), last = open == null ? null : open.getBoundsInRoot();
            // the top row's last button
            if (last == null || at.getTop() < last.getTop() || at.getTop() == last.getTop() && at.getLeft() > last.getLeft()) open = node;
        }
        androidx.compose.ui.geometry.Rect at = open.getBoundsInRoot();
        app.clickAt((at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
        android.content.Intent[] opened = new android.content.Intent[1];
        app.framesUntil(() -> (opened[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(android.content.Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals("text/plain", opened[0].getType());
        assertFalse(app.texts().stream().anyMatch(text -> text.contains("buy milk and bread")));
    }

    @Test
    public void aTapOnAFilesCardDownloadsItThroughTheAppsWorkManager() throws Exception {
        // Job: a tap on the card of a file that is no text (AttachmentOpenManager.grantOpenPermission) asks the app's
        // download work for it (AttachmentDownloadWorker, its frame AttachmentDownloadContinuation), which saves its bytes;
        // the card's open (MediaAttachmentOpener) then hands the PDF to an app that views it, once.
        androidx.work.Configuration configuration = new androidx.work.Configuration.Builder()
                .setExecutor(new androidx.work.impl.utils.SynchronousExecutor()).build();
        androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImplExtKt.createTestWorkManager(
                RuntimeEnvironment.getApplication(), configuration,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        try {
            StartedApp app = started();
            MediaUploadRequestFfi request = new MediaUploadRequestFfi(List.of(new MediaUploadAttachmentRequestFfi("report.pdf",
                    "application/pdf", "%PDF-1.4 a report".getBytes(java.nio.charset.StandardCharsets.UTF_8), null, null)), "the report", true, null);
            String message = FolderSectionTest.<dev.ipf.marmotkit.MediaUploadResultFfi>await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c))
                    .getSent().getMessageIds().get(0);
            app.untilShown(appState.displayName(me) + "\nthe report", "report.pdf");
            app.click("report.pdf");
            // the device online, as Android tells the network callbacks that WorkManager's network constraint registered
            android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
            StartedApp.online();
            java.util.concurrent.atomic.AtomicReference<androidx.work.WorkInfo.State> state = new java.util.concurrent.atomic.AtomicReference<>();
            app.framesUntil(() -> {
                for (android.net.ConnectivityManager.NetworkCallback callback : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
                    callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()));
                }
                try {
                    List<androidx.work.WorkInfo> work = androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication())
                            .getWorkInfosForUniqueWork(AttachmentKeysKt.attachmentDownloadKey(new GroupId(me, group, 0, message))).get();
                    state.set(work.isEmpty() ? null : work.get(0).getState());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return state.get() != null && state.get().isFinished();
            });
            assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, state.get());
            java.io.File cached = new java.io.File(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shared_media"), message + "-0");
            assertEquals("%PDF-1.4 a report", new String(java.nio.file.Files.readAllBytes(cached.toPath()), java.nio.charset.StandardCharsets.UTF_8));
            android.content.Intent[] opened = new android.content.Intent[1];
            app.framesUntil(() -> (opened[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(android.content.Intent.ACTION_VIEW, opened[0].getAction());
            assertEquals("application/pdf", opened[0].getType());
            app.frames(30);
            assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
        }
    }

    @Test
    public void aFileAnotherMemberSentDownloadsByItselfAndATapOpensIt() throws InterruptedException {
        // Job: the card of a file another member sent is fetched by itself where the account's policy has documents
        // fetched (Wi-Fi) into the content cache; so enabled, and showing that its file is at hand, a tap opens the PDF in
        // an app that views it.
        java.security.Security.addProvider(new TestAndroidKeyStore()); // the device's key store, which seals the cache
        try {
            StartedApp app = withAPeersFileOnWifi();
            app.framesUntil(() -> app.nodes().stream().anyMatch(node -> node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(),
                    () -> "").startsWith("file-attachment-card:") && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())));
            // and shows the state it is in: at hand, as a PDF, no longer only on the relay
            String pdf = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.attachment_type_pdf_description);
            String tapToDownload = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.media_tap_to_download);
            app.until(texts -> texts.contains(pdf) && !texts.contains(tapToDownload));
            app.click("report.pdf");
            android.content.Intent[] opened = new android.content.Intent[1];
            app.framesUntil(() -> (opened[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(android.content.Intent.ACTION_VIEW, opened[0].getAction());
            assertEquals("application/pdf", opened[0].getType());
        } finally {
            java.security.Security.removeProvider("AndroidKeyStore");
            TestAndroidKeyStore.KEYS.clear();
        }
    }

    /**
     * The app started on the chat over Wi-Fi, where the account's policy has documents fetched by themselves; another
     * member joined and sent report.pdf, whose card is shown.
     */
    private StartedApp withAPeersFileOnWifi() throws InterruptedException {
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        StartedApp app = started();
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.getMarmot().createIdentity(List.of(), List.of(), c))).getAccountIdHex();
        await((scope, c) -> appState.getMarmot().inviteMembersDetailed(me, group, List.of(peer), c));
        await((scope, c) -> appState.getMarmot().acceptGroupInvite(peer, group, c));
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(List.of(new MediaUploadAttachmentRequestFfi("report.pdf",
                "application/pdf", "%PDF-1.4 a report".getBytes(java.nio.charset.StandardCharsets.UTF_8), null, null)), "the report", true, null);
        await((scope, c) -> appState.getMarmot().uploadMedia(peer, group, request, c));
        app.untilShown("report.pdf");
        return app;
    }

    @Test
    public void aDownloadingFilesCancelDownloadStopsIt() throws InterruptedException {
        // Job: the action of a file card whose download is under way (here it waits in the app's download queue behind
        // three others) cancels it (AttachmentWorker 2): the download stops and the card shows it cancelled, also once
        // the queue moves on.
        kotlinx.coroutines.CompletableDeferred<Object> others = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        java.security.Security.addProvider(new TestAndroidKeyStore());
        try {
            for (int i = 0; i < 3; i++) {
                String other = "other" + i;
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> MediaDownloads.INSTANCE.<Object>queued("ab12", other, 0,
                                dev.ipf.whitenoise.android.state.AttachmentDownloadPriority.Interactive, others::await, (kotlin.coroutines.Continuation) c));
            }
            StartedApp app = withAPeersFileOnWifi();
            String downloading = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.media_downloading);
            String cancelled = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.media_download_cancelled);
            app.untilShown(downloading);
            app.click(downloading);
            app.untilShown(cancelled);
            others.complete(null);
            app.frames(30);
            String pdf = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.attachment_type_pdf_description);
            assertTrue(app.texts().contains(cancelled));
            assertFalse(app.texts().contains(pdf));
        } finally {
            others.complete(null);
            java.security.Security.removeProvider("AndroidKeyStore");
            TestAndroidKeyStore.KEYS.clear();
        }
    }

    @Test
    public void aMessagesMarkdownShowsWithItsSpansAndLinks() throws InterruptedException {
        // Job: markdown shown with its spans.
        StartedApp app = started("**bold** and _italic_ with `code`, ~~gone~~ and https://example.org/a");
        String name = appState.displayName(me);
        app.untilShown(name + "\nbold and italic with code, gone and https://example.org/a");
        AnnotatedString row = null;
        for (SemanticsNode node : app.nodes()) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null && text.get(0).getText().startsWith(name + "\nbold")) row = text.get(0);
        }
        String shown = row.getText();
        List<String> spans = new ArrayList<>();
        for (AnnotatedString.Range<SpanStyle> span : row.getSpanStyles()) {
            String style = span.getItem().toString();
            String kind = style.contains("weight=700") ? "bold" : style.contains("fontStyle=Italic") ? "italic"
                    : style.contains("Monospace") ? "code" : style.contains("LineThrough") ? "struck" : style.contains("Underline") ? "link" : style;
            spans.add(kind + ":" + shown.substring(span.getStart(), span.getEnd()));
        }
        assertEquals(List.of("bold:" + name, "bold:bold", "italic:italic", "code:code", "struck:gone", "link:https://example.org/a"), spans);
        int link = shown.indexOf("https://");
        assertEquals("https://example.org/a", ((LinkAnnotation.Url) row.getLinkAnnotations(link, link + 1).get(0).getItem()).getUrl());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void aTapOnAMessagesLinkOpensItAndALongPressStillOpensTheMessagesActions() throws InterruptedException {
        // Job: a message's body (MessageMarkdown): a tap on its link opens the link in another app; a long press on the
        // body still opens the message's actions.
        StartedApp app = started("see [the map](https://maps.example/trip) first");
        String row = appState.displayName(me) + "\nsee the map first";
        app.untilShown(row);
        SemanticsNode text = null;
        for (SemanticsNode node : app.nodes()) if (row.equals(FolderSectionTest.text(node))) text = node;
        List<androidx.compose.ui.text.TextLayoutResult> layout = new ArrayList<>();
        ((kotlin.jvm.functions.Function1<List<androidx.compose.ui.text.TextLayoutResult>, Boolean>) text.getConfig()
                .get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(layout);
        androidx.compose.ui.geometry.Rect word = layout.get(0).getBoundingBox(row.indexOf("map")), at = text.getBoundsInRoot();
        app.clickAt(at.getLeft() + (word.getLeft() + word.getRight()) / 2, at.getTop() + (word.getTop() + word.getBottom()) / 2);
        android.content.Intent[] opened = new android.content.Intent[1];
        app.framesUntil(() -> (opened[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(android.content.Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals("https://maps.example/trip", opened[0].getDataString());
        assertFalse(app.texts().contains("Reply"));
        app.longClick(row);
        app.untilShown("Reply", "Copy text");
    }

    @Test
    public void anOwnMessageShowsInTheBubbleColourChosenForOnesOwnMessages() throws InterruptedException {
        // Job: the chat bubble colours (ChatBubbleUiKt's page, BubbleColorPageTest) in the conversation: the account's own
        // message in a bubble of the colour chosen for its own messages (ComposeUtils2.MessageReaction), its text in the
        // colour that reads on it. The colour is kept as the page's swatch keeps it (saveBubbleColor).
        StartedApp app = started("hello");
        String row = appState.displayName(me) + "\nhello";
        app.untilShown(row);
        // the theme's own bubble (its raised accent) bears dark text
        assertTrue(Integer.toHexString(app.textColor(row)), android.graphics.Color.luminance(app.textColor(row)) < 0.5f);
        ChatBubbleUiKt.saveBubbleColor(null, appState, ThemeVariant.Light, BubbleSide.Mine, 0xFF000000L);
        app.frames(5);
        assertEquals(0xFFFFFFFF, app.textColor(row));
    }

    @Test
    public void aReplyShowsTheQuoteOfTheMessageItAnswers() throws InterruptedException {
        // Job: a reply shows the quote of the message it answers (its author and text) above its own text.
        await((scope, c) -> appState.awaitSessionReady(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        StartedApp app = started("are we meeting?");
        await((scope, c) -> appState.getMarmot().inviteMembersDetailed(me, group, List.of(peer), c));
        await((scope, c) -> appState.getMarmot().acceptGroupInvite(peer, group, c));
        String question = messages().get(0).getMessageIdHex();
        await((scope, c) -> appState.getMarmot().replyToMessage(peer, group, question, "yes, at noon", c));
        String name = appState.displayName(me);
        app.untilShown("\u2502 " + name + "\n\u2502 are we meeting?", appState.displayName(peer) + "\nyes, at noon");
    }

    @Test
    public void anotherMembersEditAndDeletionShowInTheOpenChatInTheirRowAndInAReplysQuote() throws InterruptedException {
        // Job: another member edits, then deletes, a message of theirs while the chat is open (the core's timeline
        // projection): its row and a reply's quote of it follow at once.
        await((scope, c) -> appState.awaitSessionReady(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        StartedApp app = started("are we meeting?");
        await((scope, c) -> appState.getMarmot().inviteMembersDetailed(me, group, List.of(peer), c));
        await((scope, c) -> appState.getMarmot().acceptGroupInvite(peer, group, c));
        String answer = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(peer, group, "at noon", c))).getMessageIds().get(0);
        await((scope, c) -> appState.getMarmot().replyToMessage(me, group, answer, "see you there", c));
        String name = appState.displayName(peer), quote = "\u2502 " + name + "\n\u2502 ";
        app.untilShown(name + "\nat noon", quote + "at noon", appState.displayName(me) + "\nsee you there");

        await((scope, c) -> appState.getMarmot().editMessage(peer, group, answer, "at one", c));
        List<String> shown = app.untilShown(name + "\nat one", quote + "at one");
        assertFalse(shown.toString(), shown.contains(name + "\nat noon") || shown.contains(quote + "at noon"));

        await((scope, c) -> appState.getMarmot().deleteMessage(peer, group, answer, c));
        String gone = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.forward_blocked_unavailable);
        shown = app.untilShown(name + "\n" + gone, quote + gone);
        assertFalse(shown.toString(), shown.contains(name + "\nat one") || shown.contains(quote + "at one"));
    }

    @Test
    public void aMessageShowsWhenItWasSentAndTheAccountsOwnItsDelivery() throws InterruptedException {
        // Job: a message's meta line: its time, and for the account's own message where its delivery stands.
        StartedApp app = started("hello");
        String now = android.text.format.DateUtils.getRelativeTimeSpanString(System.currentTimeMillis(), System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
        List<String> shown = app.untilShown(appState.displayName(me) + "\nhello", now);
        // the delivery mark, described by its phase
        assertEquals(shown.toString(), 1, shown.stream().filter("Sent"::equals).count());
    }

    @Test
    public void editInAnOwnMessagesActionsGivesTheMessageItsNewText() throws InterruptedException {
        // Job: edit the account's own message from its actions menu (MessageEditCoroutine's edit, from the start).
        StartedApp app = started("secnd");
        String row = appState.displayName(me) + "\nsecnd";
        app.untilShown(row);
        app.longClick(row);
        app.click("Edit");
        // the composer holds the message's text; Send gives the message its new text, in place
        for (androidx.compose.ui.node.RootForTest root : StartedApp.roots()) {
            FolderSectionTest.press(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "secnd", "second");
        }
        app.frames(5);
        app.click("Send");
        List<String> shown = app.untilShown(appState.displayName(me) + "\nsecond");
        assertTrue(shown.toString(), !shown.contains(row));
    }

    @Test
    public void messageInfoInAMessagesActionsShowsItsStatusAndCopiesItsId() throws InterruptedException {
        // Job: a message's info from its actions menu (MessageScreens.showMessageInfo): its status, its sender's key and
        // its id shortened, the id copied in full.
        StartedApp app = started("hello");
        String row = appState.displayName(me) + "\nhello";
        app.untilShown(row);
        app.longClick(row);
        app.click(app.activity.getString(dev.ipf.whitenoise.android.R.string.message_info));
        String sender = me.substring(0, 12) + "\u2026" + me.substring(me.length() - 6);
        String id = messages().get(0).getMessageIdHex();
        app.untilShown(app.activity.getString(dev.ipf.whitenoise.android.R.string.message_status_sent), sender,
                id.substring(0, 8) + "\u2026" + id.substring(id.length() - 4));
        // the last copy button is the id's
        app.click(app.activity.getString(dev.ipf.whitenoise.android.R.string.copy_text));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.click(app.activity.getString(dev.ipf.whitenoise.android.R.string.close));
        app.until(texts -> !texts.contains(sender));
    }

    @Test
    public void copyTextInAMessagesActionsPutsItsTextOnTheClipboard() throws InterruptedException {
        // Job: copy a message's text from its actions menu.
        StartedApp app = started("first", "second");
        String row = appState.displayName(me) + "\nsecond";
        app.untilShown(row);
        app.longClick(row);
        app.click("Copy text");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLongPressOpensTheMessagesActionsAndItsReplyMakesTheNextSendAnswerIt() throws InterruptedException {
        // Job: reply to a message: long press its row, Reply, then send from the conversation's text field.
        StartedApp app = started("first", "second");
        String name = appState.displayName(me);
        List<String> shown = app.untilShown(name + "\nfirst", name + "\nsecond");
        // the quick reactions are the menu's, not printed under every row
        assertTrue(shown.toString(), !String.join(" ", shown).contains("\uD83D\uDC4D"));
        app.longClick(name + "\nfirst");
        app.untilShown("\uD83D\uDC4D", "Reply", "Copy text");
        app.click("Reply");
        for (androidx.compose.ui.node.RootForTest root : StartedApp.roots()) {
            FolderSectionTest.press(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "", "third");
        }
        app.frames(5);
        app.click("Send");
        // the reply's row quotes the message it answers
        app.untilShown("\u2502 " + name + "\n\u2502 first", name + "\nthird");
        TimelineMessageRecordFfi reply = messages().get(messages().size() - 1);
        assertEquals("third", reply.getPlaintext());
        assertEquals(messages().get(0).getMessageIdHex(), reply.getReplyToMessageIdHex());
    }

    @Test
    public void deleteInAnOwnMessagesActionsLeavesItsRowAsNoLongerAvailable() throws InterruptedException {
        // Job: delete the account's own message from its actions menu.
        StartedApp app = started("first", "second");
        String name = appState.displayName(me);
        app.untilShown(name + "\nfirst");
        app.longClick(name + "\nfirst");
        app.click("Delete");
        String gone = RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.forward_blocked_unavailable);
        List<String> shown = app.until(texts -> texts.stream().anyMatch(text -> text.endsWith("\n" + gone)));
        assertTrue(shown.toString(), !shown.contains(name + "\nfirst") && shown.contains(name + "\nsecond"));
        assertTrue(messages().get(0).getDeleted());
        assertEquals("second", messages().get(1).getPlaintext());
    }

    @Test
    public void speakAloudInAMessagesActionsReadsItAloud() throws InterruptedException {
        // Job: read a message aloud from its actions menu (SpeechMessageLoader; Robolectric's TextToSpeech).
        StartedApp app = started("hello there");
        // the platform's engine reports its start, as a device's does
        org.robolectric.shadows.ShadowTextToSpeech speech = speechEngine(true);
        String row = appState.displayName(me) + "\nhello there";
        app.untilShown(row);
        app.longClick(row);
        app.click("Speak aloud");
        app.framesUntil(() -> speech.getLastSpokenText() != null);
        assertTrue(speech.getLastSpokenText(), speech.getLastSpokenText().contains("hello there"));
    }

    @Test
    public void theFirstSpeakAloudIsSpokenOnceTheEngineHasStarted() throws InterruptedException {
        // Job: Speak aloud asked before the device's engine reported its start: it is spoken once the engine is up.
        StartedApp app = started("hello there");
        org.robolectric.shadows.ShadowTextToSpeech speech = speechEngine(false);
        String row = appState.displayName(me) + "\nhello there";
        app.untilShown(row);
        app.longClick(row);
        app.click("Speak aloud");
        app.frames(5);
        speech.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        app.framesUntil(() -> speech.getLastSpokenText() != null);
        assertEquals("hello there", speech.getLastSpokenText());
    }

    @Test
    public void withAutoReadTurnedOnInTheSettingsAnOpenedChatIsReadAloud() throws InterruptedException {
        // Job: the read-aloud settings' Read new messages aloud turned on; a chat opened then is read aloud from the
        // top message shown (ReadAloudRows.bindMessageBubble), not before.
        StartedApp app = started("hello there");
        org.robolectric.shadows.ShadowTextToSpeech speech = speechEngine(true);
        app.untilShown(appState.displayName(me) + "\nhello there");
        app.frames(10);
        assertEquals(null, speech.getLastSpokenText());
        app.back();
        app.clickAt(28, 44);
        app.click("Text to speech");
        app.click("Read new messages aloud");
        app.until(texts -> app.toggleState("Read new messages aloud") == androidx.compose.ui.state.ToggleableState.On);
        app.back();
        app.back();
        app.click("Weekend trip");
        app.framesUntil(() -> speech.getLastSpokenText() != null);
        assertEquals("hello there", speech.getLastSpokenText());
    }

    @Test
    public void speakAloudReadsAMessagesMarkdownWithoutItsMarks() throws InterruptedException {
        // A message's Markdown is spoken as text (MarkdownSpeechRenderer): no emphasis marks, a link by its label.
        StartedApp app = started("**hello** there, see [the map](https://maps.example/trip)");
        org.robolectric.shadows.ShadowTextToSpeech speech = speechEngine(true);
        String name = appState.displayName(me);
        List<String> shown = app.until(texts -> texts.stream().anyMatch(text -> text.startsWith(name + "\nhello there")));
        app.longClick(shown.stream().filter(text -> text.startsWith(name + "\nhello there")).findFirst().get());
        app.click("Speak aloud");
        app.framesUntil(() -> speech.getLastSpokenText() != null);
        String spoken = speech.getLastSpokenText();
        assertTrue(spoken, spoken.contains("hello there, see the map") && !spoken.contains("*") && !spoken.contains("maps.example"));
    }

    /**
     * A speech engine as a device's: it speaks one utterance at a time, each until [finish] ends it, keeps the others
     * queued behind it, and its stop drops them; its callbacks come after the call, on the main looper.
     */
    static final class DeviceSpeech extends android.speech.tts.TextToSpeech {
        final List<String[]> queued = new ArrayList<>();
        final List<String> spoken = new ArrayList<>();
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        android.speech.tts.UtteranceProgressListener listener;
        String[] speaking;
        float rate = 1f;

        DeviceSpeech() {
            super(RuntimeEnvironment.getApplication(), status -> { });
        }

        @Override
        public int setOnUtteranceProgressListener(android.speech.tts.UtteranceProgressListener listener) {
            this.listener = listener;
            return SUCCESS;
        }

        @Override
        public int setSpeechRate(float speechRate) {
            rate = speechRate;
            return SUCCESS;
        }

        @Override
        public int setLanguage(java.util.Locale locale) {
            return LANG_AVAILABLE;
        }

        @Override
        public int speak(CharSequence text, int queueMode, android.os.Bundle params, String utteranceId) {
            if (queueMode == QUEUE_FLUSH) stop();
            queued.add(new String[]{utteranceId, text.toString()});
            if (speaking == null) next();
            return SUCCESS;
        }

        @Override
        public int stop() {
            queued.clear();
            String[] stopped = speaking;
            speaking = null;
            if (stopped != null) main.post(() -> listener.onStop(stopped[0], true));
            return SUCCESS;
        }

        private void next() {
            if (queued.isEmpty()) return;
            String[] started = speaking = queued.remove(0);
            spoken.add(started[1]);
            main.post(() -> listener.onStart(started[0]));
        }

        void finish() {
            String[] done = speaking;
            speaking = null;
            main.post(() -> listener.onDone(done[0]));
            next();
        }
    }

    @Test
    public void theSpeechRateChosenInTheSettingsIsTheRateTheEngineReadsAt() throws InterruptedException {
        // Job: Settings > Text to speech > Speech rate, 0.75x picked: the read-aloud's engine reads at it.
        StartedApp app = started();
        DeviceSpeech engine = deviceSpeech();
        app.back();
        app.clickAt(28, 44);
        app.click("Text to speech");
        app.click("Speech rate");
        app.framesUntil(() -> app.inView(MediaMixUi.formatMultiplier(0.75f, java.util.Locale.getDefault())));
        app.click(MediaMixUi.formatMultiplier(0.75f, java.util.Locale.getDefault()));
        app.framesUntil(() -> engine.rate == 0.75f);
        assertEquals(0.75f, engine.rate, 0f);
    }

    @Test
    public void aSecondSpeakAloudReadsInPlaceOfTheFirst() throws InterruptedException {
        // Job: Speak aloud asked twice while the first is still read: each request speaks once, in the order asked.
        StartedApp app = started("one here", "two here");
        DeviceSpeech engine = deviceSpeech();
        String one = appState.displayName(me) + "\none here", two = appState.displayName(me) + "\ntwo here";
        app.untilShown(one, two);
        // the first reads its message and the one after it
        app.longClick(one);
        app.click("Speak aloud");
        app.framesUntil(() -> !engine.spoken.isEmpty());
        assertEquals(List.of("one here"), engine.spoken);
        // the second, asked while the first is speaking, stops it and speaks at once (scrolled to: the read-aloud bar
        // under the chat takes its room)
        app.scrollTo(two);
        app.longClick(two);
        app.click("Speak aloud");
        app.framesUntil(() -> engine.spoken.size() > 1);
        assertEquals(List.of("one here", "two here"), engine.spoken);
        // then nothing more: the reading ends with the second's message
        while (engine.speaking != null) {
            engine.finish();
            app.frames(3);
        }
        assertEquals(List.of("one here", "two here"), engine.spoken);
        assertTrue(String.valueOf(appState.cryptoProvider.currentUiState()), appState.cryptoProvider.currentUiState() instanceof IdleState);
    }

    /**
     * The device's engine as DeviceSpeech speaks, the read-aloud's from now on (it reports its start as TtsController's
     * init takes it: its listener, then the engine it speaks through).
     */
    private DeviceSpeech deviceSpeech() {
        DeviceSpeech engine = new DeviceSpeech();
        engine.setOnUtteranceProgressListener(appState.cryptoProvider.listener);
        appState.cryptoProvider.setVoiceEngine(new TtsEngineWrapper(engine, null, null));
        return engine;
    }

    @Test
    public void theChatFollowsTheMessageReadAloudAsTheReadingMovesOn() throws InterruptedException {
        // Job: Speak aloud on a message of a chat scrolled up to its start: as the reading moves on to the messages below
        // the window, the list brings the one read into view (MessageReadSync, MessageSlotScanner through the presenter).
        List<String> texts = new ArrayList<>();
        for (int i = 1; i <= 12; i++) texts.add("message " + i + " here.");
        StartedApp app = started(texts.toArray(new String[0]));
        DeviceSpeech engine = deviceSpeech();
        String name = appState.displayName(me);
        app.untilShown(name + "\nmessage 12 here.");
        SemanticsNode list = null;
        for (SemanticsNode node : app.nodes()) if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy())) list = node;
        ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) list.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, -5000f);
        app.frames(10);
        String first = name + "\nmessage 1 here.", sixth = name + "\nmessage 6 here.";
        assertTrue(app.inView(first) && !app.inView(sixth));
        app.longClick(first);
        app.click("Speak aloud");
        while (!engine.spoken.contains("message 6 here.")) {
            app.framesUntil(() -> engine.speaking != null);
            engine.finish();
            app.frames(3);
        }
        app.framesUntil(() -> app.inView(sixth));
        assertTrue(app.texts().toString(), app.inView(sixth) && !app.inView(first));
    }

    @Test
    public void aMessagesChosenSentenceIsReadFromThere() throws InterruptedException {
        // Job: a message's body offers its sentences to read from (its accessibility action opens the chooser); the one
        // chosen starts the reading there (SpeechMessageLoader: from its paragraph), the sentences before it unread.
        StartedApp app = started("First part here.\n\nSecond part here.");
        DeviceSpeech engine = deviceSpeech();
        String name = appState.displayName(me);
        List<String> shown = app.until(texts -> texts.stream().anyMatch(text -> text.startsWith(name + "\nFirst part here.")));
        String body = shown.stream().filter(text -> text.startsWith(name + "\nFirst part here.")).findFirst().get();
        assertTrue(app.inView(body));
        customAction(app, body, app.activity.getString(dev.ipf.whitenoise.android.R.string.tts_choose_sentence));
        app.untilShown("First part here.", "Second part here.");
        app.click("Second part here.");
        app.framesUntil(() -> !engine.spoken.isEmpty());
        assertEquals(List.of("Second part here."), engine.spoken);
    }

    @Test
    public void aMessageReadAloudMovesOnWordByWordWhileTheEngineSpeaksIt() throws InterruptedException {
        // Job: an engine that reports no word ranges of its own (DeviceSpeech): the words of the chunk it speaks are
        // taken as spoken at the reading's pace (TtsController.onUtteranceStarted: ChunkSeamController's speed,
        // WordTimingEstimator's word times), so the progress the read-aloud bar draws (TtsBar; its indicator keeps no
        // semantics of its own) moves on within the message while it is still spoken, not only once it is done.
        String text = "one two three four five six seven eight nine ten eleven twelve";
        StartedApp app = started(text);
        DeviceSpeech engine = deviceSpeech();
        String row = appState.displayName(me) + "\n" + text;
        app.untilShown(row);
        app.longClick(row);
        app.click("Speak aloud");
        app.framesUntil(() -> engine.speaking != null);
        app.frames(40);
        float progress = appState.cryptoProvider.currentUiState().getProgressFraction();
        assertTrue(progress + " " + engine.speaking, progress > 0f && progress < 1f && engine.speaking != null);
    }

    /** Runs the accessibility action `label` of the node showing `text` (a message body's custom actions). */
    private static void customAction(StartedApp app, String text, String label) {
        for (SemanticsNode node : app.nodes()) {
            if (!text.equals(FolderSectionTest.text(node))) continue;
            for (androidx.compose.ui.semantics.CustomAccessibilityAction action : node.getConfig().getOrElseNullable(
                    androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getCustomActions(), () -> List.of())) {
                if (!label.equals(action.getLabel())) continue;
                action.getAction().invoke();
                app.frames(5);
                return;
            }
        }
        throw new AssertionError("no action " + label + " on " + text + " in " + app.texts());
    }

    @Test
    public void aQuickReactionInAMessagesActionsReactsToIt() throws InterruptedException {
        // Job: react to a message with a quick reaction from its actions menu, and take it back.
        StartedApp app = started("first");
        String row = appState.displayName(me) + "\nfirst";
        app.untilShown(row);
        app.longClick(row);
        app.click("\u2764\uFE0F");
        app.framesUntil(() -> !messages().get(0).getReactions().getByEmoji().isEmpty());
        assertEquals("\u2764\uFE0F", messages().get(0).getReactions().getByEmoji().get(0).getEmoji());
        assertEquals(messages().get(0).getMessageIdHex(), messages().get(0).getReactions().getUserReactions().get(0).getTargetMessageIdHex());

        // the same emoji again takes the account's reaction back
        app.longClick(row);
        app.click("\u2764\uFE0F");
        app.framesUntil(() -> messages().get(0).getReactions().getByEmoji().isEmpty());
        assertTrue(messages().get(0).getReactions().getByEmoji().isEmpty());
    }

    @Test
    public void forwardInAMessagesActionsSendsItToTheChatPicked() throws InterruptedException {
        // Job: forward a message: its actions' Forward opens the forward sheet; a chat picked, Send, and it arrives there.
        otherChats.add("Trips");
        StartedApp app = started("look");
        String row = appState.displayName(me) + "\nlook";
        app.untilShown(row);
        app.longClick(row);
        app.click("Forward");
        app.untilShown("Trips");
        app.click("Trips");
        app.click("Forward");
        List<TimelineMessageRecordFfi> arrived = List.of();
        // the send runs on the core's background thread: wait on the clock, at most 10 s, as StartedApp.until does
        for (long end = System.currentTimeMillis() + 10000; arrived.isEmpty() && System.currentTimeMillis() < end; ) {
            app.frames(1);
            arrived = appState.getMarmot().timelineMessages(me,
                    new TimelineMessageQueryFfi(others.get(0), null, null, null, null, null, UnsignedBoxes.uint(50), null)).getMessages();
        }
        assertEquals("look", arrived.get(0).getPlaintext());
        // the sheet closes once its forward is sent
        app.until(texts -> !texts.contains(app.activity.getString(dev.ipf.whitenoise.android.R.string.forward_to)));
    }

    @Test
    public void aFolderChipInTheForwardSheetPicksTheFoldersChats() throws InterruptedException {
        // Job: forward a message to a folder's chats: the sheet's chip of the folder picks them all (DispatchAction 9).
        otherChats.add("Trips");
        otherChats.add("Hikes");
        StartedApp app = started("look");
        appState.folderStore.writeState(MessageSender3.storageKeyFor(me), new ChatFolderState(List.of(new SenderConfig("f1", "Travel", "", 0, null)),
                java.util.Map.of("f1", java.util.Set.of(others.get(0).toLowerCase(), others.get(1).toLowerCase())), java.util.Map.of()));
        String row = appState.displayName(me) + "\nlook";
        app.untilShown(row);
        app.longClick(row);
        app.click("Forward");
        app.untilShown("Travel (2)");
        app.click("Travel (2)");
        app.click("Forward");
        for (String chat : others) {
            List<TimelineMessageRecordFfi> arrived = List.of();
            for (long end = System.currentTimeMillis() + 10000; arrived.isEmpty() && System.currentTimeMillis() < end; ) {
                app.frames(1);
                arrived = appState.getMarmot().timelineMessages(me,
                        new TimelineMessageQueryFfi(chat, null, null, null, null, null, UnsignedBoxes.uint(50), null)).getMessages();
            }
            assertEquals("look", arrived.get(0).getPlaintext());
        }
    }

    @Test
    public void aPictureWithNoTextOffersNoCopyText() throws InterruptedException {
        // A message's Copy text needs its text, as the selection's copy does (rememberSelectionSummary).
        StartedApp app = withImage("");
        String row = appState.displayName(me);
        app.untilShown(row, "dot.png");
        app.longClick(row);
        List<String> shown = app.untilShown("Reply", "Share");
        assertFalse(shown.toString(), shown.contains("Copy text"));
    }

    @Test
    public void aChatAtItsNewestMessageShowsNoJumpToNewestUntilScrolledUp() throws InterruptedException {
        // ConversationScreen leaves "Jump to newest" out while the list stands at its newest message.
        String[] texts = new String[40];
        for (int i = 0; i < texts.length; i++) texts[i] = "m" + i;
        StartedApp app = started(texts);
        String jump = app.activity.getString(dev.ipf.whitenoise.android.R.string.jump_to_newest);
        // the chat's own top bar shows once the pane's slide has ended
        app.untilShown(appState.displayName(me) + "\nm39", app.activity.getString(dev.ipf.whitenoise.android.R.string.conversation_search_open));
        app.frames(10);
        assertFalse(app.texts().toString(), app.texts().contains(jump));
        SemanticsNode list = null;
        for (SemanticsNode node : app.nodes()) if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy())) list = node;
        ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) list.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, -1500f);
        app.untilShown(jump);
    }

    @Test
    public void selectInAMessagesActionsStartsASelectionThatTapsChangeAndTheTopBarCountsAndCloses() throws InterruptedException {
        // Job: select messages: a message's Select starts the selection, taps take rows in and out, the top bar counts
        // them (SelectedCountLabel) and its close ends the selection.
        StartedApp app = started("one", "two", "three");
        String name = appState.displayName(me) + "\n";
        app.untilShown(name + "three");
        app.longClick(name + "two");
        app.click(app.activity.getString(dev.ipf.whitenoise.android.R.string.select));
        app.untilShown("1 selected");
        app.click(name + "three");
        app.untilShown("2 selected");
        app.click(name + "two");
        app.untilShown("1 selected");
        // the close, the top bar's one button (its icon has no label): the top left clickable node with no text
        SemanticsNode close = null;
        for (SemanticsNode node : app.nodes()) {
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()) && FolderSectionTest.texts(node).isEmpty()
                    && (close == null || node.getBoundsInRoot().getTop() < close.getBoundsInRoot().getTop())) close = node;
        }
        androidx.compose.ui.geometry.Rect at = close.getBoundsInRoot();
        app.clickAt((at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
        app.untilShown("Weekend trip", app.activity.getString(dev.ipf.whitenoise.android.R.string.conversation_search_open));
        assertFalse(app.texts().contains("1 selected"));
    }

    @Test
    public void aDragWhileSelectingSelectsTheRowsItPassesAndHeldAtTheListsTopScrollsAndSelectsOn() throws InterruptedException {
        // Job: while messages are selected, a long press and drag selects the rows from the pressed one to the one under
        // the finger (ScaleUpdateCallback), and the finger held at the list's top edge scrolls the list and selects the
        // rows that come under it (ValueSyncLoop); the top bar counts them.
        String[] texts = new String[30];
        for (int i = 0; i < texts.length; i++) texts[i] = "m" + i;
        StartedApp app = started(texts);
        String name = appState.displayName(me) + "\n";
        app.untilShown(name + "m29");
        app.longClick(name + "m29");
        app.click(app.activity.getString(dev.ipf.whitenoise.android.R.string.select));
        app.untilShown("1 selected");
        androidx.compose.ui.geometry.Rect from = bounds(app, name + "m29"), list = bounds(app, null);
        float x = (from.getLeft() + from.getRight()) / 2;
        finger(app, android.view.MotionEvent.ACTION_DOWN, x, (from.getTop() + from.getBottom()) / 2);
        // held past the long press, then moved onto the row above
        for (long end = System.currentTimeMillis() + 1200; System.currentTimeMillis() < end; Thread.sleep(10)) app.frames(1);
        androidx.compose.ui.geometry.Rect to = bounds(app, name + "m28");
        finger(app, android.view.MotionEvent.ACTION_MOVE, x, (to.getTop() + to.getBottom()) / 2);
        app.untilShown("2 selected");
        // the drag's long press opens no actions menu
        assertFalse(app.texts().toString(), app.texts().contains(app.activity.getString(dev.ipf.whitenoise.android.R.string.select)));
        finger(app, android.view.MotionEvent.ACTION_MOVE, x, list.getTop() + 4);
        app.untilShown("5 selected");
        finger(app, android.view.MotionEvent.ACTION_UP, x, list.getTop() + 4);
    }

    /** Where the node showing `label` lies in its window; with no label, the scrollable list. */
    private static androidx.compose.ui.geometry.Rect bounds(StartedApp app, String label) {
        androidx.compose.ui.geometry.Rect found = null;
        for (SemanticsNode node : app.nodes()) {
            if (label == null ? node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy())
                    : label.equals(FolderSectionTest.text(node))) found = node.getBoundsInRoot();
        }
        return found;
    }

    /** A finger's touch at (x, y) of the window's root. */
    private static void finger(StartedApp app, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        ((android.view.View) StartedApp.roots().get(0)).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        app.frames(2);
    }

    @Test
    public void aMarkdownListIsDrawnAsAList() throws InterruptedException {
        // Job: a message written as a Markdown list shows as one: the core's list block, its items drawn with bullets.
        StartedApp app = started("- tent\n- stove");
        app.untilShown(appState.displayName(me) + "\n\u2022 tent\n\u2022 stove");
    }

    @Test
    public void headingsQuotesBreaksCodeMathAndTablesAreDrawnAsTheirBlocks() throws InterruptedException {
        // The other block kinds the core parses, each its own path: a heading, a quote, a thematic break, a fenced code
        // block, a math block and a table, drawn as the renderer draws each.
        StartedApp app = started("# Plan\n> bring water\n\n---\n```\ncamp fire\n```\n$$\nx^2\n$$\n| day | place |\n| --- | :-: |\n| 1 | lake |");
        app.untilShown(appState.displayName(me) + "\nPlan\n\u2502 bring water\n\u2014\u2014\u2014\ncamp fire\nx^2\nday | place\n1 | lake");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aMessageMentioningAnEventShowsItsRowWhoseTapOpensTheReaderAndItsAuthorsProfile() throws Exception {
        // Job: a message that mentions a Nostr event (nostr:nevent, its relay named in it): under it the panel of the
        // events it mentions shows the event's row, the event fetched from that relay (one on this machine); a tap on the
        // row opens the event's reader, which its Back and the system Back close; the author's name presents their profile.
        try (mockwebserver3.MockWebServer relay = new mockwebserver3.MockWebServer()) {
            relay.enqueue(new mockwebserver3.MockResponse.Builder().webSocketUpgrade(new okhttp3.WebSocketListener() {
                @Override
                public void onMessage(okhttp3.WebSocket socket, String text) {
                    try {
                        String subscription = new org.json.JSONArray(text).getString(1);
                        org.json.JSONArray tags = new org.json.JSONArray();
                        for (List<String> tag : EventValidatorTest.TAGS) tags.put(new org.json.JSONArray(tag));
                        socket.send(new org.json.JSONArray().put("EVENT").put(subscription).put(new org.json.JSONObject().put("id", EventValidatorTest.ID)
                                .put("pubkey", EventValidatorTest.PUBKEY).put("created_at", 1700000000L).put("kind", 3063).put("tags", tags)
                                .put("content", EventValidatorTest.CONTENT).put("sig", EventValidatorTest.SIG)).toString());
                        socket.send(new org.json.JSONArray().put("EOSE").put(subscription).toString());
                    } catch (org.json.JSONException e) {
                        throw new AssertionError(e);
                    }
                }

                @Override
                public void onClosing(okhttp3.WebSocket socket, int code, String reason) {
                    socket.close(code, null);
                }
            }).build());
            relay.start();
            StartedApp app = started("see nostr:" + nevent(EventValidatorTest.ID, "ws://" + relay.getHostName() + ":" + relay.getPort() + "/"));
            String row = EventValidatorTest.CONTENT; // the event's summary, the event having no title
            java.util.function.Predicate<List<String>> reading = texts -> texts.contains(app.activity.getString(dev.ipf.whitenoise.android.R.string.nostr_event_type_generic, 3063));
            app.untilShown(row);
            assertFalse(reading.test(app.texts()));
            app.click(row);
            app.until(reading);
            // and the window draws with it (Robolectric draws no frame by itself)
            android.view.View window = (android.view.View) StartedApp.roots().get(0);
            window.draw(new android.graphics.Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            app.click(app.activity.getString(dev.ipf.whitenoise.android.R.string.back));
            app.until(reading.negate());
            app.click(row);
            app.until(reading);
            android.view.View reader = ((android.view.View) StartedApp.roots().get(StartedApp.roots().size() - 1)).getRootView();
            for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                reader.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
            }
            app.frames(5);
            app.until(reading.negate());
            app.untilShown(row);
            // the author's name (the shortened npub of a key that no contact names) opens their profile sheet
            app.click("npub1lyc...q266");
            app.untilShown(app.activity.getString(dev.ipf.whitenoise.android.R.string.profile_follow));
            assertEquals(me, appState.activeAccountKey());
        }
    }

    /** The nevent (NIP-19: bech32 of its TLV) of event `id` with the relay `relay` named. */
    private static String nevent(String id, String relay) {
        java.io.ByteArrayOutputStream tlv = new java.io.ByteArrayOutputStream();
        tlv.write(0);
        tlv.write(32);
        for (int i = 0; i < 64; i += 2) tlv.write(Integer.parseInt(id.substring(i, i + 2), 16));
        tlv.write(1);
        tlv.write(relay.length());
        tlv.writeBytes(relay.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        List<Integer> data = new ArrayList<>(), values = new ArrayList<>();
        int acc = 0, bits = 0, check = 1;
        for (byte b : tlv.toByteArray()) {
            acc = acc << 8 | (b & 255);
            for (bits += 8; bits >= 5; bits -= 5) data.add(acc >> (bits - 5) & 31);
        }
        if (bits > 0) data.add(acc << (5 - bits) & 31);
        for (char c : "nevent".toCharArray()) values.add(c >> 5);
        values.add(0);
        for (char c : "nevent".toCharArray()) values.add(c & 31);
        values.addAll(data);
        values.addAll(List.of(0, 0, 0, 0, 0, 0));
        int[] generator = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
        for (int v : values) {
            int top = check >>> 25;
            check = (check & 0x1ffffff) << 5 ^ v;
            for (int i = 0; i < 5; i++) if ((top >> i & 1) != 0) check ^= generator[i];
        }
        check ^= 1;
        String charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
        StringBuilder out = new StringBuilder("nevent1");
        for (int v : data) out.append(charset.charAt(v));
        for (int i = 0; i < 6; i++) out.append(charset.charAt(check >> 5 * (5 - i) & 31));
        return out.toString();
    }

    @Test
    public void theSystemBackDuringASelectionEndsItAndStaysInTheChat() throws InterruptedException {
        // Job: Back during a selection ends the selection; the chat stays open.
        StartedApp app = started("one", "two");
        String name = appState.displayName(me) + "\n";
        app.untilShown(name + "two");
        app.longClick(name + "two");
        app.click(app.activity.getString(dev.ipf.whitenoise.android.R.string.select));
        app.untilShown("1 selected");
        app.back();
        app.untilShown("Weekend trip", name + "two");
        assertFalse(app.texts().contains("1 selected"));
    }
}
