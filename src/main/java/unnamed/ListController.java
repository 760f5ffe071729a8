package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A list's controller (MultiStepFunction 19/21): the load running now, cleared when it ends unless a newer one
 * replaced it, and the counts kept per key.
 */
public final class ListController {
    public RunningTask activeTask;
    public final Map counts = new LinkedHashMap();
}
