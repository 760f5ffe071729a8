package dev.ipf.whitenoise.android.state

/**
 * How an attachment download was asked for: by the app on its own (Automatic, skipped for a paused
 * account or a request already handed off) or by the user (Interactive, recorded as queued and pinned).
 */
enum class AttachmentDownloadPriority {
    Automatic,
    Interactive,
}
