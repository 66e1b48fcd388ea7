package com.torvevia.dsl.framework.internal.security;

import com.torvevia.dsl.framework.security.SecurityProfile;
import com.torvevia.dsl.framework.security.SecurityState;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class associate security attributes with valid lifetime
 * 
 */
public class SecurityVault implements Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    /** Security profiles cache */
    private final transient Map<String, SecurityProfile> profiles;
    
    /** The principal id */
    private final int principalId;
    
    /** The principal name */
    private final String principalName;

    /** The duration of valid security token during user session in milliseconds */
    private static final long EXPIRATION_TS = 10 * 60 * 1000;

    /**
     * @param sPrincipalId - the principal id
     * @param sPrincipalName - the principal name
     * @return the new instance of SecurityVault
     */
    public static SecurityVault newInstance(final int sPrincipalId, 
        final String sPrincipalName)
    {
        return new SecurityVault(sPrincipalId, sPrincipalName);
    }

    /**
     * @param sPrincipalId the principal id
     * @param sPrincipalName the principal name
     */
    private SecurityVault(final int sPrincipalId,
                          final String sPrincipalName)
    {    
        this.principalId = sPrincipalId;
        this.principalName = sPrincipalName;
        profiles = new HashMap<String, SecurityProfile>();
    }

    /**
     * Rebuilds the vault after deserialization with an empty profile cache.
     * @return the restored instance of SecurityVault
     */
    private Object readResolve()
    {
        return new SecurityVault(principalId, principalName);
    }
    
    /**
     * Retrieves the security profile. If did not exist return <code>null</code>
     * value.
     * @param entityId the ID of entity for witch is the profile to get
     * @return the security profile
     */
    public SecurityProfile getSecurityProfile(final String entityId)
    { 
        // The cast assumes that every stored profile is a DefaultSecurityProfile; another
        // SecurityProfile type fails here with ClassCastException.
        DefaultSecurityProfile profile = (DefaultSecurityProfile)profiles.get(entityId);
        if (null != profile)
        {     
            long expiration = profile.getLastUpdateTimestamp() + EXPIRATION_TS;
            // For example, a profile updated at t = 1000 ms expires once the clock passes 601000
            // ms.
            boolean expired = (System.currentTimeMillis() > expiration);
            if (expired)
            {
                // An expired profile is marked and still returned, not removed; callers must check
                // its state.
                profile.setState(SecurityState.EXPIRED);
            }
        }
        return profile;
    }
    
    /**
     * Creates the security profile. May be used to reset the profile also.
     * @param entityId the ID of entity the profile belongs to
     * @return the new security profile
     */
    public SecurityProfile createSecurityProfile(final String entityId)
    {
        // The profile is created to contain the specific principal
        DefaultSecurityProfile profile = new DefaultSecurityProfile(principalId, principalName);
        profile.setEntityId(entityId);
        return profile;
    }
    
    /**
     * Associate the profile with the entity.
     * @param newProfile the profile to save
     */
    public void saveSecurityProfile(final SecurityProfile newProfile)
    {
        String entityId = newProfile.getEntityId();
        SecurityProfile oldProfile = profiles.get(entityId);        
        // A profile for an entity not seen before is stored as given; otherwise the stored object
        // is kept and updated in place, so references to it stay valid.
        if (oldProfile == null)
        {
            profiles.put(entityId, newProfile);
        }
        else
        {
            // Update copies nothing when the principal ids differ.
            oldProfile.update(newProfile);
        }
    }

    /**
     * Clear profiles
     */
    public void clear()
    {
        // The profile map is transient, so a deserialized vault starts with an empty map.
        profiles.clear();
    }
}
