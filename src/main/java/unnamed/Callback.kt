package unnamed

/**
 * A no-argument action under the first commit's name for it: the click actions that its Java screens take and cast
 * as Callback (SettingsScreensKt's page links, SectionNavigateAction; ForwardUiKt's message menu actions,
 * GroupComposableLambda's row clicks, EditorComposables' dialog dismiss). MultiHolder's grouping is RecordGrouping.
 */
interface Callback : Function0<Any?>
