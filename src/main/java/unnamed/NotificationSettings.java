/*
 * Compose pieces for per-chat notification channel settings, plus some unrelated static helpers.
 * renderChannelList lays out one renderChannelRow per ChatPolicyRow, and each row combines
 * renderScopeIndicator, renderScopeTitle and renderConversationAction. Every composable follows
 * the same restart-group pattern: compute dirty bits, skip when allowed, and hand the restart
 * scope a lambda holding its arguments. The helpers wait on futures while keeping the thread's
 * interrupt status and parse unsigned decimal longs.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.ULong;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class NotificationSettings {

    public static ImageVector dispatcher;

    /**
     * The app's push preferences, as BackgroundTaskCoroutine 1 reads the pending native push registration sync
     * from them (the flag PushPreferences.clearPendingRegistrationSync removes).
     */
    public static PushPreferences get(android.content.Context context) {
        return PushPreferences.forContext(context);
    }
    /** The AutoMirrored NavigateBefore icon, built on first use and kept (ComposableLambdaDispatcher 4, the read-aloud bar's skip-back button). */
    public static ImageVector a;

    /**
     * Renders each entry of categories, which must hold ChatPolicyRow objects, as a row in a
     * top-aligned column; categoryId marks the selected kind, and a null categoryId gives every
     * row isDefaultAll true. Both callbacks go unchanged to every row.
     */
    public static final void renderChannelList(final ArrayList categories, final MessageKind categoryId, final Function1 onCategorySelect, final Function2 onPolicyChange, Composer composer, final int changed) {
        int dirty;
        onCategorySelect.getClass();
        onPolicyChange.getClass();
        composer.startRestartGroup(-143206996);

        dirty = changed;
        // Each parameter owns a three-bit slot in dirty: 4 means changed and 2 means same for the
        // first, then 32/16, 256/128 and 2048/1024. Unlike the other composables here, these
        // comparisons run whatever the caller already put in changed.
        dirty |= composer.changed(categories) ? 4 : 2;
        if (categoryId == null) {
            // A null categoryId is compared as the int -1 in place of an ordinal.
            dirty |= composer.changed(-1) ? 32 : 16;
        } else {
            dirty |= composer.changed(categoryId.ordinal()) ? 32 : 16;
        }
        dirty |= composer.changedInstance(onCategorySelect) ? 256 : 128;
        dirty |= composer.changedInstance(onPolicyChange) ? 2048 : 1024;

        // 1170 is the sum of the 'same' bits 2, 16, 128 and 1024, and bit 1 makes the mask 1171;
        // the test is false only when all four inputs are unchanged and no forced update is
        // flagged, the one case where shouldExecute may skip the body.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            MeasurePolicy policy = ColorProvider.columnPolicy(Arrangement2.top, ColorSchemes.startAlignment, composer, 0);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            Modifier materialized = UiUtils.resolveModifier(composer, Modifier.Companion);
            Constants.defaults.getClass();
            // Layout-node emission: a node is created only while inserting, otherwise the existing
            // one is reused, and the updateIfChanged calls then set its measure policy, local map,
            // composite hash and modifier; endNode must close each startReusableNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.nodeFactory);
            } else {
                composer.useNode();
            }

            CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, composer, policy);
            CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, composer, localMap);
            CoroutineTimeouts.updateIfChanged(Keys.setCompositeHash, composer, Integer.valueOf(compositeHash));
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(Keys.setModifier, composer, materialized);
            composer.startReplaceGroup(1611236765);

            int size = categories.size();
            for (int index = 0; index < size; index++) {
                ChatPolicyRow category = (ChatPolicyRow) categories.get(index);
                // Keying each row's group by its kind's key lets a row keep its remembered state
                // with its kind when the list order changes.
                composer.startMovableGroup(758414047, category.kind.key);
                
                // isSelected holds only for the row whose kind is categoryId; with a null
                // categoryId no row is selected and all rows get isDefaultAll true.
                boolean isSelected = (categoryId == category.kind);
                boolean isDefaultAll = (categoryId == null);
                
                // Shifting left by 3 moves the callback slots into the row's positions:
                // onCategorySelect's 256/128 becomes 2048/1024 (mask 7168) and onPolicyChange's
                // 2048/1024 becomes 16384/8192 (mask 57344). The extra 8 makes the row compare
                // policyEntry with changedInstance; the two booleans are left for the row to
                // compare.
                int shifted = dirty << 3;
                renderChannelRow(category, isSelected, isDefaultAll, onCategorySelect, onPolicyChange, composer, 
                    (shifted & 57344) | 8 | (shifted & 7168));
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, it receives a ScreenContentLambda2 holding the
        // same arguments and the caller's original changed value, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda2(categories, categoryId, onCategorySelect, onPolicyChange, changed, (byte) 6));
        }
    }

    /**
     * Draws a clickable item whose action is an ActionTask built from onCategorySelect and the
     * conversation, and for customizable rows a toggle whose change handler is a MultiStepFunction
     * built from onPolicyChange and the conversation; both objects are remembered and rebuilt only
     * when their inputs change.
     */
    public static final void renderConversationAction(final ChatPolicyRow conversation, final String channelLabel, final boolean isSelected, final boolean isDefaultAll, final boolean isCustomActive, final String customControlLabel, final Function1 onCategorySelect, final Function2 onPolicyChange, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(1346825635);

        // A slot is compared only when its bits in changed are 0; bits the caller already filled
        // are taken as they are. For the conversation, bit 8 selects changedInstance in place of
        // changed.
        dirty = ((changed & 6) == 0) ? (((changed & 8) == 0 ? composer.changed(conversation) : composer.changedInstance(conversation)) ? 4 : 2) | changed : changed;
        dirty |= (changed & 48) == 0 ? (composer.changed(channelLabel) ? 32 : 16) : 0;
        dirty |= (changed & 384) == 0 ? (composer.changed(isSelected) ? 256 : 128) : 0;
        dirty |= (changed & 3072) == 0 ? (composer.changed(isDefaultAll) ? 2048 : 1024) : 0;
        dirty |= (changed & 24576) == 0 ? (composer.changed(isCustomActive) ? 16384 : 8192) : 0;
        dirty |= (196608 & changed) == 0 ? (composer.changed(customControlLabel) ? 131072 : 65536) : 0;
        dirty |= (1572864 & changed) == 0 ? (composer.changedInstance(onCategorySelect) ? 1048576 : 524288) : 0;
        dirty |= (12582912 & changed) == 0 ? (composer.changedInstance(onPolicyChange) ? 8388608 : 4194304) : 0;

        // 4793490 is the sum of the eight 'same' bits, 2 through 4194304; adding bit 1 gives the
        // mask 4793491.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            // The selected row's own item is disabled, so tapping an already selected kind does
            // nothing.
            boolean enabled = !isSelected;
            String str = "open-conversation-notification-".concat(conversation.kind.key);
            Modifier conversationModifier = ChatSupport.withTag(Modifier.Companion, str);
            
            // The conversation counts as changed if its slot reads 4, or if bit 8 asks for an
            // instance check and changedInstance sees a new object; either forces new remembered
            // callbacks.
            boolean shouldClear = (dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(conversation));
            Object cached = composer.rememberedValue();
            Object marker = EmptySlot.MARKER;
            
            // 3670016 masks onCategorySelect's slot and 1048576 is its 'changed' value, so the
            // ActionTask is rebuilt when that callback or the conversation changed, or when the
            // slot still holds EmptySlot.MARKER on first composition.
            if ((dirty & 3670016) == 1048576 || shouldClear || cached == marker) {
                cached = new ActionTask(onCategorySelect, conversation, (byte) 21);
                composer.updateRememberedValue(cached);
            }
            
            ListRows.clickableItem((Function0) cached, conversationModifier, enabled, null, null, ComposableLambdaFactory.composable(-453759423, new SettingsPreviewLambda(channelLabel, (byte) 19), composer), composer, 1572864, 56);

            if (conversation.customizable) {
                composer.startReplaceGroup(-300809255);
                
                Object modifierActionCached = composer.rememberedValue();
                // The modifier lambda depends only on customControlLabel, so it is rebuilt when
                // that slot reads 131072 or nothing is cached yet.
                if ((dirty & 458752) == 131072 || modifierActionCached == marker) {
                    modifierActionCached = new ActionDispatcher5(customControlLabel, (byte) 28);
                    composer.updateRememberedValue(modifierActionCached);
                }
                Modifier customControlModifier = ModifierExtensions.applyContentModifierWithFlag(Modifier.Companion, false, (Function1) modifierActionCached);
                
                boolean shouldClearCustom = (dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(conversation));
                Object onCustomCached = composer.rememberedValue();
                if ((dirty & 29360128) == 8388608 || shouldClearCustom || onCustomCached == marker) {
                    onCustomCached = new MultiStepFunction(onPolicyChange, conversation, (byte) 1);
                    composer.updateRememberedValue(onCustomCached);
                }
                // dirty >> 12 & 14 moves isCustomActive's 16384/8192 down to 4/2, the toggle's
                // first slot, and dirty << 3 & 57344 forwards isDefaultAll's 2048/1024 bits as
                // 16384/8192.
                Toggles.toggle(isCustomActive, (Function1) onCustomCached, customControlModifier, isDefaultAll, null, composer, (dirty >> 12 & 14) | (dirty << 3 & 57344), 104);
                composer.endReplaceGroup();
            } else {
                // This branch opens an empty group under its own key, so flipping customizable
                // swaps groups instead of reusing the toggle's slots.
                composer.startReplaceGroup(-300551521);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConversationActionRestart(conversation, channelLabel, isSelected, isDefaultAll, isCustomActive, customControlLabel, onCategorySelect, onPolicyChange, changed));
        }
    }

    /**
     * Lays out one channel row, full width with 16 between children and vertically centred: the
     * scope indicator, a weighted title column and the conversation action. As renderChannelList
     * calls it, the second argument says whether this row's kind is selected and the third whether
     * no kind is selected.
     */
    public static final void renderChannelRow(final ChatPolicyRow policyEntry, final boolean isCustomActive, final boolean isFirst, final Function1 onCategorySelect, final Function2 onPolicyChange, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-124374295);

        dirty = ((changed & 6) == 0) ? (((changed & 8) == 0 ? composer.changed(policyEntry) : composer.changedInstance(policyEntry)) ? 4 : 2) | changed : changed;
        dirty |= (changed & 48) == 0 ? (composer.changed(isCustomActive) ? 32 : 16) : 0;
        dirty |= (changed & 384) == 0 ? (composer.changed(isFirst) ? 256 : 128) : 0;
        dirty |= (changed & 3072) == 0 ? (composer.changedInstance(onCategorySelect) ? 2048 : 1024) : 0;
        dirty |= (changed & 24576) == 0 ? (composer.changedInstance(onPolicyChange) ? 16384 : 8192) : 0;

        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            final boolean isCustom = (policyEntry.scope == ChannelPolicy.CUSTOM_FOR_THIS_CHAT);
            int labelRes;
            // Kind ordinals 0 to 7 map to channel name strings; any other ordinal goes to
            // ErrorReporter2.noMatch and the method returns without drawing.
            switch (policyEntry.kind.ordinal()) {
                case 0: labelRes = R.string.notification_channel_direct_messages; break;
                case 1: labelRes = R.string.notification_channel_group_messages; break;
                case 2: labelRes = R.string.notification_channel_mentions; break;
                case 3: labelRes = R.string.notification_channel_reactions; break;
                case 4: labelRes = R.string.notification_channel_invites; break;
                case 5: labelRes = R.string.notification_channel_group_membership; break;
                case 6: labelRes = R.string.notification_channel_agent_activity; break;
                case 7: labelRes = R.string.notification_channel_app_updates; break;
                default: ErrorReporter2.noMatch(); return;
            }
            
            String channelLabel = NotificationUiHelpers.getStringRes(labelRes, composer);
            String customControlLabel = NotificationUiHelpers.getFormattedStringRes(R.string.notification_custom_for_chat_control, new Object[]{channelLabel}, composer);
            
            Modifier rowModifier = ChatSupport.withTag(PaddingModifiers.heightBounds(PaddingModifiers.fillWidth(Modifier.Companion, 1.0f), 64.0f, 0.0f, 2), "conversation-notification-category-".concat(policyEntry.kind.key));
            rowModifier = xp2.d0(rowModifier, 16.0f, 8.0f);
            
            androidx.compose.ui.Alignment.Vertical alignment = Alignments.centerVertically;
            MeasurePolicy policy = ny7.a(Arrangement2.spacedBy(16.0f), alignment, composer, 48);
            
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiUtils.resolveModifier(composer, rowModifier);
            Constants.defaults.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.nodeFactory);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, composer, policy);
            CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, composer, localMap);
            CoroutineTimeouts.updateIfChanged(Keys.setCompositeHash, composer, Integer.valueOf(compositeHash));
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(Keys.setModifier, composer, materialized);

            // (dirty >> 3) & 14 moves the second parameter's 32/16 bits down to 4/2, the
            // indicator's only slot.
            renderScopeIndicator((dirty >> 3) & 14, composer, isCustomActive); 
            
            Modifier titleModifier = new LayoutWeightElement(1.0f, true);
            renderScopeTitle(channelLabel, isCustom, titleModifier, composer, 0);
            
            // The action's slots are rebuilt from dirty: slot 0 is copied with bit 8 for an
            // instance check, << 3 moves the booleans from 32/16 and 256/128 to 256/128 and
            // 2048/1024, and << 9 moves the callbacks to 1048576/524288 and 8388608/4194304. The
            // slots for channelLabel, isCustom and customControlLabel stay 0, so the action
            // compares those itself.
            renderConversationAction(policyEntry, channelLabel, isCustomActive, isFirst, isCustom, customControlLabel, onCategorySelect, onPolicyChange, composer, (dirty & 14) | 8 | ((dirty << 3) & 896) | ((dirty << 3) & 7168) | ((dirty << 9) & 3670016) | ((dirty << 9) & 29360128));
            
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope event = composer.endRestartGroup();
        if (event != null) {
            event.updateScope(new ChannelRowRestart(policyEntry, isCustomActive, isFirst, onCategorySelect, onPolicyChange, changed));
        }
    }

    /**
     * A centred box of square size 24 that shows PlayerSetup.progress when isSelected, and
     * otherwise the primary app icon tinted with the theme's secondary content colour; the changed
     * value comes first among the parameters.
     */
    public static final void renderScopeIndicator(final int changed, Composer composer, final boolean isSelected) {
        int dirty;
        composer.startRestartGroup(-1071404531);

        dirty = ((changed & 6) == 0) ? (composer.changed(isSelected) ? 4 : 2) | changed : changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier layoutModifier = PaddingModifiers.squareSize(Modifier.Companion, 24.0f);
            MeasurePolicy policy = SurfaceBox.boxPolicy(ColorSchemes.center, false);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiUtils.resolveModifier(composer, layoutModifier);

            Constants.defaults.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.nodeFactory);
            } else {
                composer.useNode();
            }

            CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, composer, policy);
            CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, composer, localMap);
            CoroutineTimeouts.updateIfChanged(Keys.setCompositeHash, composer, Integer.valueOf(compositeHash));
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(Keys.setModifier, composer, materialized);

            if (isSelected) {
                composer.startReplaceGroup(-1650435831);
                PlayerSetup.progress(PaddingModifiers.squareSize(e36.X, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1650325285);
                IconComposables.icon(AppIcons.primary(), null, null, ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).colors.secondaryContent, composer, 48, 4);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagIntLambda(isSelected, changed, (byte) 1));
        }
    }

    /**
     * Stacks the label in the title style over a caption, spaced 2 apart, that names the scope:
     * the custom-chat string when isCustomActive, else the default-all-chats string, drawn in the
     * secondary colour.
     */
    public static final void renderScopeTitle(final String label, final boolean isCustomActive, final Modifier modifier, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-1629073161);

        dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(isCustomActive) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            MeasurePolicy policy = ColorProvider.columnPolicy(Arrangement2.spacedBy(2.0f), ColorSchemes.startAlignment, composer, 0);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiUtils.resolveModifier(composer, modifier);

            Constants.defaults.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.nodeFactory);
            } else {
                composer.useNode();
            }

            CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, composer, policy);
            CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, composer, localMap);
            CoroutineTimeouts.updateIfChanged(Keys.setCompositeHash, composer, Integer.valueOf(compositeHash));
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(Keys.setModifier, composer, materialized);

            TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).typography.titleStyle, composer, dirty & 14, 0, 131070);
            
            int scopeRes = isCustomActive ? R.string.notification_scope_custom_chat : R.string.notification_scope_default_all_chats;
            String scopeText = NotificationUiHelpers.getStringRes(scopeRes, composer);
            TextStyle style = ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).typography.captionStyle;
            TextComposables.text(scopeText, null, ((ThemeHolder) composer.consume(ComposeLocals.defaultCjLocal)).colors.secondaryContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelFlagLambda(label, isCustomActive, modifier, changed, (byte) 5));
        }
    }

    /** A future already done with the value (the camera quirk loader's settings read, MultiTask 16, takes its get()). */
    public static Future wrapNullable(Object value) {
        return CompletableFuture.completedFuture(value);
    }

    /**
     * Expects an already completed future: the done flag and a message naming the future go to
     * ChatAppUtils.requireTrueLogged, then the value is fetched through awaitUninterruptibly.
     */
    public static Object requireDoneValue(Future future) throws ExecutionException {
        boolean done = future.isDone();
        String str = "Future was expected to be done, " + future;
        ChatAppUtils.requireTrueLogged(str, done);
        return awaitUninterruptibly(future);
    }

    /**
     * Calls get until it returns or throws something other than InterruptedException; interrupts
     * are absorbed while waiting, and the thread's interrupt flag is set again before returning or
     * rethrowing. Interrupted twice before the value arrives, it still returns the value with the
     * flag set.
     */
    public static Object awaitUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object value = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            } catch (InterruptedException ignored) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Same parsing as parseUnsignedLongOrNull, except that a null result becomes a
     * NumberFormatException quoting the input.
     */
    public static final long parseUnsignedLong(String str) {
        ULong parsed = parseUnsignedLongOrNull(str);
        if (parsed != null) {
            return ULongBoxes.valueOf(parsed);
        }
        throw new NumberFormatException("Invalid number format: '" + str + "'");
    }

    /**
     * Parses decimal digits with one optional leading '+' into an unsigned 64-bit value; empty
     * input, a lone '+', any other sign or non-digit, and values above 2^64 - 1 give null.
     * Character.digit also accepts non-ASCII decimal digits.
     */
    public static final ULong parseUnsignedLongOrNull(String str) {
        int radix = 10;
        ChatEditPolicy.checkRadix(10);
        int length = str.length();
        if (length <= 0) {
            return null;
        }
        int index = 0;
        char charAt = str.charAt(0);
        // Only chars below '0' are checked as a sign, such as '-' or a space; they give null
        // unless the char is '+' with at least one char after it.
        if (charAt < '0') {
            if (length == 1 || charAt != '+') {
                return null;
            }
            index = 1;
        }
        // Conservative overflow bound first; widened to the exact unsigned limit only when exceeded.
        long limit = 512409557603043100L;
        long result = 0;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            long digitValue = digit & 4294967295L;
            // Before each multiply, result must not exceed the bound; the first time it does, the
            // bound widens to (2^64 - 1) / 10 = 1844674407370955161, and any later excess returns
            // null.
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                limit = Long.divideUnsigned(-1L, radix);
                if (Long.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            long shifted = radix * result;
            result = digitValue + shifted;
            // A sum that wraps below shifted means the value passed 2^64 - 1: for
            // "18446744073709551616" the last step has shifted 18446744073709551610, adding 6
            // wraps to 0, and null is returned, while a final 5 fits.
            if (Long.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            index++;
        }
        return ULongBoxes.box(result);
    }
}
