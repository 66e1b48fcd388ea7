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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 * 
 * @see com.sap.sl.repository.item.RepoitemPackage
 * @generated
 */
public class RepoitemSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated not
	 */
	protected static RepoitemPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public RepoitemSwitch() {
		if (modelPackage == null) {
			modelPackage = RepoitemPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(final EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(final EClass theEClass, final EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			final List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(final int classifierID, final EObject theEObject) {
		switch (classifierID) {
		case 0: {
			final RepositoryNode repositoryNode = (RepositoryNode) theEObject;
			T result = caseRepositoryNode(repositoryNode);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 1: {
			final RepositoryItem repositoryItem = (RepositoryItem) theEObject;
			T result = caseRepositoryItem(repositoryItem);
			if (result == null) {
				result = caseRepositoryNode(repositoryItem);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 2: {
			final RepositoryFolder repositoryFolder = (RepositoryFolder) theEObject;
			T result = caseRepositoryFolder(repositoryFolder);
			if (result == null) {
				result = caseRepositoryNode(repositoryFolder);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 3: {
			final DslUniverseItem dslUniverseItem = (DslUniverseItem) theEObject;
			T result = caseDslUniverseItem(dslUniverseItem);
			if (result == null) {
				result = caseRepositoryItem(dslUniverseItem);
			}
			if (result == null) {
				result = caseRepositoryNode(dslUniverseItem);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 4: {
			final PQueryItem pQueryItem = (PQueryItem) theEObject;
			T result = casePQueryItem(pQueryItem);
			if (result == null) {
				result = caseRepositoryItem(pQueryItem);
			}
			if (result == null) {
				result = caseRepositoryNode(pQueryItem);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 5: {
			final OlapConnectionItem olapConnectionItem = (OlapConnectionItem) theEObject;
			T result = caseOlapConnectionItem(olapConnectionItem);
			if (result == null) {
				result = caseRepositoryItem(olapConnectionItem);
			}
			if (result == null) {
				result = caseRepositoryNode(olapConnectionItem);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 6: {
			final UnvUniverseItem unvUniverseItem = (UnvUniverseItem) theEObject;
			T result = caseUnvUniverseItem(unvUniverseItem);
			if (result == null) {
				result = caseRepositoryItem(unvUniverseItem);
			}
			if (result == null) {
				result = caseRepositoryNode(unvUniverseItem);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 7: {
			final RelationalConnectionItem relationalConnectionItem = (RelationalConnectionItem) theEObject;
			T result = caseRelationalConnectionItem(relationalConnectionItem);
			if (result == null) {
				result = caseRepositoryItem(relationalConnectionItem);
			}
			if (result == null) {
				result = caseRepositoryNode(relationalConnectionItem);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 8: {
			final BusinessVariantItem businessVariantItem = (BusinessVariantItem) theEObject;
			T result = caseBusinessVariantItem(businessVariantItem);
			if (result == null) {
				result = caseRepositoryItem(businessVariantItem);
			}
			if (result == null) {
				result = caseRepositoryNode(businessVariantItem);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 9: {
			final StoredAnswer storedAnswer = (StoredAnswer) theEObject;
			T result = caseStoredAnswer(storedAnswer);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 10: {
			final RepositoryBrowsingCriterion repositoryBrowsingCriterion = (RepositoryBrowsingCriterion) theEObject;
			T result = caseRepositoryBrowsingCriterion(repositoryBrowsingCriterion);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 11: {
			final DslUniverseBrowsingCriterion dslUniverseBrowsingCriterion = (DslUniverseBrowsingCriterion) theEObject;
			T result = caseDslUniverseBrowsingCriterion(dslUniverseBrowsingCriterion);
			if (result == null) {
				result = caseRepositoryBrowsingCriterion(dslUniverseBrowsingCriterion);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 12: {
			final UnvUniverseBrowsingCriterion unvUniverseBrowsingCriterion = (UnvUniverseBrowsingCriterion) theEObject;
			T result = caseUnvUniverseBrowsingCriterion(unvUniverseBrowsingCriterion);
			if (result == null) {
				result = caseRepositoryBrowsingCriterion(unvUniverseBrowsingCriterion);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 13: {
			final PQueryBrowsingCriterion pQueryBrowsingCriterion = (PQueryBrowsingCriterion) theEObject;
			T result = casePQueryBrowsingCriterion(pQueryBrowsingCriterion);
			if (result == null) {
				result = caseRepositoryBrowsingCriterion(pQueryBrowsingCriterion);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 14: {
			final OlapConnectionBrowsingCriterion olapConnectionBrowsingCriterion = (OlapConnectionBrowsingCriterion) theEObject;
			T result = caseOlapConnectionBrowsingCriterion(olapConnectionBrowsingCriterion);
			if (result == null) {
				result = caseRepositoryBrowsingCriterion(olapConnectionBrowsingCriterion);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 15: {
			final RelationalConnectionBrowsingCriterion relationalConnectionBrowsingCriterion = (RelationalConnectionBrowsingCriterion) theEObject;
			T result = caseRelationalConnectionBrowsingCriterion(relationalConnectionBrowsingCriterion);
			if (result == null) {
				result = caseRepositoryBrowsingCriterion(relationalConnectionBrowsingCriterion);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case 16: {
			final BusinessVariantBrowsingCriterion businessVariantBrowsingCriterion = (BusinessVariantBrowsingCriterion) theEObject;
			T result = caseBusinessVariantBrowsingCriterion(businessVariantBrowsingCriterion);
			if (result == null) {
				result = caseRepositoryBrowsingCriterion(businessVariantBrowsingCriterion);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.RepositoryNode <em>Repository Node</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Repository Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRepositoryNode(final RepositoryNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.RepositoryItem <em>Repository Item</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Repository Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRepositoryItem(final RepositoryItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.RepositoryFolder <em>Repository Folder</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Repository Folder</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRepositoryFolder(final RepositoryFolder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.DslUniverseItem <em>Dsl Universe Item</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Dsl Universe Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDslUniverseItem(final DslUniverseItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.PQueryItem <em>PQuery Item</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>PQuery Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePQueryItem(final PQueryItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.OlapConnectionItem <em>Olap Connection Item</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Olap Connection Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOlapConnectionItem(final OlapConnectionItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.UnvUniverseItem <em>Unv Universe Item</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Unv Universe Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUnvUniverseItem(final UnvUniverseItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.RelationalConnectionItem <em>Relational Connection Item</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Relational Connection Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRelationalConnectionItem(final RelationalConnectionItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.BusinessVariantItem <em>Business Variant Item</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Business Variant Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBusinessVariantItem(final BusinessVariantItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.StoredAnswer <em>Stored Answer</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Stored Answer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStoredAnswer(final StoredAnswer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.RepositoryBrowsingCriterion <em>Repository Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Repository Browsing Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRepositoryBrowsingCriterion(final RepositoryBrowsingCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.DslUniverseBrowsingCriterion <em>Dsl Universe Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Dsl Universe Browsing Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDslUniverseBrowsingCriterion(final DslUniverseBrowsingCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.UnvUniverseBrowsingCriterion <em>Unv Universe Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Unv Universe Browsing Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUnvUniverseBrowsingCriterion(final UnvUniverseBrowsingCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.PQueryBrowsingCriterion <em>PQuery Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>PQuery Browsing Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePQueryBrowsingCriterion(final PQueryBrowsingCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.OlapConnectionBrowsingCriterion <em>Olap Connection Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Olap Connection Browsing Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOlapConnectionBrowsingCriterion(final OlapConnectionBrowsingCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.RelationalConnectionBrowsingCriterion <em>Relational Connection Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Relational Connection Browsing Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRelationalConnectionBrowsingCriterion(final RelationalConnectionBrowsingCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.sl.repository.item.BusinessVariantBrowsingCriterion <em>Business Variant Browsing Criterion</em>}
	 * '. <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Business Variant Browsing Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBusinessVariantBrowsingCriterion(final BusinessVariantBrowsingCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>EObject</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(final EObject object) {
		return null;
	}

} // RepoitemSwitch
