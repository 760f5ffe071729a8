/*
 * Continuation for PreferencesStore.read. invokeSuspend saves the value it is resumed with and
 * sets the sign bit of resumeLabel. It then calls owner.read again with null and this object and
 * returns whatever read returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class DelegatingContinuation3 extends zy1 {
	public final PreferencesStore owner;
	public Mutex source;
	public MarmotSuspendLambda job;
	public Object result;
	public int resumeLabel;

	public DelegatingContinuation3(PreferencesStore owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resumeLabel |= Integer.MIN_VALUE;
		return this.owner.read(null, this);
	}
}
