package unnamed;

import java.util.ArrayList;

/**
 * Source of loaded items; loadItems and isReady can throw TaskException.
 */
public interface LoaderSource {
    ArrayList loadItems(TaskInput taskInputAlloc) throws TaskException;

    boolean isReady() throws TaskException;

    void reset();
}
