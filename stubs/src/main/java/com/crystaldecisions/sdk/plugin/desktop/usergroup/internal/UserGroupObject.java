// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.plugin.desktop.usergroup.internal;

import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.occa.infostore.internal.IdLists;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;

import java.util.Set;

/**
 * A group of users of the repository.
 */
public class UserGroupObject extends AbstractInfoObject implements IUserGroup {

    private static final long serialVersionUID = 1L;

    public UserGroupObject() {
    }

    public Set<Integer> getUsers() {
        return IdLists.<Integer> values(properties(), "SI_GROUP_MEMBERS");
    }

    public Set<Integer> getSubGroups() {
        return IdLists.<Integer> values(properties(), "SI_SUBGROUPS");
    }

    public Set<Integer> getParentGroups() {
        return IdLists.<Integer> values(properties(), "SI_USERGROUPS");
    }
}
