package unnamed;

/**
 * The read-aloud window's sentence target (TtsWindowSentenceTarget in the reference DispatchingFunction kind 7 names,
 * the window's startEdgeLoad): the third argument of an edge load, handed on to its task (SuspendTask2 kind 4, which
 * reads it as MessageSink). No line reads a member of it.
 */
public final class ReadState {
}
