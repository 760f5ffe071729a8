/*
 * Composable body that renders a media attachment while it downloads or after its download fails,
 * turning the captured fields into arguments for MediaAttachmentContent.renderMediaAttachment. It
 * picks Failed or Downloading from the failed flag, builds a human-readable size label, and
 * chooses the message text. The delivery status is passed on only when showIcon is set.
 */
package unnamed;


import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DownloadProgressContent implements BinaryFunction {
    public final String $caption;
    public final AttachmentInfo $contentPadding;
    public final boolean $failed;
    public final String $failureMessage;
    public final DeliveryStatus $icon;
    public final boolean $showIcon;
    public final long $size;
    public final AttachmentMeta $statusIndicator;
    public final String $title;
    public final boolean $withProgress;

    public DownloadProgressContent(String title, AttachmentInfo contentPadding, boolean failed, String failureMessage, String caption, long size, DeliveryStatus deliveryStatus, AttachmentMeta attachmentMeta, boolean withProgress, boolean showIcon) {
        this.$title = title;
        this.$contentPadding = contentPadding;
        this.$failed = failed;
        this.$failureMessage = failureMessage;
        this.$caption = caption;
        this.$size = size;
        this.$icon = deliveryStatus;
        this.$statusIndicator = attachmentMeta;
        this.$withProgress = withProgress;
        this.$showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body unless the change bits show nothing changed and the composer permits
        // skipping; a skipped call jumps to the end of the group instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = this.$title;
            AttachmentInfo padding = this.$contentPadding;
            DownloadStatus downloadStatus = this.$failed ? DownloadStatus.Failed : DownloadStatus.Downloading;
            boolean failed = this.$failed;
            String message = this.$failureMessage;
            String caption = this.$caption;
            long size = this.$size;
            String sizeText = "";
            // The size label is built only when the download has not failed with a message;
            // otherwise the caption takes its place.
            if (!failed || message == null) {
                // Sizes below 1024 print as whole bytes, such as 512 B. Larger sizes are divided
                // by 1024 per step and printed with one decimal, so 1536 gives 1.5 KB and 5242880
                // gives 5.0 MB. Negative sizes give an empty label.
                if (size < 0) {
                    sizeText = "";
                } else if (size < 1024) {
                    sizeText = size + " B";
                } else {
                    double kilobytes = ((double) size) / 1024.0d;
                    if (kilobytes < 1024.0d) {
                        Object[] kbArgs = {Double.valueOf(kilobytes)};
                        // Locale.US keeps the decimal separator a period whatever the device
                        // locale.
                        sizeText = String.format(Locale.US, "%.1f KB", Arrays.copyOf(kbArgs, 1));
                    } else {
                        double megabytes = kilobytes / 1024.0d;
                        if (megabytes < 1024.0d) {
                            Object[] mbArgs = {Double.valueOf(megabytes)};
                            sizeText = String.format(Locale.US, "%.1f MB", Arrays.copyOf(mbArgs, 1));
                        } else {
                            Object[] gbArgs = {Double.valueOf(megabytes / 1024.0d)};
                            sizeText = String.format(Locale.US, "%.1f GB", Arrays.copyOf(gbArgs, 1));
                        }
                    }
                }
            } else {
                sizeText = caption;
            }
            // When failed is set, exactly one of these two flags is true, depending on whether a
            // failure message exists; while downloading, both are false.
            boolean failedWithMessage = this.$failed && this.$failureMessage != null;
            // Without a failure message, the caption is shown as the message.
            if (message == null) {
                message = caption;
            }
            boolean failedWithoutMessage;
            if (!this.$failed || this.$failureMessage != null) {
                failedWithoutMessage = false;
            } else {
                failedWithoutMessage = true;
            }
            DeliveryStatus deliveryStatus = this.$showIcon ? this.$icon : null;
            // For this content the direction is always Download and the fourth argument is always
            // false.
            MediaAttachmentContent.renderMediaAttachment(title, padding, downloadStatus, false, sizeText, failedWithMessage, message, failedWithoutMessage, deliveryStatus, this.$statusIndicator, this.$withProgress, null, null, caption, null, TransferDirection.Download, null, composer, 1073741824, 196608, 88072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
