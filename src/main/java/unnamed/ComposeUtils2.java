/*
 * Composable bubbles for reactions and message targets, plus one-line pass-throughs to
 * Notification getters and two ViewConfiguration reads. ReactionBubble and MessageReaction share
 * one path: build change flags, resolve the shape (an 18.0F rounded corner unless defaults are
 * skipped), animate a highlight value from selected, and chain the caller's modifier, an optional
 * highlight node and highlightModifier. They then hand the colours, border and wrapped content to
 * SurfaceBox2.surface. ReactionsRow remembers its content lambda keyed on expanded and content.
 * Each composable closes its restart group by registering a scope object that holds its arguments,
 * so the runtime can call it again with them on its own.
 */
package unnamed;

import android.view.ViewConfiguration;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.CornerBasedShape;

public abstract class ComposeUtils2 {
    /**
     * Built once at class load and shared by every reader of this field.
     */
    public static final SpacedArrangement DefaultSize = new SpacedArrangement(6.0F, true, new Logger2((byte) 6));
    /**
     * Callers pass the Compose change bitmask in changed, with 3 bits per parameter starting at
     * bit 1. The shape argument is treated as defaulted unless bit 0 of changed is set and the
     * composer is not skipping.
     */
    public static final void ReactionBubble(ReactionData reaction, boolean selected, boolean outlined, boolean labeled, String label, boolean expanded, Modifier modifier, Modifier contentModifier, Shape shape, ComposableLambdaImpl content, ComposableLambdaImpl trailingContent, Composer composer, int changed) {
        Long container = reaction.highlightColor;
        // Throws NullPointerException for a null label before any group is started, so a bad call
        // leaves the composer untouched.
        label.getClass();
        composer.startRestartGroup(-61857482);
        // Change flags for every parameter; the shape bit is always marked as default
        int dirty = changed | (composer.changed(reaction) ? 0x4 : 0x2) | (composer.changed(selected) ? 0x20 : 0x10)
                | (composer.changed(outlined) ? 0x100 : 0x80) | (composer.changed(labeled) ? 0x800 : 0x400)
                | (composer.changed(label) ? 0x4000 : 0x2000) | (composer.changed(expanded) ? 0x20000 : 0x10000)
                | (composer.changed(modifier) ? 0x100000 : 0x80000)
                | (composer.changed(contentModifier) ? 0x800000 : 0x400000) | 0x2000000;
        Shape resolvedShape;
        // The body runs unless the masked flags equal 0x12492492, the pattern in which each masked
        // parameter slot holds its "same" bit (2) and bit 0 is clear. A single parameter reported
        // as changed (4 instead of 2) breaks the match and forces a run.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            // When bit 0 of changed is set and the composer is not skipping, the defaults group is
            // skipped and the caller's shape is kept. In every other case the default rounded
            // shape replaces whatever shape was passed.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // 0xf1ffffff clears bits 25–27, the shape slot, so the flags used afterwards no
                // longer carry the forced shape bit.
                defaultsDirty = dirty & 0xf1ffffff;
                resolvedShape = shape;
            } else {
                CornerBasedShape mediaDpShape = DpFactory.roundedCorner(18.0F);
                defaultsDirty = dirty & 0xf1ffffff;
                resolvedShape = mediaDpShape;
            }
            composer.endDefaults();

            // Animates toward 1 when selected and toward 0 otherwise. The highlight node reads the
            // resulting State, so toggling selection fades the highlight instead of snapping it.
            float target = selected ? 1.0F : 0.0F;
            State highlightAnimation = AnimationUtils.animateTarget(target, ComposeMath.createScrollSpec(300, 6, null), "mediaTargetHighlight", composer, 3120, 20);
            long themeColor = ((AppTheme) composer.consume(ComposeLocals.localTheme)).colors.highlightColor;
            // The reaction's own highlight colour wins over the theme colour whenever it is
            // non-null.
            long color = container != null ? ComposeMath.shiftLeft32(container.longValue()) : themeColor;
            Modifier base = Arrangement.Default;
            Modifier highlight;
            // A disabled reaction gets the bare base modifier with no highlight node, so selection
            // has no visible highlight for it.
            if (!reaction.isDisabled) {
                DictationProviderCheck highlightNode = new DictationProviderCheck(highlightAnimation, container, color);
                highlight = ComposableLambdaFactory.composedWithLambda(base, highlightNode);
            } else {
                highlight = base;
            }
            Modifier labelModifier = highlightModifier(labeled, label, reaction.highlightTint, CompositionDefaults.isLocalEnabled(composer));
            // The caller's modifier comes first, then the highlight, then the label modifier, so
            // the caller's sizing and padding apply outside both.
            Modifier combined = modifier.then(highlight).then(labelModifier);
            long startColor = ComposeMath.shiftLeft32(reaction.startColor);
            long endColor = ComposeMath.shiftLeft32(reaction.endColor);
            Long highlightColor = reaction.highlightColor;
            boolean disabled = reaction.isDisabled;
            // Shifts the outlined slot (bits 7–9) down three bits into bits 4–6 and drops
            // everything else. For example, a changed outlined flag of 0x100 becomes 0x20.
            int borderFlags = defaultsDirty >> 3 & 0x70;

            BorderStroke border = MessageComposeUtils.resolveHighlightBackground(outlined, highlightColor, disabled, composer, borderFlags | 0x6, 0);
            float elevation = (outlined ? 1.0F : 0.0F);
            // Bundles expanded, both content lambdas and contentModifier into the surface's
            // content. The fixed key -1757434095 keeps the composable lambda's identity stable
            // across recompositions.
            AccountRowWrapper wrapper = new AccountRowWrapper(expanded, content, contentModifier, trailingContent, (byte) 8);
            SurfaceBox2.surface(combined, resolvedShape, startColor, endColor, elevation, 0.0F, border, ComposableLambdaFactory.composableLambda(-1757434095, wrapper, composer), composer, 12582912, 32);
        } else {
            // When skipped, the shape parameter is forwarded unchanged, so the restart scope
            // receives what the caller passed.
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        // Null when the runtime needs no restart scope. Otherwise the scope stores resolvedShape,
        // which is the default shape when one was chosen, together with the original changed
        // value.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ReactionBubbleScope reactionBubbleScope = new ReactionBubbleScope(
                    reaction, selected, outlined, labeled, label, expanded, modifier, contentModifier, resolvedShape, content, trailingContent, changed);
            endRestartGroup.updateScope(reactionBubbleScope);
        }

    }

    /**
     * Bit 1 of defaults (0x2) means modifier was not supplied. trailingContent never enters the
     * change flags.
     */
    public static final void ReactionsRow(boolean expanded, Modifier modifier, ComposableLambdaImpl content, ComposableLambdaImpl trailingContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1925720977);
        int dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        int modifierDefault = defaults & 0x2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= (composer.changed(modifier) ? 32 : 16);
        }
        // Content is compared only when the caller left its slot (bits 7–8) undetermined. A slot
        // the caller already filled is trusted as given.
        if ((changed & 0x180) == 0) {
            dirty |= (composer.changedInstance(content) ? 256 : 128);
        }
        // Skippable only when (dirty & 0x493) equals 0x492, that is, when expanded, modifier and
        // content all carry their "same" bits and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Arrangement.Default;
            }
            {
                // A slot value of 4 means the composer reported a difference; the caller-supplied
                // or "same" values leave these booleans false.
                boolean expandedChanged = ((dirty & 0xe) == 4);
                boolean contentChanged = ((dirty & 0x380) == 256);
                boolean invalid = expandedChanged | contentChanged;
                Object object = composer.rememberedValue();
                // The ReactionsRowContent is rebuilt on first composition or when expanded or
                // content changed. A change in trailingContent alone keeps the previously
                // remembered lambda.
                if (invalid || object == EmptySlot.INSTANCE) {
                    ReactionsRowContent reactionsRowContent = new ReactionsRowContent(expanded, content, trailingContent, (byte) 10);
                    object = reactionsRowContent;
                    composer.updateRememberedValue(object);
                }
                Function2 function2 = (Function2) object;
                // dirty >> 3 & 0xe moves the modifier slot (bits 4–6) into bits 1–3, where
                // composeContent expects its first argument's flags.
                ComposableLambdaFactory.composeContent(modifier, function2, composer, (dirty >> 3 & 0xe), 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ReactionsRowScope reactionsRowScope = new ReactionsRowScope(
                    expanded, modifier, content, trailingContent, changed, defaults);
            recomposeScope.updateScope(reactionsRowScope);
        }
    }

    /**
     * Null-checks both arguments, then registers a listener that holds the operation and the
     * deferred. The cast throws ClassCastException if operation is not a ListenableJob.
     */
    public static final void addObserver(final MediaSendOperation operation, final CompletableDeferred deferred) {
        operation.getClass();
        deferred.getClass();
        MultiStepFunction listener = new MultiStepFunction(operation, deferred, (byte) 8);
        ((ListenableJob) operation).addListener(listener);
    }

    /**
     * Same flow as ReactionBubble without expanded or trailingContent, so every slot after label
     * sits one position lower. The shape slot becomes bits 22–24 (0x400000).
     */
    public static final void MessageReaction(ReactionData reaction, boolean selected, boolean outlined, boolean labeled, String label, Modifier modifier, Modifier contentModifier, Shape shape, ComposableLambdaImpl content, Composer composer, int changed) {
        Long container = reaction.highlightColor;
        label.getClass();
        composer.startRestartGroup(179382469);
        // Change flags for every parameter; the shape bit is always marked as default
        int dirty = changed | (composer.changed(reaction) ? 0x4 : 0x2) | (composer.changed(selected) ? 0x20 : 0x10)
                | (composer.changed(outlined) ? 0x100 : 0x80) | (composer.changed(labeled) ? 0x800 : 0x400)
                | (composer.changed(label) ? 0x4000 : 0x2000) | (composer.changed(modifier) ? 0x20000 : 0x10000)
                | (composer.changed(contentModifier) ? 0x100000 : 0x80000) | 0x400000;
        Shape resolvedShape;
        // Skippable only when the masked flags equal 0x2492492, meaning all masked slots carry
        // "same" and bit 0 is clear.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 0x1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears bits 22–24, this method's shape slot.
                defaultsDirty = dirty & 0xfe3fffff;
                resolvedShape = shape;
            } else {
                CornerBasedShape messageDpShape = DpFactory.roundedCorner(18.0F);
                defaultsDirty = dirty & 0xfe3fffff;
                resolvedShape = messageDpShape;
            }
            composer.endDefaults();

            float f = selected ? 1.0F : 0.0F;
            State highlightAnimation = AnimationUtils.animateTarget(f, ComposeMath.createScrollSpec(300, 6, null), "messageTargetHighlight", composer, 3120, 20);
            long themeColor = ((AppTheme) composer.consume(ComposeLocals.localTheme)).colors.highlightColor;
            long rgbColor = container != null ? ComposeMath.shiftLeft32(container.longValue()) : themeColor;
            Modifier obj;
            if (!reaction.isDisabled) {
                DictationProviderCheck highlightNode = new DictationProviderCheck(highlightAnimation, container, rgbColor);
                obj = ComposableLambdaFactory.composedWithLambda(Arrangement.Default, highlightNode);
            } else {
                obj = Arrangement.Default;
            }
            Modifier labelModifier = highlightModifier(labeled, label, reaction.highlightTint, CompositionDefaults.isLocalEnabled(composer));
            Modifier combined = modifier.then(obj).then(labelModifier);

            long color2 = reaction.startColor;
            long rgb = ComposeMath.shiftLeft32(color2);
            long color3 = reaction.endColor;
            long rgb2 = ComposeMath.shiftLeft32(color3);
            Long color4 = reaction.highlightColor;
            boolean disabled = reaction.isDisabled;
            // Moves the outlined slot (bits 7–9) into bits 4–6 and then ORs in 6 (bits 1–2). For
            // example, a changed outlined flag of 0x100 gives 0x20 | 6 = 0x26.
            int borderFlags = (defaultsDirty >> 3 & 0x70) | 6;

            BorderStroke borderStroke = MessageComposeUtils.resolveHighlightBackground(outlined, color4, disabled, composer, borderFlags, 0);
            float f2 = (outlined ? 1.0F : 0.0F);
            // Only contentModifier and content reach the surface's content lambda; there is no
            // expanded or trailing part here.
            MessageTargetContent messageTargetContent = new MessageTargetContent(contentModifier, content);
            ComposableLambdaImpl surfaceContent = ComposableLambdaFactory.composableLambda(1535926218, messageTargetContent, composer);
            SurfaceBox2.surface(combined, resolvedShape, rgb, rgb2, f2, 0.0F, borderStroke, surfaceContent, composer, 12582912, 32);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            MessageReactionScope messageReactionScope = new MessageReactionScope(reaction, selected, outlined, labeled, label, modifier, contentModifier, resolvedShape, content, changed);
            endRestartGroup.updateScope(messageReactionScope);
        }
    }

    /**
     * Each parameter's slot is computed only when the caller left it at 0, so flags a caller has
     * already determined pass through unchanged.
     */
    public static final void ReactionLabel(String text, long color, Modifier modifier, Composer composer, final int changed) {
        text.getClass();
        composer.startRestartGroup(1357261945);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(text) ? 0x4 : 0x2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (composer.changed(color) ? 0x20 : 0x10);
        }
        if ((changed & 0x180) == 0) {
            dirty |= (composer.changed(modifier) ? 0x100 : 0x80);
        }
        // Skippable only when (dirty & 0x93) equals 0x92, meaning text and color are unchanged and
        // bit 0 is clear. The modifier slot is not part of the mask.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            TextStyle labelStyle = ((AppTheme) composer.consume(ComposeLocals.localTheme)).typography.labelStyle;
            // Reorders slots to match Text's argument order (text, modifier, color). Text stays in
            // bits 1–3, modifier moves from bits 7–9 down to 4–6, and color moves from bits 4–6 up
            // to 7–9. For example, a changed color (0x20) becomes 0x100.
            TextComposables.Text(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe | dirty >> 3 & 0x70 | dirty << 3 & 0x380, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ReactionLabelScope reactionLabelScope = new ReactionLabelScope(text, color, modifier, changed);
            endRestartGroup.updateScope(reactionLabelScope);
        }
    }
    /**
     * An empty string counts as present; the result is false only when both arguments are null.
     */
    public static final boolean hasAnyText(String str, String str2) {
        return str != null || str2 != null;
    }
    /**
     * Each of these helpers returns one Notification getter's value unchanged.
     */
    public static String shortcutId(android.app.Notification notification) {
        return notification.getShortcutId();
    }
    public static int groupAlertBehavior(android.app.Notification notification) {
        return notification.getGroupAlertBehavior();
    }
    public static long timeoutAfter(android.app.Notification notification) {
        return notification.getTimeoutAfter();
    }

    public static CharSequence settingsText(android.app.Notification notification) {
        return notification.getSettingsText();
    }

    public static String channelId(android.app.Notification notification) {
        return notification.getChannelId();
    }

	public static void readVerticalScrollFactor(ViewConfiguration viewConfiguration) {
		viewConfiguration.getScaledVerticalScrollFactor();
	}

	public static void readHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
		viewConfiguration.getScaledHorizontalScrollFactor();
	}

	public static int badgeIconType(android.app.Notification notification) {
		return notification.getBadgeIconType();
	}

	/**
	 * Callers pass their labeled flag as the first argument. When it is true, the result chains a
	 * SearchQuery built from label and a SwitchThumbLayout holding enabled and tint onto the base
	 * modifier. When it is false, the result is the bare base modifier.
	 */
	public static final Modifier highlightModifier(boolean selected, String label, long tint, boolean enabled) {
		Modifier obj;
		if (selected) {
			SearchQuery searchQuery = new SearchQuery(label, (byte) 0);
			Modifier labeledModifier = ModifierExtensions.applyContentModifierWithFlag(Arrangement.Default, false, searchQuery);
			SwitchThumbLayout swipeRippleHighlight = new SwitchThumbLayout(enabled, tint);
			obj = ComposableLambdaFactory.composedModifier(labeledModifier, swipeRippleHighlight);
			return obj;
		}
		obj = Arrangement.Default;
		return obj;
	}
}
