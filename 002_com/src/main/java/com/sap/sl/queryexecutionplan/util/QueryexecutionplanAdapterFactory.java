/*
 * Builds EMF adapters for objects of the query execution plan model by passing each target to a
 * QueryexecutionplanSwitch whose cases call one create method per model class. Every create method
 * returns null here, so a subclass overrides only the ones it needs. A null from a subtype's
 * method makes the switch fall back to its supertypes' methods and finally to
 * createEObjectAdapter. isFactoryForType limits the factory to the model package and its objects.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class QueryexecutionplanAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Shared by all instances and set on first construction. isFactoryForType compares against it
	 * by identity, so it must be the same eINSTANCE that the model objects' classes belong to.
	 */
	protected static QueryexecutionplanPackage modelPackage;

	public QueryexecutionplanAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = QueryexecutionplanPackage.eINSTANCE;
		}
	}

	/**
	 * Answers true for the package object itself and for any EObject whose class belongs to this
	 * package. Anything else gets false, including null and objects whose class is defined in
	 * another package, even if it extends a model class.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * Each case maps one model class to its create method. The switch treats null as unhandled, so
	 * a null from createOperatorNodeAdapter leads on to caseQueryExecutionPlanNode and then
	 * defaultCase. Overriding a supertype's create method therefore also covers its subtypes,
	 * unless a subtype's own create method is overridden.
	 */
	protected QueryexecutionplanSwitch<Adapter> modelSwitch =
		new QueryexecutionplanSwitch<Adapter>() {
			@Override
			public Adapter caseQueryExecutionPlan(QueryExecutionPlan object) {
				return createQueryExecutionPlanAdapter();
			}
			@Override
			public Adapter caseDataSource(DataSource object) {
				return createDataSourceAdapter();
			}
			@Override
			public Adapter caseDataProviderValues(DataProviderValues object) {
				return createDataProviderValuesAdapter();
			}
			@Override
			public Adapter caseJobProperties(JobProperties object) {
				return createJobPropertiesAdapter();
			}
			@Override
			public Adapter caseQueryExecutionPlanNode(QueryExecutionPlanNode object) {
				return createQueryExecutionPlanNodeAdapter();
			}
			@Override
			public Adapter caseOperatorNode(OperatorNode object) {
				return createOperatorNodeAdapter();
			}
			@Override
			public Adapter caseNativeQueryNode(NativeQueryNode object) {
				return createNativeQueryNodeAdapter();
			}
			@Override
			public Adapter caseQueryObject(QueryObject object) {
				return createQueryObjectAdapter();
			}
			@Override
			public Adapter caseRelationalQueryObject(RelationalQueryObject object) {
				return createRelationalQueryObjectAdapter();
			}
			@Override
			public Adapter caseFlatRelationalQueryObject(FlatRelationalQueryObject object) {
				return createFlatRelationalQueryObjectAdapter();
			}
			@Override
			public Adapter caseHierarchicalRelationalQueryObject(HierarchicalRelationalQueryObject object) {
				return createHierarchicalRelationalQueryObjectAdapter();
			}
			@Override
			public Adapter caseCalendarRelationalQueryObject(CalendarRelationalQueryObject object) {
				return createCalendarRelationalQueryObjectAdapter();
			}
			@Override
			public Adapter caseCalendarPeriod(CalendarPeriod object) {
				return createCalendarPeriodAdapter();
			}
			@Override
			public Adapter caseOlapQueryObject(OlapQueryObject object) {
				return createOlapQueryObjectAdapter();
			}
			@Override
			public Adapter caseHierarchyOlapQueryObject(HierarchyOlapQueryObject object) {
				return createHierarchyOlapQueryObjectAdapter();
			}
			@Override
			public Adapter caseDimensionOlapQueryObject(DimensionOlapQueryObject object) {
				return createDimensionOlapQueryObjectAdapter();
			}
			@Override
			public Adapter caseMeasureOlapQueryObject(MeasureOlapQueryObject object) {
				return createMeasureOlapQueryObjectAdapter();
			}
			@Override
			public Adapter caseAttributeOlapQueryObject(AttributeOlapQueryObject object) {
				return createAttributeOlapQueryObjectAdapter();
			}
			// Reached when no more specific case yields an adapter, which makes
			// createEObjectAdapter the last fallback for every model object.
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * The target must be an EObject, since the cast fails for other notifiers. Returns the first
	 * non-null adapter the switch finds along the target's class chain, which stays null unless a
	 * subclass overrides a create method on that chain.
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Each create method below returns null, meaning no adapter for that class. Override one to
	 * supply an adapter for instances of that class and, through the fallback chain, of its
	 * subclasses.
	 */
	public Adapter createQueryExecutionPlanAdapter() {
		return null;
	}

	public Adapter createDataSourceAdapter() {
		return null;
	}

	public Adapter createDataProviderValuesAdapter() {
		return null;
	}

	public Adapter createJobPropertiesAdapter() {
		return null;
	}

	public Adapter createQueryExecutionPlanNodeAdapter() {
		return null;
	}

	public Adapter createOperatorNodeAdapter() {
		return null;
	}

	public Adapter createNativeQueryNodeAdapter() {
		return null;
	}

	public Adapter createQueryObjectAdapter() {
		return null;
	}

	public Adapter createRelationalQueryObjectAdapter() {
		return null;
	}

	public Adapter createFlatRelationalQueryObjectAdapter() {
		return null;
	}

	public Adapter createHierarchicalRelationalQueryObjectAdapter() {
		return null;
	}

	public Adapter createCalendarRelationalQueryObjectAdapter() {
		return null;
	}

	public Adapter createCalendarPeriodAdapter() {
		return null;
	}

	public Adapter createOlapQueryObjectAdapter() {
		return null;
	}

	public Adapter createHierarchyOlapQueryObjectAdapter() {
		return null;
	}

	public Adapter createDimensionOlapQueryObjectAdapter() {
		return null;
	}

	public Adapter createMeasureOlapQueryObjectAdapter() {
		return null;
	}

	public Adapter createAttributeOlapQueryObjectAdapter() {
		return null;
	}

	/**
	 * The fallback for every target that no type-specific create method handled; returning null
	 * here leaves createAdapter with null.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}

/*EOF*/
