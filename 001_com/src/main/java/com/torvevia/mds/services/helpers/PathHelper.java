package com.torvevia.mds.services.helpers;

import java.util.ArrayList;
import java.util.List;

/** Helper static methods to create/split node paths */
public class PathHelper {

    /**
     * Create a path from a list of nodes separated by a given separator character and with a
     * custom escape mechanism.
     *
     * <p>The escape character is used for both the separator character and the escape character
     * themselves so a path can always be split back into nodes.
     *
     * @param separator the character to use to separate the nodes. Must be different from 'escape'.
     * @param escape the escape character to use for the separator and escape characters themselves.
     *     Must be differnt from 'separator'.
     * @param nodes the node names to create the path from. Can be empty. Cannot not be null
     * @return the created path or null is 'nodes' is empty
     * @throws IllegalArgumentException If separator and escape are equal.
     * @throws NullPointerException If no array is passed or any node is null.
     */
    public static String createPath(char separator, char escape, String... nodes) {
        // Equal characters would make an escaped separator indistinguishable from an escaped
        // escape, so no path could be split back.
        if (separator == escape) {
            throw new IllegalArgumentException();
        }
        int nbNodes = nodes.length;
        if (nbNodes == 0) {
            return null;
        }
        // Only an initial capacity; the builder still grows as needed.
        StringBuilder builder = new StringBuilder(nbNodes * 16); // 16=average guess at avg len
        boolean first = true;
        for (String node : nodes) {
            if (first) {
                first = false;
            } else {
                builder.append(separator);
            }
            int size = node.length();
            // Worst case every character is a separator or escape and gets doubled, e.g. a 3-char
            // node of separators becomes 6 chars.
            builder.ensureCapacity(builder.length() + 2 * size); // *2 to cover the pathological
            // case.
            int indexEsc = node.indexOf(escape);
            int indexSep = node.indexOf(separator);
            boolean needEscape = indexEsc > -1 || indexSep > -1;
            if (needEscape) {
                // Escaping starts at the first special character; when only one kind is present
                // min gives -1, so max picks the one found.
                int index = Math.min(indexEsc, indexSep);
                if (index < 0) { // -1 so not found
                    index = Math.max(indexEsc, indexSep);
                }
                // The prefix before the first special character needs no escaping and is copied in
                // one call.
                builder.append(node, 0, index);
                for (; index < size; index++) {
                    char c = node.charAt(index);
                    if (c == separator || c == escape) {
                        builder.append(escape);
                    }
                    builder.append(c);
                }
            } else {
                builder.append(node);
            }
        }
        return builder.toString();
    }

    /**
     * Splits a path into nodes using a given separator and escape mechanism (as defined by {@link
     * #createPath(char, char, String...)}
     *
     * @param seperator the node separator character that is used when creating the path. Must be
     *     different from 'escape'.
     * @param escape the escape character used when creating the path. Must be different from
     *     'separator'
     * @param path the path to split into nodes. If null, an empty array is returned.
     * @return the array of nodes.
     * @throws IllegalArgumentException If separator and escape are equal or if the path is invalid,
     *     i.e. an escaping is wrong.
     */
    public static String[] split(char seperator, char escape, String path) {
        // Same rule as createPath: the two characters must differ for escapes to be unambiguous.
        if (seperator == escape) {
            throw new IllegalArgumentException();
        }
        // A null path yields no nodes, while an empty string yields one empty node.
        if (path == null) {
            return new String[0];
        }
        int size = path.length();
        List<String> nodes = new ArrayList<String>(); // TODO improve init size

        StringBuilder builder = null;
        boolean needEscape = false;
        int beginIndex = 0;
        for (int i = 0; i < size; i++) {
            char c = path.charAt(i);
            boolean doEscape = false;
            if (c == escape) {
                // On the first escape in a node, the unescaped text so far is copied into the
                // builder; later characters of that node are appended one by one.
                if (!needEscape) {
                    if (builder == null) {
                        builder = new StringBuilder(size);
                    }
                    builder.append(path, beginIndex, i);
                }
                // check that we have a following char and it matches escape or sep
                needEscape = true;
                // Skips past the escape so the next character is taken literally.
                i++; // get r of the escape
                int nextIndex = i;
                // A trailing escape with nothing after it is invalid; failed always throws, so
                // charAt is never reached out of range.
                if (nextIndex >= size) {
                    failed(path, i);
                    // bad escape at the en
                }
                char nextC = path.charAt(nextIndex);
                // Only the separator or escape may follow an escape, e.g. with '/' and '\\',
                // "a\\/b" gives the single node "a/b".
                if (nextC != seperator && nextC != escape) {
                    // bad escape sequence
                    failed(path, i);
                }
                doEscape = true;
                i = nextIndex;
                c = nextC;
            }
            // An escaped separator is treated as text; only a bare separator ends a node.
            if (!doEscape && c == seperator) {
                String node = "";
                if (needEscape) {
                    node = builder.toString();
                    builder.delete(0, builder.length());
                } else {
                    node = path.substring(beginIndex, i);
                }
                needEscape = false;
                // Next node starts after the separator; for "a//b" this gives nodes "a", "" and
                // "b".
                beginIndex = i + 1;
                nodes.add(node);
                continue;
            }

            if (needEscape) {
                // escaped
                builder.append(c);
            }
        }
        // seperator not found so take the complete end as the node
        String node = "";
        // The last node is always added, so a trailing separator gives a trailing empty node, e.g.
        // "a/" gives "a" and "".
        if (needEscape) {
            node = builder.toString();
            builder.delete(0, builder.length());
        } else if (beginIndex != size) {
            node = path.substring(beginIndex, size);
        }
        nodes.add(node);
        return nodes.toArray(new String[nodes.size()]);
    }

    /**
     * Wraps all ugly badness in an IllegalArgumentException
     *
     * @param path the path being parsed
     * @param index the index of that which cased the wrong parsing
     */
    private static void failed(String path, int index) {
        // Reported index is the position after the escape, which may equal the path length.
        throw new IllegalArgumentException("Invalid path at " + index + ": " + path);
    }
}
