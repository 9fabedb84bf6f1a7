/*
 * An immutable singly linked chain of strings that can search itself for an entry equal to a slice
 * of a char array. The code passed to dispatch is reduced by a key-derived modulus, and the
 * remainder picks the search, the successor or this node's string.
 */
package app.ui;

public final class ChainNode {
    public final String value;
    public final ChainNode next;


    public ChainNode(String id, ChainNode node) {
        this.value = id;
        this.next = node;
    }

    /**
     * Walks from this node along the chain, taking each later string and successor from
     * node.dispatch, and returns the first string whose length equals args[2] and whose characters
     * equal args[0] from offset args[1] on. For example, with chars "xabc", offset 1 and length 2,
     * the string "ab" matches.
     */
    private Object findMatchingNode(int code, Object ... args) {
        Object retval = null;
        int opcode = code % (0xb0918c43 ^ OpcodeKey.mask());
        switch(opcode) {

        case 1: {
            final char[] partialId = (char[])args[0];
            final int accumulatedKey = (int)args[1];
            final int partialIdKeyLen = (int)args[2];
            int i = 0;

            String idValue = value;
            ChainNode node = next;

            retval = idValue;

            while (true) {
                if (idValue.length() == partialIdKeyLen) {
                    i = 0;
                    while (i < partialIdKeyLen) {
                        final int c = idValue.charAt(i);
                        if ( c != partialId[accumulatedKey+i])
                            break;
                        ++i;
                    }
                    if (i == partialIdKeyLen)
                        return retval;
                }
                // Reaching the end without a match makes the search return null.
                if (node == null) {
                    retval = null;
                    break;
                }
                idValue = (String)node.dispatch(262117);
                retval = idValue;
                node = (ChainNode)node.dispatch(18950);
            }

            break;
        }
        case 2: {
            retval = next;
            break;
        }
        case 3: {
            retval = value;
            break;
        }

        }

        return retval;
    }

    public Object dispatch(int opcode, Object ... args) {
        return findMatchingNode(opcode, args);
    }
}
