/*
 * A three-argument composable body that lays out a fixed sequence of action buttons and one
 * settings item. The order is an optional first button, an optional second, SettingsItem with four
 * option flags, an optional extra button, an always-present fifth button, and then either the
 * sixth or the seventh. Each click action wraps its content lambda and the shared state in an
 * ItemStateLambda with its own kind byte, remembered and rebuilt only when that content lambda
 * changes. Each optional part opens a replaceable group with a distinct key, and its else branch
 * opens an empty group with another key, so toggling a flag never misaligns remembered slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class ReactionBarContent implements TriFunction {
	public final boolean showFirst;
	public final Function0 firstContent;
	public final boolean showSecond;
	public final Function0 secondContent;
	public final boolean firstOption;
	public final boolean secondOption;
	public final boolean thirdOption;
	public final boolean fourthOption;
	public final Function0 thirdContent;
	public final Function1 fourthContent;
	public final boolean showExtra;
	public final Function0 extraContent;
	public final Function0 fifthContent;
	public final boolean showSixth;
	public final Function0 sixthContent;
	public final Function0 seventhContent;
	public final MutableState state;
	public final boolean extraActive;
	public ReactionBarContent(boolean showFirst, Function0 firstContent, boolean showSecond, Function0 secondContent, boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption, Function0 thirdContent, Function1 fourthContent, boolean showExtra, Function0 extraContent, Function0 fifthContent, boolean showSixth, Function0 sixthContent, Function0 seventhContent, MutableState state, boolean extraActive) {
		this.showFirst = showFirst;
		this.firstContent = firstContent;
		this.showSecond = showSecond;
		this.secondContent = secondContent;
		this.firstOption = firstOption;
		this.secondOption = secondOption;
		this.thirdOption = thirdOption;
		this.fourthOption = fourthOption;
		this.thirdContent = thirdContent;
		this.fourthContent = fourthContent;
		this.showExtra = showExtra;
		this.extraContent = extraContent;
		this.fifthContent = fifthContent;
		this.showSixth = showSixth;
		this.sixthContent = sixthContent;
		this.seventhContent = seventhContent;
		this.state = state;
		this.extraActive = extraActive;
	}
	
	@Override
	public final Object invoke(Object scope, Object composerArg, Object changedArg) {
		ModifierFactory modifierFactory = (ModifierFactory) scope;
		Composer composer = (Composer) composerArg;
		int i = (Integer) changedArg;
		// Throws NullPointerException for a null scope before anything is composed.
		modifierFactory.getClass();
		// Skips only when bit 4 of the changed flags is set and bit 0 is clear; any other
		// combination runs the body.
		if (composer.shouldExecute((i & 17) != 16, i & 1)) {
			boolean flagFirst = showFirst;
			MutableState state = this.state;
			Object emptySlot = EmptySlot.INSTANCE;
			if (flagFirst) {
				composer.startReplaceableGroup(1969113075);
				Function0 firstContent = this.firstContent;
				boolean test = composer.changed(firstContent);
				Object firstSlot = composer.rememberedValue();
				if (test || firstSlot == emptySlot) {
					ItemStateLambda firstAction = new ItemStateLambda(firstContent, state, (byte) 8);
					firstSlot = firstAction;
					composer.updateRememberedValue(firstSlot);
				}
				Function0 function0 = (Function0) firstSlot;
				ActionButtons.ActionButton(CameraUtils.firstIcon, function0, null, CameraUtils.firstLabel, null, false, null, null, composer, 3078, 500);
				composer.endReplaceableGroup();
			} else {
				composer.startReplaceableGroup(1969524383);
				composer.endReplaceableGroup();
			}

			if (showSecond) {
				composer.startReplaceableGroup(1969574541);
				Function0 second = secondContent;
				boolean secondChanged = composer.changed(second);
				Object object = composer.rememberedValue();
				if (secondChanged || object == emptySlot) {
					ItemStateLambda secondAction = new ItemStateLambda(second, state, (byte) 3);
					object = secondAction;
					composer.updateRememberedValue(object);
				}

				Function0 lambda3 = (Function0) object;
				ActionButtons.ActionButton(CameraUtils.secondIcon, (Function0) lambda3, null, CameraUtils.secondLabel, null, false, null, null, composer, 3078, 500);
				composer.endReplaceableGroup();
			} else {
				composer.startReplaceableGroup(1969991615);
				composer.endReplaceableGroup();
			}

			// The reset action is created on first composition only and never rebuilt, so it keeps
			// the state instance seen then.
			Object object = composer.rememberedValue();
			if (object == emptySlot) {
				ResetStateAction stateAction = new ResetStateAction(state, (byte) 13);
				object = stateAction;
				composer.updateRememberedValue(object);
			}

			Function0 function05 = (Function0) object;
			SettingsComposables.SettingsItem(firstOption, secondOption, thirdOption, fourthOption, thirdContent, fourthContent, function05, composer, 1572864);
			if (showExtra) {
				composer.startReplaceableGroup(1970476393);
				// Both the icon and the label lambda receive extraActive, and each has a fixed key
				// (361036390 and 457665641) so its identity survives recomposition.
				ActionIconLambda extraIcon = new ActionIconLambda((byte) 1, extraActive);
				ComposableLambdaImpl composableLambda2 = ComposableLambdaFactory.composableLambda(361036390, extraIcon, composer);
				Function0 lambda2 = extraContent;
				boolean changed = composer.changed(lambda2);
				Object extraSlot = composer.rememberedValue();
				if (changed || extraSlot == emptySlot) {
					ItemStateLambda extraAction = new ItemStateLambda(lambda2, state, (byte) 4);
					extraSlot = extraAction;
					composer.updateRememberedValue(extraSlot);
				}

				Function0 lambda = (Function0) extraSlot;
				ActionIconLambda extraLabel = new ActionIconLambda((byte) 2, extraActive);
				ComposableLambdaImpl composableLambda3 = ComposableLambdaFactory.composableLambda(457665641, extraLabel, composer);
				ActionButtons.ActionButton(composableLambda2, lambda, null, composableLambda3, null, false, null, null, composer, 3078, 500);
				composer.endReplaceableGroup();
			} else {
				composer.startReplaceableGroup(1971450847);
				composer.endReplaceableGroup();
			}

			// The fifth button sits outside any replaceable group because it is composed on every
			// run.
			Function0 lambda = fifthContent;
			boolean fifthChanged = composer.changed(lambda);
			Object fifthSlot = composer.rememberedValue();
			if (fifthChanged || fifthSlot == emptySlot) {
				ItemStateLambda fifthAction = new ItemStateLambda(lambda, state, (byte) 5);
				fifthSlot = fifthAction;
				composer.updateRememberedValue(fifthSlot);
			}

			Function0 fifth = (Function0) fifthSlot;
			ActionButtons.ActionButton(CameraUtils.fifthIcon, (Function0) fifth, null, CameraUtils.fifthLabel, null, false, null, null, composer, 3078, 500);
			// Exactly one of the sixth and seventh buttons is shown. Both pass null where the
			// other buttons pass a label, with flags 6 and 508 instead of 3078 and 500.
			if (showSixth) {
				composer.startReplaceableGroup(1971877562);
				Function0 sixth = sixthContent;
				boolean changed = composer.changed(sixth);
				Object nextSlot = composer.rememberedValue();
				if (changed || nextSlot == emptySlot) {
					ItemStateLambda b = new ItemStateLambda(sixth, state, (byte) 6);
					nextSlot = b;
					composer.updateRememberedValue(nextSlot);
				}

				Function0 function0 = (Function0) nextSlot;
				ActionButtons.ActionButton(CameraUtils.sixthIcon, (Function0) function0, null, null, null, false, null, null, composer, 6, 508);
				composer.endReplaceableGroup();
			} else {
				composer.startReplaceableGroup(1972205790);
				Function0 seventh = seventhContent;
				boolean seventhChanged = composer.changed(seventh);
				Object seventhSlot = composer.rememberedValue();
				if (seventhChanged || seventhSlot == emptySlot) {
					ItemStateLambda b = new ItemStateLambda(seventh, state, (byte) 7);
					seventhSlot = b;
					composer.updateRememberedValue(seventhSlot);
				}

				Function0 seventhAction = (Function0) seventhSlot;
				ActionButtons.ActionButton(CameraUtils.seventhIcon, (Function0) seventhAction, null, null, null, false, null, null, composer, 6, 508);
				composer.endReplaceableGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
