// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

/**
 * The files of an info object, kept as bytes.
 */
public interface IFiles {

    Object get(int index);

    int size();

    void addUniqueFile(byte[] content) throws SDKException;

    void replaceUnique(int index, byte[] content) throws SDKException;
}
