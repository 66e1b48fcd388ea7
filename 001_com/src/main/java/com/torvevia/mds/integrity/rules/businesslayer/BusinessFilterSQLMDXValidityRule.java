/*
 * Declares integrity rule CIR 01402 in the business-layer category at high cost. It applies to
 * filters and to the folders and universes that can hold them, and it depends on the connection;
 * the checking is done by an executor created from this rule.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.RuleDependency;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessFilterSQLMDXValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;

public class BusinessFilterSQLMDXValidityRule extends MdsRule {

    public static final String RULE_ID = "CIR 01402"; //$NON-NLS-1$

    public BusinessFilterSQLMDXValidityRule() {
        super(RULE_ID, Messages.getString("RULE_BUSINESS_FILTER_SQL_NAME"), Messages.getString("RULE_BUSINESS_FILTER_SQL_DESC"), Cost.HIGH, RuleCategory.BusinessLayer); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Each call returns a new executor bound to this rule instance.
     */
    @Override
    public IRuleExecutor createExecutor() {
        return new BusinessFilterSQLMDXValidityExecutor(this);
    }

    /**
     * The adapter checks run in order and stop at the first non-null result, so an object counts
     * as soon as it adapts to Filter, Folder or Universe.
     */
    @Override
    public boolean isFor(Object object) {
        if (getAdapter(object, Filter.class) != null) {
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
     * The result is a one-element array holding the connection dependency, built anew on each
     * call, which matches hasDependencies returning true.
     */
    @Override
    public RuleDependency[] getDependencies() {
        return new RuleDependency[] { createConnectionDependency() };
    }
}
