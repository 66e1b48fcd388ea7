// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.plugin.desktop.folder.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.plugin.desktop.folder.IFolder;
import com.crystaldecisions.sdk.properties.IProperties;

/**
 * A folder of the repository.
 */
public class FolderObject extends AbstractInfoObject implements IFolder {

    private static final long serialVersionUID = 1L;

    public FolderObject() {
    }

    /** The titles of the ancestors, from the parent up; null when the path was not read. */
    public String[] getPath() throws SDKException {
        IProperties path = properties().getProperties("SI_PATH");
        if (path == null) {
            return null;
        }
        int count = path.getInt("SI_NUM_FOLDERS");
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = path.getString("SI_FOLDER_NAME" + (i + 1));
        }
        return names;
    }
}
