package unnamed;

import android.content.Context;

/** The room a text may take, and the room kept back from it (ParagraphWrapper implements it). */
public interface ParagraphSpaceProvider {
    int reservedSpace(Context context, String text, boolean forced);

    int availableSpace(Context context, String text);
}
