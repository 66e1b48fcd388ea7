package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Info Query</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.InfoQueryImpl#isMdxCompliant <em>Mdx Compliant</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class InfoQueryImpl extends SapBwSourceImpl implements InfoQuery
{
	/**
	 * The default value of the '{@link #isMdxCompliant() <em>Mdx Compliant</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMdxCompliant()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MDX_COMPLIANT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMdxCompliant() <em>Mdx Compliant</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMdxCompliant()
	 * @generated
	 * @ordered
	 */
	protected boolean mdxCompliant = MDX_COMPLIANT_EDEFAULT;

	protected InfoQueryImpl()
	{
		super();
		this.folder = false;
		this.source = true;
		this.sapBwSourceType = SapBwSourceType.INFO_QUERY;
	}

	@Override
	protected EClass eStaticClass()
	{
		return SapbwPackage.Literals.INFO_QUERY;
	}

	public boolean isMdxCompliant()
	{
		return mdxCompliant;
	}

	public void setMdxCompliant( boolean newMdxCompliant )
	{
		boolean oldMdxCompliant = mdxCompliant;
		mdxCompliant = newMdxCompliant;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, SapbwPackage.INFO_QUERY__MDX_COMPLIANT, oldMdxCompliant, mdxCompliant ) );
	}

	@Override
	public Object eGet( int featureID, boolean resolve, boolean coreType )
	{
		switch ( featureID ) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				return isMdxCompliant() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet( int featureID, Object newValue )
	{
		switch ( featureID ) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				setMdxCompliant( (Boolean)newValue );
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset( int featureID )
	{
		switch ( featureID ) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				setMdxCompliant(MDX_COMPLIANT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet( int featureID )
	{
		switch ( featureID ) {
			case SapbwPackage.INFO_QUERY__MDX_COMPLIANT:
				return mdxCompliant != MDX_COMPLIANT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if ( eIsProxy() )
			return super.toString();

		final StringBuffer result = new StringBuffer( super.toString() );
		result.append( " (mdxCompliant: " ); //$NON-NLS-1$
		result.append( this.mdxCompliant );
		result.append( ')' );
		return result.toString();
	}

} //InfoQueryImpl
