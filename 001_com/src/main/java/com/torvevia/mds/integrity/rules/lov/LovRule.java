/*
 * Declares the list-of-values validity rule: its identifier, localized name and description,
 * medium cost and category, the objects it applies to, and its dependency on the connection test.
 * Each createExecutor call hands execution to a new LovExecutor.
 */
package com.torvevia.mds.integrity.rules.lov;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.RuleDependency;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.lov.internal.LovExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Universe;

public class LovRule extends MdsRule
{
    // ===== Constant =====
    /** Rule identifier. */
    public static final String RULE_ID = "CIR 01600";

    // ===== Constructors =====
    public LovRule()
    {
        super(RULE_ID,
                Messages.getString("RULE_LOV_VALIDITY_NAME"),
                Messages.getString("RULE_LOV_VALIDITY_DESC"),
                Cost.MEDIUM, RuleCategory.ParametersAndListsOfValues);
    }

    // ===== Rule Interface =====
    @Override
    public boolean isFor(Object obj)
    {
        // Applies when the object adapts to a Lov, a Universe or a DataFoundation, tried in that
        // order; the first match returns true, and any other object returns false.
        Lov list = getAdapter(obj, Lov.class);
        if (list != null)
        {
            return true;
        }
        else
        {
            Universe univ = getAdapter(obj, Universe.class);
            if (univ != null)
                return true;
            DataFoundation df = getAdapter(obj, DataFoundation.class);
            if (df != null)
                return true;
        }
        return false;
    }
    
    @Override
    public IRuleExecutor createExecutor()
    {
        return new LovExecutor(this);
    }
    
    @Override
    public boolean hasDependencies()
    {
        // Paired with getDependencies, which returns a single dependency on the connection test.
        return true;
    }
    
    /**
     * The rule depends on the connection test.
     */
    @Override
    public RuleDependency[] getDependencies()
    {
        return new RuleDependency[] { createConnectionDependency() };
    }

}
