/*
 * Represents one query in the query model as an EMF object: contained result, drill-scope and sort
 * object lists, an unsettable request type, a name, a duplicate-free list of context identifiers,
 * an identifier and one contained condition part. The reflective eGet, eSet, eUnset and eIsSet
 * switch on the feature ID, route each case to the typed accessors and pass unknown IDs to
 * EObjectImpl. Changes raise EMF notifications when listeners are attached. getConditions flattens
 * the condition part's tree into its data leaves, and getQuerySpec climbs the containment chain to
 * the enclosing QuerySpec.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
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
	protected EList<ResultObject> resultObjects;

	protected EList<DrillScopeObject> drillScopeObjects;

	protected EList<SortObject> sortObjects;

	protected static final QueryType REQUEST_TYPE_EDEFAULT = QueryType.MAIN_QUERY;
	protected QueryType requestType = REQUEST_TYPE_EDEFAULT;
	/**
	 * The set flag is kept apart from the value. After setRequestType(MAIN_QUERY) the value equals
	 * the default but the flag is true, so eIsSet reports true and toString prints the value
	 * instead of <unset>.
	 */
	protected boolean requestTypeESet;
	/**
	 * The default is a single space, not null; eUnset restores it and eIsSet compares against it.
	 */
	protected static final String NAME_EDEFAULT = " ";
	protected String name = NAME_EDEFAULT;
	/**
	 * Created on first access as a unique list, so adding a string that is already present leaves
	 * the list unchanged.
	 */
	protected EList<String> contextIdentifiers;
	protected static final String IDENTIFIER_EDEFAULT = "";
	protected String identifier = IDENTIFIER_EDEFAULT;
	protected BOReqConditionPart conditionPart;

	protected BOQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BO_QUERY;
	}

	/**
	 * Created on first call. Adding an element makes this query its container and detaches the
	 * element from any former container; the drill-scope and sort lists below behave the same way.
	 */
	public List<ResultObject> getResultObjects() {
		if (resultObjects == null) {
			resultObjects = new EObjectContainmentEList<ResultObject>(
					ResultObject.class, this, QueryspecPackage.BO_QUERY__RESULT_OBJECTS);
		}
		return resultObjects;
	}

	public List<DrillScopeObject> getDrillScopeObjects() {
		if (drillScopeObjects == null) {
			drillScopeObjects = new EObjectContainmentEList<DrillScopeObject>(
					DrillScopeObject.class, this, QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS);
		}
		return drillScopeObjects;
	}

	public List<SortObject> getSortObjects() {
		if (sortObjects == null) {
			sortObjects = new EObjectContainmentEList<SortObject>(
					SortObject.class, this, QueryspecPackage.BO_QUERY__SORT_OBJECTS);
		}
		return sortObjects;
	}

	public QueryType getRequestType() {
		return requestType;
	}

	/**
	 * Null is stored as MAIN_QUERY yet still marks the feature set, so setRequestType(null) and
	 * unsetRequestType differ in isSetRequestType. The notification's final flag is true only when
	 * this call turns an unset feature into a set one.
	 */
	public void setRequestType(QueryType newRequestType) {
		QueryType oldRequestType = requestType;
		requestType = newRequestType == null ? REQUEST_TYPE_EDEFAULT
				: newRequestType;
		boolean oldRequestTypeESet = requestTypeESet;
		requestTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.BO_QUERY__REQUEST_TYPE, oldRequestType,
					requestType, !oldRequestTypeESet));
	}

	/**
	 * Restores MAIN_QUERY and clears the flag. The notification's flag reports whether the feature
	 * was set before, so a second unset in a row reports no set-state change.
	 */
	public void unsetRequestType() {
		QueryType oldRequestType = requestType;
		boolean oldRequestTypeESet = requestTypeESet;
		requestType = REQUEST_TYPE_EDEFAULT;
		requestTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					QueryspecPackage.BO_QUERY__REQUEST_TYPE, oldRequestType,
					REQUEST_TYPE_EDEFAULT, oldRequestTypeESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.BO_QUERY__NAME, oldName, name));
	}

	public List<String> getContextIdentifiers() {
		if (contextIdentifiers == null) {
			contextIdentifiers = new EDataTypeUniqueEList<String>(String.class,
					this, QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS);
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
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.BO_QUERY__IDENTIFIER, oldIdentifier,
					identifier));
	}

	public BOReqConditionPart getConditionPart() {
		return conditionPart;
	}

	/**
	 * Swaps the field only and leaves container changes to the caller. The SET notification is
	 * appended to msgs, or starts the chain when msgs is null, and is not sent here.
	 */
	public NotificationChain basicSetConditionPart(
			BOReqConditionPart newConditionPart, NotificationChain msgs) {
		BOReqConditionPart oldConditionPart = conditionPart;
		conditionPart = newConditionPart;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.BO_QUERY__CONDITION_PART,
					oldConditionPart, newConditionPart);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old part first drops this query as its container. The new part is then attached, which
	 * also removes it from any former container, and only after that is the field changed; the
	 * collected notifications go out in one dispatch. Passing the current part skips all of this
	 * and just emits a SET with equal old and new values.
	 */
	public void setConditionPart(BOReqConditionPart newConditionPart) {
		if (newConditionPart != conditionPart) {
			NotificationChain msgs = null;
			// containment without an opposite reference: feature 7 seen from the other end
			if (conditionPart != null)
				msgs = ((InternalEObject) conditionPart).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.BO_QUERY__CONDITION_PART, null,
						msgs);
			if (newConditionPart != null)
				msgs = ((InternalEObject) newConditionPart).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.BO_QUERY__CONDITION_PART, null,
						msgs);
			msgs = basicSetConditionPart(newConditionPart, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.BO_QUERY__CONDITION_PART,
					newConditionPart, newConditionPart));
	}

	/**
	 * Tests this object first, then each container upward, and returns the first QuerySpec found.
	 * It returns null when the chain ends without one, as for a query not yet placed in a model.
	 */
	public QuerySpec getQuerySpec() {
		EObject currentObject = this;
		while (currentObject != null) {
			if (currentObject instanceof QuerySpec)
				return (QuerySpec) currentObject;
			currentObject = currentObject.eContainer();
		}
		return null;
	}

	/**
	 * Called when a child leaves this query for another container. It unlinks the child on this
	 * side only and returns the notifications for the caller to dispatch.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.BO_QUERY__RESULT_OBJECTS: // resultObjects
			return ((InternalEList<?>) getResultObjects()).basicRemove(otherEnd,
					msgs);
		case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS: // drillScopeObjects
			return ((InternalEList<?>) getDrillScopeObjects()).basicRemove(
					otherEnd, msgs);
		case QueryspecPackage.BO_QUERY__SORT_OBJECTS: // sortObjects
			return ((InternalEList<?>) getSortObjects()).basicRemove(otherEnd,
					msgs);
		case QueryspecPackage.BO_QUERY__CONDITION_PART: // conditionPart
			return basicSetConditionPart(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
			return getResultObjects();
		case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
			return getDrillScopeObjects();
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

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
			getResultObjects().clear();
			getResultObjects().addAll((Collection<? extends ResultObject>) newValue);
			return;
		case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
			getDrillScopeObjects().clear();
			getDrillScopeObjects().addAll(
					(Collection<? extends DrillScopeObject>) newValue);
			return;
		case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
			getSortObjects().clear();
			getSortObjects().addAll(
					(Collection<? extends SortObject>) newValue);
			return;
		case QueryspecPackage.BO_QUERY__REQUEST_TYPE:
			setRequestType((QueryType)newValue);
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

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
			getResultObjects().clear();
			return;
		case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
			getDrillScopeObjects().clear();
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

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
			return resultObjects != null && !resultObjects.isEmpty();
		case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
			return drillScopeObjects != null && !drillScopeObjects.isEmpty();
		case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
			return sortObjects != null && !sortObjects.isEmpty();
		case QueryspecPackage.BO_QUERY__REQUEST_TYPE:
			return isSetRequestType();
		case QueryspecPackage.BO_QUERY__NAME:
			// A name of " " counts as unset, while null or "" counts as set, because the default
			// is a single space and not null.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS:
			return contextIdentifiers != null && !contextIdentifiers.isEmpty();
		case QueryspecPackage.BO_QUERY__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null
					: !IDENTIFIER_EDEFAULT.equals(identifier);
		case QueryspecPackage.BO_QUERY__CONDITION_PART:
			return conditionPart != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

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
	 * Needs a condition part, because it is read without a null check; a null tree gives an empty
	 * list. The list is built fresh on each call and wrapped read-only, so later tree edits don't
	 * change it and adding to it throws UnsupportedOperationException.
	 */
	public List<ConditionTreeNode> getConditions() {
		List<ConditionTreeNode> flattenedConditionTree = new ArrayList<>();
		ConditionTreeNode rootNode = getConditionPart().getConditionTree();

		flattenConditionTree(rootNode, flattenedConditionTree);

		return Collections.unmodifiableList(flattenedConditionTree);
	}

	/**
	 * Walks the tree depth-first. An operator node contributes only its children, in order, and
	 * every other node is cast to ConditionDataNode and appended. For example, an operator with
	 * children a and a second operator holding b and c yields [a, b, c]. Null nodes are skipped,
	 * and a node of any other type makes the cast throw ClassCastException.
	 */
	private static void flattenConditionTree(ConditionTreeNode node,
			List<ConditionTreeNode> conditionsList) {
		if (node == null) {
			return;
		}

		if (node instanceof ConditionOperatorNode) {
			ConditionOperatorNode operator = (ConditionOperatorNode) node;

			for (ConditionTreeNode child : operator.getChildren()) {
				flattenConditionTree(child, conditionsList);
			}
		} else /* instanceof ConditionDataNode */{
			ConditionDataNode data = (ConditionDataNode) node;
			conditionsList.add(data);
		}
	}
}
