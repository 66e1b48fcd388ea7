package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Folder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Folder</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.FolderImpl#getBusinessItems <em>Business Items</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class FolderImpl extends BusinessItemImpl implements Folder
{
	/**
	 * The cached value of the '{@link #getBusinessItems() <em>Business Items</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessItems()
	 * @generated
	 * @ordered
	 */
	protected EList<BusinessItem> businessItems;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected FolderImpl ()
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
		return BusinessPackage.Literals.FOLDER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<BusinessItem> getBusinessItems ()
	{
		if ( this.businessItems == null ) this.businessItems = new EObjectContainmentWithInverseEList<BusinessItem>( BusinessItem.class,
			this,
			BusinessPackage.FOLDER__BUSINESS_ITEMS,
			4 );
		return this.businessItems;
	}

	/**
	 * The folder's folders
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<Folder> getFolders ()
	{
		final List<Folder> folders = new ArrayList<Folder>();
		for ( final BusinessItem item : getBusinessItems() )
			if ( item instanceof Folder ) folders.add( (Folder) item );

		return (EList<Folder>) new BasicEList.UnmodifiableEList<Folder>( folders.size(), folders.toArray() );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	@SuppressWarnings( "unchecked" )
	public NotificationChain eInverseAdd ( final InternalEObject otherEnd, final int featureID, NotificationChain msgs )
	{
		switch ( featureID ) {
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				return ( (InternalEList<InternalEObject>) (InternalEList<?>) this.getBusinessItems() ).basicAdd( otherEnd, msgs );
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
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				return ( (InternalEList<?>) this.getBusinessItems() ).basicRemove( otherEnd, msgs );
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
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				return this.getBusinessItems();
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
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				this.getBusinessItems().clear();
				this.getBusinessItems().addAll( (Collection<? extends BusinessItem>) newValue );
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
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				this.getBusinessItems().clear();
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
			case BusinessPackage.FOLDER__BUSINESS_ITEMS:
				return this.businessItems != null && !this.businessItems.isEmpty();
		}
		return super.eIsSet( featureID );
	}

} // FolderImpl
