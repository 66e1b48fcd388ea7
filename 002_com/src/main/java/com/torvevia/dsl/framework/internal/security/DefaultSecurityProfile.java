package com.torvevia.dsl.framework.internal.security;

import com.torvevia.dsl.commons.lang.EqualityHelper;
import com.torvevia.dsl.framework.security.SecurityProfile;
import com.torvevia.dsl.framework.security.SecurityState;

import java.io.Serializable;
import java.util.Date;

/**
 * A default security profile implementation.
 */
final class DefaultSecurityProfile implements SecurityProfile, Serializable
{
	private static final long serialVersionUID = 1L;
   
	/* The instance's data security token */
    private Serializable dscToken;
    
    /* The instance's metadata service token */
    private Serializable mdscToken;

    /* The Entity Id associated with this security profile */
    private String entityId;
    
    /* Is a DSC (i.e: data security context) exists */
    private boolean personalized;
    
    /* Last profile update [milliseconds since January 1, 1970, 00:00:00 GMT] */
    private long lastUpdateTimestamp;
    
    /* The instance's principal id */
    private final Serializable principalId;
    
    /* The instance's principal name: for debugging */
    private final String principalName;
    
    /* The security profile state */
    private SecurityState state;
    
    /**
     * The constant part of the display name used by the toString method.
     */
    private static final String DISPLAY_FMT = "SecurityProfile:"; //$NON-NLS-1$
    private static final String PRINCIPAL_ID_DISP   = " PrincipalId=";      //$NON-NLS-1$
    private static final String PRINCIPAL_NAME_DISP = " , PrincipalName=";  //$NON-NLS-1$
    private static final String ENTITY_DISP         = " , EntityId="; //$NON-NLS-1$
    private static final String LAST_UPDATE_DISP    = " , LastUpdateTS="; //$NON-NLS-1$
    private static final String STATE_DISP          = " , State=";   //$NON-NLS-1$
    private static final String PERS_STATUS_DISP    = " , Personalized=";   //$NON-NLS-1$
    private static final String DSC_TOKEN_DISP      = " , DscToken="; //$NON-NLS-1$
    private static final String MDSC_TOKEN_DISP     = " , MdscToken=";  //$NON-NLS-1$
    
    /**
     * Lock object guarding profile updates.
     */
    private static final Object LOCK = new Object();
    
    
    /**
     * Constructor.
     * <p>
     * The state is initialized to {@code SecurityState.NEW}.
     * 
     * @param   principalId
     *          The security profile/context principal identifier
     *          <b>cannot</b> be {@code null}.
     * @param   principalName
     *          The security profile/context principal name
     *          <b>cannot</b> be {@code null} or empty.
     */
    public DefaultSecurityProfile (Serializable principalId, String principalName)
    {
        // An empty name is rejected as well as null, so toString and equality can rely on both
        // principal fields being present.
        if(null == principalId || null == principalName || 0 == principalName.length())
        {
          throw new IllegalArgumentException("The security principal info is missing"); //$NON-NLS-1$
        }
        this.principalId = principalId;
        this.principalName = principalName;
        // A new profile counts as personalized until a provider or an update says otherwise.
        this.personalized = true;
        this.state = SecurityState.NEW;
        // The timestamp is set at creation, so a NEW profile already carries a valid update time.
        this.lastUpdateTimestamp = System.currentTimeMillis();
    }


    /**
     * {@inheritDoc}
     * @see SecurityProfile#getPrincipalId()
     */
    public Serializable getPrincipalId()
    {
        return principalId;
    }
    
    
    /**
     * {@inheritDoc}
     * @see SecurityProfile#getPrincipalName()
     */
    public String getPrincipalName()
    {
        return principalName;
    }

    
    /**
     * {@inheritDoc}
     * @see SecurityProfile#getDscToken()
     */
    public Serializable getDscToken()
    {
        return dscToken;
    }

    
    /**
     * {@inheritDoc}
     * @see SecurityProfile#getMdscToken()
     */
    public Serializable getMdscToken()
    {
        return mdscToken;
    }

    
    /**
     * {@inheritDoc}
     * @see SecurityProfile#setMdscToken(Serializable)
     */
    public void setMdscToken(Serializable mdscToken)
    {
        this.mdscToken = mdscToken;
    }
    

    /**
     * {@inheritDoc}
     * @see SecurityProfile#setDscToken(Serializable)
     */
    public void setDscToken(Serializable dscToken)
    {
        this.dscToken = dscToken;
    }
    

    /**
     * {@inheritDoc}
     * @see SecurityProfile#isPersonalized()
     */
    public boolean isPersonalized()
    {
        return personalized;
    }

    
    /**
     * {@inheritDoc}
     * @see SecurityProfile#setPersonalized(boolean)
     */
    public void setPersonalized(boolean personalized)
    {
        this.personalized = personalized;
    }

    
    /**
     * {@inheritDoc}
     * @see SecurityProfile#getState()
     */
    public SecurityState getState()
    {
        return state;
    }

    
    /**
     * Set the security profile state for this profile.
     * 
     * @param state
     *        The profile state.
     */
    public void setState(SecurityState state)
    {
        this.state = state;
    }


    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // The hash uses only principalId, which is consistent with equals; entity id, tokens and
        // state play no part.
        result = PRIME * result +
                (principalId == null ? 0 : principalId.hashCode());
        return result;
    }


    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other)
    {
        final boolean result; 
        if(this == other)
        {
            result = true;
        }
        else if(other == null || getClass() != other.getClass())
        {
            result = false;
        }
        else
        {
            final DefaultSecurityProfile otherSecurityProfile =
                (DefaultSecurityProfile) other;
            // Two profiles for different entities but the same principal are equal.
            result = EqualityHelper.equals(principalId, otherSecurityProfile.principalId);
        }
        
        return result;
    }
    
    
    /**
     * {@inheritDoc}
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuffer builder = new StringBuffer();
        builder.append(DISPLAY_FMT);
        // principalId is never null here because the constructor rejects null.
        builder.append(PRINCIPAL_ID_DISP).append(principalId.toString());    
        builder.append(PRINCIPAL_NAME_DISP).append(principalName);
        builder.append(LAST_UPDATE_DISP).append(new Date(lastUpdateTimestamp).toString());
        // state is set to NEW in the constructor, so it is non-null unless setState(null) was
        // called.
        builder.append(STATE_DISP).append(state.toString());
        builder.append(ENTITY_DISP);
        if(entityId != null)
        {
            builder.append(entityId);    
        }
        builder.append(PERS_STATUS_DISP).append(personalized);
        builder.append(DSC_TOKEN_DISP);
        if(dscToken != null)
        {
            builder.append(dscToken.toString());    
        }
        builder.append(MDSC_TOKEN_DISP);
        if(mdscToken != null)
        {
            builder.append(mdscToken.toString());    
        }
        return builder.toString();
    }
    
   /**
    * {@inheritDoc}
    * @see SecurityProfile#update(SecurityProfile)
    */
    public void update(SecurityProfile newProfile)
    {
        // The lock is static, so updates to every profile in the process are serialized on one
        // object, not per instance.
        synchronized(LOCK)
        {
            // An update is applied only when the new profile has the same principal id; otherwise
            // the call does nothing.
            if(this.equals(newProfile))
            {
                this.setDscToken(newProfile.getDscToken());
                this.setMdscToken(newProfile.getMdscToken());
                this.setPersonalized(newProfile.isPersonalized());
                // This value is overwritten by the next line, so the stored timestamp is always
                // the one taken from newProfile.
                this.setLastUpdateTimestamp(System.currentTimeMillis());
                this.setLastUpdateTimestamp(newProfile.getLastUpdateTimestamp());
                this.setState(newProfile.getState());
            }
        }
    }
    

    /**
     * {@inheritDoc}
     * @see SecurityProfile#getEntityId()
     */
    public String getEntityId()
    {
        return entityId;
    }


    /**
     * Set the subject id for this security profile.
     * 
     * @param   subject
     *          String to set.
     */
    public void setEntityId(String subject)
    {
        this.entityId = subject;
    }


    /**
     * {@inheritDoc}
     * @see SecurityProfile#getLastUpdateTimestamp()
     */
    public long getLastUpdateTimestamp()
    {
        return lastUpdateTimestamp;
    }

    
    /**
     * Set the timestamp of last update for this security profile.
     * @param   timestamp
     *          long to set.
     */
    public void setLastUpdateTimestamp(long timestamp)
    {
        this.lastUpdateTimestamp = timestamp;
    }
}
