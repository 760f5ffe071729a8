/*
 * Compose content for a media attachment's status slot. Each call emits one Box layout node and,
 * inside it, one icon or progress indicator picked by a priority cascade over the constructor
 * flags and states. The order is isLoading, then isFailed, then no availability and no local file,
 * then the downloading state, then the video state, and finally a fallback icon. Two branches are
 * clickable, and their click handlers are remembered in the composer's slot table so recomposition
 * reuses them until an input changes. When the composer allows skipping, the whole body is
 * skipped.
 */
package unnamed;

import android.content.Context;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.whitenoise.android.R;

import java.io.File;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;

public final class MediaAttachmentContent2 implements Function2 {
    /**
     * The three booleans are fixed per instance, while the MutableState fields are read during
     * composition, so a change to them recomposes this content.
     */
    public final boolean isLoading;
    public final Function0 onClick;
    public final boolean isFailed;
    public final boolean isAvailable;
    public final MutableState isDownloading;
    public final MutableState fileState;
    public final CoroutineScope mediaKey;
    public final MutableState localFile;
    public final Context context;
    public final ChatController colors;
    public final String mediaUrl;
    public final int mediaType;
    public final MediaAttachmentReferenceFfi reference;
    public final boolean isEncrypted;
    public final MutableState isVideo;

    public MediaAttachmentContent2(boolean isLoading, Function0 onClick, boolean isFailed, boolean isAvailable, MutableState isDownloading, MutableState fileState, CoroutineScope mediaKey, MutableState localFile, Context context, ChatController colors, String mediaUrl, int mediaType, MediaAttachmentReferenceFfi reference, boolean isEncrypted, MutableState isVideo) {
        this.isLoading = isLoading;
        this.onClick = onClick;
        this.isFailed = isFailed;
        this.isAvailable = isAvailable;
        this.isDownloading = isDownloading;
        this.fileState = fileState;
        this.mediaKey = mediaKey;
        this.localFile = localFile;
        this.context = context;
        this.colors = colors;
        this.mediaUrl = mediaUrl;
        this.mediaType = mediaType;
        this.reference = reference;
        this.isEncrypted = isEncrypted;
        this.isVideo = isVideo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;

        // A value of 2 in the low two bits means the caller reports no changed parameters. That
        // result and bit 0 go to shouldExecute, which decides between running the body and
        // skipping to the group end. For example, flags 2 passes false and flags 3 passes true.
        int r1flags = flags & 1;
        int r1even = flags & 3;
        boolean even = r1even != 2;

        boolean apply = composer.shouldExecute(even, r1flags);

        if (apply) {
            MutableState mutableState2;
            // This is the Box measure policy for the given alignment, without propagating minimum
            // constraints. The cached instance is reused, so the node's policy updater finds no
            // change on recomposition.
            MeasurePolicy useChooserValue = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.DEFAULT, false);
            // The composite key hash is folded to an int and written to the node below.
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = Long.hashCode(keyHash);

            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier arrangement = Modifier.Companion;
            // Materialises any composed modifiers on the bare Modifier, so the node gets a
            // concrete chain.
            Modifier modifier2 = UiUtils.withComposedModifierGroup(composer, arrangement);

            Constants.INSTANCE.getClass();

            // Opens the layout node. While inserting, a node is created from the factory;
            // otherwise the existing node is reused. This call must stay paired with the endNode
            // call after the cascade.
            composer.startReusableNode();

            boolean applying = composer.getInserting();
            boolean applying_ = applying;
            if (applying_) {
                composer.createNode(ComposeKeys.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            // Each updater writes its value to the node only when it differs from the one it last
            // wrote, so recomposing with the same policy, locals, hash and modifier leaves the
            // node untouched.
            Function2 keys_ = Keys.SET_MEASURE_POLICY;
            CoroutineTimeouts.updateIfChanged(keys_, composer, useChooserValue);

            Function2 keys_2 = Keys.SET_LOCALS;
            CoroutineTimeouts.updateIfChanged(keys_2, composer, locals);

            Integer hashObj = (Integer) hash;
            Function2 keys_3 = Keys.SET_KEY_HASH;
            CoroutineTimeouts.updateIfChanged(keys_3, composer, hashObj);

            CoroutineTimeouts.applyEmptyUpdate(composer);

            Function2 keys_4 = Keys.SET_MODIFIER;
            CoroutineTimeouts.updateIfChanged(keys_4, composer, modifier2);

            // Marks a slot that has never been remembered; both remember blocks below compare
            // against it to build their value on first composition.
            Object marker = EmptySlot.EMPTY;

            // The first true condition wins, so isLoading hides every later state, including
            // downloading and video.
            boolean loadingVal = this.isLoading;
            if (loadingVal) {
                // Each branch has its own replace-group key, so switching branches discards the
                // old branch's slots instead of reusing them.
                composer.startReplaceGroup(-1343731332);
                ImageVector icon = FailureIcons.icon();
                String label = NotificationUiHelpers.getStringRes(R.string.voice_message_failed, composer);
                long color = ColorUtils.ICON_COLOR;

                Modifier size28 = PaddingModifiers.size(arrangement, 28.0f);
                Function0 onClick = this.onClick;
                // The click wrapper is rebuilt only when onClick changes or nothing is stored yet,
                // so recomposition keeps the same wrapper instance.
                boolean clickChanged = composer.changed(onClick);
                Object action = composer.rememberedValue();
                if (clickChanged || action == marker) {
                    action = new DelegatingBlockInvoker(onClick, (byte) 24);
                    composer.updateRememberedValue(action);
                }
                Modifier onClickE = IntUtils.clickable(size28, false, null, null, (Function0) action, 15);

                IconComposables.icon(icon, label, onClickE, color, composer, 3072, 0);
                composer.endReplaceGroup();
            } else {
                boolean failedVal = this.isFailed;
                if (failedVal) {
                    composer.startReplaceGroup(-1343213849);
                    Modifier size = PaddingModifiers.size(arrangement, 28.0f);
                    Modifier modifier3 = size;

                    // This is a spinner of size 28 with stroke 2.5; the downloading branch uses a
                    // smaller size 24 with stroke 2.0.
                    PlayerSetup.progressIndicator(modifier3, ColorUtils.ICON_COLOR, 2.5f, 0L, 0, 0.0f, composer, 438, 56);
                    composer.endReplaceGroup();
                } else {
                    boolean availableVal = this.isAvailable;
                    MutableState localFileState = this.localFile;
                    // A null localFile value means there is no local copy. This branch is taken
                    // only when the media is also not available, and it draws an icon with no
                    // click handling.
                    if (!availableVal && (File) localFileState.getValue() == null) {
                        composer.startReplaceGroup(-1342894239);
                        ImageVector icon = DownloadIcons.downloadIcon();
                        String label = NotificationUiHelpers.getStringRes(R.string.media_open, composer);
                        long color = ColorUtils.ICON_COLOR;
                        Modifier size28 = PaddingModifiers.size(arrangement, 28.0f);
                        IconComposables.icon(icon, label, size28, color, composer, 3456, 0);
                        composer.endReplaceGroup();
                    } else {
                        MutableState downloadingState = this.isDownloading;
                        // The state must hold a non-null Boolean, since unboxing throws otherwise.
                        // Reading it here also ties this content to later changes of the state.
                        boolean downloadingVal = (Boolean) downloadingState.getValue();
                        if (downloadingVal) {
                            composer.startReplaceGroup(-1342537367);
                            Modifier size24 = PaddingModifiers.size(arrangement, 24.0f);
                            Modifier modifier4 = size24;
                            PlayerSetup.progressIndicator(modifier4, ColorUtils.ICON_COLOR, 2.0f, 0L, 0, 0.0f, composer, 438, 56);
                            composer.endReplaceGroup();
                        } else {
                            MutableState videoState = this.isVideo;
                            boolean videoVal = (Boolean) videoState.getValue();
                            if (videoVal) {
                                composer.startReplaceGroup(-1342191159);
                                ImageVector icon = FailureIcons.icon();
                                String label = NotificationUiHelpers.getStringRes(R.string.voice_message_failed, composer);
                                long color = ColorUtils.ICON_COLOR;

                                Modifier size = PaddingModifiers.size(arrangement, 28.0f);
                                Modifier modifier5 = size;

                                // The state is read again rather than reusing downloadingVal, and
                                // enabled, its negation, is what goes to clickable below.
                                boolean downloadingVal2 = (Boolean) downloadingState.getValue();
                                boolean enabled = !downloadingVal2;

                                mutableState2 = downloadingState;
                                // changed compares by equals and changedInstance by identity. All
                                // eleven checks are combined with a non-short-circuit OR, so every
                                // one runs and updates its slot. Any difference rebuilds the click
                                // handler, so it never keeps stale captures.
                                boolean ck1 = composer.changed(mutableState2);
                                boolean ck2 = ck1 | composer.changed(this.fileState);
                                boolean ck3 = ck2 | composer.changedInstance(this.mediaKey);
                                boolean ck4 = ck3 | composer.changed(localFileState);
                                boolean ck5 = ck4 | composer.changedInstance(this.context);
                                boolean ck6 = ck5 | composer.changedInstance(this.colors);
                                boolean ck7 = ck6 | composer.changed(this.mediaUrl);
                                boolean ck8 = ck7 | composer.changed(this.mediaType);
                                boolean ck9 = ck8 | composer.changed(this.reference);
                                boolean ck10 = ck9 | composer.changed(this.isEncrypted);
                                boolean ck11 = ck10 | composer.changed(videoState);

                                Object next = composer.rememberedValue();
                                boolean ckResult = ck11;
                                boolean last = next == marker;
                                if (ckResult || last) {
                                    MutableState state = this.fileState;
                                    CoroutineScope key = this.mediaKey;
                                    MutableState downloading = downloadingState;
                                    Context context = this.context;
                                    ChatController colors2 = this.colors;
                                    String url = this.mediaUrl;
                                    int mediaType = this.mediaType;
                                    MediaAttachmentReferenceFfi ref = this.reference;
                                    boolean encrypted = this.isEncrypted;
                                    MutableState localFile = localFileState;
                                    MutableState videoState_ = videoState;

                                    // Captures the current values of all eleven inputs; the
                                    // MutableState inputs are held as state objects, not as their
                                    // current values.
                                    next = new MediaAttachmentClick(state, key, downloading, context, colors2, url, mediaType, ref, encrypted, localFile, videoState_, (byte) 0);
                                    composer.updateRememberedValue(next);
                                }

                                Modifier onClickE = IntUtils.clickable(modifier5, enabled, null, null, (Function0) next, 14);

                                IconComposables.icon(icon, label, onClickE, color, composer, 3072, 0);
                                composer.endReplaceGroup();
                            } else {
                                // Fallback when neither the downloading nor the video state is
                                // true: a larger icon of size 32 with no click handling.
                                composer.startReplaceGroup(-1340058855);
                                ImageVector icon = ErrorReporter.icon();
                                String label = NotificationUiHelpers.getStringRes(R.string.reply_media_video, composer);
                                long color = ColorUtils.ICON_COLOR;
                                Modifier size32 = PaddingModifiers.size(arrangement, 32.0f);
                                IconComposables.icon(icon, label, size32, color, composer, 3456, 0);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                }
            }

            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            // When the composer allows skipping, the group's previous output is kept as it is.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
