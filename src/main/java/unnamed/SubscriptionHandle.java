package unnamed;

import kotlinx.coroutines.Job;

/** One registration of a Subscription: the job it runs, dropped from the registry when that job ends (MultiStepFunction 17). */
public final class SubscriptionHandle {
    public final Job job;

    public SubscriptionHandle(Job job) {
        this.job = job;
    }
}
