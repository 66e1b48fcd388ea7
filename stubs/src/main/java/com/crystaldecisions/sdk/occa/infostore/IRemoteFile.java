// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

import java.io.InputStream;

/**
 * One file of an info object.
 */
public interface IRemoteFile {

    InputStream getInputStream() throws SDKException;
}
