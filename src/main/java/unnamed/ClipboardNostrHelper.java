/*
 * Builds a text field with paste handling and decides what pasted clipboard content writes into
 * its TextFieldState. extractClipboardTexts turns a ClipData into one string per item, or null
 * when the clip breaks its item, Intent, content or byte limits. processPastedTokens scans and
 * classifies such a list, then does one of three things: writes a single normalized npub, hex key
 * or NIP-05 address, writes plain text through, or invokes its error callback. PasteFromClipboard
 * remembers a ClipboardManager and a PasteCallback and hands them, with styling, to r0b.a. The
 * remaining methods create a LocalStore and pass a block with LocalStore.KEY to
 * NodeUtils.visitAncestorsWithKey.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Iterator;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Validates and normalizes clipboard-pasted public keys and addresses.
 */
public abstract class ClipboardNostrHelper {

    /**
     * Byte budget shared by extractClipboardTexts and processPastedTokens. Both count one extra
     * byte for each separator between items, so two items may carry at most 16383 bytes of text
     * together.
     */
    private static final int MAX_PASTE_UTF8_BYTES = 16384;

    public static ImageVector clipboardState;

    /**
     * Records which arguments changed and skips its body when the composer allows. Otherwise it
     * assembles the shape, colors, modifier and slot lambdas for r0b.a. The scope returned at the
     * end of the group is given everything needed to call this method again with the same
     * arguments.
     */
    public static void PasteFromClipboard(TextFieldState textFieldState, String str, Function0 function0, Modifier modifier, Function0 function02, Composer composer, int i10) {
        // str and function0 must be non-null; getClass throws NullPointerException here, before
        // any composer group is opened.
        str.getClass();
        function0.getClass();
        composer.startRestartGroup(163571741);
        // Each parameter contributes a pair of change bits: 4 or 2 for textFieldState, 32 or 16
        // for str, 256 or 128 for function0, and 2048 or 1024 for modifier. The higher value means
        // composer reported a change. The caller's i10 bits are ORed in as well.
        int restartGroup2 = i10 | (composer.changed(textFieldState) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024) | 0x6000;
        // The body runs only when shouldExecute accepts these masked bits; otherwise
        // skipToGroupEnd below keeps what the previous composition produced.
        if (composer.shouldExecute((0x12493 & restartGroup2) != 74898, restartGroup2 & 1)) {
            // Remember the system clipboard manager for the current context.
            Context context = (Context) composer.consume(bn.b);
            // The ClipboardManager is looked up again only when the context changed or the
            // remembered slot still equals empty, so recompositions with the same context reuse
            // one instance.
            boolean zChanged = composer.changed(context);
            Object nextSlotForCache = composer.rememberedValue();
            Object empty = iq1.a;
            if (zChanged || nextSlotForCache == empty) {
                nextSlotForCache = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                composer.updateRememberedValue(nextSlotForCache);
            }
            ClipboardManager clipboardManager = (ClipboardManager) nextSlotForCache;
            // Computed on every run of the body and passed to PasteLambda together with the same
            // clipboardManager.
            boolean hasClipboardText = StateUtils.hasClipboardText(clipboardManager, composer);
            MutableState mutableStateRememberUpdatedState = mca.f0(function0, composer);
            // stateFlags keeps only textFieldState's change bits. It equals 4 when a change was
            // reported (for example, a different TextFieldState instance), which builds a new
            // PasteCallback; 2 reuses the remembered one. Because i10 is ORed in, bits set by the
            // caller take part too.
            int stateFlags = restartGroup2 & 0xe;
            Object nextSlotForCache2 = composer.rememberedValue();
            if (stateFlags == 4 || nextSlotForCache2 == empty) {
                nextSlotForCache2 = new PasteCallback(textFieldState, mutableStateRememberUpdatedState);
                composer.updateRememberedValue(nextSlotForCache2);
            }
            PasteCallback pasteCallback = (PasteCallback) nextSlotForCache2;
            RoundedCornerShape shape = by7.b(28.0F);
            ProvidableCompositionLocal themeLocal = AppThemeLocal.localAppTheme;
            long primary = ((AppTheme) composer.consume(themeLocal)).colors.primary;
            long primary2 = ((AppTheme) composer.consume(themeLocal)).colors.primary;
            long transparent = dl1.f;
            TextFieldColors colors = t84.j(primary, primary2, 0L, 0L, transparent, transparent, transparent, composer, 2147469263);
            wt4 fieldOptions = new wt4(0, 0, 3, 116);
            // The caller's modifier comes first and a PasteModifier holding pasteCallback is
            // appended to it, before fi8.f and ModifierStyles.withShape. withShape receives the
            // same shape that r0b.a gets.
            Modifier fieldModifier = ModifierStyles.withShape(fi8.f(modifier.then(new PasteModifier(pasteCallback)), 1.0F), shape, composer, 0);
            ComposableLambdaImpl titleContent = tp0.E(1487578946, new TitleLambda(str, (byte) 13), composer);
            ComposableLambdaImpl pasteButton = tp0.E(1610860612,
                    new PasteLambda(textFieldState, hasClipboardText, clipboardManager, function0, function02), composer);
            r0b.a(
                    textFieldState, fieldModifier, false,
                    null, null, titleContent, PlaceholderDefaults.NONE, pasteButton,
                    fieldOptions, adb.i0, null, shape,
                    colors,
                    null, composer,
                    stateFlags | 0x36c00000);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this group can be recomposed. ChatPickerWrapper
        // is then given every argument, with the original i10 rather than restartGroup2.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ChatPickerWrapper(
                    textFieldState, str, function0, modifier, function02, i10));
        }
    }

    /**
     * Returns one String per clip item, in item order, or null when the clip is unusable. It is
     * unusable with fewer than 1 or more than 32 items, any item carrying an Intent, any item with
     * neither text nor URI, or a UTF-8 total above MAX_PASTE_UTF8_BYTES. i4 is the remaining
     * budget, counting one byte per separator. Example: items "abc" and "é" use 3 bytes, 1
     * separator and 2 bytes, leaving 16378.
     */
    public static ArrayList extractClipboardTexts(ClipData clipData) {
        // A null clip throws NullPointerException rather than returning null.
        clipData.getClass();
        int itemCount = clipData.getItemCount();
        // Allows 1 to 32 items, the same count processPastedTokens accepts.
        if (1 > itemCount || itemCount >= 33) {
            return null;
        }
        ArrayList arrayList = new ArrayList(clipData.getItemCount());
        int count = clipData.getItemCount();
        int i4 = MAX_PASTE_UTF8_BYTES;
        for (int i3 = 0; i3 < count; i3++) {
            // Every item after the first costs one separator byte.
            if (i3 > 0 && --i4 < 0) {
                return null;
            }
            ClipData.Item itemAt = clipData.getItemAt(i3);
            // One item carrying an Intent rejects the whole clip, even if earlier items were
            // already collected.
            if (itemAt.getIntent() != null) {
                return null;
            }
            CharSequence text = itemAt.getText();
            // Items without text fall back to their URI's string form; an item with neither makes
            // the clip unusable.
            if (text == null) {
                Uri uri = itemAt.getUri();
                text = uri != null ? uri.toString() : null;
                if (text == null) {
                    return null;
                }
            }
            // UTF-8 length of the text, or null once it exceeds the remaining budget.
            Integer byteCount;
            // i5 walks the UTF-16 chars and i6 sums their UTF-8 lengths. A char up to 127 counts 1
            // byte and one up to 0x7FF counts 2. A high surrogate followed by a low one counts 4
            // and also skips the low one. Anything else counts 3, including an unpaired surrogate.
            // For "a" followed by U+1F600 that is 1 + 4 = 5.
            int i5 = 0;
            int i6 = 0;
            while (true) {
                if (i5 >= text.length()) {
                    byteCount = i6;
                    break;
                }
                char cCharAt = text.charAt(i5);
                int i;
                if (cCharAt <= 127) {
                    i = 1;
                } else if (cCharAt <= 0x7FF) {
                    i = 2;
                } else if (Character.isHighSurrogate(cCharAt)) {
                    int i7 = i5 + 1;
                    if (i7 < text.length() && Character.isLowSurrogate(text.charAt(i7))) {
                        i = 4;
                        i5 = i7;
                    } else {
                        i = 3;
                    }
                } else {
                    i = 3;
                }
                i6 += i;
                // Stops as soon as the running count passes the remaining budget, so oversized
                // text is not scanned to its end.
                if (i6 > i4) {
                    byteCount = null;
                    break;
                }
                i5++;
            }
            if (byteCount == null) {
                return null;
            }
            // The budget shrinks by the item's exact size, so later separators and items are
            // measured against what is left.
            i4 -= byteCount.intValue();
            arrayList.add(text.toString());
        }
        return arrayList;
    }

    /**
     * Decides what a paste does with a list from extractClipboardTexts and applies it. Returns
     * true when the paste was handled here, either by writing into textFieldState or by invoking
     * function0. Returns false when the text would pass through unchanged and z is set, leaving
     * that case to the caller, and also after handleUnreachable.
     */
    public static boolean processPastedTokens(TextFieldState textFieldState, ArrayList arrayList, boolean z, Function0 function0) {
        function0.getClass();
        Object pasteResult;
        resolve:
        {
            // A null list, which extractClipboardTexts returns for an unusable clip, leaves
            // pasteResult null; the dispatch at the end treats null like a rejection and calls
            // function0.
            if (arrayList == null) {
                pasteResult = null;
                break resolve;
            }
            Regex emailPattern = NostrKeyPatterns.emailPattern;
            Regex hexKeyInTextPattern = NostrKeyPatterns.hexKeyInTextPattern;
            // An empty list or more than 32 items counts as invalid rather than too large.
            if (arrayList.isEmpty() || arrayList.size() > 32) {
                pasteResult = NostrKeyPatterns.invalidOrAmbiguousError();
                break resolve;
            }
            // Reject pastes whose newline-joined UTF-8 size exceeds the limit.
            int size = arrayList.size();
            // totalBytes adds one byte per separator and then each item's encoded length; the
            // first item that pushes it over MAX_PASTE_UTF8_BYTES rejects with TooLarge. Example:
            // two 8192-char ASCII items reach 8192 + 1, leaving 8191, so the second fails the
            // length pre-check.
            int index = 0;
            int totalBytes = 0;
            int i2 = 0;
            while (i2 < size) {
                Object next = arrayList.get(i2);
                i2++;
                int nextIndex = index + 1;
                if (index < 0) {
                    qi7.Z();
                    throw null;
                }
                String str5 = (String) next;
                if (index > 0) {
                    totalBytes++;
                }
                int remaining = MAX_PASTE_UTF8_BYTES - totalBytes;
                // The char-count test is a cheap pre-check: an item never encodes to fewer UTF-8
                // bytes than it has UTF-16 chars, so a longer item cannot fit. Only items that
                // pass it are encoded with w61.a and counted exactly.
                if (remaining >= 0 && str5.length() <= remaining) {
                    byte[] bytes = str5.getBytes(w61.a);
                    totalBytes += bytes.length;
                    if (totalBytes <= MAX_PASTE_UTF8_BYTES) {
                        index = nextIndex;
                        continue;
                    }
                }
                pasteResult = new RejectResult(PasteRejectReason.TooLarge);
                break resolve;
            }

            String joined = wk1.G0(arrayList, "\n", null, null, null, 62);
            // Collect standalone, valid npub keys and note any other key-like text.
            LinkedHashSet npubs = new LinkedHashSet<>();
            boolean foundKeyPrefix = false;
            boolean foundInvalidKey = false;
            int pos = 0;
            scan:
            while (pos < joined.length()) {
                // A case-insensitive "npub1" match takes a candidate of up to 63 chars from pos.
                // It counts only when four things hold: it is exactly 63 chars long, no letter,
                // digit, '_' or '-' touches it on either side, it decodes as bech32 with hrp
                // "npub", and its data converts to exactly 32 bytes. Then its lowercase form joins
                // npubs; any failure sets foundInvalidKey. Example: "xnpub1..." fails the left
                // boundary, and a key cut off at the end of the text is shorter than 63.
                if (joined.regionMatches(true, pos, "npub1", 0, 5)) {
                    int end = pos + 63;
                    int length = joined.length();
                    if (end <= length) {
                        length = end;
                    }
                    String candidate = joined.substring(pos, length);
                    boolean standalone;
                    boundary:
                    {
                        if (pos > 0) {
                            int before = Character.codePointBefore(joined, pos);
                            if (Character.isLetterOrDigit(before) || before == '_' || before == '-') {
                                standalone = false;
                                break boundary;
                            }
                        }
                        if (end < joined.length()) {
                            int after = Character.codePointAt(joined, end);
                            standalone = !Character.isLetterOrDigit(after) && after != '_' && after != '-';
                        } else {
                            standalone = true;
                        }
                    }
                    if (candidate.length() == 63 && standalone) {
                        Bech32Result decoded = Bech32Utils.decodeBech32(ws8.T0(candidate).toString());
                        if (decoded != null && decoded.hrp.equals("npub")) {
                            ArrayList keyBytes = Bech32Utils.convertBits(decoded.data);
                            String hex;
                            if (keyBytes != null) {
                                if (keyBytes.size() != 32) {
                                    keyBytes = null;
                                }
                                if (keyBytes != null) {
                                    hex = HexUtils.toHex(keyBytes);
                                } else {
                                    hex = null;
                                }
                            } else {
                                hex = null;
                            }
                            if (hex != null) {
                                // npubs holds lowercase strings in a set, so the same key pasted
                                // twice, even in different letter case, counts once.
                                npubs.add(candidate.toLowerCase(Locale.ROOT));
                            } else {
                                foundInvalidKey = true;
                            }
                        } else {
                            foundInvalidKey = true;
                        }
                    } else {
                        foundInvalidKey = true;
                    }
                    // Only the 5-char prefix is skipped, so scanning continues inside the
                    // candidate. foundKeyPrefix records that key-like text was seen, whether or
                    // not it was valid.
                    pos += 5;
                    foundKeyPrefix = true;
                    continue;
                }
                // Any other prefix from nostrBech32Prefixes is not decoded at all. A match marks
                // the text as holding an invalid key, which later rejects it unless the NIP-05
                // branch applies, and the scan moves on by one char.
                List prefixes = NostrKeyPatterns.nostrBech32Prefixes;
                for (String prefix : (List<String>) prefixes) {
                    if (joined.regionMatches(true, pos, prefix, 0, prefix.length())) {
                        pos++;
                        foundKeyPrefix = true;
                        foundInvalidKey = true;
                        continue scan;
                    }
                }
                pos++;
            }

            // Each item passes through ws8.T0 into trimmed, and only non-empty results go on to
            // classification, so blank lines never make allRecognized false.
            ArrayList trimmed = new ArrayList<>(xk1.h0(arrayList, 10));
            int size1 = arrayList.size();
            for (int i6 = 0; i6 < size1; i6++) {
                trimmed.add(ws8.T0((String) arrayList.get(i6)).toString());
            }
            ArrayList nonEmpty = new ArrayList<>();
            for (Object next : trimmed) {
                if (((String) next).length() > 0) {
                    nonEmpty.add(next);
                }
            }

            // Classify each line as a hex key, a NIP-05 address or a nostr link to an npub.
            ArrayList entries = new ArrayList<>();
            PublicKeyFormat npubFormat = PublicKeyFormat.Npub;
            PublicKeyFormat nip05Format = PublicKeyFormat.Nip05;
            for (Object next : nonEmpty) {
                String line = (String) next;
                PasteActionEntry entry;
                if (line.length() != 0) {
                    // Hex keys are stored lowercase. A NIP-05 entry must pass both
                    // AddressPatterns.matchesAddress and ws8.f0 with '@', and it keeps its case.
                    // Otherwise the line must yield a nostr link whose identifier decodes as an
                    // npub with a 32-byte payload, stored lowercase. Lines matching none of these
                    // add no entry.
                    if (NostrKeyPatterns.hexKeyPattern.matches(line)) {
                        entry = new PasteActionEntry(PublicKeyFormat.Hex, line.toLowerCase(Locale.ROOT));
                    } else if (AddressPatterns.matchesAddress(line) && ws8.f0(line, '@')) {
                        entry = new PasteActionEntry(nip05Format, line);
                    } else {
                        NostrLink link = OnboardingScreens.extractNostrLinkIdentifier(line);
                        if (link != null) {
                            String identifier = link.identifier;
                            Bech32Result decoded = Bech32Utils.decodeBech32(ws8.T0(identifier).toString());
                            if (decoded != null && decoded.hrp.equals("npub")) {
                                ArrayList keyBytes = Bech32Utils.convertBits(decoded.data);
                                String hex;
                                if (keyBytes != null) {
                                    if (keyBytes.size() != 32) {
                                        keyBytes = null;
                                    }
                                    if (keyBytes != null) {
                                        hex = HexUtils.toHex(keyBytes);
                                    } else {
                                        hex = null;
                                    }
                                } else {
                                    hex = null;
                                }
                                if (hex == null) {
                                    identifier = null;
                                }
                            } else {
                                identifier = null;
                            }
                            if (identifier != null) {
                                entry = new PasteActionEntry(npubFormat, identifier.toLowerCase(Locale.ROOT));
                            } else {
                                entry = null;
                            }
                        } else {
                            entry = null;
                        }
                    }
                } else {
                    entry = null;
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }

            // True only when every non-empty line produced an entry; one unrecognized line blocks
            // both the NIP-05 result and the single-entry result below.
            boolean allRecognized = entries.size() == nonEmpty.size();
            List distinctEntries = wk1.g1(wk1.j1(entries));
            PasteActionEntry nip05Entry = (PasteActionEntry) wk1.X0(distinctEntries);
            // nip05Entry survives only if every line was recognized and the entry wk1.X0 picks
            // from distinctEntries has the Nip05 format.
            if (nip05Entry == null || !allRecognized || nip05Entry.format != nip05Format) {
                nip05Entry = null;
            }
            if (nip05Entry != null) {
                // A NIP-05 address is only accepted when no other nostr entity is in the text.
                nip05Check:
                {
                    // A non-empty npubs rejects at once. Otherwise every position in joined is
                    // tried against allNostrPrefixes. A match is extended over bech32Charset
                    // chars, boundary-checked like the npub scan, lowercased and decoded. When
                    // uo4.l holds for its hrp and ws8.h0(1, prefix), the check breaks out to the
                    // rejection; otherwise the prefix is skipped by its length.
                    if (npubs.isEmpty()) {
                        int i10 = 0;
                        while (i10 < joined.length()) {
                            ArrayList allPrefixes = NostrKeyPatterns.allNostrPrefixes;
                            int prefixCount = allPrefixes.size();
                            String prefix = null;
                            for (int i11 = 0; i11 < prefixCount; i11++) {
                                String option = (String) allPrefixes.get(i11);
                                if (joined.regionMatches(true, i10, option, 0, option.length())) {
                                    prefix = option;
                                    break;
                                }
                            }
                            if (prefix == null) {
                                i10++;
                            } else {
                                int end;
                                for (end = prefix.length() + i10; end < joined.length()
                                        && NostrKeyPatterns.bech32Charset.contains(Character.toLowerCase(joined.charAt(end))); end++) {
                                }
                                boolean standalone;
                                boundary:
                                {
                                    if (i10 > 0) {
                                        int before = Character.codePointBefore(joined, i10);
                                        if (Character.isLetterOrDigit(before) || before == '_' || before == '-') {
                                            standalone = false;
                                            break boundary;
                                        }
                                    }
                                    if (end < joined.length()) {
                                        int after = Character.codePointAt(joined, end);
                                        standalone = !Character.isLetterOrDigit(after) && after != '_' && after != '-';
                                    } else {
                                        standalone = true;
                                    }
                                }
                                String token = joined.substring(i10, end);
                                if (!standalone) {
                                    token = null;
                                }
                                Bech32Result decoded;
                                if (token != null) {
                                    decoded = Bech32Utils.decodeBech32(token.toLowerCase(Locale.ROOT));
                                } else {
                                    decoded = null;
                                }
                                if (uo4.l(decoded != null ? decoded.hrp : null, ws8.h0(1, prefix))) {
                                    break nip05Check;
                                }
                                i10 += prefix.length();
                            }
                        }
                        // Even with no such entity, a hex key anywhere in the text rejects. Only
                        // then does the field receive the address as it appeared in its classified
                        // line.
                        if (!hexKeyInTextPattern.containsMatchIn(joined)) {
                            pasteResult = new ReplaceTextResult(nip05Entry.value);
                            break resolve;
                        }
                    }
                }
                pasteResult = NostrKeyPatterns.invalidOrAmbiguousError();
            } else if (!foundInvalidKey && npubs.size() <= 1) {
                // A single npub is used only if every entry is that same npub in Npub format, and
                // the text holds no hex key and no email-pattern match that matchesAddress
                // accepts. Example: an npub on one line and a hex key on the next is rejected, as
                // is an npub beside a NIP-05 address.
                if (npubs.size() == 1) {
                    String npub = (String) wk1.U0(npubs);
                    boolean hasOtherEntry = false;
                    for (Object next : entries) {
                        PasteActionEntry entry = (PasteActionEntry) next;
                        if (entry.format != npubFormat || !entry.value.equals(npub)) {
                            hasOtherEntry = true;
                            break;
                        }
                    }
                    boolean hasOtherKeyText = true;
                    if (!hexKeyInTextPattern.containsMatchIn(joined)) {
                        hasOtherKeyText = false;
                        Iterator matches = emailPattern.findAll(joined, 0).iterator();
                        while (matches.hasNext()) {
                            MatchResult match = (MatchResult) matches.next();
                            if (AddressPatterns.matchesAddress(match.getValue())) {
                                hasOtherKeyText = true;
                                break;
                            }
                        }
                    }
                    if (!hasOtherEntry && !hasOtherKeyText) {
                        pasteResult = new ReplaceTextResult(npub);
                    } else {
                        pasteResult = NostrKeyPatterns.invalidOrAmbiguousError();
                    }
                } else if (!entries.isEmpty()) {
                    if (allRecognized && distinctEntries.size() == 1) {
                        pasteResult = new ReplaceTextResult(((PasteActionEntry) wk1.V0(distinctEntries)).value);
                    } else {
                        pasteResult = NostrKeyPatterns.invalidOrAmbiguousError();
                    }
                } else {
                    // Plain text without any key or address is passed through unchanged.
                    if (!foundKeyPrefix && !hexKeyInTextPattern.containsMatchIn(joined)) {
                        Iterator matches = emailPattern.findAll(joined, 0).iterator();
                        boolean hasAddress = false;
                        while (matches.hasNext()) {
                            MatchResult match = (MatchResult) matches.next();
                            if (AddressPatterns.matchesAddress(match.getValue())) {
                                hasAddress = true;
                                break;
                            }
                        }
                        if (!hasAddress) {
                            // PassThroughState carries joined, not the original list.
                            pasteResult = new PassThroughState(joined);
                            break resolve;
                        }
                    }
                    pasteResult = NostrKeyPatterns.invalidOrAmbiguousError();
                }
            } else {
                // Any invalid key-like text, or two or more distinct npubs, ends here. Example:
                // two different valid npubs give npubs a size of 2.
                pasteResult = NostrKeyPatterns.invalidOrAmbiguousError();
            }
        }
        // Only ReplaceTextResult and PassThroughState write into the field, both through
        // PasteHelper.applyPaste.
        if (pasteResult instanceof ReplaceTextResult) {
            PasteHelper.applyPaste(textFieldState, ((ReplaceTextResult) pasteResult).text);
            return true;
        }
        if (pasteResult instanceof PassThroughState) {
            // With z set, plain text is left to the caller and false is returned without touching
            // the field.
            if (z) {
                return false;
            }
            PasteHelper.applyPaste(textFieldState, ((PassThroughState) pasteResult).value);
            return true;
        }
        // A result of any other non-null type goes to handleUnreachable and returns false without
        // calling function0; null and RejectResult fall through to function0.
        if (!(pasteResult instanceof RejectResult) && pasteResult != null) {
            UnreachableHandler.handleUnreachable();
            return false;
        }
        function0.invoke();
        return true;
    }

    public static LocalStore newLocalStore(StoreSource storeSource) {
        return new LocalStore(storeSource);
    }

    /**
     * block is wrapped in an ActionMapper with the byte 3 and handed, together with
     * LocalStore.KEY, to NodeUtils.visitAncestorsWithKey starting at treeNode.
     */
    public static void registerListener(TreeNode treeNode, Function1 block) {
        ActionMapper actionMapper = new ActionMapper(block, (byte) 3);
        NodeUtils.visitAncestorsWithKey(treeNode, LocalStore.KEY, actionMapper);
    }

    /** registerListener from a target that SwipeUtils.postAction names by its action's interface: the target is a node of the tree. */
    public static void registerListener(ActionTarget target, Function1 block) {
        // The cast throws ClassCastException for an ActionTarget that is not a TreeNode.
        registerListener((TreeNode) target, block);
    }
}
