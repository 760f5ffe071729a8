/*
 * Composable lambda with two behaviours picked by the variant byte. Variant 0 draws an error
 * container whose content is a remembered variant-1 instance of this same class, built from the
 * same state. Variant 1 draws the couldn't-start error block from a string resource title, the
 * failure's error and a retry action. Both skip their body when Compose allows it. The retry
 * action is kept in the composition and rebuilt only when the scope or retry target instance
 * changes.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

public final class CouldntStartErrorBlock implements Function2 {
    /**
     * 0 selects the container wrapper; any other value selects the inner error block.
     */
    public final byte variant;
    public final FailedResult errorState;
    public final CoroutineScope scope;
    public final AccountManager onRetry;

    public CouldntStartErrorBlock(FailedResult errorState, CoroutineScope scope, AccountManager onRetry, byte variant) {
        this.variant = variant;
        this.errorState = errorState;
        this.scope = scope;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composer, Object realIntObj) {
        switch (variant) {
            case 0: {
                Composer composerRef = (Composer) composer;
                int changed = ((Integer) realIntObj).intValue();
                // The low two bits equal to 2 allow skipping: changed = 2 gives false for the
                // first argument, while changed = 3 gives true. Bit 0 is passed on as the second
                // argument.
                boolean shouldExecute = composerRef.shouldExecute((changed & 3) != 2, changed & 1);
                Unit value = Unit.INSTANCE;
                if (shouldExecute) {
                    // Wraps the same captured state as a variant-1 instance, which becomes the
                    // container's content through a remembered lambda under a fixed key.
                    Function2 lambda2 = new CouldntStartErrorBlock(errorState, scope, onRetry, (byte) 1);
                    ChatEditPolicy.ErrorContainer(ComposableLambdaFactory.rememberLambda(1956085883, lambda2, composerRef), composerRef, 6);
                } else {
                    composerRef.skipToGroupEnd();
                }
                return value;
            }
            default: {
                Composer composerRef = (Composer) composer;
                int changed = ((Integer) realIntObj).intValue();
                boolean shouldExecute = composerRef.shouldExecute((changed & 3) != 2, changed & 1);
                Unit value = Unit.INSTANCE;
                if (shouldExecute) {
                    String title = NotificationUiHelpers.getStringRes(R.string.white_noise_couldnt_start, composerRef);
                    ErrorPresentation error = errorState.error;
                    // Remembered retry action, recreated when the scope or retry target changes.
                    boolean inputsChanged = composerRef.changedInstance(scope) | composerRef.changedInstance(onRetry);
                    Object retryAction = composerRef.rememberedValue();
                    // ComposerEmpty.value means nothing is remembered in this slot yet, so an
                    // empty slot also builds a new action.
                    if (inputsChanged || retryAction == ComposerEmpty.value) {
                        retryAction = new TtsPickAction(scope, onRetry, (byte) 18);
                        composerRef.updateRememberedValue(retryAction);
                    }
                    ChatEditPolicy.ErrorBlock(title, error, (Function0) retryAction, null, composerRef, 64, 8);
                } else {
                    composerRef.skipToGroupEnd();
                }
                return value;
            }
        }
    }
}
