/*
 * A composable lambda that renders a message's markdown document through
 * MarkdownRenderer.renderDocument. Each time it runs, it keeps five values in composer slots: the
 * controller's item list, a handler over that list, two settings handlers and a media-state
 * callback. Each value is rebuilt only when the inputs checked by composer.changed differ or the
 * slot still holds the iq1.a sentinel. The slot reads and writes happen in a fixed order, so each
 * remembered value lines up with the same call on every recomposition.
 */
package unnamed;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MessageMarkdown implements oy3 {
    public final AppMessageRecordFfi message;
    public final ChatController chatController;
    public final AccountRepository repository;
    public final MarkdownDocumentFfi document;
    public final boolean disabled;
    public final SentenceSource sentenceSource;
    public final MutableState mediaState;
    public final Function3 onCopyImages;
    public final Function4 onRemoveAttachment;
    public final Function1 onOpenImage;
    public final Function1 onSubmit;
    public final Function2 onOpenLink;
    public final HighlightCallback onHighlightClick;
    public final Function4 onDispatchReaction;
    public final boolean isCollapsed;
    public final boolean isEditing;
    public final boolean isPending;

    public MessageMarkdown(AppMessageRecordFfi message, ChatController chatController, AccountRepository repository, MarkdownDocumentFfi document, boolean disabled, SentenceSource sentenceSource, MutableState mediaState, Function3 onCopyImages, Function4 onRemoveAttachment, Function1 onOpenImage, Function1 onSubmit, Function2 onOpenLink, HighlightCallback onHighlightClick, Function4 onDispatchReaction, boolean isCollapsed, boolean isEditing, boolean isPending) {
        this.message = message;
        this.chatController = chatController;
        this.repository = repository;
        this.document = document;
        this.disabled = disabled;
        this.sentenceSource = sentenceSource;
        this.mediaState = mediaState;
        this.onCopyImages = onCopyImages;
        this.onRemoveAttachment = onRemoveAttachment;
        this.onOpenImage = onOpenImage;
        this.onSubmit = onSubmit;
        this.onOpenLink = onOpenLink;
        this.onHighlightClick = onHighlightClick;
        this.onDispatchReaction = onDispatchReaction;
        this.isCollapsed = isCollapsed;
        this.isEditing = isEditing;
        this.isPending = isPending;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // When bits 0-1 of dirty equal 2, nothing has changed. composer.shouldExecute then decides
        // whether to run the body or skip the group.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String messageIdHex = this.message.getMessageIdHex();
            ChatController controller = this.chatController;
            boolean hasItems = controller.hasItems();
            // The non-short-circuit OR makes both changed calls run, so each one records its value
            // in the composer and later slot positions stay stable.
            boolean groupChanged = composer.changed(messageIdHex) | composer.changed(hasItems);
            Object itemsSlot = composer.rememberedValue();
            Object emptySlot = iq1.a;
            if (groupChanged || itemsSlot == emptySlot) {
                // The list is null when the controller reports no items.
                itemsSlot = controller.hasItems() ? controller.getItems() : null;
                composer.updateRememberedValue(itemsSlot);
            }
            List items = (List) itemsSlot;
            AccountRepository repository = this.repository;
            boolean groupChanged2 = composer.changed(repository) | composer.changed(items);
            Object itemsHandlerSlot = composer.rememberedValue();
            if (groupChanged2 || itemsHandlerSlot == emptySlot) {
                // With no items, no handler is made and renderDocument receives null for it.
                itemsHandlerSlot = items != null ? new TitleSlotLambda(repository, items, (byte) 19) : null;
                composer.updateRememberedValue(itemsHandlerSlot);
            }
            Function1 itemsHandler = (Function1) itemsHandlerSlot;
            MarkdownDocumentFfi document = this.document;
            // A null document makes Logger2.fail run, and the lambda returns null instead of
            // tp9.a.
            if (document == null) {
                Logger2.fail("Required value was null.");
                return null;
            }
            boolean repositoryChanged = composer.changed(repository);
            Object firstActionSlot = composer.rememberedValue();
            if (repositoryChanged || firstActionSlot == emptySlot) {
                // This handler and the one below wrap the same repository and differ only in their
                // byte selector, 1 here and 2 there. Each one has its own slot keyed on
                // repository.
                firstActionSlot = new SettingsActionHandler(repository, (byte) 1);
                composer.updateRememberedValue(firstActionSlot);
            }
            Function1 firstAction = (Function1) firstActionSlot;
            boolean enabled = !this.disabled;
            boolean repositoryChanged2 = composer.changed(repository);
            Object secondActionSlot = composer.rememberedValue();
            if (repositoryChanged2 || secondActionSlot == emptySlot) {
                secondActionSlot = new SettingsActionHandler(repository, (byte) 2);
                composer.updateRememberedValue(secondActionSlot);
            }
            Function1 secondAction = (Function1) secondActionSlot;
            SentenceSource source;
            // The sentence source is passed only when the message is neither collapsed, being
            // edited, nor pending; otherwise the renderer gets null.
            if (this.isCollapsed || this.isEditing || this.isPending) {
                source = null;
            } else {
                source = this.sentenceSource;
            }
            MutableState mediaState = this.mediaState;
            // The callback is rebuilt only when a different MutableState instance arrives.
            boolean stateChanged = composer.changed(mediaState);
            Object stateCallbackSlot = composer.rememberedValue();
            if (stateChanged || stateCallbackSlot == emptySlot) {
                stateCallbackSlot = new StateCallback(mediaState, (byte) 13);
                composer.updateRememberedValue(stateCallbackSlot);
            }
            // Callbacks other than the remembered ones come straight from the constructor, and
            // enabled is the negation of disabled.
            MarkdownRenderer.renderDocument(document, null, firstAction, itemsHandler, secondAction, enabled, (Function1) stateCallbackSlot, this.onCopyImages, this.onRemoveAttachment, this.onOpenImage, this.onSubmit, this.onOpenLink, this.onHighlightClick, this.onDispatchReaction, source, composer, 0, 2);
        } else {
            // When the body is skipped, the composer keeps what the previous run emitted.
            composer.skipToGroupEnd();
        }
        return tp9.a;
    }
}
