/*
 * Groups integrity rules into five display categories, each holding a message key that is resolved
 * to localized text on demand.
 */
package com.torvevia.mds.integrity.rules;

import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;

public enum RuleCategory {
    ConnectionsAndDependencies("CATEGORY_CONNECTIONS_AND_DEPENDENCIES"), //$NON-NLS-1$
    Tables("CATEGORY_TABLES"), //$NON-NLS-1$
    Joins("CATEGORY_JOINS"), //$NON-NLS-1$
    BusinessLayer("CATEGORY_BUSINESS_LAYER"), //$NON-NLS-1$
    ParametersAndListsOfValues("CATEGORY_PROMPTS_AND_LOVS"); //$NON-NLS-1$

    /**
     * Returns null for any rule that is not an MdsRule, so callers must handle an uncategorized
     * rule.
     */
    public static RuleCategory get(Rule rule) {
        if (!(rule instanceof MdsRule))
            return null;

        return ((MdsRule) rule).getRuleCategory();
    }

    private RuleCategory(String labelId) {
        this.labelId = labelId;
    }

    /**
     * The key is looked up on each call rather than once in the constructor.
     */
    public String getLabel() {
        return Messages.getString(labelId);
    }

    private final String labelId;
}
