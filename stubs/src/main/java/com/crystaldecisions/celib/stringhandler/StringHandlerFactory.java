// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.celib.stringhandler;

/**
 * Gives the string handler of the repository. This in-memory stand-in keeps such strings as they
 * were stored, so unpacking gives them back unchanged.
 */
public final class StringHandlerFactory {

    private static final StringHandler DEFAULT = new StringHandler() {
        public String unpack(String packed) {
            return packed;
        }
    };

    private StringHandlerFactory() {
    }

    public static StringHandler getDefaultStringHandler() {
        return DEFAULT;
    }
}
