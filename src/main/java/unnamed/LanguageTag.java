package unnamed;

/** A language picked for the app (StateAction 2): its BCP 47 tag, empty for the system language. */
public final class LanguageTag {
    public final String value;

    public LanguageTag(String value) {
        this.value = value;
    }
}
