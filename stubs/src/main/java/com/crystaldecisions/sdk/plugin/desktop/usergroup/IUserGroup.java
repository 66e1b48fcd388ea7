// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.plugin.desktop.usergroup;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

/**
 * A group of users.
 */
public interface IUserGroup extends IInfoObject {

    /** The IDs of the users of the group. */
    Set<Integer> getUsers();

    /** The IDs of the groups directly in the group. */
    Set<Integer> getSubGroups();

    /** The IDs of the groups the group is in. */
    Set<Integer> getParentGroups();
}
