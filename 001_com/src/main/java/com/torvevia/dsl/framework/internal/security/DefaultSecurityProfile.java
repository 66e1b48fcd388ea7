package com.torvevia.dsl.framework.internal.security;

import com.torvevia.dsl.commons.lang.EqualityHelper;
import com.torvevia.dsl.framework.security.SecurityProfile;
import com.torvevia.dsl.framework.security.SecurityState;

import java.io.Serializable;
import java.util.Date;

/**
 * This class represents after login data. It is associated with specific principal
 * and entity. If for example two entities needs access to server than we needs
 * two separate profiles as there are different access rights.
 * 
 */
final class DefaultSecurityProfile implements SecurityProfile, Serializable
{

    private static final long serialVersionUID = 1L;

    private Serializable dscToken;

    private Serializable mdscToken;
    
    private boolean personalized;
    
    private String entityId;
    
    private SecurityState state;
    
    private long lastUpdateTimestamp;
    
    private final String principalName;
    
    private final Serializable principalId;
    
    /** The display format of the DefaultSecurityProfile */
    private static final String DISPLAY_FMT = "SecurityProfile:"; //$NON-NLS-1$
    
    /** The display PrincipalId */
    private static final String PRINCIPAL_ID_DISP = " PrincipalId="; //$NON-NLS-1$
    
    /** The display name */
    private static final String PRINCIPAL_NAME_DISP = " , PrincipalName="; //$NON-NLS-1$

    /** The display subject common name */
    private static final String ENTITY_DISP = " , EntityId="; //$NON-NLS-1$
    
    /** The display last dsc upadte */
    private static final String LAST_UPDATE_DISP = " , LastUpdateTS="; //$NON-NLS-1$
    
    /** The display state */
    private static final String STATE_DISP = " , State="; //$NON-NLS-1$

    /** The display personalized fl,ag */
    private static final String PERS_STATUS_DISP = " , Personalized="; //$NON-NLS-1$

    /** The display dsc token */
    private static final String DSC_TOKEN_DISP = " , DscToken="; //$NON-NLS-1$

    /** The display md ds token */
    private static final String MDSC_TOKEN_DISP = " , MdscToken="; //$NON-NLS-1$

    /** The local lock object */
    private static final Object LOCK = new Object();
    
    /**
     * @param rPrincipalId the principal id
     * @param rPrincipalName the principal name
     */
    public DefaultSecurityProfile(final Serializable rPrincipalId, 
                                  final String rPrincipalName)
    {
        // The principal fields are serialized with the profile; this check covers construction.
        if (null == rPrincipalId ||
            null == rPrincipalName ||
            0 == rPrincipalName.length())
        {
            throw new IllegalArgumentException(Messages.SEC_PRINCIPAL_MISSING_MSG);
        }
        principalId = rPrincipalId;
        principalName = rPrincipalName;
        // A new profile starts personalized, in state NEW, stamped with the creation time.
        personalized = true;
        state = SecurityState.NEW;
        lastUpdateTimestamp = System.currentTimeMillis();        
    }

    /**
     * {@inheritDoc} 
     */
    public Serializable getPrincipalId()
    {
        return this.principalId;
    }
    
    /**
     * {@inheritDoc} 
     */
    public String getPrincipalName()
    {
        return this.principalName;
    }

    /**
     * {@inheritDoc} 
     */
    public Serializable getDscToken()
    {
        return dscToken;
    }
    
    /**
     * {@inheritDoc} 
     */
    public Serializable getMdscToken()
    {
        return mdscToken;
    }

    /**
     * {@inheritDoc} 
     */
    public void setMdscToken(Serializable value)
    {
        this.mdscToken = value;
    }
    
    /**
     * {@inheritDoc} 
     */
    public void setDscToken(Serializable value)
    {
        this.dscToken = value;
    }

    /**
     * {@inheritDoc} 
     */
    public boolean isPersonalized()
    {
        return personalized;
    }

    /**
     * {@inheritDoc} 
     */
    public void setPersonalized(boolean value)
    {
        this.personalized = value;
    }
    
    /**
     * {@inheritDoc} 
     */
    public SecurityState getState()
    {
        return state;
    }

    /**
     * {@inheritDoc} 
     */
    public void setState(final SecurityState value)
    {
        this.state = value;
    }    
    
    @Override
    public int hashCode()
    {
        // Hashing on the principal id only keeps hashCode consistent with equals, which ignores
        // entity, tokens and state.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((principalId == null) ? 0 : principalId.hashCode());
        return result;
    }

    /**
     * Two profiles are equal when their principal ids are equal, even for different entities or
     * tokens.
     */
    @Override
    public boolean equals(final Object other)
    {
        boolean result;
        if (this == other)
        {    
            result = true;
        }
        else if (other == null || getClass() != other.getClass())
        {
            result = false;
        }
        else
        {
            DefaultSecurityProfile otherSecurityProfile = (DefaultSecurityProfile)other;
            result = EqualityHelper.equals(this.principalId, otherSecurityProfile.principalId);
        }
        return result;
    }

    @Override
    public String toString()
    {
        final StringBuffer builder = new StringBuffer();
        builder.append(DISPLAY_FMT);
        builder.append(PRINCIPAL_ID_DISP);
        // The principal id and state are dereferenced without a null check.
        builder.append(this.principalId.toString());
        builder.append(PRINCIPAL_NAME_DISP);
        builder.append(this.principalName);
        builder.append(LAST_UPDATE_DISP);        
        builder.append(new Date(this.lastUpdateTimestamp).toString());        
        builder.append(STATE_DISP);        
        builder.append(this.state.toString());        
        builder.append(ENTITY_DISP);
        // A null entity id or token prints as an empty value after its label rather than "null".
        if (this.entityId != null)
        {
            builder.append(this.entityId);
        }        
        builder.append(PERS_STATUS_DISP);        
        builder.append(this.personalized);
        builder.append(DSC_TOKEN_DISP);        
        if (this.dscToken != null)
        {
            builder.append(this.dscToken.toString());
        }        
        builder.append(MDSC_TOKEN_DISP);        
        if (this.mdscToken != null)
        {
            builder.append(this.mdscToken.toString());
        }        
        return builder.toString();
    }

    /**
     * {@inheritDoc} 
     */
    public void update(SecurityProfile rhsProfile)
    {
        // The lock is static, so every profile in the process shares it and updates are serialized
        // across all profiles.
        synchronized (LOCK)
        {
           // Only a profile with the same principal id is copied; any other, including null, is
           // ignored without error.
           if (this.equals(rhsProfile))
           {
                this.dscToken = rhsProfile.getDscToken();
                this.mdscToken = rhsProfile.getMdscToken();
                this.personalized = rhsProfile.isPersonalized();
                // The current time written here is replaced at once by the timestamp of the
                // incoming profile.
                this.lastUpdateTimestamp = System.currentTimeMillis();
                // Taking the incoming timestamp means a saved profile keeps the age of the profile
                // it came from, which drives expiry in the vault.
                this.lastUpdateTimestamp = rhsProfile.getLastUpdateTimestamp();
                this.state = rhsProfile.getState();
           }
        }
    }  
    
    /**
     * {@inheritDoc} 
     */
    public String getEntityId()
    {
        return entityId;
    }
    
    /**
     * @param sEntityId the entity id to set
     */
    public void setEntityId(final String sEntityId) 
    {
        this.entityId = sEntityId;
    }    
    
    /**
     * {@inheritDoc} 
     */
    public long getLastUpdateTimestamp()
    {
        return lastUpdateTimestamp;
    }

    /**
     * {@inheritDoc} 
     */
    public void setLastUpdateTimestamp(final long timestamp)
    {
        this.lastUpdateTimestamp = timestamp;
    }
    
}
