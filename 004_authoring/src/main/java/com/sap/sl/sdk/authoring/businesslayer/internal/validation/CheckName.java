/*
 * Validates the names of all items in a business layer as a check-integrity rule that applies only
 * to BusinessLayer objects. The nested rule class creates the executor, and doExecute walks the
 * tree starting from the root folder's children. It reports problems through addStatus, not
 * through its return value. At each level, each item's own name is checked first, containers are
 * descended into, and then the names of that level's siblings are checked for duplicates.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.validation;

import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.checkintegrity.internal.AbstractSdkRuleExecutor;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.StatusHelper;

import java.util.Collection;
import java.util.List;

public class CheckName extends AbstractSdkRuleExecutor{

    /**
     * Rule descriptor with a fixed id and low cost; createRule returns a new instance on each
     * call.
     */
    private static class CheckNameRule extends Rule
    {
        public static final String RULE_ID     = "sl.sdk.bl.checkName";

        public CheckNameRule()
        {
            super(RULE_ID, "Business Layer names check", null, Cost.LOW, null);
        }

        @Override
        public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
           // The rule is offered only business layers, so the cast in doExecute always receives
           // one.
           return (checkedObject instanceof BusinessLayer); 
        }

        @Override
        public IRuleExecutor createExecutor() {
            return new CheckName(this);
        }
    }

    public static Rule createRule()
    {
        return new CheckNameRule();
    }
    
    public CheckName(CheckNameRule rule) {
        super(rule);
    }

    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
    {
        BusinessLayer businessLayer = (BusinessLayer) checkedObject;
        checkBusinessItems(businessLayer.getRootFolder().getChildren());
        return null;
    }
    
    /**
     * Check names and add them as child status on the current executor.
     *
     * @param items item list to check
     */
    private void checkBusinessItems(Collection<BlItem> items)
    {
        for (BlItem child : items) {
            // first individual check
            IStatus status = NamingHelper.checkName(child.getName(), child.getClass(), child, false);
            // Only failing name checks are reported; an OK status is dropped.
            if (!StatusHelper.isOk(status))
            {
                addStatus(status);
            }
            
            if (child instanceof BlContainer)
            {
                // Recursion happens inside the loop, so a child container's statuses are added
                // before the duplicate statuses of the level that contains it.
                checkBusinessItems(((BlContainer)child).getChildren());
            }
        }
        
        // then global duplicate
        List<IStatus> list = NamingHelper.checkUniqueName(items);
        // Duplicates are compared only within the collection passed in, so the same name in two
        // different folders is not reported by this step.
        for (IStatus status : list)
        {
            addStatus(status);
        }
    }
}
