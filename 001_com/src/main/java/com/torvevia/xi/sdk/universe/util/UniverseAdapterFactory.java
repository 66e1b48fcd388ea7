package com.torvevia.xi.sdk.universe.util;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIExpressionFragment;
import com.torvevia.xi.sdk.universe.XIFragment;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.torvevia.xi.sdk.universe.UniversePackage
 * @generated
 */
public class UniverseAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static UniversePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public UniverseAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = UniversePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected UniverseSwitch<Adapter> modelSwitch = new UniverseSwitch<Adapter>() {
		@Override
		public Adapter caseXIEntity(XIEntity object) {
			return createXIEntityAdapter();
		}

		@Override
		public Adapter caseXIBOObjectItem(XIBOObjectItem object) {
			return createXIBOObjectItemAdapter();
		}

		@Override
		public Adapter caseXIBOClass(XIBOClass object) {
			return createXIBOClassAdapter();
		}

		@Override
		public Adapter caseXIBOCondition(XIBOCondition object) {
			return createXIBOConditionAdapter();
		}

		@Override
		public Adapter caseXIBOObject(XIBOObject object) {
			return createXIBOObjectAdapter();
		}

		@Override
		public Adapter caseXITable(XITable object) {
			return createXITableAdapter();
		}

		@Override
		public Adapter caseXIColumn(XIColumn object) {
			return createXIColumnAdapter();
		}

		@Override
		public Adapter caseXIInputColumn(XIInputColumn object) {
			return createXIInputColumnAdapter();
		}

		@Override
		public Adapter caseXIContext(XIContext object) {
			return createXIContextAdapter();
		}

		@Override
		public Adapter caseXIConnection(XIConnection object) {
			return createXIConnectionAdapter();
		}

		@Override
		public Adapter caseXIFragment(XIFragment object) {
			return createXIFragmentAdapter();
		}

		@Override
		public Adapter caseXIExpressionFragment(XIExpressionFragment object) {
			return createXIExpressionFragmentAdapter();
		}

		@Override
		public Adapter caseXIGraphicalComment(XIGraphicalComment object) {
			return createXIGraphicalCommentAdapter();
		}

		@Override
		public Adapter caseXIHierarchy(XIHierarchy object) {
			return createXIHierarchyAdapter();
		}

		@Override
		public Adapter caseXIJoin(XIJoin object) {
			return createXIJoinAdapter();
		}

		@Override
		public Adapter caseXIParameters(XIParameters object) {
			return createXIParametersAdapter();
		}

		@Override
		public Adapter caseXIPrompt(XIPrompt object) {
			return createXIPromptAdapter();
		}

		@Override
		public Adapter caseXIReference(XIReference object) {
			return createXIReferenceAdapter();
		}

		@Override
		public Adapter caseXISQLFragment(XISQLFragment object) {
			return createXISQLFragmentAdapter();
		}

		@Override
		public Adapter caseXIUniverse(XIUniverse object) {
			return createXIUniverseAdapter();
		}

		@Override
		public Adapter caseXIUniverseReference(XIUniverseReference object) {
			return createXIUniverseReferenceAdapter();
		}

		@Override
		public Adapter caseXIUniverseCoreIDInfo(XIUniverseCoreIDInfo object) {
			return createXIUniverseCoreIDInfoAdapter();
		}

		@Override
		public Adapter caseXIColumnMapping(XIColumnMapping object) {
			return createXIColumnMappingAdapter();
		}

		@Override
		public Adapter caseXILov(XILov object) {
			return createXILovAdapter();
		}

		@Override
		public Adapter caseXIAggregateAware(XIAggregateAware object) {
			return createXIAggregateAwareAdapter();
		}

		@Override
		public Adapter caseXIKey(XIKey object) {
			return createXIKeyAdapter();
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
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIEntity <em>XI Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIEntity
	 * @generated
	 */
	public Adapter createXIEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIBOObjectItem <em>XIBO Object Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIBOObjectItem
	 * @generated
	 */
	public Adapter createXIBOObjectItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIBOClass <em>XIBO Class</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIBOClass
	 * @generated
	 */
	public Adapter createXIBOClassAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIBOCondition <em>XIBO Condition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIBOCondition
	 * @generated
	 */
	public Adapter createXIBOConditionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIBOObject <em>XIBO Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIBOObject
	 * @generated
	 */
	public Adapter createXIBOObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XITable <em>XI Table</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XITable
	 * @generated
	 */
	public Adapter createXITableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIColumn <em>XI Column</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIColumn
	 * @generated
	 */
	public Adapter createXIColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIInputColumn <em>XI Input Column</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIInputColumn
	 * @generated
	 */
	public Adapter createXIInputColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIContext <em>XI Context</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIContext
	 * @generated
	 */
	public Adapter createXIContextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIConnection <em>XI Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIConnection
	 * @generated
	 */
	public Adapter createXIConnectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIFragment <em>XI Fragment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIFragment
	 * @generated
	 */
	public Adapter createXIFragmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIExpressionFragment <em>XI Expression Fragment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIExpressionFragment
	 * @generated
	 */
	public Adapter createXIExpressionFragmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIGraphicalComment <em>XI Graphical Comment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIGraphicalComment
	 * @generated
	 */
	public Adapter createXIGraphicalCommentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIHierarchy <em>XI Hierarchy</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIHierarchy
	 * @generated
	 */
	public Adapter createXIHierarchyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIJoin <em>XI Join</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIJoin
	 * @generated
	 */
	public Adapter createXIJoinAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIParameters <em>XI Parameters</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIParameters
	 * @generated
	 */
	public Adapter createXIParametersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIPrompt <em>XI Prompt</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIPrompt
	 * @generated
	 */
	public Adapter createXIPromptAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIReference <em>XI Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIReference
	 * @generated
	 */
	public Adapter createXIReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XISQLFragment <em>XISQL Fragment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XISQLFragment
	 * @generated
	 */
	public Adapter createXISQLFragmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIUniverse <em>XI Universe</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIUniverse
	 * @generated
	 */
	public Adapter createXIUniverseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIUniverseReference <em>XI Universe Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIUniverseReference
	 * @generated
	 */
	public Adapter createXIUniverseReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo <em>XI Universe Core ID Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo
	 * @generated
	 */
	public Adapter createXIUniverseCoreIDInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIColumnMapping <em>XI Column Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIColumnMapping
	 * @generated
	 */
	public Adapter createXIColumnMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XILov <em>XI Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XILov
	 * @generated
	 */
	public Adapter createXILovAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIAggregateAware <em>XI Aggregate Aware</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIAggregateAware
	 * @generated
	 */
	public Adapter createXIAggregateAwareAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.xi.sdk.universe.XIKey <em>XI Key</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.xi.sdk.universe.XIKey
	 * @generated
	 */
	public Adapter createXIKeyAdapter() {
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

} //UniverseAdapterFactory
