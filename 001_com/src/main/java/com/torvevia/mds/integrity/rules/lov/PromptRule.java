/*
 * Declares the prompt validity rule with a low cost in the parameters and lists-of-values
 * category, and hands each run to a new PromptExecutor. Unlike LovRule, it overrides no dependency
 * method, so it declares no connection-test dependency itself.
 */
package com.torvevia.mds.integrity.rules.lov;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.lov.internal.PromptExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.universe.Universe;

public class PromptRule extends MdsRule
{
    // ===== Constant =====
    /** Rule identifier. */
    public static final String RULE_ID = "CIR 01601";

    // ===== Constructors =====
    public PromptRule()
    {
        super(RULE_ID,
                Messages.getString("RULE_PROMPT_VALIDITY_NAME"),
                Messages.getString("RULE_PROMPT_VALIDITY_DESC"),
                Cost.LOW, RuleCategory.ParametersAndListsOfValues);
    }

    // ===== Rule Interface =====
    @Override
    public boolean isFor(Object obj)
    {
        // Applies when the object adapts to a Prompt, a Universe or a DataFoundation, tried in
        // that order; any other object returns false.
        Prompt parameter = getAdapter(obj, Prompt.class);
        if (parameter != null)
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
        return new PromptExecutor(this);
    }

}
