package unnamed;

import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnboardingContinuation extends ContinuationImpl {
    public OnboardingSnapshotFfi snapshot;
    public Object result;
    public int label;
    public final AccountManager viewModel;

    public OnboardingContinuation(AccountManager accountManager, Continuation continuation) {
        super(continuation);
        this.viewModel = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchOnboardingSnapshot(null, this);
    }
}
