/*
 * Runs as one lazy list item's content, taking the item scope, the composer and the changed flags,
 * and returns Unit. The composer may skip the body when the flags allow it. Otherwise the kind set
 * by the constructor picks a branch. Kind 0 builds a padded column layout node by hand and fills
 * it with the caption text and the preview bubbles. Kind 1 remembers a reset action, keyed on the
 * group id, the accounts and the variant, and hands it to a text button.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The bubble colour screen's two account items around its "My messages" and "Other messages" rows
 * (ScopedAction 3), for the theme variant the screen edits and the chat's group id (null: the
 * account-wide colours). Kind 0 is the preview: the current theme's caption over the two sample
 * bubbles in the colours kept now. Kind 1 is the "Reset to default" button, which clears both
 * colours through ChatBubbleUiKt.saveBubbleColor.
 */
public final class AccountSectionContent implements Function3 {
    /**
     * Set only by the constructor; invoke treats any value other than 0 as the reset button.
     */
    public final byte kind;
    public final ThemeVariant variant;
    public final String groupId;
    public final AccountManager accounts;

    /** Kind 0, the preview. */
    public AccountSectionContent(ThemeVariant variant, String groupId, AccountManager accounts) {
        this.kind = 0;
        this.variant = variant;
        this.groupId = groupId;
        this.accounts = accounts;
    }

    /** Kind 1, the reset button. */
    public AccountSectionContent(String groupId, AccountManager accounts, ThemeVariant variant) {
        // The two constructors take the same types and differ only in argument order, which is how
        // a caller chooses the kind.
        this.kind = 1;
        this.variant = variant;
        this.groupId = groupId;
        this.accounts = accounts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // Dereferences the scope, so a null scope fails here with a NullPointerException; the
        // scope is not used after this.
        itemScope.getClass();
        // With flags 16, (16 & 17) equals 16, so the body may be skipped; flags 17 or 0 give some
        // other value and make it run.
        if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeVariant variant = this.variant;
        String groupId = this.groupId;
        AccountManager accounts = this.accounts;
        switch (this.kind) {
            case 0: {
                Modifier columnModifier = PaddingModifiers.paddingAll(Modifier.Companion, 16.0F);
                MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement2.spacedBy(12.0F), UiKit.START, composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodes.materializeModifier(composer, columnModifier);
                Function0 factory = NodeFactories.CONSTRUCTOR;
                composer.startReusableNode();
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The policy spaces children 12 apart, inside the 16 padding set on the column
                // modifier above.
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                NodeUpdater.initialize(composer);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                // Any variant other than Light or Dark takes the Amoled name.
                int themeName = variant == ThemeVariant.Light ? R.string.theme_light
                        : variant == ThemeVariant.Dark ? R.string.theme_dark : R.string.theme_amoled;
                String caption = ResourceLookup.formattedString(R.string.bubble_color_current_theme,
                        new Object[]{ResourceLookup.string(themeName, composer)}, composer);
                ThemeHolder theme = (ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME);
                TextViews.text(caption, null, theme.colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, theme.typography.small, composer, 0, 0, 131066);
                // The variant's own mode (Light, Dark, Amoled): the colours are kept per variant.
                ThemeMode mode = ThemeMode.valueOf(variant.name());
                // A null group id reads the account-wide colour; otherwise the per-chat colour for
                // this group is read. Either may be null.
                Long mineColor = groupId == null ? accounts.bubbleColor(mode, BubbleSide.Mine)
                        : accounts.chatBubbleColor(BubbleSide.Mine, mode, groupId);
                Long otherColor = groupId == null ? accounts.bubbleColor(mode, BubbleSide.Other)
                        : accounts.chatBubbleColor(BubbleSide.Other, mode, groupId);
                // The final flag is true only for the Amoled variant.
                ChatBubbleUiKt.PreviewBubbles(mineColor, otherColor, variant == ThemeVariant.Amoled, composer, 0);
                // Closes the node opened by startReusableNode, after all of its children are
                // emitted.
                composer.endNode();
                return Unit.INSTANCE;
            }
            default: {
                // The non-short-circuit | makes all three changed checks run on every pass, so
                // each one records its slot. The variant is compared by its ordinal.
                boolean changed = composer.changed(groupId) | composer.changedInstance(accounts) | composer.changed(variant.ordinal());
                Object remembered = composer.rememberedValue();
                // The lambda is rebuilt on first composition or when any key changes, so it never
                // holds a stale group, account or variant.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> {
                        // Saving null for both sides clears the Mine and Other colours.
                        ChatBubbleUiKt.saveBubbleColor(groupId, accounts, variant, BubbleSide.Mine, null);
                        ChatBubbleUiKt.saveBubbleColor(groupId, accounts, variant, BubbleSide.Other, null);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(remembered);
                }
                ActionButtons.textButton((Function0) remembered, null, false, null, null, DescriptionUtils.SPEC_3, composer, 0, 30);
                return Unit.INSTANCE;
            }
        }
    }
}
