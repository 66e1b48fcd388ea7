package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.ReqPartType;
import com.sap.sl.queryexecutionplan.Status;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class QueryexecutionplanFactoryImpl extends EFactoryImpl implements QueryexecutionplanFactory {
	public static QueryexecutionplanFactory init() {
		try {
			QueryexecutionplanFactory theQueryexecutionplanFactory = (QueryexecutionplanFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.queryexecutionplan");
			if (theQueryexecutionplanFactory != null) {
				return theQueryexecutionplanFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new QueryexecutionplanFactoryImpl();
	}

	public QueryexecutionplanFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createQueryExecutionPlan();
		case 1:
			return createDataSource();
		case 2:
			return createDataProviderValues();
		case 3:
			return createJobProperties();
		case 4:
			return createQueryExecutionPlanNode();
		case 5:
			return createOperatorNode();
		case 6:
			return createNativeQueryNode();
		case 9:
			return createFlatRelationalQueryObject();
		case 10:
			return createHierarchicalRelationalQueryObject();
		case 11:
			return createCalendarRelationalQueryObject();
		case 12:
			return createCalendarPeriod();
		case 14:
			return createHierarchyOlapQueryObject();
		case 15:
			return createDimensionOlapQueryObject();
		case 16:
			return createMeasureOlapQueryObject();
		case 17:
			return createAttributeOlapQueryObject();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 18:
			return createAttributeTypeFromString(eDataType, initialValue);
		case 19:
			return createStatusFromString(eDataType, initialValue);
		case 20:
			return createOperatorTypeFromString(eDataType, initialValue);
		case 21:
			return createColumnPropertyFromString(eDataType, initialValue);
		case 22:
			return createReqPartTypeFromString(eDataType, initialValue);
		case 23:
			return createDataProviderListTypeFromString(eDataType, initialValue);
		case 24:
			return createObjectTypeFromString(eDataType, initialValue);
		case 25:
			return createComparisonOperatorFromString(eDataType, initialValue);
		case 26:
			return createQueryLanguageTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 18:
			return convertAttributeTypeToString(eDataType, instanceValue);
		case 19:
			return convertStatusToString(eDataType, instanceValue);
		case 20:
			return convertOperatorTypeToString(eDataType, instanceValue);
		case 21:
			return convertColumnPropertyToString(eDataType, instanceValue);
		case 22:
			return convertReqPartTypeToString(eDataType, instanceValue);
		case 23:
			return convertDataProviderListTypeToString(eDataType, instanceValue);
		case 24:
			return convertObjectTypeToString(eDataType, instanceValue);
		case 25:
			return convertComparisonOperatorToString(eDataType, instanceValue);
		case 26:
			return convertQueryLanguageTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public QueryExecutionPlan createQueryExecutionPlan() {
		QueryExecutionPlanImpl queryExecutionPlan = new QueryExecutionPlanImpl();
		return queryExecutionPlan;
	}

	public DataSource createDataSource() {
		DataSourceImpl dataSource = new DataSourceImpl();
		return dataSource;
	}

	public DataProviderValues createDataProviderValues() {
		DataProviderValuesImpl dataProviderValues = new DataProviderValuesImpl();
		return dataProviderValues;
	}

	public JobProperties createJobProperties() {
		JobPropertiesImpl jobProperties = new JobPropertiesImpl();
		return jobProperties;
	}

	public QueryExecutionPlanNode createQueryExecutionPlanNode() {
		QueryExecutionPlanNodeImpl queryExecutionPlanNode = new QueryExecutionPlanNodeImpl();
		return queryExecutionPlanNode;
	}

	public OperatorNode createOperatorNode() {
		OperatorNodeImpl operatorNode = new OperatorNodeImpl();
		return operatorNode;
	}

	public NativeQueryNode createNativeQueryNode() {
		NativeQueryNodeImpl nativeQueryNode = new NativeQueryNodeImpl();
		return nativeQueryNode;
	}

	public FlatRelationalQueryObject createFlatRelationalQueryObject() {
		FlatRelationalQueryObjectImpl flatRelationalQueryObject = new FlatRelationalQueryObjectImpl();
		return flatRelationalQueryObject;
	}

	public HierarchicalRelationalQueryObject createHierarchicalRelationalQueryObject() {
		HierarchicalRelationalQueryObjectImpl hierarchicalRelationalQueryObject = new HierarchicalRelationalQueryObjectImpl();
		return hierarchicalRelationalQueryObject;
	}

	public CalendarRelationalQueryObject createCalendarRelationalQueryObject() {
		CalendarRelationalQueryObjectImpl calendarRelationalQueryObject = new CalendarRelationalQueryObjectImpl();
		return calendarRelationalQueryObject;
	}

	public CalendarPeriod createCalendarPeriod() {
		CalendarPeriodImpl calendarPeriod = new CalendarPeriodImpl();
		return calendarPeriod;
	}

	public HierarchyOlapQueryObject createHierarchyOlapQueryObject() {
		HierarchyOlapQueryObjectImpl hierarchyOlapQueryObject = new HierarchyOlapQueryObjectImpl();
		return hierarchyOlapQueryObject;
	}

	public DimensionOlapQueryObject createDimensionOlapQueryObject() {
		DimensionOlapQueryObjectImpl dimensionOlapQueryObject = new DimensionOlapQueryObjectImpl();
		return dimensionOlapQueryObject;
	}

	public MeasureOlapQueryObject createMeasureOlapQueryObject() {
		MeasureOlapQueryObjectImpl measureOlapQueryObject = new MeasureOlapQueryObjectImpl();
		return measureOlapQueryObject;
	}

	public AttributeOlapQueryObject createAttributeOlapQueryObject() {
		AttributeOlapQueryObjectImpl attributeOlapQueryObject = new AttributeOlapQueryObjectImpl();
		return attributeOlapQueryObject;
	}

	public AttributeType createAttributeTypeFromString(EDataType eDataType, String initialValue) {
		AttributeType result = AttributeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAttributeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Status createStatusFromString(EDataType eDataType, String initialValue) {
		Status result = Status.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OperatorType createOperatorTypeFromString(EDataType eDataType, String initialValue) {
		OperatorType result = OperatorType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOperatorTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ColumnProperty createColumnPropertyFromString(EDataType eDataType, String initialValue) {
		ColumnProperty result = ColumnProperty.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertColumnPropertyToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReqPartType createReqPartTypeFromString(EDataType eDataType, String initialValue) {
		ReqPartType result = ReqPartType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReqPartTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataProviderListType createDataProviderListTypeFromString(EDataType eDataType, String initialValue) {
		DataProviderListType result = DataProviderListType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataProviderListTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ObjectType createObjectTypeFromString(EDataType eDataType, String initialValue) {
		ObjectType result = ObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ComparisonOperator createComparisonOperatorFromString(EDataType eDataType, String initialValue) {
		ComparisonOperator result = ComparisonOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertComparisonOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public QueryLanguageType createQueryLanguageTypeFromString(EDataType eDataType, String initialValue) {
		QueryLanguageType result = QueryLanguageType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertQueryLanguageTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public QueryexecutionplanPackage getQueryexecutionplanPackage() {
		return (QueryexecutionplanPackage) getEPackage();
	}

	@Deprecated
	public static QueryexecutionplanPackage getPackage() {
		return QueryexecutionplanPackage.eINSTANCE;
	}

} //QueryexecutionplanFactoryImpl
