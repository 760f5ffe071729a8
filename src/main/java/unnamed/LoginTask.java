package unnamed;

import android.content.Context;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class LoginTask implements Function0 {
	public final AccountRepository accountRepository;
	public final MutableState state;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;
	public final Object seventh;
	public final Object eighth;

	public final byte kind;

	public LoginTask(String first, String second, LoginSession fifth, Function2 sixth, AccountRepository accountRepository, Function0 seventh, String third, String fourth, Density eighth, MutableState state) {
		this.kind = 0;
		this.first = first;
		this.second = second;
		this.fifth = fifth;
		this.sixth = sixth;
		this.accountRepository = accountRepository;
		this.seventh = seventh;
		this.third = third;
		this.fourth = fourth;
		this.eighth = eighth;
		this.state = state;
	}

	public LoginTask(ImportState first, CoroutineScope second, MutableState state, MutableState third, AccountRepository accountRepository, MutableState fourth, MutableState fifth, MutableState sixth, Context seventh, MutableState eighth) {
		this.kind = 1;
		this.first = first;
		this.second = second;
		this.state = state;
		this.third = third;
		this.accountRepository = accountRepository;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.seventh = seventh;
		this.eighth = eighth;
	}

	@Override
	public final Object invoke() {
		byte kind = this.kind;
		Object result = Unit.INSTANCE;
		boolean hasSecond = true;
		switch (kind) {
		case 0:
			String firstText = (String)this.first;
			String secondText = (String)this.second;
			LoginSession session = (LoginSession)this.fifth;
			Function2 submit = (Function2)this.sixth;
			String thirdText = (String)this.third;
			String fourthText = (String)this.fourth;
			Density density = (Density)this.eighth;
			Function0 onDone = (Function0)this.seventh;
			if (!StringUtils.isBlank(firstText)) {
				if (secondText == null) {
					hasSecond = false;
				}

				String accountId = ((AccountSnapshot)session.accountState.getValue()).account.id;
				LoginRequest request = new LoginRequest(accountId, session, session.owner);
				AccountRepository accountRepository = this.accountRepository;
				submit.invoke(accountId, new LoginCallback(hasSecond, session, request, accountRepository, onDone, thirdText, fourthText, density, this.state));
			}
			break;
		default:
			ImportState choice = (ImportState)this.first;
			CoroutineScope scope = (CoroutineScope)this.second;
			MutableState screen = (MutableState)this.third;
			MutableState input = (MutableState)this.fourth;
			MutableState fifthState = (MutableState)this.fifth;
			MutableState sixthState = (MutableState)this.sixth;
			Context context = (Context)this.seventh;
			MutableState eighthState = (MutableState)this.eighth;
			this.state.setValue(null);
			int ordinal = choice.ordinal();
			if (ordinal != 0) {
				AccountRepository repository = this.accountRepository;
				if (ordinal != 1) {
					if (ordinal != 2) {
						if (ordinal != 3) {
							ErrorReporter2.unexpectedBranch();
							result = null;
						} else {
							screen.setValue(LoginChoice.AmberLogin);
							BuildersKt.V(scope, null, null, new AccountRefreshJob(repository, screen, null, (byte)3), 3);
						}
					} else {
						String trimmed = StringUtils.trim((String)input.getValue()).toString();
						OnboardingScreen.startSetup(repository, screen, sixthState, context, input, fifthState, eighthState, new RecoverSetupAction(repository, trimmed, fifthState, null, (byte)1));
					}
				} else {
					screen.setValue(LoginChoice.Creating);
					BuildersKt.V(scope, null, null, new AccountRefreshJob(repository, screen, null, (byte)2), 3);
				}
			}
		}

		return result;
	}
}
