package unnamed;

/**
 * What a failed validation carries beside its message (ValidationException's unknown fields). No
 * file reads a member of its own.
 */
public interface ErrorPayload {
}
