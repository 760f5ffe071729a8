package unnamed;

import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import kotlin.coroutines.Continuation;

public final class OnboardingContinuation extends Continuation2 {
    public OnboardingSnapshotFfi snapshot;
    public Object result;
    public int label;
    public final AccountManager viewModel;

    public OnboardingContinuation(AccountManager accountManager, Continuation2 continuation) {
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
