/*
 * Registers an integrity-check rule that validates the name of resources. The nested rule accepts
 * only SlResource objects and creates a CheckResourceName executor for them. doExecute adapts the
 * checked object to SlResource, derives its name through NamingHelper and checks it, recording any
 * status that is not OK.
 */
package com.sap.sl.sdk.authoring.internal.validation;

import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.sl.sdk.authoring.checkintegrity.internal.AbstractSdkRuleExecutor;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.StatusHelper;

public class CheckResourceName extends AbstractSdkRuleExecutor
{
  private static class CheckResourceNameRule extends Rule
  {
    public static final String RULE_ID = "sl.sdk.checkResourceName";

    public CheckResourceNameRule()
    {
      // Registered under RULE_ID with label "Resource name" and low cost.
      super(RULE_ID, "Resource name", null, Cost.LOW, null);
    }

    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor)
    {
      // Only SlResource instances reach doExecute through this rule.
      return checkedObject instanceof SlResource;
    }

    @Override
    public IRuleExecutor createExecutor()
    {
      return new CheckResourceName(this);
    }
  }

  public static Rule createRule()
  {
    return new CheckResourceNameRule();
  }

  private CheckResourceName(CheckResourceNameRule rule)
  {
    super(rule);
  }

  @Override
  protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
  {
    SlResource resource = (SlResource) getAdapter(checkedObject, SlResource.class);

    String name = NamingHelper.getResourceName(resource);
    IStatus status = NamingHelper.checkName(name, resource.getClass(), resource, false);

    // OK statuses are dropped, so a valid name records nothing.
    if(!StatusHelper.isOk(status))
    {
      addStatus(status);
    }

    // Findings travel only through addStatus, and the method itself returns null.
    return null;
  }
}
