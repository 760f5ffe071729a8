package unnamed;

/**
 * A picked contact (SwitchableSuspendLambda's label 14 reads it from the contacts provider): its
 * name, phone and email, each null when missing. BackgroundTask's kind 6 writes it as a vCard.
 */
public final class Contact {
    public final String fullName;
    public final String phone;
    public final String email;
    /** The line a contact card shows first (SlotContent): its name, null when it has none. */
    public final String label;
    /** The card's second line (SlotContent): the phone number, or the email when there is no phone. */
    public final String detail;

    public Contact(String fullName, String phone, String email) {
        this.fullName = fullName;
        this.phone = phone;
        this.email = email;
        this.label = fullName;
        this.detail = phone != null ? phone : email;
    }

    /** The name to show: the full name, or "" when the contact has none. */
    public String displayName() {
        return fullName != null ? fullName : "";
    }
}
