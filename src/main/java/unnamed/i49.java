package unnamed;

/** The callback that takes a deferred's completed value (f3 23, before its waiter resumes); c under its shrunk name. */
public interface i49 {
    void c(Object value);
}
