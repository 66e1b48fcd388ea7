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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.connection.ConnectionPackage
 * @generated
 */
public class ConnectionAdapterFactory extends AdapterFactoryImpl {

    /**
     * <!-- begin-user-doc -->
     * The cached model package.
     * <!-- end-user-doc -->
     * @generated
     */
    protected static ConnectionPackage modelPackage;

    /**
     * <!-- begin-user-doc -->
     * Creates an instance of the adapter factory.
     * <!-- end-user-doc -->
     * @generated
     */
    public ConnectionAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = ConnectionPackage.eINSTANCE;
        }
    }

    /**
     * <!-- begin-user-doc -->
     * Returns whether this factory is applicable for the type of the object.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- end-user-doc -->
     * @generated
     */
    protected ConnectionSwitch<Adapter> modelSwitch = new ConnectionSwitch<Adapter >() {
        @Override
        public Adapter caseConnection(Connection object) {
            return createConnectionAdapter();
        }

        @Override
        public Adapter caseOlapConnection(OlapConnection object) {
            return createOlapConnectionAdapter();
        }

        @Override
        public Adapter caseRelationalConnection(RelationalConnection object) {
            return createRelationalConnectionAdapter();
        }

        @Override
        public Adapter caseSecuredConnectionProxy(SecuredConnectionProxy object) {
            return createSecuredConnectionProxyAdapter();
        }

        @Override
        public Adapter caseSecuredDfNativeConnection(SecuredDfNativeConnection object) {
            return createSecuredDfNativeConnectionAdapter();
        }

        @Override
        public Adapter caseSecuredOlapConnectionProxy(SecuredOlapConnectionProxy object) {
            return createSecuredOlapConnectionProxyAdapter();
        }

        @Override
        public Adapter caseSecuredRelationalConnectionProxy(SecuredRelationalConnectionProxy object) {
            return createSecuredRelationalConnectionProxyAdapter();
        }

        @Override
        public Adapter caseIdentifiable(Identifiable object) {
            return createIdentifiableAdapter();
        }

        @Override
        public Adapter caseEntity(Entity object) {
            return createEntityAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * <!-- begin-user-doc -->
     * Creates an adapter for the <code>target</code>.
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }


    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.connection.RelationalConnection <em>Relational Connection</em>}'.
     * <!-- end-user-doc -->
     * <p>
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * </p>
     * @return the new adapter.
     * @see com.torvevia.mds.connection.RelationalConnection
     * @generated
     */
    public Adapter createRelationalConnectionAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.connection.Connection <em>Connection</em>}'.
     * <!-- end-user-doc -->
     * <p>
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * </p>
     * @return the new adapter.
     * @see com.torvevia.mds.connection.Connection
     * @generated
     */
    public Adapter createConnectionAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.connection.OlapConnection <em>Olap Connection</em>}'.
     * <!-- end-user-doc -->
     * <p>
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * </p>
     * @return the new adapter.
     * @see com.torvevia.mds.connection.OlapConnection
     * @generated
     */
    public Adapter createOlapConnectionAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.connection.SecuredConnectionProxy <em>Secured Connection Proxy</em>}'.
     * <!-- end-user-doc -->
     * <p>
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * </p>
     * @return the new adapter.
     * @see com.torvevia.mds.connection.SecuredConnectionProxy
     * @generated
     */
    public Adapter createSecuredConnectionProxyAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.connection.SecuredDfNativeConnection <em>Secured Df Native Connection</em>}'.
     * <!-- end-user-doc -->
     * <p>
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * </p>
     * @return the new adapter.
     * @see com.torvevia.mds.connection.SecuredDfNativeConnection
     * @generated
     */
    public Adapter createSecuredDfNativeConnectionAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.connection.SecuredOlapConnectionProxy <em>Secured Olap Connection Proxy</em>}'.
     * <!-- end-user-doc -->
     * <p>
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * </p>
     * @return the new adapter.
     * @see com.torvevia.mds.connection.SecuredOlapConnectionProxy
     * @generated
     */
    public Adapter createSecuredOlapConnectionProxyAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.connection.SecuredRelationalConnectionProxy <em>Secured Relational Connection Proxy</em>}'.
     * <!-- end-user-doc -->
     * <p>
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * </p>
     * @return the new adapter.
     * @see com.torvevia.mds.connection.SecuredRelationalConnectionProxy
     * @generated
     */
    public Adapter createSecuredRelationalConnectionProxyAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
     * <!-- end-user-doc -->
     * <p>
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * </p>
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Identifiable
     * @generated
     */
    public Adapter createIdentifiableAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
     * <!-- end-user-doc -->
     * <p>
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * </p>
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Entity
     * @generated
     */
    public Adapter createEntityAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for the default case.
     * <!-- end-user-doc -->
     * <p>
     * This default implementation returns null.
     * </p>
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

} //ConnectionAdapterFactory
