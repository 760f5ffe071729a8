/*
 * Packs the arguments of one of two composable bodies into shared Object fields and renders that
 * body when e is invoked with a receiver, a Composer and an Integer of changed bits. The
 * attachment constructor stores variant 0, and e then calls
 * VideoAttachmentKt.VideoAttachmentContent or EmojiNormalizer.MediaAttachmentContent. The
 * text-field constructor stores variant 1, and e then passes the text-field values to t84.j0.i.
 * Each field holds a different type per variant, so e casts the fields back according to variant.
 */
package unnamed;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.text.Regex;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;

public final class ConditionalContentLambda implements qy3 {
    public final byte variant;
    public final Object subject;
    /**
     * In variant 0, true disables the attachment content and makes onRetryDownload the video's tap
     * handler; in variant 1 it goes unchanged to t84.j0.i.
     */
    public final boolean flag;
    public final Object action;
    public final Object secondaryAction;
    public final Object content;
    public final Object controller;
    public final Object source;
    public final Object callback;
    public final boolean extraFlag;

    public ConditionalContentLambda(TextFieldValue textFieldValue, boolean flag, boolean extraFlag, VisualTransformation style, MutableInteractionSource interactionSource, Function2 firstContent, Function2 secondContent, Shape shape, TextFieldColors colors) {
        this.variant = (byte) 1;
        this.subject = textFieldValue;
        this.flag = flag;
        this.extraFlag = extraFlag;
        this.action = style;
        this.secondaryAction = interactionSource;
        this.content = firstContent;
        this.controller = secondContent;
        this.source = shape;
        this.callback = colors;
    }

    /**
     * Parameters land in fields whose names do not match their roles, for example message in
     * content and onLongPress in secondaryAction; e reads them back from the same slots.
     */
    public ConditionalContentLambda(tj4 attachmentWithIndex, boolean flag, Function0 onRetryDownload, MessageRecordHolder message, ChatController chatController, AccountRepository repo, Function1 onToggleSentGifAutoplay, Function0 onLongPress, boolean extraFlag) {
        this.variant = (byte) 0;
        this.subject = attachmentWithIndex;
        this.flag = flag;
        this.action = onRetryDownload;
        this.content = message;
        this.controller = chatController;
        this.source = repo;
        this.callback = onToggleSentGifAutoplay;
        this.secondaryAction = onLongPress;
        this.extraFlag = extraFlag;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Function0 onTap = null;
        byte variant = this.variant;
        Unit result = Unit.INSTANCE;
        boolean flag = this.flag;
        switch (variant) {
            case 0: {
                tj4 attachmentWithIndex = (tj4) this.subject;
                Function0 onRetryDownload = (Function0) this.action;
                MessageRecordHolder message = (MessageRecordHolder) this.content;
                ChatController chatController = (ChatController) this.controller;
                AccountRepository repo = (AccountRepository) this.source;
                Function1 onToggleSentGifAutoplay = (Function1) this.callback;
                Function0 onLongPress = (Function0) this.secondaryAction;
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                // shouldExecute decides from the changed bits whether the body runs; otherwise the
                // else branch skips the whole group.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    MediaAttachmentReferenceFfi media = (MediaAttachmentReferenceFfi) attachmentWithIndex.b;
                    media.getClass();
                    // The video branch runs when dt8.a0 returns true for the media type, "video/"
                    // and true; any other result takes the generic media branch.
                    boolean isVideo = dt8.a0(media.getMediaType(), "video/", true);
                    if (isVideo) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching between video and non-video content replaces the group instead
                        // of reusing its slots.
                        composer.startReplaceGroup(484725640);
                        int index = attachmentWithIndex.a;
                        boolean enabled = !flag;
                        // onTap stays null unless flag is set, so the video gets onRetryDownload
                        // as its tap handler only while it is disabled.
                        if (flag) {
                            onTap = onRetryDownload;
                        }
                        Regex logTag = ChatController.TAG;
                        VideoAttachmentKt.VideoAttachmentContent(message, index, media, chatController, repo, onToggleSentGifAutoplay, true, null, onLongPress, enabled, flag, onTap, this.extraFlag, composer, 1609728, 128);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(485431014);
                        int index = attachmentWithIndex.a;
                        Regex logTag = ChatController.TAG;
                        // The non-video content gets !flag as its enabled value but neither flag
                        // nor onRetryDownload, so it has no retry tap handler.
                        EmojiNormalizer.MediaAttachmentContent(message, media, index, chatController, repo, onToggleSentGifAutoplay, true, onLongPress, !flag, this.extraFlag, composer, 1609728, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                TextFieldValue textFieldValue = (TextFieldValue) this.subject;
                VisualTransformation style = (VisualTransformation) this.action;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.secondaryAction;
                Function2 firstContent = (Function2) this.content;
                Function2 secondContent = (Function2) this.controller;
                Shape shape = (Shape) this.source;
                TextFieldColors colors = (TextFieldColors) this.callback;
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // When bits 1 and 2 of changed carry no state for innerTextField, changedInstance
                // fills them: 4 if the lambda instance changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(innerTextField) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The last argument shifts changed three places and masks it with 112: 4
                    // becomes 32, 2 becomes 16, and the lowest bit is dropped.
                    t84.j0.i(textFieldValue.getAnnotatedString().getText(), innerTextField, flag, this.extraFlag, style, interactionSource, false, firstContent, null, secondContent, null, null, shape, colors, null, null, composer, changed << 3 & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
