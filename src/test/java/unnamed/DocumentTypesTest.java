package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A replied-to document's type: the kind by mime type, else by the name's extension, and a label only for a name without one. */
@RunWith(RobolectricTestRunner.class)
public class DocumentTypesTest {
    @Test
    public void theKindComesFromTheMimeTypeThenTheExtensionAndTheLabelOnlyWhenTheNameHasNone() {
        DocumentType pdf = DocumentTypes.resolve("application/pdf", "C:\\docs\\report.pdf");
        assertEquals(FileKind.Pdf, pdf.kind);
        assertNull(pdf.label);
        assertEquals(FileKind.Spreadsheet, DocumentTypes.resolve("application/octet-stream", "sums.xlsx").kind);
        DocumentType unnamedPdf = DocumentTypes.resolve("application/pdf", "scan");
        assertEquals("PDF", unnamedPdf.label);
        assertEquals(FileKind.Generic, DocumentTypes.resolve("", "notes").kind);
    }
}
