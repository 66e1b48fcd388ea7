package com.sap.sl.datasource.shallow.util;

import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.shallow.ShallowAggregationAttribute;
import com.sap.sl.datasource.shallow.ShallowAnalysisDimension;
import com.sap.sl.datasource.shallow.ShallowAttribute;
import com.sap.sl.datasource.shallow.ShallowBusinessLayerItem;
import com.sap.sl.datasource.shallow.ShallowBusinessObject;
import com.sap.sl.datasource.shallow.ShallowBusinessObjectReference;
import com.sap.sl.datasource.shallow.ShallowContext;
import com.sap.sl.datasource.shallow.ShallowDataSource;
import com.sap.sl.datasource.shallow.ShallowDimension;
import com.sap.sl.datasource.shallow.ShallowDrillPath;
import com.sap.sl.datasource.shallow.ShallowFilter;
import com.sap.sl.datasource.shallow.ShallowFolderNode;
import com.sap.sl.datasource.shallow.ShallowHierarchy;
import com.sap.sl.datasource.shallow.ShallowItemNode;
import com.sap.sl.datasource.shallow.ShallowLevel;
import com.sap.sl.datasource.shallow.ShallowLov;
import com.sap.sl.datasource.shallow.ShallowMeasure;
import com.sap.sl.datasource.shallow.ShallowMember;
import com.sap.sl.datasource.shallow.ShallowNamedSet;
import com.sap.sl.datasource.shallow.ShallowPackage;
import com.sap.sl.datasource.shallow.ShallowPerspective;
import com.sap.sl.datasource.shallow.ShallowPrompt;
import com.sap.sl.datasource.shallow.ShallowQuery;
import com.sap.sl.datasource.shallow.ShallowTreeNode;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.datasource.shallow.ShallowPackage
 * @generated
 */
public class ShallowAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ShallowPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ShallowAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ShallowPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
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
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ShallowSwitch<Adapter> modelSwitch =
		new ShallowSwitch<Adapter>() {
			@Override
			public Adapter caseShallowDataSource(ShallowDataSource object) {
				return createShallowDataSourceAdapter();
			}
			@Override
			public Adapter caseShallowBusinessLayerItem(ShallowBusinessLayerItem object) {
				return createShallowBusinessLayerItemAdapter();
			}
			@Override
			public Adapter caseShallowBusinessObject(ShallowBusinessObject object) {
				return createShallowBusinessObjectAdapter();
			}
			@Override
			public Adapter caseShallowBusinessObjectReference(ShallowBusinessObjectReference object) {
				return createShallowBusinessObjectReferenceAdapter();
			}
			@Override
			public Adapter caseShallowFilter(ShallowFilter object) {
				return createShallowFilterAdapter();
			}
			@Override
			public Adapter caseShallowAnalysisDimension(ShallowAnalysisDimension object) {
				return createShallowAnalysisDimensionAdapter();
			}
			@Override
			public Adapter caseShallowHierarchy(ShallowHierarchy object) {
				return createShallowHierarchyAdapter();
			}
			@Override
			public Adapter caseShallowLevel(ShallowLevel object) {
				return createShallowLevelAdapter();
			}
			@Override
			public Adapter caseShallowDimension(ShallowDimension object) {
				return createShallowDimensionAdapter();
			}
			@Override
			public Adapter caseShallowAttribute(ShallowAttribute object) {
				return createShallowAttributeAdapter();
			}
			@Override
			public Adapter caseShallowMeasure(ShallowMeasure object) {
				return createShallowMeasureAdapter();
			}
			@Override
			public Adapter caseShallowAggregationAttribute(ShallowAggregationAttribute object) {
				return createShallowAggregationAttributeAdapter();
			}
			@Override
			public Adapter caseShallowNamedSet(ShallowNamedSet object) {
				return createShallowNamedSetAdapter();
			}
			@Override
			public Adapter caseShallowMember(ShallowMember object) {
				return createShallowMemberAdapter();
			}
			@Override
			public Adapter caseShallowQuery(ShallowQuery object) {
				return createShallowQueryAdapter();
			}
			@Override
			public Adapter caseShallowPerspective(ShallowPerspective object) {
				return createShallowPerspectiveAdapter();
			}
			@Override
			public Adapter caseShallowTreeNode(ShallowTreeNode object) {
				return createShallowTreeNodeAdapter();
			}
			@Override
			public Adapter caseShallowItemNode(ShallowItemNode object) {
				return createShallowItemNodeAdapter();
			}
			@Override
			public Adapter caseShallowFolderNode(ShallowFolderNode object) {
				return createShallowFolderNodeAdapter();
			}
			@Override
			public Adapter caseShallowDrillPath(ShallowDrillPath object) {
				return createShallowDrillPathAdapter();
			}
			@Override
			public Adapter caseShallowPrompt(ShallowPrompt object) {
				return createShallowPromptAdapter();
			}
			@Override
			public Adapter caseShallowLov(ShallowLov object) {
				return createShallowLovAdapter();
			}
			@Override
			public Adapter caseShallowContext(ShallowContext object) {
				return createShallowContextAdapter();
			}
			@Override
			public Adapter caseDataSourceElement(DataSourceElement object) {
				return createDataSourceElementAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowDataSource <em>Data Source</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowDataSource
	 * @generated
	 */
	public Adapter createShallowDataSourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowBusinessLayerItem <em>Business Layer Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowBusinessLayerItem
	 * @generated
	 */
	public Adapter createShallowBusinessLayerItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowBusinessObject <em>Business Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowBusinessObject
	 * @generated
	 */
	public Adapter createShallowBusinessObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowBusinessObjectReference <em>Business Object Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowBusinessObjectReference
	 * @generated
	 */
	public Adapter createShallowBusinessObjectReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowFilter <em>Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowFilter
	 * @generated
	 */
	public Adapter createShallowFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowAnalysisDimension <em>Analysis Dimension</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowAnalysisDimension
	 * @generated
	 */
	public Adapter createShallowAnalysisDimensionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowHierarchy <em>Hierarchy</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowHierarchy
	 * @generated
	 */
	public Adapter createShallowHierarchyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowLevel <em>Level</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowLevel
	 * @generated
	 */
	public Adapter createShallowLevelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowDimension <em>Dimension</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowDimension
	 * @generated
	 */
	public Adapter createShallowDimensionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowAttribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowAttribute
	 * @generated
	 */
	public Adapter createShallowAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowMeasure <em>Measure</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowMeasure
	 * @generated
	 */
	public Adapter createShallowMeasureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowAggregationAttribute <em>Aggregation Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowAggregationAttribute
	 * @generated
	 */
	public Adapter createShallowAggregationAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowNamedSet <em>Named Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowNamedSet
	 * @generated
	 */
	public Adapter createShallowNamedSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowMember <em>Member</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowMember
	 * @generated
	 */
	public Adapter createShallowMemberAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowQuery <em>Query</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowQuery
	 * @generated
	 */
	public Adapter createShallowQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowPerspective <em>Perspective</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowPerspective
	 * @generated
	 */
	public Adapter createShallowPerspectiveAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowTreeNode <em>Tree Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowTreeNode
	 * @generated
	 */
	public Adapter createShallowTreeNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowItemNode <em>Item Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowItemNode
	 * @generated
	 */
	public Adapter createShallowItemNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowFolderNode <em>Folder Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowFolderNode
	 * @generated
	 */
	public Adapter createShallowFolderNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowDrillPath <em>Drill Path</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowDrillPath
	 * @generated
	 */
	public Adapter createShallowDrillPathAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowPrompt <em>Prompt</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowPrompt
	 * @generated
	 */
	public Adapter createShallowPromptAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowLov <em>Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowLov
	 * @generated
	 */
	public Adapter createShallowLovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.shallow.ShallowContext <em>Context</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.shallow.ShallowContext
	 * @generated
	 */
	public Adapter createShallowContextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.datasource.DataSourceElement <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.datasource.DataSourceElement
	 * @generated
	 */
	public Adapter createDataSourceElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
