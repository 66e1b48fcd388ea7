package com.sap.sl.sdk.authoring.cms;

import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.SecurityProfile;
import com.sap.sl.sdk.authoring.security.SecurityProfileType;
import com.sap.sl.sdk.framework.SlException;

import java.util.List;

/**
 * Retrieves and edits the security profiles of universes.
 */
public interface CmsSecurityService
{
    /**
     * Returns the security cache of the specified universe.
     * 
     * @param universePathOrCuid the universe path or CUID
     * 
     * @return the security cache of the universe
     */
    UniverseSecurityCache getUniverseSecurityCache(String universePathOrCuid)
        throws SlException;

    /**
     * Returns the data security profile corresponding to the given name.
     */
    @Deprecated
    DataSecurityProfile getDataSecurityProfile(String universePathOrCuid, String dataSecurityProfileName)
        throws SlException;

    /**
     * Gets the data security profile list of the specified universe
     * 
     * @return the data security profile list
     */
    @Deprecated
    List<DataSecurityProfile> getDataSecurityProfiles(String universePathOrCuid)
        throws SlException;

    /**
     * Returns the business security profile corresponding to the given name.
     */
    @Deprecated
    BusinessSecurityProfile getBusinessSecurityProfile(String universePathOrCuid, String businessSecurityProfileName)
        throws SlException;

    /**
     * Gets the business security profile list of the specified universe
     * 
     * @return the business security profile list
     */
    @Deprecated
    List<BusinessSecurityProfile> getBusinessSecurityProfiles(String universePathOrCuid)
        throws SlException;

    /**
     * Gets the name of the principals defined for the specified security profile.
     * 
     * @param universePathOrCuid the universe where the principal list will be retrieved
     * @param profileName name of the security profile
     * @param profileType type of the security profile
     * 
     * @return list of principal names
     */
    @Deprecated
    List<String> getPrincipals(String universePathOrCuid, String profileName, SecurityProfileType profileType)
        throws SlException;

    /**
     * Attaches the security profile to the specified universe.
     */
    @Deprecated
    void attachSecurityProfile(String universePathOrCuid, SecurityProfile profile)
        throws SlException;

    /**
     * Removes the security profile from its universe.
     */
    @Deprecated
    void detachSecurityProfile(SecurityProfile profile)
        throws SlException;

    /**
     * Updates the security profile.
     */
    @Deprecated
    void updateSecurityProfile(SecurityProfile profile)
        throws SlException;

    /**
     * Assigns the security profile to the specified principal.
     */
    @Deprecated
    void assignSecurityProfile(String universePathOrCuid, String principalName, SecurityProfileType profileType,
        String profileName)
        throws SlException;

    /**
     * Unassigns the security profile of the specified type from the specified principal.
     */
    @Deprecated
    void unassignSecurityProfile(String universePathOrCuid, String principalName, SecurityProfileType profileType,
        String profileName)
        throws SlException;
}
