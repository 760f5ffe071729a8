package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dev.ipf.whitenoise.android.MainActivity;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's view model factory: the shell's view model over the activity's app state, the
 * saved state handle of the creation extras and the application's shared shell state.
 */
public final class ActivityLambda implements Function0 {
    public final MainActivity activity;

    public ActivityLambda(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                ChatSubscriptionMap shared = (ChatSubscriptionMap) ((WhiteNoiseApplication) activity.getApplication()).notificationFilterLazy.getValue();
                return (T) new MainShellViewModel(activity.appState, SavedStateHandleSupport.createSavedStateHandle(extras), shared);
            }
        };
    }
}
