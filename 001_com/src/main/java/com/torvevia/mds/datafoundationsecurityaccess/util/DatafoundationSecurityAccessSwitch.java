package com.torvevia.mds.datafoundationsecurityaccess.util;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

import java.util.List;
import java.util.Map;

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
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage
 * @generated
 */
public class DatafoundationSecurityAccessSwitch<T> {
    /**
     * The cached model package
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static DatafoundationSecurityAccessPackage modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public DatafoundationSecurityAccessSwitch() {
        if (modelPackage == null) {
            modelPackage = DatafoundationSecurityAccessPackage.eINSTANCE;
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
        } else {
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject)
                    : doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @SuppressWarnings("unchecked")
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
        case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS: {
            DataFoundationSecurityAccess dataFoundationSecurityAccess = (DataFoundationSecurityAccess) theEObject;
            T result = caseDataFoundationSecurityAccess(dataFoundationSecurityAccess);
            if (result == null)
                result = caseIdentifiable(dataFoundationSecurityAccess);
            if (result == null)
                result = caseEntity(dataFoundationSecurityAccess);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case DatafoundationSecurityAccessPackage.ROW_RESTRICTION: {
            RowRestriction rowRestriction = (RowRestriction) theEObject;
            T result = caseRowRestriction(rowRestriction);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case DatafoundationSecurityAccessPackage.TABLE_MAPPING: {
            TableMapping tableMapping = (TableMapping) theEObject;
            T result = caseTableMapping(tableMapping);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case DatafoundationSecurityAccessPackage.CONNECTION_MAPPING: {
            ConnectionMapping connectionMapping = (ConnectionMapping) theEObject;
            T result = caseConnectionMapping(connectionMapping);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case DatafoundationSecurityAccessPackage.CONNECTION_SWAP: {
            ConnectionSwap connectionSwap = (ConnectionSwap) theEObject;
            T result = caseConnectionSwap(connectionSwap);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY: {
            Map.Entry<Table, String> eTableToStringMapEntry = (Map.Entry<Table, String>) theEObject;
            T result = caseETableToStringMapEntry(eTableToStringMapEntry);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link DataFoundationSecurityAccess <em>Data Foundation Security Access</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @return the result of interpreting the object as an instance of '<em>Data Foundation Security Access</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDataFoundationSecurityAccess(
            DataFoundationSecurityAccess object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link RowRestriction <em>Row Restriction</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @return the result of interpreting the object as an instance of '<em>Row Restriction</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRowRestriction(RowRestriction object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link TableMapping <em>Table Mapping</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @return the result of interpreting the object as an instance of '<em>Table Mapping</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseTableMapping(TableMapping object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link ConnectionMapping <em>Connection Mapping</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @return the result of interpreting the object as an instance of '<em>Connection Mapping</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseConnectionMapping(ConnectionMapping object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link ConnectionSwap <em>Connection Swap</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @return the result of interpreting the object as an instance of '<em>Connection Swap</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseConnectionSwap(ConnectionSwap object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link java.util.Map.Entry <em>ETable To String Map Entry</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @return the result of interpreting the object as an instance of '<em>ETable To String Map Entry</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseETableToStringMapEntry(Map.Entry<Table, String> object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link Identifiable <em>Identifiable</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @return the result of interpreting the object as an instance of '<em>Identifiable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdentifiable(Identifiable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '{@link Entity <em>Entity</em>}'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @return the result of interpreting the object as an instance of '<em>Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEntity(Entity object) {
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

} //DatafoundationSecurityAccessSwitch
