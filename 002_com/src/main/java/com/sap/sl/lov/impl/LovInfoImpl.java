package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Lov Info</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.lov.impl.LovInfoImpl#isHierarchical <em>Hierarchical</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovInfoImpl#getLovID <em>Lov ID</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovInfoImpl#getObjectID <em>Object ID</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovInfoImpl#getLovType <em>Lov Type</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovInfoImpl#getSourceID <em>Source ID</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovInfoImpl#isWithParameters <em>With Parameters</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovInfoImpl#getReportID <em>Report ID</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovInfoImpl#getBlockID <em>Block ID</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovInfoImpl#getLovSourceType <em>Lov Source Type</em>}</li>
 * </ul>
 */
public class LovInfoImpl extends EObjectImpl implements LovInfo {
	/**
	 * The default value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 * @see #isHierarchical()
	 */
	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 * @see #isHierarchical()
	 */
	@Deprecated
	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovID() <em>Lov ID</em>}' attribute.
	 * @see #getLovID()
	 */
	protected static final String LOV_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLovID() <em>Lov ID</em>}' attribute.
	 * @see #getLovID()
	 */
	@Deprecated
	protected String lovID = LOV_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectID() <em>Object ID</em>}' attribute.
	 * @see #getObjectID()
	 */
	protected static final String OBJECT_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getObjectID() <em>Object ID</em>}' attribute.
	 * @see #getObjectID()
	 */
	protected String objectID = OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovType() <em>Lov Type</em>}' attribute.
	 * @see #getLovType()
	 */
	protected static final LovType LOV_TYPE_EDEFAULT = LovType.DATASOURCE;

	/**
	 * The cached value of the '{@link #getLovType() <em>Lov Type</em>}' attribute.
	 * @see #getLovType()
	 */
	protected LovType lovType = LOV_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceID() <em>Source ID</em>}' attribute.
	 * @see #getSourceID()
	 */
	protected static final String SOURCE_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSourceID() <em>Source ID</em>}' attribute.
	 * @see #getSourceID()
	 */
	protected String sourceID = SOURCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithParameters() <em>With Parameters</em>}' attribute.
	 * @see #isWithParameters()
	 */
	protected static final boolean WITH_PARAMETERS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithParameters() <em>With Parameters</em>}' attribute.
	 * @see #isWithParameters()
	 */
	@Deprecated
	protected boolean withParameters = WITH_PARAMETERS_EDEFAULT;

	/**
	 * The default value of the '{@link #getReportID() <em>Report ID</em>}' attribute.
	 * @see #getReportID()
	 */
	protected static final String REPORT_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getReportID() <em>Report ID</em>}' attribute.
	 * @see #getReportID()
	 */
	protected String reportID = REPORT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getBlockID() <em>Block ID</em>}' attribute.
	 * @see #getBlockID()
	 */
	protected static final String BLOCK_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getBlockID() <em>Block ID</em>}' attribute.
	 * @see #getBlockID()
	 */
	protected String blockID = BLOCK_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovSourceType() <em>Lov Source Type</em>}' attribute.
	 * @see #getLovSourceType()
	 */
	protected static final LovSourceType LOV_SOURCE_TYPE_EDEFAULT = LovSourceType.STANDARD;

	/**
	 * The cached value of the '{@link #getLovSourceType() <em>Lov Source Type</em>}' attribute.
	 * @see #getLovSourceType()
	 */
	protected LovSourceType lovSourceType = LOV_SOURCE_TYPE_EDEFAULT;

	/**
	 * Protected so that instances are made through the package factory rather than directly.
	 */
	protected LovInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this instance to the LOV_INFO metaclass; the feature IDs used in the switch
		// statements below are defined relative to it.
		return LovPackage.Literals.LOV_INFO;
	}

	@Deprecated
	public boolean isHierarchical() {
		return hierarchical;
	}

	@Deprecated
	public void setHierarchical(boolean newHierarchical) {
		boolean oldHierarchical = hierarchical;
		hierarchical = newHierarchical;
		// The notification is built only when adapters listen, and it is sent even when the new
		// value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__HIERARCHICAL, oldHierarchical, hierarchical));
	}

	@Deprecated
	public String getLovID() {
		return lovID;
	}

	@Deprecated
	public void setLovID(String newLovID) {
		String oldLovID = lovID;
		lovID = newLovID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_ID, oldLovID, lovID));
	}

	public String getObjectID() {
		return objectID;
	}

	public void setObjectID(String newObjectID) {
		String oldObjectID = objectID;
		// Null is stored as given here, unlike the enum setters; a null object ID differs from the
		// empty default and makes eIsSet true.
		objectID = newObjectID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__OBJECT_ID, oldObjectID, objectID));
	}

	public LovType getLovType() {
		return lovType;
	}

	public void setLovType(LovType newLovType) {
		LovType oldLovType = lovType;
		// A null type is replaced by DATASOURCE rather than stored, so getLovType never returns
		// null; setting null is therefore the same as unsetting.
		lovType = newLovType == null ? LOV_TYPE_EDEFAULT : newLovType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_TYPE, oldLovType, lovType));
	}

	public String getSourceID() {
		return sourceID;
	}

	public void setSourceID(String newSourceID) {
		String oldSourceID = sourceID;
		sourceID = newSourceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__SOURCE_ID, oldSourceID, sourceID));
	}

	@Deprecated
	public boolean isWithParameters() {
		return withParameters;
	}

	@Deprecated
	public void setWithParameters(boolean newWithParameters) {
		boolean oldWithParameters = withParameters;
		withParameters = newWithParameters;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__WITH_PARAMETERS, oldWithParameters, withParameters));
	}

	public String getReportID() {
		return reportID;
	}

	public void setReportID(String newReportID) {
		String oldReportID = reportID;
		reportID = newReportID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__REPORT_ID, oldReportID, reportID));
	}

	public String getBlockID() {
		return blockID;
	}

	public void setBlockID(String newBlockID) {
		String oldBlockID = blockID;
		blockID = newBlockID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__BLOCK_ID, oldBlockID, blockID));
	}

	public LovSourceType getLovSourceType() {
		return lovSourceType;
	}

	public void setLovSourceType(LovSourceType newLovSourceType) {
		LovSourceType oldLovSourceType = lovSourceType;
		// A null source type is stored as STANDARD, never as null, so getLovSourceType never
		// returns null and eIsSet reports false after a null set, as after an unset.
		lovSourceType = newLovSourceType == null ? LOV_SOURCE_TYPE_EDEFAULT : newLovSourceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_SOURCE_TYPE, oldLovSourceType, lovSourceType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean flags come back autoboxed; every case goes through the public getter, so an
		// override of a getter also changes reflective reads.
		switch (featureID) {
			case LovPackage.LOV_INFO__HIERARCHICAL:
				return isHierarchical();
			case LovPackage.LOV_INFO__LOV_ID:
				return getLovID();
			case LovPackage.LOV_INFO__OBJECT_ID:
				return getObjectID();
			case LovPackage.LOV_INFO__LOV_TYPE:
				return getLovType();
			case LovPackage.LOV_INFO__SOURCE_ID:
				return getSourceID();
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				return isWithParameters();
			case LovPackage.LOV_INFO__REPORT_ID:
				return getReportID();
			case LovPackage.LOV_INFO__BLOCK_ID:
				return getBlockID();
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				return getLovSourceType();
		}
		// Feature IDs not handled above fall back to the superclass, which rejects IDs the class
		// does not know.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.LOV_INFO__HIERARCHICAL:
				// Unboxing throws NullPointerException when newValue is null, so reflective
				// callers must pass a Boolean for the two flag features.
				setHierarchical(((Boolean)newValue).booleanValue());
				return;
			case LovPackage.LOV_INFO__LOV_ID:
				// A value of another type fails with ClassCastException before the setter runs,
				// leaving the field unchanged.
				setLovID((String)newValue);
				return;
			case LovPackage.LOV_INFO__OBJECT_ID:
				setObjectID((String)newValue);
				return;
			case LovPackage.LOV_INFO__LOV_TYPE:
				setLovType((LovType)newValue);
				return;
			case LovPackage.LOV_INFO__SOURCE_ID:
				setSourceID((String)newValue);
				return;
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				// Same unboxing rule as for the hierarchical flag: null is not accepted here.
				setWithParameters(((Boolean)newValue).booleanValue());
				return;
			case LovPackage.LOV_INFO__REPORT_ID:
				setReportID((String)newValue);
				return;
			case LovPackage.LOV_INFO__BLOCK_ID:
				setBlockID((String)newValue);
				return;
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				setLovSourceType((LovSourceType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unset restores each feature through its setter, so listeners get a SET notification
			// carrying the default as the new value.
			case LovPackage.LOV_INFO__HIERARCHICAL:
				setHierarchical(HIERARCHICAL_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__LOV_ID:
				setLovID(LOV_ID_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__OBJECT_ID:
				setObjectID(OBJECT_ID_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__LOV_TYPE:
				setLovType(LOV_TYPE_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__SOURCE_ID:
				setSourceID(SOURCE_ID_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				setWithParameters(WITH_PARAMETERS_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__REPORT_ID:
				setReportID(REPORT_ID_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__BLOCK_ID:
				setBlockID(BLOCK_ID_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				setLovSourceType(LOV_SOURCE_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_INFO__HIERARCHICAL:
				return hierarchical != HIERARCHICAL_EDEFAULT;
			case LovPackage.LOV_INFO__LOV_ID:
				// Lov ID defaults to null, so it counts as set whenever it holds any string,
				// including the empty string.
				return LOV_ID_EDEFAULT == null ? lovID != null : !LOV_ID_EDEFAULT.equals(lovID);
			case LovPackage.LOV_INFO__OBJECT_ID:
				// Object ID defaults to the empty string, so a null value counts as set, while an
				// explicit empty string counts as unset and may be left out when the model is
				// saved.
				return OBJECT_ID_EDEFAULT == null ? objectID != null : !OBJECT_ID_EDEFAULT.equals(objectID);
			case LovPackage.LOV_INFO__LOV_TYPE:
				// Enum literals are singletons, so identity comparison is enough; with the null
				// guard in the setter this is false only for DATASOURCE.
				return lovType != LOV_TYPE_EDEFAULT;
			case LovPackage.LOV_INFO__SOURCE_ID:
				return SOURCE_ID_EDEFAULT == null ? sourceID != null : !SOURCE_ID_EDEFAULT.equals(sourceID);
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				return withParameters != WITH_PARAMETERS_EDEFAULT;
			case LovPackage.LOV_INFO__REPORT_ID:
				return REPORT_ID_EDEFAULT == null ? reportID != null : !REPORT_ID_EDEFAULT.equals(reportID);
			case LovPackage.LOV_INFO__BLOCK_ID:
				return BLOCK_ID_EDEFAULT == null ? blockID != null : !BLOCK_ID_EDEFAULT.equals(blockID);
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				// False only while the value is STANDARD, which a null set or an unset both
				// restore.
				return lovSourceType != LOV_SOURCE_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass form, since its attributes have not been loaded.
		if (eIsProxy()) return super.toString();

		// Null string fields are appended as the text "null", so a null ID and the text "null"
		// look the same in this output.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hierarchical: ");
		result.append(hierarchical);
		result.append(", lovID: ");
		result.append(lovID);
		result.append(", objectID: ");
		result.append(objectID);
		result.append(", lovType: ");
		result.append(lovType);
		result.append(", sourceID: ");
		result.append(sourceID);
		result.append(", withParameters: ");
		result.append(withParameters);
		result.append(", reportID: ");
		result.append(reportID);
		result.append(", blockID: ");
		result.append(blockID);
		result.append(", lovSourceType: ");
		result.append(lovSourceType);
		result.append(')');
		return result.toString();
	}

} //LovInfoImpl
