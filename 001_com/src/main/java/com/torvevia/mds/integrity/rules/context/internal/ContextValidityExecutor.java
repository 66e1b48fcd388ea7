package com.torvevia.mds.integrity.rules.context.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.context.ContextValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphFactory;

import java.util.Collections;
import java.util.List;

/**
 * This executor implements {@link com.torvevia.mds.integrity.rules.context.ContextValidityRule ContextValidityRule}
 * checking if all {@link Context contexts} are correct.<br/>
 * <ul>
 * <li>calls the checkContext method on data foundation graph analyser</li>
 * <li>adds errors to the validation report</li>
 * </ul>
 * 
 *
 */
public class ContextValidityExecutor extends AbstractDBRuleExecutor {

	/**
	 * Creates a new ContextValidityExecutor.
	 * 
	 * @param sourceRule
	 *            the executed rule
	 */
	public ContextValidityExecutor(ContextValidityRule sourceRule) {
		super(sourceRule);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IRuleStatus doExecute(Object o, ITaskMonitor monitor) {
		String taskName = getRule().getName();

		monitor.beginTask(taskName, -1);

		Context ctx = getAdapter(o, Context.class);
		// When the object is not a context it is assumed to adapt to a data foundation; the rule's
		// isFor accepts only those two types.
		List<Context> contexts = null;
		if (ctx != null) {
			contexts = Collections.singletonList(ctx);
		} else {
			DataFoundation df = getAdapter(o, DataFoundation.class);
			contexts = df.getContexts();
		}
		// The graph analyser is only built when there is at least one context to check.
		if (!contexts.isEmpty()) {
			GraphAnalyser an = GraphFactory.newGraphAnalyser(getDataFoundation());
			// The task restarts with a known total, one unit per context; for 4 contexts it
			// advances 1 at each of 4 steps.
			monitor.beginTask(taskName, contexts.size());
			for (Context context : contexts) {
				// Cancellation is checked before each context, so a stop request is noticed
				// between checks rather than in the middle of one.
				checkCanceled();
				monitor.subTask(context.getBusinessName());
				checkContext(context, an);
				monitor.worked(1);
			}
		}

		return null;
	}

	/**
	 * Check the specified context and report error
	 * 
	 * @param context
	 *            the context
	 * @param analyser
	 *            the analyser use to make the check
	 */
	private void checkContext(Context context, GraphAnalyser analyser) {
		GraphAnalyser.ContextStatus status = analyser.checkContext(context);
		DataFoundation df = context.getDataFoundation();
		// Only the three faulty statuses add an error; any other status adds nothing to the
		// report.
		switch (status) {
			case Ambiguous: {
				// The message names both the context and the data foundation that owns it.
				addError(context, null, "RULE_CONTEXT_VALIDITY_AMBIGUOUS_MSG", context.getBusinessName(), df.getBusinessName()); //$NON-NLS-1$
				break;
			}
			case Incomplete: {
				addError(context, null, "RULE_CONTEXT_VALIDITY_INCOMPLETE_MSG", context.getBusinessName(), df.getBusinessName()); //$NON-NLS-1$
				break;
			}
			case CartesianProduct: {
				addError(context, null, "RULE_CONTEXT_VALIDITY_CARTESIANPRODUCT_MSG", context.getBusinessName(), df.getBusinessName()); //$NON-NLS-1$
				break;
			}
		}
	}
}
