package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

/**
 * The store and creation-extras producers of an activity's ViewModelLazy: kind 0 gives the
 * activity's ViewModelStore, kind 1 its default CreationExtras.
 */
public final class ActivityViewModelLambda implements Function0 {
    public final ComponentActivity activity;
    public final byte kind;

    public ActivityViewModelLambda(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
