/*
 * Deferred action that starts a login through OnboardingScreen.startLogin, passing along the
 * Compose states, account repository, coroutine scope and context it was built with. The variant
 * byte picks the login kind. Variant 0 uses ImportState.Creating. Variant 1 reads the kind from
 * the $accountStates state when the action runs. Every other value uses ImportState.AmberLogin.
 * Each branch returns tp9.a.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class LoginStateTask implements yx3 {
    public final byte variant;
    public final MutableState $accountStates;
    public final AccountRepository $isSignedIn$delegate;
    public final Function0 $informationContent;
    public final MutableState $loginState$delegate;
    public final CoroutineScope $promptHost;
    public final MutableState $nsecInput$delegate;
    public final MutableState $passphraseInput$delegate;
    public final MutableState $recoveryWords;
    public final Context $context;
    public final MutableState $pendingLoginKind$delegate;

    /**
     * The caller picks the variant; any byte other than 0 or 1 takes the AmberLogin branch.
     */
    public LoginStateTask(AccountRepository accountRepository, Function0 function0, MutableState mutableState2, MutableState mutableState22, CoroutineScope coroutineScope2, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, Context context, MutableState mutableState26, byte b) {
        this.variant = b;
        this.$isSignedIn$delegate = accountRepository;
        this.$informationContent = function0;
        this.$accountStates = mutableState2;
        this.$loginState$delegate = mutableState22;
        this.$promptHost = coroutineScope2;
        this.$nsecInput$delegate = mutableState23;
        this.$passphraseInput$delegate = mutableState24;
        this.$recoveryWords = mutableState25;
        this.$context = context;
        this.$pendingLoginKind$delegate = mutableState26;
    }

    /**
     * This constructor fixes variant 1, where mutableState2 is stored as $accountStates and later
     * read as the pending login kind.
     */
    public LoginStateTask(CoroutineScope coroutineScope2, Function0 function0, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, AccountRepository accountRepository, Context context) {
        this.variant = 1;
        this.$accountStates = mutableState2;
        this.$isSignedIn$delegate = accountRepository;
        this.$informationContent = function0;
        this.$loginState$delegate = mutableState22;
        this.$promptHost = coroutineScope2;
        this.$nsecInput$delegate = mutableState23;
        this.$passphraseInput$delegate = mutableState24;
        this.$recoveryWords = mutableState25;
        this.$context = context;
        this.$pendingLoginKind$delegate = mutableState26;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // Variant 0 always starts account creation, whatever the states hold.
                ImportState loginKind = ImportState.Creating;
                OnboardingScreen.startLogin(this.$isSignedIn$delegate, this.$informationContent, this.$accountStates, this.$loginState$delegate, this.$promptHost, this.$nsecInput$delegate, this.$passphraseInput$delegate, this.$recoveryWords, this.$context, this.$pendingLoginKind$delegate, loginKind);
                return tp9.a;
            case 1:
                // The kind is read when b() runs, not when the task is built, so the most recently
                // stored kind is used.
                ImportState loginKind2 = (ImportState) this.$accountStates.getValue();
                // A null kind means nothing is selected, so startLogin is skipped and only tp9.a
                // is returned.
                if (loginKind2 != null) {
                    // This branch passes $loginState$delegate and $accountStates to startLogin in
                    // the opposite order from the other two branches.
                    OnboardingScreen.startLogin(this.$isSignedIn$delegate, this.$informationContent, this.$loginState$delegate, this.$accountStates, this.$promptHost, this.$nsecInput$delegate, this.$passphraseInput$delegate, this.$recoveryWords, this.$context, this.$pendingLoginKind$delegate, loginKind2);
                }
                return tp9.a;
            default:
                // The default covers every variant byte except 0 and 1.
                ImportState loginKind3 = ImportState.AmberLogin;
                OnboardingScreen.startLogin(this.$isSignedIn$delegate, this.$informationContent, this.$accountStates, this.$loginState$delegate, this.$promptHost, this.$nsecInput$delegate, this.$passphraseInput$delegate, this.$recoveryWords, this.$context, this.$pendingLoginKind$delegate, loginKind3);
                return tp9.a;
        }
    }
}
