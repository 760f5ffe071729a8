package unnamed

/*
 * What resolving an attachment for the installer gave (MediaUtils2.downloadAttachment and
 * awaitAttachment).
 */
sealed interface AttachmentResolution

/** Downloaded and installable: the file to hand to the installer. */
data class ResolvedAttachment(val artifact: InstallerArtifact) : AttachmentResolution

/** Not there yet (no reference, download deferred or a transient failure): tried again later. */
data object AttachmentNotReady : AttachmentResolution

/** Another epoch, not installable, or a failed download: dropped. */
data object AttachmentRejected : AttachmentResolution
