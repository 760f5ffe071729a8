/*
 * Handles a request to switch quickly to the account whose label is the given key, using shared
 * Compose state for the pending switch and a shared request counter. It reads the active account
 * and any pending switch, picks an action, and then starts a switch, cancels the pending one, or
 * does nothing. Before launching either job, a start or cancel raises the counter and passes the
 * new id to the job with the switch state. Nothing happens when there is no active account.
 */
package unnamed;

import android.animation.ValueAnimator;

import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableLongState;

/*
 * Function reference to MainShell's requestQuickAccountSwitch, bound to the
 * app state, the switch state and the request counter.
 */
public final class QuickAccountSwitchRequest extends az3 implements Function1 {
	/* Account state used to read the active account and launch switch jobs. */
	public final AccountManager appState;
	/* Current account switch state; null when no switch is pending. */
	public final MutableState switchState;
	/* Request id, incremented for every switch or cancel request. */
	public final MutableLongState requestCounter;

	public QuickAccountSwitchRequest(final AccountManager appState, final MutableState switchState, final MutableLongState requestCounter) {
		super(1, CancellationCheck.class, "requestQuickAccountSwitch", "MainShell$requestQuickAccountSwitch(Ldev/ipf/whitenoise/android/state/WhiteNoiseAppState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Ljava/lang/String;)V", 0);
		this.appState = appState;
		this.switchState = switchState;
		this.requestCounter = requestCounter;
	}

	@Override
	public Object invoke(final Object obj) {
		final String targetPubkeyHex = (String) obj;
		// getClass() on a null argument throws NullPointerException, so a null target fails here
		// before any state is read or changed.
		targetPubkeyHex.getClass();
		final AccountManager appState = this.appState;
		final String activePubkeyHex = appState.getActivePubkeyHex();
		if (activePubkeyHex != null) {
			final MutableState switchState = this.switchState;
			final AccountSwitchState accountSwitchState = (AccountSwitchState) switchState.getValue();
			final String switchTargetPubkeyHex = accountSwitchState != null ? accountSwitchState.accountLabel : null;
			/* Start a new switch, cancel a pending one back to the current account, or ignore a repeated request. */
			final SwitchAction2 quickSwitchAction = !UiUtils.equalsNullSafe(switchTargetPubkeyHex, targetPubkeyHex) ? (activePubkeyHex.equals(targetPubkeyHex) && accountSwitchState != null) ? SwitchAction2.CancelPendingToCurrent : activePubkeyHex.equals(targetPubkeyHex) ^ true ? SwitchAction2.Start : SwitchAction2.Ignore : SwitchAction2.Ignore;
			// The branches below treat ordinal 0 as Start, 1 as CancelPendingToCurrent and 2 as
			// Ignore. For example, with active account A: pending switch to B and request A gives
			// Cancel; no pending switch and request B gives Start; no pending switch and request A
			// gives Ignore.
			final int ordinal = quickSwitchAction.ordinal();
			final MutableLongState requestCounter = this.requestCounter;
			if (ordinal == 0) {
				Object obj2 = null;
				// Takes the first account whose label equals the target; if none matches, the
				// counter and switch state stay untouched and no job starts.
				for (final AccountSummaryFfi accountSummaryFfi : appState.getAccounts()) {
					if (UiUtils.equalsNullSafe(accountSummaryFfi.getLabel(), targetPubkeyHex)) {
						obj2 = accountSummaryFfi;
						break;
					}
				}
				final AccountSummaryFfi targetAccount = (AccountSummaryFfi) obj2;
				if (targetAccount != null) {
					// The counter is raised before the new state is built, so the state and the
					// launched job carry the same fresh id.
					requestCounter.setLongValue(requestCounter.getLongValue() + 1L);
					final long requestId = requestCounter.getLongValue();
					final String pubkeyHex = targetAccount.getAccountIdHex();
					// The new state records the previous active key, the target label, the
					// target's resolved names and its account id. It starts in the AwaitingTarget
					// phase and is animated only when the system animator setting allows it.
					switchState.setValue(new AccountSwitchState(requestId, activePubkeyHex, targetPubkeyHex, appState.resolveDisplayName(pubkeyHex), pubkeyHex, appState.getContactName(pubkeyHex), ValueAnimator.areAnimatorsEnabled() ? AnimationMode.Animated : AnimationMode.Reduced, SwitchPhase.AwaitingTarget));
					appState.launchAccountJob(new StartAccountSwitch(appState, targetPubkeyHex, requestId, switchState, null));
				}
			} else if (ordinal == 1) {
				// A cancel also takes a fresh id, then clears the pending switch at once, before
				// the job for the current account is launched.
				requestCounter.setLongValue(requestCounter.getLongValue() + 1L);
				final long requestId2 = requestCounter.getLongValue();
				switchState.setValue(null);
				appState.launchAccountJob(new OnboardingProfileUpdater(appState, targetPubkeyHex, requestId2, requestCounter, switchState, null));
			} else if (ordinal != 2) {
				ErrorReporter2.reportUnreachable();
				return null;
			}
		}
		return Unit.INSTANCE;
	}
}
