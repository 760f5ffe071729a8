package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.selects.SelectInstance;

/** A join clause waiting for its job (RegisterSelect): when the job completes, the select takes the clause. */
public final class JoinSelectNode implements Function1 {
    public final JobHandle job;
    public final SelectInstance select;

    public JoinSelectNode(JobHandle job, SelectInstance select) {
        this.job = job;
        this.select = select;
    }

    @Override
    public Object invoke(Object cause) {
        select.trySelect(job, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
