/*
 * Walks a parsed markdown tree and gathers at most three Nostr event and address references.
 * collectFromBlocks descends through paragraphs, headings, quotes, lists and tables into
 * collectFromInlines. That method takes bech32 strings from Nostr mentions and URIs and scans
 * link, image and autolink targets through collectFromUrl. Every candidate ends in addReference,
 * which decodes and validates it and stores it in the shared references map. Every method checks
 * the three-entry cap before doing more work, so scanning stops early once it is reached.
 */
package unnamed;

import dev.ipf.marmotkit.MarkdownBlockFfi;
import dev.ipf.marmotkit.MarkdownInlineFfi;
import dev.ipf.marmotkit.MarkdownListItemFfi;
import dev.ipf.marmotkit.MarkdownNostrHrpFfi;
import dev.ipf.marmotkit.MarkdownTableCellFfi;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.Result.Failure;

public final class NostrReferenceCollector {

    /**
     * An insertion-ordered map from each reference's key() to a ReferenceEntry holding the
     * reference and its trimmed source text. It never grows past three entries, and the first text
     * seen for a key is the one kept.
     */
    public final LinkedHashMap references = new LinkedHashMap();

    public final void addReference(String hrpStr) {
        LinkedHashMap referencesMap = this.references;
        // Once three references are stored, further input is ignored without being decoded.
        if (referencesMap.size() >= 3) {
            return;
        }
        // The same trimmed text decoded here is later stored as the entry's source string.
        Bech32Result decodedBech32 = Bech32Utils.decodeBech32(StringUtils.trim(hrpStr).toString());
        NostrReference reference = null;
        ArrayList data;
        Pair decodedParts;
        // Both the bech32 decode and the bit conversion must return non-null, otherwise no
        // reference is made.
        if (decodedBech32 != null && (data = Bech32Codec.convertBits(decodedBech32.data)) != null) {
            decodedParts = new Pair(decodedBech32.hrp, data);
        } else {
            decodedParts = null;
        }
        if (decodedParts != null) {
            String hrp = (String) decodedParts.getFirst();
            List bytes = (List) decodedParts.getSecond();
            // Each hash case is confirmed with equals, so only the exact prefixes note, naddr and
            // nevent go on. Any other prefix yields nothing.
            switch (hrp.hashCode()) {
                case 3387378:
                    if (hrp.equals("note")) {
                        // A note must carry exactly 32 bytes. They become a hex event id with no
                        // author, no kind and an empty relay list.
                        if (bytes.size() != 32) {
                            bytes = null;
                        }
                        if (bytes != null) {
                            String event = ByteUtils.toHex(bytes);
                            reference = new EventRecord(event, null, null, EmptyList.INSTANCE);
                        }
                    }
                    break;
                case 104576351:
                    if (hrp.equals("naddr")) {
                        // If TlvParser.parse returns null, the naddr is dropped.
                        LinkedHashMap tlvList = TlvParser.parse(bytes);
                        if (tlvList != null) {
                            // The identifier comes from TlvParser.firstEntry with no length
                            // requirement and is then decoded as UTF-8. A failed decode leaves it
                            // null.
                            List identifierBytes = TlvParser.firstEntry(tlvList, null);
                            String identifier = null;
                            if (identifierBytes != null) {
                                identifier = ByteUtils.decodeUtf8(identifierBytes);
                                if (identifier != null) {
                                    // Identifiers containing control characters are rejected
                                    for (int i = 0; i < identifier.length(); i++) {
                                        char ch = identifier.charAt(i);
                                        if (ch == '\0' || Character.isISOControl(ch)) {
                                            identifier = null;
                                            break;
                                        }
                                    }
                                }
                            }
                            // The author is the first entry under key 2 and must be exactly 32
                            // bytes.
                            List authorEntries = (List) tlvList.get(2);
                            List authorBytes;
                            if (authorEntries == null || (authorBytes = (List) ListUtils.firstOrNull(authorEntries)) == null
                                    || authorBytes.size() != 32) {
                                authorBytes = null;
                            }
                            String authorPubkey = authorBytes != null ? ByteUtils.toHex(authorBytes) : null;
                            // The kind is the first entry under key 3 and must be exactly 4 bytes.
                            List kindEntries = (List) tlvList.get(3);
                            List kindBytes;
                            if (kindEntries == null || (kindBytes = (List) ListUtils.firstOrNull(kindEntries)) == null
                                    || kindBytes.size() != 4) {
                                kindBytes = null;
                            }
                            Int32Value kind;
                            // A kind whose int bits are negative compares unsigned above
                            // Integer.MAX_VALUE and is dropped. For example, -1 reads as
                            // 4294967295 unsigned, so accepted kinds lie from 0 to 2147483647.
                            if (kindBytes == null || (kind = ByteUtils.readUInt32(kindBytes)) == null
                                    || Integer.compareUnsigned(kind.value, Integer.MAX_VALUE) > 0) {
                                kind = null;
                            }
                            // An naddr needs all three of identifier, author and kind. Relays come
                            // from readRelays and may be empty.
                            if (identifier != null && authorPubkey != null && kind != null) {
                                reference = new AddressReference(kind.value, authorPubkey, identifier, ByteUtils.readRelays(tlvList));
                            }
                        }
                    }
                    break;
                case -1048869140:
                    if (hrp.equals("nevent")) {
                        LinkedHashMap tlvList3 = TlvParser.parse(bytes);
                        if (tlvList3 != null) {
                            // The event id comes from TlvParser.firstEntry with 32 and is the only
                            // field that must be present.
                            List eventIdBytes = TlvParser.firstEntry(tlvList3, 32);
                            String eventId = eventIdBytes != null ? ByteUtils.toHex(eventIdBytes) : null;
                            // Both entriesHaveLength checks, key 2 with 32 and key 3 with 4, must
                            // hold, or the nevent is dropped.
                            boolean cond1 = TlvParser.entriesHaveLength(tlvList3, 2, 32);
                            boolean cond2 = TlvParser.entriesHaveLength(tlvList3, 3, 4);
                            List authorEntries = (List) tlvList3.get(2);
                            // Unlike with naddr, a missing or wrongly sized author only leaves
                            // authorPubkey3 null, and the record is still built.
                            List authorBytes;
                            if (authorEntries == null || (authorBytes = (List) ListUtils.firstOrNull(authorEntries)) == null
                                    || authorBytes.size() != 32) {
                                authorBytes = null;
                            }
                            String authorPubkey3 = authorBytes != null ? ByteUtils.toHex(authorBytes) : null;
                            List kindEntries = (List) tlvList3.get(3);
                            List kindBytes;
                            if (kindEntries == null || (kindBytes = (List) ListUtils.firstOrNull(kindEntries)) == null
                                    || kindBytes.size() != 4) {
                                kindBytes = null;
                            }
                            Int32Value kindVal2;
                            if (kindBytes == null || (kindVal2 = ByteUtils.readUInt32(kindBytes)) == null
                                    || Integer.compareUnsigned(kindVal2.value, Integer.MAX_VALUE) > 0) {
                                kindVal2 = null;
                            }
                            // A kind entry that is present must also be valid
                            boolean kindValid = kindBytes == null || kindVal2 != null;
                            List relays = ByteUtils.readRelays(tlvList3);
                            // For example, a 4-byte kind whose int value is -1 leaves kindBytes
                            // set but kindVal2 null, so kindValid is false and no record is made.
                            // With no kind entry at all, kindVal2 is null and the record is still
                            // built.
                            if (eventId != null && cond1 && cond2 && kindValid) {
                                reference = new EventRecord(eventId, authorPubkey3, kindVal2, relays);
                            }
                        }
                    }
                    break;
            }
        }
        if (reference != null) {
            // putIfAbsent keeps the first entry for a key, so a repeated reference neither
            // replaces the stored source text nor moves in iteration order.
            referencesMap.putIfAbsent(reference.key(), new ReferenceEntry(reference, StringUtils.trim(hrpStr).toString()));
        }
    }

    /**
     * A depth-first walk over blocks in document order, in which nested quotes, list items and
     * tables recurse. The cap is tested before each block.
     */
    public final void collectFromBlocks(List list) {
        for (MarkdownBlockFfi block : (List<MarkdownBlockFfi>) list) {
            if (this.references.size() >= 3) {
                break;
            }
            if (block instanceof MarkdownBlockFfi.Paragraph) {
                collectFromInlines(((MarkdownBlockFfi.Paragraph) block).getInlines());
                continue;
            }
            if (block instanceof MarkdownBlockFfi.Heading) {
                collectFromInlines(((MarkdownBlockFfi.Heading) block).getInlines());
                continue;
            }
            if (block instanceof MarkdownBlockFfi.BlockQuote) {
                collectFromBlocks(((MarkdownBlockFfi.BlockQuote) block).getBlocks());
                continue;
            }
            if (block instanceof MarkdownBlockFfi.ListBlock) {
                // Each list item's blocks get their own recursive call. This loop has no cap
                // check, but each call returns at once when the cap is already reached.
                Iterator<MarkdownListItemFfi> itemsList = ((MarkdownBlockFfi.ListBlock) block).getItems().iterator();
                while (itemsList.hasNext()) {
                    collectFromBlocks(itemsList.next().getBlocks());
                }
                continue;
            }
            if (block instanceof MarkdownBlockFfi.Table) {
                MarkdownBlockFfi.Table table = (MarkdownBlockFfi.Table) block;
                // Header cells are scanned first. All body rows are then flattened into one list
                // and scanned row by row, left to right.
                Iterator<MarkdownTableCellFfi> headerCells = table.getHeader().iterator();
                while (headerCells.hasNext()) {
                    collectFromInlines(headerCells.next().getInlines());
                }
                Iterable rowsIter = table.getRows();
                ArrayList cells = new ArrayList();
                for (Iterable row : (Iterable<Iterable>) rowsIter) {
                    MutableCollectionUtils.addAll(cells, row);
                }
                int size = cells.size();
                int i = 0;
                while (i < size) {
                    Object cell = cells.get(i);
                    i++;
                    collectFromInlines(((MarkdownTableCellFfi) cell).getInlines());
                }
                continue;
            }
            // Code blocks, math blocks and thematic breaks are skipped, so references inside code
            // are never collected. Any other block type goes to ErrorReporter2.unexpectedValue and
            // ends the walk of this list.
            if (!(block instanceof MarkdownBlockFfi.CodeBlock) && !(block instanceof MarkdownBlockFfi.MathBlock)
                    && !UiUtils.equalsNullSafe(block, MarkdownBlockFfi.ThematicBreak.INSTANCE)) {
                ErrorReporter2.unexpectedValue();
                break;
            }
        }
    }

    /**
     * Scans inline nodes in order, recursing into links, images and emphasis wrappers. Plain text,
     * code, math and line breaks contribute nothing.
     */
    public final void collectFromInlines(List list) {
        for (MarkdownInlineFfi inline : (List<MarkdownInlineFfi>) list) {
            if (this.references.size() >= 3) {
                break;
            }
            if (inline instanceof MarkdownInlineFfi.NostrMention) {
                MarkdownInlineFfi.NostrMention mention = (MarkdownInlineFfi.NostrMention) inline;
                MarkdownNostrHrpFfi hrp = mention.getEntity().getHrp();
                // Only note, nevent and naddr entities are passed on, and mentions of any other
                // entity kind are skipped.
                if (hrp != MarkdownNostrHrpFfi.NOTE && hrp != MarkdownNostrHrpFfi.NEVENT
                        && hrp != MarkdownNostrHrpFfi.NADDR) {
                    continue;
                }
                addReference(mention.getEntity().getBech32());
                continue;
            }
            if (inline instanceof MarkdownInlineFfi.NostrUri) {
                MarkdownInlineFfi.NostrUri nostrUri = (MarkdownInlineFfi.NostrUri) inline;
                MarkdownNostrHrpFfi hrp = nostrUri.getEntity().getHrp();
                if (hrp != MarkdownNostrHrpFfi.NOTE && hrp != MarkdownNostrHrpFfi.NEVENT
                        && hrp != MarkdownNostrHrpFfi.NADDR) {
                    continue;
                }
                addReference(nostrUri.getEntity().getBech32());
                continue;
            }
            if (inline instanceof MarkdownInlineFfi.Link) {
                MarkdownInlineFfi.Link link = (MarkdownInlineFfi.Link) inline;
                // A link's destination is scanned before its visible children.
                collectFromUrl(link.getDest());
                collectFromInlines(link.getChildren());
                continue;
            }
            if (inline instanceof MarkdownInlineFfi.Image) {
                MarkdownInlineFfi.Image image = (MarkdownInlineFfi.Image) inline;
                collectFromUrl(image.getDest());
                collectFromInlines(image.getAlt());
                continue;
            }
            if (inline instanceof MarkdownInlineFfi.Autolink) {
                collectFromUrl(((MarkdownInlineFfi.Autolink) inline).getUrl());
                continue;
            }
            if (inline instanceof MarkdownInlineFfi.Emph) {
                collectFromInlines(((MarkdownInlineFfi.Emph) inline).getChildren());
                continue;
            }
            if (inline instanceof MarkdownInlineFfi.Strong) {
                collectFromInlines(((MarkdownInlineFfi.Strong) inline).getChildren());
                continue;
            }
            if (inline instanceof MarkdownInlineFfi.Strikethrough) {
                collectFromInlines(((MarkdownInlineFfi.Strikethrough) inline).getChildren());
                continue;
            }
            // Any inline type outside the handled and ignored sets goes to
            // ErrorReporter2.unexpectedValue and stops the scan of this list.
            if (!(inline instanceof MarkdownInlineFfi.Text) && !(inline instanceof MarkdownInlineFfi.Code)
                    && !(inline instanceof MarkdownInlineFfi.Math)
                    && !UiUtils.equalsNullSafe(inline, MarkdownInlineFfi.SoftBreak.INSTANCE)
                    && !UiUtils.equalsNullSafe(inline, MarkdownInlineFfi.HardBreak.INSTANCE)) {
                ErrorReporter2.unexpectedValue();
                break;
            }
        }
    }

    /**
     * Looks for Nostr entities in the raw path, query and fragment of an http or https URL and
     * passes each match to addReference.
     */
    public final void collectFromUrl(String urlString) {
        URI uri = null;
        // Overly long URLs are ignored
        if (urlString.length() > 8192) {
            urlString = null;
        }
        if (urlString != null) {
            Object result;
            try {
                // Any exception from URI parsing, such as a syntax error, is caught and leaves no
                // URL.
                result = new URI(StringUtils.trim(urlString).toString());
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }
            URI candidate = (URI) (result instanceof Failure ? null : result);
            if (candidate != null) {
                String scheme = candidate.getScheme();
                // The scheme must be https or http in any letter case. A URI without a scheme,
                // such as a relative one, is skipped.
                if (scheme == null || !scheme.equalsIgnoreCase("https")) {
                    String scheme1 = candidate.getScheme();
                    if (scheme1 != null && scheme1.equalsIgnoreCase("http")) {
                        uri = candidate;
                    }
                } else {
                    uri = candidate;
                }
            }
        }
        if (uri != null) {
            // Non-null raw path, query and fragment are joined with &, so percent escapes stay
            // encoded and the host is never searched. For example, path /p with no query and
            // fragment f gives /p&f.
            String pathComponents = ListUtils.joinToString(CollectionUtils.filterNotNull(new String[]{uri.getRawPath(), uri.getRawQuery(), uri.getRawFragment()}), "&",
                    null, null, null, 62);
            Sequence flowMerger = NostrPatterns.ENTITY_REGEX.findAll(pathComponents, 0);
            Iterator iterator = flowMerger.iterator();
            // Matches are consumed until they run out or the map holds three entries, with the
            // size checked after each add.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                addReference(((MatchResult) iterator.next()).getValue());
            } while (this.references.size() < 3);
        }
    }
}
