/*
 * Model object for an info provider, which the constructor flags as both a folder and a source and
 * tags with INFO_PROVIDER as both its folder type and its source type. The folder type lives in a
 * field of this class and is read through getSapBwFolderType, or reflectively through eGet with
 * this class's feature ID. The two feature-ID mapping methods translate between that ID and the
 * one the SapBwFolder interface uses, so EMF code that asks about the folder feature through
 * SapBwFolder reaches the same field.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Info Provider</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.InfoProviderImpl#getSapBwFolderType <em>Sap Bw Folder Type</em>}</li>
 * </ul>
 */
public class InfoProviderImpl extends SapBwSourceImpl implements InfoProvider {
	/**
	 * The default value of the '{@link #getSapBwFolderType() <em>Sap Bw Folder Type</em>}' attribute.
	 * @see #getSapBwFolderType()
	 */
	protected static final SapBwFolderType SAP_BW_FOLDER_TYPE_EDEFAULT = SapBwFolderType.INFO_PROVIDER;

	/**
	 * The cached value of the '{@link #getSapBwFolderType() <em>Sap Bw Folder Type</em>}' attribute.
	 * @see #getSapBwFolderType()
	 */
	protected SapBwFolderType sapBwFolderType = SAP_BW_FOLDER_TYPE_EDEFAULT;

	protected InfoProviderImpl() {
		super();
		this.folder = true;
		this.source = true;
		this.sapBwFolderType = SapBwFolderType.INFO_PROVIDER;
		this.sapBwSourceType = SapBwSourceType.INFO_PROVIDER;
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.INFO_PROVIDER;
	}

	public SapBwFolderType getSapBwFolderType() {
		return sapBwFolderType;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SapbwPackage.INFO_PROVIDER__SAP_BW_FOLDER_TYPE:
				return getSapBwFolderType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.INFO_PROVIDER__SAP_BW_FOLDER_TYPE:
				// The constructor stores the same INFO_PROVIDER constant as the default, so this
				// reports false while the field still holds that value.
				return sapBwFolderType != SAP_BW_FOLDER_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == SapBwFolder.class) {
			switch (derivedFeatureID) {
				// Only the folder-type feature has a counterpart in SapBwFolder; any other ID
				// asked about under that interface maps to -1, meaning it has no such feature
				// there.
				case SapbwPackage.INFO_PROVIDER__SAP_BW_FOLDER_TYPE: return SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE;
				default: return -1;
			}
		}
		// For any base class other than SapBwFolder, the superclass does the mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == SapBwFolder.class) {
			switch (baseFeatureID) {
				// Inverse of eBaseStructuralFeatureID: SapBwFolder's folder-type ID maps back to
				// this class's ID, and every other SapBwFolder ID yields -1.
				case SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE: return SapbwPackage.INFO_PROVIDER__SAP_BW_FOLDER_TYPE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// An unresolved proxy shows only the superclass text; otherwise the result is that text
		// followed by " (sapBwFolderType: ", the enum value and ")".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sapBwFolderType: ");
		result.append(sapBwFolderType);
		result.append(')');
		return result.toString();
	}

} //InfoProviderImpl
