/*
 * Abstract base for OLAP query objects that adds an axis ordinal, a hierarchy ordinal and a native
 * unique name to QueryObjectImpl. Each value sits in a field with a default, and changes go
 * through setters that send SET notifications when listeners are attached. eGet, eSet, eUnset and
 * eIsSet expose the same three values by feature ID. Subclasses such as MeasureOlapQueryObjectImpl
 * handle their own feature IDs first and fall through to these methods, which in turn pass unknown
 * IDs to QueryObjectImpl.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class OlapQueryObjectImpl extends QueryObjectImpl implements OlapQueryObject {

  /**
	 * The default value of the '{@link #getAxisOrdinal() <em>Axis Ordinal</em>}' attribute.
	 * @see #getAxisOrdinal()
	 */
	protected static final int AXIS_ORDINAL_EDEFAULT = 0;

  /**
	 * The cached value of the '{@link #getAxisOrdinal() <em>Axis Ordinal</em>}' attribute.
	 * @see #getAxisOrdinal()
	 */
	protected int axisOrdinal = AXIS_ORDINAL_EDEFAULT;

  /**
	 * The default value of the '{@link #getHierarchyOrdinal() <em>Hierarchy Ordinal</em>}' attribute.
	 * @see #getHierarchyOrdinal()
	 */
	protected static final int HIERARCHY_ORDINAL_EDEFAULT = 0;

  /**
	 * The cached value of the '{@link #getHierarchyOrdinal() <em>Hierarchy Ordinal</em>}' attribute.
	 * @see #getHierarchyOrdinal()
	 */
	protected int hierarchyOrdinal = HIERARCHY_ORDINAL_EDEFAULT;

  /**
	 * The default value of the '{@link #getNativeUniqueName() <em>Native Unique Name</em>}' attribute.
	 * @see #getNativeUniqueName()
	 */
	protected static final String NATIVE_UNIQUE_NAME_EDEFAULT = null;

  /**
	 * The cached value of the '{@link #getNativeUniqueName() <em>Native Unique Name</em>}' attribute.
	 * @see #getNativeUniqueName()
	 */
	protected String nativeUniqueName = NATIVE_UNIQUE_NAME_EDEFAULT;

	/**
	 * The constructor is protected and the class is abstract, so instances come only from a
	 * concrete subclass constructor.
	 */
	protected OlapQueryObjectImpl() {
		super();
	}

	@Override
  protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT;
	}

	@Override
	public int getAxisOrdinal() {
		return axisOrdinal;
	}

	@Override
	public void setAxisOrdinal(int newAxisOrdinal) {
		// The old value is kept so the notification reports the change; nothing skips equal
		// values, so setting the same ordinal again still notifies attached listeners.
		int oldAxisOrdinal = axisOrdinal;
		axisOrdinal = newAxisOrdinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL, oldAxisOrdinal, axisOrdinal));
	}

	@Override
	public int getHierarchyOrdinal() {
		return hierarchyOrdinal;
	}

	@Override
	public void setHierarchyOrdinal(int newHierarchyOrdinal) {
		int oldHierarchyOrdinal = hierarchyOrdinal;
		hierarchyOrdinal = newHierarchyOrdinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL, oldHierarchyOrdinal, hierarchyOrdinal));
	}

	@Override
	public String getNativeUniqueName() {
		return nativeUniqueName;
	}

	@Override
	public void setNativeUniqueName(String newNativeUniqueName) {
		String oldNativeUniqueName = nativeUniqueName;
		// No null check is made; null is stored as is and matches the default.
		nativeUniqueName = newNativeUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME, oldNativeUniqueName, nativeUniqueName));
	}

	@Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL: // axisOrdinal
				// The ints are boxed because the reflective API returns Object.
				return new Integer(getAxisOrdinal());
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL: // hierarchyOrdinal
				return new Integer(getHierarchyOrdinal());
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME: // nativeUniqueName
				return getNativeUniqueName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
  public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL: // axisOrdinal
				// Expects an Integer: null throws NullPointerException on intValue, and any other
				// type throws ClassCastException.
				setAxisOrdinal(((Integer)newValue).intValue());
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL: // hierarchyOrdinal
				setHierarchyOrdinal(((Integer)newValue).intValue());
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME: // nativeUniqueName
				setNativeUniqueName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
  public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL: // axisOrdinal
				setAxisOrdinal(AXIS_ORDINAL_EDEFAULT);
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL: // hierarchyOrdinal
				setHierarchyOrdinal(HIERARCHY_ORDINAL_EDEFAULT);
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME: // nativeUniqueName
				// The name default is null, so unsetting clears the name.
				setNativeUniqueName(NATIVE_UNIQUE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
  public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL: // axisOrdinal
				// Both ordinals compare against 0, so an axis or hierarchy ordinal explicitly set
				// to 0 still reads as unset.
				return axisOrdinal != AXIS_ORDINAL_EDEFAULT;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL: // hierarchyOrdinal
				return hierarchyOrdinal != HIERARCHY_ORDINAL_EDEFAULT;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME: // nativeUniqueName
				// With a null default the first branch applies, so any non-null name counts as
				// set.
				return NATIVE_UNIQUE_NAME_EDEFAULT == null ? nativeUniqueName != null : !NATIVE_UNIQUE_NAME_EDEFAULT.equals(nativeUniqueName);
		}
		return super.eIsSet(featureID);
	}

	@Override
  public String toString() {
		// A proxy returns only the superclass text, with the attribute part left off.
		if (eIsProxy()) return super.toString();

		// With all defaults the appended part is " (axisOrdinal: 0, hierarchyOrdinal: 0,
		// nativeUniqueName: null)", and subclasses add their own parenthesized part after it.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (axisOrdinal: ");
		result.append(axisOrdinal);
		result.append(", hierarchyOrdinal: ");
		result.append(hierarchyOrdinal);
		result.append(", nativeUniqueName: ");
		result.append(nativeUniqueName);
		result.append(')');
		return result.toString();
	}

} //OlapQueryObjectImpl
