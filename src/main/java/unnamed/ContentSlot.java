/*
 * Provides a composable two-argument body whose output is chosen by kind. Kind 0 shows an
 * ActionPanel with the close icon and a click action. That action is remembered as a StateBinding
 * over content and state and rebuilt when either changes. Every other kind shows a ScrollContainer
 * with content and a MutableStateLambda over state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ContentSlot implements Function2 {
	public final byte kind;
	public final Function1 content;
	public final MutableState state;
	public ContentSlot(Function1 content, MutableState state, byte kind) {
		this.kind = kind;
		this.content = content;
		this.state = state;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Object emptySlot = EmptySlot.INSTANCE;
		boolean defaultFlag = false;
		MutableState state = this.state;
		Function1 content = this.content;
		switch (kind) {
			case 0:
				Composer composer = (Composer) composerArg;
				int i = (Integer) changedArg;
				// Skips only when the low two bits of the changed flags equal 2 and bit 0 is
				// clear; any other pattern runs the body.
				if (composer.shouldExecute((i & 3) != 2 ? true : defaultFlag, i & 1)) {
					boolean changed = composer.changed(content) | composer.changed(state);
					Object bindingSlot = composer.rememberedValue();
					if (changed || bindingSlot == emptySlot) {
						StateBinding binding = new StateBinding(content, state, (byte) 1);
						bindingSlot = binding;
						composer.updateRememberedValue(bindingSlot);
					}

					Function0 lambda3 = (Function0) bindingSlot;
					ActionPanel.show(lambda3, null, false, null, null, null, PanelIcons.close, composer, 805306368, 510);
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
			default:
				composer = (Composer) composerArg;
				i = (Integer) changedArg;
				if (composer.shouldExecute((i & 3) != 2 ? true : defaultFlag, i & 1)) {
					Object stateSlot = composer.rememberedValue();
					// Built only on first composition. A later change of the state field does not
					// rebuild this lambda, which keeps the state captured the first time.
					if (stateSlot == emptySlot) {
						MutableStateLambda stateLambda = new MutableStateLambda(state, (byte) 24);
						stateSlot = stateLambda;
						composer.updateRememberedValue(stateSlot);
					}

					Function1 function1 = (Function1) stateSlot;
					ScrollContainer.show(content, function1, composer, 48);
				} else {
					composer.skipToGroupEnd();
				}

				return unit;
		}
	}
}
