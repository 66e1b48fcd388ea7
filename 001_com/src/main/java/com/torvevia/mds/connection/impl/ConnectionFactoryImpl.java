package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import java.util.Map;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class ConnectionFactoryImpl extends EFactoryImpl implements ConnectionFactory
{
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static ConnectionFactory init()
	{
		try
		{
			ConnectionFactory theConnectionFactory = (ConnectionFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.connection");
			if (theConnectionFactory != null)
			{
				return theConnectionFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConnectionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public ConnectionFactoryImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case ConnectionPackage.OLAP_CONNECTION: return createOlapConnection();
			case ConnectionPackage.RELATIONAL_CONNECTION: return createRelationalConnection();
			case ConnectionPackage.SECURED_CONNECTION_PROXY: return createSecuredConnectionProxy();
			case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION: return createSecuredDfNativeConnection();
			case ConnectionPackage.SECURED_OLAP_CONNECTION_PROXY: return createSecuredOlapConnectionProxy();
			case ConnectionPackage.SECURED_RELATIONAL_CONNECTION_PROXY: return createSecuredRelationalConnectionProxy();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case ConnectionPackage.MAP_STRING_STRING:
				return createMapStringStringFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case ConnectionPackage.MAP_STRING_STRING:
				return convertMapStringStringToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public OlapConnection createOlapConnection()
	{
		OlapConnectionImpl olapConnection = new OlapConnectionImpl();
		return olapConnection;
	}

	/**
	 * @generated
	 */
	public RelationalConnection createRelationalConnection()
	{
		RelationalConnectionImpl relationalConnection = new RelationalConnectionImpl();
		return relationalConnection;
	}

	/**
	 * @generated
	 */
	public SecuredConnectionProxy createSecuredConnectionProxy()
	{
		SecuredConnectionProxyImpl securedConnectionProxy = new SecuredConnectionProxyImpl();
		return securedConnectionProxy;
	}

	/**
	 * @generated
	 */
	public SecuredDfNativeConnection createSecuredDfNativeConnection()
	{
		SecuredDfNativeConnectionImpl securedDfNativeConnection = new SecuredDfNativeConnectionImpl();
		return securedDfNativeConnection;
	}

	/**
	 * @generated
	 */
	public SecuredOlapConnectionProxy createSecuredOlapConnectionProxy()
	{
		SecuredOlapConnectionProxyImpl securedOlapConnectionProxy = new SecuredOlapConnectionProxyImpl();
		return securedOlapConnectionProxy;
	}

	/**
	 * @generated
	 */
	public SecuredRelationalConnectionProxy createSecuredRelationalConnectionProxy()
	{
		SecuredRelationalConnectionProxyImpl securedRelationalConnectionProxy = new SecuredRelationalConnectionProxyImpl();
		return securedRelationalConnectionProxy;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public Map<String, String> createMapStringStringFromString(EDataType eDataType, String initialValue)
	{
		return (Map<String, String>)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertMapStringStringToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}


	/**
	 * @generated
	 */
	public ConnectionPackage getConnectionPackage()
	{
		return (ConnectionPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ConnectionPackage getPackage()
	{
		return ConnectionPackage.eINSTANCE;
	}

} //ConnectionFactoryImpl
