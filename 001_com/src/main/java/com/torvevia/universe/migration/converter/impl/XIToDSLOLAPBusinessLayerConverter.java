package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIUniverse;

public class XIToDSLOLAPBusinessLayerConverter extends XIToDSLBusinessLayerConverter {

	private AnalysisDimension analysisDimension = null;
	private Hierarchy businessHierarchy = null;
	private Folder measureFolder = null;

	/**
	 * This field hides any solver field of the superclass and is never assigned here, so it stays
	 * null.
	 */
	IConnectionSolver  solver = null;


	/**
	 * Constructor which delegates to the basic one
	 */
	public XIToDSLOLAPBusinessLayerConverter(IConnectionSolver solver) {
		super(solver);
	}

	public Universe migrate(XIUniverse xiUniverse, OlapConnection dslOLAPConnection) {

		Universe dslUniverse = null;

		dslUniverse = OlapUniverseHelper.createEmptyUniverse(dslOLAPConnection);

		// Set the description and the name of the universe from the XI universe.
		String universeName = xiUniverse.getName();
		dslUniverse.setBusinessName(universeName);
		dslUniverse.setDescription(universeName);

		// update dynamic parameters
		updateDynamicParameters (xiUniverse, dslUniverse);

		// Now add the business classes and related business objects to the universe.
		migrateBusinessClasses (xiUniverse, dslUniverse);

		// Now add the business properties to the universe.
		migrateBusinessProperties (dslUniverse);

		return dslUniverse;
	}

	@Override
	protected BusinessObject migrateBOObject (XIUniverse xiUniverse,
	                                          Universe dslUniverse,
	                                          XIBOObject xiBOObject) {

		// Create the business object, its business name and also its description.
		BusinessObject dslBusinessObject = createBusinessObject (xiBOObject.getQualification());
		dslBusinessObject.setBusinessName (xiBOObject.getName ());
		dslBusinessObject.setDescription (xiBOObject.getDescription ());

		// Set the datatype from the type of object
		dslBusinessObject.setDataType (XIToDSLConverterHelper.getDataType (xiBOObject.getDataType ()));
		// Add the XI objects properties to the list if we have an Attribute.
		if (dslBusinessObject instanceof Attribute) {
			XIPropertyObject xiPropertyObject = new XIPropertyObject ((Attribute) dslBusinessObject, xiBOObject);
			dslBusinessProperties.add (xiPropertyObject);
		}

		// Return the created business object.
		return dslBusinessObject;
	}

	@Override
	protected void addBusinessObject (Universe dslUniverse, Folder dslCurrentBusinessFolder, XIBOObject xiBObject, BusinessObject dslBusinessObject) {
		// Strip the trailing .[Caption] from the XI select expression
		String selectExpression = xiBObject.getSelect();
		// Example: [Geo].[City].[Caption] becomes [Geo].[City], so that the binding points at the
		// member and not at its caption.
		if(selectExpression!= null && selectExpression.endsWith(".[Caption]")){
			int nIdx = selectExpression.lastIndexOf(".");
			selectExpression = selectExpression.substring(0, nIdx);
		}
		String whereExpression = xiBObject.getWhere();


		if (dslBusinessObject instanceof Dimension) {
			Dimension dimension = (Dimension)dslBusinessObject;

			// We should ignore the (All) dimension that XI generates by default.
			// Returning at this point, we will not add the dimension to the
			// current class.
			if (dimension.getBusinessName().equals("(All)")) {
				// Returning before the binding step means the (All) dimension gets no level and no
				// binding at all.
				return;
			}

			// If this is the first dimension in the class, create the analysis
			// dimension and its hierarchy.
			if (dslCurrentBusinessFolder != null && !dslCurrentBusinessFolder.getBusinessItems().contains(analysisDimension)) {
				Folder parentClass = dslCurrentBusinessFolder.getParentFolder();
				String mdxDim = parentClass != null ? "[" + parentClass.getBusinessName() + "]" : "";
				String mdxHierarchyName = "[" + dslCurrentBusinessFolder.getBusinessName() + "]";

				if (selectExpression != null) {
					// Example: for [Geo].[Country].[City], i1 is 5 and i2 is 14, so the dimension
					// is [Geo] and the hierarchy is [Geo].[Country]. If these markers are missing,
					// the values built from the folder names are kept.
					int i0 = selectExpression.indexOf ("[");
					int i1 = selectExpression.indexOf ("].[");
					int i2 = selectExpression.indexOf ("]", i1 + 2);

					if (0 <= i0 && i0 < i1)
						mdxDim = selectExpression.substring (i0, i1 + 1);
					if (0 <= i1 && i1 < i2)
						mdxHierarchyName = selectExpression.substring (i0, i2 + 1);
				}

				// We first create the AnalysisDimension containing the business hierarchy;
				analysisDimension = BusinessFactory.eINSTANCE.createAnalysisDimension();
				// The hierarchy is created only for the first dimension of a folder. Later
				// dimensions of that folder reuse businessHierarchy, which still holds whatever
				// the last first dimension set.
				analysisDimension.setBusinessName(dslCurrentBusinessFolder.getBusinessName());
				dslCurrentBusinessFolder.getBusinessItems().add(analysisDimension);
				OLAPBinding dimensionBinding = (OLAPBinding) BindingHelper.addBinding(dslUniverse,
						analysisDimension);
				dimensionBinding.setExpression(mdxDim);

				// We add the hierarchy
				businessHierarchy = BusinessFactory.eINSTANCE.createHierarchy();
				businessHierarchy.setBusinessName(dslCurrentBusinessFolder.getBusinessName());
				businessHierarchy.setDataType(DataType.STRING);
				analysisDimension.getBusinessItems().add(businessHierarchy);
				OLAPBinding hierarchyBinding = (OLAPBinding) BindingHelper.addBinding(dslUniverse,
						businessHierarchy);
				hierarchyBinding.setExpression(mdxHierarchyName);
			}
			dslBusinessObject.setState(ItemState.ACTIVE);
			dslCurrentBusinessFolder.getBusinessItems().add(dslBusinessObject);
			Level level = BusinessFactory.eINSTANCE.createLevel();
			level.setBusinessName(dimension.getBusinessName());
			level.setDataType(dimension.getDataType());
			level.setDimension(dimension);	
			// Attach the level to the hierarchy of the current folder.
			businessHierarchy.getLevels().add(level);		
			OLAPBinding levelBinding = (OLAPBinding) BindingHelper.addBinding(dslUniverse, level);
			levelBinding.setExpression(selectExpression);

		} else  if (dslBusinessObject instanceof Measure) {

			// If the current business folder has no measures folder
			// yet, create a measures folder to contain the measures.
			if (dslCurrentBusinessFolder != null && !dslCurrentBusinessFolder.getBusinessItems().contains(measureFolder)) {
				measureFolder = BusinessFactory.eINSTANCE.createFolder();
				measureFolder.setBusinessName(dslCurrentBusinessFolder.getBusinessName ());
				dslCurrentBusinessFolder.getBusinessItems().add(measureFolder);
			}

			// Now add the measure into the measures folder.
			measureFolder.getBusinessItems().add(dslBusinessObject);
		}

		// Now that we have created the business object we set its binding.
		if (selectExpression != null || whereExpression != null) {
			// A dimension gets two bindings with the same select expression, one on its level and
			// one here; a where expression on its own still produces a binding, with only the
			// select set.
			OLAPBinding binding = (OLAPBinding) BindingHelper.addBinding(dslUniverse, dslBusinessObject);
			binding.setExpression(selectExpression);
		}
	}

	@Override
	protected void migrateBusinessProperties (Universe dslUniverse) {
		Attribute attribute = null;
		XIBOObject xiBOObject = null;

		// Now we need to go through the list of properties and add them to the
		// right dimension based on the axis id.
		for (XIPropertyObject xiPropertyObject : dslBusinessProperties) {
			attribute = xiPropertyObject.getAttribute ();
			xiBOObject = xiPropertyObject.getXiBOObject ();

			int id = xiBOObject.getAxisId();
			BusinessObject dslParentBusinessObject = dslUniverse.getBusinessObjectFromIdentifier (IDConverter.getBusinessObjectIdentifier (id));

			// Skip an attribute whose parent is the (All) dimension.
			if(dslParentBusinessObject != null && dslParentBusinessObject.getBusinessName().equals("(All)")){
				// Only this attribute is skipped; later attributes are still attached.
				continue;
			}	

			// If we have found a dimension, attach the attribute to it.
			if(dslParentBusinessObject instanceof Dimension){
				// Attributes whose axis id does not resolve to a Dimension are dropped without any
				// message.
				Dimension dimension = (Dimension)dslParentBusinessObject; 
				dimension.getAttributes ().add (attribute);
			}
		}
	}

}
