package com.sap.sl.queryexecutionplan;

import com.sap.sl.queryexecutionplan.impl.QueryexecutionplanFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage
 * @generated
 */
public interface QueryexecutionplanFactory extends EFactory {
	QueryexecutionplanFactory eINSTANCE = QueryexecutionplanFactoryImpl.init();

	QueryExecutionPlan createQueryExecutionPlan();

	DataSource createDataSource();

	DataProviderValues createDataProviderValues();

	JobProperties createJobProperties();

	QueryExecutionPlanNode createQueryExecutionPlanNode();

	OperatorNode createOperatorNode();

	NativeQueryNode createNativeQueryNode();

	FlatRelationalQueryObject createFlatRelationalQueryObject();

	HierarchicalRelationalQueryObject createHierarchicalRelationalQueryObject();

	CalendarRelationalQueryObject createCalendarRelationalQueryObject();

	CalendarPeriod createCalendarPeriod();

	HierarchyOlapQueryObject createHierarchyOlapQueryObject();

	DimensionOlapQueryObject createDimensionOlapQueryObject();

	MeasureOlapQueryObject createMeasureOlapQueryObject();

	AttributeOlapQueryObject createAttributeOlapQueryObject();

	QueryexecutionplanPackage getQueryexecutionplanPackage();

} //QueryexecutionplanFactory
