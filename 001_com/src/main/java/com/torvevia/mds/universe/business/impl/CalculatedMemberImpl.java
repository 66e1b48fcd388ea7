package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Hierarchy;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Calculated Member</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.CalculatedMemberImpl#getHierarchy <em>Hierarchy</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.CalculatedMemberImpl#getParentMemberName <em>Parent Member Name</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.CalculatedMemberImpl#getParentMemberUniqueName <em>Parent Member Unique Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CalculatedMemberImpl extends BusinessItemImpl implements CalculatedMember
{
	/**
	 * The default value of the '{@link #getParentMemberName() <em>Parent Member Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentMemberName()
	 * @generated
	 * @ordered
	 */
	protected static final String PARENT_MEMBER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentMemberName() <em>Parent Member Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentMemberName()
	 * @generated
	 * @ordered
	 */
	protected String parentMemberName = PARENT_MEMBER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getParentMemberUniqueName() <em>Parent Member Unique Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentMemberUniqueName()
	 * @generated
	 * @ordered
	 */
	protected static final String PARENT_MEMBER_UNIQUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentMemberUniqueName() <em>Parent Member Unique Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentMemberUniqueName()
	 * @generated
	 * @ordered
	 */
	protected String parentMemberUniqueName = PARENT_MEMBER_UNIQUE_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CalculatedMemberImpl ()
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
		return BusinessPackage.Literals.CALCULATED_MEMBER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Hierarchy getHierarchy ()
	{
		if ( this.eContainerFeatureID != BusinessPackage.CALCULATED_MEMBER__HIERARCHY ) return null;
		return (Hierarchy) this.eContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetHierarchy ( final Hierarchy newHierarchy, NotificationChain msgs )
	{
		msgs = this.eBasicSetContainer( (InternalEObject) newHierarchy, BusinessPackage.CALCULATED_MEMBER__HIERARCHY, msgs );
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHierarchy ( final Hierarchy newHierarchy )
	{
		if ( newHierarchy != this.eInternalContainer()
			|| ( this.eContainerFeatureID != BusinessPackage.CALCULATED_MEMBER__HIERARCHY && newHierarchy != null ) ) {
			if ( EcoreUtil.isAncestor( this, newHierarchy ) ) throw new IllegalArgumentException(
				"Recursive containment not allowed for " + this.toString() ); //$NON-NLS-1$
			NotificationChain msgs = null;
			if ( this.eInternalContainer() != null ) msgs = this.eBasicRemoveFromContainer( msgs );
			if ( newHierarchy != null ) msgs = ( (InternalEObject) newHierarchy ).eInverseAdd( this,
				33,
				Hierarchy.class,
				msgs );
			msgs = this.basicSetHierarchy( newHierarchy, msgs );
			if ( msgs != null ) msgs.dispatch();
		}
		else if ( this.eNotificationRequired() ) this.eNotify( new ENotificationImpl( this,
			Notification.SET,
			BusinessPackage.CALCULATED_MEMBER__HIERARCHY,
			newHierarchy,
			newHierarchy ) );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getParentMemberName ()
	{
		return this.parentMemberName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParentMemberName ( final String newParentMemberName )
	{
		final String oldParentMemberName = this.parentMemberName;
		this.parentMemberName = newParentMemberName;
		if ( this.eNotificationRequired() ) this.eNotify( new ENotificationImpl( this,
			Notification.SET,
			BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME,
			oldParentMemberName,
			this.parentMemberName ) );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getParentMemberUniqueName ()
	{
		return this.parentMemberUniqueName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParentMemberUniqueName ( final String newParentMemberUniqueName )
	{
		final String oldParentMemberUniqueName = this.parentMemberUniqueName;
		this.parentMemberUniqueName = newParentMemberUniqueName;
		if ( this.eNotificationRequired() ) this.eNotify( new ENotificationImpl( this,
			Notification.SET,
			BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME,
			oldParentMemberUniqueName,
			this.parentMemberUniqueName ) );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd ( final InternalEObject otherEnd, final int featureID, NotificationChain msgs )
	{
		switch ( featureID ) {
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				if ( this.eInternalContainer() != null ) msgs = this.eBasicRemoveFromContainer( msgs );
				return this.basicSetHierarchy( (Hierarchy) otherEnd, msgs );
		}
		return super.eInverseAdd( otherEnd, featureID, msgs );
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
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				return this.basicSetHierarchy( null, msgs );
		}
		return super.eInverseRemove( otherEnd, featureID, msgs );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature ( final NotificationChain msgs )
	{
		switch ( this.eContainerFeatureID ) {
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				return this.eInternalContainer().eInverseRemove( this, 33, Hierarchy.class, msgs );
		}
		return super.eBasicRemoveFromContainerFeature( msgs );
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
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				return this.getHierarchy();
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
				return this.getParentMemberName();
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
				return this.getParentMemberUniqueName();
		}
		return super.eGet( featureID, resolve, coreType );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet ( final int featureID, final Object newValue )
	{
		switch ( featureID ) {
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				this.setHierarchy( (Hierarchy) newValue );
				return;
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
				this.setParentMemberName( (String) newValue );
				return;
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
				this.setParentMemberUniqueName( (String) newValue );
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
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				this.setHierarchy( (Hierarchy) null );
				return;
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
				this.setParentMemberName( PARENT_MEMBER_NAME_EDEFAULT );
				return;
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
				this.setParentMemberUniqueName( PARENT_MEMBER_UNIQUE_NAME_EDEFAULT );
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
			case BusinessPackage.CALCULATED_MEMBER__HIERARCHY:
				return this.getHierarchy() != null;
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_NAME:
				return PARENT_MEMBER_NAME_EDEFAULT == null ? this.parentMemberName != null : !PARENT_MEMBER_NAME_EDEFAULT.equals( this.parentMemberName );
			case BusinessPackage.CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME:
				return PARENT_MEMBER_UNIQUE_NAME_EDEFAULT == null
					? this.parentMemberUniqueName != null
					: !PARENT_MEMBER_UNIQUE_NAME_EDEFAULT.equals( this.parentMemberUniqueName );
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
		result.append( " (parentMemberName: " ); //$NON-NLS-1$
		result.append( this.parentMemberName );
		result.append( ", parentMemberUniqueName: " ); //$NON-NLS-1$
		result.append( this.parentMemberUniqueName );
		result.append( ')' );
		return result.toString();
	}

}
