package unnamed;

/**
 * How a message is read aloud: by default as prose; in LiteralCode mode code runs are spoken
 * whole (DescriptionUtils.describe), as SpeechMessageLoader sets it for the anchor item.
 */
public enum SpeechMode {
    Default,
    LiteralCode
}
