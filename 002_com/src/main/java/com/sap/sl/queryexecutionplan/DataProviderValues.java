/*
 * Declares a set of string values tied to a data provider reference and an identifier, with its
 * list type, value object type and the comparison operator that applies to them.
 */
package com.sap.sl.queryexecutionplan;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface DataProviderValues extends EObject {
	String getDataProviderReference();

	void setDataProviderReference(String value);

	DataProviderListType getListType();

	void setListType(DataProviderListType value);

	List<String> getValues();

	ObjectType getObjectType();

	void setObjectType(ObjectType value);

	ComparisonOperator getComparisonOperator();

	void setComparisonOperator(ComparisonOperator value);

	String getIdentifier();

	void setIdentifier(String value);
}
