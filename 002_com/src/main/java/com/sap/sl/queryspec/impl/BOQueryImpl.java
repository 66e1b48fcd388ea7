/*
 * EMF model object for a business-object query. It owns result, drill-scope, context and sort
 * objects through containment lists, plus one condition part, a request type with its own set
 * flag, a name, an identifier and a unique list of context identifiers. Typed accessors hold the
 * state and fire notifications, and reflective eGet, eSet, eUnset and eIsSet route feature IDs
 * into them. eInverseRemove detaches departing children. getQuerySpec finds the enclosing query
 * spec by walking containers, and getConditions flattens the condition tree into its data leaves.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class BOQueryImpl extends EObjectImpl implements BOQuery {

	/**
	 * Created lazily, like the three lists below it; eIsSet reads a null list as empty.
	 */
	protected EList<ResultObject> resultObjects;

	protected EList<DrillScopeObject> drillScopeObjects;

	protected EList<ContextObject> contextObjects;

	protected EList<SortObject> sortObjects;

	/**
	 * Initial and reset value for requestType. Holding this value does not by itself make the
	 * feature set, because requestTypeESet tracks that separately.
	 */
	protected static final QueryType REQUEST_TYPE_EDEFAULT = QueryType.MAIN_QUERY;

	protected QueryType requestType = REQUEST_TYPE_EDEFAULT;

	/**
	 * Becomes true once setRequestType runs, even with MAIN_QUERY or null, and becomes false again
	 * only after unsetRequestType. eIsSet and toString read this flag rather than the value.
	 */
	protected boolean requestTypeESet;

	/**
	 * The default name is a single space, so an empty or null name reports as set, and eUnset
	 * restores the space rather than null.
	 */
	protected static final String NAME_EDEFAULT = "\u0020";

	protected String name = NAME_EDEFAULT;

	/**
	 * Created lazily as a unique string list, so an identifier that is already present is not
	 * added again.
	 */
	protected EList<String> contextIdentifiers;

	protected static final String IDENTIFIER_EDEFAULT = "";

	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * Contained child that changes only through setConditionPart, or through basicSetConditionPart
	 * when the child is removed from the other side.
	 */
	protected BOReqConditionPart conditionPart;

	protected BOQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BO_QUERY;
	}

	public List<ResultObject> getResultObjects() {
		if (resultObjects == null) {
			// Containment list: each added element gets this query as its container, under the
			// result-objects feature ID.
			resultObjects = new EObjectContainmentEList<ResultObject>(ResultObject.class, this, QueryspecPackage.BO_QUERY__RESULT_OBJECTS);
		}
		return resultObjects;
	}

	public List<DrillScopeObject> getDrillScopeObjects() {
		if (drillScopeObjects == null) {
			drillScopeObjects = new EObjectContainmentEList<DrillScopeObject>(DrillScopeObject.class, this, QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS);
		}
		return drillScopeObjects;
	}

	public List<ContextObject> getContextObjects() {
		if (contextObjects == null) {
			contextObjects = new EObjectContainmentEList<ContextObject>(ContextObject.class, this, QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS);
		}
		return contextObjects;
	}

	public List<SortObject> getSortObjects() {
		if (sortObjects == null) {
			sortObjects = new EObjectContainmentEList<SortObject>(SortObject.class, this, QueryspecPackage.BO_QUERY__SORT_OBJECTS);
		}
		return sortObjects;
	}

	public QueryType getRequestType() {
		return requestType;
	}

	public void setRequestType(QueryType newRequestType) {
		QueryType oldRequestType = requestType;
		// Null is stored as MAIN_QUERY but still marks the feature as set.
		requestType = newRequestType == null ? REQUEST_TYPE_EDEFAULT : newRequestType;
		boolean oldRequestTypeESet = requestTypeESet;
		requestTypeESet = true;
		// The last argument flags an is-set change and is true only when the feature was unset
		// before this call.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__REQUEST_TYPE,
					oldRequestType, requestType, !oldRequestTypeESet));
	}

	public void unsetRequestType() {
		QueryType oldRequestType = requestType;
		boolean oldRequestTypeESet = requestTypeESet;
		requestType = REQUEST_TYPE_EDEFAULT;
		requestTypeESet = false;
		// Passing the old flag reports an is-set change only when the feature had been set, so a
		// second unset sends a notification with no change in set state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.BO_QUERY__REQUEST_TYPE,
					oldRequestType, REQUEST_TYPE_EDEFAULT, oldRequestTypeESet));
	}

	public boolean isSetRequestType() {
		return requestTypeESet;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__NAME, oldName, name));
	}

	public List<String> getContextIdentifiers() {
		if (contextIdentifiers == null) {
			contextIdentifiers = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS);
		}
		return contextIdentifiers;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__IDENTIFIER,
					oldIdentifier, identifier));
	}

	public BOReqConditionPart getConditionPart() {
		return conditionPart;
	}

	/**
	 * Swaps the reference and queues a SET notification into msgs, or makes that notification the
	 * chain when msgs is null, without touching the inverse side; the caller must dispatch the
	 * chain.
	 */
	public NotificationChain basicSetConditionPart(BOReqConditionPart newConditionPart, NotificationChain msgs) {
		BOReqConditionPart oldConditionPart = conditionPart;
		conditionPart = newConditionPart;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.BO_QUERY__CONDITION_PART, oldConditionPart, newConditionPart);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setConditionPart(BOReqConditionPart newConditionPart) {
		// Replacing a part first removes the old one from this container and then adds the new
		// one, collecting every notification into one chain that is dispatched once at the end.
		// Setting the same instance again sends a single SET whose old and new values are equal.
		if (newConditionPart != conditionPart) {
			NotificationChain msgs = null;
			if (conditionPart != null)
				msgs = ((InternalEObject) conditionPart).eInverseRemove(this, -9,
						null, msgs);
			if (newConditionPart != null)
				msgs = ((InternalEObject) newConditionPart).eInverseAdd(this,
						-9, null, msgs);
			msgs = basicSetConditionPart(newConditionPart, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__CONDITION_PART,
					newConditionPart, newConditionPart));
	}

	/**
	 * Starts at this object itself and then follows eContainer upward, returning the first
	 * QuerySpec found, or null when the chain ends without one.
	 */
	public QuerySpec getQuerySpec() {
		EObject currentObject = this;
		while (currentObject != null) {
			if (currentObject instanceof QuerySpec) {
				return (QuerySpec) currentObject;
			}
			currentObject = currentObject.eContainer();
		}
		return null;
	}

	/**
	 * Runs when a contained child leaves this query. The child is dropped from its list without
	 * further inverse calls, and a departing condition part is cleared through
	 * basicSetConditionPart so that no second removal is attempted.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
				return ((InternalEList<?>) getResultObjects()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
				return ((InternalEList<?>) getDrillScopeObjects()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
				return ((InternalEList<?>) getContextObjects()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
				return ((InternalEList<?>) getSortObjects()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.BO_QUERY__CONDITION_PART:
				return basicSetConditionPart(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
				return getResultObjects();
			case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
				return getDrillScopeObjects();
			case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
				return getContextObjects();
			case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
				return getSortObjects();
			case QueryspecPackage.BO_QUERY__REQUEST_TYPE:
				return getRequestType();
			case QueryspecPackage.BO_QUERY__NAME:
				return getName();
			case QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS:
				return getContextIdentifiers();
			case QueryspecPackage.BO_QUERY__IDENTIFIER:
				return getIdentifier();
			case QueryspecPackage.BO_QUERY__CONDITION_PART:
				return getConditionPart();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced wholesale by clear and then addAll of newValue, which must be a
	 * Collection of the right element type. Scalar and condition-part features go through their
	 * setters, so the set flag, the defaults and the inverse links stay consistent.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
				getResultObjects().clear();
				getResultObjects().addAll((Collection<? extends ResultObject>) newValue);
				return;
			case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
				getDrillScopeObjects().clear();
				getDrillScopeObjects().addAll((Collection<? extends DrillScopeObject>) newValue);
				return;
			case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
				getContextObjects().clear();
				getContextObjects().addAll((Collection<? extends ContextObject>) newValue);
				return;
			case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
				getSortObjects().clear();
				getSortObjects().addAll((Collection<? extends SortObject>) newValue);
				return;
			case QueryspecPackage.BO_QUERY__REQUEST_TYPE:
				setRequestType((QueryType) newValue);
				return;
			case QueryspecPackage.BO_QUERY__NAME:
				setName((String) newValue);
				return;
			case QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS:
				getContextIdentifiers().clear();
				getContextIdentifiers().addAll((Collection<? extends String>) newValue);
				return;
			case QueryspecPackage.BO_QUERY__IDENTIFIER:
				setIdentifier((String) newValue);
				return;
			case QueryspecPackage.BO_QUERY__CONDITION_PART:
				setConditionPart((BOReqConditionPart) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Lists are cleared, and the request type goes through unsetRequestType so its flag resets.
	 * The name returns to the single-space default, and the condition part is set to null, which
	 * removes it from this container.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
				getResultObjects().clear();
				return;
			case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
				getDrillScopeObjects().clear();
				return;
			case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
				getContextObjects().clear();
				return;
			case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
				getSortObjects().clear();
				return;
			case QueryspecPackage.BO_QUERY__REQUEST_TYPE:
				unsetRequestType();
				return;
			case QueryspecPackage.BO_QUERY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS:
				getContextIdentifiers().clear();
				return;
			case QueryspecPackage.BO_QUERY__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.BO_QUERY__CONDITION_PART:
				setConditionPart((BOReqConditionPart) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Example: a fresh query reports false for every feature. After setRequestType(MAIN_QUERY) the
	 * request-type case returns true although the value did not change, and setName("") makes the
	 * name case true because "" differs from the single-space default.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
				return resultObjects != null && !resultObjects.isEmpty();
			case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
				return drillScopeObjects != null && !drillScopeObjects.isEmpty();
			case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
				return contextObjects != null && !contextObjects.isEmpty();
			case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
				return sortObjects != null && !sortObjects.isEmpty();
			case QueryspecPackage.BO_QUERY__REQUEST_TYPE:
				return isSetRequestType();
			case QueryspecPackage.BO_QUERY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS:
				return contextIdentifiers != null && !contextIdentifiers.isEmpty();
			case QueryspecPackage.BO_QUERY__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case QueryspecPackage.BO_QUERY__CONDITION_PART:
				return conditionPart != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		// The lists of model objects and the condition part are left out. The request type prints
		// as <unset> whenever the flag is false, even though the field then holds MAIN_QUERY.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (requestType: ");
		if (requestTypeESet)
			result.append(requestType);
		else
			result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(", contextIdentifiers: ");
		result.append(contextIdentifiers);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}

	/**
	 * Returns a read-only snapshot of the data leaves in depth-first, left-to-right order, or an
	 * empty list when there is no condition part or the part has no tree. Example: an operator
	 * whose children are leaf A and a second operator holding B and C yields [A, B, C], with both
	 * operators left out.
	 */
	public List<ConditionTreeNode> getConditions() {
		List<ConditionTreeNode> flattenedConditionTree = new ArrayList<ConditionTreeNode>();
		ConditionTreeNode rootNode = getConditionPart() == null ? null : getConditionPart().getConditionTree();
		flattenConditionTree(rootNode, flattenedConditionTree);
		return Collections.unmodifiableList(flattenedConditionTree);
	}

	private static void flattenConditionTree(ConditionTreeNode node, List<ConditionTreeNode> conditionsList) {
		if (node == null) {
			return;
		}

		// Operators contribute only their children, recursively. Every other node must be a
		// ConditionDataNode, since the cast below fails for any other type.
		if (node instanceof ConditionOperatorNode) {
			ConditionOperatorNode operator = (ConditionOperatorNode) node;
			for (ConditionTreeNode child : operator.getChildren()) {
				flattenConditionTree(child, conditionsList);
			}
		} else {
			ConditionDataNode data = (ConditionDataNode) node;
			conditionsList.add(data);
		}
	}
}
