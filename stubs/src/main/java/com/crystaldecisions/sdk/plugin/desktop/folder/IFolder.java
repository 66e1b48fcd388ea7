// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.plugin.desktop.folder;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

/**
 * A folder.
 */
public interface IFolder extends IInfoObject {

    /** The titles of the folder's ancestors, from its parent up to the top. */
    String[] getPath() throws SDKException;
}
