package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.selects.SelectImplementation;
import kotlinx.coroutines.selects.SelectInstance;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RegisterSelect extends FunctionRef implements TriFunction {
	public static final RegisterSelect INSTANCE = new RegisterSelect(3, JobHandle.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

	public RegisterSelect(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	// A finished job completes the select at once; otherwise the job is started and the select waits for its completion.
	@Override
	public final Object invoke(Object receiver, Object select, Object param) {
		JobHandle job = (JobHandle)receiver;
		SelectInstance instance = (SelectInstance)select;
		AtomicReferenceFieldUpdater updater = JobHandle.stateUpdater;

		Unit unit;
		Object state;
		do {
			state = job.getState();
			if (!(state instanceof IncompleteState)) {
				unit = Unit.INSTANCE;
				((SelectImplementation)instance).selectInRegistrationPhase(unit);
				return unit;
			}
		} while(job.tryStart(state) < 0);

		JoinSelectNode node = new JoinSelectNode(job, instance);
		unit = Unit.INSTANCE;
		DisposableHandle handle = BoxModifierFactory.disposeOnCompletion(job, true, node);
		((SelectImplementation)instance).disposeOnCompletion(handle);
		return unit;
	}
}
