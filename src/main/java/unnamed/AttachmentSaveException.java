/*
 * Reports a failed attachment save, naming the stage in the message (e.g. "attachment save failed
 * at MEDIASTORE_INSERT") and in stageMessage ("stage=MEDIASTORE_INSERT"); the no-argument form
 * uses that stage with no cause.
 */
package unnamed;

import java.io.IOException;

// Failure at one attachment save stage; errorCategory is always "IO".
public final class AttachmentSaveException extends IOException {

    public final String errorCategory;
    public final String stageMessage;

    public AttachmentSaveException() {
        this(AttachmentStage.MEDIASTORE_INSERT, null);
    }

    public AttachmentSaveException(AttachmentStage stage, Throwable cause) {
        super("attachment save failed at " + stage.name(), cause);

        this.errorCategory = "IO";
        this.stageMessage = "stage=" + stage.name();
    }
}
