package unnamed;

/** An option a picker offers (SettingsScreenLambda 8): its Select button hands it to the picker's onSelect; no member is read. */
public interface ExtraSpec {
}
