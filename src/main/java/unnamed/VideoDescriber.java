package unnamed;

/**
 * Describes a video by its location (SwitchableSuspendLambda 5 answers with what describe returns).
 */
public interface VideoDescriber {
    Object describe(String video);
}
