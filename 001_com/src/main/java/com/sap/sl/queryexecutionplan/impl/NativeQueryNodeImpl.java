/*
 * Holds one plan node that carries a native query text, an executable query text, a custom flag
 * and an owned list of query objects, as an EMF model object. Each typed setter stores its value
 * in a field and raises a SET notification with the old and new value when listeners are attached.
 * The reflective methods eGet, eSet, eUnset and eIsSet route this class's feature IDs to those
 * same accessors and hand any other ID to the superclass. Reflective and typed access therefore
 * share the same fields and send the same notifications.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Native Query Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.NativeQueryNodeImpl#getNativeQueryString <em>Native Query String</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.NativeQueryNodeImpl#getQueryObjects <em>Query Objects</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.NativeQueryNodeImpl#isCustom <em>Custom</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.NativeQueryNodeImpl#getExecutableQueryString <em>Executable Query String</em>}</li>
 * </ul>
 */
public class NativeQueryNodeImpl extends QueryExecutionPlanNodeImpl implements
		NativeQueryNode {
	/**
	 * The default value of the '{@link #getNativeQueryString() <em>Native Query String</em>}' attribute.
	 * @see #getNativeQueryString()
	 */
	protected static final String NATIVE_QUERY_STRING_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getNativeQueryString() <em>Native Query String</em>}' attribute.
	 * @see #getNativeQueryString()
	 */
	protected String nativeQueryString = NATIVE_QUERY_STRING_EDEFAULT;

	/**
	 * The cached value of the '{@link #getQueryObjects() <em>Query Objects</em>}' containment reference list.
	 * @see #getQueryObjects()
	 */
	protected EList<QueryObject> queryObjects;

	/**
	 * The default value of the '{@link #isCustom() <em>Custom</em>}' attribute.
	 * @see #isCustom()
	 */
	protected static final boolean CUSTOM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCustom() <em>Custom</em>}' attribute.
	 * @see #isCustom()
	 */
	protected boolean custom = CUSTOM_EDEFAULT;

	/**
	 * The default value of the '{@link #getExecutableQueryString() <em>Executable Query String</em>}' attribute.
	 * @see #getExecutableQueryString()
	 */
	protected static final String EXECUTABLE_QUERY_STRING_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExecutableQueryString() <em>Executable Query String</em>}' attribute.
	 * @see #getExecutableQueryString()
	 */
	protected String executableQueryString = EXECUTABLE_QUERY_STRING_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new.
	 */
	protected NativeQueryNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to the NATIVE_QUERY_NODE metaclass, against which the feature IDs in
		// the switch statements below are resolved.
		return QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE;
	}

	public String getNativeQueryString() {
		return nativeQueryString;
	}

	public void setNativeQueryString(String newNativeQueryString) {
		// The old value is kept so the notification can carry both values; there is no equality
		// check, so setting the same string again still notifies.
		String oldNativeQueryString = nativeQueryString;
		nativeQueryString = newNativeQueryString;
		// The notification object is built only when listeners need it, which avoids an allocation
		// on every set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING, oldNativeQueryString, nativeQueryString));
	}

	public List<QueryObject> getQueryObjects() {
		// The list is created on first access, so the field stays null until then; eIsSet reads
		// the field directly and treats null as an empty list.
		if (queryObjects == null) {
			// A containment list makes this node the container of each added QueryObject; adding
			// one that another container holds moves it here, and the old owner's eInverseRemove
			// takes it out of its list.
			queryObjects = new EObjectContainmentEList<QueryObject>(QueryObject.class, this, QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS);
		}
		return queryObjects;
	}

	public boolean isCustom() {
		return custom;
	}

	public void setCustom(boolean newCustom) {
		// Same order as the string setters: capture the old flag, replace it, then notify only if
		// listeners are attached.
		boolean oldCustom = custom;
		custom = newCustom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM, oldCustom, custom));
	}

	public String getExecutableQueryString() {
		return executableQueryString;
	}

	public void setExecutableQueryString(String newExecutableQueryString) {
		String oldExecutableQueryString = executableQueryString;
		executableQueryString = newExecutableQueryString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING, oldExecutableQueryString, executableQueryString));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
				// Runs when a contained QueryObject leaves for another container; basicRemove
				// drops it from this list without starting another inverse call and adds its
				// removal notification to msgs.
				return ((InternalEList<?>)getQueryObjects()).basicRemove(otherEnd, msgs);
		}
		// Feature IDs that this class does not own go to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
				return getNativeQueryString();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
				return getQueryObjects();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
				// The primitive flag is boxed because reflective access returns Object.
				return isCustom() ? Boolean.TRUE : Boolean.FALSE;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
				return getExecutableQueryString();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
				setNativeQueryString((String)newValue);
				return;
			// A list feature is replaced wholesale: the current objects are cleared, then the
			// given collection is added in order; a null value throws at addAll after the clear
			// has already run.
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
				getQueryObjects().clear();
				getQueryObjects().addAll((Collection<? extends QueryObject>)newValue);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
				// Unboxing the cast Boolean means a null value throws NullPointerException, and a
				// non-Boolean throws ClassCastException.
				setCustom((Boolean)newValue);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
				setExecutableQueryString((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
				// Unsetting restores the default through the setter, so listeners still get a SET
				// notification.
				setNativeQueryString(NATIVE_QUERY_STRING_EDEFAULT);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
				// Unsetting the list only empties it; the list object itself stays in place.
				getQueryObjects().clear();
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
				setCustom(CUSTOM_EDEFAULT);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
				setExecutableQueryString(EXECUTABLE_QUERY_STRING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
				// Set means different from the default constant; that constant is not null, so a
				// null string counts as set, since equals(null) is false.
				return NATIVE_QUERY_STRING_EDEFAULT == null ? nativeQueryString != null : !NATIVE_QUERY_STRING_EDEFAULT.equals(nativeQueryString);
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
				// A list that was never created or is empty counts as unset, and this check avoids
				// creating the list.
				return queryObjects != null && !queryObjects.isEmpty();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
				// The default is false, so only a true flag counts as set.
				return custom != CUSTOM_EDEFAULT;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
				return EXECUTABLE_QUERY_STRING_EDEFAULT == null ? executableQueryString != null : !EXECUTABLE_QUERY_STRING_EDEFAULT.equals(executableQueryString);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text.
		if (eIsProxy()) return super.toString();

		// Appends the three attribute values after the superclass text and leaves out the query
		// objects, giving for example " (nativeQueryString: q, custom: false,
		// executableQueryString: e)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (nativeQueryString: ");
		result.append(nativeQueryString);
		result.append(", custom: ");
		result.append(custom);
		result.append(", executableQueryString: ");
		result.append(executableQueryString);
		result.append(')');
		return result.toString();
	}

} //NativeQueryNodeImpl
