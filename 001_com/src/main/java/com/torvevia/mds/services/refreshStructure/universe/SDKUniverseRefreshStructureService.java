package com.torvevia.mds.services.refreshStructure.universe;

import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.FormatFactory;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Refreshes a universe from the universe rebuilt from an authoring SDK business layer. The SDK
 * business layer does not carry everything a universe holds, so what it cannot express stays as
 * the target has it: the font, alignment, shading and border parts of the display formats (only
 * the data format is compared, and a business object without display format keeps its parts), the
 * position of business items and the list of items a refresh from a cube excluded.
 */
public class SDKUniverseRefreshStructureService extends UniverseRefreshStructureService
{
	public SDKUniverseRefreshStructureService(IConnectionSolver solver)
	{
		super(solver);
	}

	@Override
	protected boolean isIgnored(EObject object, EStructuralFeature feature)
	{
		// Checked first, so link features stay ignored even inside display formats.
		if (super.isIgnored(object, feature))
		{
			return true;
		}
		if (object instanceof DisplayFormat)
		{
			// Inside a display format only the data format is compared; every other part keeps the
			// target's value.
			return feature != FormatPackage.Literals.DISPLAY_FORMAT__DATA_FORMAT;
		}
		// Positions and excluded items are never changed by an SDK refresh.
		return feature == BusinessPackage.Literals.BUSINESS_ITEM__POSITION
				|| feature == UniversePackage.Literals.UNIVERSE__EXCLUDED_ITEMS;
	}

	@Override
	protected EObject getMissingSourceSubstitute(EObject object, EReference feature, EObject targetChild)
	{
		// A business object the SDK shows without display format keeps the parts of its format
		// but loses its data format
		if (feature == BusinessPackage.Literals.BUSINESS_OBJECT__FORMAT)
		{
			// A new empty format on each call. Its ignored parts leave the target's parts as they
			// are, while the data format compares against none.
			return FormatFactory.eINSTANCE.createDisplayFormat();
		}
		return super.getMissingSourceSubstitute(object, feature, targetChild);
	}
}
