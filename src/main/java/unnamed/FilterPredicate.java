package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class FilterPredicate implements ay3 {
    public final byte variant;
    public final ChatRepository repository;

    public FilterPredicate(ChatRepository repository, byte variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object c(Object input) {
        byte variant = this.variant;
        ChatRepository repository = this.repository;
        String key = (String) input;
        boolean result;
        switch (variant) {
            case 0: {
                key.getClass();
                result = repository.matches(key);
                break;
            }
            case 1: {
                key.getClass();
                result = repository.selected.contains(key);
                break;
            }
            default: {
                key.getClass();
                Job job = (Job) repository.jobs.get(key);
                return job != null && job.isActive();
            }
        }
        return result;
    }
}
