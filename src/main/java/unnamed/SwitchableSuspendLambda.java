/*
 * Runs thirty unrelated coroutine bodies from one suspend lambda, with the byte label choosing
 * which body runs. A caller builds an instance that holds up to two captured values. invoke then
 * calls create, which copies those values into a fresh instance bound to the given continuation,
 * and runs that instance's invokeSuspend with Unit. invokeSuspend switches on the same label and
 * runs one body in a single call, returning its result or Unit. The bodies cover attachment
 * gathering with video probing, contact lookup, notification channel rows, emoji search, job
 * replacement and small Compose state updates.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import dev.ipf.marmotkit.OnboardingSubscription;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Regex;
import kotlin.Result.Failure;

/**
 * The switches in create, invokeSuspend and invoke must agree on label numbers. A label that one
 * switch handles and another does not falls into the other's default case, which treats it as
 * label 29, the media page callback.
 */
public final class SwitchableSuspendLambda extends SuspendLambdaBase implements
        Function2 {
    /**
     * Picks the body. create copies it unchanged into each new instance, so a lambda never changes
     * kind between runs.
     */
    public final byte label;
    /**
     * Not final because create fills it after construction for labels 8, 9, 15, 16 and 17. For
     * those labels it holds the value passed to invoke rather than a value captured up front.
     */
    public Object firstArg;
    /**
     * Holds the second captured value for bodies that need one. create and invokeSuspend cast it
     * to whatever type that label's body expects.
     */
    public final Object secondArg;

    /**
     * General constructor. It stores both values and the label as given, without checks, so
     * pairing a label with values of the wrong types only fails when create or invokeSuspend casts
     * them.
     */
    public SwitchableSuspendLambda(
        final Object first,
        final Object second,
        final Continuation continuation,
        final byte label
    ) {
        super(2, continuation);
        this.label = label;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Used for labels whose first value arrives at call time. firstArg stays null here until
     * create assigns the invocation's first argument to it.
     */
    public SwitchableSuspendLambda(
        final Object second,
        final Continuation continuation,
        final byte label
    ) {
        super(2, continuation);
        this.label = label;
        this.secondArg = second;
    }

    /**
     * Fixes the label at 18 and stores the arguments crosswise: the query goes to secondArg and
     * the state to firstArg, which is how the emoji search body reads them.
     */
    public SwitchableSuspendLambda(
        final String query,
        final MutableState mutableState,
        final Continuation continuation
    ) {
        super(2, continuation);
        label = 18;
        this.secondArg = query;
        this.firstArg = mutableState;
    }

    /**
     * Makes the per-call instance. The receiver keeps its captured values, and each call gets a
     * new lambda holding the same values plus the new continuation. The casts check each captured
     * value's type, so a mismatch fails here before any body work starts.
     */
    @Override
    public final Continuation create(final Object input,
        final Continuation continuation) {
        final byte tag = label;
        final Object second = secondArg;
        switch (tag) {
            case 0 -> {
                return new SwitchableSuspendLambda((DownloadHost) firstArg,
                    (String) second, continuation, (byte) 0);
            }
            case 1 -> {
                return new SwitchableSuspendLambda((AttachmentSink) firstArg,
                    (AttachmentRequest) second, continuation, (byte) 1);
            }
            case 2 -> {
                return new SwitchableSuspendLambda((AttachmentListener)
                    firstArg, (AttachmentRequest) second, continuation,
                    (byte) 2);
            }
            case 3 -> {
                return new SwitchableSuspendLambda((DownloadState) firstArg,
                    (Function0) second, continuation, (byte) 3);
            }
            case 4 -> {
                return new SwitchableSuspendLambda((ChatSession2) firstArg,
                    (CompletionHandler2) second, continuation, (byte) 4);
            }
            case 5 -> {
                return new SwitchableSuspendLambda((VideoDescriber) firstArg,
                    (String) second, continuation, (byte) 5);
            }
            case 6 -> {
                return new SwitchableSuspendLambda((ArrayList) firstArg,
                    (Function1) second, continuation, (byte) 6);
            }
            case 7 -> {
                return new SwitchableSuspendLambda((List) firstArg,
                    (AttachmentResolver) second, continuation, (byte) 7);
            }
            case 8 -> {
                // Labels 8, 9, 15, 16 and 17 take the invocation's first argument as firstArg. For
                // 16 it is the scope that body launches in, for 9 the source it closes, and for 15
                // and 17 the value the body compares. Label 8 stores it but does not read it.
                final SwitchableSuspendLambda lambda = new SwitchableSuspendLambda((PaginationSource) second, continuation, (byte) 8);
                lambda.firstArg = input;
                return lambda;
            }
            case 9 -> {
                final SwitchableSuspendLambda lambda = new SwitchableSuspendLambda((ChatController) second, continuation, (byte) 9);
                lambda.firstArg = input;
                return lambda;
            }
            case 10 -> {
                return new SwitchableSuspendLambda((MediaSlotViewModel)
                    firstArg, (MessageDraft) second, continuation, (byte) 10);
            }
            case 11 -> {
                return new SwitchableSuspendLambda((MediaSlotViewModel)
                    firstArg, (AttachmentRef) second, continuation, (byte) 11);
            }
            case 12 -> {
                return new SwitchableSuspendLambda(
                    (NotificationSettings2) firstArg,
                    (ChatNotificationRequest) second, continuation, (byte) 12);
            }
            case 13 -> {
                return new SwitchableSuspendLambda((GroupState2) firstArg,
                    (MutableState) second, continuation, (byte) 13);
            }
            case 14 -> {
                return new SwitchableSuspendLambda((Context) firstArg,
                    (Uri) second, continuation, (byte) 14);
            }
            case 15 -> {
                final SwitchableSuspendLambda lambda = new SwitchableSuspendLambda((ChatPresenter) second, continuation, (byte) 15);
                lambda.firstArg = input;
                return lambda;
            }
            case 16 -> {
                final SwitchableSuspendLambda lambda = new SwitchableSuspendLambda((LazyJobHolder) second, continuation, (byte) 16);
                lambda.firstArg = input;
                return lambda;
            }
            case 17 -> {
                final SwitchableSuspendLambda lambda = new SwitchableSuspendLambda((SizedValue) second, continuation, (byte) 17);
                lambda.firstArg = input;
                return lambda;
            }
            case 18 -> {
                // Label 18 goes through its own constructor, which swaps the two values back into
                // the slots its body reads.
                return new SwitchableSuspendLambda((String) second,
                    (MutableState) firstArg, continuation);
            }
            case 19 -> {
                return new SwitchableSuspendLambda((ContentResolver) firstArg,
                    (Uri) second, continuation, (byte) 19);
            }
            case 20 -> {
                return new SwitchableSuspendLambda((ConversationsFlow)
                    firstArg, (List) second, continuation, (byte) 20);
            }
            case 21 -> {
                return new SwitchableSuspendLambda((ProfileState) firstArg,
                    (MutableState) second, continuation, (byte) 21);
            }
            case 22 -> {
                return new SwitchableSuspendLambda((ChatRepository) firstArg,
                    (MutableState) second, continuation, (byte) 22);
            }
            case 23 -> {
                return new SwitchableSuspendLambda((MainShellViewModel)
                    firstArg, (List) second, continuation, (byte) 23);
            }
            case 24 -> {
                return new SwitchableSuspendLambda((SessionHelper) firstArg,
                    (ObservableValue) second, continuation, (byte) 24);
            }
            case 25 -> {
                return new SwitchableSuspendLambda((AccountManager) firstArg,
                    (Receiver) second, continuation, (byte) 25);
            }
            case 26 -> {
                return new SwitchableSuspendLambda((GroupId) firstArg,
                    (AccountManager) second, continuation, (byte) 26);
            }
            case 27 -> {
                return new SwitchableSuspendLambda((Context) firstArg,
                    (File) second, continuation, (byte) 27);
            }
            case 28 -> {
                return new SwitchableSuspendLambda((List) firstArg,
                    (MutableIntState) second, continuation, (byte) 28);
            }
            // Every label outside 0 to 28 lands here and is rebuilt as label 29.
            default -> {
                return new SwitchableSuspendLambda((MediaViewerPage) firstArg,
                    (MutableState) second, continuation, (byte) 29);
            }
        }
    }

    /**
     * Runs the body chosen by label in one pass. The parameter is the resume value, and each case
     * hands it to rethrowIfFailed before touching its captured values. Every throwable leaves
     * through rethrowUnchecked, so checked exceptions pass out as they are.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final byte tag = label;
            // Returned by the contact body when no field was found. It is also the starting
            // replacement value in label 22.
            final Object none = null;
            // Shared answer for the boolean bodies: each returns false on its rejecting branch and
            // this true value otherwise. Label 16 clears it when its store fails.
            boolean result = true;
            // Only label 6 uses this, as its loop index.
            int index = 0;
            final Object unit = UnitValue.INSTANCE;
            final Object second = secondArg;
            switch (tag) {
                case 0 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final DownloadHost host = (DownloadHost) firstArg;
                    final String accountId = (String) second;
                    final Regex pattern = AttachmentKeysKt.hex32Pattern;
                    // The account id is passed through accountKey before it is appended, so the
                    // unique work name is built from that key and not from the raw id.
                    final String uniqueWorkName = "attachment_download_auto_account_".concat(AttachmentKeysKt.accountKey(accountId));
                    final WorkDatabase workDatabase = host.workDatabase;
                    final TaskExecutor taskExecutor = host.taskExecutor;
                    final StringBoundLambda workQuery = new StringBoundLambda(uniqueWorkName, (byte) 23);
                    final SerialExecutor serialExecutor = taskExecutor.getSerialTaskExecutor();
                    // The work name and the WorkManager database are wrapped into a loader, which
                    // runs on the serial task executor under the "loadStatusFuture" label.
                    final DatabaseBoundLambda loader = new DatabaseBoundLambda(workQuery, workDatabase, (byte) 4);
                    // get() blocks the running thread until the status lookup ends. That is why
                    // this body returns the looked-up value directly and never suspends.
                    return ComposeUtils4.launchFuture(new TracedFutureTask(serialExecutor, "loadStatusFuture", loader, (byte) 4)).future.get();
                }
                case 1 -> {
                    ResultSupport.rethrowIfFailed(o);
                    ((AttachmentSink) firstArg).saveAttachment(((AttachmentRequest) second).payload);
                    return unit;
                }
                case 2 -> {
                    ResultSupport.rethrowIfFailed(o);
                    // Calls every registered callback in iteration order with the same payload. An
                    // exception from one callback stops the rest, because nothing here catches it.
                    final Iterator iterator = ((AttachmentListener) firstArg).callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((AttachmentCallback) iterator.next()).onAttachmentAdded(((AttachmentRequest) second).payload);
                    }
                    return unit;
                }
                case 3 -> {
                    ResultSupport.rethrowIfFailed(o);
                    // The action (closing the avatar viewer) runs only once loading failed, and every
                    // other state is ignored.
                    if ((DownloadState) firstArg instanceof AvatarFailed) {
                        ((Function0) second).invoke();
                    }
                    return unit;
                }
                case 4 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final ChatSession2 chatSession2 = (ChatSession2) firstArg;
                    // Both the session and the handler may be null and are skipped then. The
                    // session is stopped before the handler is told, and the handler gets a null
                    // cause.
                    if (chatSession2 != null) {
                        chatSession2.stop();
                    }
                    final CompletionHandler2 completionHandler2 = (CompletionHandler2) second;
                    if (completionHandler2 != null) {
                        completionHandler2.invoke(null);
                    }
                    return unit;
                }
                case 5 -> {
                    ResultSupport.rethrowIfFailed(o);
                    // Returns whatever describe yields for the captured string, and invoke passes
                    // that value back to its caller.
                    return ((VideoDescriber) firstArg).describe((String) second);
                }
                case 6 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final ArrayList items = (ArrayList) firstArg;
                    final Function1 action = (Function1) second;
                    // The size is read once before the loop, so items the action appends during
                    // the loop are not visited.
                    final int size = items.size();
                    while (index < size) {
                        final Object item = items.get(index);
                        index++;
                        action.invoke(item);
                    }
                    return unit;
                }
                case 7 -> {
                    ResultSupport.rethrowIfFailed(o);
                    // Resolves each picked Uri into a pending attachment under a total budget of
                    // 33,554,432 bytes (32 MiB), counted as the plaintext bytes of accepted items.
                    // Videos are probed here through a temporary copy, and every other item goes
                    // to the resolver's loadImage with the budget still left.
                    final ArrayList attachments = new ArrayList<>();
                    final Iterator iterator = ((List) firstArg).iterator();
                    long totalBytes = 0L;
                    // Set once any item reports that it was refused for size. The returned batch
                    // carries it so the caller can tell that the selection was cut.
                    boolean limitReached = false;
                    while (iterator.hasNext()) {
                        final Uri uri = (Uri) iterator.next();
                        // Budget left before this item, clamped at zero. Example: after items of
                        // 20 MiB and 12 MiB, remaining is 0, so the method returns at once with
                        // what it has and the flag set, and all later Uris are skipped.
                        long remaining = 33554432L - totalBytes;
                        if (remaining < 0L) {
                            remaining = 0L;
                        }
                        if (remaining == 0L) {
                            return new AttachmentBatch(attachments, true);
                        }
                        final AttachmentResolver resolver = (AttachmentResolver) second;
                        final Context context = (Context) resolver.context;
                        final ContentResolver contentResolver = context.getContentResolver();
                        NameResolution resolution;
                        // The route is chosen from the MIME type ContentUtils reports, compared
                        // with the "video/" prefix ignoring case. Any other type takes the image
                        // path.
                        if (StringUtil.startsWith(ContentUtils.getMimeType(contentResolver, uri), "video/", true)) {
                            final Set mimeTypes = ImageDecoder2.mimeTypes;
                            final ContentResolver videoResolver = context.getContentResolver();
                            String type = videoResolver.getType(uri);
                            final VideoProbeUnavailable unavailable = VideoProbeUnavailable.INSTANCE;
                            final VideoProbeOverBudget overBudget = VideoProbeOverBudget.INSTANCE;
                            VideoProbeResult probe;
                            // The type is read again from the resolver and kept only if it also
                            // starts with "video/". Otherwise the probe ends as unavailable and no
                            // copy is made.
                            if (type != null && !StringUtil.startsWith(type, "video/", true)) {
                                type = null;
                            }
                            if (type == null) {
                                probe = unavailable;
                            } else {
                                String fileName = ImageDecoder2.queryDisplayName(videoResolver, uri);
                                // A missing display name falls back to a fixed file name, so a
                                // video attachment always carries a name.
                                if (fileName == null) {
                                    fileName = "video.mp4";
                                }
                                if (remaining < 0L) {
                                    remaining = 0L;
                                }
                                // The copy may take at most 52,428,800 bytes (50 MiB) or the
                                // budget left, whichever is smaller. Example: with 30 MiB already
                                // used, 2 MiB remain, so at most 2 MiB of the video is copied.
                                final long copyLimit = Math.min(52428800L, remaining);
                                if (copyLimit <= 0L) {
                                    probe = overBudget;
                                } else {
                                    final File cacheDir = context.getCacheDir();
                                    Object created;
                                    try {
                                        // The temp file lives in a video_attachments folder under
                                        // the cache dir and is registered with TempFiles. If it
                                        // cannot be created, the failure becomes null and the
                                        // probe is unavailable, so the rest of the batch still
                                        // goes on.
                                        final File directory = new File(cacheDir, "video_attachments");
                                        directory.mkdirs();
                                        final File tempFile = File.createTempFile("vidmeta-", null, directory);
                                        created = tempFile;
                                        final TempFiles tempFiles = TempFiles.INSTANCE;
                                        TempFiles.track(tempFile);
                                    } catch (final Throwable createError) {
                                        created = new Failure(createError);
                                    }
                                    if (created instanceof Failure) {
                                        created = null;
                                    }
                                    final File videoFile = (File) created;
                                    if (videoFile == null) {
                                        probe = unavailable;
                                    } else {
                                        // The temporary copy is removed on every path, also when probing throws.
                                        try {
                                            Object copied;
                                            try {
                                                // A null stream, or any error while opening or
                                                // copying, becomes a null result. The stream is
                                                // closed on the failing path before the error is
                                                // caught, and on the normal path after copying.
                                                final InputStream stream = videoResolver.openInputStream(uri);
                                                if (stream == null) {
                                                    copied = null;
                                                } else {
                                                    try {
                                                        copied = ImageDecoder2.copyLimited(stream, videoFile, copyLimit);
                                                    } catch (final Throwable copyError) {
                                                        CloseableUtils.closeFinally(stream, copyError);
                                                        throw copyError;
                                                    }
                                                    stream.close();
                                                }
                                            } catch (final Throwable streamError) {
                                                copied = new Failure(streamError);
                                            }
                                            if (copied instanceof Failure) {
                                                copied = null;
                                            }
                                            final Boolean copyResult = (Boolean) copied;
                                            // copyLimited's answer picks the outcome: TRUE goes on
                                            // to metadata extraction, FALSE counts as over budget,
                                            // and null counts as unavailable.
                                            if (!Equality.areEqual(copyResult, Boolean.TRUE)) {
                                                if (Equality.areEqual(copyResult, Boolean.FALSE)) {
                                                    probe = overBudget;
                                                } else if (copyResult != null) {
                                                    throw new UnmatchedBranchException();
                                                } else {
                                                    probe = unavailable;
                                                }
                                            } else {
                                                final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                                VideoProbeResult extracted = null;
                                                boolean extractionFailed = false;
                                                try {
                                                    try {
                                                        retriever.setDataSource(videoFile.getAbsolutePath());
                                                        // 18 and 19 are the video width and height keys
                                                        final String widthText = retriever.extractMetadata(18);
                                                        // A missing or non-numeric width or height becomes
                                                        // 0, so a probe can still succeed and report "0x0".
                                                        int width;
                                                        Integer parsedWidth;
                                                        if (widthText != null
                                                                && (parsedWidth = StringUtil.toIntOrNull(10, widthText)) != null) {
                                                            width = parsedWidth;
                                                        } else {
                                                            width = 0;
                                                        }
                                                        final String heightText = retriever.extractMetadata(19);
                                                        int height;
                                                        Integer parsedHeight;
                                                        if (heightText != null
                                                                && (parsedHeight = StringUtil.toIntOrNull(10, heightText)) != null) {
                                                            height = parsedHeight;
                                                        } else {
                                                            height = 0;
                                                        }
                                                        // Grabs the sync frame closest to time zero, scaled
                                                        // to fit within 1280 by 1280 pixels, and encodes it
                                                        // as the thumbnail.
                                                        final Bitmap frame = retriever.getScaledFrameAtTime(0L, 2, 1280, 1280);
                                                        final String thumbnail = ImageDecoder2.encodeThumbnail(frame);
                                                        Object read;
                                                        try {
                                                            // The whole copied file is read into memory to
                                                            // become the attachment bytes. If reading fails,
                                                            // extracted stays null and the probe ends as
                                                            // unavailable.
                                                            read = ImageDecoder2.readBytes(videoFile);
                                                        } catch (final Throwable readError) {
                                                            read = new Failure(readError);
                                                        }
                                                        if (ResultExceptions.exceptionOrNull(read) == null) {
                                                            final byte[] bytes = (byte[]) read;
                                                            final VideoMetadata metadata = new VideoMetadata(width, height, type, fileName,
                                                                    thumbnail, bytes);
                                                            extracted = new VideoProbeSuccess(metadata);
                                                        }
                                                    } catch (final RuntimeException | OutOfMemoryError extractError) {
                                                        extractionFailed = true;
                                                    }
                                                } catch (final Throwable retrieverError) {
                                                    try {
                                                        retriever.release();
                                                    } catch (final Throwable ignored) {}
                                                    throw retrieverError;
                                                }
                                                // The retriever is released on every path. A failing
                                                // release is swallowed except when extraction ended
                                                // with no result and no caught error.
                                                if (extracted == null && !extractionFailed) {
                                                    retriever.release();
                                                } else {
                                                    try {
                                                        retriever.release();
                                                    } catch (final Throwable ignored) {}
                                                }
                                                probe = extracted != null ? extracted : unavailable;
                                            }
                                        } catch (final Throwable probeError) {
                                            // The temporary copy is deleted whether probing
                                            // returns or throws, so no copied video stays in the
                                            // cache folder.
                                            ImageDecoder2.deleteQuietly(videoFile);
                                            throw probeError;
                                        }
                                        ImageDecoder2.deleteQuietly(videoFile);
                                    }
                                }
                            }
                            // Maps the probe onto the same NameResolution shape the image path
                            // returns. Success carries a pending attachment sized "WxH", over
                            // budget carries only the limit flag, and unavailable carries neither.
                            if (probe instanceof VideoProbeSuccess) {
                                final VideoMetadata metadata = ((VideoProbeSuccess) probe).metadata;
                                final byte[] bytes = metadata.bytes;
                                final String mimeType = metadata.mimeType;
                                final String name = metadata.fileName;
                                final String dimensions = metadata.width + "x" + metadata.height;
                                final String thumbnail = metadata.thumbnail;
                                final PendingAttachment pending = new PendingAttachment(bytes, mimeType, name, dimensions, thumbnail);
                                resolution = new NameResolution(pending, false);
                            } else if (probe.equals(overBudget)) {
                                resolution = new NameResolution(null, true);
                            } else {
                                if (!probe.equals(unavailable)) {
                                    Unreachable.raise();
                                    return null;
                                }
                                resolution = new NameResolution(null, false);
                            }
                        } else {
                            // Non-video items are loaded with the budget still left, and the
                            // resolver reports both the attachment and whether the limit was hit.
                            resolution = NameResolution.of(resolver.loadImage(uri, remaining));
                        }
                        // The flag stays set across items, yet the loop keeps going, so a smaller
                        // later item can still be added after an earlier one was refused for size.
                        limitReached = limitReached || resolution.limitReached;
                        final PendingAttachment info = resolution.info;
                        if (info != null) {
                            // Only accepted items count against the budget, by their plaintext
                            // byte length. A refused item leaves totalBytes unchanged.
                            totalBytes += (long) info.plaintextBytes.length;
                            attachments.add(info);
                        }
                    }
                    return new AttachmentBatch(attachments, limitReached);
                }
                case 8 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final PaginationSource source = (PaginationSource) second;
                    // Closes the source's resource and returns the outcome as a value: Unit on
                    // success, or a Failure holding the error. This way a close error reaches the
                    // caller without being thrown.
                    Object outcome = unit;
                    try {
                        source.resource.close();
                    }
                    catch (final Throwable t) {
                        outcome = new Failure(t);
                    }
                    return ResultBoxes.box(outcome);
                }
                case 9 -> {
                    // Closes the resource passed in at call time and ignores any error from
                    // closing. The body returns Unit unless rethrowIfFailed throws first.
                    final PaginationSource source = (PaginationSource) firstArg;
                    ResultSupport.rethrowIfFailed(o);
                    try {
                        source.resource.close();
                    }
                    catch (final Throwable t2) {}
                    return unit;
                }
                case 10 -> {
                    ResultSupport.rethrowIfFailed(o);
                    // Loads the draft's media through the view model host's loader and returns the
                    // loaded value.
                    return ((MediaSlotViewModel) firstArg).host.mediaLoader.load(((MessageDraft) second).mediaId);
                }
                case 11 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final ContentResolver contentResolver = ((MediaSlotViewModel) firstArg).context.getContentResolver();
                    // Returns the MIME type the content resolver reports for the reference's Uri.
                    return ContentUtils.getMimeType(contentResolver, ((AttachmentRef) second).uri);
                }
                case 12 -> {
                    ResultSupport.rethrowIfFailed(o);
                    // Builds the notification rows for one chat: first a row for the chat itself,
                    // then one row per chat kind, in ChatKind.ENTRIES order.
                    final NotificationSettings2 settings2 = (NotificationSettings2) firstArg;
                    final ChatNotificationRequest request = (ChatNotificationRequest) second;
                    final String conversationId = request.conversationKey;
                    MessageKind primaryKind;
                    // Direct chats take the direct-messages kind and all others the group kind.
                    // That kind's key prefixes the chat row's channel id.
                    if (request.direct) {
                        primaryKind = MessageKind.DIRECT_MESSAGES;
                    } else {
                        primaryKind = MessageKind.GROUP_MESSAGES;
                    }
                    final String prefix = primaryKind.key;
                    final ConversationFilter vibration = request.vibration;
                    final String conversationChannel = new StringBuilder(prefix).append(":conv:").append(conversationId).toString();
                    // A vibration choice other than SYSTEM_DEFAULT gets its own channel id.
                    // Example: prefix "p", conversation "c1" and vibration key "v" give
                    // "p:conv:c1:vibration:v", while SYSTEM_DEFAULT keeps "p:conv:c1".
                    final String channelId = vibration != ConversationFilter.SYSTEM_DEFAULT
                            ? TextJoin.join3(conversationChannel, ":vibration:", vibration.key)
                            : conversationChannel;
                    final List rows = ArithmeticGuard.newListBuilder();
                    final ChatChannelAttributes chatChannelAttributes = new ChatChannelAttributes(channelId, conversationId);
                    final ChannelPolicy custom = ChannelPolicy.CUSTOM_FOR_THIS_CHAT;
                    // The leading row is always custom for this chat and passes false as its third
                    // value, where every per-kind row passes true.
                    rows.add(new ChatPolicyRow(primaryKind, custom, false, chatChannelAttributes));
                    for (final ChatKind chatKind : (Iterable<ChatKind>) ChatKind.ENTRIES) {
                        final PreferenceStore store = settings2.preferences;
                        // A stored route for this conversation and kind wins. Without one, an
                        // existing custom channel makes the policy custom, and anything else falls
                        // back to the global default. The stored routes are loaded again for each
                        // kind.
                        ChannelPolicy policy = (ChannelPolicy) SearchComposables.loadRoutes(store.prefs).get(new PolicyKey(conversationId, chatKind));
                        if (policy == null) {
                            if (settings2.hasCustomChannel(conversationId, chatKind)) {
                                policy = custom;
                            } else {
                                policy = ChannelPolicy.USE_GLOBAL_DEFAULT;
                            }
                        }
                        final MessageKind messageKind = chatKind.messageKind;
                        final String kindChannelId = TextJoin.join3(messageKind.key, ":conv:", conversationId);
                        // Only custom rows point at a per-chat channel id built as "<kind
                        // key>:conv:<id>". All other policies point at the kind's global channel.
                        final ChannelTarget target = policy == custom
                                ? new ChatChannelAttributes(kindChannelId, conversationId)
                                : new GlobalChannel(messageKind);
                        rows.add(new ChatPolicyRow(messageKind, policy, true, target));
                    }
                    return ArithmeticGuard.buildList(rows);
                }
                case 13 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final MutableState state = (MutableState) second;
                    final StateDefaults defaults = StateDefaultsKt.DEFAULT;
                    // Keeps the flag true only while it is already true and the selection is
                    // non-empty. An empty selection clears it, and a false flag stays false.
                    final boolean enabled = (Boolean) state.getValue();
                    final Collection selection = ((GroupState2) firstArg).selection;
                    state.setValue(!enabled || selection.isEmpty() ? false : result);
                    return unit;
                }
                case 14 -> {
                    ResultSupport.rethrowIfFailed(o);
                    // Reads a picked contact: the name and phone from the first row of the picked
                    // Uri, then the contact's best email looked up by contact id. Blank strings
                    // count as absent.
                    final ContentResolver contentResolver = ((Context) firstArg).getContentResolver();
                    final Uri uri = (Uri) second;
                    Number contactId = null;
                    String displayName = null;
                    String phone = null;
                    Object outcome = unit;
                    try {
                        final Cursor cursor = contentResolver.query(
                            uri,
                            new String[] {
                                "display_name", "data1", "contact_id"
                            },
                            null,
                            null,
                            null
                        );
                        if (cursor == null) {
                            outcome = null;
                        } else {
                            try {
                                if (cursor.moveToFirst()) {
                                    displayName = cursor.getString(0);
                                    if (displayName == null || StringUtils.isBlank(displayName)) {
                                        displayName = null;
                                    }
                                    phone = cursor.getString(1);
                                    if (phone == null || StringUtils.isBlank(phone)) {
                                        phone = null;
                                    }
                                    // A null id column leaves the id unset, which skips the email
                                    // lookup below.
                                    contactId = cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2));
                                }
                            } catch (final Throwable readError) {
                                // Clears the id so a failed read never leads to an email query.
                                // The cursor is closed before the error reaches the outer catch,
                                // and fields read before the error are kept.
                                contactId = null;
                                CloseableUtils.closeFinally(cursor, readError);
                                throw readError;
                            }
                            cursor.close();
                        }
                    } catch (final Throwable queryError) {
                        outcome = new Failure(queryError);
                    }
                    // A failed query is only logged with a fixed tag. The contact is still built
                    // from whatever fields were read.
                    if (ResultExceptions.exceptionOrNull(outcome) != null) {
                        Log.w("WNContactShare", "contact_phone_query_failed");
                    }
                    String email;
                    if (contactId != null) {
                        final long id = contactId.longValue();
                        Object found;
                        try {
                            final Cursor cursor = contentResolver.query(
                                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                                new String[] {
                                    "data1", "is_super_primary"
                                },
                                "contact_id = ?",
                                new String[] {
                                    String.valueOf(id)
                                },
                                null
                            );
                            found = null;
                            if (cursor != null) {
                                boolean foundPrimary = false;
                                try {
                                    // Prefer the super-primary address, else keep the first one.
                                    while (cursor.moveToNext()) {
                                        String address = cursor.getString(0);
                                        if (address != null) {
                                            if (StringUtils.isBlank(address)) {
                                                address = null;
                                            }
                                            if (address == null) {
                                                continue;
                                            }
                                            final boolean primary = cursor.getInt(1) != 0;
                                            // Example: rows a (not primary), b (primary) and c
                                            // (primary) give a first, then b replaces it as the
                                            // first primary, then c is skipped. Blank addresses
                                            // never count.
                                            if (found != null && (!primary || foundPrimary)) {
                                                continue;
                                            }
                                            found = address;
                                            foundPrimary = primary;
                                        }
                                    }
                                } catch (final Throwable readError) {
                                    CloseableUtils.closeFinally(cursor, readError);
                                    throw readError;
                                }
                                cursor.close();
                            }
                        } catch (final Throwable queryError) {
                            found = new Failure(queryError);
                        }
                        // An error from the email query simply means the contact gets no email.
                        email = (String) (found instanceof Failure ? null : found);
                    } else {
                        email = null;
                    }
                    final Contact contact = new Contact(displayName, phone, email);
                    // Returns null when all three fields are absent, so callers never receive an
                    // empty contact.
                    return displayName != null || phone != null || email != null ? contact : none;
                }
                case 15 -> {
                    final Anchor anchor = (Anchor) firstArg;
                    ResultSupport.rethrowIfFailed(o);
                    // Returns false only when the presenter is restoring a position while the
                    // given anchor is not a restoring one. Every other pairing returns true.
                    return !(anchor instanceof RestoringPosition) && ((ChatPresenter) second).getState() instanceof RestoringPosition ? false : result;
                }
                case 16 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final CoroutineScope scope = (CoroutineScope) firstArg;
                    final LazyJobHolder lazyJobHolder = (LazyJobHolder) second;
                    final AtomicReference jobRef = lazyJobHolder.jobRef;
                    // Takes the held job out of jobRef first, then launches a new job in the
                    // invocation's scope and gives it the old job. The new job is launched even
                    // when storing it fails, and the return value reports only whether it was
                    // stored.
                    final Job previous = (Job) jobRef.getAndSet(null);
                    final Job job = CoroutineBuilders.launch(scope, null, null, new JobSwapLambda(previous, lazyJobHolder, null, (byte) 4), 3);
                    // compareAndSet fails only while the slot is not null. The get check then ends
                    // the loop with false, and the loop retries if the slot was emptied again in
                    // between.
                    while (!jobRef.compareAndSet(null, job)) {
                        if (jobRef.get() != null) {
                            result = false;
                            break;
                        }
                    }
                    return result;
                }
                case 17 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final SizedValue sizedValue = (SizedValue) firstArg;
                    // True only when the first value is a LargeSizedValue whose size does not
                    // exceed the captured one's. Example: 5 against 8 gives true, 9 against 8
                    // gives false, and any other SizedValue gives false.
                    return !(sizedValue instanceof LargeSizedValue) || sizedValue.size > ((SizedValue) second).size ? false : result;
                }
                case 18 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final EmojiCatalogParser parser = EmojiCatalogParser.INSTANCE;
                    final List entries = (List) ((MutableState) firstArg).getValue();
                    final String query = (String) second;
                    // The query is trimmed and lower-cased with Locale.ROOT, so matching does not
                    // depend on the device's language settings.
                    final String trimmed = StringUtils.trim(query).toString();
                    final Locale locale = Locale.ROOT;
                    final String normalized = CaseUtils.toLowerCase(locale, trimmed, locale);
                    List matches;
                    // A query that is empty after trimming returns the shared empty list instead
                    // of every entry.
                    if (normalized.length() == 0) {
                        matches = NoItems.INSTANCE;
                    }
                    else {
                        // Entries flow lazily through a predicate built from the query, a distinct
                        // step keyed by a selector, an ordering from two chained keys, a cap of 96
                        // and a final mapping. Nothing is gathered until the final toList.
                        final Sequence source = CollectionsKt.asSequence(entries);
                        final SettingsPreviewLambda predicate = new SettingsPreviewLambda(normalized, (byte) 25);
                        final FlowCollector2 filtered = new FlowCollector2(source, predicate, (byte) 2);
                        final CompositeResourcePropsEx selector = new CompositeResourcePropsEx((byte) 23);
                        final DistinctFlow distinctFlow = new DistinctFlow(filtered, false, selector);
                        final ComparatorChain comparator = Ordering.chain(new TaggedFunction((byte) 14), new TaggedFunction((byte) 15));
                        final Sequence limited = SequenceOps.take(new FlowCollector2(distinctFlow, comparator, (byte) 1), 96);
                        final TaggedFunction mapper = new TaggedFunction((byte) 16);
                        matches = SequenceOps.toList(new TransformingSequence(limited, mapper));
                    }
                    return matches;
                }
                case 19 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final Set mimeTypes = ImageDecoder2.mimeTypes;
                    // Decodes the image through decodeScaled, passing 1920 and 85, and wraps the
                    // result as an AdminTarget with a "WxH" size string and a null first value.
                    final ImageResult image = ImageDecoder2.decodeScaled((ContentResolver) firstArg, (Uri) second, 1920, 85);
                    if (image == null) {
                        throw EmptyContactError.INSTANCE;
                    }
                    final byte[] array = image.bytes;
                    // A failed decode has already thrown EmptyContactError. Anything above
                    // 2,097,152 bytes (2 MiB) throws OversizedImageError, so exactly 2,097,152
                    // bytes is still accepted.
                    if (array.length > 2097152) {
                        throw OversizedImageError.INSTANCE;
                    }
                    final String dimensions = image.width + "x" + image.height;
                    final String mimeType = image.mimeType;
                    return new AdminTarget(null, dimensions, mimeType, array);
                }
                case 20 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final Iterable items = (List) second;
                    final StatsBuilder stats = new StatsBuilder();
                    // Feeds each item's count into the stats builder. The body returns true only
                    // when the upper end of the built range is above 30, so 30 itself gives false.
                    for (final ChatItem item : (Iterable<ChatItem>) items) {
                        stats.add(item.count);
                    }
                    return ((Number) stats.build().bounds.range().getUpper()).intValue() <= 30 ? false : result;
                }
                case 21 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final MutableState mutableState = (MutableState) second;
                    final ProfileState current = (ProfileState) mutableState.getValue();
                    final ProfileState profileState = (ProfileState) firstArg;
                    // Writes the new profile into state only when it differs by equality, so an
                    // equal profile causes no write.
                    if (!Equality.areEqual(current, profileState)) {
                        mutableState.setValue(profileState);
                    }
                    return unit;
                }
                case 22 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final MutableState chatState2 = (MutableState) second;
                    final ChatListItem current = (ChatListItem) chatState2.getValue();
                    // Fills in a chat item that lacks a projection. The repository is asked for
                    // the same group, and its item replaces the state only when it has a
                    // projection and a matching group id. An item that already has a projection,
                    // or no item at all, leaves the state alone.
                    if (current != null) {
                        final ChatRepository repository = (ChatRepository) firstArg;
                        final AppGroupRecordFfi group = current.group;
                        final ChatListRowFfi projection = current.projection;
                        Object replacement = none;
                        if (projection == null) {
                            ChatListItem loaded = repository.findChat(group.getGroupIdHex());
                            if (loaded == null || loaded.projection == null) {
                                loaded = null;
                            }
                            if (loaded != null && StringUtil.sameText(group.getGroupIdHex(), loaded.group.getGroupIdHex()) && projection == null
                                    && loaded.projection != null) {
                                replacement = loaded;
                            }
                        }
                        if (replacement != null) {
                            chatState2.setValue(replacement);
                        }
                    }
                    return unit;
                }
                case 23 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final MainShellViewModel viewModel = (MainShellViewModel) firstArg;
                    final List sidebarChats = (List) second;
                    final ChatSubscriptionMap sharedState = viewModel.sharedState;
                    // Drops every cached controller whose key is not among the sidebar chats. Each
                    // one is detached from its owner, disposed, and removed through the iterator,
                    // so the map can shrink while it is being walked.
                    final Set kept = ListUtils.toSet(sidebarChats);
                    final Iterator iterator = sharedState.controllers.entrySet().iterator();
                    while (iterator.hasNext()) {
                        final Map.Entry entry = (Map.Entry) iterator.next();
                        if (!kept.contains(entry.getKey())) {
                            sharedState.owner.detach((ChatController) entry.getValue());
                            ((ChatController) entry.getValue()).dispose();
                            iterator.remove();
                        }
                    }
                    return unit;
                }
                case 24 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final SessionHelper sessionHelper = (SessionHelper) firstArg;
                    // Opens the onboarding subscription for the helper's account and publishes it
                    // before taking the first snapshot. The holder therefore has the subscription
                    // even if snapshot throws.
                    final OnboardingSubscription subscription = ((MarmotInterface) sessionHelper.marmot)
                            .subscribeOnboarding((String) sessionHelper.accountId);
                    ((ObservableValue) second).value = subscription;
                    final OnboardingSnapshotFfi snapshot = subscription.snapshot();
                    return new OnboardingResult(snapshot, subscription);
                }
                case 25 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final AccountManager accountManager = (AccountManager) firstArg;
                    final Receiver receiver = (Receiver) second;
                    // Checks a Receiver built by label 26. It is true only while the same account
                    // is active and the flag counter still equals the generation it captured, so
                    // any counter change in between makes the receiver stale.
                    return !Equality.areEqual(accountManager.activeAccountId(), receiver.accountId)
                            || accountManager.flagFlow.counter.get() != receiver.generation ? false : result;
                }
                case 26 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final String groupValue = ((GroupId) firstArg).value;
                    // Captures the group value together with the current flag counter as a
                    // generation, for a later check by label 25.
                    final long generation = ((AccountManager) second).flagFlow.counter.get();
                    return new Receiver(groupValue, generation);
                }
                case 27 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final Context applicationContext = ((Context) firstArg).getApplicationContext();
                    // Returns a content Uri for the file, resolved against the application context
                    // rather than the captured one.
                    return ContentUtils.uriForFile(applicationContext, (File) second);
                }
                case 28 -> {
                    ResultSupport.rethrowIfFailed(o);
                    final MutableIntState counter2 = (MutableIntState) second;
                    final int currentIndex = counter2.getIntValue();
                    final int lastIndex = ((List) firstArg).size() - 1;
                    // Clamps the index into the list's range. Example: size 3 with index 5 gives
                    // 2, and index -1 gives 0. An empty list pins the index at 0, since the upper
                    // bound is raised to 0 instead of -1.
                    counter2.setIntValue(ComposeUtils4.clampInt(currentIndex, 0, lastIndex < 0 ? 0 : lastIndex));
                    return unit;
                }
                default -> {
                    ResultSupport.rethrowIfFailed(o);
                    ((Function1) ((MutableState) second).getValue()).invoke((MediaViewerPage) firstArg);
                    return unit;
                }
            }
        } catch (final Throwable thrown) {
            // Passes every throwable on unchanged. rethrowUnchecked never returns; the throw here
            // only ends the branch.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Starts one run: create binds the captured values to the continuation in o2, then
     * invokeSuspend runs with Unit as the resume value. Labels whose body has a result return it,
     * and the others drop it and return Unit. The first argument is cast to a scope for most
     * labels, to PaginationSource for 9, Anchor for 15 and SizedValue for 17, matching what create
     * stores.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte tag = label;
        final Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 1 -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            case 2 -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            case 3 -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            case 4 -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            case 5 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 6 -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            case 7 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 8 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 9 -> {
                ((SwitchableSuspendLambda) create((PaginationSource) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            case 10 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 11 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 12 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 13 -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            case 14 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 15 -> {
                return ((SwitchableSuspendLambda) create((Anchor) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 16 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 17 -> {
                return ((SwitchableSuspendLambda) create((SizedValue) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 18 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 19 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 20 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 21 -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            case 22 -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            case 23 -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            case 24 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 25 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 26 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 27 -> {
                return ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
            }
            case 28 -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            default -> {
                ((SwitchableSuspendLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * A media draft as kind 10 loads it: the id of its media. The package's MessageDraft is a mention draft of
     * another shape, so this file holds its own.
     */
    public static final class MessageDraft {
        public final String mediaId;

        public MessageDraft(String mediaId) {
            this.mediaId = mediaId;
        }
    }

    /**
     * One of an AttachmentListener's callbacks (kind 2 tells each of the added attachment's payload). The
     * package's AttachmentCallback is a core request of another shape, so this file holds its own.
     */
    public interface AttachmentCallback {
        void onAttachmentAdded(Object payload);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to the type parameter goes unchecked, so the original throwable, checked or
        // not, is thrown as it is. The RuntimeException return type lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
