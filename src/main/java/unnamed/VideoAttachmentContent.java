/*
 * Composable body for a video attachment tile: it emits one layout node, paints an image layer,
 * then a control of size 56 drawn on a circular scrim and, while progressState is positive, a
 * badge placed by nj1.g0. The image layer uses the bitmap in replyMessageState if set, else
 * fallbackMessage, else a plain themed background. The click handler is remembered across
 * recompositions and rebuilt only when one of the values it captures reports a change, while the
 * inner control content is rebuilt on every pass.
 */
package unnamed;

import android.content.Context;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class VideoAttachmentContent implements oy3 {
    /**
     * Bitmap drawn when replyMessageState holds none; when both are null a themed background fills
     * the tile.
     */
    public final ImageBitmap fallbackMessage;
    public final String messageId;
    public final int attachmentIndex;
    /**
     * Given straight to w79.I next to the remembered handler, not captured by that handler.
     */
    public final Function0 onTap;
    public final boolean isOwnMessage;
    public final Function0 onLongPress;
    public final MutableState onReply;
    /**
     * Coroutine scope handed to both the click handler and the inner content; compared by instance
     * when deciding whether to rebuild the handler.
     */
    public final CoroutineScope replyState;
    /**
     * Read as an ImageBitmap to draw; a change to it recomposes this body and swaps the image.
     */
    public final MutableState replyMessageState;
    /**
     * A positive value shows the badge, whose content ar2 reads from this same state.
     */
    public final MutableLongState progressState;
    public final MutableState onDownload;
    public final Function1 onOpen;
    public final MediaAttachmentReferenceFfi attachmentReference;
    public final AppMessageRecordFfi messageRecord;
    public final boolean isSelected;
    public final MutableState onSelect;
    public final boolean isEnabled;
    public final boolean isPlaying;
    public final MutableState onPlayPause;
    public final MutableState onSeek;
    public final Context context;
    public final ChatController colors;

    public VideoAttachmentContent(ImageBitmap fallbackMessage, String messageId, int attachmentIndex, Function0 onTap,
            boolean isOwnMessage, Function0 onLongPress, MutableState onReply, CoroutineScope replyState, MutableState replyMessageState,
            MutableLongState progressState, MutableState onDownload, Function1 onOpen, MediaAttachmentReferenceFfi attachmentReference,
            AppMessageRecordFfi messageRecord, boolean isSelected, MutableState onSelect, boolean isEnabled,
            boolean isPlaying, MutableState onPlayPause, MutableState onSeek, Context context, ChatController colors) {
        this.fallbackMessage = fallbackMessage;
        this.messageId = messageId;
        this.attachmentIndex = attachmentIndex;
        this.onTap = onTap;
        this.isOwnMessage = isOwnMessage;
        this.onLongPress = onLongPress;
        this.onReply = onReply;
        this.replyState = replyState;
        this.replyMessageState = replyMessageState;
        this.progressState = progressState;
        this.onDownload = onDownload;
        this.onOpen = onOpen;
        this.attachmentReference = attachmentReference;
        this.messageRecord = messageRecord;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.isEnabled = isEnabled;
        this.isPlaying = isPlaying;
        this.onPlayPause = onPlayPause;
        this.onSeek = onSeek;
        this.context = context;
        this.colors = colors;
    }

    @Override
    public final Object m(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Measure policy for the node, built from nj1.e0 and false; it is written into the
            // node together with the local map, key hash and modifier.
            MeasurePolicy measurePolicy = fq0.c(nj1.e0, false);
            // The long composite key hash is folded to an int by Long.hashCode before being stored
            // in the node.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier modifier = uo4.Y(composer, baseModifier);
            cq1.i.getClass();
            // Starts a reusable node: a new node is created only while inserting, otherwise the
            // existing one is reused, and endNode closes it after all children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(jw4.R0);
            } else {
                composer.useNode();
            }
            // These writes must come after the node is created or reused and before any child is
            // emitted; lc9.d runs between the key hash and the modifier.
            lc9.e(o56.e0, composer, measurePolicy);
            lc9.e(o56.d0, composer, localMap);
            Integer keyHash = compositeKeyHash;
            lc9.e(o56.f0, composer, keyHash);
            lc9.d(composer);
            lc9.e(o56.c0, composer, modifier);
            ImageBitmap thumbnail = (ImageBitmap) replyMessageState.getValue();
            Object contentScale = ky1.a;
            if (thumbnail != null) {
                // Each image branch uses its own replace group key, so switching between
                // thumbnail, fallback and background replaces content instead of reusing slots.
                composer.startReplaceGroup(1907925677);
                // Only the stored bitmap gets a content description, the localized video string;
                // the fallback passes null.
                nu1.b(thumbnail, gj5.r0(R.string.reply_media_video, composer), fi8.c, contentScale, composer, 24960);
                composer.endReplaceGroup();
            } else {
                ImageBitmap fallback = fallbackMessage;
                if (fallback != null) {
                    composer.startReplaceGroup(1908260043);
                    nu1.b(fallback, null, fi8.c, contentScale, composer, 25008);
                    composer.endReplaceGroup();
                } else {
                    // no image available: fill the box with a plain background
                    composer.startReplaceGroup(-492623434);
                    fq0.a(zl7.y(fi8.c, ((ThemeHolder) composer.consume(fj5.a)).a.p, uf8.e0), composer, 0);
                    composer.endReplaceGroup();
                }
            }
            long black = dl1.b;
            // scrimColor is derived from black with 0.55, and the badge below derives its colour
            // the same way.
            long scrimColor = dl1.b(black, 0.55F);
            RoundedCornerShape circleShape = by7.a;
            Modifier sized = fi8.p(baseModifier, 56.0F);
            // The tag joins messageId and attachmentIndex, e.g. message abc at index 2 gives
            // video-attachment-open:abc:2, so it differs per message and attachment.
            Modifier tagged = kz1.b1(sized, "video-attachment-open:" + messageId + ":" + attachmentIndex);
            // Uses the non-short-circuit | so every changed call runs and records its value, even
            // after an earlier one returned true; onTap, isEnabled and the playback values are not
            // checked here.
            boolean invalid = composer.changed(isOwnMessage) | composer.changed(onLongPress) | composer.changed(onReply)
                    | composer.changedInstance(replyState) | composer.changed(replyMessageState) | composer.changed(progressState)
                    | composer.changed(onDownload) | composer.changed(onOpen) | composer.changed(messageId)
                    | composer.changed(attachmentIndex) | composer.changed(attachmentReference) | composer.changed(messageRecord)
                    | composer.changed(isSelected) | composer.changed(onSelect);
            Object clickHandler = composer.rememberedValue();
            // The handler is rebuilt when any input changed or the remembered slot holds iq1.a;
            // otherwise the stored instance is reused, so its identity stays stable across
            // recompositions.
            if (invalid || clickHandler == iq1.a) {
                clickHandler = new wq5(isOwnMessage, onLongPress, replyState, onReply, replyMessageState,
                        progressState, onOpen, messageId, attachmentIndex, attachmentReference, messageRecord,
                        isSelected, onDownload, onSelect);
                composer.updateRememberedValue(clickHandler);
            }
            Function0 onClick = (Function0) clickHandler;
            // The inner content is wrapped by tp0.E under a fixed key and is built anew on every
            // pass with the current playback state and callbacks.
            yw8.a(w79.I(tagged, false, null, null, null, onTap, onClick, 239), circleShape, scrimColor, 0L, 0.0F,
                    0.0F, null,
                    tp0.E(655373149, new MediaAttachmentContent2(isOwnMessage, onLongPress, isEnabled, isPlaying, onPlayPause, onSeek,
                            replyState, onReply, context, colors, messageId, attachmentIndex, attachmentReference,
                            isSelected, onSelect), composer),
                    composer, 12583296, 120);
            // The else branch still opens and closes an empty group with its own key, so both
            // cases leave a group at this position.
            if (progressState.getLongValue() > 0L) {
                composer.startReplaceGroup(1914204913);
                long badgeColor = dl1.b(black, 0.55F);
                RoundedCornerShape badgeShape = by7.b(6.0F);
                Alignment alignment = nj1.g0;
                yw8.a(xp2.c0(sq0.a.align(baseModifier, alignment), 8.0F), badgeShape, badgeColor, 0L, 0.0F, 0.0F, null,
                        tp0.E(-1217509000, new ar2(progressState, (byte) 13), composer), composer, 12583296, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1914848256);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode; it must come after every child above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return tp9.a;
    }
}
