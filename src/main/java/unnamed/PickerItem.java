package unnamed;

/**
 * A sentence offered in the read-aloud sentence chooser (SettingsScreenLambda 25, the chooser's list): a
 * SentenceItem that SwitchTask 8 hands to the source's onSelect, with the text its button shows.
 */
public interface PickerItem extends SentenceItem {
    String getText();
}
