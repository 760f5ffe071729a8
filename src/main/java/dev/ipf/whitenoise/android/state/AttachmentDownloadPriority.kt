package dev.ipf.whitenoise.android.state

/**
 * How an attachment download was asked for: by the app on its own (Automatic, skipped when the store
 * already holds their account or this exact request) or by the user (Interactive, recorded as queued and pinned).
 */
enum class AttachmentDownloadPriority {
    Automatic,
    Interactive,
}
