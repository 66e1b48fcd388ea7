/*
 * Declares integrity rule CIR 01403, a high-cost business-layer check that applies only to OLAP
 * universes and their business items. It depends on the connection, and the checking is done by an
 * executor built from this rule.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.RuleDependency;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessItemsMDXSpecificExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

public class BusinessItemsMDXSpecificRule extends MdsRule {

    public static final String RULE_ID = "CIR 01403"; //$NON-NLS-1$

    public BusinessItemsMDXSpecificRule() {
        super(RULE_ID, Messages.getString("RULE_OLAP_MDX_NAME"), Messages.getString("RULE_OLAP_MDX_DESC"), Cost.HIGH, RuleCategory.BusinessLayer); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new BusinessItemsMDXSpecificExecutor(this);
    }

    /**
     * A business item is mapped to its universe through the helper. Only when the object does not
     * adapt to BusinessItem is a direct Universe adapter tried. The result is true only if a
     * universe was found and it is OLAP; a business item in a non-OLAP universe gives false.
     */
    @Override
    public boolean isFor(Object object) {
        Universe universe = null;
        BusinessItem businessItem = getAdapter(object, BusinessItem.class);
        if (businessItem != null) {
            universe = UniverseHelper.getUniverse(businessItem);
        } else {
            universe = getAdapter(object, Universe.class);
        }

        return universe != null && UniverseHelper.isOlapUniverse(universe);
    }

    @Override
    public boolean hasDependencies() {
        return true;
    }

    /**
     * One connection dependency, in a fresh array on each call.
     */
    @Override
    public RuleDependency[] getDependencies() {
        return new RuleDependency[] { createConnectionDependency() };
    }
}
