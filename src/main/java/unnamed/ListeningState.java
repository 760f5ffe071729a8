/*
 * Immutable provider state made of a session id, a dictation target and an elapsed-time start
 * stamp; equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class ListeningState implements ProviderState {
  public final long sessionId;
  public final ConversationDictationTarget target;
  /**
   * Part of equality, so two states with the same session and target but different start stamps
   * are unequal.
   */
  public final long startedAtElapsedMillis;

  public ListeningState(long sessionId, ConversationDictationTarget target, long startedAtElapsedMillis) {
    this.sessionId = sessionId;
    this.target = target;
    this.startedAtElapsedMillis = startedAtElapsedMillis;
  }

  @Override
  public final Long getSessionId() {
    return sessionId;
  }

  @Override
  public final ConversationDictationTarget getTarget() {
    return target;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof ListeningState) {
      ListeningState other = (ListeningState) o;
      // target is dereferenced directly here and in hashCode, so it must be non-null.
      return sessionId == other.sessionId
          && target.equals(other.target)
          && startedAtElapsedMillis == other.startedAtElapsedMillis;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = Long.hashCode(sessionId) * 31;
    // The fields are folded in the order sessionId, target, start stamp, with multiplier 31 at
    // each step.
    result = (target.hashCode() + result) * 31;
    return Long.hashCode(startedAtElapsedMillis) + result;
  }

  @Override
  public final String toString() {
    return "Listening(sessionId=" + sessionId + ", target=" + target + ", startedAtElapsedMillis=" + startedAtElapsedMillis + ")";
  }
}
