package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.LevelType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.sap.tracelog.TraceLog;

import java.util.List;

/**
 * Specialization of any builder that processes building objects in the context of a Dimension creation
 * 
 * @param <BC>
 *                Type of building context
 */
public class DimensionsBuilder<BC extends BuildingContext> extends BusinessItemsBuilder<BC> {

	public DimensionsBuilder(BC context) {
		super(context);
	}

	/**
	 * Creates a dimension in the universe for the given olap dimension ( non measures dimension)
	 * 
	 * @param olapDimension
	 *                olap dimension to create in the universe
	 */
	protected Dimension processDimension(IDimension olapDimension) {
		// Measure and key figure dimensions return null here, so callers must check for null
		// before using the result.
		if (isDimensionOfMeasures(olapDimension))
			return null;

		return createDimension(olapDimension);
	}

	protected Level createLevel(ILevel olapLevel) {
		if (olapLevel == null)
			throw new IllegalArgumentException("olapLevel cannot be null");

		Level level = BusinessFactory.eINSTANCE.createLevel();
		level.setDataType(DataType.MEMBER);

		updateLevelName(level, olapLevel);
		// The formatted name is built from the business name, so it must run after the name has
		// been set.
		OlapUniverseHelper.addLevelFormattedName(level.getPropertyBag(), level.getBusinessName(), olapLevel.getLevelNumber());

		setBindingWithExpression(level, olapLevel.getUniqueName());

		// When the level type is unknown, the all-level flag is left at the factory default.
		if (olapLevel.getLevelType() != null)
			level.setAllLevel(olapLevel.getLevelType() == LevelType.All);

		// An OLAP failure while listing properties ends the loop quietly, so the level keeps
		// whatever attributes were added before the failure.
		try {
			for (IProperty olapProperty : olapLevel.getLevelProperties()) {
				// Only member properties become attributes; the generic identifier from
				// createAttribute is then replaced with a level-scoped one.
				if (olapProperty.getPropertyType() == PropertyType.Member) {
					Attribute attribute = createAttribute(olapProperty);
					attribute.setIdentifier(buildAttributeLevelIdentifier(olapLevel, olapProperty));
					level.getAttributes().add(attribute);
				}
			}
		} catch (OlapException e) {
		}

		return level;
	}

	/**
	 * Update the name of current level. This operation can be override by any generator to change the way level's name is
	 * generated inside the universe. By default, the name is simply set to the one of the olap level
	 * 
	 * @param level
	 *                current level being processed by the generator
	 * @param olapLevel
	 *                olap level from the cube
	 */
	protected void updateLevelName(Level level, ILevel olapLevel) {
		NameBuilder.updateLevelName(level, olapLevel);
	}

	protected String buildAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty) {
		return NameBuilder.buildAttributeLevelIdentifier(olapLevel, olapProperty);
	}

	/**
	 * Does nothing by default; subclasses override it to handle value-based hierarchies.
	 */
	public void createValueBasedAttribute(Hierarchy hierarchy, ILevel olapLevel) {

	}

	protected Dimension createDimension(IDimension olapDimension) {
		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		dimension.setDataType(DataType.STRING);

		NameBuilder.updateDimensionName(dimension, olapDimension);

		String expression = olapDimension.getUniqueName();
		setBindingWithExpressionAndHierarchy(dimension, expression, olapDimension);

		return dimension;
	}

	/**
	 * The isStructure flag does not change the result here.
	 */
	protected Dimension createDimension(IHierarchy olapHierarchy, boolean isStructure) {
		if (olapHierarchy == null)
			throw new IllegalArgumentException("hierarchy cannot be null");

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		dimension.setDataType(DataType.STRING);

		NameBuilder.updateDimensionName(dimension, olapHierarchy);

		String expression = olapHierarchy.getUniqueName();
		setBindingWithExpressionAndHierarchy(dimension, expression, olapHierarchy);

		return dimension;
	}

	/**
	 * Process the attributes for the given dimension
	 * 
	 * @param dimension
	 *                blue print dimension
	 * @param olapDimension
	 *                olap dimension holding the attributes
	 */
	public void processDimensionAttributes(Dimension dimension, IDimension olapDimension) {
		createIndexAwareAttribute(dimension, olapDimension);
	}

	/**
	 * Creates an attribute linked to the key of the dimension.
	 * 
	 * @param dimension
	 *                blue print dimension
	 * @param olapDimension
	 *                olap dimension producing the attribute
	 * @return attribute created.
	 */
	protected Attribute createIndexAwareAttribute(Dimension dimension, IDimension olapDimension) {
		// The dimension's plain name goes into the description, and the identifier then replaces
		// any set earlier.
		Attribute indexAwareAttribute = createTechnicalNameAttribute(olapDimension.getName());
		indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
		indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareDimensionAttributeIdentifier(olapDimension));
		dimension.getAttributes().add(indexAwareAttribute);
		return indexAwareAttribute;
	}

	/**
	 * Creates an attribute corresponding to the IProperty
	 * 
	 * @param olapProperty
	 *                olap property holding the attribute
	 * @return attribute created
	 */
	protected Attribute createAttribute(IProperty olapProperty) {
		return createAttribute(olapProperty, null);
	}

	protected Attribute createAttribute(IProperty olapProperty, String dimensionName) {
		if (olapProperty == null)
			throw new IllegalArgumentException("olapProperty cannot be null");

		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		if (dimensionName != null)
			NameBuilder.updateAttributeNameWithDimensionName(attribute, olapProperty, dimensionName);
		else
			NameBuilder.updateAttributeName(attribute, olapProperty);
		// Set the attribute data type
		IOlapClient olapClient = olapProperty.getOlapClient();
		// Only an Essbase 11 target maps the OLAP data type; every other provider, and a null
		// client, gives STRING.
		boolean isEssbase = olapClient != null
				&& olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.ESSBASE11;
		DataType blDataType = DataType.STRING;
		if (isEssbase) {
			com.torvevia.mds.olap.metadata.enums.DataType olapDataType = olapProperty.getDataType();
			if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.BOOLEAN)
				blDataType = DataType.BOOLEAN;
			else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.DATE_TIME)
				blDataType = DataType.DATE_TIME;
			else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.DATE)
				blDataType = DataType.DATE;
			else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.NUMERIC)
				blDataType = DataType.NUMERIC;
			else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.STRING)
				blDataType = DataType.STRING;
			else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.BLOB)
				blDataType = DataType.BLOB;
			else
				blDataType = DataType.STRING;
			// The filter flag is only cleared for Essbase date, datetime and boolean attributes;
			// otherwise the factory default is kept.
			if (blDataType == DataType.DATE || blDataType == DataType.DATE_TIME || blDataType == DataType.BOOLEAN)
				attribute.setForFilter(false);// no filtering on these types for Essbase
		}

		attribute.setDataType(blDataType);

		// Default type for attribute is DISPLAY
		attribute.setType(AttributeType.DISPLAY);

		setBindingWithExpression(attribute, olapProperty.getUniqueName());
		return attribute;
	}

	/**
	 * The binding expression is the literal UNIQUE_NAME and no identifier is set, so callers must
	 * assign one themselves.
	 */
	protected Attribute createTechnicalNameAttribute(String parentName) {
		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setBusinessName("Technical Name");

		attribute.setDescription(String.format("Technical name of %s", parentName));
		attribute.setType(AttributeType.DISPLAY);
		attribute.setDataType(DataType.STRING);
		attribute.setForFilter(false);
		attribute.setForSort(false);
		setBindingWithExpression(attribute, "UNIQUE_NAME");
		return attribute;
	}

	/**
	 * Check if the given dimension is a dimension representing measures in the olap dimension. Actual implementations not using
	 * the measure dimension to actually represent the measures, therefore such dimensions are not part of the business layer
	 * 
	 * @param olapDimension
	 *                olap dimension in the cube
	 * @return true if the dimension contains measure
	 */
	protected boolean isDimensionOfMeasures(IDimension olapDimension) {
		return olapDimension.getDimensionType() == DimensionType.Measure
				|| olapDimension.getDimensionType() == DimensionType.KeyFigures;
	}

	/**
	 * Process the levels for the given hierarchy
	 * 
	 * @param hierarchy
	 *                blue print hierarchy to process
	 * @param olapHierarchy
	 *                olap hierarchy corresponding to the blue print hierarchy
	 */
	public void processHierarchyLevels(Hierarchy hierarchy, IHierarchy olapHierarchy) {
		try {
			List<ILevel> olapLevels = olapHierarchy.getLevels();
			// Max depth is the level count minus one, so 3 levels give depth 2 and an empty
			// hierarchy gives -1.
			hierarchy.setMaxDepth(olapLevels.size() - 1);

			// Hierarchies that are neither level-based nor value-based get a max depth but no
			// levels.
			if (hierarchy.getType() == HierarchyType.LEVEL_BASED) {
				for (ILevel olapLevel : olapLevels) {
					Level level = createLevel(olapLevel);
					hierarchy.getLevels().add(level);
				}
			} else if (hierarchy.getType() == HierarchyType.VALUE_BASED) {
				for (ILevel olapLevel : olapLevels) {
					createValueBasedAttribute(hierarchy, olapLevel);
				}
			}
		} catch (OlapException e) {
			TraceLog.Error(e);
		}
	}

}
