/*
 * Adds two integer ordinals and a native unique name to a query object. The class is abstract, so
 * only concrete subclasses are instantiated. Each setter stores its value and raises a SET
 * notification when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods
 * map this class's feature IDs onto those accessors and pass any other ID on to QueryObjectImpl.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Olap Query Object</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.OlapQueryObjectImpl#getAxisOrdinal <em>Axis Ordinal</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.OlapQueryObjectImpl#getHierarchyOrdinal <em>Hierarchy Ordinal</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.OlapQueryObjectImpl#getNativeUniqueName <em>Native Unique Name</em>}</li>
 * </ul>
 */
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
	 * Protected in an abstract class, so it runs only from a subclass constructor.
	 */
	protected OlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Subclasses that override this report their own metaclass, and the OLAP_QUERY_OBJECT
		// feature IDs below stay valid for them.
		return QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT;
	}

	public int getAxisOrdinal() {
		return axisOrdinal;
	}

	public void setAxisOrdinal(int newAxisOrdinal) {
		// The old ordinal is captured before the write so the notification can report the change;
		// equal values still notify.
		int oldAxisOrdinal = axisOrdinal;
		axisOrdinal = newAxisOrdinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL, oldAxisOrdinal, axisOrdinal));
	}

	public int getHierarchyOrdinal() {
		return hierarchyOrdinal;
	}

	public void setHierarchyOrdinal(int newHierarchyOrdinal) {
		int oldHierarchyOrdinal = hierarchyOrdinal;
		hierarchyOrdinal = newHierarchyOrdinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL, oldHierarchyOrdinal, hierarchyOrdinal));
	}

	public String getNativeUniqueName() {
		return nativeUniqueName;
	}

	public void setNativeUniqueName(String newNativeUniqueName) {
		String oldNativeUniqueName = nativeUniqueName;
		// null is accepted and is also the default, so storing null has the same effect as
		// unsetting.
		nativeUniqueName = newNativeUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME, oldNativeUniqueName, nativeUniqueName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
				// Ints are boxed for reflective access; new Integer makes a fresh object on each
				// call, so callers should compare results with equals, not ==.
				return new Integer(getAxisOrdinal());
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
				return new Integer(getHierarchyOrdinal());
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
				return getNativeUniqueName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
				// The value must be an Integer; null throws NullPointerException on unboxing, and
				// other types throw ClassCastException.
				setAxisOrdinal((Integer)newValue);
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
				setHierarchyOrdinal((Integer)newValue);
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
				setNativeUniqueName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
				// Resetting goes through the setter, so listeners receive a SET notification with
				// the new value 0.
				setAxisOrdinal(AXIS_ORDINAL_EDEFAULT);
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
				setHierarchyOrdinal(HIERARCHY_ORDINAL_EDEFAULT);
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
				setNativeUniqueName(NATIVE_UNIQUE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
				// Set means non-zero, so an ordinal explicitly set to 0 reports as unset, the same
				// as one never touched.
				return axisOrdinal != AXIS_ORDINAL_EDEFAULT;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
				return hierarchyOrdinal != HIERARCHY_ORDINAL_EDEFAULT;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
				// The default is null, so this reduces to nativeUniqueName != null.
				return NATIVE_UNIQUE_NAME_EDEFAULT == null ? nativeUniqueName != null : !NATIVE_UNIQUE_NAME_EDEFAULT.equals(nativeUniqueName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends the two ordinals and the name after the superclass text; a name never set prints
		// as "null", e.g. " (axisOrdinal: 1, hierarchyOrdinal: 0, nativeUniqueName: null)".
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
