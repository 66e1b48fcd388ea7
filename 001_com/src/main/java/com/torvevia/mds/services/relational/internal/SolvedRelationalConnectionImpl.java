/*
 * Presents an already-solved relational connection: most reads are delegated to a wrapped
 * RelationalConnection, and the object also keeps the Connection it was solved from and an
 * optional property map. The parameter string, connection string, database, network layer and
 * identifier setters throw IllegalStateException, while the business name and description setters
 * write through to the wrapped connection. The EMF reflective calls eClass and eGet also throw,
 * and eIsProxy always reports false.
 */
package com.torvevia.mds.services.relational.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SolvedRelationalConnectionImpl extends EObjectImpl implements SolvedRelationalConnection
{

    /**
     * Optional extra properties. May be null, which hasProperties treats the same as an empty map.
     */
    private Map<String,Object> propertySet;
    private Connection source;
    /**
     * Every getter other than getSource and getPropertySet reads from this connection, so it must
     * be non-null for those getters to work.
     */
    private RelationalConnection localConnection;
    
    public SolvedRelationalConnectionImpl(Connection source,
                                          RelationalConnection localConnection,
                                          Map<String,Object> propertySet)
    {
        super();
        this.source = source;
        this.localConnection = localConnection;
        this.propertySet = propertySet; // may be null
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.SolvedRelationalConnection#hasProperties()
     */
    public boolean hasProperties()
    {
        // A null map and an empty map both give false; only a map with at least one entry gives
        // true.
        return propertySet!=null && !propertySet.isEmpty();
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.SolvedRelationalConnection#getPropertySet()
     */
    public Map<String, Object> getPropertySet()
    {
        return propertySet;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.SolvedRelationalConnection#getSource()
     */
    public Connection getSource()
    {
        return source;
    }

    public String getParameterString()
    {
        return localConnection.getParameterString();
    }

    public void setParameterString(String value)
    {
        // Rejected because the parameter string is read only from the wrapped connection and
        // cannot be changed through this object.
        throw new IllegalStateException();
    }

    public String getConnectionString()
    {
        return localConnection.getConnectionString();
    }
    
    public String getDataBase()
    {
        return localConnection.getDataBase();
    }
    
    public String getNetworkLayer()
    {
        return localConnection.getNetworkLayer();
    }

    public void setConnectionString(String value)
    {
        throw new IllegalStateException();
    }
    
    public void setDataBase(String value)
    {
        throw new IllegalStateException();
    }
    
    public void setNetworkLayer(String value)
    {
        throw new IllegalStateException();
    }

    public String getBusinessName()
    {
        return localConnection.getBusinessName();
    }

    public String getDescription()
    {
        return localConnection.getDescription();
    }

    public void setBusinessName(String value)
    {
        // Writes through to the wrapped connection, so anyone else holding that
        // RelationalConnection sees the new business name.
        localConnection.setBusinessName(value);
    }

    public void setDescription(String value)
    {
        localConnection.setDescription(value);
    }

    public String getIdentifier()
    {
        return localConnection.getIdentifier();
    }

    public void setIdentifier(String value)
    {
        throw new IllegalStateException();
    }

    @Override
    public EClass eClass()
    {
        // Throws, so EMF utilities that reach this object through eClass fail instead of reading
        // reflective metadata.
        throw new IllegalStateException();
    }

    @Override
    public Object eGet(EStructuralFeature feature, boolean resolve, boolean coreType)
    {
        throw new IllegalStateException();
    }

    @Override
    public boolean eIsProxy()
    {
        // Answered directly as false, so checks such as the proxy test at the start of
        // AbstractConnectionSolver.solve treat this object as resolved.
        return false;
    }

    public Map<String, String> getClientParams()
    {
        return localConnection.getClientParams();
    }

    public String getConnectionUri()
    {
        return localConnection.getConnectionUri();
    }

    public boolean isConnectionAvailable()
    {
        return localConnection.isConnectionAvailable();
    }

}
