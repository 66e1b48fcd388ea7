package com.torvevia.mds.services.refreshStructure.datafoundation;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.refreshStructure.StructureComparator;
import com.torvevia.mds.services.refreshStructure.actions.RefreshAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.tools.commons.status.IStatus;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Refreshes a data foundation from another version of it, e.g. one rebuilt from the authoring
 * SDK's data foundation: lists the actions that bring the tables, columns, keys, joins, contexts,
 * families, views, prompts, lists of values and settings of the target to those of the source,
 * keeping the target's objects (matched by identifier) so that the business layers using them stay
 * bound.
 * <p>
 * What ties the data foundation to core universes (the core references and, on inherited objects,
 * the reference and identifier they have in their core) is kept as the target has it.
 */
public class DataFoundationRefreshStructureService
{
	private final IConnectionSolver solver;
	/**
	 * Replaced by each refresh, so hasStatus and getStatus report the last one only.
	 */
	private StructureComparator comparator;

	/**
	 * @param solver the service connecting the data foundation
	 */
	public DataFoundationRefreshStructureService(IConnectionSolver solver)
	{
		this.solver = solver;
	}

	/**
	 * @return the service connecting the data foundation
	 */
	public IConnectionSolver getSolver()
	{
		return solver;
	}

	/**
	 * Compares the source data foundation with the target one.
	 *
	 * @param source the data foundation giving the expected content
	 * @param target the data foundation to update
	 * @return the actions that, run in order, update the target
	 */
	public List<RefreshAction> refresh(DataFoundation source, DataFoundation target)
	{
		// The comparator's own ignore rules still apply; the link features are ignored in
		// addition.
		comparator = new StructureComparator()
		{
			@Override
			protected boolean isIgnored(EObject object, EStructuralFeature feature)
			{
				return super.isIgnored(object, feature) || isLinkFeature(feature);
			}
		};
		return comparator.compare(source, target);
	}

	/**
	 * Tells whether a feature ties an object to a core universe.
	 *
	 * @param feature a feature
	 * @return true for the core references and the inherited objects' core reference, core
	 *         identifier and inherited flag
	 */
	public static boolean isLinkFeature(EStructuralFeature feature)
	{
		String name = feature.getName();
		// Matched by feature name only, on any class. A feature named "inherited" anywhere keeps
		// the target's value, and the universe service relies on the same list.
		return "coreUniversesReferences".equals(name) || "coreReference".equals(name) //$NON-NLS-1$ //$NON-NLS-2$
				|| "coreItemIdentifier".equals(name) || "inherited".equals(name); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return true when the last refresh met problems
	 */
	public boolean hasStatus()
	{
		// Before any refresh, this is false and getStatus gives null.
		return comparator != null && comparator.hasStatus();
	}

	/**
	 * @return the problems met by the last refresh, or null
	 */
	public IStatus getStatus()
	{
		return comparator != null ? comparator.getStatus() : null;
	}
}
