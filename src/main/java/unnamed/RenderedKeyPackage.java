/*
 * Renders one of two composable bodies, chosen by the kind tag that each constructor sets. m casts
 * the shared Object fields back to the types of that mode. Kind 0 passes its stored values
 * straight to FlowScreen.Content. Kind 1 builds a key package card: a padded column holding a
 * header row, a row of storage chips, labeled event, ref and size rows, and a source relay list
 * when one exists. The header row holds a bold abbreviated id with a click action, the publish
 * time and an optional action button. Every startReusableNode is paired with a later endNode, and
 * the nesting of those pairs decides which node each child joins.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;

import dev.ipf.marmotkit.AccountKeyPackageFfi;
import dev.ipf.whitenoise.android.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.ClipboardManager;

final public class RenderedKeyPackage implements oy3 {

    /**
     * Each field holds a different value per kind, so its name fits only one mode. For kind 0,
     * action is the Modifier, text the DateFormatter and target the FlowState. For kind 1, action
     * is the click callback, text the click label and target the ClipboardManager.
     */
    public final Object action;
    public final Object target;
    public final boolean flag;
    public final Object text;
    public final Object source;
    public final Object localRelay;
    public final Object relayName;
    public final Object emptyRelayName;
    /**
     * Set to 0 or 1 by the constructor used. m takes the flow screen path only for 0 and treats
     * any other value as the card.
     */
    public final byte kind;

    /**
     * Stores the flow screen arguments for kind 0. content and trailing are kept as oy3 and read
     * back as Function2 in m.
     */
    public RenderedKeyPackage(
            FlowHolder flowHolder,
            Modifier modifier,
            DateFormatter dateFormatter,
            FlowState flowState,
            oy3 content,
            oy3 trailing,
            boolean enabled,
            AttachmentStore attachmentStore,
            int flags
    ) {
        kind = (byte) 0;
        source = flowHolder;
        this.action = modifier;
        this.text = dateFormatter;
        this.target = flowState;
        this.localRelay = content;
        this.relayName = trailing;
        this.flag = enabled;
        this.emptyRelayName = attachmentStore;
    }

    /**
     * Stores the key package card inputs for kind 1. onClick is kept as yx3 and cast to Function0
     * when m runs, so the object passed must also be a Function0.
     */
    public RenderedKeyPackage(
            AccountKeyPackageFfi keyPackage,
            yx3 onClick,
            boolean enabled,
            String clickLabel,
            ClipboardManager colorScheme,
            String localLabel,
            String relayLabel,
            String noneLabel
    ) {
        kind = (byte) 1;
        source = keyPackage;
        this.action = onClick;
        this.flag = enabled;
        this.text = clickLabel;
        this.target = colorScheme;
        this.localRelay = localLabel;
        this.relayName = relayLabel;
        this.emptyRelayName = noneLabel;
    }

    /**
     * composerArg is the Composer and changedArg the boxed change bitmask. Both modes return Unit,
     * because all output goes into the composer's node tree.
     */
    @Override
    public final Object m(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object emptyRelayName = this.emptyRelayName;
        Object relayName = this.relayName;
        Object localRelay = this.localRelay;
        Object target = this.target;
        Object text = this.text;
        Object action = this.action;
        Object source = this.source;
        // kind 0 forwards to the flow screen, kind 1 draws a key package card
        switch (kind) {
            case 0:
                FlowHolder flowHolder = (FlowHolder) source;
                Modifier rowModifier = (Modifier) action;
                DateFormatter dateFormatter = (DateFormatter) text;
                FlowState flowState = (FlowState) target;
                Function2 content = (Function2) localRelay;
                Function2 trailing = (Function2) relayName;
                AttachmentStore attachmentStore = (AttachmentStore) emptyRelayName;
                Composer hostComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's change bits are not forwarded. FlowScreen.Content receives the
                // value that IntUtils.updateFlags(1) returns instead.
                int updatedFlags = IntUtils.updateFlags(1);
                FlowScreen.Content(flowHolder, rowModifier, dateFormatter, flowState, content, trailing, flag, attachmentStore, hostComposer, updatedFlags);
                return unit;
            default:
                // The four node setters are fetched once and reused for every layout node below.
                // They are always applied in the same order: measure policy, composition locals,
                // composite hash, modifier.
                Function2 key = Keys.setModifier;
                Function2 key2 = Keys.setKeyHash;
                Function2 key3 = Keys.setLocalMap;
                Function2 key4 = Keys.setMeasurePolicy;
                AccountKeyPackageFfi keyPackage = (AccountKeyPackageFfi) source;
                Function0 onClick = (Function0) action;
                String clickLabel = (String) text;
                ClipboardManager colorScheme = (ClipboardManager) target;
                String localLabel = (String) localRelay;
                String relayLabel = (String) relayName;
                String noneLabel = (String) emptyRelayName;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                HorizontalBias2 horizontalBias = ColorSchemes.columnAlignment;
                // Example: changed = 2 gives 2 & 3 = 2, so nothing is reported changed, and with
                // bit 0 clear the composer may skip. changed = 3 gives 3 & 3 = 3, which is not 2,
                // so the card is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The outer column fills the full width, is padded by 16 and spaces its
                    // children 8 apart.
                    Modifier fillMax = PaddingModifiers.fillWidth(Modifier.Companion, 1.0F);
                    Modifier padded = xp2.c0(fillMax, 16.0F);
                    MeasurePolicy policy = ColorProvider.columnPolicy(Arrangement2.spacedBy(8.0F), horizontalBias, composer, 6);
                    // The composite key hash, current locals and composed modifier are read before
                    // the node starts, then written to it by the setters below. Each nested node
                    // repeats this sequence.
                    int id = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = UiUtils.withComposedModifierGroup(composer, padded);
                    Constants.instance.getClass();
                    composer.startReusableNode();
                    // On first insertion a new node is created from the factory. On recomposition
                    // the existing node in this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeKeys.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CoroutineTimeouts.updateIfChanged(key4, composer, policy);
                    CoroutineTimeouts.updateIfChanged(key3, composer, localMap);
                    Formatter2.setCompositeHash(id, composer, key2, composer);
                    CoroutineTimeouts.updateIfChanged(key, composer, composed);
                    // The header row is full width, with children placed by the row arrangement
                    // and aligned by rowAlignment.
                    Modifier detailsColumn = PaddingModifiers.fillWidth(Modifier.Companion, 1.0F);
                    VerticalBias alignment = ColorSchemes.rowAlignment;
                    MeasurePolicy headerPolicy = ny7.a(Arrangement2.rowArrangement, alignment, composer, 48);
                    int headerId = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier composedHeader = UiUtils.withComposedModifierGroup(composer, detailsColumn);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeKeys.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CoroutineTimeouts.updateIfChanged(key4, composer, headerPolicy);
                    CoroutineTimeouts.updateIfChanged(key3, composer, headerLocals);
                    Formatter2.setCompositeHash(headerId, composer, key2, composer);
                    CoroutineTimeouts.updateIfChanged(key, composer, composedHeader);
                    // Weight 1 with fill true makes the id and time column take all the width the
                    // row has left, which pushes the optional action button to the end.
                    LayoutWeightElement headerText = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy headerColumnPolicy = ColorProvider.columnPolicy(Arrangement2.columnArrangement, horizontalBias, composer, 0);
                    int headerColumnId = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier composedHeaderColumn = UiUtils.withComposedModifierGroup(composer, headerText);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeKeys.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CoroutineTimeouts.updateIfChanged(key4, composer, headerColumnPolicy);
                    CoroutineTimeouts.updateIfChanged(key3, composer, headerColumnLocals);
                    Formatter2.setCompositeHash(headerColumnId, composer, key2, composer);
                    CoroutineTimeouts.updateIfChanged(key, composer, composedHeaderColumn);
                    // Long identifiers are shortened by TextFormatUtils.abbreviateMiddle, for
                    // display only.
                    String shortId = TextFormatUtils.abbreviateMiddle(keyPackage.getKeyPackageId());
                    FontWeight headerTextStyle = FontWeight.Companion.getBold();
                    Role copyAction = fx7.box(0);
                    // The click action is rebuilt only when the clipboard manager instance or the
                    // key package changes, or on first composition while the slot still holds the
                    // empty marker. Otherwise the remembered action is reused, so the modifier
                    // stays stable.
                    boolean changedColor = composer.changedInstance(colorScheme) | composer.changed(keyPackage);
                    Object nextColor = composer.rememberedValue();
                    Object eventsLock = EmptySlot.empty;
                    if (changedColor || nextColor == eventsLock) {
                        ActionDispatcher nextColor2 = new ActionDispatcher(colorScheme, keyPackage, (byte) 26);
                        composer.updateRememberedValue(nextColor2);
                        nextColor = nextColor2;
                    }
                    Modifier headerRowModifier = IntUtils.clickable(Modifier.Companion, false, clickLabel, copyAction, (Function0) nextColor, 9);
                    FontFamily headerTextFont = FontFamilies.codeFont;
                    // The id is drawn bold in the code font and carries the remembered action,
                    // with clickLabel passed as its label.
                    TextComposables.Text(shortId, headerRowModifier, 0L, 0L, headerTextStyle, headerTextFont, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 261948);
                    long publishedAt = keyPackage.getPublishedAt_s_VKNKU();
                    // Both strings are read up front. unknownText is shown unless a valid publish
                    // time replaces it below.
                    String unknownText = NotificationUiHelpers.getStringRes(R.string.unknown_publish_time, composer);
                    String publishedPattern = NotificationUiHelpers.getStringRes(R.string.published_at, composer);
                    // Zero means no timestamp. The unsigned compare admits only values whose
                    // signed form is non-negative. For example, publishedAt = -1 reads as 2^64 - 1
                    // unsigned, which exceeds Long.MAX_VALUE, so the unknown text is kept.
                    if (publishedAt != 0L && Long.compareUnsigned(publishedAt, Long.MAX_VALUE) <= 0) {
                        String localeTag;
                        Object localeResult;
                        // Instant.ofEpochSecond throws for seconds beyond Instant's range, such as
                        // Long.MAX_VALUE. The failure is wrapped and mapped to null, so the
                        // unknown text stays.
                        try {
                            localeResult = Instant.ofEpochSecond(publishedAt);
                        } catch (Throwable localeFailure) {
                            localeResult = new Result.Failure(localeFailure);
                        }
                        Instant instant = (Instant) (localeResult instanceof Result.Failure ? null : localeResult);
                        if (instant != null) {
                            localeTag = KeyPackageDisplay.dateFormatter.format(instant);
                            // The formatted date fills the single placeholder of the published_at
                            // pattern.
                            unknownText = String.format(publishedPattern, Arrays.copyOf(new Object[]{localeTag}, 1));
                        }
                    }
                    ProvidableCompositionLocal themeLocals = ComposeLocals.themeLocal;
                    // The time line uses the theme's muted color and small typography.
                    TextComposables.Text(unknownText, null, ((ThemeHolder) composer.consume(themeLocals)).colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(themeLocals)).typography.small, composer, 0, 0, 131066);
                    // Closes the id and time column, so the action button below joins the header
                    // row instead.
                    composer.endNode();
                    // Each branch has its own replace-group key, which keeps the slot table
                    // consistent when hasAction flips between compositions. The empty group holds
                    // the place when no button shows.
                    if (KeyPackageDisplay.hasAction(keyPackage)) {
                        composer.startReplaceGroup(-1357423641);
                        // The button gets onClick, the enabled flag and IconContents.actionIcon.
                        eo9.h(onClick, null, flag, null, null, IconContents.actionIcon, composer, 1572864, 58);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1357195884);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // The chip row spaces its children 6 apart, aligns them by chipRowAlignment
                    // and has no modifier of its own.
                    MeasurePolicy headerBarPolicy = ny7.a(Arrangement2.spacedBy(6.0F), ColorSchemes.chipRowAlignment, composer, 6);
                    int headerBarId = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerBarLocals = composer.getCurrentCompositionLocalMap();
                    Modifier composedHeaderBar = UiUtils.withComposedModifierGroup(composer, Modifier.Companion);
                    Constants.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeKeys.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CoroutineTimeouts.updateIfChanged(key4, composer, headerBarPolicy);
                    CoroutineTimeouts.updateIfChanged(key3, composer, headerBarLocals);
                    Formatter2.setCompositeHash(headerBarId, composer, key2, composer);
                    CoroutineTimeouts.updateIfChanged(key, composer, composedHeaderBar);
                    composer.startReplaceGroup(1643296718);
                    // Example: local true and relay false gives only localLabel, both true gives
                    // localLabel then relayLabel, and both false gives only noneLabel, so at least
                    // one chip always shows.
                    ArrayList relayTabs = new ArrayList();
                    if (keyPackage.getLocal()) {
                        relayTabs.add(localLabel);
                    }
                    if (keyPackage.getRelay()) {
                        relayTabs.add(relayLabel);
                    }
                    if (relayTabs.isEmpty()) {
                        relayTabs.add(noneLabel);
                    }
                    Iterator relayIterator = relayTabs.iterator();
                    while (relayIterator.hasNext()) {
                        String label = (String) relayIterator.next();
                        // Inside the loop each chip reads its own remembered slot, so the chip
                        // action is created once per chip position and reused later. Unlike the
                        // header action, it has no keys that would rebuild it.
                        Object badgeColor = composer.rememberedValue();
                        if (badgeColor == eventsLock) {
                            ChipClickAction badgeAction = new ChipClickAction((byte) 18);
                            composer.updateRememberedValue(badgeAction);
                            badgeColor = badgeAction;
                        }
                        // The chip text is the label, wrapped in a composable lambda with a fixed
                        // key.
                        Chips.Chip((Function0) badgeColor, ComposableLambdaFactory.composableLambda(364180778, new ComposeSwitchLambda(label, (byte) 5), composer), null, false, null, null, null, null, null, null, null, composer, 54, 8188);
                    }
                    composer.endReplaceGroup();
                    // Closes the chip row. The detail rows that follow are children of the outer
                    // column.
                    composer.endNode();
                    // The event and ref rows show the abbreviated hex and pass the full hex as the
                    // third argument. The size row passes null there.
                    String eventLabel = NotificationUiHelpers.getStringRes(R.string.event, composer);
                    String eventDisplay = TextFormatUtils.abbreviateMiddle(keyPackage.getEventIdHex());
                    DetailRows.LabeledTextRow(
                            eventLabel,
                            eventDisplay,
                            keyPackage.getEventIdHex(),
                            composer,
                            0,
                            0
                    );
                    String refLabel = NotificationUiHelpers.getStringRes(R.string.ref, composer);
                    String refDisplay = TextFormatUtils.abbreviateMiddle(keyPackage.getKeyPackageRefHex());
                    DetailRows.LabeledTextRow(
                            refLabel,
                            refDisplay,
                            keyPackage.getKeyPackageRefHex(),
                            composer,
                            0,
                            0
                    );
                    String sizeLabel = NotificationUiHelpers.getStringRes(R.string.size, composer);
                    // The size text places the byte count into the bytes_count string resource.
                    String sizeDisplay = NotificationUiHelpers.getFormattedStringRes(R.string.bytes_count, new Object[]{keyPackage.getKeyPackageBytes_s_VKNKU()}, composer);
                    DetailRows.LabeledTextRow(
                            sizeLabel,
                            sizeDisplay,
                            null,
                            composer,
                            0,
                            4
                    );
                    // The source relay block is emitted only for a non-empty list. It sits in its
                    // own column spaced 2 apart, with a muted heading and one small code-font line
                    // per relay name, in list order.
                    if (!keyPackage.getSourceRelays().isEmpty()) {
                        composer.startReplaceGroup(-880918961);
                        MeasurePolicy sourcePolicy = ColorProvider.columnPolicy(Arrangement2.spacedBy(2.0F), horizontalBias, composer, 6);
                        int sourceId = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap sourceLocals = composer.getCurrentCompositionLocalMap();
                        Modifier composedSource = UiUtils.withComposedModifierGroup(composer, Modifier.Companion);
                        Constants.instance.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeKeys.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        CoroutineTimeouts.updateIfChanged(key4, composer, sourcePolicy);
                        CoroutineTimeouts.updateIfChanged(key3, composer, sourceLocals);
                        Formatter2.setCompositeHash(sourceId, composer, key2, composer);
                        CoroutineTimeouts.updateIfChanged(key, composer, composedSource);
                        String sourceLabel = NotificationUiHelpers.getStringRes(R.string.source_relays, composer);
                        ProvidableCompositionLocal sourceLocal = ComposeLocals.themeLocal;
                        TextComposables.Text(sourceLabel, null, ((ThemeHolder) composer.consume(sourceLocal)).colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                        // Wrapping the loop in a group lets the number of relay lines change
                        // between compositions.
                        composer.startReplaceGroup(-903919396);
                        Iterator sourceIterator = keyPackage.getSourceRelays().iterator();
                        while (sourceIterator.hasNext()) {
                            TextComposables.Text((String) sourceIterator.next(), null, 0L, 0L, null, headerTextFont, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).typography.small, composer, 0, 0, 130942);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-880518224);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer card column.
                    composer.endNode();
                } else {
                    // When nothing changed and skipping is allowed, the composer keeps the whole
                    // previous card.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

}
