/*
 * Dispatches an EObject of the connection model to a typed case method and returns the first
 * non-null result. doSwitch first resolves the object's EClass. Classes declared in this package
 * go straight to the classifier-ID switch, while classes from other packages climb their first
 * supertype until one belongs here or none is left, which leads to defaultCase. Each classifier
 * branch calls the most specific case and then, while the result stays null, its supertype cases
 * in order, ending with defaultCase. Every case method returns null here, so subclasses override
 * only the cases they need and inherit the fallback to broader types.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.util;

import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.connection.Connection;
import com.sap.sl.sdk.authoring.connection.ConnectionParameter;
import com.sap.sl.sdk.authoring.connection.ConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnection;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.ConnectionPackageImpl;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ConnectionSwitch<T>
{
    /**
     * Static and filled on first construction, so every instance tests containment against the
     * same package object; the constructor sets it before any doSwitch call can read it.
     */
    protected static ConnectionPackageImpl modelPackage;

    public ConnectionSwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = ConnectionPackageImpl.eINSTANCE;
        }
    }

    public T doSwitch(EObject theEObject)
    {
        // theEObject must not be null, since its eClass() is read before any dispatch.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    protected T doSwitch(EClass theEClass, EObject theEObject)
    {
        // Membership is decided by the class's container, so an EClass declared in another package
        // is never dispatched by ID, even if its numeric ID equals one of the cases below.
        if (theEClass.eContainer() == modelPackage)
        {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else
        {
            // Only the first supertype is followed, so cases reachable only through a class's
            // other supertypes are never tried. A chain of first supertypes that never reaches
            // this package ends at defaultCase.
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ?
                defaultCase(theEObject) :
                doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    // Dispatches on the classifier ID within the connection package
    @SuppressWarnings("unchecked")
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        // The casts in each branch rely on the object implementing the interface its classifier ID
        // names; that ID comes from an EClass already checked to belong to this package.
        switch (classifierID)
        {
            case ConnectionPackageImpl.CONNECTION:
            {
                Connection connection = (Connection)theEObject;
                T result = caseConnection(connection);
                // SlResource has no branch of its own; it is tried only as the broadest typed case
                // before defaultCase.
                if (result == null) result = caseSlResource(connection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.DATABASE_CONNECTION:
            {
                DatabaseConnection databaseConnection = (DatabaseConnection)theEObject;
                T result = caseDatabaseConnection(databaseConnection);
                if (result == null) result = caseConnection(databaseConnection);
                if (result == null) result = caseSlResource(databaseConnection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.RELATIONAL_CONNECTION:
            {
                // For example, a RelationalConnection whose caseRelationalConnection returns null
                // tries caseDatabaseConnection, then caseConnection, then caseSlResource, and
                // finally defaultCase, stopping at the first non-null value.
                RelationalConnection relationalConnection = (RelationalConnection)theEObject;
                T result = caseRelationalConnection(relationalConnection);
                if (result == null) result = caseDatabaseConnection(relationalConnection);
                if (result == null) result = caseConnection(relationalConnection);
                if (result == null) result = caseSlResource(relationalConnection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.OLAP_CONNECTION:
            {
                OlapConnection olapConnection = (OlapConnection)theEObject;
                T result = caseOlapConnection(olapConnection);
                if (result == null) result = caseDatabaseConnection(olapConnection);
                if (result == null) result = caseConnection(olapConnection);
                if (result == null) result = caseSlResource(olapConnection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.DATA_FEDERATOR_CONNECTION:
            {
                DataFederatorConnection dataFederatorConnection = (DataFederatorConnection)theEObject;
                T result = caseDataFederatorConnection(dataFederatorConnection);
                if (result == null) result = caseDatabaseConnection(dataFederatorConnection);
                if (result == null) result = caseConnection(dataFederatorConnection);
                if (result == null) result = caseSlResource(dataFederatorConnection);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.CONNECTION_SHORTCUT:
            {
                ConnectionShortcut connectionShortcut = (ConnectionShortcut)theEObject;
                // Shortcut branches fall back through caseConnectionShortcut and caseConnection
                // but never through caseDatabaseConnection, so database-level overrides do not
                // apply to shortcuts.
                T result = caseConnectionShortcut(connectionShortcut);
                if (result == null) result = caseConnection(connectionShortcut);
                if (result == null) result = caseSlResource(connectionShortcut);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.RELATIONAL_CONNECTION_SHORTCUT:
            {
                RelationalConnectionShortcut relationalConnectionShortcut = (RelationalConnectionShortcut)theEObject;
                T result = caseRelationalConnectionShortcut(relationalConnectionShortcut);
                if (result == null) result = caseConnectionShortcut(relationalConnectionShortcut);
                if (result == null) result = caseConnection(relationalConnectionShortcut);
                if (result == null) result = caseSlResource(relationalConnectionShortcut);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.OLAP_CONNECTION_SHORTCUT:
            {
                OlapConnectionShortcut olapConnectionShortcut = (OlapConnectionShortcut)theEObject;
                T result = caseOlapConnectionShortcut(olapConnectionShortcut);
                if (result == null) result = caseConnectionShortcut(olapConnectionShortcut);
                if (result == null) result = caseConnection(olapConnectionShortcut);
                if (result == null) result = caseSlResource(olapConnectionShortcut);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.DATA_FEDERATOR_CONNECTION_SHORTCUT:
            {
                DataFederatorConnectionShortcut dataFederatorConnectionShortcut = (DataFederatorConnectionShortcut)theEObject;
                T result = caseDataFederatorConnectionShortcut(dataFederatorConnectionShortcut);
                if (result == null) result = caseConnectionShortcut(dataFederatorConnectionShortcut);
                if (result == null) result = caseConnection(dataFederatorConnectionShortcut);
                if (result == null) result = caseSlResource(dataFederatorConnectionShortcut);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.CONNECTION_PARAMETER:
            {
                // Parameters and the two map-entry types have no supertype cases, so a null from
                // their own case goes straight to defaultCase.
                ConnectionParameter connectionParameter = (ConnectionParameter)theEObject;
                T result = caseConnectionParameter(connectionParameter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY:
            {
                // The cast is unchecked because the entry's key and value types cannot be verified
                // at run time, which is why the method suppresses unchecked warnings.
                Map.Entry<String, ConnectionParameter> eStringToConnectionParameterMapEntry = (Map.Entry<String, ConnectionParameter>)theEObject;
                T result = caseEStringToConnectionParameterMapEntry(eStringToConnectionParameterMapEntry);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY:
            {
                Map.Entry<String, String> eStringToStringParameterMapEntry = (Map.Entry<String, String>)theEObject;
                T result = caseEStringToStringParameterMapEntry(eStringToStringParameterMapEntry);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Classifier IDs of this package with no branch above go straight to defaultCase, with
            // no typed case tried.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * A null return means the case does not handle the object and lets the branch try the next
     * broader case; override it to return a non-null value that stops the fallback at this type.
     */
    public T caseDatabaseConnection(DatabaseConnection object)
    {
        return null;
    }

    public T caseRelationalConnection(RelationalConnection object)
    {
        return null;
    }

    public T caseOlapConnection(OlapConnection object)
    {
        return null;
    }

    public T caseConnectionShortcut(ConnectionShortcut object)
    {
        return null;
    }

    public T caseConnectionParameter(ConnectionParameter object)
    {
        return null;
    }

    public T caseRelationalConnectionShortcut(RelationalConnectionShortcut object)
    {
        return null;
    }

    public T caseOlapConnectionShortcut(OlapConnectionShortcut object)
    {
        return null;
    }

    public T caseDataFederatorConnectionShortcut(DataFederatorConnectionShortcut object)
    {
        return null;
    }

    public T caseEStringToConnectionParameterMapEntry(Map.Entry<String, ConnectionParameter> object)
    {
        return null;
    }

    public T caseEStringToStringParameterMapEntry(Map.Entry<String, String> object)
    {
        return null;
    }

    public T caseConnection(Connection object)
    {
        return null;
    }

    public T caseDataFederatorConnection(DataFederatorConnection object)
    {
        return null;
    }

    /**
     * Called from every connection and shortcut branch as the final typed fallback before
     * defaultCase.
     */
    public T caseSlResource(SlResource object)
    {
        return null;
    }

    /**
     * Last step of every branch and of the supertype walk. Its result is returned as is, so a null
     * here makes doSwitch return null.
     */
    public T defaultCase(EObject object)
    {
        return null;
    }
}
