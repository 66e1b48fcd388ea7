/*
 * Builds EMF adapters for objects of the connection model by sending each target through a
 * ConnectionSwitch whose cases each call one create method per model type. The inherited
 * AdapterFactoryImpl logic first asks isFactoryForType whether a target belongs here, then calls
 * createAdapter, which runs the switch. Every create method here returns null, so as written no
 * adapter is produced. A subclass supplies adapters by overriding the create methods it needs, and
 * the switch falls back from a type to its supertypes until one of them returns a non-null
 * adapter.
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

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class ConnectionAdapterFactory extends AdapterFactoryImpl
{
    /**
     * Shared by all instances and set by the first constructor call; later constructors leave it
     * unchanged, so isFactoryForType always compares against the same package object.
     */
    protected static ConnectionPackageImpl modelPackage;

    public ConnectionAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = ConnectionPackageImpl.eINSTANCE;
        }
    }

    @Override
    public boolean isFactoryForType(Object object)
    {
        // The package object itself counts as a supported type, in addition to instances of the
        // model.
        if (object == modelPackage)
        {
            return true;
        }
        // An EObject qualifies only when its EClass is declared directly in this package; anything
        // else, including null, ends at false.
        if (object instanceof EObject)
        {
            if (((EObject) object).eClass().getEPackage() == modelPackage)
            {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Each case ignores its argument and delegates to the matching create method. Because
     * ConnectionSwitch moves on to the next supertype case when a case returns null, overriding
     * only createConnectionAdapter also covers relational, OLAP, federator and shortcut
     * connections that have no more specific adapter.
     */
    protected ConnectionSwitch<Adapter> modelSwitch = new ConnectionSwitch<Adapter>()
    {
        @Override
        public Adapter caseConnection(Connection object)
        {
            return createConnectionAdapter();
        }

        @Override
        public Adapter caseDatabaseConnection(DatabaseConnection object)
        {
            return createDatabaseConnectionAdapter();
        }

        @Override
        public Adapter caseRelationalConnection(RelationalConnection object)
        {
            return createRelationalConnectionAdapter();
        }

        @Override
        public Adapter caseOlapConnection(OlapConnection object)
        {
            return createOlapConnectionAdapter();
        }

        @Override
        public Adapter caseDataFederatorConnection(DataFederatorConnection object)
        {
            return createDataFederatorConnectionAdapter();
        }

        @Override
        public Adapter caseConnectionShortcut(ConnectionShortcut object)
        {
            return createConnectionShortcutAdapter();
        }

        @Override
        public Adapter caseRelationalConnectionShortcut(RelationalConnectionShortcut object)
        {
            return createRelationalConnectionShortcutAdapter();
        }

        @Override
        public Adapter caseOlapConnectionShortcut(OlapConnectionShortcut object)
        {
            return createOlapConnectionShortcutAdapter();
        }

        @Override
        public Adapter caseDataFederatorConnectionShortcut(DataFederatorConnectionShortcut object)
        {
            return createDataFederatorConnectionShortcutAdapter();
        }

        @Override
        public Adapter caseConnectionParameter(ConnectionParameter object)
        {
            return createConnectionParameterAdapter();
        }

        @Override
        public Adapter caseEStringToConnectionParameterMapEntry(Map.Entry<String, ConnectionParameter> object)
        {
            return createEStringToConnectionParameterMapEntryAdapter();
        }

        @Override
        public Adapter caseEStringToStringParameterMapEntry(Map.Entry<String, String> object)
        {
            return createEStringToStringParameterMapEntryAdapter();
        }

        // Reached only through the supertype fallback of the connection and shortcut branches,
        // since the switch has no classifier branch of its own for SlResource.
        @Override
        public Adapter caseSlResource(SlResource object)
        {
            return createSlResourceAdapter();
        }

        // Last resort for any target whose more specific cases all returned null; its create
        // method also returns null here.
        @Override
        public Adapter defaultCase(EObject object)
        {
            return createEObjectAdapter();
        }
    };

    /**
     * The target must be an EObject, or the cast throws ClassCastException. The result is whatever
     * the first non-null case yields, or null when every case, including the default, returns
     * null.
     */
    @Override
    public Adapter createAdapter(Notifier target)
    {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Returns null so the switch tries the broader cases next. Override it to return a real
     * adapter for database connections and, unless they have their own, for their relational, OLAP
     * and federator subtypes.
     */
    public Adapter createDatabaseConnectionAdapter()
    {
        return null;
    }

    public Adapter createRelationalConnectionAdapter()
    {
        return null;
    }

    public Adapter createOlapConnectionAdapter()
    {
        return null;
    }

    public Adapter createConnectionShortcutAdapter()
    {
        return null;
    }

    public Adapter createConnectionParameterAdapter()
    {
        return null;
    }

    public Adapter createRelationalConnectionShortcutAdapter()
    {
        return null;
    }

    public Adapter createOlapConnectionShortcutAdapter()
    {
        return null;
    }

    public Adapter createDataFederatorConnectionShortcutAdapter()
    {
        return null;
    }

    public Adapter createEStringToConnectionParameterMapEntryAdapter()
    {
        return null;
    }

    public Adapter createEStringToStringParameterMapEntryAdapter()
    {
        return null;
    }

    public Adapter createConnectionAdapter()
    {
        return null;
    }

    public Adapter createDataFederatorConnectionAdapter()
    {
        return null;
    }

    public Adapter createSlResourceAdapter()
    {
        return null;
    }

    /**
     * Final fallback, reached for every target whose more specific create methods all return null.
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }
}
