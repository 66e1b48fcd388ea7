package com.sap.sl.repository.item.util;

import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseBrowsingCriterion;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionBrowsingCriterion;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryBrowsingCriterion;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionBrowsingCriterion;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.StoredAnswer;
import com.sap.sl.repository.item.UnvUniverseBrowsingCriterion;
import com.sap.sl.repository.item.UnvUniverseItem;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.sap.sl.repository.item.RepoitemPackage
 * @generated
 */
public class RepoitemAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated not
	 */
	protected static RepoitemPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public RepoitemAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = RepoitemPackage.eINSTANCE;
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
	@Override
	public boolean isFactoryForType(final Object object) {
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
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected RepoitemSwitch<Adapter> modelSwitch = new RepoitemSwitch<Adapter>() {
		@Override
		public Adapter caseRepositoryNode(final RepositoryNode object) {
			return createRepositoryNodeAdapter();
		}

		@Override
		public Adapter caseRepositoryItem(final RepositoryItem object) {
			return createRepositoryItemAdapter();
		}

		@Override
		public Adapter caseRepositoryFolder(final RepositoryFolder object) {
			return createRepositoryFolderAdapter();
		}

		@Override
		public Adapter caseDslUniverseItem(final DslUniverseItem object) {
			return createDslUniverseItemAdapter();
		}

		@Override
		public Adapter casePQueryItem(final PQueryItem object) {
			return createPQueryItemAdapter();
		}

		@Override
		public Adapter caseOlapConnectionItem(final OlapConnectionItem object) {
			return createOlapConnectionItemAdapter();
		}

		@Override
		public Adapter caseUnvUniverseItem(final UnvUniverseItem object) {
			return createUnvUniverseItemAdapter();
		}

		@Override
		public Adapter caseRelationalConnectionItem(final RelationalConnectionItem object) {
			return createRelationalConnectionItemAdapter();
		}

		@Override
		public Adapter caseBusinessVariantItem(final BusinessVariantItem object) {
			return createBusinessVariantItemAdapter();
		}

		@Override
		public Adapter caseStoredAnswer(final StoredAnswer object) {
			return createStoredAnswerAdapter();
		}

		@Override
		public Adapter caseRepositoryBrowsingCriterion(final RepositoryBrowsingCriterion object) {
			return createRepositoryBrowsingCriterionAdapter();
		}

		@Override
		public Adapter caseDslUniverseBrowsingCriterion(final DslUniverseBrowsingCriterion object) {
			return createDslUniverseBrowsingCriterionAdapter();
		}

		@Override
		public Adapter caseUnvUniverseBrowsingCriterion(final UnvUniverseBrowsingCriterion object) {
			return createUnvUniverseBrowsingCriterionAdapter();
		}

		@Override
		public Adapter casePQueryBrowsingCriterion(final PQueryBrowsingCriterion object) {
			return createPQueryBrowsingCriterionAdapter();
		}

		@Override
		public Adapter caseOlapConnectionBrowsingCriterion(final OlapConnectionBrowsingCriterion object) {
			return createOlapConnectionBrowsingCriterionAdapter();
		}

		@Override
		public Adapter caseRelationalConnectionBrowsingCriterion(
		        final RelationalConnectionBrowsingCriterion object) {
			return createRelationalConnectionBrowsingCriterionAdapter();
		}

		@Override
		public Adapter caseBusinessVariantBrowsingCriterion(final BusinessVariantBrowsingCriterion object) {
			return createBusinessVariantBrowsingCriterionAdapter();
		}

		@Override
		public Adapter defaultCase(final EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(final Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.RepositoryNode <em>Repository Node</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.RepositoryNode
	 * @generated
	 */
	public Adapter createRepositoryNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.RepositoryItem <em>Repository Item</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.RepositoryItem
	 * @generated
	 */
	public Adapter createRepositoryItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.RepositoryFolder <em>Repository Folder</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.RepositoryFolder
	 * @generated
	 */
	public Adapter createRepositoryFolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.DslUniverseItem <em>Dsl Universe Item</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.DslUniverseItem
	 * @generated
	 */
	public Adapter createDslUniverseItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.PQueryItem <em>PQuery Item</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.PQueryItem
	 * @generated
	 */
	public Adapter createPQueryItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.OlapConnectionItem <em>Olap Connection Item</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.OlapConnectionItem
	 * @generated
	 */
	public Adapter createOlapConnectionItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.UnvUniverseItem <em>Unv Universe Item</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.UnvUniverseItem
	 * @generated
	 */
	public Adapter createUnvUniverseItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.RelationalConnectionItem <em>Relational Connection Item</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.RelationalConnectionItem
	 * @generated
	 */
	public Adapter createRelationalConnectionItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.BusinessVariantItem <em>Business Variant Item</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.BusinessVariantItem
	 * @generated
	 */
	public Adapter createBusinessVariantItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.StoredAnswer <em>Stored Answer</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.StoredAnswer
	 * @generated
	 */
	public Adapter createStoredAnswerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.RepositoryBrowsingCriterion <em>Repository Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.RepositoryBrowsingCriterion
	 * @generated
	 */
	public Adapter createRepositoryBrowsingCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.DslUniverseBrowsingCriterion <em>Dsl Universe Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.DslUniverseBrowsingCriterion
	 * @generated
	 */
	public Adapter createDslUniverseBrowsingCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.UnvUniverseBrowsingCriterion <em>Unv Universe Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.UnvUniverseBrowsingCriterion
	 * @generated
	 */
	public Adapter createUnvUniverseBrowsingCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.PQueryBrowsingCriterion <em>PQuery Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.PQueryBrowsingCriterion
	 * @generated
	 */
	public Adapter createPQueryBrowsingCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.OlapConnectionBrowsingCriterion <em>Olap Connection Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.OlapConnectionBrowsingCriterion
	 * @generated
	 */
	public Adapter createOlapConnectionBrowsingCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.RelationalConnectionBrowsingCriterion <em>Relational Connection Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.RelationalConnectionBrowsingCriterion
	 * @generated
	 */
	public Adapter createRelationalConnectionBrowsingCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.sl.repository.item.BusinessVariantBrowsingCriterion <em>Business Variant Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.sl.repository.item.BusinessVariantBrowsingCriterion
	 * @generated
	 */
	public Adapter createBusinessVariantBrowsingCriterionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // RepoitemAdapterFactory
