package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.OlapSource;
import com.sap.sl.olap.OlapSourceType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Olap Source</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.olap.impl.OlapSourceImpl#getConnectionSpecification <em>Connection Specification</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.OlapSourceImpl#getOlapSourceType <em>Olap Source Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class OlapSourceImpl extends EObjectImpl implements OlapSource
{
	/**
	 * The cached value of the '{@link #getConnectionSpecification() <em>Connection Specification</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConnectionSpecification()
	 * @generated
	 * @ordered
	 */
	protected ConnectionSpecification connectionSpecification;

	/**
	 * The default value of the '{@link #getOlapSourceType() <em>Olap Source Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOlapSourceType()
	 * @generated
	 * @ordered
	 */
	protected static final OlapSourceType OLAP_SOURCE_TYPE_EDEFAULT = OlapSourceType.SAP_BW_OLAP_SOURCE;

	/**
	 * The cached value of the '{@link #getOlapSourceType() <em>Olap Source Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOlapSourceType()
	 * @generated
	 * @ordered
	 */
	protected OlapSourceType olapSourceType = OLAP_SOURCE_TYPE_EDEFAULT;

	protected OlapSourceImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return OlapPackage.Literals.OLAP_SOURCE;
	}

	public ConnectionSpecification getConnectionSpecification()
	{
		return connectionSpecification;
	}

	public NotificationChain basicSetConnectionSpecification( ConnectionSpecification newConnectionSpecification, NotificationChain msgs )
	{
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;
		if ( eNotificationRequired() )
		{
			ENotificationImpl notification = new ENotificationImpl( this, Notification.SET, OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION,
					oldConnectionSpecification, newConnectionSpecification );
			if ( msgs == null )
				msgs = notification;
			else
				msgs.add( notification );
		}
		return msgs;
	}

	public void setConnectionSpecification( ConnectionSpecification newConnectionSpecification )
	{
		if ( newConnectionSpecification != connectionSpecification )
		{
			NotificationChain msgs = null;
			if ( connectionSpecification != null )
				msgs = ((InternalEObject)connectionSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION, null, msgs);
			if ( newConnectionSpecification != null )
				msgs = ((InternalEObject)newConnectionSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION, null, msgs);
			msgs = basicSetConnectionSpecification(newConnectionSpecification, msgs);
			if ( msgs != null )
				msgs.dispatch();
		}
		else if ( eNotificationRequired() )
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION, newConnectionSpecification, newConnectionSpecification));
	}

	public OlapSourceType getOlapSourceType()
	{
		return olapSourceType;
	}

	@Override
	public NotificationChain eInverseRemove( InternalEObject otherEnd, int featureID, NotificationChain msgs )
	{
		switch ( featureID ) {
			case OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION:
				return basicSetConnectionSpecification(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet( int featureID, boolean resolve, boolean coreType )
	{
		switch ( featureID ) {
			case OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION:
				return getConnectionSpecification();
			case OlapPackage.OLAP_SOURCE__OLAP_SOURCE_TYPE:
				return getOlapSourceType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet( int featureID, Object newValue )
	{
		switch ( featureID ) {
			case OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION:
				setConnectionSpecification((ConnectionSpecification)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset( int featureID )
	{
		switch ( featureID ) {
			case OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION:
				setConnectionSpecification((ConnectionSpecification)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet( int featureID )
	{
		switch ( featureID ) {
			case OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION:
				return connectionSpecification != null;
			case OlapPackage.OLAP_SOURCE__OLAP_SOURCE_TYPE:
				return olapSourceType != OLAP_SOURCE_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if ( eIsProxy() )
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (olapSourceType: "); //$NON-NLS-1$
		result.append(olapSourceType);
		result.append(')');
		return result.toString();
	}

} //OlapSourceImpl
