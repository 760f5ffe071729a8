/*
 * Holds one shared empty markdown document, built once from an empty list, a false flag and zero
 * bytes, and handed out by getEmptyDocument.
 */
package unnamed;

import dev.ipf.marmotkit.MarkdownDocumentFfi;
import kotlin.collections.EmptyList;

public abstract class MarkdownDocuments {
   public static final MarkdownDocumentFfi emptyDocument;

   static {
      byte[] bytes = new byte[0];
      emptyDocument = new MarkdownDocumentFfi(EmptyList.INSTANCE, false, bytes);
   }

   public static final MarkdownDocumentFfi getEmptyDocument() {
      return emptyDocument;
   }
}
