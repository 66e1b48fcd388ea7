// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.plugin.desktop.user.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.CeSecurityID;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.occa.infostore.internal.IdLists;
import com.crystaldecisions.sdk.plugin.desktop.user.IMappedAttributes;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAlias;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAliases;
import com.crystaldecisions.sdk.properties.IProperties;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A user of the repository. Its custom mapped attributes are the properties of its
 * SI_CUSTOM_MAPPED_ATTRIBUTES bag; it logs on with the enterprise authentication.
 */
public class UserObject extends AbstractInfoObject implements IUser, CeSecurityID.User {

    private static final long serialVersionUID = 1L;

    public UserObject() {
    }

    public String getFullName() {
        return properties().getString("SI_USERFULLNAME");
    }

    public Set<Integer> getGroups() throws SDKException {
        return IdLists.<Integer> values(properties(), "SI_USERGROUPS");
    }

    /**
     * Always yields exactly one alias, "secEnterprise:#" followed by the object's ID, with
     * enterprise authentication and never disabled, whatever the stored user holds; the real SDK
     * instead lists the aliases stored on the user, which can be several, can use other
     * authentications and can be disabled.
     */
    public IUserAliases getAliases() throws SDKException {
        final String id = "secEnterprise:#" + getID();
        final IUserAlias alias = new IUserAlias() {
            public String getID() {
                return id;
            }

            public String getAuthentication() {
                return "secEnterprise";
            }

            public boolean isDisabled() {
                return false;
            }
        };
        return new IUserAliases() {
            public Iterator<IUserAlias> iterator() {
                return Collections.singletonList(alias).iterator();
            }
        };
    }

    /**
     * Keeps the new password; the in-memory repository logs any user on whatever the password, so
     * only the forced change is cleared.
     */
    public void setNewPassword(String oldPassword, String newPassword) throws SDKException {
        if (newPassword == null) {
            throw new SDKException("A new password is needed");
        }
        properties().setProperty("SI_PASSWORD", newPassword);
        properties().setProperty("SI_FORCE_PASSWORD_CHANGE", Boolean.FALSE);
    }

    public boolean hasCustomMappedAttributes() {
        IProperties attributes = properties().getProperties("SI_CUSTOM_MAPPED_ATTRIBUTES");
        return attributes != null && !attributes.isEmpty();
    }

    public IMappedAttributes getCustomMappedAttributes() {
        final IProperties attributes = properties().getProperties("SI_CUSTOM_MAPPED_ATTRIBUTES");
        return new IMappedAttributes() {
            public String getAttribute(String name) {
                return attributes == null ? null : attributes.getString(name);
            }

            public Set<String> getAttributeNames() {
                Set<String> names = new LinkedHashSet<String>();
                if (attributes != null) {
                    for (Object value : attributes.values()) {
                        names.add(((com.crystaldecisions.celib.properties.Property) value).getName());
                    }
                }
                return names;
            }
        };
    }

}
