/*
 * Renders one file attachment of a chat message as a clickable Compose card, and holds small
 * lifecycle, byte-escaping and clipboard helpers. fileAttachmentCard builds a card key from the
 * message id and index, decides whether the file is held locally, and classifies it as a markdown
 * or plain-text reader candidate or an installable APK. It then starts keyed effects for
 * availability refresh, auto-download and opening or installing, draws the card, and shows the
 * text reader while the reader flag is set for a text candidate. errorCard draws a simpler card
 * for a failed attachment with an optional click. Both card composables record which parameters
 * changed, skip their body when none did, and register a lambda that re-invokes them with the same
 * arguments; awaitResumed suspends until a lifecycle reaches RESUMED, with finishAwait
 * unregistering the observer and resuming the wait.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Locale;
import java.util.Set;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;
import com.google.protobuf.ByteString;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Holds only static members, and being abstract it is never instantiated.
 */
public abstract class FileAttachmentCardKt {
    /**
     * Both lambdas are built once in the static initializer; each wraps an AttachmentCardLambda,
     * and the integer given to ComposableLambdaImpl is the key that identifies it in the
     * composition.
     */
    public static final ComposableLambdaImpl cardContentLambda;
    public static final ComposableLambdaImpl cardTrailingLambda;

    static {
        // The two fields differ only in their AttachmentCardLambda byte tag and their composition
        // key.
        AttachmentCardLambda contentBody = new AttachmentCardLambda((byte) 3);
        cardContentLambda = new ComposableLambdaImpl(1829983682, false, contentBody);
        AttachmentCardLambda trailingBody = new AttachmentCardLambda((byte) 4);
        cardTrailingLambda = new ComposableLambdaImpl(-1799379865, false, trailingBody);
    }

    /**
     * messageId and index together identify the attachment everywhere below: the card key, cache
     * lookups, the test tag and every task. A caller must therefore pass a pair that stays stable
     * for one attachment. changedFlags holds the caller's change bits for the first ten parameters
     * only. The last six are compared here into a second word.
     */
    public static final void fileAttachmentCard(String messageId, int index, MediaAttachmentReferenceFfi attachment,
            ChatController chatController, AccountManager accountManager, String readerTitle, String readerSubtitle,
            boolean isOutgoing, Function0 onLongClick, boolean embedded, String timeText, boolean edited,
            DeliveryStatus deliveryStatus, AttachmentMeta attachmentMeta, boolean highlighted, String senderLabel,
            Composer composer, int changedFlags) {
        // Sentinel that rememberedValue returns for a slot never written. Every remember block
        // below compares against it, so its value is created on the first composition even when no
        // key changed.
        Object empty = EmptySlot.EMPTY;
        // Each getClass() call dereferences an argument, so a null one fails here at once with
        // NullPointerException instead of deeper in the body.
        messageId.getClass();
        attachment.getClass();
        chatController.getClass();
        readerTitle.getClass();
        readerSubtitle.getClass();
        // Opens the restart group that endRestartGroup closes at the end. The body, or
        // skipToGroupEnd, must run between them so the slot table stays aligned.
        composer.startRestartGroup(1803205178);
        // Change flags of the parameters, three bits per parameter
        int dirty;
        // Nonzero bits under mask 6 mean the caller already knows messageId's state, and its flags
        // are copied. Otherwise the value is compared here, and 4 records different while 2
        // records same. Each later slot uses the same pattern shifted by three bits: index 16/32,
        // attachment 128/256, chatController 1024/2048, and so on up to embedded at
        // 0x10000000/0x20000000.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(messageId) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(attachment) ? 256 : 128;
        }
        // metaUnchanged, highlightUnchanged and senderUnchanged hold the 'same' codes of slots 3,
        // 4 and 5 (1024, 8192, 65536). They are reused for attachmentMeta, highlighted and
        // senderLabel in the second word, whose slots sit at those positions.
        int metaUnchanged = 1024;
        if ((changedFlags & 0xc00) == 0) {
            // When bit 0x1000 of the caller's flags is set, chatController is compared by identity
            // with changedInstance instead of changed. The same choice is made for accountManager
            // with bit 0x8000.
            dirty |= ((changedFlags & 0x1000) == 0 ? composer.changed(chatController)
                    : composer.changedInstance(chatController)) ? 2048 : 1024;
        }
        int highlightUnchanged = 8192;
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ((changedFlags & 0x8000) == 0 ? composer.changed(accountManager)
                    : composer.changedInstance(accountManager)) ? 16384 : 8192;
        }
        int senderUnchanged = 65536;
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changed(readerTitle) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changed(readerSubtitle) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changed(isOutgoing) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changed(embedded) ? 536870912 : 268435456;
        }
        // The second word is always computed here, because ten 3-bit slots plus the low force bit
        // already fill changedFlags. deliveryStatus is compared by its ordinal, with -1 standing
        // for null, and bit 0x1000 is always set in this word.
        int dirty1 = 0x1000 | (composer.changed(timeText) ? 4 : 2) | (composer.changed(edited) ? 32 : 16)
                | (composer.changed(deliveryStatus == null ? -1 : deliveryStatus.ordinal()) ? 256 : 128)
                | (composer.changedInstance(attachmentMeta) ? 2048 : metaUnchanged)
                | (composer.changed(highlighted) ? 16384 : highlightUnchanged)
                | (composer.changed(senderLabel) ? 131072 : senderUnchanged);
        // The body runs unless every slot reads 'same' and the force bit (dirty & 1) is clear.
        // 0x12492493 picks the force bit and each slot's low 'same' bit, and 306783378 is the
        // value where every slot has only that bit set. For example, a new messageId puts 4 in its
        // slot, the masked value stops matching, and the card recomposes. Otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            // Context, install state and lifecycle owner are read here because the opener task
            // built below captures all three. It is rebuilt when any of those instances changes.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            InstallerSource channelRegistry = InstallerSourceKt.rememberInstallState(composer, 0);
            androidx.lifecycle.LifecycleOwner contextScope = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.LocalLifecycleOwner);
            // Key shared by the remember blocks, effects and test tag below. For example,
            // messageId "m1" with index 2 gives "m1#2".
            String cardKey = new StringBuilder(messageId).append("#").append(index).toString();
            boolean keyChanged = composer.changed(cardKey);
            // Each rememberedValue call takes the next slot in order, so these remember blocks
            // must run in the same sequence on every composition. Adding one conditionally, or
            // reordering them, would hand a block another block's stored value and fail its cast.
            Object remembered = composer.rememberedValue();
            // The busy flag restarts as false whenever the card key changes, so a card reused for
            // another attachment does not inherit the old busy state.
            if (keyChanged || remembered == empty) {
                remembered = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState busyState = (MutableState) remembered;
            Object[] saveKeys = {cardKey};
            // The StepSupplier initializer is remembered once and never rebuilt. The reader-open
            // flag it seeds goes through rememberSaved with cardKey as its only key.
            Object readerInit = composer.rememberedValue();
            if (readerInit == empty) {
                readerInit = new StepSupplier((byte) 5);
                composer.updateRememberedValue(readerInit);
            }
            MutableState readerOpen = (MutableState) ComposableLambdaFactory.rememberSaved(saveKeys,
                    (Function0) readerInit, composer, 48);
            // chatControllerBits is 2048 when chatController's slot reads different. When bit
            // 0x1000 is set, the controller is compared again here. The terms are joined with
            // non-short-circuit | because each composer.changed call consumes a slot, so every one
            // of them must run on every pass.
            int chatControllerBits = dirty & 0x1c00;
            boolean keysChanged = (chatControllerBits == 2048 || (dirty & 0x1000) != 0 && composer.changed(chatController))
                    | composer.changed(cardKey);
            int outgoingBits = dirty & 0x1c00000;
            // outgoingBits == 8388608 means isOutgoing changed, which also invalidates the
            // availability value.
            boolean availabilityChanged = keysChanged | outgoingBits == 8388608;
            Object availability = composer.rememberedValue();
            if (availabilityChanged || availability == empty) {
                boolean available;
                // Outgoing attachments count as available at once. An incoming one is available
                // only with an account key and a cache hit for the key built from account, group
                // hex id, index and message id. The value is recomputed only when these keys
                // change, not when the cache later fills.
                if (!isOutgoing) {
                    String accountKey = chatController.accountKey;
                    if (accountKey == null || chatController.accountManager.findCached(ChatSupport.attachmentKey(accountKey,
                            chatController.group().getGroupIdHex(), index, messageId)) == null) {
                        available = false;
                    } else {
                        available = true;
                    }
                } else {
                    available = true;
                }
                availability = available;
                composer.updateRememberedValue(availability);
            }
            Boolean locallyAvailable = (Boolean) availability;
            boolean isAvailable = locallyAvailable;
            // The download state stream is fetched again when the controller, card key or
            // availability changes. An attachment that turns available therefore gets a stream
            // created with the new flag.
            boolean stateKeysChanged = (chatControllerBits == 2048
                    || (dirty & 0x1000) != 0 && composer.changed(chatController)) | composer.changed(cardKey)
                    | composer.changed(isAvailable);
            Object downloadFlow = composer.rememberedValue();
            if (stateKeysChanged || downloadFlow == empty) {
                downloadFlow = chatController.downloads.stateFor(
                        ChatSelectionUtils.downloadKey(chatController, messageId, index), isAvailable);
                composer.updateRememberedValue(downloadFlow);
            }
            StateStream downloadStates = (StateStream) downloadFlow;
            // Set to 1 when chatController changed, either by its slot flags or by an identity
            // recheck under bit 0x1000. Together with messageIdBits == 4 and indexBits == 32, it
            // decides whether the DeferredUiAction bound to those three values must be rebuilt.
            // The same test recurs for most tasks below.
            int controllerChanged = chatControllerBits != 2048
                    && ((dirty & 0x1000) == 0 || !composer.changedInstance(chatController)) ? 0 : 1;
            int messageIdBits = dirty & 0xe;
            int indexBits = dirty & 0x70;
            int actionChanged = controllerChanged | (messageIdBits == 4 ? 1 : 0) | (indexBits == 32 ? 1 : 0);
            Object action = composer.rememberedValue();
            if (actionChanged != 0 || action == empty) {
                action = new DeferredUiAction((byte) 5, index, chatController, messageId);
                composer.updateRememberedValue(action);
            }
            Function1 deferredAction = (Function1) action;
            ChatControllerCompanion companion = ChatController.Companion;
            int shiftedDirty = dirty >> 9;
            // Hands the controller, card key, remembered availability and deferred action to
            // ChatSupport.attachmentEffect.
            ChatSupport.attachmentEffect(chatController, cardKey, locallyAvailable, deferredAction, composer);
            // Collects the download stream into Compose state. Reading downloadState.getValue()
            // later in this body makes the card recompose on status changes.
            MutableState downloadState = AndroidCompositionLocals.collectState(downloadStates, composer);
            String mediaType = attachment.getMediaType();
            String fileName = attachment.getFileName();
            // The resolved MIME feeds only the card's content row. It is recomputed when the media
            // type or file name changes.
            boolean mediaTypeChanged = composer.changed(mediaType);
            boolean mimeKeysChanged = composer.changed(fileName) | mediaTypeChanged;
            Object mime = composer.rememberedValue();
            if (mimeKeysChanged || mime == empty) {
                mime = MediaMimeResolver.resolve(attachment.getMediaType(), attachment.getFileName());
                composer.updateRememberedValue(mime);
            }
            ResolvedMime resolvedMime = (ResolvedMime) mime;
            String candidateMediaType = attachment.getMediaType();
            String candidateFileName = attachment.getFileName();
            boolean candidateKeysChanged = composer.changed(candidateMediaType) | composer.changed(candidateFileName);
            Object candidate = composer.rememberedValue();
            // Builds the text-reader candidate, or null when the file is neither markdown nor
            // text. Markdown is tested first, by normalized MIME type or lowercase extension.
            // Plain text is tested next: a text/ prefix, a listed text type, an application/ type
            // ending in +json or +xml, or a listed text extension. For example,
            // application/ld+json becomes a PlainText candidate unless its type or extension is
            // listed as markdown. application/octet-stream with an extension in neither list
            // yields null.
            if (candidateKeysChanged || candidate == empty) {
                String rawMediaType = attachment.getMediaType();
                String rawFileName = attachment.getFileName();
                Set markdownTypes = TextAttachmentTypes.markdownMimeTypes;
                rawMediaType.getClass();
                rawFileName.getClass();
                String baseName = FileNames.baseName(rawFileName);
                // Drop invisible format characters from the file name
                StringBuilder builder = new StringBuilder();
                for (int pos = 0; pos < baseName.length(); pos++) {
                    char charAt = baseName.charAt(pos);
                    if (Character.getType(charAt) != 16) {
                        builder.append(charAt);
                    }
                }
                // The trimmed name falls back to "attachment" when it is blank, ".", or "..". A
                // name made only of format characters and spaces still gets a display name.
                String displayName = StringUtils.trim(builder.toString()).toString();
                if (StringUtils.isBlank(displayName) || displayName.equals(".") || displayName.equals("..")) {
                    displayName = null;
                }
                if (displayName == null) {
                    displayName = "attachment";
                }
                // Parameters after ';' are dropped, and the base type is trimmed and lowercased
                // with Locale.ROOT, so "Text/Markdown; charset=utf-8" becomes "text/markdown"
                // whatever the device language. A type failing mimeTypePattern becomes the empty
                // string, and the markdown and text tests see that instead.
                String baseType = StringUtils.trim(StringUtils.substringBefore(rawMediaType, ';')).toString();
                Locale locale = Locale.ROOT;
                String normalizedType = SharedHelpers.lowercase(locale, baseType, locale);
                if (!TextAttachmentTypes.mimeTypePattern.matches(normalizedType)) {
                    normalizedType = null;
                }
                if (normalizedType == null) {
                    normalizedType = "";
                }
                // The extension is the text after the last dot, and it is discarded when empty or
                // not shorter than the whole name. "notes.MD" gives "MD", lowered to "md". "file."
                // gives an empty extension and so null.
                String extension = StringUtils.substringAfterLast(displayName, '.', "");
                if (extension.length() <= 0 || extension.length() >= displayName.length()) {
                    extension = null;
                }
                String lowerExtension;
                if (extension != null) {
                    lowerExtension = extension.toLowerCase(locale);
                    lowerExtension.getClass();
                } else {
                    lowerExtension = null;
                }
                resolve: {
                    TextAttachmentFormat format;
                    if (!TextAttachmentTypes.markdownMimeTypes.contains(normalizedType)
                            && !CollectionUtils.contains((Iterable) TextAttachmentTypes.markdownExtensions, lowerExtension)) {
                        if (!StringAffixes.startsWith(normalizedType, "text/", false)
                                && !TextAttachmentTypes.textMimeTypes.contains(normalizedType)
                                && (!StringAffixes.startsWith(normalizedType, "application/", false)
                                        || !StringAffixes.endsWith(normalizedType, "+json", false)
                                                && !StringAffixes.endsWith(normalizedType, "+xml", false))
                                && !CollectionUtils.contains((Iterable) TextAttachmentTypes.textExtensions, lowerExtension)) {
                            candidate = null;
                            break resolve;
                        }
                        format = TextAttachmentFormat.PlainText;
                    } else {
                        format = TextAttachmentFormat.Markdown;
                    }
                    // A candidate without a usable type is labeled text/plain, so the reader
                    // always receives a concrete type string.
                    String candidateType = StringUtils.isBlank(normalizedType) ? "text/plain" : normalizedType;
                    candidate = new TextAttachmentCandidate(displayName, candidateType, format);
                }
                // A null candidate is stored too, so the classification is not redone until the
                // media type or file name changes.
                composer.updateRememberedValue(candidate);
            }
            TextAttachmentCandidate textCandidate = (TextAttachmentCandidate) candidate;
            String apkMediaType = attachment.getMediaType();
            String apkFileName = attachment.getFileName();
            // Only incoming files are treated as installable APKs. A change of direction, type or
            // name reruns ContentUtils.isApk.
            boolean apkKeysChanged = outgoingBits == 8388608 | composer.changed(apkMediaType) | composer.changed(apkFileName);
            Object apk = composer.rememberedValue();
            if (apkKeysChanged || apk == empty) {
                apk = !isOutgoing && ContentUtils.isApk(attachment.getMediaType(), attachment.getFileName());
                composer.updateRememberedValue(apk);
            }
            Boolean installable = (Boolean) apk;
            boolean isInstallable = installable;
            // The messages are resolved during composition because the tasks built later run
            // outside it. They also join the open task's rebuild test, so a changed resource
            // string rebuilds that task.
            String noAppMessage = NotificationUiHelpers.getStringRes(R.string.media_no_app_to_open, composer);
            String couldntOpenMessage = NotificationUiHelpers.getStringRes(R.string.media_couldnt_open, composer);
            String couldntLoadMessage = NotificationUiHelpers.getStringRes(R.string.media_couldnt_load, composer);
            String noInstallerMessage = NotificationUiHelpers.getStringRes(R.string.media_apk_no_installer, composer);
            String permissionDeniedMessage = NotificationUiHelpers.getStringRes(R.string.media_apk_permission_denied, composer);
            String permissionUnavailableMessage = NotificationUiHelpers
                    .getStringRes(R.string.media_apk_permission_unavailable, composer);
            String installUnsupportedMessage = NotificationUiHelpers.getStringRes(R.string.media_apk_install_unsupported,
                    composer);
            String invalidApkMessage = NotificationUiHelpers.getStringRes(R.string.media_apk_invalid, composer);
            // Live media revision. Its value seeds seenRevision and keys the refresh effect.
            MutableState mediaRevision = AndroidCompositionLocals.collectState(accountManager.mediaRevision, composer);
            // RefreshWorker is rebuilt only when the controller, message id or index changes. The
            // Function1 cast and getClass() that follow require the stored value to be non-null.
            int refresherChanged = (messageIdBits == 4 ? 1 : 0)
                    | (chatControllerBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(chatController)) ? 0 : 1)
                    | (indexBits == 32 ? 1 : 0);
            Object refresher = composer.rememberedValue();
            if (refresherChanged != 0 || refresher == empty) {
                RefreshWorker worker = new RefreshWorker(chatController, messageId, index, null, (byte) 1);
                composer.updateRememberedValue(worker);
                refresher = worker;
            }
            Function1 refreshTask = (Function1) refresher;
            refreshTask.getClass();
            boolean availableKeysChanged = composer.changed(chatController) | composer.changed(cardKey);
            Object available = composer.rememberedValue();
            if (availableKeysChanged || available == empty) {
                // availableState starts from locallyAvailable but is reseeded only when the
                // controller or card key changes. From then on its value, not locallyAvailable,
                // decides hasLocalCopy.
                available = ChatAppUtils.wrapInMutableState(locallyAvailable);
                composer.updateRememberedValue(available);
            }
            State availableState = (MutableState) available;
            boolean syncChanged = composer.changedInstance(refreshTask) | composer.changed(availableState);
            Object sync = composer.rememberedValue();
            if (syncChanged || sync == empty) {
                // StateSyncTask pairs the refresh worker with availableState. It goes to
                // ChatSupport.launchedEffect together with the controller and card key.
                sync = new StateSyncTask(refreshTask, availableState, null, (byte) 28);
                composer.updateRememberedValue(sync);
            }
            ChatSupport.launchedEffect(chatController, cardKey, (Function2) sync, composer);
            Boolean value = (Boolean) availableState.getValue();
            boolean hasLocalCopy = value;
            boolean revisionKeysChanged = (chatControllerBits == 2048
                    || (dirty & 0x1000) != 0 && composer.changed(chatController)) | composer.changed(cardKey);
            Object revision = composer.rememberedValue();
            if (revisionKeysChanged || revision == empty) {
                // seenRevision holds the revision that was current when this card key was first
                // composed. MediaAttachmentRefresh receives both it and the live mediaRevision.
                revision = ChatAppUtils.wrapInMutableState(((Number) mediaRevision.getValue()).longValue());
                composer.updateRememberedValue(revision);
            }
            MutableState seenRevision = (MutableState) revision;
            // The refresh effect is passed the card key, direction, current revision and
            // local-copy flag. The task itself is rebuilt when one of its captured values changes.
            Object[] refreshKeys = {cardKey, isOutgoing, ((Number) mediaRevision.getValue()).longValue(), value};
            boolean refreshChanged = composer.changed(hasLocalCopy) | composer.changed(mediaRevision)
                    | composer.changed(seenRevision)
                    | (chatControllerBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(chatController))
                    | messageIdBits == 4 | indexBits == 32;
            Object refresh = composer.rememberedValue();
            if (refreshChanged || refresh == empty) {
                refresh = new MediaAttachmentRefresh(hasLocalCopy, chatController, messageId, index, mediaRevision,
                        seenRevision, null);
                composer.updateRememberedValue(refresh);
            }
            ChatSupport.launchedEffect(refreshKeys, (Function2) refresh, composer);
            boolean unmetered = accountManager.isUnmetered();
            // alreadyOpened is true only when openedAttachments holds a GroupId of account, group,
            // index and message id, and guard.check() runs before that read. Without an account
            // key, the attachment counts as not opened.
            String accountKey = chatController.accountKey;
            boolean alreadyOpened;
            if (accountKey == null) {
                alreadyOpened = false;
            } else {
                AccountManager manager = chatController.accountManager;
                GroupId openedRef = new GroupId(accountKey, chatController.group().getGroupIdHex(), index, messageId);
                manager.getClass();
                manager.guard.check();
                alreadyOpened = manager.openedAttachments.contains(openedRef);
            }
            boolean installPending;
            // An APK counts as pending when its reference and source epoch match the tracker's
            // pending or running source while it is not the tracker's active reference. A missing
            // reference, or a file that is not an APK, means not pending.
            if (isInstallable) {
                long installEpoch = attachment.getSourceEpoch_s_VKNKU();
                GroupId installRef = AttachmentRefs.forAttachment(chatController, messageId, index);
                if (installRef != null) {
                    SourcedAttachment sourced = new SourcedAttachment(installRef, installEpoch);
                    InstallTracker tracker = chatController.accountManager.installTracker;
                    tracker.getClass();
                    tracker.guard.check();
                    if (!installRef.equals(tracker.activeRef) && (Intrinsics.areEqual(tracker.pendingSource, sourced)
                            || Intrinsics.areEqual(tracker.runningSource, sourced))) {
                        installPending = true;
                    } else {
                        installPending = false;
                    }
                } else {
                    installPending = false;
                }
            } else {
                installPending = false;
            }
            // For APKs the busy indicator follows the install tracker. For other files it follows
            // busyState, which the open, click and close tasks receive.
            boolean busy = !isInstallable ? ((Boolean) busyState.getValue()).booleanValue() : installPending;
            boolean autoDownload;
            // Auto-download is allowed only for attachments not yet opened.
            // AnimationUtils.shouldAnimateDefault must also accept the direction, the account's
            // document auto-download setting and the unmetered flag.
            if (!alreadyOpened && AnimationUtils.shouldAnimateDefault(isOutgoing,
                    accountManager.canAutoDownload(MediaType.Document), unmetered, false, false, 56)) {
                autoDownload = true;
            } else {
                autoDownload = false;
            }
            // The auto-download effect is passed the card key, source epoch, permission flag and
            // current download status. Its task captures the attachment, direction and download
            // state.
            Object[] autoKeys = new Object[4];
            autoKeys[0] = cardKey;
            long autoEpoch = attachment.getSourceEpoch_s_VKNKU();
            autoKeys[1] = new UnsignedLong(autoEpoch);
            autoKeys[2] = autoDownload;
            autoKeys[3] = (DownloadStatus) downloadState.getValue();
            boolean autoChanged = composer.changed(downloadState) | composer.changed(autoDownload);
            // attachmentBits == 256 means the attachment's slot reads different.
            int attachmentBits = dirty & 0x380;
            boolean autoTaskChanged = messageIdBits == 4
                    | (autoChanged | attachmentBits == 256 | outgoingBits == 8388608
                            | (chatControllerBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(chatController)))
                    | indexBits == 32;
            Object autoTask = composer.rememberedValue();
            if (autoTaskChanged || autoTask == empty) {
                autoTask = new MediaAttachmentRefresh(autoDownload, attachment, isOutgoing, chatController, messageId, index,
                        downloadState, null);
                composer.updateRememberedValue(autoTask);
            }
            ChatSupport.launchedEffect(autoKeys, (Function2) autoTask, composer);
            // The open effect is keyed on the controller, card key, source epoch, current download
            // policy, lifecycle owner and installable flag, so a policy change in settings passes
            // it new keys.
            Object[] openKeys = new Object[6];
            openKeys[0] = chatController;
            long openEpoch = attachment.getSourceEpoch_s_VKNKU();
            UnsignedLong epochKey = new UnsignedLong(openEpoch);
            Integer downloadPolicy = accountManager.settings.downloadPolicy.get();
            openKeys[1] = cardKey;
            openKeys[2] = epochKey;
            openKeys[3] = downloadPolicy;
            openKeys[4] = contextScope;
            openKeys[5] = installable;
            // The opener captures nearly everything on the card, so its rebuild test lists every
            // captured value, including each message string. A captured value left out of this
            // test would stay stale inside the remembered task.
            boolean openChanged = composer.changed(isInstallable)
                    | (chatControllerBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(chatController))
                    | messageIdBits == 4 | indexBits == 32;
            int accountBits = dirty & 0xe000;
            boolean openTaskChanged = openChanged
                    | (accountBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(accountManager))
                    | composer.changed(busyState) | composer.changedInstance(context) | attachmentBits == 256
                    | outgoingBits == 8388608 | composer.changed(couldntLoadMessage) | composer.changedInstance(contextScope)
                    | composer.changedInstance(channelRegistry) | composer.changed(couldntOpenMessage)
                    | composer.changed(noAppMessage) | composer.changed(noInstallerMessage)
                    | composer.changed(permissionDeniedMessage) | composer.changed(permissionUnavailableMessage)
                    | composer.changed(installUnsupportedMessage) | composer.changed(invalidApkMessage);
            Object openTask = composer.rememberedValue();
            if (openTaskChanged || openTask == empty) {
                openTask = new MediaAttachmentOpener(isInstallable, chatController, messageId, index, accountManager,
                        attachment, contextScope, noAppMessage, noInstallerMessage, permissionDeniedMessage,
                        permissionUnavailableMessage, installUnsupportedMessage, invalidApkMessage, couldntOpenMessage,
                        busyState, context, isOutgoing, couldntLoadMessage, channelRegistry, null);
                composer.updateRememberedValue(openTask);
            }
            ChatSupport.launchedEffect(openKeys, (Function2) openTask, composer);
            // Embedded cards are flat rectangles without a border; standalone ones get 12 dp
            // rounded corners and a width-1 outline. Each branch opens its own replace group, even
            // the empty one, so the two layouts never share slots.
            long cardColor = ((ThemeHolder) composer.consume(ComposeLocals.localTheme)).colors.cardColor;
            Shape shape = embedded ? SqlExecutor.rectangleShape : DpFactory.rounded(12.0F);
            BorderStroke border;
            if (embedded) {
                composer.startReplaceGroup(2143647651);
                composer.endReplaceGroup();
                border = null;
            } else {
                composer.startReplaceGroup(2008812917);
                border = CompositionDefaults.outlineBorder(1, composer);
                composer.endReplaceGroup();
            }
            Modifier fullWidth = PaddingModifiers.fillWidth(Arrangement.NONE, 1.0F);
            fullWidth.getClass();
            // Without a local copy, the full-width modifier is wrapped by ModifierHelpers.padded
            // and a semantics block from ValueConverter. Either way it is tagged with
            // "file-attachment-card:" plus the card key, for example "file-attachment-card:m1#2".
            Modifier tagged = ChatSupport.withTag(!hasLocalCopy
                    ? ModifierExtensions.semantics(ModifierHelpers.padded(fullWidth, 0.0F), false, new ValueConverter((byte) 8))
                    : fullWidth, "file-attachment-card:" + messageId + "#" + index);
            boolean clickEnabled;
            // Clicks are enabled only with a local copy. Every listed status ordinal then follows
            // one rule: an incoming file whose source epoch is 0 takes no clicks, and any other
            // file does. Any other ordinal ends in WhenBranches.noMatch.
            if (hasLocalCopy) {
                DownloadStatus status = (DownloadStatus) downloadState.getValue();
                long statusEpoch = attachment.getSourceEpoch_s_VKNKU();
                status.getClass();
                switch (status.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        if (!isOutgoing && statusEpoch == 0L) {
                            clickEnabled = false;
                            break;
                        }
                        clickEnabled = true;
                        break;
                    default:
                        WhenBranches.noMatch();
                        return;
                }
            } else {
                clickEnabled = false;
            }
            // The click handler captures busy, the text candidate and the installable flag. A
            // change in any of them, or in the controller, ids, attachment, account manager,
            // message or busy state, builds a new handler.
            boolean clickChanged = composer.changed(busy) | composer.changedInstance(textCandidate)
                    | composer.changed(readerOpen) | composer.changed(isInstallable);
            boolean controllerInstanceChanged;
            if (chatControllerBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(chatController))) {
                controllerInstanceChanged = false;
            } else {
                controllerInstanceChanged = true;
            }
            boolean clickTaskChanged = controllerInstanceChanged | clickChanged | messageIdBits == 4 | indexBits == 32
                    | attachmentBits == 256
                    | (accountBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(accountManager))
                    | composer.changed(couldntOpenMessage) | composer.changed(busyState);
            Object clickTask = composer.rememberedValue();
            if (clickTaskChanged || clickTask == empty) {
                AttachmentClickHandler handler = new AttachmentClickHandler(busy, textCandidate, isInstallable,
                        chatController, messageId, index, attachment, readerOpen, accountManager, couldntOpenMessage,
                        busyState);
                composer.updateRememberedValue(handler);
                clickTask = handler;
            }
            // The card is one surface with a combined click: onLongClick from the caller, and the
            // remembered handler for taps, both gated by clickEnabled. Its content is an
            // AttachmentRow remembered under a fixed key. The row carries the attachment, resolved
            // MIME, busy flag, time, edit flag, delivery status, meta, highlight, sender label,
            // ids and download state.
            SurfaceBox2.surface(ComposeUnits.combinedClickable(tagged, clickEnabled, null, null, null, onLongClick,
                    (Function0) clickTask, 238), shape, cardColor, 0L, 0.0F, 0.0F, border,
                    ComposableLambdaFactory.rememberLambda(-1418852481, new AttachmentRow(attachment, resolvedMime, busy,
                            timeText, edited, deliveryStatus, attachmentMeta, highlighted, senderLabel, chatController,
                            messageId, index, downloadState), composer),
                    composer, 12582912, 56);
            // The reader appears only while readerOpen is true and a text candidate exists, so a
            // non-text attachment never opens it even when the flag is set.
            if ((Boolean) readerOpen.getValue() && textCandidate != null) {
                composer.startReplaceGroup(2145783552);
                int controllerFlag;
                if (chatControllerBits != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(chatController))) {
                    controllerFlag = 0;
                } else {
                    controllerFlag = 1;
                }
                int openFileChanged = controllerFlag | (messageIdBits == 4 ? 1 : 0) | (indexBits == 32 ? 1 : 0)
                        | (attachmentBits == 256 ? 1 : 0) | (outgoingBits == 8388608 ? 1 : 0);
                Object openFile = composer.rememberedValue();
                if (openFileChanged != 0 || openFile == empty) {
                    // Open action for the reader, rebuilt when the controller, ids, attachment or
                    // direction change.
                    openFile = new OpenAttachmentAction(chatController, messageId, index, attachment, isOutgoing, null);
                    composer.updateRememberedValue(openFile);
                }
                Function1 openAction = (Function1) openFile;
                boolean closeChanged = composer.changed(readerOpen) | composer.changed(busyState)
                        | (chatControllerBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(chatController))
                        | messageIdBits == 4 | indexBits == 32;
                Object close = composer.rememberedValue();
                if (closeChanged || close == empty) {
                    // The close task receives both readerOpen and busyState, along with the
                    // controller and ids.
                    SetFlagCoroutine closeTask = new SetFlagCoroutine(chatController, messageId, index, readerOpen, busyState,
                            null);
                    composer.updateRememberedValue(closeTask);
                    close = closeTask;
                }
                Function1 closeAction = (Function1) close;
                boolean dismissChanged = composer.changed(readerOpen);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    // The dismiss callback is bound to readerOpen alone and rebuilt only when that
                    // state instance changes.
                    dismiss = new StateObserver(readerOpen, (byte) 29);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // Flags are remapped into the reader's slots. dirty >> 9 moves accountManager,
                // readerTitle and readerSubtitle from slots 4-6 here to slots 1-3 there. dirty <<
                // 12 moves messageId and index from slots 0-1 to 4-5. For instance, readerTitle's
                // bits 0x70000 become 0x380. shiftedDirty is computed earlier but used only here.
                int shiftedLeft = dirty << 12;
                TextAttachmentReaderKt.attachmentScreen(textCandidate, accountManager, readerTitle, readerSubtitle,
                        messageId, index, openAction, closeAction, onDismiss, composer,
                        0x40 | shiftedDirty & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | shiftedLeft & 0xe000
                                | shiftedLeft & 0x70000);
                composer.endReplaceGroup();
            } else {
                // The empty replace group keeps group structure identical whether or not the
                // reader is shown.
                composer.startReplaceGroup(2146683048);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body needs restarting. FileCardUpdate then
        // re-invokes this composable with the same arguments and the original flags.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FileCardUpdate(messageId, index, attachment, chatController, accountManager,
                    readerTitle, readerSubtitle, isOutgoing, onLongClick, embedded, timeText, edited, deliveryStatus,
                    attachmentMeta, highlighted, senderLabel, changedFlags));
        }
    }

    public static final void setFlag(MutableState state, boolean value) {
        // Writing a MutableState makes compositions that read it recompose.
        state.setValue(value);
    }

    /**
     * Card for an attachment that could not be shown. It passes name, resolved MIME, size, error
     * text and status values to DownloadProgressContent, and it takes a click only when clickable
     * is true and onClick is non-null.
     */
    public static final void errorCard(String fileName, String mediaType, long sizeBytes, boolean clickable,
            String errorText, Function0 onClick, boolean embedded, String timeText, boolean edited,
            DeliveryStatus deliveryStatus, AttachmentMeta attachmentMeta, boolean highlighted, Composer composer,
            int changedFlags) {
        Checks.requireAll(fileName, mediaType, errorText);
        composer.startRestartGroup(-2086329797);
        int dirty;
        // Same 3-bit slots as fileAttachmentCard: fileName 2/4, mediaType 16/32, sizeBytes
        // 128/256, and so on up to deliveryStatus at 0x10000000/0x20000000, where null maps to
        // ordinal -1.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(fileName) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(mediaType) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(sizeBytes) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(clickable) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(errorText) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(embedded) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changed(timeText) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changed(edited) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changed(deliveryStatus == null ? -1 : deliveryStatus.ordinal()) ? 536870912 : 268435456;
        }
        // attachmentMeta and highlighted go to a second word. 0x13 picks bit 0 and both slots'
        // 'same' bits, and 18 is the value where both slots read same.
        int dirty1 = 8 | (composer.changedInstance(attachmentMeta) ? 4 : 2) | (composer.changed(highlighted) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // The MIME is resolved again only when fileName's or mediaType's slot reads different.
            int mimeChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object mime = composer.rememberedValue();
            if (mimeChanged != 0 || mime == EmptySlot.EMPTY) {
                mime = MediaMimeResolver.resolve(mediaType, fileName);
                composer.updateRememberedValue(mime);
            }
            ResolvedMime resolvedMime = (ResolvedMime) mime;
            long cardColor = ((ThemeHolder) composer.consume(ComposeLocals.localTheme)).colors.cardColor;
            Shape shape = embedded ? SqlExecutor.rectangleShape : DpFactory.rounded(12.0F);
            BorderStroke border;
            if (embedded) {
                composer.startReplaceGroup(-1378519710);
                composer.endReplaceGroup();
                border = null;
            } else {
                composer.startReplaceGroup(786815958);
                border = CompositionDefaults.outlineBorder(1, composer);
                composer.endReplaceGroup();
            }
            // clickModifier starts as Arrangement.NONE, the same base fillWidth is applied to. It
            // is replaced by a clickable one only when clickable is true and onClick is non-null,
            // then chained after the full-width modifier.
            Modifier clickModifier = Arrangement.NONE;
            Modifier fullWidth = PaddingModifiers.fillWidth(clickModifier, 1.0F);
            if (clickable && onClick != null) {
                clickModifier = ComposeUnits.clickable(clickModifier, false, null, null, onClick, 15);
            }
            // The content lambda is remembered under a fixed key and receives every display value,
            // so the surface itself takes no per-field parameters.
            SurfaceBox2.surface(fullWidth.then(clickModifier), shape, cardColor, 0L, 0.0F, 0.0F, border,
                    ComposableLambdaFactory.rememberLambda(-912320768, new DownloadProgressContent(fileName, resolvedMime,
                            clickable, timeText, errorText, sizeBytes, deliveryStatus, attachmentMeta, highlighted, edited),
                            composer),
                    composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ErrorCardUpdate(fileName, mediaType, sizeBytes, clickable, errorText, onClick,
                    embedded, timeText, edited, deliveryStatus, attachmentMeta, highlighted, changedFlags));
        }
    }

    // Suspends until the lifecycle is resumed; completes with false if it is destroyed first.
    public static final Object awaitResumed(ScreenLifecycle lifecycle, Continuation2 continuation) {
        Lifecycle.State current = lifecycle.state;
        boolean resumed = false;
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        // A destroyed lifecycle returns false without suspending. One already at RESUMED or above
        // returns true. Only states below RESUMED reach the suspending path.
        if (current != destroyed) {
            Lifecycle.State state = lifecycle.state;
            Lifecycle.State resumedState = Lifecycle.State.RESUMED;
            if (state.compareTo(resumedState) < 0) {
                // ObserverRef lets the observer and the cancellation handler reach the same
                // observer instance. ref.value is set before the observer is registered.
                CancellableContinuationImpl task = new CancellableContinuationImpl(ChatSupport.intercepted(continuation), 1);
                task.initCancellability();
                ObserverRef ref = new ObserverRef();
                ResumeObserver observer = new ResumeObserver(lifecycle, ref, task);
                ref.value = observer;
                lifecycle.addObserver(observer);
                // On cancellation, ObserverRemover receives the lifecycle and ref.
                task.invokeOnCancellation(new ObserverRemover(lifecycle, ref, (byte) 23));
                // The state is read again after addObserver to cover a change between the first
                // check and registration. In that case the wait ends at once through finishAwait.
                Lifecycle.State latest = lifecycle.state;
                if (latest == destroyed) {
                    finishAwait(lifecycle, ref, task, false);
                } else if (latest.compareTo(resumedState) >= 0) {
                    finishAwait(lifecycle, ref, task, true);
                }
                // getResult returns the resumed value if finishAwait already ran; otherwise it
                // returns the coroutine suspension marker.
                return task.getResult();
            }
            resumed = true;
        }
        return resumed;
    }

    public static final void finishAwait(ScreenLifecycle lifecycle, ObserverRef ref, CancellableContinuationImpl task,
            boolean resumed) {
        Object observer = ref.value;
        // Throws when no observer was stored in ref.
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("observer");
            throw null;
        }
        lifecycle.removeObserver((LifecycleWatcher) observer);
        // The isActive test keeps a second completion, or one after cancellation, from resuming
        // the continuation again.
        if (task.isActive()) {
            task.resumeWith(resumed);
        }
    }

    // Escapes the bytes as a C-style literal, using octal escapes for non-printable bytes.
    public static String escapeBytes(ByteString bytes) {
        // Example: the bytes 'A', 0x0A and 0xFF give A\n\377. 0xFF is the signed byte -1, and
        // (value >>> 6) & 3, (value >>> 3) & 7 and value & 7 yield the octal digits 3, 7 and 7.
        // Bytes 32 to 126 are copied as characters, after the quote and backslash cases are
        // handled. Any other byte without a named escape gets three octal digits, so 0 becomes
        // \000.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                {
                                    builder.append("\\a");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("\\v");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("\\f");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("\\r");
                                    break;
                                }
                            default:
                                {
                                    if (value >= 32 && value <= 126) {
                                        builder.append((char) value);
                                        break;
                                    }
                                    builder.append('\\');
                                    builder.append((char) ((value >>> 6 & 3) + 48));
                                    builder.append((char) ((value >>> 3 & 7) + 48));
                                    builder.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    public static final String clipboardText(ClipboardManager manager, Context context) {
        manager.getClass();
        context.getClass();
        // Only the first item of a non-empty primary clip is read, and coerceToText turns a URI or
        // intent item into text using context. Null comes back when there is no clip, the clip has
        // no items, the item is null or the conversion gives null.
        ClipData primaryClip = manager.getPrimaryClip();
        if (primaryClip != null) {
            if (primaryClip.getItemCount() <= 0) {
                primaryClip = null;
            }
            if (primaryClip != null) {
                ClipData.Item itemAt = primaryClip.getItemAt(0);
                if (itemAt != null) {
                    CharSequence sequence = itemAt.coerceToText(context);
                    if (sequence != null) {
                        return sequence.toString();
                    }
                }
            }
        }
        return null;
    }

    public static final boolean hasClipboardText(ClipboardManager manager, Composer composer) {
        boolean managerChanged = composer.changed(manager);
        Object remembered = composer.rememberedValue();
        Object empty = EmptySlot.EMPTY;
        if (managerChanged || remembered == empty) {
            ClipDescription primaryClipDescription;
            boolean hasMimeType;
            if (manager != null && (primaryClipDescription = manager.getPrimaryClipDescription()) != null) {
                hasMimeType = primaryClipDescription.hasMimeType("text/*");
            } else {
                hasMimeType = false;
            }
            remembered = SharedHelpers.rememberFlag(hasMimeType, composer);
        }
        State hasText = (MutableState) remembered;
        // ClipboardCheck is bound to the manager and the flag state and handed to
        // ChatSupport.clipboardEffect. The flag's current value is returned, so a caller reading
        // it recomposes when it changes.
        boolean checkChanged = composer.changedInstance(manager) | composer.changed(hasText);
        Object check = composer.rememberedValue();
        if (checkChanged || check == empty) {
            check = new ClipboardCheck(manager, hasText, (byte) 25);
            composer.updateRememberedValue(check);
        }
        ChatSupport.clipboardEffect(manager, (Function1) check, composer);
        return (Boolean) hasText.getValue();
    }

    /** ResumeObserver's end of the wait: [finishAwait] for the observer that [ref] holds. */
    public static final void completeResumeWait(ScreenLifecycle lifecycle, ObservableValue ref,
            kotlinx.coroutines.CancellableContinuation task, boolean resumed) {
        // The casts require the concrete ObserverRef and CancellableContinuationImpl types; any
        // other implementation throws ClassCastException.
        finishAwait(lifecycle, (ObserverRef) ref, (CancellableContinuationImpl) task, resumed);
    }

    /** The flag's new value (SetFlagCoroutine, the text reader's close): [setFlag]. */
    public static final void setStateValue(MutableState state, boolean value) {
        setFlag(state, value);
    }

    /** The clipboard's text (ClipboardReader's paste of a key): [clipboardText]. */
    public static final String readClipboardText(ClipboardManager manager, Context context) {
        return clipboardText(manager, context);
    }
}
