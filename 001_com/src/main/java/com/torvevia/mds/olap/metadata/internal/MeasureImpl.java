package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;

import java.util.List;

/**
 * The Measure implementation
 */

public class MeasureImpl extends OlapEntityImpl implements IMeasure {
	private IOlapCollection<IMeasure> childrenMeasures = null;
	private IMeasure parentMeasure = null;
	private IMeasureGroup measureGroup;
	private ICube cube;
	private MeasureAggregatorType measureAggregatorType;
	private String measureDisplayFolder = "";
	private DataType dataType = DataType.NUMERIC;

	/**
	 * Create a new measure
	 * 
	 * @param connection
	 *            the olap connection
	 * @param parent
	 *            the Cube or measure group that this measures belongs to
	 * @param name
	 *            See {@link #getName()}
	 * @param description
	 *            See {@link #getDescription()}
	 * @param caption
	 *            See {@link #getCaption()}
	 * @param uniqueName
	 *            See {@link #getUniqueName()}
	 * @param properties
	 *            the olap properties. See {@link #getPropertyValue(String)}
	 */
	public MeasureImpl(IOlapClient connection, IOlapEntity parent, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		// A parent that is neither a cube nor a measure group leaves both cube and measureGroup
		// null. For a measure group, the cube comes from the group itself.
		if (parent instanceof ICube) {
			cube = (ICube) parent;
		} else if (parent instanceof IMeasureGroup) {
			measureGroup = (IMeasureGroup) parent;
			cube = measureGroup != null ? measureGroup.getCube() : null;
		}
		String expression = getStringProperty("EXPRESSION");
		// A measure counts as calculated when it has a non-empty EXPRESSION.
		boolean calculated = expression != null && expression.length() != 0;
		int intMeasureAggregatorType = 0;
		if (propertyExists("MES_AGGREGATOR")) {
			// For calculated measures the stored aggregator property is overwritten with "127"
			// before it is read. This both changes the property and drives the aggregator type
			// below. The short MES_ name is preferred over MEASURE_.
			if (calculated)
				setPropertyValue("MES_AGGREGATOR", "127");
			intMeasureAggregatorType = getIntProperty("MES_AGGREGATOR");
		} else if (propertyExists("MEASURE_AGGREGATOR")) {
			if (calculated)
				setPropertyValue("MEASURE_AGGREGATOR", "127");
			intMeasureAggregatorType = getIntProperty("MEASURE_AGGREGATOR");
		}
		// Without DATA_TYPE the measure keeps the NUMERIC default.
		if (propertyExists("DATA_TYPE"))
			this.dataType = Helper.getXmlaDataType(getStringProperty("DATA_TYPE"));
		measureDisplayFolder = getStringProperty("MEASURE_DISPLAY_FOLDER");
		// When neither aggregator property exists, 0 is passed to the helper.
		measureAggregatorType = Helper.getMeasureAggregatorType(intMeasureAggregatorType);
		childrenMeasures = OlapEntityFactory.createOlapCollection();
	}

	public String getMetadataTypeName() {
		return "Measure";
	}

	/**
	 * {@inheritDoc}
	 */
	public IMeasureGroup getMeasureGroup() {
		return measureGroup;
	}

	/**
	 * {@inheritDoc}
	 */
	public ICube getCube() {
		return cube;
	}

	/**
	 * @return the measure aggregator
	 */
	public MeasureAggregatorType getMeasureAggregator() {
		return measureAggregatorType;
	}

	/**
	 * @return the display folder
	 */
	public String getDisplayFolder() {
		return this.measureDisplayFolder;
	}

	/**
	 * @return the measure data type
	 */
	public DataType getDataType() {
		return dataType;
	}

	/**
	 * @return the parent measure unique name
	 */
	public String getParentMeasureUniqueName() {
		return getStringProperty("ESSBASE_MEASURE_PARENT");
	}

	/**
	 * @return true if this measure has unit. See
	 *         {@link #hasCurrency()},{@link #getStringProperty(String)
	 *         }, HAS_UNIT, UNIT_TYPE, UNIT_VARIABLE
	 */
	public boolean hasUnit() {
		// UNIT_TYPE, when non-empty, decides alone: it must contain "UNIT". Only an empty
		// UNIT_TYPE falls back to an exact match on UNIT_VARIABLE. Both branches assume
		// getStringProperty does not return null here.
		boolean hasUnit = getBooleanProperty("HAS_UNIT");
		if (!hasUnit)
			return false;
		String szType = getStringProperty("UNIT_TYPE");
		if (szType.length() > 0) {
			return szType.contains("UNIT");
		}
		String szUnitVariable = getStringProperty("UNIT_VARIABLE");
		return szUnitVariable.equals("0UNIT");
	}

	/**
	 * @return true if this measure has currency. See {@link #hasUnit()},{@link #getStringProperty(String)
	 *         }, HAS_UNIT, UNIT_TYPE, UNIT_VARIABLE
	 */
	public boolean hasCurrency() {
		// This mirrors hasUnit, but tests for "CUKY" in UNIT_TYPE or "0CURRENCY" in UNIT_VARIABLE.
		// A measure with HAS_UNIT false is neither a unit nor a currency.
		boolean hasUnit = getBooleanProperty("HAS_UNIT");
		if (!hasUnit)
			return false;
		String szType = getStringProperty("UNIT_TYPE");
		if (szType.length() > 0) {
			return szType.contains("CUKY");
		}
		String szUnitVariable = getStringProperty("UNIT_VARIABLE");
		return szUnitVariable.equals("0CURRENCY");
	}

	/**
	 * @return parent measure if available, null otherwise
	 */
	public IMeasure getParent() {
		return parentMeasure;
	}

	/**
	 * @return children measures
	 */
	public IOlapCollection<IMeasure> getChildren() {
		return childrenMeasures;
	}

	/**
	 * sets parent measure
	 * 
	 * @param parent
	 *            parent measure
	 */
	public void setParentMeasure(IMeasure parent) {
		this.parentMeasure = parent;
	}

	/**
	 * adds children measures
	 * 
	 * @param measure
	 *            children measure
	 */
	public void addChildrenMeasure(IMeasure measure) {
		// Children are appended without a duplicate check, and the parent link is not set. Callers
		// must call setParentMeasure on the child themselves.
		childrenMeasures.add(measure);
	}

	/**
	 * @return entry information
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append("\n");
		sb.append("HasUnit=");
		boolean hasUnit = hasUnit();
		sb.append(hasUnit);
		sb.append("\n");
		boolean hasCurrency = hasCurrency();
		sb.append("HasCurrency=");
		sb.append(hasCurrency);
		sb.append("\n");
		// The unit properties are printed only when one of the two flags is true.
		if (hasUnit || hasCurrency) {
			sb.append("UNIT_TYPE");
			sb.append("=");
			sb.append(getStringProperty("UNIT_TYPE"));
			sb.append("\n");

			sb.append("UNIT_VARIABLE");
			sb.append("=");
			sb.append(getStringProperty("UNIT_VARIABLE"));
			sb.append("\n");
		}
		return sb.toString();
	}

}
