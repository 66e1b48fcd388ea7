package com.torvevia.mds.services.refreshStructure.universe;

import com.torvevia.mds.services.refreshStructure.StructureComparator;
import com.torvevia.mds.services.refreshStructure.actions.RefreshAction;
import com.torvevia.mds.services.refreshStructure.datafoundation.DataFoundationRefreshStructureService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.FormatFactory;
import com.torvevia.mds.universe.Universe;
import com.sap.tools.commons.status.IStatus;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Refreshes a universe (business layer) from another version of it: lists the actions that bring
 * the folders, business items with their bindings and formats, prompts, lists of values, views,
 * navigation paths and parameters of the target to those of the source, keeping the target's
 * objects (matched by identifier) so that what refers to them stays valid.
 * <p>
 * What ties the universe to core universes (the core references and, on inherited objects, the
 * reference and identifier they have in their core) is kept as the target has it.
 */
public class UniverseRefreshStructureService
{
	private final IConnectionSolver solver;
	/**
	 * Replaced by each refresh, so the status methods report the last one; before any refresh they
	 * give false and null.
	 */
	private StructureComparator comparator;

	/**
	 * @param solver the service connecting the universe
	 */
	public UniverseRefreshStructureService(IConnectionSolver solver)
	{
		this.solver = solver;
	}

	/**
	 * @return the service connecting the universe
	 */
	public IConnectionSolver getSolver()
	{
		return solver;
	}

	/**
	 * Compares the source universe with the target one.
	 *
	 * @param source the universe giving the expected content
	 * @param target the universe to update
	 * @return the actions that, run in order, update the target
	 */
	public List<RefreshAction> refresh(Universe source, Universe target)
	{
		// Both hooks forward to this service's methods, so subclasses change the comparison by
		// overriding those rather than the comparator.
		comparator = new StructureComparator()
		{
			@Override
			protected boolean isIgnored(EObject object, EStructuralFeature feature)
			{
				// The comparator's rules are kept; this service can only add ignored features,
				// never compare one the comparator skips.
				return super.isIgnored(object, feature) || UniverseRefreshStructureService.this.isIgnored(object, feature);
			}

			@Override
			protected EObject getMissingSourceSubstitute(EObject object, EReference feature, EObject targetChild)
			{
				// The comparator's own default is not consulted; this service's method alone
				// decides the substitute.
				return UniverseRefreshStructureService.this.getMissingSourceSubstitute(object, feature, targetChild);
			}
		};
		return comparator.compare(source, target);
	}

	/**
	 * Tells whether a feature of a target object is left as it is. By default, the features tying
	 * the universe to core universes.
	 *
	 * @param object the target object
	 * @param feature one of its features
	 * @return true when the target keeps its value
	 */
	protected boolean isIgnored(EObject object, EStructuralFeature feature)
	{
		// Subclasses should call this before adding their own rules, or the ties to core universes
		// are no longer kept.
		return DataFoundationRefreshStructureService.isLinkFeature(feature);
	}

	/**
	 * Gives the object a contained target object is compared with when the source has none. By
	 * default there is none: the target object is removed.
	 *
	 * @param object the target container
	 * @param feature the containment feature
	 * @param targetChild the contained target object
	 * @return the object to compare with, or null
	 */
	protected EObject getMissingSourceSubstitute(EObject object, EReference feature, EObject targetChild)
	{
		// Null means the target child has nothing to be compared with, so it is removed.
		return null;
	}

	/**
	 * @return true when the last refresh met problems
	 */
	public boolean hasStatus()
	{
		return comparator != null && comparator.hasStatus();
	}

	/**
	 * @return the problems met by the last refresh, or null
	 */
	public IStatus getStatus()
	{
		return comparator != null ? comparator.getStatus() : null;
	}

	/**
	 * Gives a display format of a new business object its default parts: font, alignment,
	 * shading and border formats with their default values. The data format is left to the
	 * caller.
	 *
	 * @param displayFormat the display format to fill
	 */
	public static void fillDisplayFormat(DisplayFormat displayFormat)
	{
		// Only missing parts are created and existing ones are kept, so a second call changes
		// nothing. The default values are those the factory gives.
		if (displayFormat.getFontFormat() == null)
		{
			displayFormat.setFontFormat(FormatFactory.eINSTANCE.createFontFormat());
		}
		if (displayFormat.getAlignmentFormat() == null)
		{
			displayFormat.setAlignmentFormat(FormatFactory.eINSTANCE.createAlignmentFormat());
		}
		if (displayFormat.getShadingFormat() == null)
		{
			displayFormat.setShadingFormat(FormatFactory.eINSTANCE.createShadingFormat());
		}
		if (displayFormat.getBorderFormat() == null)
		{
			displayFormat.setBorderFormat(FormatFactory.eINSTANCE.createBorderFormat());
		}
	}
}
