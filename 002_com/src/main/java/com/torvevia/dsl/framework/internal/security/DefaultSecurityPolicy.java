package com.torvevia.dsl.framework.internal.security;

import com.torvevia.dsl.framework.security.SecurityDigest;
import com.torvevia.dsl.framework.security.SecurityPolicy;
import com.torvevia.dsl.framework.security.SecurityProfile;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * A default immutable security policy.
 */
public final class DefaultSecurityPolicy implements Serializable,  SecurityPolicy
{
    private static final long serialVersionUID = 1L;
    /* Should save the principal private token */
    private final boolean dscRetained;
    
    /* Should save the metadata service private token */
    private final boolean mdscRetained;
        
    /* The policy name */
    private final String policyName;
    
    /**
     * The formated name of this instance. 
     */
    public static final String NAME_FMT = 
        "SecurityPolicy<dscRetained={0}, mdscRetained={1}>"; //$NON-NLS-1$
    
    /**
     * Constructor.
     * 
     * @param dscRetained 
     *     {@code true} if this security context saves the principal DSC (i.e: data security 
     *     context), {@code false} otherwise.
     * @param mdscRetained 
     *     {@code true} if this security context saves the metadata service security token, 
     *     {@code false} otherwise.
     */
    public DefaultSecurityPolicy(boolean dscRetained, boolean mdscRetained)
    {
        this.dscRetained = dscRetained;
        this.mdscRetained = mdscRetained;
        // The name is computed once here, which is possible because both flags are final; for
        // example (true, false) gives "SecurityPolicy<dscRetained=true, mdscRetained=false>".
        this.policyName = MessageFormat.format(
            NAME_FMT,
            Boolean.toString(this.dscRetained),
            Boolean.toString(this.mdscRetained));
    }


    /**
     * {@inheritDoc}
     * @see SecurityPolicy#isDscRetained()
     */
    public boolean isDscRetained()
    {
        return dscRetained;
    }


    /**
     * {@inheritDoc}
     * @see SecurityPolicy#isMdscRetained()
     */
    public boolean isMdscRetained()
    {
        return mdscRetained;
    }


    /**
     * {@inheritDoc}
     * @see SecurityPolicy#getPolicyName()
     */
    public String getPolicyName()
    {
        return policyName;
    }


    /**
     * {@inheritDoc}
     * @see SecurityPolicy#digest(SecurityProfile)
     */
    public SecurityDigest digest(SecurityProfile profile)
    {
        final DefaultSecurityDigest digest = new DefaultSecurityDigest();
        // A personalized profile under a DSC-retaining policy is reduced to its principal id; the
        // DSC and MDSC tokens are left out of the digest.
        if(profile.isPersonalized() && isDscRetained())
        {
          digest.setPscToken(profile.getPrincipalId());
        }
        else
        {
            // In this branch the MDSC token is included even for a personalized profile whenever
            // the policy keeps only the MDSC token.
            if(isDscRetained())
            {
                digest.setDscToken(profile.getDscToken());    
            }
            if(isMdscRetained())
            {
                digest.setMdscToken(profile.getMdscToken());    
            }
        }
        // With neither flag set, the digest holds no tokens at all.
        return digest;
    }
}
