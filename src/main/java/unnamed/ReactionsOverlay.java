/*
 * Composable two-argument bodies around NotificationUiHelpers.RenderNotificationScreen, all
 * carrying the same nine arguments. Kind 0 renders the screen directly with flags from
 * IntUtils.computeChangedFlags(262217), whatever changed value arrives. Kind 1 wraps a kind-2 copy
 * of itself in a keyed composable lambda and passes it to ChatEditPolicy.applyContent. Every other
 * kind renders the screen with the fixed flags 0x40008 unless the call can be skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public final class ReactionsOverlay implements Function2 {
	public final byte kind;
	public final AccountManager source;
	public final MainShellViewModel header;
	public final GroupRecord style;
	public final long timeout;
	public final Function2 onDismiss;
	public final ShareItem modifier;
	public final Function1 onSelect;
	public final int count;
	public final Function1 onLayout;
	public ReactionsOverlay(AccountManager source, MainShellViewModel header, GroupRecord style, long timeout, Function2 onDismiss, ShareItem modifier, Function1 onSelect, int count, Function1 onLayout, byte kind) {
		this.kind = kind;
		this.source = source;
		this.header = header;
		this.style = style;
		this.timeout = timeout;
		this.onDismiss = onDismiss;
		this.modifier = modifier;
		this.onSelect = onSelect;
		this.count = count;
		this.onLayout = onLayout;
	}
	/**
	 * The int variant argument is ignored; instances built this way are always kind 0.
	 */
	public ReactionsOverlay(AccountManager source, MainShellViewModel header, GroupRecord style, long timeout, Function2 onDismiss, ShareItem modifier, Function1 onSelect, int count, Function1 onLayout, int variant) {
		this.kind = 0;
		this.source = source;
		this.header = header;
		this.style = style;
		this.timeout = timeout;
		this.onDismiss = onDismiss;
		this.modifier = modifier;
		this.onSelect = onSelect;
		this.count = count;
		this.onLayout = onLayout;
	}
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		byte kind = this.kind;
		boolean bl = false;
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0:
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				int flags = IntUtils.computeChangedFlags(262217);
				NotificationUiHelpers.RenderNotificationScreen(source, header, style, timeout, onDismiss, modifier, onSelect, count, onLayout, composer, flags);
				return unit;
			case 1:
				composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				if (composer.shouldExecute((changed & 0x3) != 2 ? true : bl, changed & 0x1)) {
					// A new kind-2 instance is built on each run. The fixed key 1320036224 lets
					// the composer keep the lambda's slot across recompositions.
					ComposableLambdaImpl overlayContent = ComposableLambdaFactory.composableLambda(1320036224, new ReactionsOverlay(source, header, style, timeout, onDismiss, modifier, onSelect, count, onLayout, (byte) 2), composer);
					ChatEditPolicy.applyContent(overlayContent, composer, 6);
					return unit;
				}
				composer.skipToGroupEnd();

				return unit;
			default:
				composer = (Composer) composerArg;
				changed = (Integer) changedArg;

				// Skips only when the low two bits equal 2 and bit 0 is clear, as in kind 1.
				if (composer.shouldExecute((changed & 0x3) != 2 ? true : bl, changed & 0x1)) {
					NotificationUiHelpers.RenderNotificationScreen(source, header, style, timeout, onDismiss, modifier, onSelect, count, onLayout, composer, 0x40008);
					return unit;
				}
				composer.skipToGroupEnd();

				return unit;
		}
	}
}
