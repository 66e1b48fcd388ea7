/*
 * Builds authoring model objects through the shared factory singletons and, for most of them,
 * attaches each new object to the parent or list passed in before returning it. Custom properties
 * and every kind of LOV reject a null name with AuthoringException before anything is created, so
 * a failed call leaves the parent untouched. Only null is refused; an empty name passes. Column
 * creators set the link from column to LOV and also add the column to the LOV's list. Answer and
 * value creators return detached objects that the caller must attach itself.
 */
package com.sap.sl.sdk.authoring.internal;

import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessHierarchicalLovColumnImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessHierarchicalLovImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessQueryLovImpl;
import com.sap.sl.sdk.authoring.businesslayer.internal.emf.util.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.internal.emf.util.CommonsFactory;
import com.sap.sl.sdk.authoring.datafoundation.DateValue;
import com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue;
import com.sap.sl.sdk.authoring.datafoundation.IntervalAnswer;
import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.authoring.datafoundation.MultipleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.NumericValue;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;
import com.sap.sl.sdk.authoring.datafoundation.StringValue;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ParameterImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.StaticLovColumnImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.StaticLovImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.util.DataFoundationFactory;

import java.util.Date;
import java.util.List;

public class FactoryHelper
{

	/**
	 * The key is checked before the factory is used. When the key is null, parent is cast to
	 * Nameable only to put its name in the error, so parent is expected to be Nameable as well.
	 * Key and value are set before the property joins parent's list, and a null value is accepted.
	 */
	public static CustomProperty createCustomProperty(String key, String value, Customizable parent)
	{
		if (key == null)
		{
			throw new AuthoringException(AuthoringError.EMPTY_CUSTOM_PROPERTY_NAME, null, ((Nameable)parent).getName());
		}
		CustomProperty property = CommonsFactory.INSTANCE.createCustomProperty();
		property.setKey(key);
		property.setValue(value);
		parent.getCustomProperties().add(property);
		return property;
	}

	/**
	 * Only a null name is refused. Names already in lovList are not compared, and the new
	 * StaticLov is appended to the end of the list.
	 */
	public static StaticLov createStaticLov(String lovName, List<Lov> lovList)
	{
		if (lovName == null)
		{
			throw new AuthoringException(AuthoringError.EMPTY_LOV_NAME, null);
		}
		StaticLovImpl lov = (StaticLovImpl)DataFoundationFactory.INSTANCE.createStaticLov();
		lov.setName(lovName);
		lovList.add(lov);
		return lov;
	}

	/**
	 * The column is linked both ways: setStaticLov gives it its owner, and the add puts it in the
	 * owner's column list. parent must be non-null, since even the null-name error reads its name.
	 */
	public static StaticLovColumn createStaticLovColumn(String columnName, StaticLov parent)
	{
		if (columnName == null)
		{
			throw new AuthoringException(AuthoringError.EMPTY_LOV_COLUMN_NAME, null, parent.getName());
		}
		StaticLovColumnImpl column = (StaticLovColumnImpl)DataFoundationFactory.INSTANCE.createStaticLovColumn();
		column.setStaticLov(parent);
		column.setName(columnName);
		parent.getColumns().add(column);
		return column;
	}

	/**
	 * Rows carry no name, so there is nothing to check; the row is appended after any existing
	 * rows.
	 */
	public static StaticLovRow createStaticLovRow(StaticLov parent)
	{
		StaticLovRow row = DataFoundationFactory.INSTANCE.createStaticLovRow();
		parent.getRows().add(row);
		return row;
	}

	/**
	 * Follows the same rules as createStaticLov: a null name is refused before creation, and the
	 * new LOV is appended to lovList.
	 */
	public static SQLQueryLov createSQLQueryLov(String lovName, List<Lov> lovList)
	{
		if (lovName == null)
		{
			throw new AuthoringException(AuthoringError.EMPTY_LOV_NAME, null);
		}
		SQLQueryLovImpl lov = (SQLQueryLovImpl)DataFoundationFactory.INSTANCE.createSQLQueryLov();
		lov.setName(lovName);
		lovList.add(lov);
		return lov;
	}

	/**
	 * Follows the same null-name rule and append order as the other LOV creators.
	 */
	public static BusinessHierarchicalLov createBusinessHierarchicalLov(String lovName, List<Lov> lovList)
	{
		if (lovName == null)
		{
			throw new AuthoringException(AuthoringError.EMPTY_LOV_NAME, null);
		}
		BusinessHierarchicalLovImpl lov = (BusinessHierarchicalLovImpl)BusinessLayerFactory.INSTANCE
				.createBusinessHierarchicalLov();
		lov.setName(lovName);
		lovList.add(lov);
		return lov;
	}

	/**
	 * No name is needed, because the column takes its identity and data type from dim; the data
	 * type is converted from the dimension's own type, so dim must be non-null. The column is then
	 * linked to parent both ways.
	 */
	public static BusinessHierarchicalLovColumn createBusinessHierarchicalLovColumn(BusinessHierarchicalLov parent,
			Dimension dim)
	{
		BusinessHierarchicalLovColumnImpl column = (BusinessHierarchicalLovColumnImpl)BusinessLayerFactory.INSTANCE
				.createBusinessHierarchicalLovColumn();
		column.setDimension(dim);
		column.setDataType(SdkHelper.convertDimensionType(dim.getDataType()));
		column.setBusinessHierarchicalLov(parent);
		parent.getColumns().add(column);
		return column;
	}

	/**
	 * Follows the same null-name rule and append order as the other LOV creators.
	 */
	public static BusinessQueryLov createBusinessQueryLov(String lovName, List<Lov> lovList)
	{
		if (lovName == null)
		{
			throw new AuthoringException(AuthoringError.EMPTY_LOV_NAME, null);
		}
		BusinessQueryLovImpl lov = (BusinessQueryLovImpl)BusinessLayerFactory.INSTANCE.createBusinessQueryLov();
		lov.setName(lovName);
		lovList.add(lov);
		return lov;
	}

	/**
	 * Unlike the LOV creators, this does not check the name, so a null name is stored as given.
	 */
	public static Parameter createParameter(String parameterName, List<Parameter> parent)
	{
		ParameterImpl parameter = (ParameterImpl)DataFoundationFactory.INSTANCE.createParameter();
		parameter.setName(parameterName);
		parent.add(parameter);
		return parameter;
	}

	/**
	 * The answers and values below are returned detached; the caller places them where they
	 * belong.
	 */
	public static SingleValueAnswer createSingleValueAnswer()
	{
		return DataFoundationFactory.INSTANCE.createSingleValueAnswer();
	}

	public static MultipleValueAnswer createMultipleValueAnswer()
	{
		return DataFoundationFactory.INSTANCE.createMultipleValueAnswer();
	}

	public static IntervalAnswer createIntervalAnswer()
	{
		return DataFoundationFactory.INSTANCE.createIntervalAnswer();
	}

	/**
	 * The given value, null included, is stored without checks.
	 */
	public static StringValue createStringValue(String value)
	{
		StringValue stringValue = DataFoundationFactory.INSTANCE.createStringValue();
		stringValue.setValue(value);
		return stringValue;
	}

	public static DateValue createDateValue(Date date)
	{
		DateValue value = DataFoundationFactory.INSTANCE.createDateValue();
		value.setValue(date);
		return value;
	}

	public static NumericValue createNumericValue(Double number)
	{
		NumericValue value = DataFoundationFactory.INSTANCE.createNumericValue();
		value.setValue(number);
		return value;
	}

	public static HierarchicalValue createHierarchicalValue()
	{
		return DataFoundationFactory.INSTANCE.createHierarchicalValue();
	}
}
