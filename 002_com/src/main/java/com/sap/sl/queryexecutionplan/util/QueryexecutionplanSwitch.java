/*
 * Dispatches on the runtime class of a query execution plan model object and calls type-specific
 * case methods. doSwitch first maps a class from outside the package to an ancestor inside it,
 * then uses the classifier ID to cast the object. It tries the object's own case, then each
 * supertype's case from nearest to farthest, and finally defaultCase. The first non-null result
 * wins, so null means not handled. Every case method returns null here, and subclasses override
 * the ones they need with T as their result type.
 */
package com.sap.sl.queryexecutionplan.util;

import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class QueryexecutionplanSwitch<T> {

	/**
	 * Shared by all instances and set on first construction. doSwitch compares each class's
	 * container to it by identity to decide whether classifier IDs apply.
	 */
	protected static QueryexecutionplanPackage modelPackage;

	public QueryexecutionplanSwitch() {
		if (modelPackage == null) {
			modelPackage = QueryexecutionplanPackage.eINSTANCE;
		}
	}

	/**
	 * The object must not be null, because its eClass is read before anything else.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Classifier IDs only have meaning inside this package, so a class from another package
		// must be mapped to an ancestor here before the integer switch is used.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Classes from other packages are dispatched through their first supertype
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// A foreign class with no supertypes gets defaultCase directly. One whose first
			// supertype is OperatorNode is passed on with OperatorNode's class, so it lands in
			// case 5, and the cast there still succeeds.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	// Dispatches on the package's classifier ID, falling back through the supertype chain
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each ID stands for the model class it is cast to. The cast holds because
		// doSwitch(EClass, EObject) only passes the ID of the object's own class or of one of its
		// ancestors.
		switch (classifierID) {
			case 0: {
				QueryExecutionPlan queryExecutionPlan = (QueryExecutionPlan)theEObject;
				T result = caseQueryExecutionPlan(queryExecutionPlan);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				DataSource dataSource = (DataSource)theEObject;
				T result = caseDataSource(dataSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				DataProviderValues dataProviderValues = (DataProviderValues)theEObject;
				T result = caseDataProviderValues(dataProviderValues);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				JobProperties jobProperties = (JobProperties)theEObject;
				T result = caseJobProperties(jobProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				QueryExecutionPlanNode queryExecutionPlanNode = (QueryExecutionPlanNode)theEObject;
				T result = caseQueryExecutionPlanNode(queryExecutionPlanNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// OperatorNode's chain adds its parent's case: caseOperatorNode, then
			// caseQueryExecutionPlanNode, then defaultCase.
			case 5: {
				OperatorNode operatorNode = (OperatorNode)theEObject;
				T result = caseOperatorNode(operatorNode);
				if (result == null) result = caseQueryExecutionPlanNode(operatorNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				NativeQueryNode nativeQueryNode = (NativeQueryNode)theEObject;
				T result = caseNativeQueryNode(nativeQueryNode);
				if (result == null) result = caseQueryExecutionPlanNode(nativeQueryNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				QueryObject queryObject = (QueryObject)theEObject;
				T result = caseQueryObject(queryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				RelationalQueryObject relationalQueryObject = (RelationalQueryObject)theEObject;
				T result = caseRelationalQueryObject(relationalQueryObject);
				if (result == null) result = caseQueryObject(relationalQueryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				FlatRelationalQueryObject flatRelationalQueryObject = (FlatRelationalQueryObject)theEObject;
				T result = caseFlatRelationalQueryObject(flatRelationalQueryObject);
				if (result == null) result = caseRelationalQueryObject(flatRelationalQueryObject);
				if (result == null) result = caseQueryObject(flatRelationalQueryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				HierarchicalRelationalQueryObject hierarchicalRelationalQueryObject = (HierarchicalRelationalQueryObject)theEObject;
				T result = caseHierarchicalRelationalQueryObject(hierarchicalRelationalQueryObject);
				if (result == null) result = caseRelationalQueryObject(hierarchicalRelationalQueryObject);
				if (result == null) result = caseQueryObject(hierarchicalRelationalQueryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The deepest chain. A CalendarRelationalQueryObject whose own case returns null tries
			// the hierarchical, relational and query object cases in that order, and reaches
			// defaultCase only if all four return null.
			case 11: {
				CalendarRelationalQueryObject calendarRelationalQueryObject = (CalendarRelationalQueryObject)theEObject;
				T result = caseCalendarRelationalQueryObject(calendarRelationalQueryObject);
				if (result == null) result = caseHierarchicalRelationalQueryObject(calendarRelationalQueryObject);
				if (result == null) result = caseRelationalQueryObject(calendarRelationalQueryObject);
				if (result == null) result = caseQueryObject(calendarRelationalQueryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				CalendarPeriod calendarPeriod = (CalendarPeriod)theEObject;
				T result = caseCalendarPeriod(calendarPeriod);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// OLAP query objects, IDs 13 to 17, fall back through caseOlapQueryObject and
			// caseQueryObject, in the same way the relational objects fall back through their
			// branch.
			case 13: {
				OlapQueryObject olapQueryObject = (OlapQueryObject)theEObject;
				T result = caseOlapQueryObject(olapQueryObject);
				if (result == null) result = caseQueryObject(olapQueryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				HierarchyOlapQueryObject hierarchyOlapQueryObject = (HierarchyOlapQueryObject)theEObject;
				T result = caseHierarchyOlapQueryObject(hierarchyOlapQueryObject);
				if (result == null) result = caseOlapQueryObject(hierarchyOlapQueryObject);
				if (result == null) result = caseQueryObject(hierarchyOlapQueryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				DimensionOlapQueryObject dimensionOlapQueryObject = (DimensionOlapQueryObject)theEObject;
				T result = caseDimensionOlapQueryObject(dimensionOlapQueryObject);
				if (result == null) result = caseOlapQueryObject(dimensionOlapQueryObject);
				if (result == null) result = caseQueryObject(dimensionOlapQueryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				MeasureOlapQueryObject measureOlapQueryObject = (MeasureOlapQueryObject)theEObject;
				T result = caseMeasureOlapQueryObject(measureOlapQueryObject);
				if (result == null) result = caseOlapQueryObject(measureOlapQueryObject);
				if (result == null) result = caseQueryObject(measureOlapQueryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				AttributeOlapQueryObject attributeOlapQueryObject = (AttributeOlapQueryObject)theEObject;
				T result = caseAttributeOlapQueryObject(attributeOlapQueryObject);
				if (result == null) result = caseOlapQueryObject(attributeOlapQueryObject);
				if (result == null) result = caseQueryObject(attributeOlapQueryObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any ID not listed has no case of its own and goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}


	/**
	 * Each case below returns null, so unless it is overridden, dispatch continues to the next
	 * more general case. A subclass that returns null on purpose cannot be told apart from one
	 * that does not handle the type.
	 */
	public T caseQueryExecutionPlan(QueryExecutionPlan object) {
		return null;
	}

	public T caseDataSource(DataSource object) {
		return null;
	}

	public T caseDataProviderValues(DataProviderValues object) {
		return null;
	}

	public T caseJobProperties(JobProperties object) {
		return null;
	}

	public T caseQueryExecutionPlanNode(QueryExecutionPlanNode object) {
		return null;
	}

	public T caseOperatorNode(OperatorNode object) {
		return null;
	}

	public T caseNativeQueryNode(NativeQueryNode object) {
		return null;
	}

	public T caseQueryObject(QueryObject object) {
		return null;
	}

	public T caseRelationalQueryObject(RelationalQueryObject object) {
		return null;
	}

	public T caseFlatRelationalQueryObject(FlatRelationalQueryObject object) {
		return null;
	}

	public T caseHierarchicalRelationalQueryObject(HierarchicalRelationalQueryObject object) {
		return null;
	}

	public T caseCalendarRelationalQueryObject(CalendarRelationalQueryObject object) {
		return null;
	}

	public T caseCalendarPeriod(CalendarPeriod object) {
		return null;
	}

	public T caseOlapQueryObject(OlapQueryObject object) {
		return null;
	}

	public T caseHierarchyOlapQueryObject(HierarchyOlapQueryObject object) {
		return null;
	}

	public T caseDimensionOlapQueryObject(DimensionOlapQueryObject object) {
		return null;
	}

	public T caseMeasureOlapQueryObject(MeasureOlapQueryObject object) {
		return null;
	}

	public T caseAttributeOlapQueryObject(AttributeOlapQueryObject object) {
		return null;
	}

	/**
	 * The last step of every dispatch path; returning null here makes doSwitch return null for any
	 * object that no override handled.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}

/*EOF*/
