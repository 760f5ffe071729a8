package unnamed;

/**
 * A spoken run's place in a table under the name DescriptionUtils gives it (SpeechSourceRun's
 * structure, which the other readers name TableElement): TableElement extends it, so the two names
 * are one kind of value. It has no members; readers tell the kinds apart by their classes.
 */
public interface RunStructure {
}
