package unnamed

import androidx.work.impl.constraints.ConstraintsState

/** WorkManager's "constraints met" state, under the name a network listener is handed it (ResumableLambda 23). */
object SatisfiedState {
    @JvmField
    val INSTANCE: ConstraintsState = ConstraintsState.ConstraintsMet
}
