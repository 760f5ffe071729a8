package unnamed

import dev.ipf.marmotkit.MessageDraftAttachmentFfi

/**
 * A draft's media attachment under the name MultiHolder.kt's saveMessageDraft gives its list: it
 * hands the list on to MarmotInterface.saveMessageDraft, which takes MessageDraftAttachmentFfi.
 */
typealias Tag = MessageDraftAttachmentFfi
