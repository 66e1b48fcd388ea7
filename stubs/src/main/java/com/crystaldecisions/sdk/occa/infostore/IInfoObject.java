// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.properties.IProperties;

import java.util.Date;

/**
 * An object of the repository: identifiers, title, kind, place in the folder tree, properties
 * and files.
 */
public interface IInfoObject {

    int getID();

    String getCUID() throws SDKException;

    String getGUID();

    String getTitle();

    void setTitle(String title);

    String getDescription();

    void setDescription(String description);

    String getKind() throws SDKException;

    String getSpecificKind() throws SDKException;

    int getParentID();

    void setParentID(int parentID);

    IInfoObject getParent() throws SDKException;

    Date getUpdateTimeStamp() throws SDKException;

    IProperties properties();

    IFiles getFiles() throws SDKException;

    ISecurityInfo2 getSecurityInfo2() throws SDKException;

    /** Removes the object from the repository at once. */
    void deleteNow() throws SDKException;
}
