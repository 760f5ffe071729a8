package unnamed;

/** A text field's keyboard options, as InputConnectionFactory hands them on to the editor info. */
public interface KeyboardOptionsSpec {
}
