/*
 * Declares integrity rule CIR 01401, a high-cost business-layer check on the SQL or MDX of
 * business objects, calculated members and named sets. It also accepts the folders and universes
 * that contain them. It depends on the connection, and the checking is done by an executor built
 * from this rule.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.RuleDependency;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessObjectSQLMDXValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.namedsets.NamedSet;

public class BusinessObjectSQLMDXValidityRule extends MdsRule {

    public static final String RULE_ID = "CIR 01401"; //$NON-NLS-1$

    public BusinessObjectSQLMDXValidityRule() {
        super(RULE_ID, Messages.getString("RULE_BUSINESS_OBJECT_SQL_NAME"), Messages.getString("RULE_BUSINESS_OBJECT_SQL_DESC"), Cost.HIGH, RuleCategory.BusinessLayer); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new BusinessObjectSQLMDXValidityExecutor(this);
    }

    /**
     * Returns true at the first of five adapter types the object matches. Filters are not among
     * them; they are checked by rule CIR 01402.
     */
    @Override
    public boolean isFor(Object object) {
        if (getAdapter(object, BusinessObject.class) != null) {
            return true;
        }

        if (getAdapter(object, CalculatedMember.class) != null) {
            return true;
        }

        if (getAdapter(object, NamedSet.class) != null) {
            return true;
        }

        if (getAdapter(object, Folder.class) != null) {
            return true;
        }

        if (getAdapter(object, Universe.class) != null) {
            return true;
        }

        return false;
    }

    @Override
    public boolean hasDependencies() {
        return true;
    }

    /**
     * Paired with hasDependencies returning true; the array holds only the connection dependency.
     */
    @Override
    public RuleDependency[] getDependencies() {
        return new RuleDependency[] { createConnectionDependency() };
    }
}
