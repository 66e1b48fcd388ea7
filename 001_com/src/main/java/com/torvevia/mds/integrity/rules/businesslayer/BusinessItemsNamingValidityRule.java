/*
 * Declares integrity rule CIR 01404, a low-cost business-layer check on the naming of business
 * items. It applies to single business items or to a whole universe, and the checking is done by
 * an executor built from this rule.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessItemsNamingValidityRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

public class BusinessItemsNamingValidityRule extends MdsRule {

    public static final String RULE_ID = "CIR 01404"; //$NON-NLS-1$

    public BusinessItemsNamingValidityRule() {
        super(RULE_ID, Messages.getString("RULE_BUSINESS_ITEM_NAMING_VALIDITY_NAME"), Messages.getString("RULE_BUSINESS_ITEM_NAMING_VALIDITY_DESC"), Cost.LOW, RuleCategory.BusinessLayer); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new BusinessItemsNamingValidityRuleExecutor(this);
    }

    /**
     * Accepts any object that adapts to BusinessItem or to Universe. Unlike the MDX-specific rule,
     * it does not limit the check to OLAP universes.
     */
    @Override
    public boolean isFor(Object object) {
        if (getAdapter(object, BusinessItem.class) != null) {
            return true;
        }

        if (getAdapter(object, Universe.class) != null) {
            return true;
        }

        return false;
    }
}
