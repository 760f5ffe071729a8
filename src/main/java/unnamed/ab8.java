package unnamed;

/**
 * A value whose text the copy action puts on the clipboard as plain text: the account selector's
 * profile (AccountSettingsUi.accountSelector's long click -> DispatchedLambda 0 -> SwitchCoroutine 1,
 * which reads it as ClipSource and copies {@code text} under the public_key label).
 */
public interface ab8 {
    String getText();
}
