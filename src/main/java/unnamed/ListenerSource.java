package unnamed;

/** A value that takes a listener, as CleanupTask 23 releases it (it then clears the listener through ListenerHost). */
public interface ListenerSource {
}
