package dev.ipf.whitenoise.android.state

import unnamed.GroupId

/**
 * The attachment download that the app state enqueues (GroupSuspendAdapter 27, 28: the descriptor's
 * `enqueueAttachmentDownload(AttachmentTransferRequest, AttachmentDownloadPriority)`): the attachment's
 * reference, which ChatWorkManager.enqueueAttachmentDownload and the download worker take as GroupId.
 */
typealias AttachmentTransferRequest = GroupId
