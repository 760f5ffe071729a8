/*
 * Determines which way a string runs from its Unicode directionality classes, as the first strong
 * direction (entryDirection) or the last one (exitDirection). Both walk the text through a
 * DirectionalityScanner while keeping an embedding level, skipping boundary-neutral characters and
 * treating explicit embedding and override marks as level changes. Two shared instances, one per
 * direction, are created once along with the LRM and RLM mark strings.
 */
package unnamed;

// Estimates the direction of a string from its strong characters and embeddings.
// Directionality values are those of java.lang.Character (0 = L, 1 = R, 2 = AL,
// 9 = BN, 14/15 = LRE/LRO, 16/17 = RLE/RLO, 18 = PDF).
// Results: -1 for left-to-right, 1 for right-to-left, 0 when unknown.
public final class TextDirection {
    public static final String LRM;
    public static final String RLM;
    public static final TextDirection LTR_INSTANCE;
    public static final TextDirection RTL_INSTANCE;
    public final boolean isRtl;

    static {
        DirectionHeuristic heuristic = DirectionHeuristics.initialHeuristic;
        // These are the Unicode left-to-right mark and right-to-left mark.
        LRM = Character.toString('\u200e');
        RLM = Character.toString('\u200f');
        LTR_INSTANCE = new TextDirection(false);
        RTL_INSTANCE = new TextDirection(true);
    }

    public TextDirection(boolean isRtl) {
        DirectionHeuristic heuristic = DirectionHeuristics.defaultHeuristic;
        this.isRtl = isRtl;
    }

    // Direction of the first strong character, taking embeddings into account.
    public static int entryDirection(String s) {
        DirectionalityScanner scanner = new DirectionalityScanner(s);
        scanner.index = 0;
        int firstEmbeddingLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = scanner.index;
            // The loop stops at the end of the text or once a character has been found inside an
            // embedding. Empty text falls straight through and yields 0.
            if (index >= scanner.length || firstEmbeddingLevel != 0) {
                break;
            }
            String text = scanner.text;
            // A high surrogate is decoded together with its pair as one code point, and the index
            // moves on by its char count (2 for a supplementary character).
            boolean highSurrogate = Character.isHighSurrogate(scanner.lastChar = text.charAt(index));
            int next = scanner.index;
            byte directionality;
            if (highSurrogate) {
                int codePoint = Character.codePointAt(text, next);
                int current = scanner.index;
                scanner.index = Character.charCount(codePoint) + current;
                directionality = Character.getDirectionality(codePoint);
            } else {
                next++;
                scanner.index = next;
                char lastChar = scanner.lastChar;
                // Characters below U+0700 take their class from the scanner's table; all others
                // ask Character.
                if (lastChar < '\u0700') {
                    directionality = DirectionalityScanner.directionalityCache[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            // This remembers the direction of the most recently opened embedding.
                            // A PDF resets it to 0, and only then is the backward walk needed.
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    // A strong right-to-left character outside any embedding settles the result at
                    // once, for example Hebrew text yields 1.
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Neutral characters at level 0 leave this at 0 and the scan goes on. Any other
            // character inside an embedding fixes the level and ends the scan. For example, RLE
            // followed by "a" reaches level 1 with direction 1 and returns 1.
            firstEmbeddingLevel = embeddingLevel;
        }
        if (firstEmbeddingLevel != 0) {
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walk back to find the embedding that opened the first strong character
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        return 0;
    }

    // Direction of the last strong character, scanning backwards from the end.
    public static int exitDirection(String s) {
        DirectionalityScanner scanner = new DirectionalityScanner(s);
        // Scanning starts past the last character and moves backwards, so a PDF opens a level and
        // an initiator closes one.
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        scan: while (true) {
            // A restart through the scan label snapshots the current level. This records the level
            // of the first character found inside an embedding, and an initiator at that level
            // settles the answer.
            int lastNonEmptyLevel = embeddingLevel;
            while (scanner.index > 0) {
                byte directionality = scanner.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    // For example, with x, LRE, "abc", PDF: the PDF raises the
                                    // level to 1, "c" records level 1, and the LRE at level 1
                                    // returns -1.
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue scan;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    // A strong right-to-left character at level 0 is the last strong character, so
                    // the result is 1.
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue scan;
                }
            }
            // Reaching the start of the text without a decision gives 0.
            return 0;
        }
    }
}
