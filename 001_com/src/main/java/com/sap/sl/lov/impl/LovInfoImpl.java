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
 * EMF model object for a list-of-values reference; every setter raises a SET notification with old
 * and new values when listeners are attached.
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
	 * Protected constructor; instances are created through LovFactory.
	 */
	protected LovInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV_INFO;
	}

	@Override
	@Deprecated
	public boolean isHierarchical() {
		return hierarchical;
	}

	@Override
	@Deprecated
	public void setHierarchical(boolean newHierarchical) {
		// The old value is captured before assignment so the notification can report both values.
		boolean oldHierarchical = hierarchical;
		hierarchical = newHierarchical;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__HIERARCHICAL, oldHierarchical, hierarchical));
	}

	@Override
	@Deprecated
	public String getLovID() {
		return lovID;
	}

	@Override
	@Deprecated
	public void setLovID(String newLovID) {
		String oldLovID = lovID;
		lovID = newLovID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_ID, oldLovID, lovID));
	}

	@Override
	public String getObjectID() {
		return objectID;
	}

	@Override
	public void setObjectID(String newObjectID) {
		String oldObjectID = objectID;
		objectID = newObjectID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__OBJECT_ID, oldObjectID, objectID));
	}

	@Override
	public LovType getLovType() {
		return lovType;
	}

	@Override
	public void setLovType(LovType newLovType) {
		LovType oldLovType = lovType;
		// Null is replaced by DATASOURCE, so lovType is never null and unsetting equals setting
		// the default.
		lovType = newLovType == null ? LOV_TYPE_EDEFAULT : newLovType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_TYPE, oldLovType, lovType));
	}

	@Override
	public String getSourceID() {
		return sourceID;
	}

	@Override
	public void setSourceID(String newSourceID) {
		String oldSourceID = sourceID;
		// Unlike the enum setters, null is stored as is; a null sourceID differs from the ""
		// default, so eIsSet reports it as set.
		sourceID = newSourceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__SOURCE_ID, oldSourceID, sourceID));
	}

	@Override
	@Deprecated
	public boolean isWithParameters() {
		return withParameters;
	}

	@Override
	@Deprecated
	public void setWithParameters(boolean newWithParameters) {
		boolean oldWithParameters = withParameters;
		withParameters = newWithParameters;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__WITH_PARAMETERS, oldWithParameters, withParameters));
	}

	@Override
	public String getReportID() {
		return reportID;
	}

	@Override
	public void setReportID(String newReportID) {
		String oldReportID = reportID;
		// Null is stored as given; eIsSet then counts it as set because the default is "".
		reportID = newReportID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__REPORT_ID, oldReportID, reportID));
	}

	@Override
	public LovSourceType getLovSourceType() {
		return lovSourceType;
	}

	@Override
	public void setLovSourceType(LovSourceType newLovSourceType) {
		LovSourceType oldLovSourceType = lovSourceType;
		// Null falls back to STANDARD, so lovSourceType is never null.
		lovSourceType = newLovSourceType == null ? LOV_SOURCE_TYPE_EDEFAULT : newLovSourceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_SOURCE_TYPE, oldLovSourceType, lovSourceType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.LOV_INFO__HIERARCHICAL:
				// Booleans are boxed into the shared Boolean constants for the reflective API.
				return isHierarchical() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_INFO__LOV_ID:
				return getLovID();
			case LovPackage.LOV_INFO__OBJECT_ID:
				return getObjectID();
			case LovPackage.LOV_INFO__LOV_TYPE:
				return getLovType();
			case LovPackage.LOV_INFO__SOURCE_ID:
				return getSourceID();
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				return isWithParameters() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_INFO__REPORT_ID:
				return getReportID();
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				return getLovSourceType();
		}
		// Feature IDs not defined by this class are passed to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.LOV_INFO__HIERARCHICAL:
				// Unboxing throws NullPointerException if a null Boolean is passed for a boolean
				// feature.
				setHierarchical((Boolean) newValue);
				return;
			case LovPackage.LOV_INFO__LOV_ID:
				setLovID((String) newValue);
				return;
			case LovPackage.LOV_INFO__OBJECT_ID:
				setObjectID((String) newValue);
				return;
			case LovPackage.LOV_INFO__LOV_TYPE:
				setLovType((LovType) newValue);
				return;
			case LovPackage.LOV_INFO__SOURCE_ID:
				setSourceID((String) newValue);
				return;
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				setWithParameters((Boolean) newValue);
				return;
			case LovPackage.LOV_INFO__REPORT_ID:
				setReportID((String) newValue);
				return;
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				setLovSourceType((LovSourceType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting a feature writes its default through the setter, so listeners are still
		// notified.
		switch (featureID) {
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
				// lovID defaults to null, so it counts as set whenever it is non-null.
				return LOV_ID_EDEFAULT == null ? lovID != null : !LOV_ID_EDEFAULT.equals(lovID);
			case LovPackage.LOV_INFO__OBJECT_ID:
				// With a default of "", both null and any non-empty ID count as set.
				return OBJECT_ID_EDEFAULT == null ? objectID != null : !OBJECT_ID_EDEFAULT.equals(objectID);
			case LovPackage.LOV_INFO__LOV_TYPE:
				// Enums are compared by identity; because setLovType maps null to the default,
				// DATASOURCE always reads as unset.
				return lovType != LOV_TYPE_EDEFAULT;
			case LovPackage.LOV_INFO__SOURCE_ID:
				return SOURCE_ID_EDEFAULT == null ? sourceID != null : !SOURCE_ID_EDEFAULT.equals(sourceID);
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				return withParameters != WITH_PARAMETERS_EDEFAULT;
			case LovPackage.LOV_INFO__REPORT_ID:
				return REPORT_ID_EDEFAULT == null ? reportID != null : !REPORT_ID_EDEFAULT.equals(reportID);
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				return lovSourceType != LOV_SOURCE_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form without reading attribute values.
		if (eIsProxy())
			return super.toString();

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
		result.append(", lovSourceType: ");
		result.append(lovSourceType);
		result.append(')');
		return result.toString();
	}

} //LovInfoImpl
