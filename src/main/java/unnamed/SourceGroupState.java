package unnamed;

/**
 * A read-aloud state in which speech is running (UiStateLoaded): the transport bar offers pause.
 */
public interface SourceGroupState extends GroupState {
}
