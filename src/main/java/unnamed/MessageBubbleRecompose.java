/*
 * Keeps every argument of one MessageScreens.showMessageBubble call, so that invoking it with a
 * composer makes the same call again. The constructor writes the fields once, in the callee's
 * parameter order, and only invoke reads them. invoke passes them back unchanged, except i, which
 * becomes the call's changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** MessageScreens.showMessageBubble's restart: composes it again with the same arguments. */
public final class MessageBubbleRecompose implements Function2<Composer, Integer, Unit> {
    /**
     * The fields mirror showMessageBubble's parameters one for one and in order. A parameter added
     * there needs a field here, a constructor argument and a matching position in invoke.
     */
    public final String id;
    public final String chatId;
    public final String body;
    public final String previewText;
    public final MarkdownDocumentFfi parsedDoc;
    public final Function1 onOpenShareAsQr;
    public final Function1 onCopyText;
    public final Function1 onReplyQuote;
    public final Function1 onRequestPopup;
    public final String deliveryState;
    public final boolean z;
    public final DeliveryStatus deliveryStatus;
    public final boolean z2;
    public final boolean z3;
    public final boolean z4;
    public final Function0 beginReplyGesture;
    public final Function0 onSelect;
    public final Function0 onOpenImageGallery;
    public final Function0 onOpenMessageInfo;
    public final Function0 onToggleReaction;
    /**
     * Holds the composable lambda it was given; invoke passes that same reference back.
     */
    public final ComposableLambdaImpl parsedText;
    /**
     * i is not a bubble argument: invoke uses it only to build the changed flags.
     */
    public final int i;

    /**
     * Stores every value as given, with no checks, so a null function reaches showMessageBubble as
     * null.
     */
    public MessageBubbleRecompose(String id, String chatId, String body, String previewText, MarkdownDocumentFfi parsedDoc, Function1 onOpenShareAsQr, Function1 onCopyText, Function1 onReplyQuote, Function1 onRequestPopup, String deliveryState, boolean z, DeliveryStatus deliveryStatus, boolean z2, boolean z3, boolean z4, Function0 beginReplyGesture, Function0 onSelect, Function0 onOpenImageGallery, Function0 onOpenMessageInfo, Function0 onToggleReaction, ComposableLambdaImpl parsedText, int i) {
        this.id = id;
        this.chatId = chatId;
        this.body = body;
        this.previewText = previewText;
        this.parsedDoc = parsedDoc;
        this.onOpenShareAsQr = onOpenShareAsQr;
        this.onCopyText = onCopyText;
        this.onReplyQuote = onReplyQuote;
        this.onRequestPopup = onRequestPopup;
        this.deliveryState = deliveryState;
        this.z = z;
        this.deliveryStatus = deliveryStatus;
        this.z2 = z2;
        this.z3 = z3;
        this.z4 = z4;
        this.beginReplyGesture = beginReplyGesture;
        this.onSelect = onSelect;
        this.onOpenImageGallery = onOpenImageGallery;
        this.onOpenMessageInfo = onOpenMessageInfo;
        this.onToggleReaction = onToggleReaction;
        this.parsedText = parsedText;
        this.i = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The composer is the one handed to invoke, not a stored one. i | 1 sets the lowest bit
        // before updateChangedFlags, so i 6 becomes 7. The callee's work is done for its effect,
        // and invoke returns Unit.
        MessageScreens.showMessageBubble(this.id, this.chatId, this.body, this.previewText, this.parsedDoc, this.onOpenShareAsQr, this.onCopyText, this.onReplyQuote, this.onRequestPopup, this.deliveryState, this.z, this.deliveryStatus, this.z2, this.z3, this.z4, this.beginReplyGesture, this.onSelect, this.onOpenImageGallery, this.onOpenMessageInfo, this.onToggleReaction, this.parsedText, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
