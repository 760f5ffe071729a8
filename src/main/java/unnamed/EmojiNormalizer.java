/*
 * Renders message media attachments in Compose and supplies the parsing helpers they rely on.
 * MediaAttachmentContent draws one attachment as a card, MediaAttachmentPreview draws one
 * attachment as a clickable tile, and MediaGroupContent shows up to four attachments in a card
 * whose cells LoadingDots arranges. The two single-attachment composables follow the same steps:
 * remember the media, failure and retry state, work out the download status, start a load effect,
 * observe media events, and then draw. Both build the download-status key as "messageIdHex#index",
 * so a content card and a preview tile for the same attachment look up the same status.
 * parseAspectRatio, trimmedLabel and parseDate are plain functions that run outside composition.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

/**
 * Holds only static functions and keeps no instance state, so each composable call gets everything
 * it needs through its parameters and the Composer.
 */
public abstract class EmojiNormalizer {
    /**
     * Lays out two, three or four items: two side by side, three as one large item next to a column
     * of two, and otherwise a two-by-two grid.
     */
    public static final void LoadingDots(int index, Function0 dotContent, ComposableLambdaImpl text, Composer $composer, int $changed,
            int $default) {
        // Every cell gets the same $changed value. Cells are told apart by the Integer position (0
        // to 3) passed as their first argument.
        Integer itemChanged = 390;
        Function2 setModifier = ComposeNodeKeys.setModifier;
        Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
        Function2 setLocals = ComposeNodeKeys.setLocals;
        Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
        Alignment.Horizontal columnAlignment = Alignments.columnAlignment;
        Alignment.Vertical rowAlignment = Alignments.rowAlignment;
        Integer itemTwo = 2;
        Integer itemZero = 0;
        Integer itemOne = 1;
        $composer.startRestartGroup(-116429043);
        // Only the index slot is checked against the composer: 4 if it changed, 2 if it is the
        // same. The other slots keep whatever the caller put in $changed.
        int dirty = $changed | ($composer.changed(index) ? 4 : 2);
        // The mask tests bit 0 (forced recomposition) and the low bits of the index and text
        // slots. The body is skipped only when both slots report "same" and nothing forces a run.
        if ($composer.shouldExecute((dirty & 0x83) != 130, dirty & 1)) {
            Function0 resolvedContent;
            // dotContent is defaulted when bit 2 of $default is set. The replacement is
            // remembered, so it is built once, on the first composition when the slot still holds
            // the EMPTY sentinel, and the same instance is reused afterwards.
            if (($default & 2) != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == ComposerSentinels.EMPTY) {
                    remembered = new EmptyActions((byte) 7);
                    $composer.updateRememberedValue(remembered);
                }
                resolvedContent = (Function0) remembered;
            } else {
                resolvedContent = dotContent;
            }
            Modifier.Companion modifier = Modifier.Companion;
            RowWeightScope rowScope = RowWeightScope.INSTANCE;
            // The resolved content is written back to the parameter so the restart lambda below
            // receives the defaulted value, not the caller's argument.
            dotContent = resolvedContent;
            Function0 nodeFactory = LayoutNodes.FACTORY;
            // The branch is chosen by the index value. 2 gives one row, 3 gives one large cell
            // beside a column, and every other value, including 0, 1 and anything above 3, gives
            // the two-by-two grid.
            if (index != 2) {
                if (index != 3) {
                    $composer.startReplaceGroup(1797307346);
                    // Grid case: an outer column with 2 dp spacing and 2 dp padding holds two
                    // full-width rows, also spaced 2 dp apart. Cells 0 and 1 go in the first row
                    // and cells 2 and 3 in the second.
                    Arrangement.HorizontalOrVertical columnArrangement = Arrangement2.spacedBy(2.0F);
                    Modifier columnModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 2.0F);
                    MeasurePolicy columnPolicy = Columns.measurePolicy(columnArrangement, columnAlignment, $composer, 6);
                    int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize($composer, columnModifier);
                    // Each layout node follows the same sequence. A reusable node is started, then
                    // created while the composer is inserting (first composition) or reused
                    // otherwise. Measure policy, composition locals, key hash and modifier are
                    // then set in that fixed order. The node must be closed with endNode once its
                    // children are emitted.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, $composer, columnPolicy);
                    NodeUpdates.set(setLocals, $composer, columnLocals);
                    SharedHelpers.setCompositeHash(columnKeyHash, $composer, setCompositeKeyHash, $composer);
                    NodeUpdates.set(setModifier, $composer, columnMaterialized);
                    Arrangement.HorizontalOrVertical firstRowArrangement = Arrangement2.spacedBy(2.0F);
                    Modifier firstRowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy firstRowPolicy = Rows.measurePolicy(firstRowArrangement, rowAlignment, $composer, 6);
                    int firstRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap firstRowLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier firstRowMaterialized = ModifierMaterializer.materialize($composer, firstRowModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, $composer, firstRowPolicy);
                    NodeUpdates.set(setLocals, $composer, firstRowLocals);
                    SharedHelpers.setCompositeHash(firstRowKeyHash, $composer, setCompositeKeyHash, $composer);
                    NodeUpdates.set(setModifier, $composer, firstRowMaterialized);
                    // Each cell gets weight 1 in its row with a 1:1 aspect ratio. Two cells
                    // therefore split the row width evenly after the 2 dp gap and come out as
                    // squares of that size.
                    text.invoke(itemZero, CommonUtils.aspectRatio(rowScope.weight(modifier, 1.0F, true), 1.0F, false), $composer,
                            itemChanged);
                    text.invoke(itemOne, CommonUtils.aspectRatio(rowScope.weight(modifier, 1.0F, true), 1.0F, false), $composer,
                            itemChanged);
                    // Closes the first row. The second row must start only after this, so that it
                    // becomes a sibling inside the column rather than a child of the first row.
                    $composer.endNode();
                    Arrangement.HorizontalOrVertical secondRowArrangement = Arrangement2.spacedBy(2.0F);
                    Modifier secondRowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy secondRowPolicy = Rows.measurePolicy(secondRowArrangement, rowAlignment, $composer, 6);
                    int secondRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap secondRowLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier secondRowMaterialized = ModifierMaterializer.materialize($composer, secondRowModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, $composer, secondRowPolicy);
                    NodeUpdates.set(setLocals, $composer, secondRowLocals);
                    SharedHelpers.setCompositeHash(secondRowKeyHash, $composer, setCompositeKeyHash, $composer);
                    NodeUpdates.set(setModifier, $composer, secondRowMaterialized);
                    text.invoke(itemTwo, CommonUtils.aspectRatio(rowScope.weight(modifier, 1.0F, true), 1.0F, false), $composer,
                            itemChanged);
                    text.invoke(3, CommonUtils.aspectRatio(rowScope.weight(modifier, 1.0F, true), 1.0F, false), $composer,
                            itemChanged);
                    $composer.endNode();
                    // This second endNode closes the outer column after the second row's node has
                    // been closed.
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    // Three-item case: the outer row is itself forced square (aspect ratio 1 over
                    // the padded full width), so the large cell and the column beside it share
                    // that square's height.
                    $composer.startReplaceGroup(1796488760);
                    Arrangement.HorizontalOrVertical rowArrangement = Arrangement2.spacedBy(2.0F);
                    Modifier rowModifier = CommonUtils.aspectRatio(
                            Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 2.0F), 1.0F, false);
                    MeasurePolicy rowPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, $composer, 6);
                    int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, $composer, rowPolicy);
                    NodeUpdates.set(setLocals, $composer, rowLocals);
                    SharedHelpers.setCompositeHash(rowKeyHash, $composer, setCompositeKeyHash, $composer);
                    NodeUpdates.set(setModifier, $composer, rowMaterialized);
                    // Cell 0 takes weight 1 and fills the row's height. The column next to it
                    // takes the other weight-1 share, so each gets half the width minus the 2 dp
                    // gap.
                    text.invoke(itemZero, Sizes.fillMaxHeight(rowScope.weight(modifier, 1.0F, true), 1.0F), $composer,
                            itemChanged);
                    Arrangement.HorizontalOrVertical columnArrangement = Arrangement2.spacedBy(2.0F);
                    Modifier columnModifier = Sizes.fillMaxHeight(rowScope.weight(modifier, 1.0F, true), 1.0F);
                    MeasurePolicy columnPolicy = Columns.measurePolicy(columnArrangement, columnAlignment, $composer, 6);
                    int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize($composer, columnModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, $composer, columnPolicy);
                    NodeUpdates.set(setLocals, $composer, columnLocals);
                    SharedHelpers.setCompositeHash(columnKeyHash, $composer, setCompositeKeyHash, $composer);
                    NodeUpdates.set(setModifier, $composer, columnMaterialized);
                    // Cells 1 and 2 each take an equal fill weight in the column and full column
                    // width. Each is therefore half the square's height minus the gap, and not
                    // square itself.
                    text.invoke(itemOne, Sizes.fillMaxWidth(ColumnWeights.fillWeight(modifier), 1.0F), $composer, itemChanged);
                    text.invoke(itemTwo, Sizes.fillMaxWidth(ColumnWeights.fillWeight(modifier), 1.0F), $composer, itemChanged);
                    $composer.endNode();
                    // Closes the outer row after the inner column was closed on the line above,
                    // leaving the node nesting balanced.
                    $composer.endNode();
                    $composer.endReplaceGroup();
                }
            } else {
                // Two-item case: a single padded row holds cells 0 and 1, each weighted 1 and
                // square, the same as one row of the grid.
                $composer.startReplaceGroup(1796166515);
                Arrangement.HorizontalOrVertical rowArrangement = Arrangement2.spacedBy(2.0F);
                Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 2.0F);
                MeasurePolicy rowPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, $composer, 6);
                int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, $composer, rowPolicy);
                NodeUpdates.set(setLocals, $composer, rowLocals);
                SharedHelpers.setCompositeHash(rowKeyHash, $composer, setCompositeKeyHash, $composer);
                NodeUpdates.set(setModifier, $composer, rowMaterialized);
                text.invoke(itemZero, CommonUtils.aspectRatio(rowScope.weight(modifier, 1.0F, true), 1.0F, false), $composer,
                        itemChanged);
                text.invoke(itemOne, CommonUtils.aspectRatio(rowScope.weight(modifier, 1.0F, true), 1.0F, false), $composer,
                        itemChanged);
                $composer.endNode();
                $composer.endReplaceGroup();
            }
        } else {
            // When the checked parameters are unchanged, the composer keeps the previous output of
            // this group and none of the layout code runs.
            $composer.skipToGroupEnd();
        }
        Function0 restartContent = dotContent;
        // A non-null scope means this group can be recomposed on its own. LoadingDotsRestart
        // re-invokes the function with the same arguments and the caller's original $changed and
        // $default.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingDotsRestart(index, restartContent, text, $changed, $default));
        }
    }

    public static final void MediaAttachmentContent(MessageRecordHolder message, MediaAttachmentReferenceFfi attachment,
            int index, ChatController cacheStore, AccountRepository accountRepository, Function1 onMediaAction,
            boolean showRevealButton, Function0 onMediaViewerRequest, boolean isRevealed, boolean fullSize,
            Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1666054789);
        // Each parameter owns a 3-bit slot in dirty, starting at bit 1. The lower bit of a slot
        // marks "same" and the higher one "changed". For example, index is the third parameter, so
        // its slot gets 256 when it changed and 128 when it did not.
        int dirty = $changed | ($composer.changed(message) ? 4 : 2) | ($composer.changed(attachment) ? 32 : 16)
                | ($composer.changed(index) ? 256 : 128) | ($composer.changedInstance(cacheStore) ? 2048 : 1024)
                | ($composer.changedInstance(accountRepository) ? 16384 : 8192)
                | ($composer.changedInstance(onMediaAction) ? 131072 : 65536);
        // showRevealButton is only compared when the caller left its slot (0x180000) empty.
        // Otherwise the caller's own bits are kept.
        int dirty1 = (($changed & 0x180000) == 0 ? dirty | ($composer.changed(showRevealButton) ? 1048576 : 524288)
                : dirty) | ($composer.changedInstance(onMediaViewerRequest) ? 8388608 : 4194304);
        // isRevealed is the ninth parameter, so its default flag is bit 8 (0x100). When it is
        // defaulted, its slot is filled with fixed bits instead of being compared.
        int revealedDefaulted = $default & 0x100;
        int dirty2;
        if (revealedDefaulted != 0) {
            dirty2 = dirty1 | 0x6000000;
        } else {
            dirty2 = dirty1 | ($composer.changed(isRevealed) ? 67108864 : 33554432);
        }
        int dirty3 = dirty2 | ($composer.changed(fullSize) ? 536870912 : 268435456);
        // The mask takes the "same" bit of all ten parameter slots plus bit 0. The body is skipped
        // only if every slot reads "same" and no forced recomposition is flagged.
        if ($composer.shouldExecute((dirty3 & 0x12492493) != 306783378, dirty3 & 1)) {
            // A defaulted isRevealed becomes false. That value is written back into isRevealed
            // further down so the restart lambda carries it.
            boolean revealed = revealedDefaulted != 0 ? false : isRevealed;
            AppMessageRecordFfi record = message.getRecord();
            String messageIdHex = record.getMessageIdHex();
            boolean messageIdChanged = $composer.changed(messageIdHex);
            int indexBits = dirty3 & 0x380;
            // indexBits equal to 256 means the index slot was marked changed. The cached bitmap is
            // re-read from cacheStore whenever the message id or the index changes.
            boolean bitmapKeyChanged = messageIdChanged | indexBits == 256;
            Object cached = $composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (bitmapKeyChanged || cached == empty) {
                cached = cacheStore.cachedBitmap(index, messageIdHex);
                $composer.updateRememberedValue(cached);
            }
            Bitmap bitmap = (Bitmap) cached;
            String dim = attachment.getDim();
            int indexFlags = dirty3 >> 3 & 0x70;
            // indexFlags moves the index slot (0x380) down by three bits to 0x70, which is the
            // second slot of rememberAspectRatio, where index is the first parameter.
            Float aspectRatio = rememberAspectRatio(index, indexFlags, $composer, messageIdHex, dim);
            long sourceEpoch = attachment.getSourceEpoch_s_VKNKU();
            // The media state is keyed on index, message id and source epoch. A new source epoch
            // for the same attachment therefore resets the shown media to the cached bitmap.
            boolean mediaKeyChanged = indexBits == 256 | $composer.changed(messageIdHex) | $composer.changed(sourceEpoch);
            Object mediaValue = $composer.rememberedValue();
            BorderStroke border = null;
            if (mediaKeyChanged || mediaValue == empty) {
                // Only image media types keep the cached bitmap. For any other type the state
                // starts as null, and the load effect or the overlay buttons take over from there.
                if (!BitmapLoader.isImageType(attachment.getMediaType())) {
                    bitmap = null;
                }
                mediaValue = StateFactory.mutableStateOf(bitmap != null ? new MediaError(bitmap) : null);
                $composer.updateRememberedValue(mediaValue);
            }
            MutableState mediaState = (MutableState) mediaValue;
            // The failure flag shares the media state's keys and restarts at false whenever those
            // keys change, so a failure from an earlier epoch is not carried over.
            boolean failedKeyChanged = $composer.changed(messageIdHex) | indexBits == 256 | $composer.changed(sourceEpoch);
            Object failedValue = $composer.rememberedValue();
            if (failedKeyChanged || failedValue == empty) {
                failedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(failedValue);
            }
            MutableState failedState = (MutableState) failedValue;
            boolean retryKeyChanged = $composer.changed(messageIdHex) | indexBits == 256 | $composer.changed(sourceEpoch);
            Object retryValue = $composer.rememberedValue();
            // The retry counter is reused while its keys are stable. When they change, a fresh
            // counter starting at 0 is remembered instead.
            MutableIntState retryCounter = (MutableIntState) (!retryKeyChanged && retryValue != empty ? retryValue
                    : IntStates.remember(0, $composer));
            boolean hasMedia = (MediaResult2) mediaState.getValue() != null;
            // The final mask rearranges this method's bits into rememberDownloaded's parameter
            // order. cacheStore's slot (0x1c00) is shifted down nine bits into the first slot,
            // index stays in the third slot, and 8 sets the top bit of the first slot, the same
            // bit that 0x1000 marks in this method's cacheStore slot.
            MutableState downloadedState = DownloadStates.rememberDownloaded(cacheStore, messageIdHex, index, sourceEpoch,
                    hasMedia, $composer, 8 | dirty3 >> 9 & 0xe | indexBits);
            // The download entry only counts when the reveal button is shown. getOrNull returns
            // null for an index past the end of the list, which gives false.
            boolean hasDownloadEntry = showRevealButton
                    && ListUtils.getOrNull(index, cacheStore.mediaStatesFor(messageIdHex)) != null;
            boolean unmetered = accountRepository.isUnmetered();
            MediaKind imageKind = MediaKind.Image;
            // The remembered auto-download value is computed with the downloaded and
            // download-entry arguments fixed to false. The value passed to rememberDownloadStatus
            // below uses the live downloaded state and hasDownloadEntry.
            MutableState autoDownloadState = StateFactory.rememberUpdated(MediaUi.shouldAutoDownload(showRevealButton,
                    accountRepository.autoDownloadSetting(imageKind), unmetered, false, false, 56), $composer);
            boolean autoDownload = MediaUi.shouldAutoDownload(showRevealButton, accountRepository.autoDownloadSetting(imageKind),
                    unmetered, (Boolean) downloadedState.getValue(), hasDownloadEntry, 16);
            // The status key joins the message id and the index, for example "ab12#1". It leaves
            // out the source epoch, so the status survives an epoch change even though the media
            // state resets.
            MutableState statusState = MediaUi.rememberDownloadStatus(
                    new StringBuilder(messageIdHex).append("#").append(index).toString(), autoDownload, $composer);
            DownloadStatus status = (DownloadStatus) statusState.getValue();
            boolean busy;
            // Any status other than Idle counts as busy, so a queued or running download both show
            // as busy in the card.
            if (status != DownloadStatus.Idle) {
                busy = true;
            } else {
                busy = false;
            }
            // The effect's keys are the message id, index, wrapped source epoch, current status
            // and retry count. Bumping the retry count from 0 to 1 therefore gives a different key
            // set from the previous run.
            Object[] effectKeys = {messageIdHex, index, new EpochSeconds(sourceEpoch), (DownloadStatus) statusState.getValue(),
                    retryCounter.getIntValue()};
            boolean effectChanged = $composer.changed(mediaState) | $composer.changed(busy) | $composer.changed(failedState);
            int cacheStoreBits = dirty3 & 0x1c00;
            // The effect lambda captures all of these values, so it is rebuilt when any of them
            // changes. That keeps the lambda from holding on to an outdated cacheStore, attachment
            // or state holder.
            boolean effectChanged2 = effectChanged | (cacheStoreBits == 2048 || $composer.changedInstance(cacheStore))
                    | $composer.changed(messageIdHex);
            int attachmentBits = dirty3 & 0x70;
            int revealButtonBits = dirty3 & 0x380000;
            boolean effectChanged3 = effectChanged2 | indexBits == 256 | attachmentBits == 32 | revealButtonBits == 1048576
                    | $composer.changed(statusState) | $composer.changed(autoDownloadState)
                    | $composer.changed(downloadedState) | $composer.changed(retryCounter);
            Object effect = $composer.rememberedValue();
            if (effectChanged3 || effect == empty) {
                effect = new MediaLoadEffect(busy, cacheStore, messageIdHex, index, attachment, showRevealButton, mediaState,
                        failedState, statusState, autoDownloadState, downloadedState, retryCounter, null, (byte) 0);
                $composer.updateRememberedValue(effect);
            }
            // The remembered effect lambda is passed as the body, and the key array decides when
            // it is restarted.
            Effects.launchedEffectOf(effectKeys, (Function2) effect, $composer);
            boolean mediaActionChanged = $composer.changed(mediaState);
            Object mediaAction = $composer.rememberedValue();
            if (mediaActionChanged || mediaAction == empty) {
                mediaAction = new MediaStateAction(mediaState, (byte) 1);
                $composer.updateRememberedValue(mediaAction);
            }
            Function0 onMediaState = (Function0) mediaAction;
            // The failure action captures the failed flag, the retry counter and the status, and
            // is rebuilt whenever any of those state holders changes.
            boolean failureActionChanged = $composer.changed(failedState) | $composer.changed(retryCounter)
                    | $composer.changed(statusState);
            Object failureAction = $composer.rememberedValue();
            if (failureActionChanged || failureAction == empty) {
                failureAction = new FailureStateAction(failedState, retryCounter, statusState, (byte) 1);
                $composer.updateRememberedValue(failureAction);
            }
            Function0 onFailureState = (Function0) failureAction;
            boolean mediaActionBits = (dirty3 & 0x70000) == 131072;
            // The open-viewer action captures the callback, id, index, attachment, record and
            // reveal flag. Each of these is checked through its dirty bits or the composer before
            // the remembered action is reused.
            boolean openChanged = $composer.changed(messageIdHex) | mediaActionBits | indexBits == 256 | attachmentBits == 32
                    | $composer.changed(record) | revealButtonBits == 1048576;
            Object openAction = $composer.rememberedValue();
            if (openChanged || openAction == empty) {
                OpenViewerAction viewerAction = new OpenViewerAction(onMediaAction, messageIdHex, index, attachment, record,
                        showRevealButton);
                $composer.updateRememberedValue(viewerAction);
                openAction = viewerAction;
            }
            // The mask maps this method's bits onto observe's slots. The index bits land in the
            // second slot, and cacheStore and accountRepository already sit in observe's fourth
            // and fifth slots. 0x1000 and 0x8000 set the top bit of those two slots.
            MediaEvents.observe(messageIdHex, index, sourceEpoch, cacheStore, accountRepository, onMediaState, onFailureState,
                    (Function1) openAction, $composer, indexFlags | 0x1000 | cacheStoreBits | 0x8000 | dirty3 & 0xe000);
            long cardColor = ((ThemeValues) $composer.consume(ThemeLocals.THEME)).colors.cardBackground;
            // A full-size card is a plain rectangle with no border. Otherwise it has 12 dp rounded
            // corners and a remembered 1 dp border.
            Shape shape = fullSize ? ShapeConstants.RECTANGLE : RoundedShapes.rounded(12.0F);
            // Both branches open a replace group, even though only one remembers a border. This
            // keeps the remembered slots that follow lined up when fullSize flips.
            if (fullSize) {
                $composer.startReplaceGroup(803158104);
            } else {
                $composer.startReplaceGroup(-943922656);
                border = Borders.rememberBorder(1, $composer);
            }
            $composer.endReplaceGroup();
            // The card's size comes from the remembered aspect ratio. A missing or unparsable
            // "dim" gives a full-width card 240 dp tall.
            Cards.card(aspectRatioModifier(aspectRatio), shape, cardColor, 0L, 0.0F, 0.0F, border,
                    Lambdas.composable(1356279882, new AttachmentCardContent(attachment, onMediaViewerRequest, onMediaAction,
                            messageIdHex, index, record, showRevealButton, cacheStore, busy, revealed, mediaState, failedState),
                            $composer),
                    $composer, 12582912, 56);
            // The resolved reveal flag is written back so the restart lambda passes false, not the
            // caller's value, when the parameter was defaulted.
            isRevealed = revealed;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaAttachmentContentRestart(message, attachment, index, cacheStore, accountRepository,
                    onMediaAction, showRevealButton, onMediaViewerRequest, isRevealed, fullSize, $changed, $default));
        }
    }

    /**
     * Opens the viewer with a one-item list holding this attachment at its index. The starting
     * page is that same index, and the sender and recorded time come from the message record.
     */
    public static final void sendMediaClick(Function1 onMediaAction, String messageIdHex, int index,
            MediaAttachmentReferenceFfi attachment, AppMessageRecordFfi message, boolean initialPageEditorMode) {
        onMediaAction.invoke(new ConversationMediaViewerOpenRequest(messageIdHex,
                CommonUtils.listOf(new MediaAttachment(index, attachment)), index, message.getSender(),
                message.getRecordedAt_s_VKNKU(), initialPageEditorMode));
    }

    public static final void MediaAttachmentPreview(String messageIdHex, int index, MediaAttachmentReferenceFfi attachment,
            ChatController cacheStore, AccountRepository accountRepository, boolean showRevealButton, Function0 onMediaAction,
            int overflowCount, Modifier modifier, Function0 onOverflowClick, boolean previewOnly, Composer $composer,
            int $changed, int $default) {
        // A rectangle is used for both scrim overlays so they cover the tile's full bounds.
        RectShape rectangle = ShapeConstants.RECTANGLE;
        $composer.startRestartGroup(-83659123);
        int dirty;
        // Unlike the other composables in this file, each slot is only queried when the caller
        // left it empty (zero). A slot the caller already filled is trusted as is.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(messageIdHex) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(index) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(attachment) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // Bit 0x1000 is the top bit of cacheStore's slot. When it is set, cacheStore is
            // compared by instance; otherwise it is compared with changed.
            dirty |= (($changed & 0x1000) == 0 ? $composer.changed(cacheStore) : $composer.changedInstance(cacheStore))
                    ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= (($changed & 0x8000) == 0 ? $composer.changed(accountRepository)
                    : $composer.changedInstance(accountRepository)) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changed(showRevealButton) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onMediaAction) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= $composer.changed(overflowCount) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            dirty |= $composer.changed(modifier) ? 67108864 : 33554432;
        }
        // onOverflowClick is the tenth parameter, so bit 9 (0x200) of $default marks it as
        // defaulted. Its slot is then filled with fixed bits.
        int overflowDefaulted = $default & 0x200;
        if (overflowDefaulted != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= $composer.changedInstance(onOverflowClick) ? 536870912 : 268435456;
        }
        int previewDefaulted = $default & 0x400;
        // previewOnly is the eleventh parameter and does not fit in dirty's ten slots, so it gets
        // its own int. 6 marks it as defaulted, and 4 or 2 mean changed or same.
        int previewDirty = previewDefaulted != 0 ? 6 : $composer.changed(previewOnly) ? 4 : 2;
        Function0 overflowClick;
        // The body runs unless all ten slots in dirty read "same", previewOnly's bits also read
        // "same" (2), and bit 0 is clear.
        if ($composer.shouldExecute((dirty & 0x12492493) != 306783378 || (previewDirty & 3) != 2, dirty & 1)) {
            Object empty = ComposerSentinels.EMPTY;
            if (overflowDefaulted != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyActions((byte) 6);
                    $composer.updateRememberedValue(remembered);
                }
                overflowClick = (Function0) remembered;
            } else {
                overflowClick = onOverflowClick;
            }
            if (previewDefaulted != 0) {
                previewOnly = false;
            }
            String epochText = EpochSeconds.format(attachment.getSourceEpoch_s_VKNKU());
            // The media key adds the formatted source epoch, giving for example "ab12#0#" followed
            // by the epoch text. The status key stops after the index and matches the key
            // MediaAttachmentContent builds.
            String mediaKey = new StringBuilder(messageIdHex).append("#").append(index).append("#").append(epochText)
                    .toString();
            String statusKey = new StringBuilder(messageIdHex).append("#").append(index).toString();
            boolean mediaKeyChanged = $composer.changed(mediaKey);
            Object mediaValue = $composer.rememberedValue();
            // Media, failure and retry state are all keyed on mediaKey alone, so a new message id,
            // index or source epoch resets all three together.
            if (mediaKeyChanged || mediaValue == empty) {
                Bitmap bitmap;
                // Only image types seed the state with the cached bitmap. Other types start at
                // null and show the download controls until loading fills the state.
                if (BitmapLoader.isImageType(attachment.getMediaType())) {
                    bitmap = cacheStore.cachedBitmap(index, messageIdHex);
                } else {
                    bitmap = null;
                }
                mediaValue = StateFactory.mutableStateOf(bitmap != null ? new MediaError(bitmap) : null);
                $composer.updateRememberedValue(mediaValue);
            }
            MutableState mediaState = (MutableState) mediaValue;
            boolean failedKeyChanged = $composer.changed(mediaKey);
            Object failedValue = $composer.rememberedValue();
            if (failedKeyChanged || failedValue == empty) {
                failedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(failedValue);
            }
            MutableState failedState = (MutableState) failedValue;
            boolean retryKeyChanged = $composer.changed(mediaKey);
            Object retryValue = $composer.rememberedValue();
            MutableIntState retryCounter = (MutableIntState) (!retryKeyChanged && retryValue != empty ? retryValue
                    : IntStates.remember(0, $composer));
            long sourceEpoch = attachment.getSourceEpoch_s_VKNKU();
            boolean hasMedia = (MediaResult2) mediaState.getValue() != null;
            // Shifting left by three bits moves messageIdHex's slot (0xe) to 0x70 and index's slot
            // (0x70) to 0x380. dirty >> 9 brings cacheStore's slot down to 0xe, which matches
            // rememberDownloaded's order of cacheStore, messageIdHex, index.
            int shiftedDirty = dirty << 3;
            MutableState downloadedState = DownloadStates.rememberDownloaded(cacheStore, messageIdHex, index, sourceEpoch,
                    hasMedia, $composer, 8 | dirty >> 9 & 0xe | shiftedDirty & 0x70 | shiftedDirty & 0x380);
            boolean hasDownloadEntry = showRevealButton
                    && ListUtils.getOrNull(index, cacheStore.mediaStatesFor(messageIdHex)) != null;
            boolean unmetered = accountRepository.isUnmetered();
            MediaKind imageKind = MediaKind.Image;
            MutableState autoDownloadState = StateFactory.rememberUpdated(MediaUi.shouldAutoDownload(showRevealButton,
                    accountRepository.autoDownloadSetting(imageKind), unmetered, false, false, 56), $composer);
            MutableState statusState = MediaUi.rememberDownloadStatus(statusKey,
                    MediaUi.shouldAutoDownload(showRevealButton, accountRepository.autoDownloadSetting(imageKind), unmetered,
                            (Boolean) downloadedState.getValue(), hasDownloadEntry, 16),
                    $composer);
            DownloadStatus status = (DownloadStatus) statusState.getValue();
            boolean busy;
            // Any status other than Idle counts as busy. A busy tile with no media shows a spinner
            // instead of the download button.
            if (status != DownloadStatus.Idle) {
                busy = true;
            } else {
                busy = false;
            }
            DownloadStatus currentStatus = (DownloadStatus) statusState.getValue();
            Integer retryCount = retryCounter.getIntValue();
            boolean effectChanged = $composer.changed(mediaState) | $composer.changed(busy) | $composer.changed(failedState);
            int cacheStoreBits = dirty & 0x1c00;
            boolean effectChanged2 = effectChanged
                    | (cacheStoreBits == 2048 || (dirty & 0x1000) != 0 && $composer.changedInstance(cacheStore));
            int idBits = dirty & 0xe;
            int indexBits = dirty & 0x70;
            // The effect lambda is rebuilt when the attachment, message id, index, reveal flag,
            // cacheStore or any captured state holder changes. A 256 in the attachment slot or a 4
            // in the id slot means the caller or the composer saw a change.
            boolean effectChanged3 = (dirty & 0x380) == 256 | (effectChanged2 | idBits == 4 | indexBits == 32)
                    | (0x70000 & dirty) == 131072 | $composer.changed(statusState) | $composer.changed(autoDownloadState)
                    | $composer.changed(downloadedState) | $composer.changed(retryCounter);
            Object effect = $composer.rememberedValue();
            if (effectChanged3 || effect == empty) {
                MediaLoadEffect loadEffect = new MediaLoadEffect(busy, cacheStore, messageIdHex, index, attachment,
                        showRevealButton, mediaState, failedState, statusState, autoDownloadState, downloadedState,
                        retryCounter, null, (byte) 1);
                $composer.updateRememberedValue(loadEffect);
                effect = loadEffect;
            }
            // Here the effect is keyed on mediaKey, the current status and the retry count. A new
            // epoch, a status change or a retry therefore each give a different key set.
            Effects.launchedEffect(mediaKey, currentStatus, retryCount, (Function2) effect, $composer);
            long currentSourceEpoch = attachment.getSourceEpoch_s_VKNKU();
            boolean mediaActionChanged = $composer.changed(mediaState);
            Object mediaAction = $composer.rememberedValue();
            if (mediaActionChanged || mediaAction == empty) {
                mediaAction = new MediaStateAction(mediaState, (byte) 0);
                $composer.updateRememberedValue(mediaAction);
            }
            Function0 onMediaState = (Function0) mediaAction;
            boolean failureActionChanged = $composer.changed(failedState) | $composer.changed(retryCounter)
                    | $composer.changed(statusState);
            Object failureAction = $composer.rememberedValue();
            if (failureActionChanged || failureAction == empty) {
                failureAction = new FailureStateAction(failedState, retryCounter, statusState, (byte) 0);
                $composer.updateRememberedValue(failureAction);
            }
            Function0 onFailureState = (Function0) failureAction;
            int mediaActionBits = dirty & 0x380000;
            // The open action only captures onMediaAction, so it is rebuilt just when that
            // callback's slot is marked changed (1048576).
            int openChanged = mediaActionBits == 1048576 ? 1 : 0;
            Object openValue = $composer.rememberedValue();
            if (openChanged != 0 || openValue == empty) {
                openValue = new CallbackWrapper(onMediaAction, null, (byte) 6);
                $composer.updateRememberedValue(openValue);
            }
            Function1 openAction = (Function1) openValue;
            MediaEvents.observe(messageIdHex, index, currentSourceEpoch, cacheStore, accountRepository, onMediaState,
                    onFailureState, openAction, $composer,
                    dirty & 0xe000 | (dirty & 0x7e | 0x1000 | cacheStoreBits | 0x8000));
            // The tap action captures the callback, cacheStore, message id, index and media state,
            // and it is rebuilt when any of them changes.
            boolean clickChanged = $composer.changed(mediaState) | mediaActionBits == 1048576
                    | (cacheStoreBits == 2048 || (dirty & 0x1000) != 0 && $composer.changedInstance(cacheStore))
                    | idBits == 4 | indexBits == 32;
            Object clickValue = $composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                PreviewClickAction clickAction = new PreviewClickAction(onMediaAction, cacheStore, messageIdHex, index,
                        mediaState);
                $composer.updateRememberedValue(clickAction);
                clickValue = clickAction;
            }
            // Overflow taps and normal taps are wired into the same clickable modifier, so both
            // handlers apply to the whole tile.
            Modifier clickable = ComposeUtils.clickableModifier(modifier, false, null, null, null, overflowClick,
                    (Function0) clickValue, 239);
            Alignment boxAlignment = Alignments.boxAlignment;
            // The tile is a Box, so the layers emitted below are drawn in order: the thumbnail,
            // then the media or the controls, then the overflow scrim, then the preview scrim.
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(boxAlignment, false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, clickable);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = LayoutNodes.FACTORY;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, $composer, boxPolicy);
            Function2 setLocals = ComposeNodeKeys.setLocals;
            NodeUpdates.set(setLocals, $composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            NodeUpdates.set(setCompositeKeyHash, $composer, keyHashValue);
            NodeUpdates.finishHashUpdate($composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            NodeUpdates.set(setModifier, $composer, materialized);
            MediaResult2 media = (MediaResult2) mediaState.getValue();
            // The thumbhash is decoded inside composition and returns null until the decode
            // produces a bitmap, so the placeholder only appears once that decode finishes.
            ImageBitmap thumbnail = rememberThumbhash(attachment.getThumbhash(), $composer);
            ContentScale contentScale = ContentScales.DEFAULT_SCALE;
            // The thumbnail only shows while no media is loaded. Once the state holds a bitmap or
            // an animation, the placeholder is no longer emitted.
            if (media == null && thumbnail != null) {
                $composer.startReplaceGroup(1636928945);
                MediaUi.image(thumbnail, null, Sizes.FILL_MAX_SIZE, contentScale, $composer, 25008);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1637132987);
                $composer.endReplaceGroup();
            }
            // A MediaError result holds a decoded Bitmap and is drawn as a still image. A
            // MediaResultAnimated holds an AnimatedImageDrawable and is drawn as an animation.
            boolean isBitmap = media instanceof MediaError;
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (isBitmap) {
                $composer.startReplaceGroup(1637237860);
                Bitmap loaded = ((MediaError) media).bitmap;
                ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(loaded);
                MediaUi.image(image, BitmapLoader.contentDescription(attachment.getFileName()), Sizes.FILL_MAX_SIZE,
                        contentScale, $composer, 24960);
                $composer.endReplaceGroup();
            } else if (media instanceof MediaResultAnimated) {
                $composer.startReplaceGroup(1715393427);
                AnimatedImageDrawable drawable = ((MediaResultAnimated) media).drawable;
                AnimatedImages.show(drawable, BitmapLoader.contentDescription(attachment.getFileName()), contentScale,
                        Sizes.FILL_MAX_SIZE, $composer, 3456);
                $composer.endReplaceGroup();
            } else {
                // Reaching this point with non-null media means it is some other MediaResult2
                // subtype, and composition stops by throwing.
                if (media != null) {
                    throw ComposeErrors.unexpectedBranch(1715380894, $composer, false);
                }
                $composer.startReplaceGroup(1715405002);
                // A failure takes priority over the busy state. The retry button shows even while
                // the status is not Idle, as long as the failed flag is true.
                if ((Boolean) failedState.getValue()) {
                    $composer.startReplaceGroup(1715406226);
                    ImageVector icon = RetryIcon.get();
                    String label = Strings.resource(R.string.media_tap_to_retry, $composer);
                    // The retry action captures cacheStore, the message id and the index, and it
                    // is rebuilt when any of their slots is marked changed.
                    int retryChanged = (idBits == 4 ? 1 : 0)
                            | (cacheStoreBits != 2048 && ((dirty & 0x1000) == 0 || !$composer.changedInstance(cacheStore))
                                    ? 0 : 1)
                            | (indexBits == 32 ? 1 : 0);
                    Object retryAction = $composer.rememberedValue();
                    if (retryChanged != 0 || retryAction == empty) {
                        retryAction = new DownloadRequestAction(cacheStore, messageIdHex, index, (byte) 6);
                        $composer.updateRememberedValue(retryAction);
                    }
                    OverlayButtons.show(icon, label, (Function0) retryAction, null, $composer, 0);
                    $composer.endReplaceGroup();
                } else if (!busy) {
                    $composer.startReplaceGroup(1715419867);
                    ImageVector icon = DownloadIcon.get();
                    String label = Strings.resource(R.string.media_tap_to_download, $composer);
                    int downloadChanged = (idBits == 4 ? 1 : 0)
                            | (cacheStoreBits != 2048 && ((dirty & 0x1000) == 0 || !$composer.changedInstance(cacheStore))
                                    ? 0 : 1)
                            | (indexBits == 32 ? 1 : 0);
                    Object downloadAction = $composer.rememberedValue();
                    if (downloadChanged != 0 || downloadAction == empty) {
                        downloadAction = new DownloadRequestAction(cacheStore, messageIdHex, index, (byte) 7);
                        $composer.updateRememberedValue(downloadAction);
                    }
                    OverlayButtons.show(icon, label, (Function0) downloadAction, null, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1715433256);
                    ProgressIndicators.circular(Sizes.size(emptyModifier, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, $composer, 390, 58);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            }
            // The overflow scrim only appears over loaded media. For example, an overflowCount of
            // 3 dims the tile to 50 percent scrim and prints "+3".
            if (overflowCount > 0 && media != null) {
                $composer.startReplaceGroup(1639073091);
                Modifier dimmed = LayoutHelpers.background(Sizes.FILL_MAX_SIZE,
                        ColorValues.withAlpha(ColorValues.SCRIM, 0.5F), rectangle);
                BoxMeasurePolicy overlayPolicy = Boxes.measurePolicy(boxAlignment, false);
                int overlayKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = $composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ModifierMaterializer.materialize($composer, dimmed);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, $composer, overlayPolicy);
                NodeUpdates.set(setLocals, $composer, overlayLocals);
                SharedHelpers.setCompositeHash(overlayKeyHash, $composer, setCompositeKeyHash, $composer);
                NodeUpdates.set(setModifier, $composer, overlayMaterialized);
                String overflowText = "+" + overflowCount;
                long textColor = ColorValues.ON_SCRIM;
                TextStyle textStyle = ((ThemeHolder) $composer.consume(ThemeLocals.THEME)).typography.overlayLabel;
                Texts.text(overflowText, null, textColor, 0L, FontWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, null,
                        textStyle, $composer, 1573248, 0, 131002);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1639588187);
                $composer.endReplaceGroup();
            }
            // previewOnly puts a lighter 35 percent scrim with a 28 dp spinner over everything
            // else, and it is drawn last so it sits on top.
            if (previewOnly) {
                $composer.startReplaceGroup(1639624829);
                Modifier dimmed = LayoutHelpers.background(Sizes.FILL_MAX_SIZE,
                        ColorValues.withAlpha(ColorValues.SCRIM, 0.35F), rectangle);
                BoxMeasurePolicy overlayPolicy = Boxes.measurePolicy(boxAlignment, false);
                int overlayKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = $composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ModifierMaterializer.materialize($composer, dimmed);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, $composer, overlayPolicy);
                NodeUpdates.set(setLocals, $composer, overlayLocals);
                SharedHelpers.setCompositeHash(overlayKeyHash, $composer, setCompositeKeyHash, $composer);
                NodeUpdates.set(setModifier, $composer, overlayMaterialized);
                ProgressIndicators.circular(Sizes.size(emptyModifier, 28.0F), ColorValues.ON_SCRIM, 2.5F, 0L, 0, 0.0F,
                        $composer, 438, 56);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1640022683);
                $composer.endReplaceGroup();
            }
            // Closes the tile's outer Box. Every overlay above must have closed its own node
            // before this line.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, the caller's onOverflowClick is kept as is for the restart
            // lambda, since the default was never resolved.
            overflowClick = onOverflowClick;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AttachmentMessage(messageIdHex, index, attachment, cacheStore, accountRepository,
                    showRevealButton, onMediaAction, overflowCount, modifier, overflowClick, previewOnly, $changed, $default,
                    (byte) 0));
        }
    }

    public static final void MediaGroupContent(MessageRecordHolder message, List attachments, ChatController cacheStore,
            AccountRepository accountRepository, Function1 onMediaAction, boolean showRevealButton,
            Function0 onMediaViewerRequest, boolean isRevealed, boolean fullSize, Composer $composer, int $changed,
            int $default) {
        $composer.startRestartGroup(-55298914);
        int dirty = $changed | ($composer.changed(message) ? 4 : 2) | ($composer.changed(attachments) ? 32 : 16)
                | ($composer.changedInstance(cacheStore) ? 256 : 128)
                | ($composer.changedInstance(accountRepository) ? 2048 : 1024)
                | ($composer.changedInstance(onMediaAction) ? 16384 : 8192);
        // showRevealButton is the sixth parameter, so it only asks the composer when the caller's
        // slot 0x30000 is empty.
        int dirty1 = (($changed & 0x30000) == 0 ? dirty | ($composer.changed(showRevealButton) ? 131072 : 65536)
                : dirty) | ($composer.changedInstance(onMediaViewerRequest) ? 1048576 : 524288);
        // isRevealed is the eighth parameter, so bit 7 (0x80) marks it as defaulted, and a
        // defaulted value becomes false before use.
        int revealedDefaulted = $default & 0x80;
        int dirty2;
        if (revealedDefaulted != 0) {
            dirty2 = dirty1 | 0xc00000;
        } else {
            dirty2 = dirty1 | ($composer.changed(isRevealed) ? 8388608 : 4194304);
        }
        int dirty3 = dirty2 | ($composer.changed(fullSize) ? 67108864 : 33554432);
        // The mask covers bit 0 and the "same" bits of all nine parameter slots. When every slot
        // reads "same" and nothing is forced, the grid is skipped.
        if ($composer.shouldExecute((0x2492493 & dirty3) != 38347922, dirty3 & 1)) {
            if (revealedDefaulted != 0) {
                isRevealed = false;
            }
            AppMessageRecordFfi record = message.getRecord();
            // At most four attachments are shown. With six attachments only the first four go into
            // the grid, but each item still receives the full list alongside the shown one.
            List shown = ListUtils.take(attachments, 4);
            // The per-item lambda is built once here and handed to the grid content, which places
            // it in each cell with that cell's position.
            ComposableLambdaImpl itemContent = Lambdas.composable(1947111823, new MediaGroupItemContent(shown, attachments, record,
                    cacheStore, accountRepository, showRevealButton, onMediaAction, onMediaViewerRequest, isRevealed),
                    $composer);
            long cardColor = ((ThemeValues) $composer.consume(ThemeLocals.THEME)).colors.cardBackground;
            // As with the single-attachment card, full size means a plain rectangle with no
            // border, and otherwise a 12 dp rounded shape with a remembered 1 dp border.
            Shape shape = fullSize ? ShapeConstants.RECTANGLE : RoundedShapes.rounded(12.0F);
            BorderStroke border;
            if (fullSize) {
                $composer.startReplaceGroup(1860219839);
                $composer.endReplaceGroup();
                border = null;
            } else {
                $composer.startReplaceGroup(-1602560551);
                border = Borders.rememberBorder(1, $composer);
                $composer.endReplaceGroup();
            }
            // The group card always fills the available width. Its height comes from the cells'
            // own sizing, not from any aspect-ratio string.
            Cards.card(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), shape, cardColor, 0L, 0.0F, 0.0F, border,
                    Lambdas.composable(-1409020893, new MediaGridContent(shown, onMediaViewerRequest, itemContent, (byte) 28),
                            $composer),
                    $composer, 12582918, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaGroupContentRestart(message, attachments, cacheStore, accountRepository, onMediaAction,
                    showRevealButton, onMediaViewerRequest, isRevealed, fullSize, $changed, $default));
        }
    }

    /** Parses a "WIDTHxHEIGHT" dimension string into a clamped width/height ratio. */
    public static final Float parseAspectRatio(String dim) {
        // Null or blank input gives null. The string must split on 'x' or 'X' into exactly two
        // parts, so "1920x1080x3" or "1920" also gives null.
        if (dim != null && !StringHelpers.isBlank(dim)) {
            List parts = StringHelpers.split(dim, new char[]{'x', 'X'}, 0, 4);
            if (parts.size() == 2) {
                Integer width = NumberParsing.toIntOrNull(StringHelpers.trim((String) parts.get(0)).toString());
                if (width != null) {
                    int widthValue = width;
                    Integer height = NumberParsing.toIntOrNull(StringHelpers.trim((String) parts.get(1)).toString());
                    if (height != null) {
                        int heightValue = height;
                        // Zero or negative sides give null. "1920x1080" gives about 1.78.
                        // "4000x1000" gives 4, clamped to 2.5, and "100x400" gives 0.25, raised to
                        // 0.4.
                        if (widthValue > 0 && heightValue > 0) {
                            return LayoutHelpers.clamp((float) widthValue / heightValue, 0.4F, 2.5F);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first position in [text, numChars) whose character is a delimiter when style is false,
     * or a non-delimiter when style is true; numChars if there is none.
     */
    public static int findDelimiterOffset(int text, int numChars, String input, boolean style) {
        // The tested set is control characters other than tab, characters at or above 0x7f, ASCII
        // digits, ASCII letters and ':'. With style false the loop stops at the first character in
        // that set; with style true it stops at the first character outside it.
        for (; text < numChars; text++) {
            char current = input.charAt(text);
            if ((current < ' ' && current != '\t' || current >= '\u007f' || '0' <= current && current < ':'
                    || 'a' <= current && current < '{' || 'A' <= current && current < '[' || current == ':') == !style) {
                return text;
            }
        }
        return numChars;
    }

    public static final boolean epochEquals(long first, long second) {
        return first == second;
    }

    public static final Modifier aspectRatioModifier(Float aspectRatio) {
        Modifier.Companion modifier = Modifier.Companion;
        if (aspectRatio == null) {
            // With no ratio, the box is full width and a fixed 240 dp tall.
            return Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 240.0F);
        }
        // A landscape or square ratio keeps full width and lets the aspect ratio set the height,
        // so 2.0 gives a height of half the width.
        if (aspectRatio >= 1.0F) {
            return CommonUtils.aspectRatio(Sizes.fillMaxWidth(modifier, 1.0F), aspectRatio, false);
        }
        // Portrait media: fixed width, height capped at 340.
        float height = 280.0F / aspectRatio;
        // For ratio 0.9, 280 / 0.9 is about 311 and is kept. For ratio 0.5 it would be 560 and is
        // capped to 340. Every ratio below about 0.82 hits the cap, including parseAspectRatio's
        // lower bound of 0.4.
        float cappedHeight = DpMath.compare(height, 340.0F) > 0 ? 340.0F : height;
        return Sizes.height(Sizes.width(modifier, 280.0F), cappedHeight);
    }

    /** Returns the trimmed text if it is non-empty and at most 32 code points long, otherwise null. */
    public static final String trimmedLabel(String text) {
        if (text != null) {
            String trimmed = StringHelpers.trim(text).toString();
            if (trimmed != null) {
                // A string that is empty after trimming becomes null, so blank input returns null.
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                // The limit counts code points, not chars, so an emoji stored as a surrogate pair
                // counts once toward the 32.
                if (trimmed != null && trimmed.codePointCount(0, trimmed.length()) <= 32) {
                    return trimmed;
                }
            }
        }
        return null;
    }

    /** Parses a date from the first index characters of string into epoch milliseconds. */
    public static long parseDate(int index, String string) {
        // index is the exclusive end of the scanned text. pos starts at the first token character,
        // which is a digit, letter, ':' or one of the other set members.
        int pos = findDelimiterOffset(0, index, string, false);
        Matcher matcher = DatePatterns.TIME.matcher(string);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int tokenEnd;
        // Each pass marks one token from pos up to the next character outside the set. The
        // matcher's region is limited to that token, so each pattern must match the whole token.
        for (; pos < index; pos = findDelimiterOffset(tokenEnd, index, string, false)) {
            tokenEnd = findDelimiterOffset(pos + 1, index, string, true);
            matcher.region(pos, tokenEnd);
            token: {
                // Fields are filled on a first-match basis. Once hour is set, later time-shaped
                // tokens fall through to the day, month and year tests. A token that matches
                // nothing is ignored.
                if (hour == -1 && matcher.usePattern(DatePatterns.TIME).matches()) {
                    hour = Integer.parseInt(matcher.group(1));
                    minute = Integer.parseInt(matcher.group(2));
                    second = Integer.parseInt(matcher.group(3));
                } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH).matches()) {
                    dayOfMonth = Integer.parseInt(matcher.group(1));
                } else {
                    if (month == -1) {
                        Pattern monthPattern = DatePatterns.MONTH;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String monthName = matcher.group(1);
                            Locale locale = Locale.US;
                            String normalized = SharedHelpers.convertCase(locale, monthName, locale);
                            String patternText = monthPattern.pattern();
                            // The month is found by its position within the pattern's text.
                            month = StringHelpers.indexOf(patternText, normalized, 0, false, 6) / 4;
                            break token;
                        }
                    }
                    // The year pattern is only tried when the month pattern did not match this
                    // token, because the month match breaks out of the block.
                    if (year == -1 && matcher.usePattern(DatePatterns.YEAR).matches()) {
                        year = Integer.parseInt(matcher.group(1));
                    }
                }
            }
            // Skips the separator at tokenEnd so the next search for a token character starts one
            // position later.
            tokenEnd++;
        }
        // Two-digit years: 70-99 mean 19xx, 0-69 mean 20xx.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Each requirement is checked in turn: a year of at least 1601, a month, a day from 1 to
        // 31, an hour from 0 to 23, and a minute and second from 0 to 59. The first one that fails
        // calls Logger2.requireFailed, and if that returns, the result is 0.
        if (year >= 1601) {
            if (month != -1) {
                if (1 <= dayOfMonth && dayOfMonth < 32) {
                    if (hour >= 0 && hour < 24) {
                        if (minute >= 0 && minute < 60) {
                            if (second >= 0 && second < 60) {
                                Calendar calendar = new GregorianCalendar(TimeZones.DATE_ZONE);
                                // Non-lenient mode makes the Calendar reject impossible dates such
                                // as the 31st of a 30-day month when the time is computed, instead
                                // of rolling them into the next month.
                                calendar.setLenient(false);
                                // The Calendar field numbers are YEAR, MONTH (zero-based, hence
                                // month - 1), DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and
                                // MILLISECOND. Milliseconds are zeroed so the result is a whole
                                // second in TimeZones.DATE_ZONE.
                                calendar.set(1, year);
                                calendar.set(2, month - 1);
                                calendar.set(5, dayOfMonth);
                                calendar.set(11, hour);
                                calendar.set(12, minute);
                                calendar.set(13, second);
                                calendar.set(14, 0);
                                return calendar.getTimeInMillis();
                            }
                            Logger2.requireFailed("Failed requirement.");
                            return 0L;
                        }
                        Logger2.requireFailed("Failed requirement.");
                        return 0L;
                    }
                    Logger2.requireFailed("Failed requirement.");
                    return 0L;
                }
                Logger2.requireFailed("Failed requirement.");
                return 0L;
            }
            Logger2.requireFailed("Failed requirement.");
            return 0L;
        }
        Logger2.requireFailed("Failed requirement.");
        return 0L;
    }

    public static final Float rememberAspectRatio(int index, int changedFlags, Composer $composer, String messageIdHex,
            String dim) {
        // changedFlags uses the caller's slot layout: messageIdHex in 0xe and index in 0x70. A
        // slot is only asked of the composer when it is not already marked, and 4 or 32 mean the
        // caller already reported a change.
        int changed = ((changedFlags & 0xe ^ 6) > 4 && $composer.changed(messageIdHex) || (changedFlags & 6) == 4 ? 1 : 0)
                | ((changedFlags & 0x70 ^ 0x30) > 32 && $composer.changed(index) || (changedFlags & 0x30) == 32 ? 1 : 0);
        Object remembered = $composer.rememberedValue();
        // dim itself is not a key, so the ratio is only re-parsed when the message id or the index
        // changes, or on the first composition.
        if (changed != 0 || remembered == ComposerSentinels.EMPTY) {
            remembered = parseAspectRatio(dim);
            $composer.updateRememberedValue(remembered);
        }
        return (Float) remembered;
    }

    public static final ImageBitmap rememberThumbhash(String thumbhash, Composer $composer) {
        // The replace group surrounds both the blank and the decoding paths, so the remembered
        // decoder's slot position does not change when thumbhash switches between blank and set.
        $composer.startReplaceGroup(-1248828112);
        if (thumbhash != null && !StringHelpers.isBlank(thumbhash)) {
            boolean changed = $composer.changed(thumbhash);
            Object decoder = $composer.rememberedValue();
            if (changed || decoder == ComposerSentinels.EMPTY) {
                // The decode task is remembered per thumbhash string, so a new string gets a new
                // task and the old one is dropped.
                decoder = new ThumbhashDecodeTask(thumbhash, null, (byte) 1);
                $composer.updateRememberedValue(decoder);
            }
            // The produced value starts from the first argument, null, so callers get null until
            // the decode task publishes a bitmap.
            ImageBitmap image = (ImageBitmap) ComposeUtils.produceValue(null, thumbhash, (Function2) decoder, $composer, 6)
                    .getValue();
            $composer.endReplaceGroup();
            return image;
        }
        $composer.endReplaceGroup();
        return null;
    }
    /**
     * The tile for callers that hold the app state as AccountManager (ListItemContent's gallery cells, the video tile):
     * the application builds it once as AccountRepository, so the tile hands it on as that.
     */
    public static final void MediaAttachmentPreview(String messageIdHex, int index, MediaAttachmentReferenceFfi attachment,
            ChatController cacheStore, AccountManager accountManager, boolean showRevealButton, Function0 onMediaAction,
            int overflowCount, Modifier modifier, Function0 onOverflowClick, boolean previewOnly, Composer $composer,
            int $changed, int $default) {
        // The cast assumes the runtime object also implements AccountRepository. Any other
        // AccountManager would throw ClassCastException here before the tile is composed.
        MediaAttachmentPreview(messageIdHex, index, attachment, cacheStore, (AccountRepository) accountManager, showRevealButton,
                onMediaAction, overflowCount, modifier, onOverflowClick, previewOnly, $composer, $changed, $default);
    }
}
