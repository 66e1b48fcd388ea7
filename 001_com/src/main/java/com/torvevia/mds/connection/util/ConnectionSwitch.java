package com.torvevia.mds.connection.util;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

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
 * @see com.torvevia.mds.connection.ConnectionPackage
 * @generated
 */
public class ConnectionSwitch<T> {

    /**
     * <!-- begin-user-doc -->
     * The cached model package
     * <!-- end-user-doc -->
     * @generated
     */
    protected static ConnectionPackage modelPackage;

    /**
     * <!-- begin-user-doc -->
     * Creates an instance of the switch.
     * <!-- end-user-doc -->
     * @generated
     */
    public ConnectionSwitch() {
        if (modelPackage == null) {
            modelPackage = ConnectionPackage.eINSTANCE;
        }
    }

    /**
     * <!-- begin-user-doc -->
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * <!-- begin-user-doc -->
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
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
     * <!-- begin-user-doc -->
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        // classifier IDs of the classes in the connection package
        switch (classifierID) {
            case ConnectionPackage.CONNECTION: {
                Connection connection = (Connection)theEObject;
                T result = caseConnection(connection);
                if (result == null) result = caseIdentifiable(connection);
                if (result == null) result = caseEntity(connection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackage.OLAP_CONNECTION: {
                OlapConnection olapConnection = (OlapConnection)theEObject;
                T result = caseOlapConnection(olapConnection);
                if (result == null) result = caseConnection(olapConnection);
                if (result == null) result = caseIdentifiable(olapConnection);
                if (result == null) result = caseEntity(olapConnection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackage.RELATIONAL_CONNECTION: {
                RelationalConnection relationalConnection = (RelationalConnection)theEObject;
                T result = caseRelationalConnection(relationalConnection);
                if (result == null) result = caseConnection(relationalConnection);
                if (result == null) result = caseIdentifiable(relationalConnection);
                if (result == null) result = caseEntity(relationalConnection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackage.SECURED_CONNECTION_PROXY: {
                SecuredConnectionProxy securedConnectionProxy = (SecuredConnectionProxy)theEObject;
                T result = caseSecuredConnectionProxy(securedConnectionProxy);
                if (result == null) result = caseConnection(securedConnectionProxy);
                if (result == null) result = caseIdentifiable(securedConnectionProxy);
                if (result == null) result = caseEntity(securedConnectionProxy);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION: {
                SecuredDfNativeConnection securedDfNativeConnection = (SecuredDfNativeConnection)theEObject;
                T result = caseSecuredDfNativeConnection(securedDfNativeConnection);
                if (result == null) result = caseSecuredConnectionProxy(securedDfNativeConnection);
                if (result == null) result = caseConnection(securedDfNativeConnection);
                if (result == null) result = caseIdentifiable(securedDfNativeConnection);
                if (result == null) result = caseEntity(securedDfNativeConnection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackage.SECURED_OLAP_CONNECTION_PROXY: {
                SecuredOlapConnectionProxy securedOlapConnectionProxy = (SecuredOlapConnectionProxy)theEObject;
                T result = caseSecuredOlapConnectionProxy(securedOlapConnectionProxy);
                if (result == null) result = caseSecuredConnectionProxy(securedOlapConnectionProxy);
                if (result == null) result = caseConnection(securedOlapConnectionProxy);
                if (result == null) result = caseIdentifiable(securedOlapConnectionProxy);
                if (result == null) result = caseEntity(securedOlapConnectionProxy);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackage.SECURED_RELATIONAL_CONNECTION_PROXY: {
                SecuredRelationalConnectionProxy securedRelationalConnectionProxy = (SecuredRelationalConnectionProxy)theEObject;
                T result = caseSecuredRelationalConnectionProxy(securedRelationalConnectionProxy);
                if (result == null) result = caseSecuredConnectionProxy(securedRelationalConnectionProxy);
                if (result == null) result = caseConnection(securedRelationalConnectionProxy);
                if (result == null) result = caseIdentifiable(securedRelationalConnectionProxy);
                if (result == null) result = caseEntity(securedRelationalConnectionProxy);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Relational Connection</em>'.
     * <!-- end-user-doc -->
     * <p>
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * </p>
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Relational Connection</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRelationalConnection(RelationalConnection object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Connection</em>'.
     * <!-- end-user-doc -->
     * <p>
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * </p>
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Connection</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseConnection(Connection object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Olap Connection</em>'.
     * <!-- end-user-doc -->
     * <p>
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * </p>
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Olap Connection</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseOlapConnection(OlapConnection object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Secured Connection Proxy</em>'.
     * <!-- end-user-doc -->
     * <p>
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * </p>
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Secured Connection Proxy</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSecuredConnectionProxy(SecuredConnectionProxy object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Secured Df Native Connection</em>'.
     * <!-- end-user-doc -->
     * <p>
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * </p>
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Secured Df Native Connection</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSecuredDfNativeConnection(SecuredDfNativeConnection object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Secured Olap Connection Proxy</em>'.
     * <!-- end-user-doc -->
     * <p>
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * </p>
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Secured Olap Connection Proxy</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSecuredOlapConnectionProxy(SecuredOlapConnectionProxy object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Secured Relational Connection Proxy</em>'.
     * <!-- end-user-doc -->
     * <p>
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * </p>
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Secured Relational Connection Proxy</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSecuredRelationalConnectionProxy(SecuredRelationalConnectionProxy object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Identifiable</em>'.
     * <!-- end-user-doc -->
     * <p>
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * </p>
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Identifiable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIdentifiable(Identifiable object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>Entity</em>'.
     * <!-- end-user-doc -->
     * <p>
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * </p>
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEntity(Entity object) {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- end-user-doc -->
     * <p>
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * </p>
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T defaultCase(EObject object) {
        return null;
    }

} //ConnectionSwitch
