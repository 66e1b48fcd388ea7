package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Info Provider</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.InfoProviderImpl#getSapBwFolderType <em>Sap Bw Folder Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class InfoProviderImpl extends SapBwSourceImpl implements InfoProvider
{
	/**
	 * The default value of the '{@link #getSapBwFolderType() <em>Sap Bw Folder Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSapBwFolderType()
	 * @generated
	 * @ordered
	 */
	protected static final SapBwFolderType SAP_BW_FOLDER_TYPE_EDEFAULT = SapBwFolderType.INFO_PROVIDER;

	/**
	 * The cached value of the '{@link #getSapBwFolderType() <em>Sap Bw Folder Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSapBwFolderType()
	 * @generated
	 * @ordered
	 */
	protected SapBwFolderType sapBwFolderType = SAP_BW_FOLDER_TYPE_EDEFAULT;

	protected InfoProviderImpl()
	{
		super();
		this.folder = true;
		this.source = true;
		this.sapBwFolderType = SapBwFolderType.INFO_PROVIDER;
		this.sapBwSourceType = SapBwSourceType.INFO_PROVIDER;
	}

	@Override
	protected EClass eStaticClass()
	{
		return SapbwPackage.Literals.INFO_PROVIDER;
	}

	public SapBwFolderType getSapBwFolderType()
	{
		return sapBwFolderType;
	}

	@Override
	public Object eGet( int featureID, boolean resolve, boolean coreType )
	{
		switch ( featureID ) {
			case SapbwPackage.INFO_PROVIDER__SAP_BW_FOLDER_TYPE:
				return getSapBwFolderType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet( int featureID )
	{
		switch ( featureID ) {
			case SapbwPackage.INFO_PROVIDER__SAP_BW_FOLDER_TYPE:
				return sapBwFolderType != SAP_BW_FOLDER_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID( int derivedFeatureID, Class< ? > baseClass )
	{
		if ( baseClass == SapBwFolder.class ) {
			switch ( derivedFeatureID ) {
				case SapbwPackage.INFO_PROVIDER__SAP_BW_FOLDER_TYPE:
					return SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID( int baseFeatureID, Class< ? > baseClass )
	{
		if ( baseClass == SapBwFolder.class ) {
			switch ( baseFeatureID ) {
				case SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE:
					return SapbwPackage.INFO_PROVIDER__SAP_BW_FOLDER_TYPE;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString()
	{
		if ( eIsProxy() )
			return super.toString();

		final StringBuffer result = new StringBuffer( super.toString() );
		result.append( " (sapBwFolderType: " ); //$NON-NLS-1$
		result.append( this.sapBwFolderType );
		result.append( ')' );
		return result.toString();
	}

} //InfoProviderImpl
