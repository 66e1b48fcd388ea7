/*
 * Builds the objects of the connection model. create reads an EClass's classifier ID and calls the
 * matching typed create method, and each of those only instantiates the matching Impl class. The
 * shared eINSTANCE is resolved once at class load through init. init prefers a factory already
 * registered in the global EMF package registry and falls back to a new instance.
 * DatabaseConnectionImpl.addParameter goes through eINSTANCE to make its parameters.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.ConnectionParameter;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnection;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.OlapConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.internal.emf.util.ConnectionFactory;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ConnectionFactoryImpl extends EFactoryImpl implements ConnectionFactory
{
	/**
	 * Initialized while the class loads, so init runs once per class loader and every later use of
	 * eINSTANCE sees that same factory.
	 */
	public static final ConnectionFactoryImpl eINSTANCE = ConnectionFactoryImpl.init();

	public static ConnectionFactoryImpl init()
	{
		try
		{
			// The registry lookup is keyed by the model's namespace URI. The cast expects the
			// registered factory to be this class; a ClassCastException or any other exception
			// from the lookup goes to the catch below instead of propagating.
			ConnectionFactoryImpl theConnectionFactory = (ConnectionFactoryImpl) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.sdk.authoring.connection");
			if (theConnectionFactory != null)
			{
				return theConnectionFactory;
			}
		}
		catch (Exception exception)
		{
			// Logging and carrying on means an exception from the lookup or the cast does not
			// abort class initialization; control falls through to build a fresh factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed. This code does not put the new
		// instance into the registry.
		return new ConnectionFactoryImpl();
	}

	public ConnectionFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Only the ID is switched on, so the EClass is assumed to belong to this package. An
		// EClass with no case here, such as DatabaseConnection (whose Impl class is abstract),
		// reaches the default and raises IllegalArgumentException.
		switch (eClass.getClassifierID())
		{
			case ConnectionPackageImpl.RELATIONAL_CONNECTION:
				// The typed create methods return interface types, so each result is cast back to
				// EObject for this generic entry point.
				return (EObject) createRelationalConnection();
			case ConnectionPackageImpl.OLAP_CONNECTION:
				return (EObject) createOlapConnection();
			case ConnectionPackageImpl.DATA_FEDERATOR_CONNECTION:
				return (EObject) createDataFederatorConnection();
			case ConnectionPackageImpl.RELATIONAL_CONNECTION_SHORTCUT:
				return (EObject) createRelationalConnectionShortcut();
			case ConnectionPackageImpl.OLAP_CONNECTION_SHORTCUT:
				return (EObject) createOlapConnectionShortcut();
			case ConnectionPackageImpl.DATA_FEDERATOR_CONNECTION_SHORTCUT:
				return (EObject) createDataFederatorConnectionShortcut();
			case ConnectionPackageImpl.CONNECTION_PARAMETER:
				return (EObject) createConnectionParameter();
			// Map-entry classes are created here as well; they are the entry classes given to the
			// EcoreEMap maps in DatabaseConnectionImpl.
			case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY:
				return (EObject) createEStringToConnectionParameterMapEntry();
			case ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY:
				return (EObject) createEStringToStringParameterMapEntry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public RelationalConnection createRelationalConnection()
	{
		// Each create method returns a new, empty object. The Impl constructors are protected, so
		// code outside this package obtains instances through this factory.
		RelationalConnectionImpl relationalConnection = new RelationalConnectionImpl();
		return relationalConnection;
	}

	@Override
	public OlapConnection createOlapConnection()
	{
		OlapConnectionImpl olapConnection = new OlapConnectionImpl();
		return olapConnection;
	}

	@Override
	public ConnectionParameter createConnectionParameter()
	{
		ConnectionParameterImpl connectionParameter = new ConnectionParameterImpl();
		return connectionParameter;
	}

	@Override
	public RelationalConnectionShortcut createRelationalConnectionShortcut()
	{
		RelationalConnectionShortcutImpl relationalConnectionShortcut = new RelationalConnectionShortcutImpl();
		return relationalConnectionShortcut;
	}

	@Override
	public OlapConnectionShortcut createOlapConnectionShortcut()
	{
		OlapConnectionShortcutImpl olapConnectionShortcut = new OlapConnectionShortcutImpl();
		return olapConnectionShortcut;
	}

	@Override
	public DataFederatorConnectionShortcut createDataFederatorConnectionShortcut()
	{
		DataFederatorConnectionShortcutImpl dataFederatorConnectionShortcut = new DataFederatorConnectionShortcutImpl();
		return dataFederatorConnectionShortcut;
	}

	/**
	 * Returns a String-keyed entry holding a ConnectionParameter, which is the element type of
	 * DatabaseConnectionImpl's internal parameter map.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map.Entry<String, ConnectionParameter> createEStringToConnectionParameterMapEntry()
	{
		EStringToConnectionParameterMapEntryImpl eStringToConnectionParameterMapEntry = new EStringToConnectionParameterMapEntryImpl();
		return eStringToConnectionParameterMapEntry;
	}

	/**
	 * String-to-String entry, the element type of both name-mapping maps in
	 * DatabaseConnectionImpl.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map.Entry<String, String> createEStringToStringParameterMapEntry()
	{
		EStringToStringParameterMapEntryImpl eStringToStringParameterMapEntry = new EStringToStringParameterMapEntryImpl();
		return eStringToStringParameterMapEntry;
	}

	public ConnectionPackageImpl getConnectionPackage()
	{
		// getEPackage is the package EMF links to this factory; the cast assumes it is a
		// ConnectionPackageImpl.
		return (ConnectionPackageImpl) getEPackage();
	}

	@Override
	public DataFederatorConnection createDataFederatorConnection()
	{
		DataFederatorConnectionImpl dataFederatorConnection = new DataFederatorConnectionImpl();
		return dataFederatorConnection;
	}

	/**
	 * Static route to the package singleton; unlike getConnectionPackage it needs no factory
	 * instance.
	 */
	@Deprecated
	public static ConnectionPackageImpl getPackage()
	{
		return ConnectionPackageImpl.eINSTANCE;
	}

}
