package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.MessageDraftAttachmentFfi;
import java.io.File;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A cleared slot's photo: its saved copy is deleted only when it lies in the app's cache (java.io.tmpdir). */
public class ImportedAttachmentCleanupTest {
    @Rule public TemporaryFolder outside = new TemporaryFolder(new File("target"));

    private static ImportedAttachment importedAt(File copy) {
        PixelSize size = new PixelSize(40, 30);
        MessageDraftAttachmentFfi draft = new MessageDraftAttachmentFfi("a1", "photo.jpg", "image/jpeg", new byte[0], null, null, null, Collections.emptyList());
        return new ImportedAttachment(draft, "synced", copy.getPath(), new ImageSourceInfo(size, size, 1, "image/jpeg", false),
                PhotoEditRecipe.DEFAULT, null);
    }

    @Test
    public void onlyCopyInCacheIsDeleted() throws Exception {
        File cached = File.createTempFile("import", ".jpg");
        File kept = outside.newFile("kept.jpg");

        assertTrue(MediaSlotPartsKt.closeIfTemporary(importedAt(cached)));
        assertFalse(cached.exists());
        assertFalse(MediaSlotPartsKt.closeIfTemporary(importedAt(kept)));
        assertTrue(kept.exists());
    }
}
