/*
 * Renders one row of a lazy list. The kind byte chooses a gallery tile, a reaction participant, an
 * image search cell, a voice row, or, for kind 2 or any other value without its own case, an
 * account row. Each constructor fixes the kind and what items, argument, resolver and callback
 * mean for it. apply reads the item at the given index, works out which parameters changed, and
 * then either emits that row's composables inside a replace group or skips to the group's end.
 * Click lambdas are kept in the composer's remembered slot and rebuilt when their inputs change or
 * the slot is empty.
 */
package unnamed;


import androidx.compose.foundation.lazy.LazyItemScope;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

/**
 * Item content for lazy lists. The [kind] discriminator selects which row is rendered
 * for the item at the given index.
 */
public final class ListItemContent implements QuadFunction {
    public final byte kind;
    public final List items;
    /**
     * Null in the image search kind; the gallery, reaction and account rows pass it on to the
     * composables they call.
     */
    public final AccountManager resolver;
    /**
     * Its meaning depends on kind: a ChatController for gallery tiles, the string each reaction
     * sender is compared with, the image address for the search grid, the chosen TtsVoiceKey for
     * voices, and the current account's label for account rows.
     */
    public final Object argument;
    public final Function1 callback;

    /**
     * Takes the kind as given; 2, or any value without its own case, renders account rows.
     */
    public ListItemContent(List items, Object argument, AccountManager resolver, Function1 callback, byte kind) {
        this.kind = kind;
        this.items = items;
        this.argument = argument;
        this.resolver = resolver;
        this.callback = callback;
    }

    public ListItemContent(ArrayList items, AccountManager resolver, String argument, Function1 callback) {
        this.kind = 2;
        this.items = items;
        this.resolver = resolver;
        this.argument = argument;
        this.callback = callback;
    }

    /**
     * The group image search's result grid (ScopedAction 9): the results (ImageSearchResult each), the sheet's image
     * address, its image loader, its onResult and its address field. Whatever kind the caller gives, this is the
     * image search kind (3), as the ArrayList constructor always builds the account rows.
     */
    public ListItemContent(ArrayList results, String imageUrl, Function2 loader, Function1 onResult, MutableState urlState, byte kind) {
        this.kind = 3;
        this.items = results;
        this.argument = imageUrl;
        this.resolver = null;
        this.callback = onResult;
        this.loader = loader;
        this.urlState = urlState;
    }

    /** The image search kind's image loader and address field (null in the other kinds). */
    public Function2 loader;
    public MutableState urlState;

    /**
     * The shared media strip's tiles (ScopedAction 11, the first twelve of the chat's gallery items): the gallery kind
     * (0) over the chat's controller and the app state; a tapped tile is put into the strip's state, which opens it.
     * The strip's further items stay with the strip.
     */
    public ListItemContent(List items, ChatController controller, AccountRepository repository, List extraItems, MutableState selectionState) {
        this.kind = 0;
        this.items = items;
        this.argument = controller;
        this.resolver = repository;
        this.callback = new StateValueSetter(selectionState, (byte) 27);
    }

    /**
     * The read-aloud settings' voice list (ScopedAction's default kind): one row per voice of the engine (kind 4), the
     * chosen voice's key marking its row; a tapped voice becomes the state's pending voice, which the voice page asks
     * to confirm (ConfirmVoiceLambda).
     */
    public ListItemContent(List voices, Locale locale, TtsVoiceKey selected, AccountRepository repository, MutableState pendingVoice, byte kind) {
        this.kind = 4;
        this.items = voices;
        this.argument = selected;
        this.resolver = repository;
        this.callback = new StateValueSetter(pendingVoice, (byte) 27);
        this.locale = locale;
    }

    /** The voice kind's language (null in the other kinds). */
    public Locale locale;

    /**
     * a is the item scope, b the index, c the composer and d the incoming change bits. Every kind
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object a, Object b, Object c, Object d) {
        switch (kind) {
        case 0: {
            LazyItemScope item = (LazyItemScope) a;
            int index = ((Number) b).intValue();
            Composer composer = (Composer) c;
            int changed = ((Number) d).intValue();
            int dirty;
            // The composer compares a with the last composition only when the caller left its
            // change bits (0x6) at zero, recording 0x4 for changed and 0x2 for the same; the index
            // bits (0x30) are handled the same way, with 0x20 and 0x10.
            if ((changed & 0x6) == 0) {
                dirty = changed | ((composer.changed(item)) ? 0x4 : 0x2);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= (composer.changed(index)) ? 0x20 : 0x10;
            }
            // The body may be skipped only when the masked bits equal 0x92, that is, when item and
            // index are both recorded as unchanged and the caller set bit 0x80. With changed at 0
            // and nothing changed, dirty is 0x12, which differs from 0x92, so the tile is still
            // composed.
            if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
                // The tile is clipped square (aspect ratio 1) with DpFactory.rounded(4).
                GalleryMediaItem attachment = (GalleryMediaItem) items.get(index);
                // Each branch opens a group under its own key, and every start is matched by an
                // end before apply returns.
                composer.startReplaceGroup(398956026);
                Modifier modifier = UiUtils.clip(
                    ArithmeticGuard.aspectRatio(UiModifiers.EMPTY, 1.0f, false),
                    DpFactory.rounded(4.0f)
                );
                MeasurePolicy policy = BoxLayouts.policyFor(Alignments.DEFAULT, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = UiUtils.materializeModifier(composer, modifier);
                // The box layout node is emitted by hand: a new node is created while inserting
                // and the existing one is reused otherwise. Its measure policy, locals and key
                // hash are set before its modifier.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeConstructors.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                Integer boxedKeyHash = keyHash;
                NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                MediaAttachmentReferenceFfi reference = attachment.reference;
                if (attachment.isVideo) {
                    composer.startReplaceGroup(-425707550);
                    ChatController controller = (ChatController) argument;
                    // Bitwise or makes both changed calls run every time, so the composer's
                    // recorded values stay current even when the first call already reports a
                    // change.
                    boolean invalid = composer.changed(callback) | composer.changed(attachment);
                    Object onOpenPreview = composer.rememberedValue();
                    // The lambda is rebuilt when the callback or the attachment changed, or when
                    // the slot still holds the empty sentinel of a first composition.
                    if (invalid || onOpenPreview == CompositionSentinels.EMPTY) {
                        onOpenPreview = new GalleryItemAction(callback, attachment, (byte) 0);
                        composer.updateRememberedValue(onOpenPreview);
                    }
                    // The video and image previews take the same arguments except for their click
                    // lambda.
                    VideoAttachmentKt.VideoAttachmentPreview(attachment.mediaId, attachment.mediaIndex, reference, controller, resolver, attachment.loaded, (Function0) onOpenPreview, 0, ScaleModes.DEFAULT_SCALE, null, false, composer, 113283072, 1536);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-425112350);
                    ChatController controller = (ChatController) argument;
                    boolean invalid = composer.changed(callback) | composer.changed(attachment);
                    Object onOpenPreview = composer.rememberedValue();
                    if (invalid || onOpenPreview == CompositionSentinels.EMPTY) {
                        onOpenPreview = new GalleryItemAction(callback, attachment, (byte) 1);
                        composer.updateRememberedValue(onOpenPreview);
                    }
                    EmojiNormalizer.MediaAttachmentPreview(attachment.mediaId, attachment.mediaIndex, reference, controller, resolver, attachment.loaded, (Function0) onOpenPreview, 0, ScaleModes.DEFAULT_SCALE, null, false, composer, 113283072, 1536);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            LazyItemScope item = (LazyItemScope) a;
            int index = ((Number) b).intValue();
            Composer composer = (Composer) c;
            int changed = ((Number) d).intValue();
            int dirty;
            if ((changed & 0x6) == 0) {
                dirty = changed | ((composer.changed(item)) ? 0x4 : 0x2);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= (composer.changed(index)) ? 0x20 : 0x10;
            }
            if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
                ReactionParticipant participant = (ReactionParticipant) items.get(index);
                composer.startReplaceGroup(1716201487);
                String selfPubkey = (String) argument;
                // Only the row whose sender matches the argument through TextMatching.equalKeys
                // counts as the user's own; a null argument marks no row.
                boolean isSelf = selfPubkey != null && TextMatching.equalKeys(participant.sender, selfPubkey);
                Function0 lambda;
                // Only the user's own row, and only when a callback exists, gets a click lambda;
                // every other row gets null.
                if (isSelf && callback != null) {
                    composer.startReplaceGroup(1716565488);
                    boolean invalid = composer.changed(callback) | composer.changedInstance(participant);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == CompositionSentinels.EMPTY) {
                        remembered = new BoundCallback(callback, participant, (byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    lambda = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    // The empty group keeps the group structure parallel between the two branches.
                    composer.startReplaceGroup(1716612917);
                    composer.endReplaceGroup();
                    lambda = null;
                }
                ReactionComposables.ReactionReactorItem(participant, resolver, isSelf, lambda, composer, 0x40);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 4: {
            // A voice row of the read-aloud settings: the voice's name in the list's language, marked when it is the
            // chosen one; a tap hands the voice on.
            int index = ((Number) b).intValue();
            Composer composer = (Composer) c;
            int changed = ((Number) d).intValue();
            // This kind reads no item-scope bits: dirty starts from changed, only the index is
            // compared, and the skip test masks with 0x91 and compares against 0x90.
            int dirty = changed;
            if ((changed & 0x30) == 0) {
                dirty |= (composer.changed(index)) ? 0x20 : 0x10;
            }
            if (composer.shouldExecute((dirty & 0x91) != 0x90, dirty & 0x1)) {
                // Voice items are plain name strings.
                String voice = (String) items.get(index);
                composer.startReplaceGroup(1486107438);
                TtsVoiceKey chosen = (TtsVoiceKey) argument;
                // A null chosen key marks no voice; otherwise the row whose name equals the key's
                // voiceName is marked.
                boolean selected = chosen != null && voice.equals(chosen.voiceName);
                boolean invalid = composer.changed(callback) | composer.changed(voice);
                Object onChoose = composer.rememberedValue();
                if (invalid || onChoose == CompositionSentinels.EMPTY) {
                    onChoose = new GalleryItemAction(callback, voice, (byte) 2);
                    composer.updateRememberedValue(onChoose);
                }
                // The language tag is passed only when a locale is set.
                MediaMixUi.VoiceStatusLine(new VoiceInfo(voice, locale != null ? locale.toLanguageTag() : null, null), locale, selected, (Function0) onChoose, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 3: {
            // The image search grid's cell: the grid hands its own item scope, which the cell does not read.
            Object item = a;
            int index = ((Number) b).intValue();
            Composer composer = (Composer) c;
            int changed = ((Number) d).intValue();
            int dirty;
            if ((changed & 0x6) == 0) {
                dirty = changed | ((composer.changed(item)) ? 0x4 : 0x2);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= (composer.changed(index)) ? 0x20 : 0x10;
            }
            if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
                ImageSearchResult result = (ImageSearchResult) items.get(index);
                composer.startReplaceGroup(1486107437);
                ImageSearchCells.resultCell(result, (String) argument, loader, callback, urlState, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            LazyItemScope item = (LazyItemScope) a;
            int index = ((Number) b).intValue();
            Composer composer = (Composer) c;
            int changed = ((Number) d).intValue();
            int dirty;
            if ((changed & 0x6) == 0) {
                dirty = changed | ((composer.changed(item)) ? 0x4 : 0x2);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= (composer.changed(index)) ? 0x20 : 0x10;
            }
            if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
                // Account rows need items to be an ArrayList, which the kind 2 constructor stores.
                AccountSummaryFfi account = (AccountSummaryFfi) ((ArrayList) items).get(index);
                composer.startReplaceGroup(1572871016);
                // The current account is the one whose label equals the argument, compared through
                // UiUtils.equalsNullSafe.
                boolean isCurrent = UiUtils.equalsNullSafe(
                    account.getLabel(),
                    (String) argument
                );
                MediaAutoDownloadSectionsKt.showAccountSummaryRow(
                    resolver,
                    account,
                    isCurrent,
                    callback,
                    composer,
                    0x8
                );
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
