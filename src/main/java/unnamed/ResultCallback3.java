package unnamed;

public interface ResultCallback3 {
  /**
   * Receives the reply produced for the given request.
   */
  void handle(final Request request, final Reply result);
}
