package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dimension</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.DimensionImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.DimensionImpl#getHierarchies <em>Hierarchies</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.DimensionImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.DimensionImpl#getDefaultHierarchy <em>Default Hierarchy</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DimensionImpl extends BusinessObjectImpl implements Dimension
{
	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList<Attribute> attributes;

	/**
	 * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHierarchies()
	 * @generated
	 * @ordered
	 */
	protected EList<Hierarchy> hierarchies;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final DimensionType TYPE_EDEFAULT = DimensionType.REGULAR;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected DimensionType type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefaultHierarchy() <em>Default Hierarchy</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultHierarchy()
	 * @generated
	 * @ordered
	 */
	protected Hierarchy defaultHierarchy;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DimensionImpl ()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass ()
	{
		return BusinessPackage.Literals.DIMENSION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Attribute> getAttributes ()
	{
		if ( this.attributes == null ) this.attributes = new EObjectContainmentEList<Attribute>( Attribute.class,
			this,
			BusinessPackage.DIMENSION__ATTRIBUTES );
		return this.attributes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Hierarchy> getHierarchies ()
	{
		if ( this.hierarchies == null ) this.hierarchies = new EObjectContainmentEList<Hierarchy>( Hierarchy.class,
			this,
			BusinessPackage.DIMENSION__HIERARCHIES );
		return this.hierarchies;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DimensionType getType ()
	{
		return this.type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType ( final DimensionType newType )
	{
		final DimensionType oldType = this.type;
		this.type = newType == null ? TYPE_EDEFAULT : newType;
		if ( this.eNotificationRequired() ) this.eNotify( new ENotificationImpl( this,
			Notification.SET,
			BusinessPackage.DIMENSION__TYPE,
			oldType,
			this.type ) );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Hierarchy getDefaultHierarchy ()
	{
		return this.defaultHierarchy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDefaultHierarchy ( final Hierarchy newDefaultHierarchy )
	{
		final Hierarchy oldDefaultHierarchy = this.defaultHierarchy;
		this.defaultHierarchy = newDefaultHierarchy;
		if ( this.eNotificationRequired() ) this.eNotify( new ENotificationImpl( this,
			Notification.SET,
			BusinessPackage.DIMENSION__DEFAULT_HIERARCHY,
			oldDefaultHierarchy,
			this.defaultHierarchy ) );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove ( final InternalEObject otherEnd, final int featureID, final NotificationChain msgs )
	{
		switch ( featureID ) {
			case BusinessPackage.DIMENSION__ATTRIBUTES:
				return ( (InternalEList) this.getAttributes() ).basicRemove( otherEnd, msgs );
			case BusinessPackage.DIMENSION__HIERARCHIES:
				return ( (InternalEList) this.getHierarchies() ).basicRemove( otherEnd, msgs );
		}
		return super.eInverseRemove( otherEnd, featureID, msgs );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet ( final int featureID, final boolean resolve, final boolean coreType )
	{
		switch ( featureID ) {
			case BusinessPackage.DIMENSION__ATTRIBUTES:
				return this.getAttributes();
			case BusinessPackage.DIMENSION__HIERARCHIES:
				return this.getHierarchies();
			case BusinessPackage.DIMENSION__TYPE:
				return this.getType();
			case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
				return this.getDefaultHierarchy();
		}
		return super.eGet( featureID, resolve, coreType );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	@SuppressWarnings( "unchecked" )
	public void eSet ( final int featureID, final Object newValue )
	{
		switch ( featureID ) {
			case BusinessPackage.DIMENSION__ATTRIBUTES:
				this.getAttributes().clear();
				this.getAttributes().addAll( (Collection<? extends Attribute>) newValue );
				return;
			case BusinessPackage.DIMENSION__HIERARCHIES:
				this.getHierarchies().clear();
				this.getHierarchies().addAll( (Collection<? extends Hierarchy>) newValue );
				return;
			case BusinessPackage.DIMENSION__TYPE:
				this.setType( (DimensionType) newValue );
				return;
			case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
				this.setDefaultHierarchy( (Hierarchy) newValue );
				return;
		}
		super.eSet( featureID, newValue );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset ( final int featureID )
	{
		switch ( featureID ) {
			case BusinessPackage.DIMENSION__ATTRIBUTES:
				this.getAttributes().clear();
				return;
			case BusinessPackage.DIMENSION__HIERARCHIES:
				this.getHierarchies().clear();
				return;
			case BusinessPackage.DIMENSION__TYPE:
				this.setType( TYPE_EDEFAULT );
				return;
			case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
				this.setDefaultHierarchy( (Hierarchy) null );
				return;
		}
		super.eUnset( featureID );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet ( final int featureID )
	{
		switch ( featureID ) {
			case BusinessPackage.DIMENSION__ATTRIBUTES:
				return this.attributes != null && !this.attributes.isEmpty();
			case BusinessPackage.DIMENSION__HIERARCHIES:
				return this.hierarchies != null && !this.hierarchies.isEmpty();
			case BusinessPackage.DIMENSION__TYPE:
				return this.type != TYPE_EDEFAULT;
			case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
				return this.defaultHierarchy != null;
		}
		return super.eIsSet( featureID );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString ()
	{
		if ( this.eIsProxy() ) return super.toString();

		final StringBuffer result = new StringBuffer( super.toString() );
		result.append( " (type: " ); //$NON-NLS-1$
		result.append( this.type );
		result.append( ')' );
		return result.toString();
	}

}
