package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Filter</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.FilterImpl#getFilterType <em>Filter Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.FilterImpl#getQueryDefinition <em>Query Definition</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.FilterImpl#isCompulsory <em>Compulsory</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.FilterImpl#getFilterScope <em>Filter Scope</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.FilterImpl#isApplyOnListOfValues <em>Apply On List Of Values</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class FilterImpl extends BusinessItemImpl implements Filter
{
	/**
	 * The default value of the '{@link #getFilterType() <em>Filter Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterType()
	 * @generated
	 * @ordered
	 */
	protected static final FilterType FILTER_TYPE_EDEFAULT = FilterType.NATIVE;

	/**
	 * The cached value of the '{@link #getFilterType() <em>Filter Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterType()
	 * @generated
	 * @ordered
	 */
	protected FilterType filterType = FILTER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getQueryDefinition() <em>Query Definition</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQueryDefinition()
	 * @generated
	 * @ordered
	 */
	protected static final String QUERY_DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueryDefinition() <em>Query Definition</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQueryDefinition()
	 * @generated
	 * @ordered
	 */
	protected String queryDefinition = QUERY_DEFINITION_EDEFAULT;

	/**
	 * The default value of the '{@link #isCompulsory() <em>Compulsory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCompulsory()
	 * @generated
	 * @ordered
	 */
	protected static final boolean COMPULSORY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCompulsory() <em>Compulsory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCompulsory()
	 * @generated
	 * @ordered
	 */
	protected boolean compulsory = COMPULSORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getFilterScope() <em>Filter Scope</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterScope()
	 * @generated
	 * @ordered
	 */
	protected static final FilterScope FILTER_SCOPE_EDEFAULT = FilterScope.UNIVERSE;

	/**
	 * The cached value of the '{@link #getFilterScope() <em>Filter Scope</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterScope()
	 * @generated
	 * @ordered
	 */
	protected FilterScope filterScope = FILTER_SCOPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isApplyOnListOfValues() <em>Apply On List Of Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isApplyOnListOfValues()
	 * @generated
	 * @ordered
	 */
	protected static final boolean APPLY_ON_LIST_OF_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isApplyOnListOfValues() <em>Apply On List Of Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isApplyOnListOfValues()
	 * @generated
	 * @ordered
	 */
	protected boolean applyOnListOfValues = APPLY_ON_LIST_OF_VALUES_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected FilterImpl ()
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
		return BusinessPackage.Literals.FILTER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FilterType getFilterType ()
	{
		return this.filterType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFilterType ( final FilterType newFilterType )
	{
		final FilterType oldFilterType = this.filterType;
		this.filterType = newFilterType == null ? FILTER_TYPE_EDEFAULT : newFilterType;
		if ( this.eNotificationRequired() ) this.eNotify( new ENotificationImpl( this,
			Notification.SET,
			BusinessPackage.FILTER__FILTER_TYPE,
			oldFilterType,
			this.filterType ) );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getQueryDefinition ()
	{
		return this.queryDefinition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setQueryDefinition ( final String newQueryDefinition )
	{
		final String oldQueryDefinition = this.queryDefinition;
		this.queryDefinition = newQueryDefinition;
		if ( this.eNotificationRequired() ) this.eNotify( new ENotificationImpl( this,
			Notification.SET,
			BusinessPackage.FILTER__QUERY_DEFINITION,
			oldQueryDefinition,
			this.queryDefinition ) );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isCompulsory ()
	{
		return this.compulsory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCompulsory ( final boolean newCompulsory )
	{
		final boolean oldCompulsory = this.compulsory;
		this.compulsory = newCompulsory;
		if ( this.eNotificationRequired() ) this.eNotify( new ENotificationImpl( this,
			Notification.SET,
			BusinessPackage.FILTER__COMPULSORY,
			oldCompulsory,
			this.compulsory ) );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FilterScope getFilterScope ()
	{
		return this.filterScope;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFilterScope ( final FilterScope newFilterScope )
	{
		final FilterScope oldFilterScope = this.filterScope;
		this.filterScope = newFilterScope == null ? FILTER_SCOPE_EDEFAULT : newFilterScope;
		if ( this.eNotificationRequired() ) this.eNotify( new ENotificationImpl( this,
			Notification.SET,
			BusinessPackage.FILTER__FILTER_SCOPE,
			oldFilterScope,
			this.filterScope ) );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isApplyOnListOfValues ()
	{
		return this.applyOnListOfValues;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setApplyOnListOfValues ( final boolean newApplyOnListOfValues )
	{
		final boolean oldApplyOnListOfValues = this.applyOnListOfValues;
		this.applyOnListOfValues = newApplyOnListOfValues;
		if ( this.eNotificationRequired() ) this.eNotify( new ENotificationImpl( this,
			Notification.SET,
			BusinessPackage.FILTER__APPLY_ON_LIST_OF_VALUES,
			oldApplyOnListOfValues,
			this.applyOnListOfValues ) );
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
			case BusinessPackage.FILTER__FILTER_TYPE:
				return this.getFilterType();
			case BusinessPackage.FILTER__QUERY_DEFINITION:
				return this.getQueryDefinition();
			case BusinessPackage.FILTER__COMPULSORY:
				return this.isCompulsory() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.FILTER__FILTER_SCOPE:
				return this.getFilterScope();
			case BusinessPackage.FILTER__APPLY_ON_LIST_OF_VALUES:
				return this.isApplyOnListOfValues() ? Boolean.TRUE : Boolean.FALSE;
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
			case BusinessPackage.FILTER__FILTER_TYPE:
				this.setFilterType( (FilterType) newValue );
				return;
			case BusinessPackage.FILTER__QUERY_DEFINITION:
				this.setQueryDefinition( (String) newValue );
				return;
			case BusinessPackage.FILTER__COMPULSORY:
				this.setCompulsory( (Boolean) newValue );
				return;
			case BusinessPackage.FILTER__FILTER_SCOPE:
				this.setFilterScope( (FilterScope) newValue );
				return;
			case BusinessPackage.FILTER__APPLY_ON_LIST_OF_VALUES:
				this.setApplyOnListOfValues( (Boolean) newValue );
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
			case BusinessPackage.FILTER__FILTER_TYPE:
				this.setFilterType( FILTER_TYPE_EDEFAULT );
				return;
			case BusinessPackage.FILTER__QUERY_DEFINITION:
				this.setQueryDefinition( QUERY_DEFINITION_EDEFAULT );
				return;
			case BusinessPackage.FILTER__COMPULSORY:
				this.setCompulsory( COMPULSORY_EDEFAULT );
				return;
			case BusinessPackage.FILTER__FILTER_SCOPE:
				this.setFilterScope( FILTER_SCOPE_EDEFAULT );
				return;
			case BusinessPackage.FILTER__APPLY_ON_LIST_OF_VALUES:
				this.setApplyOnListOfValues( APPLY_ON_LIST_OF_VALUES_EDEFAULT );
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
			case BusinessPackage.FILTER__FILTER_TYPE:
				return this.filterType != FILTER_TYPE_EDEFAULT;
			case BusinessPackage.FILTER__QUERY_DEFINITION:
				return QUERY_DEFINITION_EDEFAULT == null
					? this.queryDefinition != null
					: !QUERY_DEFINITION_EDEFAULT.equals( this.queryDefinition );
			case BusinessPackage.FILTER__COMPULSORY:
				return this.compulsory != COMPULSORY_EDEFAULT;
			case BusinessPackage.FILTER__FILTER_SCOPE:
				return this.filterScope != FILTER_SCOPE_EDEFAULT;
			case BusinessPackage.FILTER__APPLY_ON_LIST_OF_VALUES:
				return this.applyOnListOfValues != APPLY_ON_LIST_OF_VALUES_EDEFAULT;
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
		result.append( " (filterType: " ); //$NON-NLS-1$
		result.append( this.filterType );
		result.append( ", queryDefinition: " ); //$NON-NLS-1$
		result.append( this.queryDefinition );
		result.append( ", compulsory: " ); //$NON-NLS-1$
		result.append( this.compulsory );
		result.append( ", filterScope: " ); //$NON-NLS-1$
		result.append( this.filterScope );
		result.append( ", applyOnListOfValues: " ); //$NON-NLS-1$
		result.append( this.applyOnListOfValues );
		result.append( ')' );
		return result.toString();
	}

}
