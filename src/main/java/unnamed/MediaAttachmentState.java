package unnamed;

/**
 * The share sheet's state under the name SettingsScreenLambda's kind 18 (ShareScreenUi.ShareTargetList's restart, as
 * ShareTargetListRestart is) casts it to: ShareState, which implements it.
 */
public interface MediaAttachmentState {
}
