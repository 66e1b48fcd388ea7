package com.torvevia.dsl.framework.internal.security;

import com.torvevia.dsl.commons.lang.EqualityHelper;
import com.torvevia.dsl.framework.security.SecurityDigest;

import java.io.Serializable;

/**
 * Default implementation of the security profile digest for the DSL.
 *
 */
final class DefaultSecurityDigest implements SecurityDigest
{
    private static final long serialVersionUID = 1L;

    /**
     * The PSC token.
     */
    private Serializable pscToken;

    /**
     * The Declarative Security Cache token.
     */
    private Serializable dscToken;

    /**
     * The Materialized Inline Security Cache token.
     */
    private Serializable mdscToken;
    
    private static final String DISPLAY_FMT = "SecurityDigest:";
    private static final String PSC_TOKEN_DISP = " PSCToken=";
    private static final String DSC_TOKEN_DISP = " , DSCToken=";
    private static final String MDSC_TOKEN_DISP = " , MDSCToken=";

    /**
     * Construction is hidden to force usage of the factory
     */
    protected DefaultSecurityDigest()
    {
        super();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.dsl.framework.security.SecurityDigest#getDscToken()
     */
    @Override
    public Serializable getDscToken()
    {
        return dscToken;
    }

    /**
     * Sets the Declarative Security Cache token.
     * 
     * @param dscToken
     *            that one
     */
    public void setDscToken(Serializable dscToken)
    {
        this.dscToken = dscToken;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.dsl.framework.security.SecurityDigest#getMdscToken()
     */
    @Override
    public Serializable getMdscToken()
    {
        return mdscToken;
    }

    /**
     * Sets the Materialized Inline Security Cache token.
     * 
     * @param mdscToken
     *            the token - can be <code>null</code>
     */
    public void setMdscToken(Serializable mdscToken)
    {
        this.mdscToken = mdscToken;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.torvevia.dsl.framework.security.SecurityDigest#getPscToken()
     */
    @Override
    public Serializable getPscToken()
    {
        return pscToken;
    }
    
    /**
     * Set the PSC token on the server side
     * @param pscToken serialized possible types: Integer, String, Long...
     */
    public void setPscToken(Serializable pscToken) {
    	this.pscToken = pscToken;
    }


    /**
     * Uses the same three tokens as equals, so equal digests have equal hash codes.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((pscToken == null) ? 0 : pscToken.hashCode());
        result = PRIME * result + ((mdscToken == null) ? 0 : mdscToken.hashCode());
        result = PRIME * result + ((dscToken == null) ? 0 : dscToken.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other)
    {
        boolean result = true;
        if (this == other)
            result = true;
        else if (other == null || getClass() != other.getClass())
            result = false;
        else
        {
            DefaultSecurityDigest otherDigest = (DefaultSecurityDigest) other;
            // Tokens are compared through EqualityHelper, so fields that are null on both sides
            // count as equal.
            result = EqualityHelper.equals(pscToken, otherDigest.pscToken)
                    && EqualityHelper.equals(mdscToken, otherDigest.mdscToken)
                    && EqualityHelper.equals(dscToken, otherDigest.dscToken);
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Null tokens print as nothing after their label instead of "null".
        StringBuffer builder = new StringBuffer();
        builder.append(DISPLAY_FMT);
        builder.append(PSC_TOKEN_DISP);
        if (pscToken != null)
            builder.append(pscToken.toString());
        builder.append(DSC_TOKEN_DISP);
        if (dscToken != null)
            builder.append(dscToken.toString());
        builder.append(MDSC_TOKEN_DISP);
        if (mdscToken != null)
            builder.append(mdscToken.toString());

        return builder.toString();
    }
}
