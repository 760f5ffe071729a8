package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app state's automatic attachment downloads (AccountRepository.groupRepo): the queue in the order they
 * were asked for, and the registry of each account's requests. Both change only under {@link #lock};
 * AccountActionTask 2 takes a paused account's unfinished requests out of both.
 */
public final class PendingSet {
    public final Object lock = new Object();
    public final ArrayList<DownloadRequest> automaticQueue = new ArrayList<>();
    public final Registry registry = new Registry();

    /** Each account's requests, by account id. */
    public static final class Registry {
        private final Map<String, List<DownloadRequest>> byAccount = new LinkedHashMap<>();

        /** Forgets the request; an account left with none is dropped. */
        public void unregister(DownloadRequest request) {
            List<DownloadRequest> requests = byAccount.get(request.accountId);
            if (requests == null) {
                return;
            }
            for (Iterator<DownloadRequest> it = requests.iterator(); it.hasNext();) {
                if (it.next() == request) {
                    it.remove();
                }
            }
            if (requests.isEmpty()) {
                byAccount.remove(request.accountId);
            }
        }
    }
}
