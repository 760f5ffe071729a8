package unnamed;

/**
 * A log record's level as ChatSession2's logger receives it (MarmotCallbackDispatcher's default
 * kind, the logger ComposeLambda4 12 hands the session: message, level, throwable); no member is read.
 */
public interface LogLevel {
}
