package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A subscription's live registrations (SubscriptionHandle), each removed when its job completes (MultiStepFunction 17). */
public final class Subscription {
    public final Set registry = new LinkedHashSet();
}
