package unnamed;

/**
 * A zap on a message that is still being sent, as the message row's zap state holds it (ThreadMessageRenderer: the
 * row offers its zap action only while none is pending); no file builds one yet.
 */
public interface PendingZap {
}
