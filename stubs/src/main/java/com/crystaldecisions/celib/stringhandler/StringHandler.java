// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.celib.stringhandler;

/**
 * Decodes the strings the repository keeps scrambled, such as passwords.
 */
public interface StringHandler {

    String unpack(String packed);
}
