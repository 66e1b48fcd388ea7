package com.sap.sl.sdk.authoring.cms;

import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.Principal;
import com.sap.sl.sdk.authoring.security.SecurityProfile;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.SlException;

import java.util.List;

/**
 * Cache of the security objects of a universe.
 */
public interface UniverseSecurityCache
{
    /**
     * Returns the cached data security profile(s) of the associated universe.
     *
     * @return a list of data security profiles
     */
    List<DataSecurityProfile> getDataSecurityProfiles()
        throws SlException;

    /**
     * Returns the cached business security profile(s) of the associated universe.
     *
     * @return a list of business security profiles
     */
    List<BusinessSecurityProfile> getBusinessSecurityProfiles()
        throws SlException;

    /**
     * Returns the list of principals for a specified security profile.
     *
     * @return a list of principals
     */
    List<Principal> getPrincipals(SecurityProfile securityProfile)
        throws SlException;

    /**
     * Commits the associated security cache changes.
     *
     * @return the commit status
     */
    IStatus commit()
        throws SlException;

    /**
     * Closes the associated security cache.
     */
    void close()
        throws SlException;

    /**
     * Returns the path of the associated universe.
     *
     * @return the universe path
     */
    String getUniversePath();

}
