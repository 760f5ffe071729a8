package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.work.impl.constraints.ConstraintListener

/**
 * A work constraint watched through a broadcast receiver, as ActionLambda 15 takes a listener off it when the
 * listener's flow closes (WorkManager's BaseConstraintController and BroadcastReceiverConstraintTracker keep this
 * state private): the [tracker] whose receiver stays registered while any listener is there.
 */
class ReceiverRegistry(@JvmField val tracker: Tracker) {
    /** The receiver in [appContext], its listeners and the lock that they change under. */
    class Tracker(@JvmField val appContext: Context, @JvmField val receiver: BroadcastReceiver) {
        @JvmField val lock = Any()
        @JvmField val listeners = LinkedHashSet<ConstraintListener<*>>()
    }
}

