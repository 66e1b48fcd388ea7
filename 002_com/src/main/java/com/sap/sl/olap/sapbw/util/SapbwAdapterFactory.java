package com.sap.sl.olap.sapbw.util;

import com.sap.sl.olap.OlapSource;
import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwCatalog;
import com.sap.sl.olap.sapbw.SapBwFavorites;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwHistory;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwRole;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.olap.sapbw.SapbwPackage
 * @generated
 */
public class SapbwAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static SapbwPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SapbwAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SapbwPackage.eINSTANCE;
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
	protected SapbwSwitch<Adapter> modelSwitch =
		new SapbwSwitch<Adapter>() {
			@Override
			public Adapter caseSapBwNode(SapBwNode object) {
				return createSapBwNodeAdapter();
			}
			@Override
			public Adapter caseSapBwSource(SapBwSource object) {
				return createSapBwSourceAdapter();
			}
			@Override
			public Adapter caseInfoQuery(InfoQuery object) {
				return createInfoQueryAdapter();
			}
			@Override
			public Adapter caseSapBwFolder(SapBwFolder object) {
				return createSapBwFolderAdapter();
			}
			@Override
			public Adapter caseInfoProvider(InfoProvider object) {
				return createInfoProviderAdapter();
			}
			@Override
			public Adapter caseInfoArea(InfoArea object) {
				return createInfoAreaAdapter();
			}
			@Override
			public Adapter caseSapBwFavorites(SapBwFavorites object) {
				return createSapBwFavoritesAdapter();
			}
			@Override
			public Adapter caseSapBwHistory(SapBwHistory object) {
				return createSapBwHistoryAdapter();
			}
			@Override
			public Adapter caseSapBwRole(SapBwRole object) {
				return createSapBwRoleAdapter();
			}
			@Override
			public Adapter caseSapBwCatalog(SapBwCatalog object) {
				return createSapBwCatalogAdapter();
			}
			@Override
			public Adapter casePQuerySpecification(PQuerySpecification object) {
				return createPQuerySpecificationAdapter();
			}
			@Override
			public Adapter caseSapBwBrowsingSession(SapBwBrowsingSession object) {
				return createSapBwBrowsingSessionAdapter();
			}
			@Override
			public Adapter caseSapBwBrowsingCriterion(SapBwBrowsingCriterion object) {
				return createSapBwBrowsingCriterionAdapter();
			}
			@Override
			public Adapter caseSapBwBrowsingGetChildNodesCriterion(SapBwBrowsingGetChildNodesCriterion object) {
				return createSapBwBrowsingGetChildNodesCriterionAdapter();
			}
			@Override
			public Adapter caseSapBwBrowsingFindCriterion(SapBwBrowsingFindCriterion object) {
				return createSapBwBrowsingFindCriterionAdapter();
			}
			@Override
			public Adapter caseSapBwBrowsingFindSourceCriterion(SapBwBrowsingFindSourceCriterion object) {
				return createSapBwBrowsingFindSourceCriterionAdapter();
			}
			@Override
			public Adapter caseOlapSource(OlapSource object) {
				return createOlapSourceAdapter();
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
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwBrowsingSession <em>Browsing Session</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwBrowsingSession
	 * @generated
	 */
	public Adapter createSapBwBrowsingSessionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwBrowsingCriterion <em>Browsing Criterion</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwBrowsingCriterion
	 * @generated
	 */
	public Adapter createSapBwBrowsingCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion <em>Browsing Get Child Nodes Criterion</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion
	 * @generated
	 */
	public Adapter createSapBwBrowsingGetChildNodesCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion <em>Browsing Find Criterion</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion
	 * @generated
	 */
	public Adapter createSapBwBrowsingFindCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion <em>Browsing Find Source Criterion</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion
	 * @generated
	 */
	public Adapter createSapBwBrowsingFindSourceCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwNode <em>Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwNode
	 * @generated
	 */
	public Adapter createSapBwNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwSource <em>Source</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwSource
	 * @generated
	 */
	public Adapter createSapBwSourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.InfoQuery <em>Query</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.InfoQuery
	 * @generated
	 */
	public Adapter createInfoQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwFolder <em>Folder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwFolder
	 * @generated
	 */
	public Adapter createSapBwFolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.InfoProvider <em>Provider</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.InfoProvider
	 * @generated
	 */
	public Adapter createInfoProviderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.InfoArea <em>Area</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.InfoArea
	 * @generated
	 */
	public Adapter createInfoAreaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwFavorites <em>Favorites</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwFavorites
	 * @generated
	 */
	public Adapter createSapBwFavoritesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwHistory <em>History</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwHistory
	 * @generated
	 */
	public Adapter createSapBwHistoryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwRole <em>Role</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwRole
	 * @generated
	 */
	public Adapter createSapBwRoleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.SapBwCatalog <em>Catalog</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.SapBwCatalog
	 * @generated
	 */
	public Adapter createSapBwCatalogAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.sapbw.PQuerySpecification <em>PQuery Specification</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.sapbw.PQuerySpecification
	 * @generated
	 */
	public Adapter createPQuerySpecificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.sl.olap.OlapSource <em>Olap Source</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.sl.olap.OlapSource
	 * @generated
	 */
	public Adapter createOlapSourceAdapter() {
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
