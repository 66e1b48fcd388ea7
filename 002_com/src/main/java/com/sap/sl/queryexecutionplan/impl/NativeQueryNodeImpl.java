/*
 * Models an execution-plan node that carries a native query string, an executable query string, a
 * custom flag, a query language type and an owned list of query objects. Each attribute is a plain
 * field written through a setter that emits a SET notification when listeners are attached, and
 * the query object list is created lazily on first access. The reflective methods eGet, eSet,
 * eUnset and eIsSet map feature IDs onto those typed accessors and defer unknown IDs to
 * QueryExecutionPlanNodeImpl. eInverseRemove keeps the owned list in step when a contained query
 * object leaves this node.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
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

public class NativeQueryNodeImpl extends QueryExecutionPlanNodeImpl implements NativeQueryNode {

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
	 * The default value of the '{@link #getQueryLanguageType() <em>Query Language Type</em>}' attribute.
	 * @see #getQueryLanguageType()
	 */
	protected static final QueryLanguageType QUERY_LANGUAGE_TYPE_EDEFAULT = QueryLanguageType.UNKNOWN;

  /**
	 * The cached value of the '{@link #getQueryLanguageType() <em>Query Language Type</em>}' attribute.
	 * @see #getQueryLanguageType()
	 */
	protected QueryLanguageType queryLanguageType = QUERY_LANGUAGE_TYPE_EDEFAULT;

	/**
	 * Protected, so only code in this package and subclasses can create instances with new.
	 */
	protected NativeQueryNodeImpl() {
		super();
	}

	@Override
  protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE;
	}

	@Override
	public String getNativeQueryString() {
		return nativeQueryString;
	}

	@Override
	public void setNativeQueryString(String newNativeQueryString) {
		String oldNativeQueryString = nativeQueryString;
		// Null is stored as given here, unlike in the query language type setter; eIsSet then
		// reports the feature as set because the default string does not equal null.
		nativeQueryString = newNativeQueryString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING, oldNativeQueryString, nativeQueryString));
	}

	@Override
	public List<QueryObject> getQueryObjects() {
		// The list is built only on the first call, so a node whose query objects are never
		// touched keeps the field null; eIsSet treats null and empty alike.
		if (queryObjects == null) {
			// As a containment list it records this node as the container of each query object
			// added, so adding one that already belongs to another container moves it here.
			queryObjects = new EObjectContainmentEList<QueryObject>(QueryObject.class, this, QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS);
		}
		return queryObjects;
	}

	@Override
	public boolean isCustom() {
		return custom;
	}

	@Override
	public void setCustom(boolean newCustom) {
		boolean oldCustom = custom;
		custom = newCustom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM, oldCustom, custom));
	}

	@Override
	public String getExecutableQueryString() {
		return executableQueryString;
	}

	@Override
	public void setExecutableQueryString(String newExecutableQueryString) {
		String oldExecutableQueryString = executableQueryString;
		executableQueryString = newExecutableQueryString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING, oldExecutableQueryString, executableQueryString));
	}

	@Override
	public QueryLanguageType getQueryLanguageType() {
		return queryLanguageType;
	}

	@Override
	public void setQueryLanguageType(QueryLanguageType newQueryLanguageType) {
		QueryLanguageType oldQueryLanguageType = queryLanguageType;
		// A null argument is replaced with QueryLanguageType.UNKNOWN, so the field never holds
		// null and eSet with null acts like eUnset.
		queryLanguageType = newQueryLanguageType == null ? QUERY_LANGUAGE_TYPE_EDEFAULT : newQueryLanguageType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE, oldQueryLanguageType, queryLanguageType));
	}

	@Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS: // queryObjects
				return ((InternalEList<?>)getQueryObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING: // nativeQueryString
				return getNativeQueryString();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS: // queryObjects
				return getQueryObjects();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM: // custom
				// Returns the shared Boolean constants rather than boxing a new object on each
				// call.
				return isCustom() ? Boolean.TRUE : Boolean.FALSE;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING: // executableQueryString
				return getExecutableQueryString();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE: // queryLanguageType
				return getQueryLanguageType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
  public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING: // nativeQueryString
				setNativeQueryString((String)newValue);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS: // queryObjects
				// Replacing the list clears it first, which detaches the current query objects,
				// and then adds the new collection in its order; a value that is not a Collection
				// fails with ClassCastException.
				getQueryObjects().clear();
				getQueryObjects().addAll((Collection<? extends QueryObject>)newValue);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM: // custom
				// The Boolean is unboxed, so a null value throws NullPointerException instead of
				// resetting the flag.
				setCustom((Boolean)newValue);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING: // executableQueryString
				setExecutableQueryString((String)newValue);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE: // queryLanguageType
				setQueryLanguageType((QueryLanguageType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
  public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING: // nativeQueryString
				setNativeQueryString(NATIVE_QUERY_STRING_EDEFAULT);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS: // queryObjects
				// Unsetting only empties the list; the list object stays allocated, and eIsSet
				// then returns false because it is empty.
				getQueryObjects().clear();
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM: // custom
				setCustom(CUSTOM_EDEFAULT);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING: // executableQueryString
				setExecutableQueryString(EXECUTABLE_QUERY_STRING_EDEFAULT);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE: // queryLanguageType
				setQueryLanguageType(QUERY_LANGUAGE_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
  public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING: // nativeQueryString
				// The default is non-null, so the equals branch runs: a null string counts as set,
				// and only a string equal to the default counts as unset.
				return NATIVE_QUERY_STRING_EDEFAULT == null ? nativeQueryString != null : !NATIVE_QUERY_STRING_EDEFAULT.equals(nativeQueryString);
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS: // queryObjects
				return queryObjects != null && !queryObjects.isEmpty();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM: // custom
				return custom != CUSTOM_EDEFAULT;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING: // executableQueryString
				return EXECUTABLE_QUERY_STRING_EDEFAULT == null ? executableQueryString != null : !EXECUTABLE_QUERY_STRING_EDEFAULT.equals(executableQueryString);
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE: // queryLanguageType
				// Reference comparison is enough because each enum constant is a single instance.
				return queryLanguageType != QUERY_LANGUAGE_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
  public String toString() {
		// A proxy returns only the superclass text, with no attribute values appended.
		if (eIsProxy()) return super.toString();

		// Appends the four attribute values in parentheses after the superclass text; the query
		// object list is not included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (nativeQueryString: ");
		result.append(nativeQueryString);
		result.append(", custom: ");
		result.append(custom);
		result.append(", executableQueryString: ");
		result.append(executableQueryString);
		result.append(", queryLanguageType: ");
		result.append(queryLanguageType);
		result.append(')');
		return result.toString();
	}

} //NativeQueryNodeImpl
