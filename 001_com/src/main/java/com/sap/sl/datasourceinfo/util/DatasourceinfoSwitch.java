package com.sap.sl.datasourceinfo.util;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo;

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
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage
 * @generated
 */
public class DatasourceinfoSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static DatasourceinfoPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public DatasourceinfoSwitch() {
		if (modelPackage == null) {
			modelPackage = DatasourceinfoPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(
					eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case 0: {
			DataSourceInfo dataSourceInfo = (DataSourceInfo) theEObject;
			T result = caseDataSourceInfo(dataSourceInfo);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) theEObject;
			T result = caseRepositoryDataSourceInfo(repositoryDataSourceInfo);
			if (result == null)
				result = caseDataSourceInfo(repositoryDataSourceInfo);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			UniverseDataSourceInfo universeDataSourceInfo = (UniverseDataSourceInfo) theEObject;
			T result = caseUniverseDataSourceInfo(universeDataSourceInfo);
			if (result == null)
				result = caseRepositoryDataSourceInfo(universeDataSourceInfo);
			if (result == null)
				result = caseDataSourceInfo(universeDataSourceInfo);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			XiUniverseDataSourceInfo xiUniverseDataSourceInfo = (XiUniverseDataSourceInfo) theEObject;
			T result = caseXiUniverseDataSourceInfo(xiUniverseDataSourceInfo);
			if (result == null)
				result = caseUniverseDataSourceInfo(xiUniverseDataSourceInfo);
			if (result == null)
				result = caseRepositoryDataSourceInfo(xiUniverseDataSourceInfo);
			if (result == null)
				result = caseDataSourceInfo(xiUniverseDataSourceInfo);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			DslUniverseDataSourceInfo dslUniverseDataSourceInfo = (DslUniverseDataSourceInfo) theEObject;
			T result = caseDslUniverseDataSourceInfo(dslUniverseDataSourceInfo);
			if (result == null)
				result = caseUniverseDataSourceInfo(dslUniverseDataSourceInfo);
			if (result == null)
				result = caseRepositoryDataSourceInfo(dslUniverseDataSourceInfo);
			if (result == null)
				result = caseDataSourceInfo(dslUniverseDataSourceInfo);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo = (DirectOlapAccessDataSourceInfo) theEObject;
			T result = caseDirectOlapAccessDataSourceInfo(directOlapAccessDataSourceInfo);
			if (result == null)
				result = caseRepositoryDataSourceInfo(directOlapAccessDataSourceInfo);
			if (result == null)
				result = caseDataSourceInfo(directOlapAccessDataSourceInfo);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			PQueryDataSourceInfo pQueryDataSourceInfo = (PQueryDataSourceInfo) theEObject;
			T result = casePQueryDataSourceInfo(pQueryDataSourceInfo);
			if (result == null)
				result = caseRepositoryDataSourceInfo(pQueryDataSourceInfo);
			if (result == null)
				result = caseDataSourceInfo(pQueryDataSourceInfo);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data
	 * Source Info</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data
	 *         Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSourceInfo(DataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Repository
	 * Data Source Info</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Repository
	 *         Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRepositoryDataSourceInfo(RepositoryDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Universe
	 * Data Source Info</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Universe
	 *         Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUniverseDataSourceInfo(UniverseDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Xi Universe
	 * Data Source Info</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Xi Universe
	 *         Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseXiUniverseDataSourceInfo(XiUniverseDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dsl Universe
	 * Data Source Info</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dsl Universe
	 *         Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDslUniverseDataSourceInfo(DslUniverseDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Direct Olap Access
	 * Data Source Info</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Direct Olap Access
	 *         Data Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDirectOlapAccessDataSourceInfo(
			DirectOlapAccessDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>PQuery Data
	 * Source Info</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>PQuery Data
	 *         Source Info</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePQueryDataSourceInfo(PQueryDataSourceInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
