package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.TintTypedArray;

/**
 * A holder of up to three related values and a kind byte that tells which use it serves. Its users
 * name the values: ScheduledRunnable and ListenerDispatcher keep the observed owner, the lazily made
 * listener and the listener map; NotificationBuilderCompat keeps an empty default of kind 5.
 */
public final class ComponentHolder {
    public Object owner;
    public Object listener;
    public Object secondary;
    public final byte kind;

    /**
     * The lock under which a user reads and replaces secondary and tertiary together (the push recovery
     * of AccountRepository.appLockSettings: MaxRangeUpdate, SecuritySettingsLambda 23).
     */
    public final Object primary = new Object();

    /** The push recovery's pending trigger: the highest network and push-wake generations still to catch up on. */
    public RecoveryTrigger tertiary;

    public ComponentHolder(Object owner, Object listener, Object secondary, byte kind) {
        this.owner = owner;
        this.listener = listener;
        this.secondary = secondary;
        this.kind = kind;
    }

    /** The owner and the secondary value read together (MultiCaseFunction2 kind 17 hands b on with its value). */
    public HolderValues I() {
        return new HolderValues(owner, secondary);
    }

    /** A view's styled attributes, read as appcompat's TintTypedArray (MultiModeHelper mode 1's progress drawables). */
    public static TintTypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0);
    }

    /** Whether an owner's native push fallback still runs, checked against settings (ComponentHolderJobs.kt). */
    public Object checkNotification(Object snapshot, Object owner, Object runtime, Object state, Continuation2 continuation) {
        return ComponentHolderJobsKt.checkNotification(this, snapshot, owner, runtime, state, continuation);
    }

    /** A query loaded under a key, retried (ComponentHolderJobs.kt). */
    public Object execute(String key, DataLoader loader, String query, Continuation3 continuation) {
        return ComponentHolderJobsKt.execute(this, key, loader, query, continuation);
    }
}
