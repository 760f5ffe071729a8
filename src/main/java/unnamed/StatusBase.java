package unnamed;

/** A status carrying one text value (StatusMessage hands its value straight here). */
public class StatusBase {
    public final String value;

    public StatusBase(String value) {
        this.value = value;
    }
}
