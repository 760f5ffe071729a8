package unnamed;

/**
 * What the composer's Enter key does, kept in the "whitenoise" preferences under
 * "enter_key_behavior" (StateAction 0 writes it; the composer panes take it): send the message, or
 * start a new line. Reading chosen: no file names the values.
 */
public enum EnterKeyBehavior {
    Send("send"),
    NewLine("newline");

    /** The value written to "enter_key_behavior". */
    public final String key;

    EnterKeyBehavior(String key) {
        this.key = key;
    }

    /** The behaviour stored under a preference value; an unset or unknown value keeps Send. */
    public static EnterKeyBehavior fromPreference(String value) {
        for (EnterKeyBehavior behavior : values()) {
            if (behavior.key.equals(value)) {
                return behavior;
            }
        }
        return Send;
    }
}
