/*
 * Works out the direction a text starts with and the direction it ends with, from the Unicode
 * directionality of its characters: -1 means left-to-right, 1 right-to-left and 0 undecided. Both
 * scans set position themselves and then read one directionality at a time through invoke. Those
 * per-character cases move position, record currentChar and, when inMarkup is set, skip tags and
 * entities so they count as neutral. position and currentChar are shared instance fields, so one
 * scanner cannot run two scans at the same time.
 */
package app.ui;

public class BidiScanner {
    /**
     * Cursor shared by every case. Forward reads take the char at position and then advance;
     * backward reads take the char before it and step back. Callers keep it between 0 and
     * textLength.
     */
    public int position;
    /**
     * The last char read. When a skip case finds no closing delimiter, it sets this back to the
     * char it started from.
     */
    public char currentChar;
    public final int textLength;
    public static final int directionalityTableSize = 0x700;
    public final CharSequence text;
    /**
     * When true, tags and character entities are read as single whitespace or neutral units
     * instead of char by char.
     */
    public final boolean inMarkup;
    public static final byte[] directionalityTable = new byte[directionalityTableSize];

    static {
        for (int i = 0; i < directionalityTableSize; i++) {
            directionalityTable[i] = Character.getDirectionality(i);
        }
    }

    public static Object directionalityOf(int i, Object... args) {
        // The only case reads a char from args[0]. A char below the table size is answered from
        // the cache, any other char from Character. Any other code returns null.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: {
                char c = (char) args[0];
                return c < directionalityTableSize ? directionalityTable[c] : Character.getDirectionality(c);
            }
        }

        return null;
    }

    private Object step(int step, Object... args) {
        // The case is the remainder of step against 0xb0918c43 XOR the next XorShiftRandom value.
        // Unlisted results return null.
        switch (step % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            // Entry direction of the text: -1 left-to-right, 1 right-to-left, 0 neutral.
            case 3: {
                // The scan starts at the first char. textDir starts at 1, so a plain break out of
                // loop yields right-to-left.
                position = 0;
                int textDir = 1;
                // Depth at which the first content char was met. It stays 0 while every such char
                // sits at depth 0, and that keeps the forward scan going.
                int firstNonEmptyDepth = 0;
                // Direction of the most recently opened embedding or override, reset to 0 by a
                // pop.
                int embeddingDir = 0;
                int depth = 0;
                loop:
                while (true) {
                    if (position < textLength && firstNonEmptyDepth == 0) {
                        byte dir = (byte) invoke(183166);
                        // Boundary-neutral chars are passed over without any effect.
                        if (dir != Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                            switch (dir) {
                                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                                    // A strong char outside every embedding decides the answer at
                                    // once. Inside an embedding it only records its depth.
                                    if (depth == 0) {
                                        textDir = -1;
                                        break loop;
                                    }
                                    break;
                                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                                    if (depth == 0) {
                                        break loop;
                                    }
                                    break;
                                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                                    // Embedding and pop chars continue the loop without touching
                                    // firstNonEmptyDepth, so only content can end the forward
                                    // scan.
                                    depth++;
                                    embeddingDir = -1;
                                    continue loop;
                                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                                    depth++;
                                    embeddingDir = 1;
                                    continue loop;
                                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                                    depth--;
                                    embeddingDir = 0;
                                    continue loop;
                                default:
                                    break;
                            }
                            firstNonEmptyDepth = depth;
                        }
                        continue;
                    }

                    // Reached when the text runs out or content was found inside an embedding.
                    // Only text with no content outside depth 0 gives 0. For example, in "123"
                    // each digit falls to default at depth 0, the scan ends and the result is 0.
                    if (firstNonEmptyDepth == 0) {
                        textDir = 0;
                    } else {
                        // The last embedding change before the content was a pop, so the scan
                        // walks back toward the start to find the opener at firstNonEmptyDepth.
                        // Example: LRE, RLE, PDF, 'x' gives firstNonEmptyDepth 1. Walking back,
                        // the pop raises depth to 2, RLE lowers it to 1, and LRE at depth 1
                        // returns -1.
                        if (embeddingDir == 0) {
                            while (position > 0) {
                                switch ((byte) invoke(154743)) {
                                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                                        if (firstNonEmptyDepth == depth) {
                                            textDir = -1;
                                            break loop;
                                        }
                                        depth--;
                                        break;
                                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                                        if (firstNonEmptyDepth == depth) {
                                            break loop;
                                        }
                                        depth--;
                                        break;
                                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                                        depth++;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // The start was reached with no matching opener, so the result is
                            // undecided.
                            textDir = 0;
                            break;
                        }
                        // Otherwise the innermost open embedding gives the answer; for example,
                        // RLE followed by 'x' gives 1.
                        textDir = embeddingDir;
                    }
                    break;
                }

                return textDir;
            }

            // Exit direction of the text, scanning backwards from the end.
            case 4: {
                // The scan starts past the last char. depth rises on each pop and falls on each
                // opener, so it counts the embeddings that enclose the current char from the
                // right.
                position = textLength;
                // Depth of the rightmost content char met inside an embedding; 0 means none has
                // been recorded yet.
                int lastNonEmptyDepth = 0;
                int depth = 0;
                int textDir;
                loop:
                while (true) {
                    // Reaching the start without a decision gives 0.
                    if (position <= 0) {
                        textDir = 0;
                        break;
                    }
                    byte dir = (byte) invoke(296853);
                    if (dir != Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                        // Any non-boundary char makes 1 the default, so a break out of loop that
                        // leaves textDir alone means right-to-left.
                        textDir = 1;
                        switch (dir) {
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                                // A strong char at depth 0 decides the answer. Inside an
                                // embedding, only the first one met from the end records its
                                // depth; later ones are passed over.
                                if (depth == 0) {
                                    textDir = -1;
                                    break loop;
                                }
                                if (lastNonEmptyDepth == 0) {
                                    break;
                                }
                                continue loop;
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                                if (depth == 0) {
                                    break loop;
                                }
                                if (lastNonEmptyDepth == 0) {
                                    break;
                                }
                                continue loop;
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                                // An opener at the recorded depth encloses the last content, so
                                // its direction is the result. Example: 'x', LRE, 'y', PDF read
                                // from the end. PDF raises depth to 1, 'y' records depth 1, and
                                // LRE matches and returns -1.
                                if (lastNonEmptyDepth == depth) {
                                    textDir = -1;
                                    break loop;
                                }
                                depth--;
                                continue loop;
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                                if (lastNonEmptyDepth == depth) {
                                    break loop;
                                }
                                depth--;
                                continue loop;
                            case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                                depth++;
                                continue loop;
                            default:
                                // Weak and neutral chars record their depth only when nothing has
                                // been recorded yet.
                                if (lastNonEmptyDepth == 0) {
                                    break;
                                }
                                continue loop;
                        }
                        lastNonEmptyDepth = depth;
                    }
                }

                return textDir;
            }

            // Backward tag skip, entered after a '>' in markup mode. Finding '<' returns 12
            // (Character.DIRECTIONALITY_WHITESPACE) with position on the '<', so the whole tag
            // counts as one whitespace. If another '>' or the start comes first, position is
            // restored and 13 (DIRECTIONALITY_OTHER_NEUTRALS) is returned for the lone '>'.
            case 10: {
                int initLength = position;
                int findLength = 12;
                findLength:
                for (; ; ) {
                    if (position > 0) {
                        currentChar = text.charAt(--position);
                        switch (currentChar) {
                            case '<': {
                                break findLength;
                            }

                            case '"':
                            case '\'': {
                                // A quoted value is skipped to its matching quote, so a '<' or '>'
                                // inside it is ignored. An unclosed quote runs to the start, and
                                // the search then fails.
                                char ch = currentChar;
                                do {
                                    if (position > 0) {
                                        currentChar = text.charAt(--position);
                                    } else {
                                        break;
                                    }
                                } while (ch != currentChar);
                                continue findLength;
                            }
                        }
                        if (currentChar != '>') {
                            continue;
                        }
                    }
                    position = initLength;
                    currentChar = '>';
                    findLength = 13;
                    break findLength;
                }

                return (byte) findLength;
            }

            // Forward entity skip after '&'. It consumes chars through the next ';', or to the end
            // if there is none, and always reports whitespace, so "&amp;" counts as one neutral
            // gap.
            case 9: {
                do {
                    if (position < textLength) {
                        currentChar = text.charAt(position++);
                    } else {
                        break;
                    }
                } while (';' != currentChar);
                return Character.DIRECTIONALITY_WHITESPACE;
            }

            // Forward tag skip after '<'. It scans to the next '>' outside quotes and returns
            // whitespace (12). If the end comes first, it restores position and returns
            // other-neutral (13) for the lone '<'. Unlike the backward skip, a second '<' does not
            // stop it.
            case 11: {
                int initLength = position;
                int findLength = 12;
                findLength:
                for (; ; ) {
                    if (position < textLength) {
                        currentChar = text.charAt(position++);
                        switch (currentChar) {
                            case '>': {
                                break findLength;
                            }
                            case '"':
                            case '\'': {
                                char ch = currentChar;
                                do {
                                    if (position < textLength) {
                                        currentChar = text.charAt(position++);
                                    } else {
                                        break;
                                    }
                                } while (ch != currentChar);
                            }
                        }
                    } else {
                        position = initLength;
                        currentChar = '<';
                        findLength = 13;
                        break findLength;
                    }
                }

                return (byte) findLength;
            }

            // Backward entity skip after ';'. Finding '&' returns whitespace with position on the
            // '&'. A second ';' or the start restores position and gives other-neutral for the
            // ';'.
            case 8: {
                int initLength = position;
                int findLength = 12;
                findLength:
                for (; ; ) {
                    if (position > 0) {
                        currentChar = text.charAt(--position);
                        if (currentChar == '&') {
                            break findLength;
                        }
                        if (currentChar != ';') {
                            continue;
                        }
                    }
                    position = initLength;
                    currentChar = ';';
                    findLength = 13;
                    break findLength;
                }

                return (byte) findLength;
            }

            // Reads one directionality moving back and needs position > 0. A low surrogate is
            // joined with the char before it: a valid pair moves position back by 2 and is looked
            // up as one code point, while an unpaired surrogate moves it back by 1.
            case 1: {
                byte currDir;
                currentChar = text.charAt(position - 1);

                if (Character.isLowSurrogate(currentChar)) {
                    int codePoint = Character.codePointBefore(text, position);
                    position -= Character.charCount(codePoint);
                    currDir = Character.getDirectionality(codePoint);
                } else {
                    --position;
                    currDir = (byte) directionalityOf(189487, currentChar);
                    // In markup mode, '>' and ';' may close a tag or entity, so step replaces
                    // their directionality.
                    if (inMarkup) {
                        if (currentChar == '>') {
                            currDir = (byte) step(78960);
                        } else if (currentChar == ';') {
                            currDir = (byte) step(296860);
                        }
                    }
                }

                return currDir;
            }

            // Forward counterpart, which needs position < textLength. It joins a high surrogate
            // with its pair and, in markup mode, hands '<' and '&' to step.
            case 2: {
                byte currDir;
                currentChar = text.charAt(position);

                if (Character.isHighSurrogate(currentChar)) {
                    int codePoint = Character.codePointAt(text, position);
                    position += Character.charCount(codePoint);
                    currDir = Character.getDirectionality(codePoint);
                } else {
                    ++position;
                    currDir = (byte) directionalityOf(189487, currentChar);
                    if (inMarkup) {
                        if (currentChar == '<') {
                            currDir = (byte) step(262125);
                        } else if (currentChar == '&') {
                            currDir = (byte) step(129487);
                        }
                    }
                }

                return currDir;
            }
        }

        return null;
    }

    public Object invoke(int i, Object... args) {
        return step(i, args);
    }

    /**
     * The length is captured once, so the text must keep its length while the scanner is in use.
     */
    public BidiScanner(CharSequence text, boolean inMarkup) {
        this.text = text;
        this.inMarkup = inMarkup;
        this.textLength = text.length();
    }
}
