package unnamed;

/** A preparation step (PrepareStep) under the name DescriptionUtils.describe answers it by. */
public interface SpeechResult extends PrepareStep {
}
