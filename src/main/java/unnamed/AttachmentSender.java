/*
 * Draws the media viewer's info bar for one attachment page and runs that page's uploads. As a
 * composable lambda, m resolves the sender's display name and remembers two send callbacks across
 * recompositions. It passes them, with the group id, the stored callback and a content lambda, to
 * MediaInfoBar. The static send reads a file and starts its upload through the cache store. It
 * registers the upload in PENDING_UPLOADS, a map shared by every instance, until the upload's
 * completion handler removes the entry and records the outcome.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import android.content.Context;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SnackbarHostState;

public final class AttachmentSender implements oy3 {
    public final Context context;
    public final ls5 listener;
    public final CoroutineScope scope;
    public final MutableState sendTracker;
    public final MediaAttachmentReferenceFfi attachment;
    public final Function0 callback;
    public final AccountRepository repository;
    public final List recipients;
    public final MediaViewerPage request;
    public final Function1 onComplete;
    public final String groupId;
    public final SnackbarHostState pendingState;
    public final String threadId;
    public final MutableFloatState uploader;
    public final ChatController dispatcher;
    public final ErrorAction onError;
    public final String caption;
    public final int field;
    public final boolean isEncrypted;

    public AttachmentSender(AccountRepository repository, MediaViewerPage request, String groupId, Function0 callback, MediaAttachmentReferenceFfi attachment, int field, String caption, boolean isEncrypted, CoroutineScope scope, Context context, ChatController dispatcher, SnackbarHostState pendingState, List recipients, ls5 listener, String threadId, MutableFloatState uploader, Function1 onComplete, ErrorAction onError, MutableState sendTracker) {
        this.repository = repository;
        this.request = request;
        this.groupId = groupId;
        this.callback = callback;
        this.attachment = attachment;
        this.field = field;
        this.caption = caption;
        this.isEncrypted = isEncrypted;
        this.scope = scope;
        this.context = context;
        this.dispatcher = dispatcher;
        this.pendingState = pendingState;
        this.recipients = recipients;
        this.listener = listener;
        this.threadId = threadId;
        this.uploader = uploader;
        this.onComplete = onComplete;
        this.onError = onError;
        this.sendTracker = sendTracker;
    }

    /**
     * The media viewer's form (MediaViewerPager as cs5), which holds the app state as the AccountManager it is and the
     * page content as the Function8 it is (the video viewer's file resolver, an ErrorAction).
     */
    public AttachmentSender(AccountManager manager, MediaViewerPage request, String groupId, Function0 callback, MediaAttachmentReferenceFfi attachment, int field, String caption, boolean isEncrypted, CoroutineScope scope, Context context, ChatController dispatcher, SnackbarHostState pendingState, List recipients, ls5 listener, String threadId, MutableFloatState uploader, Function1 onComplete, Function8 onError, MutableState sendTracker) {
        // Both casts run at construction and throw ClassCastException unless manager is also an
        // AccountRepository and onError is also an ErrorAction.
        this((AccountRepository) manager, request, groupId, callback, attachment, field, caption, isEncrypted, scope, context, dispatcher, pendingState, recipients, listener, threadId, uploader, onComplete, (ErrorAction) onError, sendTracker);
    }

    @Override
    public final Object m(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int changed = (Integer) param2;
        // (changed & 3) != 2 tells the composer the parameters may have changed. For example,
        // changed = 2 gives false, so the body runs only when the composer cannot skip; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String sender = this.request.sender;
            AccountRepository repository = this.repository;
            // The display name is looked up again on every run of the body, because it is not
            // remembered.
            String displayName = repository.resolveDisplayName3(sender);
            String stringValue = this.groupId;
            MediaAttachmentReferenceFfi attachment = this.attachment;
            // The checks are OR-ed together, so a change in any of these seven inputs makes the
            // first SendClosure be rebuilt.
            boolean c = composer.changed(attachment);
            int i = this.field;
            c |= composer.changed(i);
            String stringValue2 = this.caption;
            c |= composer.changed(stringValue2);
            boolean z = this.isEncrypted;
            c |= composer.changed(z);
            CoroutineScope coroutineScope = this.scope;
            c |= composer.changedInstance(coroutineScope);
            Context context = this.context;
            c |= composer.changedInstance(context);
            ChatController chatController = this.dispatcher;
            c |= composer.changedInstance(chatController);

            // The composer hands out remembered slots by position, so the order of rememberedValue
            // and updateRememberedValue calls must stay the same on every recomposition.
            Object obj6 = composer.rememberedValue();
            SnackbarHostState mutableState = this.pendingState;
            Object obj;
            // The closure is rebuilt on the first composition, when the slot is still EMPTY, or
            // after any checked input changed; otherwise the remembered instance is reused.
            if (c || (obj6 == ComposerEmpty.EMPTY)) {
                obj = new SendClosure(attachment, i, stringValue2, z, coroutineScope, mutableState, context, chatController);
                composer.updateRememberedValue(obj);
            }
            else {
                obj = obj6;
            }

            Function0 callback2 = (Function0) obj;

            // every change check runs, so the composer records each slot
            boolean d = composer.changed(stringValue2) | composer.changed(i) | composer.changed(attachment) | composer.changed(z) | composer.changedInstance(coroutineScope);
            // The second closure's checks also include the repository, so a new repository
            // rebuilds only this closure.
            d = composer.changedInstance(null) | d | composer.changedInstance(context) | composer.changedInstance(chatController) | composer.changedInstance(repository);

            Object obj9 = composer.rememberedValue();
            if (d || (obj9 == ComposerEmpty.EMPTY)) {
                // This argument order and the repository select a different SendClosure
                // constructor from the first one, which takes the snackbar state instead.
                obj9 = new SendClosure(stringValue2, i, attachment, z, coroutineScope, context, chatController, repository);
                composer.updateRememberedValue(obj9);
            }
            Function0 callback = (Function0) obj9;

            // The content lambda carries the recipients, listener, thread id, uploader,
            // controller, completion handler, error handler and send tracker into
            // BackupScreenContent under a fixed key.
            ComposableLambdaImpl lambda = ComposableLambdaFactory.createLambda(1085367645, new BackupScreenContent(this.recipients, this.listener, this.threadId, this.uploader, chatController, this.onComplete, this.onError, this.sendTracker), composer);
            // MediaInfoBar gets window insets of 0 on all four sides, the plain Modifier, and a
            // fixed flag word for this call.
            MediaComposablesKt.MediaInfoBar(displayName, stringValue, this.callback, callback2, callback, mutableState, androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0), androidx.compose.ui.Modifier.Companion, lambda, composer, 100859904);
        } else {
            composer.skipToGroupEnd();
        }
        return tp9.a;
    }
    /**
     * The uploads that {@link #send} started and that still run, each under its conversation controller, request code
     * and file name (attachmentUploadTask cancels one of them when its file is gone).
     */
    public static final java.util.Map<List<Object>, kotlinx.coroutines.Deferred> PENDING_UPLOADS = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * attachmentUploadTask's upload: the bytes of {@code file} uploaded as attachment {@code attachmentRef} to
     * conversation {@code conversationId} and sent (the controller's uploadAttachment), kept as the pending upload of
     * {@code requestCode} and {@code fileName} until it ends; then {@code resultState} holds the core's result (or what
     * failed) and {@code counter} counts the uploads that ended. The other values are the task's and do not change the
     * upload.
     */
    public static kotlinx.coroutines.Deferred send(CacheStore cacheStore, String fileName, int requestCode, ProgressCallback progressCallback,
            String conversationId, MutableState progressState, MutableState resultState, androidx.compose.runtime.MutableIntState counter,
            Context context, MediaAttachmentReferenceFfi attachmentRef, boolean compress, AccountRepository accountRepository,
            boolean keepOriginal, boolean notifyUser, MutableState fileSource, MutableState thumbnailSource, java.io.File file) {
        byte[] payload;
        try {
            // The whole file is read into memory before the upload starts. An IOException is
            // rethrown unchecked, so in that case nothing is uploaded or registered.
            payload = java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // List equality compares elements, so the same store, code and name always map to the same
        // entry, and a second send replaces the first in the map. List.of throws
        // NullPointerException for a null fileName.
        List<Object> key = List.of(cacheStore, requestCode, fileName);
        kotlinx.coroutines.Deferred upload = cacheStore.uploadAttachment(conversationId, requestCode, attachmentRef, payload);
        // The put must come before invokeOnCompletion. If the upload has already finished, the
        // handler runs at once, and its remove would otherwise find nothing and leave a stale
        // entry.
        PENDING_UPLOADS.put(key, upload);
        upload.invokeOnCompletion(cause -> {
            // The two-argument remove deletes the entry only while it still maps to this upload,
            // so a newer upload under the same key stays registered.
            PENDING_UPLOADS.remove(key, upload);
            // On failure or cancellation resultState holds the Throwable, otherwise the completed
            // value. The counter rises by one in both cases.
            resultState.setValue(cause != null ? cause : upload.getCompleted());
            counter.setIntValue(counter.getIntValue() + 1);
            return Unit.INSTANCE;
        });
        return upload;
    }
}
