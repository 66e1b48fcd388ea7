package com.sap.sl.sdk.authoring.checkintegrity.internal;

import com.sap.checkintegrity.core.IContextProvider;
import com.sap.checkintegrity.core.IRuleScheduler;
import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleRegistry;
import com.sap.sl.sdk.authoring.businesslayer.internal.validation.CheckBusinessItemProperties;
import com.sap.sl.sdk.authoring.businesslayer.internal.validation.CheckBusinessLayerContent;
import com.sap.sl.sdk.authoring.businesslayer.internal.validation.CheckCustomProperties;
import com.sap.sl.sdk.authoring.businesslayer.internal.validation.CheckIdentifier;
import com.sap.sl.sdk.authoring.businesslayer.internal.validation.CheckLovPrompt;
import com.sap.sl.sdk.authoring.businesslayer.internal.validation.CheckName;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.datafoundation.internal.validation.CheckDataFoundationContent;
import com.sap.sl.sdk.authoring.datafoundation.internal.validation.CheckMsuDataFoundation;
import com.sap.sl.sdk.authoring.internal.validation.CheckResourceName;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.tools.commons.monitor.NullTaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide registry of the SDK integrity rules, created lazily.
 */
public class SdkRuleRegistry extends RuleRegistry
{
	/**
	 * Read without a lock in getInstance.
	 */
	private static SdkRuleRegistry registry;
	
	private static class ContextProvider implements IContextProvider
	{
		private SlContext context;

		public ContextProvider(SlContext context)
		{
			this.context = context;
		}

		@Override
		public Object createContext(Object checkedObject)
		{
			// Every checked object shares the same SlContext, so dispose has nothing to release.
			return context;
		}

		@Override
		public void disposeContext(Object checkedObject, Object contextObject)
		{
			// nothing to do.
		}
	}
	
	public static SdkRuleRegistry getInstance()
	{
		// Double-checked locking: the rules are added to a local instance before it is published,
		// so a non-null registry already holds all rules.
		if (registry == null)
		{
			synchronized (SdkRuleRegistry.class)
			{
				if (registry == null)
				{
				    SdkRuleRegistry r = new SdkRuleRegistry();
				    addRules(r);
				    registry = r;
				}
			}
		}
		return registry;
		
	}

    /**
     * Add rules to the registry.
     */
    private static void addRules(RuleRegistry r)
    {
        r.addRule(CheckResourceName.createRule());
        r.addRule(CheckLovPrompt.createRule());
        r.addRule(CheckCustomProperties.createRule());
        r.addRule(CheckDataFoundationContent.createRule());
        r.addRule(CheckMsuDataFoundation.createRule());
        r.addRule(CheckBusinessLayerContent.createRule());
        r.addRule(CheckIdentifier.createRule());
        r.addRule(CheckName.createRule());
        r.addRule(CheckBusinessItemProperties.createRule());
    }

	/**
	 * Perform the validation of a Semantic Layer resource element and return the status.
	 * <p>
	 * Validation checks functional rules for an element of semantic layer model. If validation error is detected,
	 * function returns a non 'ok' status. Validation severity can be one of:
	 * <ul>
	 * <li>OK: if no error was detected,
	 * <li>ERROR: functional rules prevent the resource from being consumed. They can not be recovered,
	 * <li>WARNING: this kind of error does not prevent the resource from being created, but it has to be examined. This
	 * may be a problem in some cases.
	 * </ul>
	 * @param resource is the element to validate. It can be a Business Layer, Data Foundation or Lov element from
	 *        semantic layer model.
	 * @param context local data context associated to functional rules.
	 * @return validation status.
	 */
	public IStatus validate(SlResource resource, SlContext context)
	{
		// Uses the singleton's rules, not this instance's.
		SdkRuleRegistry registry = SdkRuleRegistry.getInstance();
		List<Rule> rules = registry.getRulesForElement(resource, new NullTaskMonitor());
		// A new scheduler for each call, with default threading, unlike the single-thread runner.
		IRuleScheduler scheduler = IRuleScheduler.Factory.create();
		scheduler.setContextProvider(new ContextProvider(context));
		return scheduler.execute(rules, resource);
	}

	/**
	 * Perform the check of a Semantic Layer resource element and return the reported errors.
	 * <p>
	 * Check functional rules for an element of semantic layer model. If functional error is detected, function returns
	 * a non 'ok' status containing child status for each validation error.
	 * @param resource is the element to check. It can be a Business Layer, Data Foundation or Lov element from semantic
	 *        layer model.
	 * @param context local data context associated to functional rules.
	 * @param targetFilePath file name for generated output.
	 * @return status resulting from check function.
	 */
	public IStatus check(SlResource resource, SlContext context, String targetFilePath)
	{
		IStatus status = validate(resource, context);

		// keep children without 'OK' severities.
		List<IStatus> stats = new ArrayList<IStatus>();
		for (IStatus childStatus : status.getChildren())
		{
			// Drops OK children so that only warnings and errors remain, e.g. 3 children with one
			// OK give a status with 2.
			if (childStatus.getSeverity() != Severity.OK)
			{
				stats.add(childStatus);
			}
		}
		// make a new status holding the kept children.
		IStatus resStatus = new SimpleStatus(stats, "Validation status for: {0}.", new Object[]{targetFilePath});

		// Errors throw with the filtered status; warnings are returned. The severity tested is
		// that of the unfiltered status.
		if (status.getSeverity() == Severity.ERROR)
		{
			throw new SlException(resStatus);
		}
		
		return resStatus;
	}	
}
