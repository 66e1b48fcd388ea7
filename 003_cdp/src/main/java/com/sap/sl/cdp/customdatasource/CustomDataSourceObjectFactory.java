package com.sap.sl.cdp.customdatasource;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.ObjectType;

/**
 * Factory to create the CDPResultObject from businessObject. It enables to maintain the convert code in a single place
 * 
 */
public class CustomDataSourceObjectFactory {

	/**
	 * create a CDPResultObject from a BusinessObject.
	 * @param object source object
	 * @return result object
	 */
	public static CDPResultObject createCDPResultObject(BusinessObject object) {

		// A null object throws on the first getter call below. Fields are copied from the object
		// without checks.
		CDPResultObject result = CustomdatasourceFactory.eINSTANCE.createCDPResultObject();

		result.setName(object.getName());
		result.setId(object.getIdentifier());
		result.setDataType(object.getDataType());
		result.setFormat(object.getFormat());

		// The order of these checks decides the result when an object is of more than one of these
		// types: Dimension wins, then Measure, then Attribute. An object of none of them keeps the
		// model defaults for qualification and aggregate function.
		if (object instanceof Dimension) {
			result.setQualification(ObjectType.DIMENSION);
			result.setAggregateFunction(AggregationFunction.NONE);
		} else if (object instanceof Measure) {
			result.setQualification(ObjectType.MEASURE);
			// A measure keeps its own default aggregation, while dimensions and attributes always
			// get NONE.
			result.setAggregateFunction(((Measure) object).getDefaultAggregation());

		} else if (object instanceof Attribute) {
			// The linked dimension is left null here. Use createCDPAttributeResult to set one.
			result.setQualification(ObjectType.ATTRIBUTE);
			result.setAggregateFunction(AggregationFunction.NONE);
			//TODO set dimension
			result.setLinkedDimension(null);

		}

		return result;

	}

	/**
	 * create a CDPResultObject for a DimensionObject.
	 * @param id id of the object
	 * @param name name of the object
	 * @param dataType data type of the object
	 * @param format format of the object
	 * @return CDPResultObject representing a dimension
	 */
	public static CDPResultObject createCDPDimensionResult(String id, String name, DataType dataType, String format) {

		// The arguments are stored as given, with no null checks.
		CDPResultObject result = CustomdatasourceFactory.eINSTANCE.createCDPResultObject();

		result.setName(name);
		result.setId(id);
		result.setDataType(dataType);
		result.setFormat(format);

		result.setQualification(ObjectType.DIMENSION);
		result.setAggregateFunction(AggregationFunction.NONE);

		return result;

	}

	/**
	 * create a CDPResultObject for a MeasureObject.
	 * @param id id of the object
	 * @param name name of the object
	 * @param dataType data type of the object
	 * @param format format of the object
	 * @param function aggregation function of the measure
	 * @return CDPResultObject representing a measure
	 */
	public static CDPResultObject createCDPMeasureResult(String id, String name, DataType dataType, String format,
			AggregationFunction function) {

		CDPResultObject result = CustomdatasourceFactory.eINSTANCE.createCDPResultObject();

		result.setName(name);
		result.setId(id);
		result.setDataType(dataType);
		result.setFormat(format);

		result.setQualification(ObjectType.MEASURE);
		// The function is stored as passed and may be null.
		result.setAggregateFunction(function);

		return result;
	}

	/**
	 * create a CDPResultObject for a AttributeObject.
	 * @param id id of the object
	 * @param name name of the object
	 * @param dataType data type of the object
	 * @param format format of the object
	 * @param linkedDimension linkedDimension
	 * @return CDPResultObject representing a attribute
	 */
	public static CDPResultObject createCDPAttributeResult(String id, String name, DataType dataType, String format,
			CDPResultObject linkedDimension) {

		CDPResultObject result = CustomdatasourceFactory.eINSTANCE.createCDPResultObject();

		result.setName(name);
		result.setId(id);
		result.setDataType(dataType);
		result.setFormat(format);

		result.setQualification(ObjectType.ATTRIBUTE);
		result.setAggregateFunction(AggregationFunction.NONE);
		// This may be null. The reference is stored as given and is not checked for being a
		// dimension.
		result.setLinkedDimension(linkedDimension);

		return result;
	}

}
