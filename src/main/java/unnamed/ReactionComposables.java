/*
 * Compose functions for the reaction UI: a themed bar passed on to ReactionBarLayout, emoji filter
 * tabs, a reactor list filterable by emoji, one reactor row, and a compact pill that summarises a
 * message's reactions. Each function opens a restart group, records in a dirty word whether each
 * argument changed, and then either runs its body or skips to the group end. Afterwards it
 * registers a scope object carrying its arguments so the call can be restarted. Derived lists and
 * callbacks live in the composer's remembered slots and are rebuilt only when the inputs they
 * depend on change.
 */
package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.material3.AlertDialogDefaults;
import androidx.compose.foundation.BorderStroke;

public abstract class ReactionComposables {
    /**
     * The group rejoin invitation dialog's title (GroupRecoveryUi.RejoinInvitationCard hands it to
     * the dialog in its title slot, beside the inviter's text): "Rejoin this group?".
     */
    public static final ComposableLambdaImpl iconLambda =
            new ComposableLambdaImpl(-1374392818, false, new DialogTitleContent(R.string.group_rejoin_title));

    /**
     * flag1 carries the caller's change bits for each argument, and flag2 marks omitted optional
     * arguments: 4 for modifier and 8 for leading.
     */
    public static final void ReactionBar(
        Function0 onTap,
        ComposableLambdaImpl content,
        Modifier modifier,
        Function2 leading,
        Function2 trailing,
        Function2 badge,
        Shape shape,
        long color,
        long color2,
        long color3,
        long color4,
        DialogProperties style,
        Composer composer,
        int flag1,
        int flag2
    ) {
        // The matching endRestartGroup comes after both branches, so the scope at the end is
        // registered whether the body ran or was skipped.
        composer.startRestartGroup(94478519);
        int i;
        // Each argument owns a 3-bit slot in the dirty word. A slot the caller already filled is
        // kept; otherwise composer.changed writes 4 or 2 scaled to the slot, for example 4 or 2
        // for onTap and 32 or 16 for content.
        if ((flag1 & 6) == 0) {
            i = (composer.changed(onTap) ? 4 : 2) | flag1;
        } else {
            i = flag1;
        }
        if ((flag1 & 48) == 0) {
            i |= composer.changed(content) ? 32 : 16;
        }
        // When flag2 marks modifier as omitted, its slot is forced to 384 and the composer is not
        // asked about it.
        int modifierMissing = flag2 & 4;
        Modifier currentModifier;
        if (modifierMissing != 0) {
            i |= 384;
            currentModifier = modifier;
        } else if ((flag1 & 384) == 0) {
            currentModifier = modifier;
            i |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // leading follows the same rule as modifier, with flag2 bit 8 and the fixed slot value
        // 3072.
        int leadingMissing = flag2 & 8;
        Function2 leadingContent;
        if (leadingMissing != 0) {
            i |= 3072;
            leadingContent = leading;
        } else if ((flag1 & 3072) == 0) {
            leadingContent = leading;
            i |= composer.changed(leading) ? 2048 : 1024;
        } else {
            leadingContent = leading;
        }
        int dirty = i | 24576;
        if ((flag1 & 196608) == 0) {
            dirty |= composer.changed(trailing) ? 131072 : 65536;
        }
        if ((flag1 & 1572864) == 0) {
            dirty |= composer.changed(badge) ? 1048576 : 524288;
        }
        // These three high slots get a fixed value whenever the caller left them empty, rather
        // than a composer.changed result.
        if ((flag1 & 12582912) == 0) {
            dirty |= 4194304;
        }
        if ((flag1 & 100663296) == 0) {
            dirty |= 33554432;
        }
        if ((flag1 & 805306368) == 0) {
            dirty |= 268435456;
        }
        DialogProperties currentStyle;
        Shape barShape;
        // 306783378 is the sum of the ten per-slot "same" values, 2 + 16 + 128 + ... + 268435456,
        // and the mask adds bit 0. The body runs if any slot reports a change, which clears its
        // "same" bit, or if bit 0 of dirty is set.
        if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int layoutFlags;
            // When the caller set bit 0 of flag1 and the defaults are still valid, the defaults
            // group is skipped and the passed shape and style are kept.
            if ((flag1 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentStyle = style;
                layoutFlags = dirty & 0x803fffff;
                barShape = shape;
            } else {
                // Otherwise an omitted modifier becomes ModifierCompanion.INSTANCE and an omitted
                // leading becomes null. The shape, the four colours and the style are then taken
                // from theme tokens and a new DialogProperties, replacing whatever was passed in.
                currentModifier = modifierMissing != 0 ? ModifierCompanion.INSTANCE : currentModifier;
                leadingContent = leadingMissing != 0 ? null : leadingContent;
                AlertDialogDefaults defaults = AlertDialogDefaults.INSTANCE;
                barShape = ShapeResolver.resolve(ThemeTokens.extraLargeShape, composer);
                color = ColorResolver.resolve(ThemeTokens.surfaceContainerHighColor, composer);
                color2 = ColorResolver.resolve(ThemeTokens.secondaryColor, composer);
                color3 = ColorResolver.resolve(ThemeTokens.onSurfaceColor, composer);
                color4 = ColorResolver.resolve(ThemeTokens.onSurfaceVariantColor, composer);
                currentStyle = new DialogProperties();
                // 0x803fffff keeps bits 0 to 21 and bit 31 of dirty.
                layoutFlags = dirty & 0x803fffff;
            }
            composer.endDefaults();
            // Bit 0 is cleared before the flags are handed on to ReactionBarLayout.render.
            ReactionBarLayout.render(onTap, content, currentModifier, leadingContent, trailing, badge, barShape, color, color2, color3, color4, currentStyle, composer, layoutFlags & 2147483646, 3456);
        } else {
            // On a skip, the shape and style recorded for the scope are the ones that were passed
            // in.
            composer.skipToGroupEnd();
            barShape = shape;
            currentStyle = style;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When the composer returns a scope, it receives a ReactionBarScope built from the
        // resolved values and the original flag1 and flag2, so a restart replays this call with
        // the same inputs.
        if (scope != null) {
            scope.updateScope(new ReactionBarScope(
                onTap,
                content,
                currentModifier,
                leadingContent,
                trailing,
                badge,
                barShape,
                color,
                color2,
                color3,
                color4,
                currentStyle,
                flag1,
                flag2
            ));
        }
    }

    /**
     * Shows a FilterTabRow whose content gets two remembered states, the frequent emojis derived
     * from emojis and a custom emoji that starts as null, along with the reactions and the three
     * callbacks.
     */
    public static final void ChatFilterTabs(
        List emojis,
        List reactions,
        Function0 onSelect,
        Function1 onFilter,
        Function0 onClear,
        Composer composer,
        int flag1
    ) {
        composer.startRestartGroup(1531132637);
        // Every argument is compared on each pass, and no caller-filled slot is kept here; flag1
        // is simply ORed in.
        int i = flag1
            | (composer.changed(emojis) ? 4 : 2)
            | (composer.changed(reactions) ? 32 : 16)
            | (composer.changed(onSelect) ? 256 : 128)
            | (composer.changed(onFilter) ? 2048 : 1024)
            | (composer.changed(onClear) ? 16384 : 8192);
        // 9362 = 2 + 16 + 128 + 1024 + 8192, one "same" value for each of the five arguments, so
        // the body is skipped only when all five are unchanged and bit 0 is clear.
        if (composer.shouldExecute((i & 9363) != 9362, i & 1)) {
            // True only when slot 0 holds 4, meaning the composer saw a new emojis value on this
            // pass.
            boolean emojisChanged = (i & 14) == 4;
            Object frequentValue$iv = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // The frequent-emoji state is rebuilt through EmojiDefaults.fromList on the first
            // composition or when emojis changes, and is kept across other recompositions.
            if (emojisChanged || frequentValue$iv == empty) {
                List defaultEmojis = EmojiDefaults.DEFAULT_EMOJIS;
                frequentValue$iv = ChatAppUtils.wrapInMutableState(EmojiDefaults.fromList(emojis));
                composer.updateRememberedValue(frequentValue$iv);
            }
            MutableState frequentEmojis$delegate = (MutableState) frequentValue$iv;

            Object nextValue$iv = composer.rememberedValue();
            // The custom-emoji state is created once with null and is not reset when emojis
            // changes.
            if (nextValue$iv == empty) {
                nextValue$iv = ChatAppUtils.wrapInMutableState(null);
                composer.updateRememberedValue(nextValue$iv);
            }
            MutableState customEmoji$delegate = (MutableState) nextValue$iv;

            // (i >> 6 & 14) moves onSelect's slot (128, 256 or 512) into the callee's first slot
            // (2, 4 or 8); a changed onSelect gives 256 >> 6 = 4.
            FilterTabRow.render(
                onSelect,
                new DialogProperties(true, true, false),
                ComposableLambdaFactory.rememberComposableLambda(
                    -418239898,
                    new FilterTabsContent(
                        frequentEmojis$delegate,
                        reactions,
                        onSelect,
                        customEmoji$delegate,
                        onClear,
                        onFilter,
                        (byte) 7
                    ),
                    composer
                ),
                composer,
                (i >> 6 & 14) | 432,
                0
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope is given the raw arguments and flag1 so a restart repeats this call.
            scope.updateScope(new ComposeLambda4(
                emojis,
                reactions,
                onSelect,
                onFilter,
                onClear,
                flag1
            ));
        }
    }

    /**
     * Shows reactions in a ChatFilterHost: a remembered sorted list of grouped entries, an
     * optional emoji filter held in state, and the reactions that pass that filter.
     */
    public static final void ReactionGroupList(
        List reactions,
        AccountManager accounts,
        Function1 onReactorTap,
        Function0 onDismiss,
        Composer composer,
        int flag1
    ) {
        // This alias is the value remembered as the filtered list when no filter is set, so the
        // original list instance is passed on.
        List reactionList = reactions;

        composer.startRestartGroup(-126139989);
        int i = flag1
            | (composer.changed(reactions) ? 4 : 2)
            | (composer.changed(accounts) ? 32 : 16)
            | (composer.changed(onReactorTap) ? 256 : 128)
            | (composer.changed(onDismiss) ? 2048 : 1024);
        // 1170 = 2 + 16 + 128 + 1024, the "same" values for the four arguments; together with bit
        // 0 this decides whether the body runs.
        if (composer.shouldExecute((i & 1171) != 1170, i & 1)) {
            boolean reactionsChanged = (i & 14) == 4;
            Object selectedEmoji$delegate$iv = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            String localPubkeyHex = null;
            // The selected emoji is reset to null, which means no filter, whenever reactions
            // changes, so a filter chosen for an earlier list does not carry over.
            if (reactionsChanged || selectedEmoji$delegate$iv == empty) {
                selectedEmoji$delegate$iv = ChatAppUtils.wrapInMutableState(null);
                composer.updateRememberedValue(selectedEmoji$delegate$iv);
            }
            MutableState selectedEmoji$delegate = (MutableState) selectedEmoji$delegate$iv;

            // localPubkeyHex stays null when findAccountByLabel returns no account, and the
            // content then receives null.
            AccountSummaryFfi localAccount = accounts.findAccountByLabel();
            if (localAccount != null) {
                localPubkeyHex = localAccount.getAccountIdHex();
            }

            Object sortedValue$iv = composer.rememberedValue();
            if (reactionsChanged || sortedValue$iv == empty) {
                Map grouped = ComposableLambdaFactory.buildMap(new ObjectHolder(reactions, (byte) 0));
                int size = grouped.size();
                // Turn the grouped map into a list of key/value pairs.
                List entries = EmptyList.INSTANCE;
                // An empty map leaves EmptyList. A single entry becomes a singleton list.
                // Otherwise an ArrayList sized to the map is filled, with the first entry added
                // before the loop because the iterator has already consumed it.
                if (size != 0) {
                    Iterator iterator = grouped.entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry first = (Map.Entry) iterator.next();
                        if (iterator.hasNext()) {
                            ArrayList pairs = new ArrayList<>(grouped.size());
                            entries = pairs;
                            pairs.add(new Pair(first.getKey(), first.getValue()));
                            do {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                pairs.add(new Pair(entry.getKey(), entry.getValue()));
                            } while (iterator.hasNext());
                        } else {
                            entries = ArithmeticGuard.singletonList(new Pair(first.getKey(), first.getValue()));
                        }
                    }
                }
                SortComparator2 comparator = new SortComparator2((byte) 2);
                // The sorted list is recomputed only when reactions changes, so picking a filter
                // does not re-sort it.
                sortedValue$iv = ListUtils.sortedWith(entries, new SortComparator3(comparator, (byte) 22));
                composer.updateRememberedValue(sortedValue$iv);
            }
            List sortedReactors = (List) sortedValue$iv;

            String emojiFilter = (String) selectedEmoji$delegate.getValue();

            // Non-short-circuit | makes composer.changed(emojiFilter) run on every pass, so the
            // composer always records the current filter even when reactionsChanged alone would
            // already force a recompute.
            boolean shouldRecomputeFiltered = composer.changed(emojiFilter) | reactionsChanged;

            Object nextValue$iv = composer.rememberedValue();
            if (shouldRecomputeFiltered || nextValue$iv == empty) {
                String filterValue = (String) selectedEmoji$delegate.getValue();
                // A null filter reuses the full list. Otherwise only participants whose emoji
                // equals the filter are kept. For emojis [A, B, A] and filter A, two items remain.
                if (filterValue != null) {
                    ArrayList matching = new ArrayList<>();
                    nextValue$iv = matching;
                    Iterator iterator = reactions.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (UiUtils.equalsNullSafe(((ReactionParticipant) item).emoji, filterValue)) {
                            matching.add(item);
                        }
                    }
                } else {
                    nextValue$iv = reactionList;
                }
                composer.updateRememberedValue(nextValue$iv);
            }
            List filteredReactors = (List) nextValue$iv;

            // (i >> 6 & 112) moves onDismiss's slot (1024, 2048 or 4096) to 16, 32 or 64, the
            // callee's second slot, where onDismiss is passed. The content receives the filtered,
            // sorted and full lists along with the filter state so it can change the filter.
            ChatFilterHost.render(
                true,
                onDismiss,
                FilterDefaults.DEFAULT,
                null,
                ComposableLambdaFactory.rememberComposableLambda(
                    -278483710,
                    new ReactionGroupListContent(
                        filteredReactors,
                        localPubkeyHex,
                        accounts,
                        onReactorTap,
                        selectedEmoji$delegate,
                        sortedReactors,
                        reactions,
                        (byte) 0
                    ),
                    composer
                ),
                composer,
                (i >> 6 & 112) | 24966,
                8
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays the call with the same four arguments and flag1.
            scope.updateScope(new ScreenContentLambda2(
                reactions,
                accounts,
                onReactorTap,
                onDismiss,
                flag1,
                (byte) 24
            ));
        }
    }

    /**
     * Lays out one reactor as a clickable row made of an avatar, a weighted column with the name
     * and an optional hint, and the emoji at the end.
     */
    public static final void ReactionReactorItem(
        ReactionParticipant participant,
        AccountManager accounts,
        boolean isLocal,
        Function0 onTap,
        Composer composer,
        int flag1
    ) {
        composer.startRestartGroup(155279756);
        int i = flag1
            | (composer.changed(participant) ? 4 : 2)
            | (composer.changed(accounts) ? 32 : 16)
            | (composer.changed(isLocal) ? 256 : 128)
            | (composer.changed(onTap) ? 2048 : 1024);
        // 1170 covers the four arguments' "same" values, as in ReactionGroupList.
        if (composer.shouldExecute((i & 1171) != 1170, i & 1)) {
            Modifier roundedModifier = UiUtils.withCorners(
                PaddingModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                DpFactory.ofDp(14.0f)
            );

            // Slot tests for the last two arguments: isLocal changed when its slot reads 256, and
            // onTap when its slot reads 2048.
            boolean changedFlags = (i & 896) == 256 | (i & 7168) == 2048;
            // The click callback is rebuilt when participant, accounts, isLocal or onTap changed,
            // so the remembered ReactorItemClick never holds values from an older pass.
            boolean changedAny = (i & 14) == 4 | ((i & 112) == 32 || composer.changed(accounts)) | changedFlags;

            Object clickLambda = composer.rememberedValue();
            if (changedAny || clickLambda == EmptySlot.VALUE) {
                ReactorItemClick tapAction = new ReactorItemClick(
                    isLocal,
                    onTap,
                    accounts,
                    participant,
                    (byte) 3
                );
                composer.updateRememberedValue(tapAction);
                clickLambda = tapAction;
            }

            // The padding is applied after clickable, so it sits inside the clickable, full-width,
            // rounded area rather than around it.
            Modifier mods = Paddings.padding(
                IntUtils.clickable(
                    roundedModifier,
                    false,
                    null,
                    null,
                    (Function0) clickLambda,
                    15
                ),
                4.0f,
                8.0f
            );

            // Children are spaced 12 apart and aligned through ColorSchemes.verticalAlignment.
            MeasurePolicy rowMeasurePolicy = RowLayouts.rowPolicy(
                new SpacedArrangement(
                    12.0f,
                    true,
                    new Logger2((byte) 6)
                ),
                ColorSchemes.verticalAlignment,
                composer,
                54
            );

            // The key hash and the local map are read before the node is started, so they describe
            // this row's position.
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            Modifier rowModifier = UiUtils.withComposedModifierGroup(
                composer,
                mods
            );

            composer.startReusableNode();

            // A node is created on the first composition and reused afterwards. The
            // updateIfChanged calls that follow write the measure policy, locals, hash and
            // modifier only when a value differs.
            boolean inserting = composer.getInserting();
            Function0 nodeKey = ComposeKeys.nodeKey;
            if (inserting) {
                composer.createNode(nodeKey);
            } else {
                composer.useNode();
            }

            Function2 modifierKey = Keys.setMeasurePolicy;
            CoroutineTimeouts.updateIfChanged(modifierKey, composer, rowMeasurePolicy);
            Function2 densityKey = Keys.densityKey;
            CoroutineTimeouts.updateIfChanged(densityKey, composer, localMap);
            Integer boxedHash = currentCompositeKeyHash;
            Function2 measurePolicyKey = Keys.setCompositeKeyHash;
            CoroutineTimeouts.updateIfChanged(measurePolicyKey, composer, boxedHash);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            Function2 compositionLocalsKey = Keys.compositionLocalsKey;
            CoroutineTimeouts.updateIfChanged(compositionLocalsKey, composer, rowModifier);

            String reactorPubkey = participant.sender;
            String reactorKey = participant.sender;
            // The avatar gets the sender's resolved display name, the sender as its key, size 44
            // and the contact name from accounts.
            AvatarKt.Avatar(
                accounts.resolveDisplayName3(reactorPubkey),
                reactorKey,
                44.0f,
                accounts.getContactName(reactorKey),
                null,
                composer,
                384,
                16
            );

            // The weight of 1 with fill true lets the column take the row's remaining width, which
            // pushes the emoji to the end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColorProvider.columnPolicy(
                Arrangement2.centerVertically,
                ColorSchemes.labelColorScheme,
                composer,
                0
            );

            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();

            Modifier columnModifier = UiUtils.withComposedModifierGroup(
                composer,
                weight
            );

            // Repeats the node setup for the column nested inside the row; the column uses the
            // same node factory and setters.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeKey);
            } else {
                composer.useNode();
            }

            CoroutineTimeouts.updateIfChanged(modifierKey, composer, columnPolicy);
            CoroutineTimeouts.updateIfChanged(densityKey, composer, columnLocalMap);
            Formatter2.setCompositeKeyHash(
                columnHash,
                composer,
                measurePolicyKey,
                composer
            );
            CoroutineTimeouts.updateIfChanged(compositionLocalsKey, composer, columnModifier);

            String displayName;
            // The local user is shown with the R.string.you resource. The other branch opens and
            // closes an empty group with its own key, so the two branches leave different group
            // structures.
            if (isLocal) {
                displayName = StringFormatter.stringResource(composer, 178823586, R.string.you, composer, false);
            } else {
                composer.startReplaceableGroup(178824965);
                composer.endReplaceableGroup();
                displayName = accounts.resolveDisplayName3(reactorKey);
            }

            ProvidableCompositionLocal themeLocal = ComposeLocals.defaultCjLocal;
            TextComposables.renderText(
                displayName,
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                ((ThemeHolder) composer.consume(themeLocal)).typography.titleStyle,
                composer,
                0,
                24960,
                110590
            );

            // The tap-to-remove hint appears only under the local user's own reaction and uses the
            // muted text colour; the else branch again adds an empty keyed group.
            if (isLocal) {
                composer.startReplaceableGroup(1248838129);
                String contactName = NotificationUiHelpers.getStringRes(R.string.reaction_tap_to_remove, composer);

                TextStyle labelStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.captionStyle;
                TextComposables.renderText(
                    contactName,
                    null,
                    ((ThemeHolder) composer.consume(themeLocal)).colors.mutedText,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    labelStyle,
                    composer,
                    0,
                    0,
                    131066
                );
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1249077852);
                composer.endReplaceableGroup();
            }

            // This endNode closes the column; the emoji text below is therefore the row's last
            // child, and the final endNode closes the row.
            composer.endNode();

            TextComposables.renderText(
                participant.emoji,
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ((ThemeHolder) composer.consume(themeLocal)).typography.displayStyle,
                composer,
                0,
                0,
                131070
            );

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays the call with the same four arguments and flag1.
            scope.updateScope(new AccountRowWrapper(
                participant,
                accounts,
                isLocal,
                onTap,
                flag1
            ));
        }
    }

    /**
     * Draws a pill summarising up to four reaction emojis and the total count, styled by whether
     * the current user reacted, and clickable only when flag2 is true.
     */
    public static final void ReactorsPreview(
        List reactions,
        boolean flag1,
        Color emojiStrip,
        boolean flag2,
        Function0 onTap,
        Modifier modifier,
        Composer composer,
        int flag3
    ) {
        composer.startRestartGroup(-2028003020);
        int i;
        // Only arguments whose slot the caller left empty are compared; slots the caller supplied
        // are kept from flag3.
        if ((flag3 & 6) == 0) {
            i = ((((flag3 & 8) == 0) ? composer.changed(reactions) : composer.changed(reactions)) ? 4 : 2) | flag3;
        } else {
            i = flag3;
        }
        if ((flag3 & 48) == 0) {
            i |= composer.changed(flag1) ? 32 : 16;
        }
        if ((flag3 & 384) == 0) {
            i |= composer.changed(emojiStrip) ? 256 : 128;
        }
        if ((flag3 & 3072) == 0) {
            i |= composer.changed(flag2) ? 2048 : 1024;
        }
        if ((flag3 & 24576) == 0) {
            i |= composer.changed(onTap) ? 16384 : 8192;
        }
        if ((flag3 & 196608) == 0) {
            i |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 74898 is the sum of the six "same" values, 2 + 16 + 128 + 1024 + 8192 + 65536.
        if (composer.shouldExecute((i & 74899) != 74898, i & 1)) {
            boolean reactedByMe = false;
            // reactedByMe becomes true at the first item with reactedByMe set and stays false for
            // an empty list.
            if (!reactions.isEmpty()) {
                Iterator iterator = reactions.iterator();
                while (iterator.hasNext()) {
                    if (((ReactionItem) iterator.next()).reactedByMe) {
                        reactedByMe = true;
                        break;
                    }
                }
            }

            // Each count is widened to long before it is added, so the sum cannot wrap an int.
            // Counts of 3, 1 and 2 give 6.
            Iterator countIterator = reactions.iterator();
            long totalCount = 0L;
            while (countIterator.hasNext()) {
                totalCount += (long) ((ReactionItem) countIterator.next()).count;
            }

            // Only the first four reactions go into the emoji string, but totalCount still
            // includes every reaction.
            List firstReactions = ListUtils.take(reactions, 4);
            Object labelFunction = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // The label function depends on no input, so it is created once and reused.
            if (labelFunction == empty) {
                labelFunction = new ReactorLabelFunction((byte) 16);
                composer.updateRememberedValue(labelFunction);
            }
            String shortEmojis = ListUtils.joinToString(
                firstReactions,
                "",
                null,
                null,
                (Function1) labelFunction,
                30
            );
            ReactionSummary summary = new ReactionSummary(shortEmojis, totalCount);

            String contentDescription = NotificationUiHelpers.getStringRes(R.string.view_reactors, composer);

            // The semantics lambda is rebuilt only when reactedByMe changes.
            boolean reactedChanged = composer.changed(reactedByMe);
            Object semanticsLambda = composer.rememberedValue();
            if (reactedChanged || semanticsLambda == empty) {
                semanticsLambda = new SwitchLambda((byte) 8, reactedByMe);
                composer.updateRememberedValue(semanticsLambda);
            }
            Modifier pillModifier = UiUtils.withCorners(
                ModifierExtensions.applyContentModifierWithFlag(
                    modifier,
                    false,
                    (Function1) semanticsLambda
                ),
                DpFactory.ofInt(50)
            );

            Modifier plainModifier = Modifier.Companion;
            // The clickable, which carries the view_reactors description, is chained only when
            // flag2 is true; otherwise a plain Modifier is added, which leaves the pill unchanged.
            Modifier finalModifier = pillModifier.then(
                flag2
                    ? IntUtils.clickable(plainModifier, false, contentDescription, fx7.box(0), onTap, 9)
                    : plainModifier
            );

            RoundedCornerShape pillShape = DpFactory.ofInt(50);
            ProvidableCompositionLocal themeLocal = ComposeLocals.defaultCjLocal;
            ColorPalette colors = ((ThemeHolder) composer.consume(themeLocal)).colors;
            composer.startReplaceableGroup(-1135991811);

            long containerColor;
            // With isLocalEnabled on, the container blends onSurface at 0.1 alpha with
            // ColorUtils.unset for the user's own reaction and is unset otherwise. With it off,
            // the container is highlightContainer or plainContainer.
            if (CompositionDefaults.isLocalEnabled(composer) && reactedByMe) {
                containerColor = ComposeUtils4.blendColors(
                    ColorUtils.withAlpha(colors.onSurface, 0.1f),
                    ColorUtils.unset
                );
            } else {
                containerColor = CompositionDefaults.isLocalEnabled(composer)
                    ? ColorUtils.unset
                    : (reactedByMe ? colors.highlightContainer : colors.plainContainer);
            }

            composer.endReplaceableGroup();

            ColorPalette contentColors = ((ThemeHolder) composer.consume(themeLocal)).colors;
            // The content colour is onSurface with isLocalEnabled on, and otherwise
            // highlightContent only for the user's own reaction.
            long preferredColor = CompositionDefaults.isLocalEnabled(composer)
                ? contentColors.onSurface
                : (reactedByMe ? contentColors.highlightContent : contentColors.onSurface);

            ColorPalette borderColors = ((ThemeHolder) composer.consume(themeLocal)).colors;
            Color defaultColor;

            // Outside isLocalEnabled, defaultColor stays null, so the stroke falls back to the
            // outline colour. Inside it, the stroke comes from emojiStrip when it is given, else
            // from accent when flag1 is true, else from onSurface at 0.7 alpha.
            if (CompositionDefaults.isLocalEnabled(composer)) {
                long colorValue = emojiStrip != null
                    ? dl1.a(emojiStrip)
                    : flag1
                        ? borderColors.accent
                        : ColorUtils.withAlpha(borderColors.onSurface, 0.7f);

                defaultColor = dl1.box(colorValue);
            } else {
                defaultColor = null;
            }

            float borderWidth;
            // The user's own reaction gets a 2-wide border, and others get a width of 1.
            if (reactedByMe) {
                borderWidth = 2.0f;
            } else {
                borderWidth = 1.0f;
            }
            long strokeColor;
            if (defaultColor != null) {
                strokeColor = dl1.a(defaultColor);
            } else {
                strokeColor = borderColors.outline;
            }

            BorderStroke border = Borders.of(strokeColor, borderWidth);
            // The fifth argument is 0 when isLocalEnabled is on and 1 otherwise. The content
            // lambda gets the summary with the joined emojis and the total.
            SurfaceBox2.surface(
                finalModifier,
                pillShape,
                containerColor,
                preferredColor,
                CompositionDefaults.isLocalEnabled(composer) ? 0.0f : 1.0f,
                0.0f,
                border,
                ComposableLambdaFactory.rememberComposableLambda(
                    857954255,
                    new AccountSettingsProvider(summary, (byte) 23),
                    composer
                ),
                composer,
                12582912,
                32
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays the call with all six arguments and flag3.
            scope.updateScope(new ReactorsPreviewScope(
                reactions,
                flag1,
                emojiStrip,
                flag2,
                onTap,
                modifier,
                flag3
            ));
        }
    }

    /**
     * Passes the trimmed text and Locale.ROOT to formatLowerCase, so the result does not depend on
     * the device locale. An empty result becomes null, so input that trims to nothing gives null
     * rather than "".
     */
    public static final String normalizeOrNull(String str) {
        String trimmed = StringUtils.trim(str).toString();
        Locale root = Locale.ROOT;
        String normalized = Formatter2.formatLowerCase(
            root,
            trimmed,
            root
        );
        return normalized.length() > 0 ? normalized : null;
    }
}
