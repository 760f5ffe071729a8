package unnamed

/**
 * An attachment's reference under the name the attachment open and fetch jobs give it
 * (AttachmentOpenManager.resolveAttachment/grantOpenPermission, MarmotSuspendLambda 2 and 4,
 * MediaActionContinuation): the account, group, index and message id of [GroupId].
 */
typealias MediaRequest = GroupId
