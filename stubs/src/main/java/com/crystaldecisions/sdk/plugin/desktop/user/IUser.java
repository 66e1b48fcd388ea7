// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.plugin.desktop.user;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

/**
 * A user.
 */
public interface IUser extends IInfoObject {

    String getFullName() throws SDKException;

    /** The IDs of the groups the user belongs to. */
    Set<Integer> getGroups() throws SDKException;

    IUserAliases getAliases() throws SDKException;

    boolean hasCustomMappedAttributes();

    IMappedAttributes getCustomMappedAttributes();

    /** Changes the password; it takes effect when the user is committed. */
    void setNewPassword(String oldPassword, String newPassword) throws SDKException;
}
