package unnamed;

/** A saved composer expansion's change not yet confirmed; its setting wins over the stored one. */
public final class PendingChange {
    public final ValueSetting setting;

    public PendingChange(ValueSetting setting) {
        this.setting = setting;
    }
}
