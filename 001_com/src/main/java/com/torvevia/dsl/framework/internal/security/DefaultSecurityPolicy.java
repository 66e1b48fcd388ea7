package com.torvevia.dsl.framework.internal.security;

import com.torvevia.dsl.framework.security.SecurityDigest;
import com.torvevia.dsl.framework.security.SecurityPolicy;
import com.torvevia.dsl.framework.security.SecurityProfile;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * A default security policy object. It is passed a {@link SecurityProfile} in the
 * {@link #digest(SecurityProfile)} method to produce a resource-specific result.
 *
 */
public final class DefaultSecurityPolicy implements Serializable, SecurityPolicy
{
    private static final long serialVersionUID = 1L;
    /**
     * <code>true</code> iff the DSC is retained in the persistable form
     */
    private final boolean dscRetained;
    /**
     * <code>true</code> iff the MDSC is retained in the persistable form
     */
    private final boolean mdscRetained;
    // the policy name
    private final String policyName;
    
    public static final String NAME_FMT = "SecurityPolicy<dscRetained={0}, mdscRetained={1}>"; 

    /**
     * Creates a new security based on the provided flags.
     * 
     * @param isDscRetained
     *            <code>true</code> iff the DSC is retained in the persistable form
     * @param isMdscRetained
     *            <code>true</code> iff the MDSC is retained in the persistable form
     */
    public DefaultSecurityPolicy(boolean isDscRetained, boolean isMdscRetained)
    {
        dscRetained = isDscRetained;
        mdscRetained = isMdscRetained;
        // Computed once; the field is serialized along with the flags.
        policyName = MessageFormat.format(NAME_FMT, Boolean.toString(dscRetained), Boolean.toString(mdscRetained));
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.dsl.framework.security.SecurityPolicy#isDscRetained()
     */
    @Override
    public boolean isDscRetained()
    {
        return dscRetained;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.dsl.framework.security.SecurityPolicy#isMdscRetained()
     */
    @Override
    public boolean isMdscRetained()
    {
        return mdscRetained;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.dsl.framework.security.SecurityPolicy#getPolicyName()
     */
    public String getPolicyName()
    {
        return policyName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.security.SecurityPolicy#digest(com.torvevia.dsl.framework.security.SecurityProfile)
     */
    @Override
    public SecurityDigest digest(SecurityProfile profile)
    {
        DefaultSecurityDigest digest = new DefaultSecurityDigest();
        // A personalized profile under a DSC-retaining policy keeps only the principal id as the
        // PSC token; the DSC and MDSC tokens are left null.
        if (profile.isPersonalized() && isDscRetained())
            digest.setPscToken(profile.getPrincipalId());
        else
        {
            // Tokens the policy does not retain stay null, so two digests differing only in those
            // tokens compare equal.
            if (isDscRetained()) digest.setDscToken(profile.getDscToken());
            if (isMdscRetained()) digest.setMdscToken(profile.getMdscToken());
        }
        return digest;
    }
}
