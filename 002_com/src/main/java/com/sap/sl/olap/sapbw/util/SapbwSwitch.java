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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.sl.olap.sapbw.SapbwPackage
 * @generated
 */
public class SapbwSwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static SapbwPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SapbwSwitch() {
		if (modelPackage == null) {
			modelPackage = SapbwPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				SapBwNode sapBwNode = (SapBwNode)theEObject;
				T result = caseSapBwNode(sapBwNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				SapBwSource sapBwSource = (SapBwSource)theEObject;
				T result = caseSapBwSource(sapBwSource);
				if (result == null) result = caseSapBwNode(sapBwSource);
				if (result == null) result = caseOlapSource(sapBwSource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				InfoQuery infoQuery = (InfoQuery)theEObject;
				T result = caseInfoQuery(infoQuery);
				if (result == null) result = caseSapBwSource(infoQuery);
				if (result == null) result = caseSapBwNode(infoQuery);
				if (result == null) result = caseOlapSource(infoQuery);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				SapBwFolder sapBwFolder = (SapBwFolder)theEObject;
				T result = caseSapBwFolder(sapBwFolder);
				if (result == null) result = caseSapBwNode(sapBwFolder);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				InfoProvider infoProvider = (InfoProvider)theEObject;
				T result = caseInfoProvider(infoProvider);
				if (result == null) result = caseSapBwSource(infoProvider);
				if (result == null) result = caseSapBwFolder(infoProvider);
				if (result == null) result = caseSapBwNode(infoProvider);
				if (result == null) result = caseOlapSource(infoProvider);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				InfoArea infoArea = (InfoArea)theEObject;
				T result = caseInfoArea(infoArea);
				if (result == null) result = caseSapBwFolder(infoArea);
				if (result == null) result = caseSapBwNode(infoArea);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				SapBwFavorites sapBwFavorites = (SapBwFavorites)theEObject;
				T result = caseSapBwFavorites(sapBwFavorites);
				if (result == null) result = caseSapBwFolder(sapBwFavorites);
				if (result == null) result = caseSapBwNode(sapBwFavorites);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				SapBwHistory sapBwHistory = (SapBwHistory)theEObject;
				T result = caseSapBwHistory(sapBwHistory);
				if (result == null) result = caseSapBwFolder(sapBwHistory);
				if (result == null) result = caseSapBwNode(sapBwHistory);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				SapBwRole sapBwRole = (SapBwRole)theEObject;
				T result = caseSapBwRole(sapBwRole);
				if (result == null) result = caseSapBwFolder(sapBwRole);
				if (result == null) result = caseSapBwNode(sapBwRole);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				SapBwCatalog sapBwCatalog = (SapBwCatalog)theEObject;
				T result = caseSapBwCatalog(sapBwCatalog);
				if (result == null) result = caseSapBwFolder(sapBwCatalog);
				if (result == null) result = caseSapBwNode(sapBwCatalog);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				PQuerySpecification pQuerySpecification = (PQuerySpecification)theEObject;
				T result = casePQuerySpecification(pQuerySpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				SapBwBrowsingSession sapBwBrowsingSession = (SapBwBrowsingSession)theEObject;
				T result = caseSapBwBrowsingSession(sapBwBrowsingSession);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				SapBwBrowsingCriterion sapBwBrowsingCriterion = (SapBwBrowsingCriterion)theEObject;
				T result = caseSapBwBrowsingCriterion(sapBwBrowsingCriterion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				SapBwBrowsingGetChildNodesCriterion sapBwBrowsingGetChildNodesCriterion = (SapBwBrowsingGetChildNodesCriterion)theEObject;
				T result = caseSapBwBrowsingGetChildNodesCriterion(sapBwBrowsingGetChildNodesCriterion);
				if (result == null) result = caseSapBwBrowsingCriterion(sapBwBrowsingGetChildNodesCriterion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				SapBwBrowsingFindCriterion sapBwBrowsingFindCriterion = (SapBwBrowsingFindCriterion)theEObject;
				T result = caseSapBwBrowsingFindCriterion(sapBwBrowsingFindCriterion);
				if (result == null) result = caseSapBwBrowsingCriterion(sapBwBrowsingFindCriterion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				SapBwBrowsingFindSourceCriterion sapBwBrowsingFindSourceCriterion = (SapBwBrowsingFindSourceCriterion)theEObject;
				T result = caseSapBwBrowsingFindSourceCriterion(sapBwBrowsingFindSourceCriterion);
				if (result == null) result = caseSapBwBrowsingFindCriterion(sapBwBrowsingFindSourceCriterion);
				if (result == null) result = caseSapBwBrowsingCriterion(sapBwBrowsingFindSourceCriterion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Browsing Session</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Browsing Session</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwBrowsingSession(SapBwBrowsingSession object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Browsing Criterion</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Browsing Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwBrowsingCriterion(SapBwBrowsingCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Browsing Get Child Nodes Criterion</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Browsing Get Child Nodes Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwBrowsingGetChildNodesCriterion(SapBwBrowsingGetChildNodesCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Browsing Find Criterion</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Browsing Find Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwBrowsingFindCriterion(SapBwBrowsingFindCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Browsing Find Source Criterion</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Browsing Find Source Criterion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwBrowsingFindSourceCriterion(SapBwBrowsingFindSourceCriterion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwNode(SapBwNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Source</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwSource(SapBwSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Query</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Query</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInfoQuery(InfoQuery object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Folder</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Folder</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwFolder(SapBwFolder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Provider</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Provider</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInfoProvider(InfoProvider object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Area</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Area</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInfoArea(InfoArea object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Favorites</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Favorites</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwFavorites(SapBwFavorites object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>History</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>History</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwHistory(SapBwHistory object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Role</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Role</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwRole(SapBwRole object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catalog</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catalog</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSapBwCatalog(SapBwCatalog object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>PQuery Specification</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>PQuery Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePQuerySpecification(PQuerySpecification object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Olap Source</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Olap Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOlapSource(OlapSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
