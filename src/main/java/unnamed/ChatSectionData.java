package unnamed;

/** A chat section's data that a ChatSectionRenderer composes (SwitchedLambda 22); no member is read. */
public interface ChatSectionData {

}
