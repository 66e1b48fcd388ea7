package com.torvevia.mds.integrity.rules.businesssecurityprofile;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.rules.businesssecurityprofile.internal.BusinessSecurityAccessValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.security.Messages;
import com.torvevia.mds.publishing.UniverseSecurity;

/**
 * This rule is to check validity of Business Security Access
 * 
 * @see BusinessSecurityAccess
 * @see Rule
 * @see IRuleExecutor 
 */
public class BusinessSecurityAccessValidityRule extends Rule {

    /**
     * String Representation of the rule id for BSA validity rule
     */
    public static final String RULE_ID = "CSR 00002"; //$NON-NLS-1$
    
    /**
     * Default constructor Business Security Access Validation Rule
     */
    public BusinessSecurityAccessValidityRule() {
        // The rule id, cost and localized name, description and catalog all go to the base Rule;
        // the text comes from the security message bundle.
        super(
            RULE_ID,
            Messages.getString("RULE_BSA_VALIDITY_NAME"), //$NON-NLS-1$
            Messages.getString("RULE_BSA_VALIDITY_DESC"), //$NON-NLS-1$
            Cost.MEDIUM, 
            Messages.getString("RULE_BSA_VALIDITY_CATALOG") ); //$NON-NLS-1$
    }
    /**
     * @see com.torvevia.mds.integrity.Rule#isFor(java.lang.Object)
     */
    public boolean isFor( Object checkedObject ) {
        // A single BSA is accepted so it can be checked alone, and the executor wraps it in a
        // one-element list.
        if ( checkedObject instanceof BusinessSecurityAccess ) {
            return true;
        }

        // Common check : UniverseSecurity
        if ( checkedObject instanceof UniverseSecurity ) {
            // A UniverseSecurity is accepted so all of its BSAs are checked in one run, and the
            // executor casts any non-BSA input to this type.
            return true;
        }
        // Else : We are not interested !
        return false;
    }
    
    /**
     * Instantiates the executor for this rule.
     * 
     * @see com.torvevia.mds.integrity.Rule#createExecutor()
     */
    public IRuleExecutor createExecutor() {
        // Each call returns a new executor bound to this rule, so no state is shared between runs.
        return new BusinessSecurityAccessValidityExecutor( this );
    }
}
