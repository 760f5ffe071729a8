package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * One class serves four lambda bodies, and variant picks which one runs. The argument types differ
 * per variant. Any value other than 0 to 2 takes the default branch.
 */
public final class ScreenContentLambda implements Function3 {
    public final byte variant;
    public final AccountRepository $viewModel;

    public ScreenContentLambda(AccountRepository accountRepository, byte variant) {
        this.variant = variant;
        this.$viewModel = accountRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        AccountRepository accountRepository = this.$viewModel;
        Unit unit = Unit.INSTANCE;
        boolean skip = false;
        switch (variant) {
            case 0: {
                String key = (String) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer.startReplaceGroup(-1067486523);
                AccountActionColors themeColors = ChatSupport.rememberThemeColors(0, composer, accountRepository, key);
                composer.endReplaceGroup();
                return themeColors;
            }
            case 1: {
                AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean changedInstance = composer.changedInstance(accountRepository);
                    Object rememberedValue = composer.rememberedValue();
                    // The sheet handler is rebuilt only when the repository instance changes.
                    if (changedInstance || rememberedValue == iq1.a) {
                        rememberedValue = new SettingsActionHandler(accountRepository, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ModalSheetHost.show(null, null, null, (Function1) rememberedValue, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 17) != 16 ? true : skip, intValue & 1)) {
                    MediaAutoDownloadSectionsKt.showConfirmationDialog(accountRepository, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String conversationLabel = (String) obj;
                // In the default branch, all three arguments must be Strings (or null) or the
                // casts throw.
                String accountHex = (String) obj2;
                String third = (String) obj3;
                AccountRepository repository = this.$viewModel;
                // The mute update is handed off on the repository's background scope, and Unit is
                // returned right after the hand-off.
                xp2.V(repository.backgroundScope, null, null, new ChatMuteUpdater(repository, conversationLabel, accountHex, third, null, (byte) 0), 3);
                return unit;
            }
        }
    }
}
