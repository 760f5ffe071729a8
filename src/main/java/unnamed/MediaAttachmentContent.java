/*
 * Renders a file attachment row in Jetpack Compose. On the left is a circular download or open
 * action, and beside it is a weighted column with the cleaned-up file name, a caption line and an
 * optional status panel. renderAttachmentFile turns a reference object into a
 * renderMediaAttachment call, which builds the row and calls renderDownloadAction and
 * renderAttachmentCaption; the caption in turn calls renderStatusPanel. Each composable packs
 * per-parameter change bits into int masks, skips its body when every slot reports same or static,
 * and registers a restart object that re-invokes it with the same arguments. Other functions map
 * an attachment kind to a localized label or to a lazily built, cached vector icon.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.reflect.KFunction;
import android.graphics.Rect;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Set;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Declares only static functions, and being abstract it cannot be instantiated directly.
 */
public abstract class MediaAttachmentContent {
    /**
     * Lays out one attachment row. The changed mask holds the first ten parameters (filename
     * through retentionInfo), three bits each above a force bit at bit 0, and changed1 holds the
     * remaining seven, isMine through onRetryDownload. In defaults, bit 8 requests the default for
     * downloading, 0x800 for displayName, 0x1000 for onClick, 0x4000 for openingLabel and 0x10000
     * for onRetryDownload.
     */
    public static final void renderMediaAttachment(String filename, AttachmentInfo attachmentInfo,
            DownloadStatus downloadStatus, boolean downloading, String captionText, boolean isError, String subtitle,
            boolean available, SendPhase sendPhase, AttachmentMeta retentionInfo, boolean isMine, String displayName,
            Function0 onClick, String downloadingLabel, String openingLabel, TransferDirection transferDirection,
            Function0 onRetryDownload, Composer composer, int changed, int changed1, int defaults) {
        // Each getClass call throws NullPointerException when its argument is null, and this
        // happens before the restart group opens, so a failed call leaves the composer's group
        // stack untouched.
        filename.getClass();
        attachmentInfo.getClass();
        downloadStatus.getClass();
        captionText.getClass();
        downloadingLabel.getClass();
        // Opens the restart group that endRestartGroup closes at the bottom; the skipping and
        // executing paths both reach that call, keeping the group stack balanced.
        composer.startRestartGroup(-1285423473);
        // Each parameter takes a slot of "changed" bits in dirtyBase/dirty and dirty1
        int dirtyBase;
        // A zero slot means the caller does not know whether filename changed, so the composer
        // compares it, writing 4 for different and 2 for same; a nonzero slot is kept as the
        // caller passed it.
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(filename) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets bit 0x40, attachmentInfo is compared by identity with
            // changedInstance instead of with the equality-based changed.
            dirtyBase |= ((changed & 0x40) == 0 ? composer.changed(attachmentInfo)
                    : composer.changedInstance(attachmentInfo)) ? 32 : 16;
        }
        // downloadStatus is compared through its ordinal int; the earlier null check guarantees
        // ordinal() can be called.
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changed(downloadStatus.ordinal()) ? 256 : 128;
        }
        // When the default for downloading is requested, its slot is forced to 0xc00 (static) so
        // it never counts as changed; the value used is the false from downloadingValue's
        // initializer.
        int downloadingDefault = defaults & 8;
        // These four locals hold the plain changed or unchanged bit of one slot position each, and
        // they are reused further down when dirty1 is built, where they land in the same bit
        // positions for other parameters.
        int labelChangedBit = 2048;
        if (downloadingDefault != 0) {
            dirtyBase |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changed(downloading) ? 2048 : 1024;
        }
        // Example: 8192 is the unchanged bit of the slot at bits 13–15, which is captionText in
        // dirty and openingLabel in dirty1.
        int openingUnchangedBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.changed(captionText) ? 16384 : 8192;
        }
        int directionChangedBit = 131072;
        if ((changed & 0x30000) == 0) {
            dirtyBase |= composer.changed(isError) ? 131072 : 65536;
        }
        int retryUnchangedBit = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyBase |= composer.changed(subtitle) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyBase |= composer.changed(available) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // A null sendPhase is compared as -1, so a switch between null and any real phase
            // always registers as a change.
            dirtyBase |= composer.changed(sendPhase == null ? -1 : sendPhase.ordinal()) ? 67108864 : 33554432;
        }
        // retentionInfo, the tenth parameter, is folded in last to form dirty; as with
        // attachmentInfo, bit 0x40000000 selects an identity comparison.
        int dirty = (0x30000000 & changed) == 0 ? dirtyBase | (((0x40000000 & changed) == 0
                ? composer.changed(retentionInfo) : composer.changedInstance(retentionInfo)) ? 536870912 : 268435456)
                : dirtyBase;
        int dirty1;
        // dirty1 starts the slot numbering again for the parameters after retentionInfo, with
        // isMine in bits 1–3 and displayName in bits 4–6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(isMine) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // The displayName default is null, applied later in the defaults block; until then
        // displayNameValue holds the argument in both branches.
        int displayNameDefault = defaults & 0x800;
        String displayNameValue;
        // With the default requested the slot is marked static, because the argument will be
        // replaced by null and so cannot drive a change.
        if (displayNameDefault != 0) {
            dirty1 |= 0x30;
            displayNameValue = displayName;
        } else {
            displayNameValue = displayName;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= composer.changed(displayName) ? 32 : 16;
            }
        }
        // When the onClick default is requested, the slot is marked static because a remembered
        // callback replaces the argument; otherwise the lambda is compared by identity.
        int onClickDefault = defaults & 0x1000;
        if (onClickDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // This uses the shared constant 2048, which is the changed bit for the
            // downloadingLabel slot at bits 10–12 of dirty1.
            dirty1 |= !composer.changed(downloadingLabel) ? 1024 : labelChangedBit;
        }
        if ((changed1 & 0x6000) == 0) {
            // openingLabel counts as unchanged whenever its default is requested, since the
            // localized resource string is used instead of the argument.
            dirty1 |= (defaults & 0x4000) == 0 && composer.changed(openingLabel) ? 16384 : openingUnchangedBit;
        }
        if ((changed1 & 0x30000) == 0) {
            // transferDirection is compared by ordinal; the call to ordinal() throws
            // NullPointerException if it is null, because no earlier check covers it.
            dirty1 |= !composer.changed(transferDirection.ordinal()) ? 65536 : directionChangedBit;
        }
        // The onRetryDownload default is null, so with the default requested the slot is marked
        // static.
        int onRetryDefault = defaults & 0x10000;
        if (onRetryDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onRetryDownload) ? 1048576 : retryUnchangedBit;
        }
        // downloadingValue starts as false, which is the value kept when the downloading default
        // applies; the other three locals are assigned on every path before use.
        boolean downloadingValue = false;
        Function0 onClickValue;
        String openingLabelValue;
        Function0 onRetryValue;
        // The body runs unless bit 0 is clear and every slot in both masks reports same or static;
        // a single different slot, or the force bit passed as the second argument, makes it
        // execute.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            // startDefaults and endDefaults bracket the default-value resolution so the composer
            // can skip that block as one unit.
            composer.startDefaults();
            // With the force bit set while the composer is not skipping, the defaults block is
            // skipped and every argument is kept as passed, including those whose default bit is
            // set; only the openingLabel slot bits are cleared when its default is requested.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                onClickValue = onClick;
                onRetryValue = onRetryDownload;
                downloadingValue = downloading;
                dirty1 = (defaults & 0x4000) != 0 ? dirty1 & ~0xe000 : dirty1;
                openingLabelValue = openingLabel;
            } else {
                // Otherwise each requested default is applied: downloading stays false,
                // displayName becomes null, onClick becomes a remembered callback, openingLabel
                // becomes the localized opening string and onRetryDownload becomes null.
                if (downloadingDefault == 0) {
                    downloadingValue = downloading;
                }
                if (displayNameDefault != 0) {
                    displayNameValue = null;
                }
                if (onClickDefault != 0) {
                    // The default click callback lives in the slot table. The EMPTY sentinel
                    // appears only on the first composition, so NoOpCallbacks.INSTANCE is stored
                    // once and the same instance comes back on later passes, keeping its identity
                    // stable for changedInstance checks.
                    Object remembered = composer.rememberedValue();
                    if (remembered == SlotSentinel.EMPTY) {
                        remembered = NoOpCallbacks.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast through KFunction to the Function0 type that
                    // the rest of the method passes around.
                    onClickValue = (Function0) (KFunction) remembered;
                } else {
                    onClickValue = onClick;
                }
                if ((defaults & 0x4000) != 0) {
                    // The string is resolved against the current composition, so it follows the
                    // configuration's locale on each pass.
                    openingLabelValue = Formatter2.stringResource(R.string.media_opening, composer);
                    // Because the resource string replaces the argument, the openingLabel slot
                    // bits (0xe000) are cleared to uncertain, which makes the callee compare the
                    // value itself.
                    dirty1 &= ~0xe000;
                } else {
                    openingLabelValue = openingLabel;
                }
                if (onRetryDefault != 0) {
                    onRetryValue = null;
                } else {
                    onRetryValue = onRetryDownload;
                }
            }
            // From here the resolved values are used; the raw arguments matter only for the
            // restart object at the end.
            composer.endDefaults();
            int dirty1Shifted = dirty1 >> 3;
            // The callee mask is built from this method's masks. retentionInfo's bits move from
            // 28–30 down to slot 0, 8 is ORed in to select identity comparison for it, and
            // dirty1Shifted & 0x70 moves onClick from dirty1 bits 7–9 to bits 4–6, the callee's
            // second slot.
            RetentionState retentionState = DisappearingMessageUi.resolveRetentionState(retentionInfo, onClickValue,
                    composer, dirty >> 27 & 0xe | 8 | dirty1Shifted & 0x70);
            // Outer row: full width, padded with 10.0 and 8.0 through PaddingModifiers.padding,
            // children spaced 10 apart and aligned with ChatTheme.verticalAlignment.
            Alignment.Vertical verticalAlignment = ChatTheme.verticalAlignment;
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement2.spacedBy(10.0F);
            Modifier rowModifier = PaddingModifiers.padding(
                    SizeModifiers.fillMaxWidth(ModifierCompanion.companion, 1.0F), 10.0F, 8.0F);
            // The measure policy is built from the arrangement and alignment, so it must be ready
            // before the node's setters run below.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54);
            // The key hash, locals and materialized modifier are read before startNode, while the
            // composer is still positioned at this row's group.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Platform.getActualComposedModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            // On the first composition (inserting) a new layout node is created with
            // LayoutNodes.CONSTRUCTOR; on later passes the existing node at this position is
            // reused and only updated.
            boolean inserting = composer.getInserting();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters apply the measure policy, the current composition locals, the key hash
            // and the materialized modifier to the node, with commitKeyHash running right after
            // the key hash is set and before the modifier.
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = NodeSetters.setResolvedCompositionLocals;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.commitKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The download action is emitted first inside the row, so it sits to the left of the
            // text column. Its mask moves each slot into the callee's order; for example,
            // dirty1Shifted & 0x380 takes downloadingLabel from dirty1 bits 10–12 to bits 7–9, the
            // callee's third slot, and dirty << 3 & 0xe000 takes downloading from bits 10–12 to
            // 13–15.
            renderDownloadAction(attachmentInfo, downloadStatus, downloadingLabel, transferDirection, downloadingValue,
                    openingLabelValue, onRetryValue, composer,
                    dirty1Shifted & 0x380 | dirty >> 3 & 0x7e | dirty1 >> 6 & 0x1c00 | dirty << 3 & 0xe000
                    | 0x70000 & dirty1 << 3 | dirty1 & 0x380000);
            // Text column: the layout weight of 1 (fill true) gives it the row width left over
            // after the action, heightIn is given 48.0, and the children stack according to
            // Arrangements.top.
            Arrangement.Vertical columnArrangement = Arrangements.top;
            Modifier columnModifier = SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), 48.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement,
                    ChatTheme.startAlignment, composer, 6);
            // This is the same node-emission sequence as the row, opened inside the row, so the
            // column becomes the row's second child.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Platform.getActualComposedModifier(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocalMap);
            // Here the column's key hash goes through KeyHashUpdater instead of the explicit
            // set-and-commit pair that the row uses.
            KeyHashUpdater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            Set entries = FileNames.entries;
            // The title shows the result of FileNames.sanitizeFileName(filename), not the raw
            // argument.
            String shownName = FileNames.sanitizeFileName(filename);
            ProvidableCompositionLocal themeLocal = AppThemeLocal.LOCAL;
            // Style and color come from the theme held in AppThemeLocal; consume reads the nearest
            // provided value at this point in the composition.
            TextStyle titleStyle = TextStyleUnits.copy(((ThemeHolder) composer.consume(themeLocal)).typography.titleStyle,
                    0L, 0L, null, null, 0L, 4, 0L, null, 16711679);
            TextLabel.text(shownName, null, ((AppTheme) composer.consume(themeLocal)).colors.primary, 0L, null, null,
                    0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586);
            // In the caption mask, dirty >> 12 moves captionText from bits 13–15 to 1–3 and
            // carries isError, subtitle, available and sendPhase with it, while & 0xfffe stops
            // before retentionState's slot, leaving it uncertain. dirtyRaised moves isMine from
            // dirty1 bits 1–3 to 19–21 and displayName from 4–6 to 22–24.
            int dirty1Raised = dirty1 << 18;
            renderAttachmentCaption(captionText, isError, subtitle, available, sendPhase, retentionState, isMine,
                    displayNameValue, composer,
                    dirty >> 12 & 0xfffe | dirty1Raised & 0x380000 | dirty1Raised & 0x1c00000);
            // The two endNode calls close the column and then the row, matching the two startNode
            // calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, nothing is emitted and the previous output stays; the raw arguments
            // are what the restart object then captures.
            composer.skipToGroupEnd();
            onClickValue = onClick;
            openingLabelValue = openingLabel;
            onRetryValue = onRetryDownload;
            downloadingValue = downloading;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object re-invokes this function with the resolved values and the
            // original masks and defaults when this scope is invalidated.
            scope.updateScope(new MediaAttachmentRestart(filename, attachmentInfo, downloadStatus, downloadingValue,
                    captionText, isError, subtitle, available, sendPhase, retentionInfo, isMine, displayNameValue,
                    onClickValue, downloadingLabel, openingLabelValue, transferDirection, onRetryValue, changed,
                    changed1, defaults));
        }
    }

    /**
     * Draws the lower part of the text column: an optional sender name, then a row where the
     * caption takes the remaining width and, when there is anything to show, the status panel
     * follows it. Slots 0–7 of changed follow the parameter order, and bit 0x40000 selects
     * identity comparison for retentionState.
     */
    public static final void renderAttachmentCaption(String captionText, boolean isError, String subtitle,
            boolean highlighted, SendPhase sendPhase, RetentionState retentionState, boolean isMine,
            String displayName, Composer composer, int changed) {
        composer.startRestartGroup(1591851878);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(captionText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isError) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(sendPhase == null ? -1 : sendPhase.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composer.changed(retentionState)
                    : composer.changedInstance(retentionState)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(isMine) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(displayName) ? 8388608 : 4194304;
        }
        // The pattern covers all eight slots, so the body is skipped only when each one reports
        // same or static and the force bit is clear.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Column: full width, children spaced 2 apart, aligned with
            // ChatTheme.horizontalAlignment.
            Alignment.Horizontal horizontalAlignment = ChatTheme.horizontalAlignment;
            Arrangement.HorizontalOrVertical columnArrangement = Arrangement2.spacedBy(2.0F);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement,
                    horizontalAlignment, composer, 54);
            // These steps emit the column node in the same order as in renderMediaAttachment: read
            // key hash, locals and modifier, start the node, create it or reuse it, then apply the
            // setters.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Platform.getActualComposedModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = NodeSetters.setResolvedCompositionLocals;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.commitKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // Both branches open a replace group with its own key, even the empty one, so the slot
            // table keeps the same shape when displayName switches between null and a value.
            if (displayName == null) {
                composer.startReplaceGroup(-1932298897);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1932298896);
                ProvidableCompositionLocal themeLocal = AppThemeLocal.LOCAL;
                TextStyle captionStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.captionStyle;
                // The sender name uses the theme caption style in the secondary color and gets a
                // mask of 0, so TextLabel compares the value itself.
                TextLabel.text(displayName, null, ((AppTheme) composer.consume(themeLocal)).colors.secondary, 0L,
                        null, null, 0L, new TextAlignOption(6), 0L, 2, false, 2, 0, null, captionStyle, composer, 0,
                        24960, 109562);
                composer.endReplaceGroup();
            }
            // Inner row: full width, children spaced 8 apart and vertically aligned through
            // ChatTheme.
            Alignment.Vertical verticalAlignment = ChatTheme.verticalAlignment;
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement2.spacedBy(8.0F);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Platform.getActualComposedModifier(composer, rowModifier);
            // This inner row node opens inside the column and is closed by the first of the two
            // endNode calls at the bottom.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocalMap);
            KeyHashUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            ProvidableCompositionLocal themeLocal = AppThemeLocal.LOCAL;
            // The caption style is a copy of the theme caption style, shared by the caption text
            // on this row.
            TextStyle captionStyle = TextStyleUnits.copy(((ThemeHolder) composer.consume(themeLocal)).typography.captionStyle,
                    0L, 0L, null, null, 0L, 4, 0L, null, 16711679);
            long textColor;
            // isError picks the highlight color for the caption and otherwise secondary; each
            // choice sits in its own replace group around the consume call.
            if (isError) {
                composer.startReplaceGroup(-1236888749);
                textColor = ((AppTheme) composer.consume(themeLocal)).colors.highlight;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1236804088);
                textColor = ((AppTheme) composer.consume(themeLocal)).colors.secondary;
                composer.endReplaceGroup();
            }
            // A layout weight of 1 makes the caption fill the row space beside the status panel,
            // and dirty & 0xe passes captionText's change bits on as the callee's slot 0.
            TextLabel.text(captionText, new LayoutWeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, captionStyle, composer, dirty & 0xe, 24960, 110584);
            // showRetention is 0 only for another member's message whose retention state is
            // RetentionNone, so on the user's own messages it is always 1.
            int showRetention = !isMine && retentionState instanceof RetentionNone ? 0 : 1;
            // Example: subtitle null, sendPhase null, isMine false and RetentionNone give an empty
            // group and no panel; making any one of these non-empty, or isMine true, shows the
            // panel.
            if (subtitle == null && sendPhase == null && showRetention == 0) {
                composer.startReplaceGroup(-1235912094);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1236252288);
                // dirty >> 6 moves subtitle from bits 7–9 to slot 0 and brings highlighted,
                // sendPhase, retentionState and isMine along into slots 1–4, and 0xfffe drops the
                // force bit.
                renderStatusPanel(subtitle, highlighted, sendPhase, retentionState, isMine, composer,
                        dirty >> 6 & 0xfffe);
                composer.endReplaceGroup();
            }
            // These endNode calls close the inner row first and then the column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AttachmentCaptionRestart(captionText, isError, subtitle, highlighted, sendPhase,
                    retentionState, isMine, displayName, changed));
        }
    }

    /**
     * Draws a width-capped row with up to three parts in this order: retention status, subtitle
     * and send phase, all in one color chosen by highlighted. Slots 0–4 hold subtitle,
     * highlighted, sendPhase, retentionState and isMine, and bit 0x1000 selects identity
     * comparison for retentionState.
     */
    public static final void renderStatusPanel(String subtitle, boolean highlighted, SendPhase sendPhase,
            RetentionState retentionState, boolean isMine, Composer composer, int changed) {
        composer.startRestartGroup(-1112145872);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(subtitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(sendPhase == null ? -1 : sendPhase.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(retentionState)
                    : composer.changedInstance(retentionState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isMine) ? 16384 : 8192;
        }
        // The body is skipped only when all five slots report same or static and the force bit is
        // clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long textColor;
            // highlighted picks the theme's highlight color and otherwise secondary; both groups
            // are closed by the single endReplaceGroup that follows.
            if (highlighted) {
                composer.startReplaceGroup(674681685);
                textColor = ChatTheme.colorsOf(composer).highlight;
            } else {
                composer.startReplaceGroup(674682880);
                textColor = ChatTheme.colorsOf(composer).secondary;
            }
            composer.endReplaceGroup();
            int showRetention;
            // This rule matches the one in renderAttachmentCaption, so the panel's own retention
            // part appears exactly when the caption counted retention as something to show.
            if (!isMine && retentionState instanceof RetentionNone) {
                showRetention = 0;
            } else {
                showRetention = 1;
            }
            Alignment.Vertical verticalAlignment = ChatTheme.verticalAlignment;
            Arrangement.HorizontalOrVertical arrangement = Arrangement2.spacedBy(3.0F);
            // The panel gets wider when both the retention status and the send phase are shown
            float maxWidth = showRetention != 0 && sendPhase != null ? 132.0F
                    : showRetention != 0 ? 113.0F : sendPhase != null ? 112.0F : 96.0F;
            Modifier.Companion companion = Modifier.Companion;
            // widthIn limits the row to widths between 0 and maxWidth; for example, retention
            // shown without a send phase allows up to 113, and neither shown allows 96.
            Modifier rowModifier = SizeModifiers.widthIn(companion, 0.0F, maxWidth, 1);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Platform.getActualComposedModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // This is the usual node sequence: create the node when inserting, otherwise reuse it,
            // then set the measure policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.setResolvedCompositionLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            if (showRetention != 0) {
                composer.startReplaceGroup(1851641511);
                // dirty >> 9 & 0xe brings retentionState from bits 10–12 into slot 0, and dirty >>
                // 6 & 0x380 moves isMine from bits 13–15 to bits 7–9, the callee's third slot.
                // textColor gets no bits, so the callee compares it.
                DisappearingMessageUi.DisappearingMessageStatus(retentionState, textColor, isMine, composer,
                        dirty >> 9 & 0xe | dirty >> 6 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1851840438);
                composer.endReplaceGroup();
            }
            // A null subtitle still opens an empty replace group so the groups that follow keep
            // stable positions.
            if (subtitle == null) {
                composer.startReplaceGroup(1851872150);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1851872151);
                TextStyle captionStyle = TextStyleUnits.copy(ChatTheme.typographyOf(composer).captionStyle, 0L, 0L,
                        null, null, 0L, 4, 0L, null, 16711679);
                // The subtitle is limited to a width of 96, or 92 when a send phase follows it on
                // the same row.
                TextLabel.text(subtitle, SizeModifiers.widthIn(companion, 0.0F, sendPhase == null ? 96.0F : 92.0F, 1),
                        textColor, 0L, null, null, 0L, new TextAlignOption(6), 0L, 2, false, 1, 0, null, captionStyle,
                        composer, 0, 24960, 109560);
                composer.endReplaceGroup();
            }
            // Both branches share the endReplaceGroup below, and the send phase gets mask 0, so
            // renderSendPhase compares its arguments itself.
            if (sendPhase == null) {
                composer.startReplaceGroup(1852412418);
            } else {
                composer.startReplaceGroup(1852412419);
                MessageStatusUi.renderSendPhase(sendPhase, textColor, composer, 0);
            }
            composer.endReplaceGroup();
            // This single endNode closes the row, the only node this function opens.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusPanelRestart(subtitle, highlighted, sendPhase, retentionState, isMine, changed,
                    (byte) 2));
        }
    }

    /**
     * Draws a target of size 48 that is clickable only for some download states and, centered
     * inside it, a circular surface of size 40 whose content is a DownloadActionContent lambda.
     * The click action, colors, accessibility label and border all depend on the ordinal of
     * downloadStatus and on transferDirection.
     */
    public static final void renderDownloadAction(AttachmentInfo attachmentInfo, DownloadStatus downloadStatus,
            String downloadingLabel, TransferDirection transferDirection, boolean downloading, String openingLabel,
            Function0 onRetryDownload, Composer composer, int changed) {
        attachmentInfo.getClass();
        downloadStatus.getClass();
        composer.startRestartGroup(-1232567390);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller sets bit 8, attachmentInfo is compared by identity; otherwise it is
            // compared with changed.
            dirty = (((changed & 8) == 0 ? composer.changed(attachmentInfo)
                    : composer.changedInstance(attachmentInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(downloadStatus.ordinal()) ? 32 : 16;
        }
        // label, semanticsLabel and clickAction start as the arguments. semanticsLabel and
        // clickAction may be replaced below, while the restart object still receives the original
        // arguments.
        String label = downloadingLabel;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(downloadingLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(transferDirection.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(downloading) ? 16384 : 8192;
        }
        String semanticsLabel = openingLabel;
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(openingLabel) ? 131072 : 65536;
        }
        Function0 clickAction = onRetryDownload;
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onRetryDownload) ? 1048576 : 524288;
        }
        // The pattern spans all seven slots, so the body is skipped only when each one reports
        // same or static and the force bit is clear.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            // No parameter here has a default, so the defaults group only needs skipping on a
            // forced pass while the composer is not skipping.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Only downloads in states 0 and 2 keep their click action
            if (transferDirection == TransferDirection.Download) {
                // For downloads, ordinals 1 and 3–6 clear the action; any non-download direction
                // clears it in the else branch.
                switch (downloadStatus.ordinal()) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        clickAction = null;
                        break;
                    default:
                        UnreachableHandler.handle();
                        return;
                }
            } else {
                clickAction = null;
            }
            // Ordinal 3 uses the completed container with the secondary content color, ordinal 5
            // uses the failed pair, and every other ordinal uses the action pair; each choice is
            // made in its own replace group.
            int ordinal = downloadStatus.ordinal();
            ActionColors colors;
            if (ordinal != 3) {
                if (ordinal != 5) {
                    composer.startReplaceGroup(-403488183);
                    ProvidableCompositionLocal themeLocal;
                    colors = new ActionColors(
                            ((AppTheme) composer.consume(themeLocal = AppThemeLocal.LOCAL)).colors.actionContainer,
                            ((AppTheme) composer.consume(themeLocal)).colors.actionContent);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-403501371);
                    ProvidableCompositionLocal themeLocal;
                    colors = new ActionColors(
                            ((AppTheme) composer.consume(themeLocal = AppThemeLocal.LOCAL)).colors.failedContainer,
                            ((AppTheme) composer.consume(themeLocal)).colors.failedContent);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-403494450);
                ProvidableCompositionLocal themeLocal;
                colors = new ActionColors(
                        ((AppTheme) composer.consume(themeLocal = AppThemeLocal.LOCAL)).colors.completedContainer,
                        ((AppTheme) composer.consume(themeLocal)).colors.secondary);
                composer.endReplaceGroup();
            }
            // cancelLabel is resolved on every pass because it becomes the click label whenever
            // the target is clickable.
            String cancelLabel = Formatter2.stringResource(R.string.media_cancel_download, composer);
            // While downloading, semanticsLabel stays the openingLabel argument; otherwise a
            // status-specific string replaces it.
            if (downloading) {
                composer.startReplaceGroup(-1738944778);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1738894930);
                AttachmentKind kind = attachmentInfo.kind;
                int groupKey;
                int resId;
                // Example: ordinal 5 gives the media_tap_to_retry string, ordinal 2 the
                // downloadingLabel argument and ordinal 3 a description of the attachment kind;
                // any ordinal outside 0–6 throws what GroupErrors.unexpectedBranch returns.
                switch (downloadStatus.ordinal()) {
                    case 0:
                        groupKey = -698165166;
                        resId = R.string.media_preparing_download;
                        // stringInGroup performs the lookup inside a group under groupKey, so each
                        // status keeps its own slot position.
                        semanticsLabel = GroupedStrings.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 1:
                    case 4:
                        groupKey = -698152593;
                        resId = R.string.media_tap_to_download;
                        semanticsLabel = GroupedStrings.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 2:
                        composer.startReplaceGroup(-698162093);
                        composer.endReplaceGroup();
                        semanticsLabel = label;
                        break;
                    case 3:
                        composer.startReplaceGroup(-698149660);
                        semanticsLabel = describeAttachmentType(kind, composer);
                        composer.endReplaceGroup();
                        break;
                    case 5:
                        groupKey = -698160116;
                        resId = R.string.media_tap_to_retry;
                        semanticsLabel = GroupedStrings.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    case 6:
                        groupKey = -698157262;
                        resId = R.string.media_download_cancelled;
                        semanticsLabel = GroupedStrings.stringInGroup(composer, groupKey, resId, composer, false);
                        break;
                    default:
                        throw GroupErrors.unexpectedBranch(-698166549, composer, false);
                }
                composer.endReplaceGroup();
            }
            // The box centers its child with ChatTheme.centerAlignment.
            Alignment centerAlignment = ChatTheme.centerAlignment;
            Modifier modifier = ModifierCompanion.companion;
            Modifier sizeModifier = SizeModifiers.size(modifier, 48.0F);
            Modifier baseModifier;
            // Only a non-null clickAction makes the outer modifier clickable, with cancelLabel as
            // its click label; baseModifier keeps the plain companion, so the inner surface never
            // receives the clickable.
            if (clickAction != null) {
                Role role = fx7.box(0);
                baseModifier = modifier;
                modifier = Clickables.clickable(baseModifier, false, cancelLabel, role, clickAction, 9);
            } else {
                baseModifier = modifier;
            }
            // The size 48 comes before the optional clickable in the chain, so the whole area of
            // 48 takes the click, not just the surface of 40.
            Modifier combined = sizeModifier.then(modifier);
            // The semantics block is rebuilt only on the first composition or when semanticsLabel
            // changed; otherwise the remembered instance is reused.
            boolean labelChanged = composer.changed(semanticsLabel);
            Object remembered = composer.rememberedValue();
            if (labelChanged || remembered == SlotSentinel.EMPTY) {
                remembered = new SemanticsLambda(semanticsLabel, (byte) 14);
                composer.updateRememberedValue(remembered);
            }
            // true merges descendant semantics into this node, so the box reports the single
            // semanticsLabel.
            Modifier boxModifier = SemanticsModifiers.semantics(combined, true, (SemanticsBlock) remembered);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(centerAlignment, false);
            // The box node is emitted in the same order as the other layout nodes: read key hash,
            // locals and modifier, start, create or reuse, then set.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Platform.getActualComposedModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.setResolvedCompositionLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            Shape shape = ShapeFactory.CIRCLE;
            BorderStroke border;
            // Only the Available status gets an outline border; every other status passes null.
            if (downloadStatus == DownloadStatus.Available) {
                composer.startReplaceGroup(1155930935);
                border = Borders.outlineBorder(1, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1474152641);
                composer.endReplaceGroup();
                border = null;
            }
            // The surface of 40 sits centered in the box of 48, and it uses baseModifier, so it
            // carries no click handling.
            Modifier surfaceModifier = SizeModifiers.size(baseModifier, 40.0F);
            // The content lambda captures the status, direction, colors, downloading flag and the
            // click action after filtering, and it is wrapped by composableLambda under a fixed
            // key.
            ComposableLambdaImpl content = ComposableLambdas.composableLambda(-702573663,
                    new DownloadActionContent(attachmentInfo, downloadStatus, transferDirection, colors, downloading,
                            clickAction, (byte) 2),
                    composer);
            // The surface is a circle, and its container and content colors are the ActionColors
            // chosen above by status.
            Surfaces.surface(surfaceModifier, shape, colors.container, colors.content, 0.0F, 0.0F, border, content,
                    composer, 12582918, 48);
            // This endNode closes the box, the only layout node this function starts; the
            // surface's children are handled inside Surfaces.surface.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DownloadActionRestart(attachmentInfo, downloadStatus, downloadingLabel,
                    transferDirection, downloading, openingLabel, onRetryDownload, changed));
        }
    }

    /**
     * Draws the status glyph: a progress ring around a small icon during a transfer, or a single
     * icon otherwise. Unlike the other functions, it runs composer comparisons for all six
     * parameters on every call instead of only for uncertain slots.
     */
    public static final void renderStatusIcon(AttachmentInfo attachmentInfo, DownloadStatus downloadStatus,
            TransferDirection transferDirection, long indicatorColor, boolean downloading, boolean finished,
            Composer composer, int changed) {
        composer.startRestartGroup(-377333165);
        int dirty = changed | (composer.changed(attachmentInfo) ? 4 : 2)
                | (composer.changed(downloadStatus.ordinal()) ? 32 : 16)
                | (composer.changed(transferDirection.ordinal()) ? 256 : 128)
                | (composer.changed(indicatorColor) ? 2048 : 1024) | (composer.changed(downloading) ? 16384 : 8192)
                | (composer.changed(finished) ? 131072 : 65536);
        ScopeUpdateScope scope;
        StatusIconRestart restart;
        // The pattern covers slots 0–5, so the body is skipped only when all six report same or
        // static and the force bit is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // An active transfer that is not finished shows the progress ring of size 40 with the
            // kind icon of size 18, whatever the status. This path closes the restart group itself
            // and returns, so the code after the switch does not run.
            if (downloading && !finished) {
                composer.startReplaceGroup(-1202411020);
                ProgressIndicators.circularProgress(SizeModifiers.size(companion, 40.0F), indicatorColor, 2.5F, 0L, 0,
                        0.0F, composer, dirty >> 6 & 0x70 | 0x186, 56);
                IconBox.icon(attachmentIcon(attachmentInfo.kind), null, SizeModifiers.size(companion, 18.0F), 0L,
                        composer, 432, 8);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new StatusIconRestart(attachmentInfo, downloadStatus, transferDirection, indicatorColor,
                            downloading, finished, changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The empty group takes the place of the branch above, keeping the slot table shape
            // the same on both paths.
            composer.startReplaceGroup(-1202046801);
            composer.endReplaceGroup();
            // Example: ordinal 0 or 2 shows the ring with the CheckIcons icon when finished, and
            // otherwise the upload or download icon by direction. Ordinals 1, 4 and 6 show a
            // download icon of size 21, 3 the kind icon of size 24, and 5 an error icon of size
            // 21.
            switch (downloadStatus.ordinal()) {
                case 0:
                case 2:
                    composer.startReplaceGroup(-1201909037);
                    ProgressIndicators.circularProgress(SizeModifiers.size(companion, 40.0F), indicatorColor, 2.5F, 0L,
                            0, 0.0F, composer, dirty >> 6 & 0x70 | 0x186, 56);
                    IconBox.icon(finished ? CheckIcons.checkIcon()
                            : transferDirection == TransferDirection.Upload ? UploadIcons.uploadIcon()
                                    : DownloadIcons.downloadIcon(),
                            null, SizeModifiers.size(companion, 18.0F), 0L, composer, 432, 8);
                    composer.endReplaceGroup();
                    break;
                case 1:
                case 4:
                case 6:
                    composer.startReplaceGroup(-1839857744);
                    IconBox.icon(DownloadIcons.downloadIcon(), null, SizeModifiers.size(companion, 21.0F), 0L,
                            composer, 432, 8);
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(-1839852901);
                    IconBox.icon(attachmentIcon(attachmentInfo.kind), null, SizeModifiers.size(companion, 24.0F), 0L,
                            composer, 432, 8);
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(-1839865014);
                    IconBox.icon(ErrorIcons.errorIcon(), null, SizeModifiers.size(companion, 21.0F), 0L, composer,
                            432, 8);
                    composer.endReplaceGroup();
                    break;
                default:
                    throw GroupErrors.unexpectedBranch(-1839889568, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // This is the closing of the restart group for the skipped path and for every switch
        // branch; the early path above closes its own.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new StatusIconRestart(attachmentInfo, downloadStatus, transferDirection, indicatorColor, downloading,
                finished, changed, (byte) 1);
        scope.updateScope(restart);
    }

    /**
     * Turns a reference and its metadata into a renderMediaAttachment call. The file name comes
     * from the reference, the caption from getDisplayName, isError is true only for
     * DownloadStatus.Failed, sendPhase is passed only when showSendPhase is true, available is
     * always false and the direction is always Download.
     */
    public static final void renderAttachmentFile(MediaAttachmentReferenceFfi reference, AttachmentInfo attachmentInfo,
            DownloadStatus downloadStatus, boolean downloading, String subtitle, boolean showSendPhase,
            SendPhase sendPhase, AttachmentMeta retentionInfo, boolean isMine, String displayName, Function0 onClick,
            Function0 onRetryDownload, Composer composer, int changed) {
        reference.getClass();
        attachmentInfo.getClass();
        downloadStatus.getClass();
        composer.startRestartGroup(-1229506284);
        // All ten leading parameters are compared on each call, and the caller's bits are ORed in.
        int dirty = changed | (composer.changed(reference) ? 4 : 2) | (composer.changed(attachmentInfo) ? 32 : 16)
                | (composer.changed(downloadStatus.ordinal()) ? 256 : 128)
                | (composer.changed(downloading) ? 2048 : 1024) | (composer.changed(subtitle) ? 16384 : 8192)
                | (composer.changed(showSendPhase) ? 131072 : 65536)
                | (composer.changed(sendPhase == null ? -1 : sendPhase.ordinal()) ? 1048576 : 524288)
                | (composer.changedInstance(retentionInfo) ? 8388608 : 4194304)
                | (composer.changed(isMine) ? 67108864 : 33554432)
                | (composer.changed(displayName) ? 536870912 : 268435456);
        // dirty1 marks slot 0 static with 6 and compares only onRetryDownload in slot 1, so its
        // part of the skip test depends only on that slot and the force bit.
        int dirty1 = (composer.changedInstance(onRetryDownload) ? 32 : 16) | 6;
        Function0 onClickValue;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // The click callback passed down is a remembered NoOpFileCallbacks.INSTANCE, stored on
            // the first composition and reused afterwards, so its identity stays stable.
            Object remembered = composer.rememberedValue();
            if (remembered == SlotSentinel.EMPTY) {
                remembered = NoOpFileCallbacks.INSTANCE;
                composer.updateRememberedValue(remembered);
            }
            onClickValue = (Function0) (KFunction) remembered;
            String fileName = reference.getFileName();
            // The caption is the attachment's own displayName when set, and otherwise a localized
            // label for its kind.
            String caption = getDisplayName(attachmentInfo, composer);
            boolean failed = downloadStatus == DownloadStatus.Failed;
            SendPhase shownPhase = showSendPhase ? sendPhase : null;
            String downloadingLabel = Formatter2.stringResource(R.string.media_downloading, composer);
            String openingLabel = Formatter2.stringResource(R.string.media_opening, composer);
            int dirtyRaised = dirty << 6;
            int dirtyHigh = dirty >> 24;
            // The changed mask for the callee marks available static with 0xc00000 and selects
            // identity comparison for retentionInfo with 0x40000000. The other parts move slots
            // into place; for example, subtitle goes from bits 13–15 to 19–21 by the << 6. In
            // changed1, 0x180 marks onClick static, 0x30000 marks transferDirection static, and
            // dirtyHigh moves isMine and displayName down from bits 25–30.
            renderMediaAttachment(fileName, attachmentInfo, downloadStatus, downloading, caption, failed, subtitle,
                    false, shownPhase, retentionInfo, isMine, displayName, onClickValue, downloadingLabel,
                    openingLabel, TransferDirection.Download, onRetryDownload, composer,
                    0xc00000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirtyRaised & 0x380000 | 0x40000000
                    | dirtyRaised & 0x70000000,
                    dirtyHigh & 0x70 | (dirtyHigh & 0xe | 0x30000) | 0x180 | dirty1 << 15 & 0x380000, 0);
        } else {
            // When skipped, the restart captures the onClick argument, because no remembered
            // callback was read.
            composer.skipToGroupEnd();
            onClickValue = onClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AttachmentFileRestart(reference, attachmentInfo, downloadStatus, downloading, subtitle,
                    showSendPhase, sendPhase, retentionInfo, isMine, displayName, onClickValue, onRetryDownload,
                    changed));
        }
    }

    /**
     * Returns a localized description for an attachment kind. Ordinals 0–11 each map to a string
     * resource looked up in its own group, and any other ordinal throws what
     * GroupErrors.unexpectedBranch returns. Kinds 0, 1 and 7 use the description resources, while
     * the rest use the same resources as getDisplayName.
     */
    public static final String describeAttachmentType(AttachmentKind kind, Composer composer) {
        kind.getClass();
        int resId;
        int groupKey;
        switch (kind.ordinal()) {
            case 0:
                resId = R.string.attachment_type_android_package_description;
                groupKey = -1577994734;
                break;
            case 1:
                resId = R.string.attachment_type_pdf_description;
                groupKey = -1577991322;
                break;
            case 2:
                resId = R.string.attachment_type_archive;
                groupKey = -1577988162;
                break;
            case 3:
                resId = R.string.attachment_type_document;
                groupKey = -1577985217;
                break;
            case 4:
                resId = R.string.attachment_type_spreadsheet;
                groupKey = -1577982142;
                break;
            case 5:
                resId = R.string.attachment_type_presentation;
                groupKey = -1577978941;
                break;
            case 6:
                resId = R.string.attachment_type_text;
                groupKey = -1577975973;
                break;
            case 7:
                resId = R.string.attachment_type_code_description;
                groupKey = -1577973241;
                break;
            case 8:
                resId = R.string.attachment_type_audio;
                groupKey = -1577970116;
                break;
            case 9:
                resId = R.string.attachment_type_video;
                groupKey = -1577967332;
                break;
            case 10:
                resId = R.string.attachment_type_image;
                groupKey = -1577964548;
                break;
            case 11:
                resId = R.string.attachment_type_file;
                groupKey = -1577961701;
                break;
            default:
                throw GroupErrors.unexpectedBranch(-1577995795, composer, false);
        }
        // The lookup runs once after the switch, with the group key and resource the switch chose.
        return GroupedStrings.stringInGroup(composer, groupKey, resId, composer, false);
    }

    /**
     * Returns attachmentInfo.displayName when it is non-null, and otherwise the short localized
     * label for the attachment's kind. Each path opens exactly one replace group, so the slot
     * table keeps one group here whichever path is taken.
     */
    public static final String getDisplayName(AttachmentInfo attachmentInfo, Composer composer) {
        attachmentInfo.getClass();
        String displayName = attachmentInfo.displayName;
        if (displayName == null) {
            composer.startReplaceGroup(-1567485687);
            int groupKey;
            int resId;
            // This mapping matches describeAttachmentType except for kinds 0, 1 and 7, which use
            // the shorter labels instead of the description strings.
            switch (attachmentInfo.kind.ordinal()) {
                case 0:
                    groupKey = -604751695;
                    resId = R.string.attachment_type_android_package;
                    break;
                case 1:
                    groupKey = -604748539;
                    resId = R.string.attachment_type_pdf;
                    break;
                case 2:
                    groupKey = -604745623;
                    resId = R.string.attachment_type_archive;
                    break;
                case 3:
                    groupKey = -604742550;
                    resId = R.string.attachment_type_document;
                    break;
                case 4:
                    groupKey = -604739347;
                    resId = R.string.attachment_type_spreadsheet;
                    break;
                case 5:
                    groupKey = -604736018;
                    resId = R.string.attachment_type_presentation;
                    break;
                case 6:
                    groupKey = -604732922;
                    resId = R.string.attachment_type_text;
                    break;
                case 7:
                    groupKey = -604730074;
                    resId = R.string.attachment_type_code;
                    break;
                case 8:
                    groupKey = -604727193;
                    resId = R.string.attachment_type_audio;
                    break;
                case 9:
                    groupKey = -604724281;
                    resId = R.string.attachment_type_video;
                    break;
                case 10:
                    groupKey = -604721369;
                    resId = R.string.attachment_type_image;
                    break;
                case 11:
                    groupKey = -604718394;
                    resId = R.string.attachment_type_file;
                    break;
                default:
                    throw GroupErrors.unexpectedBranch(-604753383, composer, false);
            }
            // The label is resolved inside the outer replace group, so the inner group for each
            // kind is nested within it.
            String typeLabel = GroupedStrings.stringInGroup(composer, groupKey, resId, composer, false);
            composer.endReplaceGroup();
            return typeLabel;
        }
        // The empty group has its own key, distinct from the label path, so switching between a
        // set and an unset name is detected as a different group.
        composer.startReplaceGroup(-604754499);
        composer.endReplaceGroup();
        return displayName;
    }

    public static void checkProvidesResult(Object value) {
        if (value != null) {
            return;
        }
        NullChecks.fail("Cannot return null from a non-@Nullable @Provides method");
    }

    /** attachmentIcon under the name the chat row's document icon calls it by (ChatComposables). */
    public static final ImageVector getAttachmentIcon(AttachmentKind kind) {
        return attachmentIcon(kind);
    }

    /**
     * Returns the icon for an attachment kind. Six kinds build their vectors here and keep each in
     * a static cached field, so the first call for a kind builds the vector and later calls return
     * the stored instance. Kinds 2, 3, 7, 9, 10 and 11 come from get() on other classes, and 3 and
     * 11 share DescriptionIcon. An ordinal outside 0–11 goes to UnreachableHandler and yields
     * null.
     */
    public static final ImageVector attachmentIcon(AttachmentKind kind) {
        kind.getClass();
        switch (kind.ordinal()) {
            case 0:
                {
                    // A non-null cached field short-circuits the path building below.
                    ImageVector cached = AndroidIcon.cached;
                    if (cached != null) {
                        return cached;
                    }
                    // The vector has a 24 by 24 size and viewport and a single filled path.
                    ImageVector.Builder builder = VectorBuilder.create("Filled.Android", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                            0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColor fill = xl8.create(ColorValues.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(17.6F, 9.48F);
                    path.lineToRelative(1.84F, -3.18F);
                    path.curveToRelative(0.16F, -0.31F, 0.04F, -0.69F, -0.26F, -0.85F);
                    path.curveToRelative(-0.29F, -0.15F, -0.65F, -0.06F, -0.83F, 0.22F);
                    path.lineToRelative(-1.88F, 3.24F);
                    path.curveToRelative(-2.86F, -1.21F, -6.08F, -1.21F, -8.94F, 0.0F);
                    path.lineTo(5.65F, 5.67F);
                    path.curveToRelative(-0.19F, -0.29F, -0.58F, -0.38F, -0.87F, -0.2F);
                    path.curveTo(4.5F, 5.65F, 4.41F, 6.01F, 4.56F, 6.3F);
                    path.lineTo(6.4F, 9.48F);
                    path.curveTo(3.3F, 11.25F, 1.28F, 14.44F, 1.0F, 18.0F);
                    path.horizontalLineToRelative(22.0F);
                    path.curveTo(22.72F, 14.44F, 20.7F, 11.25F, 17.6F, 9.48F);
                    path.close();
                    path.moveTo(7.0F, 15.25F);
                    path.curveToRelative(-0.69F, 0.0F, -1.25F, -0.56F, -1.25F, -1.25F);
                    path.curveToRelative(0.0F, -0.69F, 0.56F, -1.25F, 1.25F, -1.25F);
                    path.reflectiveCurveTo(8.25F, 13.31F, 8.25F, 14.0F);
                    path.curveTo(8.25F, 14.69F, 7.69F, 15.25F, 7.0F, 15.25F);
                    path.close();
                    path.moveTo(17.0F, 15.25F);
                    path.curveToRelative(-0.69F, 0.0F, -1.25F, -0.56F, -1.25F, -1.25F);
                    path.curveToRelative(0.0F, -0.69F, 0.56F, -1.25F, 1.25F, -1.25F);
                    path.reflectiveCurveToRelative(1.25F, 0.56F, 1.25F, 1.25F);
                    path.curveTo(18.25F, 14.69F, 17.69F, 15.25F, 17.0F, 15.25F);
                    path.close();
                    // The collected path nodes become the icon's only path, and the built vector
                    // is stored in the cache field in the same expression that returns it.
                    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                    return AndroidIcon.cached = builder.build();
                }
            case 1:
                {
                    ImageVector cached = PdfIcon.cached;
                    if (cached != null) {
                        return cached;
                    }
                    ImageVector.Builder builder = VectorBuilder.create("Filled.PictureAsPdf", 24.0F, 24.0F, 24.0F,
                            24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColor fill = xl8.create(ColorValues.BLACK);
                    // This path starts from a PathBuilder that PathStarts.moveThenLine returns
                    // instead of from a new one, and continues from there.
                    PathBuilder path = PathStarts.moveThenLine(20.0F, 2.0F, 8.0F, 2.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(12.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 4.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(11.5F, 9.5F);
                    path.curveToRelative(0.0F, 0.83F, -0.67F, 1.5F, -1.5F, 1.5F);
                    path.lineTo(9.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(7.5F, 13.0F);
                    path.lineTo(7.5F, 7.0F);
                    path.lineTo(10.0F, 7.0F);
                    path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                    path.verticalLineToRelative(1.0F);
                    path.close();
                    path.moveTo(16.5F, 11.5F);
                    path.curveToRelative(0.0F, 0.83F, -0.67F, 1.5F, -1.5F, 1.5F);
                    path.horizontalLineToRelative(-2.5F);
                    path.lineTo(12.5F, 7.0F);
                    path.lineTo(15.0F, 7.0F);
                    path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                    path.verticalLineToRelative(3.0F);
                    path.close();
                    path.moveTo(20.5F, 8.5F);
                    path.lineTo(19.0F, 8.5F);
                    path.verticalLineToRelative(1.0F);
                    path.horizontalLineToRelative(1.5F);
                    path.lineTo(20.5F, 11.0F);
                    path.lineTo(19.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(-1.5F);
                    path.lineTo(17.5F, 7.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(1.5F);
                    path.close();
                    path.moveTo(9.0F, 9.5F);
                    path.horizontalLineToRelative(1.0F);
                    path.verticalLineToRelative(-1.0F);
                    path.lineTo(9.0F, 8.5F);
                    path.verticalLineToRelative(1.0F);
                    path.close();
                    path.moveTo(4.0F, 6.0F);
                    path.lineTo(2.0F, 6.0F);
                    path.verticalLineToRelative(14.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(4.0F, 20.0F);
                    path.lineTo(4.0F, 6.0F);
                    path.close();
                    path.moveTo(14.0F, 11.5F);
                    path.horizontalLineToRelative(1.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.verticalLineToRelative(3.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                    return PdfIcon.cached = builder.build();
                }
            case 2:
                return ArchiveIcon.get();
            case 3:
                return DescriptionIcon.get();
            case 4:
                {
                    // This uses the same cache-then-build pattern as the other inline icons, under
                    // the TableChartIcon field.
                    ImageVector cached = TableChartIcon.cached;
                    if (cached != null) {
                        return cached;
                    }
                    ImageVector.Builder builder = VectorBuilder.create("Filled.TableChart", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColor fill = xl8.create(ColorValues.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(10.0F, 10.02F);
                    path.horizontalLineToRelative(5.0F);
                    path.lineTo(15.0F, 21.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.close();
                    path.moveTo(17.0F, 21.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineToRelative(-9.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.verticalLineToRelative(11.0F);
                    path.close();
                    path.moveTo(20.0F, 3.0F);
                    path.lineTo(5.0F, 3.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(19.0F);
                    path.lineTo(22.0F, 5.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(3.0F, 19.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.lineTo(8.0F, 10.0F);
                    path.lineTo(3.0F, 10.0F);
                    path.verticalLineToRelative(9.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                    return TableChartIcon.cached = builder.build();
                }
            case 5:
                {
                    // This uses the same cache-then-build pattern, under the SlideshowIcon field.
                    ImageVector cached = SlideshowIcon.cached;
                    if (cached != null) {
                        return cached;
                    }
                    ImageVector.Builder builder = VectorBuilder.create("Filled.Slideshow", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColor fill = xl8.create(ColorValues.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(10.0F, 8.0F);
                    path.verticalLineToRelative(8.0F);
                    path.lineToRelative(5.0F, -4.0F);
                    path.lineToRelative(-5.0F, -4.0F);
                    path.close();
                    path.moveTo(19.0F, 3.0F);
                    path.lineTo(5.0F, 3.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(14.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(21.0F, 5.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    PathHelpers.closeMoveLine(path, 19.0F, 19.0F, 5.0F, 19.0F);
                    path.lineTo(5.0F, 5.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.verticalLineToRelative(14.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                    return SlideshowIcon.cached = builder.build();
                }
            case 6:
                {
                    ImageVector cached = TextSnippetIcon.cached;
                    if (cached != null) {
                        return cached;
                    }
                    // Unlike the other inline icons, this one passes true for the boolean argument
                    // of VectorBuilder.create.
                    ImageVector.Builder builder = VectorBuilder.create("AutoMirrored.Filled.TextSnippet", 24.0F, 24.0F,
                            24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColor fill = xl8.create(ColorValues.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(20.41F, 8.41F);
                    path.lineToRelative(-4.83F, -4.83F);
                    path.curveTo(15.21F, 3.21F, 14.7F, 3.0F, 14.17F, 3.0F);
                    path.horizontalLineTo(5.0F);
                    path.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                    path.verticalLineToRelative(14.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineTo(9.83F);
                    path.curveTo(21.0F, 9.3F, 20.79F, 8.79F, 20.41F, 8.41F);
                    path.close();
                    path.moveTo(7.0F, 7.0F);
                    path.horizontalLineToRelative(7.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineTo(7.0F);
                    path.verticalLineTo(7.0F);
                    path.close();
                    path.moveTo(17.0F, 17.0F);
                    path.horizontalLineTo(7.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineTo(17.0F);
                    path.close();
                    path.moveTo(17.0F, 13.0F);
                    path.horizontalLineTo(7.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineTo(13.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                    return TextSnippetIcon.cached = builder.build();
                }
            case 7:
                return CodeIcon.get();
            case 8:
                {
                    // This uses the same cache-then-build pattern, under the AudiotrackIcon field.
                    ImageVector cached = AudiotrackIcon.cached;
                    if (cached != null) {
                        return cached;
                    }
                    ImageVector.Builder builder = VectorBuilder.create("Filled.Audiotrack", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColor fill = xl8.create(ColorValues.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(12.0F, 3.0F);
                    path.verticalLineToRelative(9.28F);
                    path.curveToRelative(-0.47F, -0.17F, -0.97F, -0.28F, -1.5F, -0.28F);
                    path.curveTo(8.01F, 12.0F, 6.0F, 14.01F, 6.0F, 16.5F);
                    path.reflectiveCurveTo(8.01F, 21.0F, 10.5F, 21.0F);
                    path.curveToRelative(2.31F, 0.0F, 4.2F, -1.75F, 4.45F, -4.0F);
                    path.horizontalLineTo(15.0F);
                    path.verticalLineTo(6.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineTo(3.0F);
                    path.horizontalLineToRelative(-7.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                    return AudiotrackIcon.cached = builder.build();
                }
            case 9:
                return VideoIcon.get();
            case 10:
                return ImageIcon.get();
            case 11:
                return DescriptionIcon.get();
            default:
                UnreachableHandler.handle();
                return null;
        }
    }
}
