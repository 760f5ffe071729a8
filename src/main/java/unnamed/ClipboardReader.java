/*
 * Reads the clipboard text, trims it and, if anything is left, hands one string to the callback.
 * In mode 0 that string is the normalized Nostr key or, when normalization fails, the trimmed text
 * itself. In any other mode it is the normalized pubkey, or the trimmed text when every non-empty
 * separator-split part normalizes as a pubkey. A missing manager, no clipboard text or an empty
 * trimmed string means no callback.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class ClipboardReader implements Function0 {
    /**
     * 0 selects the key path; any other value selects the pubkey path.
     */
    public final byte mode;
    public final ClipboardManager clipboard;
    public final Context context;
    public final Function1 callback;

    public ClipboardReader(ClipboardManager clipboardManager, Context context, Function1 function1, byte b) {
        this.mode = b;
        this.clipboard = clipboardManager;
        this.context = context;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        String text = "";
        String orEmpty = null;
        Function1 function1 = this.callback;
        Context context = this.context;
        ClipboardManager clipboardManager = this.clipboard;
        switch (b) {
            case 0: {
                Regex logTag = NostrKeyUtils.shortKeyPattern;
                // A null manager skips the read, leaving text empty so the callback is never
                // reached.
                String readClipboardText = clipboardManager != null ? FileAttachmentCardKt.readClipboardText(clipboardManager, context) : null;
                String trimmed = readClipboardText != null ? StringUtils.trim(readClipboardText).toString() : null;
                if (trimmed != null) {
                    text = trimmed;
                }
                // Any non-empty text reaches the callback in this mode, because a failed
                // normalization falls back to the text.
                if (text.length() != 0) {
                    orEmpty = NostrKeyUtils.normalizeNostrKey(text);
                    if (orEmpty == null) {
                        orEmpty = text;
                    }
                }
                if (orEmpty != null) {
                    function1.invoke(orEmpty);
                }
                return unit;
            }
            default: {
                String readClipboardText2 = clipboardManager != null ? FileAttachmentCardKt.readClipboardText(clipboardManager, context) : null;
                Regex logTag2 = PubkeyNormalizer.HEX_64_PATTERN;
                String trimmed2 = readClipboardText2 != null ? StringUtils.trim(readClipboardText2).toString() : null;
                if (trimmed2 != null) {
                    text = trimmed2;
                }
                if (text.length() != 0) {
                    String normalizePubkey = PubkeyNormalizer.normalizePubkey(text);
                    if (normalizePubkey != null) {
                        orEmpty = normalizePubkey;
                    } else {
                        // Not a single pubkey: the text is tried as a list, split on the separator
                        // pattern, with each piece trimmed and empty pieces dropped.
                        Iterable split = PubkeyNormalizer.SEPARATOR_PATTERN.split(text, 0);
                        ArrayList list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(split, 10));
                        for (String str2 : (Iterable<String>) split) {
                            list.add(StringUtils.trim(str2).toString());
                        }
                        ArrayList arrayList = new ArrayList();
                        for (Object item : list) {
                            if (((String) item).length() > 0) {
                                arrayList.add(item);
                            }
                        }
                        // Text made only of separators leaves no parts and so no callback.
                        if (!arrayList.isEmpty()) {
                            // The whole text is accepted only when every separated part is a valid pubkey.
                            ArrayList normalized = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
                            boolean allValid = true;
                            // Stops at the first part that fails, so later parts are not
                            // normalized.
                            for (Object obj : arrayList) {
                                String str = PubkeyNormalizer.normalizePubkey((String) obj);
                                if (str == null) {
                                    allValid = false;
                                    break;
                                }
                                normalized.add(str);
                            }
                            // The callback gets the original trimmed text, not the normalized
                            // parts; one failing part, e.g. the second of two, breaks out with
                            // allValid false and no callback.
                            if (allValid) {
                                orEmpty = text;
                            }
                        }
                    }
                }
                if (orEmpty != null) {
                    function1.invoke(orEmpty);
                }
                return unit;
            }
        }
    }
}
