/*
 * Builds a rule registry from the Eclipse extension registry: the constructor hands the list from
 * loadRegisteredRules to the RuleRegistry superclass. Loading walks every "rule" element of this
 * plugin's "rule" extension point, instantiates the class named by its "class" attribute and keeps
 * rules that have a non-empty id. Load failures and repeated ids become Eclipse statuses,
 * collected and logged together as one MultiStatus after the scan, so a bad contribution never
 * stops the other rules from loading.
 */
package com.torvevia.mds.integrity.internal;

import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * This registry uses the Eclipse {@link IExtensionRegistry}.
 */
public class EclipseRuleRegistry extends RuleRegistry
{

    /** Extension point identifier. */
    private static final String EXTENSION_POINT = "rule"; //$NON-NLS-1$

    /** Element that define the extension point. */
    private static final String RULE_ELT = "rule"; //$NON-NLS-1$

    /** Class of rules. */
    private static final String RULE_CLASS = "class"; //$NON-NLS-1$

    /**
     * Gets the rules registered in Eclipse extension registry.
     * 
     * @return the registered rules.
     */
    private static List<Rule> loadRegisteredRules()
    {
        // The capacity of 100 only sizes the initial array; trimToSize before the return drops the
        // unused slots.
        ArrayList<Rule> rules = new ArrayList<Rule>(100);
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        IExtensionPoint extensionPoint = extensionRegistry.getExtensionPoint(IntegrityHelper.PLUGIN_ID,
                EXTENSION_POINT);

        // The ids set exists only to spot repeated ids across all extensions, while issues gathers
        // every status so the log receives a single entry.
        Set<String> ids = new HashSet<String>();
        List<IStatus> issues = new ArrayList<IStatus>();

        // For each extension of the extension point
        for (IExtension extension : extensionPoint.getExtensions())
        {
            // For each configuration element of the extension
            for (IConfigurationElement ruleElement : extension.getConfigurationElements())
            {
                // If the configuration element defines a rule
                if (!RULE_ELT.equals(ruleElement.getName()))
                {
                    continue;
                }

                Rule rule;
                String id;
                try
                {
                    // The cast to Rule sits inside the try, so a contributed class of another type
                    // fails with ClassCastException and is handled like any other load failure.
                    rule = (Rule) ruleElement.createExecutableExtension(RULE_CLASS);
                    id = rule.getId();
                    if (isEmpty(id))
                    {
                        // Throwing here sends a rule with an empty id into the same catch, so it
                        // is logged as a load error and left out of the list.
                        throw new IllegalArgumentException("Rule without id");
                    }
                }
                catch (Exception ex)
                {
                    issues.add(createRuleError(ruleElement, ex));
                    // Ignore this rule.
                    continue;
                }

                // Set.add returns false when an earlier element already supplied this id, for
                // example two plugins declaring the same id, and that records a WARNING status.
                if (!ids.add(id))
                {
                    issues.add(duplicatedRule(ruleElement, id));
                }

                rules.add(rule);
            }
        }

        if (!issues.isEmpty())
        {
            ILog log = Platform.getLog(Platform.getBundle(IntegrityHelper.PLUGIN_ID));
            IStatus[] children = issues.toArray(new IStatus[issues.size()]);
            String message = "Failed to load all check integrity rules.";
            // IStatus.OK is the status code argument; MultiStatus takes its severity from the
            // children, so one failed load makes the logged entry an ERROR.
            log.log(new MultiStatus(IntegrityHelper.PLUGIN_ID, IStatus.OK, children, message, null));
        }
        rules.trimToSize();

        return rules;
    }

    private static IStatus createRuleError(IConfigurationElement element, Exception cause)
    {
        // The contributor name identifies the bundle that declared the failing element, so the
        // message points to the plugin to correct.
        String provider = element.getContributor().getName();
        String className = element.getAttribute(RULE_CLASS);
        String message = NLS.bind("Failed to load rule \"{0}\" from plugin \"{1}\".", className, provider); //$NON-NLS-1$
        return createStatus(IStatus.ERROR, message, cause);
    }

    private static IStatus duplicatedRule(IConfigurationElement element, String id)
    {
        String provider = element.getContributor().getName();
        String message = NLS.bind("Rule with id \"{0}\" already registered, ignor rule from plugin \"{1}\".", id,
                provider); //$NON-NLS-1$
        return createStatus(IStatus.WARNING, message, null);
    }

    private static IStatus createStatus(int severity, String message, Throwable cause)
    {
        return new Status(severity, IntegrityHelper.PLUGIN_ID, message, cause);
    }

    /**
     * Builds the registry with rules registered in Eclipse extension registry.
     */
    public EclipseRuleRegistry()
    {
        // The scan runs inside the constructor, so each new instance reads the extension registry
        // again.
        super(loadRegisteredRules());
    }

}
