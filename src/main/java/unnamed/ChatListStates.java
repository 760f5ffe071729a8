/*
 * Compose UI for the chat list's empty and no-results screens, plus thin wrappers that route the
 * list's loading and error states to shared composables. The two screen functions follow the same
 * pattern. Each opens a restart group, folds parameter-change bits into its mask and skips when
 * nothing changed. Otherwise it emits a padded, centered Box holding a centered Column of icon,
 * text and, for the empty state, an invite button. Each then registers a lambda so the scope can
 * recompose itself. The class also carries color getters over AppColors and a decode entry point
 * that validates a ByteBuffer before handing it to an abstract decodeBuffer.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

import java.nio.ByteBuffer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;

public abstract class ChatListStates {


    /**
     * Shows an icon and one message. A non-empty searchQuery takes precedence over the unread
     * filter, which takes precedence over the plain "no chats" text.
     */
    public static final void noResultsState(String searchQuery, boolean isUnreadFilterActive, Composer composer, int i) {
        searchQuery.getClass();
        composer.startRestartGroup(311277934);
        // Bits 1 and 2 carry searchQuery's state (4 means changed, 2 means unchanged), and bits 16
        // and 32 carry the filter flag's. The incoming i keeps any bits the caller already set.
        int i2 = i | (composer.changed(searchQuery) ? 4 : 2) | (composer.changed(isUnreadFilterActive) ? 32 : 16);
        // (i2 & 19) equals 18 only when both arguments report unchanged and bit 0 is clear. Only
        // then may the body be skipped. For example, 2 | 16 gives 18 and allows a skip, while 4 |
        // 16 gives 20 and forces execution.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier paddedModifier = xp2.c0(PaddingModifiers.fill, 24.0F);
            MeasurePolicy strategy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.center, false);
            int hashInt = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UiUtils.materialize(composer, paddedModifier);
            Constants.uiNode.getClass();
            // Each layout node is reused when recomposing and created only while inserting. The
            // updates that follow set measure policy, composition locals, key hash and modifier on
            // it, and the first node marks itself updated before its modifier is applied.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(Keys.setMeasurePolicy, composer, strategy);
            NodeUpdates.update(Keys.setLocalMap, composer, locals);
            NodeUpdates.update(Keys.setCompositeKeyHash, composer, Integer.valueOf(hashInt));
            NodeUpdates.markUpdated(composer);
            NodeUpdates.update(Keys.setModifier, composer, materializedModifier);
            // The inner column stacks its children 8 dp apart and centers them horizontally.
            MeasurePolicy columnElement = ColumnPolicies.columnPolicy(Arrangement2.spacedBy(8.0f), ColorSchemes.centerHorizontally, composer, 54);
            int rs = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = UiUtils.materialize(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(Keys.setMeasurePolicy, composer, columnElement);
            NodeUpdates.update(Keys.setLocalMap, composer, locals2);
            ComposeNodes.updateKeyHash(rs, composer, Keys.setCompositeKeyHash, composer);
            NodeUpdates.update(Keys.setModifier, composer, materializedModifier2);
            IconComposables.icon(UiUtils.emptyListIcon(), null, PaddingModifiers.size(Modifier.Companion, 40.0f), ((ThemeHolder) composer.consume(ComposeLocals.theme)).colors.mutedColor, composer, 432, 0);
            String result;
            // Each message branch sits in its own replace group with a distinct key, so switching
            // between messages does not confuse the slot table.
            if (searchQuery.length() > 0) {
                composer.startReplaceGroup(884130050);
                int resId = R.string.chat_list_no_results_for;
                Object[] message = {searchQuery};
                result = GeneralUtils.formatString(resId, message, composer);
                composer.endReplaceGroup();
            } else if (isUnreadFilterActive) {
                result = StringFormatter.groupString(composer, 884133270, R.string.chat_list_no_unread, composer, false);
            } else {
                result = StringFormatter.groupString(composer, 884135599, R.string.no_chats_yet, composer, false);
            }
            TextComposables.text(result, null, ((ThemeHolder) composer.consume(ComposeLocals.theme)).colors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.theme)).typography.bodyStyle, composer, 0, 0, 131066);
            // Two endNode calls close the column and then the box, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing read here can trigger recomposition. Otherwise it
        // captures the original i, not i2, together with the arguments, so a restart recomputes
        // the change bits.
        ScopeUpdateScope m = composer.endRestartGroup();
        if (m != null) {
            m.updateScope(new RelayButtonContent(i, searchQuery, isUnreadFilterActive));
        }
    }

    /**
     * Same Box-and-Column shape as noResultsState, with 14 dp spacing, a 48 dp icon, title and
     * hint texts, and a button that runs onInviteClick.
     */
    public static final void emptyChatsState(Function0 onInviteClick, Composer composer, int i) {
        onInviteClick.getClass();
        composer.startRestartGroup(136880742);
        int i2 = i | (composer.changedInstance(onInviteClick) ? 4 : 2);
        // With only one parameter, the mask is 3. The body may be skipped only when the result is
        // 2, meaning onInviteClick is the same instance and bit 0 is clear.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier paddedModifier = xp2.c0(PaddingModifiers.fill, 24.0F);
            MeasurePolicy strategy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.center, false);
            int hashInt = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UiUtils.materialize(composer, paddedModifier);
            Constants.uiNode.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(Keys.setMeasurePolicy, composer, strategy);
            NodeUpdates.update(Keys.setLocalMap, composer, locals);
            NodeUpdates.update(Keys.setCompositeKeyHash, composer, Integer.valueOf(hashInt));
            NodeUpdates.markUpdated(composer);
            NodeUpdates.update(Keys.setModifier, composer, materializedModifier);
            MeasurePolicy columnElement = ColumnPolicies.columnPolicy(Arrangement2.spacedBy(14.0f), ColorSchemes.centerHorizontally, composer, 54);
            int rs = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = UiUtils.materialize(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(Keys.setMeasurePolicy, composer, columnElement);
            NodeUpdates.update(Keys.setLocalMap, composer, locals2);
            ComposeNodes.updateKeyHash(rs, composer, Keys.setCompositeKeyHash, composer);
            NodeUpdates.update(Keys.setModifier, composer, materializedModifier2);
            IconComposables.icon(EmptyIcons.emptyChats(), null, PaddingModifiers.size(e36.X, 48.0f), 0L, composer, 432, 8);
            TextComposables.text(GeneralUtils.getString(R.string.no_chats_yet, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.theme)).typography.titleStyle, composer, 0, 0, 131070);
            TextComposables.text(GeneralUtils.getString(R.string.empty_chats_invite_npub, composer), null, ((ThemeHolder) composer.consume(ComposeLocals.theme)).colors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            EmptyChatsContent aurora = EmptyChatsContent.buttonContent;
            // i2 & 14 forwards onInviteClick's change bits to the button as its first parameter's
            // bits.
            ButtonComposables.button(onInviteClick, null, false, null, null, null, null, null, aurora, composer, (i2 & 14) | 805306368, 510);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope m = composer.endRestartGroup();
        if (m != null) {
            m.updateScope(new SlotLambda(i, onInviteClick));
        }
    }

    /**
     * These getters return AppColors fields unchanged.
     */
    public static long getColorPrimary() {
        return AppColors.primary;
    }

    public static long getColorOnSurface() {
        return AppColors.onSurface;
    }

    public static long getColorSurface() {
        return AppColors.surface;
    }

    public static long getColorOutline() {
        return AppColors.outline;
    }

    public static long getColorBackground() {
        return AppColors.background;
    }

    public static long getColorAccent() {
        return AppColors.accent;
    }

    public static long getColorError() {
        return AppColors.error;
    }

    public static long getColorSecondary() {
        return AppColors.secondary;
    }

    public static long getColorDisabled() {
        return AppColors.disabled;
    }

    public static long getColorHighlight() {
        return AppColors.highlight;
    }

    public static long getColorSuccess() {
        return AppColors.success;
    }

    public static long getColorWarning() {
        return AppColors.warning;
    }

    public static long getColorInfo() {
        return AppColors.info;
    }

    public static long getColorMuted() {
        return AppColors.muted;
    }

    public static long getColorHint() {
        return AppColors.hint;
    }

    /**
     * Requires a non-null buffer positioned at 0 and backed by an array that starts at offset 0.
     * The Preconditions2 check runs before any decoding, so subclasses can index the backing array
     * directly.
     */
    public TimedEntries decode(EntryInput q) {
        ByteBuffer byteBuffer = q.data;
        byteBuffer.getClass();
        Preconditions2.check(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(q, byteBuffer);
    }

    public abstract TimedEntries decodeBuffer(EntryInput q, ByteBuffer byteBuffer);

    /**
     * These three callbacks do nothing by default.
     */
    public void onError(int i, CharSequence charSequence) {
    }

    public void onFailure() {
    }

    public void onResult(ProgressListener listener) {
    }

    /** The chat list's error on the whole screen (ChatListContent's FullScreen mode): ChatEditPolicy.ErrorBlock. */
    public static final void showFullScreenError(String title, ErrorPresentation error, Function0 onRetry, Modifier modifier, Composer composer, int changed, int defaults) {
        // Arguments, including the changed and defaults masks, pass through unchanged.
        ChatEditPolicy.ErrorBlock(title, error, onRetry, modifier, composer, changed, defaults);
    }

    /** The chat list's spinner while its first load runs (ChatListContent): the full-screen loader, LoadingIndicators.FullScreen. */
    public static final void showLoading(int changed, Composer composer) {
        LoadingIndicators.FullScreen(changed, composer);
    }

    /** The chat list's load error inline above or in place of its chats (ChatListContent's Inline mode): the share picker's inline load error, ChatEditPolicy.render. */
    public static final void showInlineError(ErrorPresentation error, Function0 onRetry, Modifier modifier, Composer composer, int changed, int defaults) {
        ChatEditPolicy.render(error, onRetry, modifier, composer, changed, defaults);
    }
}
