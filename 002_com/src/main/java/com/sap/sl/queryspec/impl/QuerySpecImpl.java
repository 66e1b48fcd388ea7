/*
 * Implements a query specification as an EMF model object. It holds plain attributes that send
 * change notifications, three contained children (query parameters, grouping sets and a queries
 * tree) and a contained string-to-string property bag. Setters for the single-valued children
 * first detach the old child and attach the new one through eInverseRemove and eInverseAdd. They
 * collect every resulting notification in one NotificationChain, record the value through the
 * matching basicSet method, then dispatch the chain once. The reflective eGet, eSet, eUnset and
 * eIsSet switch on feature IDs and route each one to the typed accessors. getQueries flattens the
 * queries tree into a read-only list of the BOQuery objects found at its data leaves.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class QuerySpecImpl extends EObjectImpl implements QuerySpec {

	protected static final String NAME_EDEFAULT = "";
	protected String name = NAME_EDEFAULT;
	protected static final String UNIVERSE_ID_EDEFAULT = "0";
	protected String universeId = UNIVERSE_ID_EDEFAULT;
	protected static final int VERSION_EDEFAULT = 19;
	protected int version = VERSION_EDEFAULT;
	/**
	 * Records whether version was set explicitly, independent of its value. setVersion(19) still
	 * marks it set even though 19 equals VERSION_EDEFAULT, and only unsetVersion clears the flag.
	 * eIsSet and toString read this flag instead of comparing the value.
	 */
	protected boolean versionESet;
	protected QueryParameters queryParameters;
	/**
	 * Created lazily by getGroupingSets and null until first access, which is why eIsSet tests for
	 * null before testing for emptiness.
	 */
	protected EList<GroupingSet> groupingSets;
	protected QueryTreeNode queriesTree;
	protected static final String CUSTOM_SCRIPT_EDEFAULT = "";
	protected String customScript = CUSTOM_SCRIPT_EDEFAULT;
	protected static final String DATA_PROVIDER_ID_EDEFAULT = null;
	protected String dataProviderId = DATA_PROVIDER_ID_EDEFAULT;
	protected static final boolean QUERY_LOV_EDEFAULT = false;
	protected boolean queryLOV = QUERY_LOV_EDEFAULT;
	/**
	 * Created lazily by getPropertyBag; its entries are EStringToStringMapEntryImpl objects
	 * contained by this spec.
	 */
	protected EMap<String, String> propertyBag;
	protected static final boolean WITHOUT_INITIAL_GROUPING_SET_EDEFAULT = false;
	protected boolean withoutInitialGroupingSet = WITHOUT_INITIAL_GROUPING_SET_EDEFAULT;
	protected static final boolean ONE_NODE_PER_GROUPING_SET_EDEFAULT = false;
	protected boolean oneNodePerGroupingSet = ONE_NODE_PER_GROUPING_SET_EDEFAULT;
	protected static final boolean ADD_QUALIFIER_EDEFAULT = false;
	protected boolean addQualifier = ADD_QUALIFIER_EDEFAULT;

	/**
	 * Being protected, only subclasses and classes in this package can construct it. Every
	 * attribute starts at its *_EDEFAULT value, and the lazy collections and child references
	 * start as null.
	 */
	protected QuerySpecImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The switches in this class interpret their feature IDs against this metaclass.
		return QueryspecPackage.Literals.QUERY_SPEC;
	}

	@Override
	public QueryParameters getQueryParameters() {
		return queryParameters;
	}

	/**
	 * Stores the child without touching its container link. When listeners exist, it appends a SET
	 * notification to msgs, or starts the chain when msgs is null, and returns the chain for the
	 * caller to dispatch. It is used only where the inverse side is already being handled: by
	 * setQueryParameters after the child has been attached, and by eInverseRemove when the child
	 * is leaving.
	 */
	public NotificationChain basicSetQueryParameters(QueryParameters newQueryParameters, NotificationChain msgs) {
		QueryParameters oldQueryParameters = queryParameters;
		queryParameters = newQueryParameters;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, oldQueryParameters, newQueryParameters);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQueryParameters(QueryParameters newQueryParameters) {
		// Compares by identity: a different object goes through the full detach, attach and set
		// sequence. Passing the current object changes nothing and only emits a SET notification
		// whose old and new values are the same.
		if (newQueryParameters != queryParameters) {
			NotificationChain msgs = null;
			// The current child is detached first. EOPPOSITE_FEATURE_BASE minus the feature ID is
			// EMF's encoding for a containment with no declared opposite, and this call clears the
			// child's link to this spec.
			if (queryParameters != null)
				msgs = ((InternalEObject) queryParameters).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, null, msgs);
			// Attaching makes this spec the new child's container. If the child sits in another
			// container, EMF removes it from there, and those notifications join the same chain.
			if (newQueryParameters != null)
				msgs = ((InternalEObject) newQueryParameters).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, null, msgs);
			// The value is recorded only after both inverse updates, so one dispatch delivers the
			// detach, attach and set notifications together.
			msgs = basicSetQueryParameters(newQueryParameters, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, newQueryParameters, newQueryParameters));
	}

	@Override
	public List<GroupingSet> getGroupingSets() {
		if (groupingSets == null) {
			// Any GroupingSet added to this containment list gets this spec as its container and
			// leaves its previous container. The feature ID labels the list's notifications.
			groupingSets = new EObjectContainmentEList<GroupingSet>(GroupingSet.class, this, QueryspecPackage.QUERY_SPEC__GROUPING_SETS);
		}
		return groupingSets;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// Notifies even when the new value equals the old one, and stores null as given. eIsSet
		// later compares the stored value with NAME_EDEFAULT.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__NAME, oldName,
					name));
	}

	@Override
	public String getUniverseId() {
		return universeId;
	}

	@Override
	public void setUniverseId(String newUniverseId) {
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__UNIVERSE_ID,
					oldUniverseId, universeId));
	}

	@Override
	public int getVersion() {
		return version;
	}

	public void setVersion(int newVersion) {
		int oldVersion = version;
		version = newVersion;
		boolean oldVersionESet = versionESet;
		// The last notification argument is true when this call moved the version from unset to
		// set, so listeners can tell a first assignment from a change.
		versionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__VERSION, oldVersion,
					version, !oldVersionESet));
	}

	@Override
	public void unsetVersion() {
		int oldVersion = version;
		boolean oldVersionESet = versionESet;
		// Restores the default value and clears the flag together. The UNSET notification reports
		// whether the version had been set before the call.
		version = VERSION_EDEFAULT;
		versionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_SPEC__VERSION,
					oldVersion, VERSION_EDEFAULT, oldVersionESet));
	}

	@Override
	public boolean isSetVersion() {
		return versionESet;
	}

	@Override
	public QueryTreeNode getQueriesTree() {
		return queriesTree;
	}

	/**
	 * Same contract as basicSetQueryParameters, applied to the root of the queries tree.
	 */
	public NotificationChain basicSetQueriesTree(QueryTreeNode newQueriesTree, NotificationChain msgs) {
		QueryTreeNode oldQueriesTree = queriesTree;
		queriesTree = newQueriesTree;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.QUERY_SPEC__QUERIES_TREE, oldQueriesTree, newQueriesTree);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQueriesTree(QueryTreeNode newQueriesTree) {
		// Same detach, attach, set and single-dispatch sequence as setQueryParameters; an
		// identical node only produces a notification.
		if (newQueriesTree != queriesTree) {
			NotificationChain msgs = null;
			if (queriesTree != null)
				msgs = ((InternalEObject) queriesTree).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERIES_TREE, null, msgs);
			if (newQueriesTree != null)
				msgs = ((InternalEObject) newQueriesTree).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERIES_TREE, null, msgs);
			msgs = basicSetQueriesTree(newQueriesTree, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.QUERY_SPEC__QUERIES_TREE, newQueriesTree, newQueriesTree));
	}

	@Override
	public String getCustomScript() {
		return customScript;
	}

	@Override
	public void setCustomScript(String newCustomScript) {
		String oldCustomScript = customScript;
		customScript = newCustomScript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT,
					oldCustomScript, customScript));
	}

	@Override
	public String getDataProviderId() {
		return dataProviderId;
	}

	@Override
	public void setDataProviderId(String newDataProviderId) {
		String oldDataProviderId = dataProviderId;
		dataProviderId = newDataProviderId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID, oldDataProviderId, dataProviderId));
	}

	public boolean isQueryLOV() {
		return queryLOV;
	}

	public void setQueryLOV(boolean newQueryLOV) {
		boolean oldQueryLOV = queryLOV;
		queryLOV = newQueryLOV;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERY_LOV,
					oldQueryLOV, queryLOV));
	}

	@Override
	public Map<String, String> getPropertyBag() {
		if (propertyBag == null) {
			// Creates the entry map on first access, with this spec as the owner of every entry.
			propertyBag = new EcoreEMap<String, String>(QueryspecPackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, QueryspecPackage.QUERY_SPEC__PROPERTY_BAG);
		}
		// Returns the map view. eInverseRemove, eGet and eSet cast this view to
		// EMap.InternalMapView to reach the entry list, so the returned object must remain that
		// view.
		return propertyBag.map();
	}

	@Override
	public boolean isWithoutInitialGroupingSet() {
		return withoutInitialGroupingSet;
	}

	@Override
	public void setWithoutInitialGroupingSet(boolean newWithoutInitialGroupingSet) {
		boolean oldWithoutInitialGroupingSet = withoutInitialGroupingSet;
		withoutInitialGroupingSet = newWithoutInitialGroupingSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET, oldWithoutInitialGroupingSet,
					withoutInitialGroupingSet));
	}

	@Override
	public boolean isOneNodePerGroupingSet() {
		return oneNodePerGroupingSet;
	}

	@Override
	public void setOneNodePerGroupingSet(boolean newOneNodePerGroupingSet) {
		boolean oldOneNodePerGroupingSet = oneNodePerGroupingSet;
		oneNodePerGroupingSet = newOneNodePerGroupingSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET, oldOneNodePerGroupingSet,
					oneNodePerGroupingSet));
	}

	@Override
	public boolean isAddQualifier() {
		return addQualifier;
	}

	@Override
	public void setAddQualifier(boolean newAddQualifier) {
		boolean oldAddQualifier = addQualifier;
		addQualifier = newAddQualifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__ADD_QUALIFIER,
					oldAddQualifier, addQualifier));
	}
	
	/**
	 * This Implementation return BO Queries list from QueryTree
	 */
	@Override
	public List<BOQuery> getQueries() {
		// Builds a new list from the current tree on every call. With no tree it returns an empty
		// list. The result cannot be modified, so changes must go through the tree.
		List<BOQuery> boQueryList = new ArrayList<BOQuery>();
		
		getBOQueryList(this.getQueriesTree(), boQueryList);
		
		return Collections.unmodifiableList(boQueryList);
	}

	/**
	 * Walks the tree depth-first from left to right. Operator nodes add nothing themselves and
	 * recurse into their children in order; every other node is cast to QueryDataNode and its
	 * BOQuery is appended. For example, an operator with children A and op(B, C), where A, B and C
	 * are data nodes, yields the list A, B, C.
	 */
	private void getBOQueryList(QueryTreeNode queryTreeNode, List<BOQuery> boQueryList){
		if(null == queryTreeNode)
			return;
		
		if(queryTreeNode instanceof QueryOperatorNode){
			QueryOperatorNode operator = (QueryOperatorNode)queryTreeNode;
			for(QueryTreeNode child : operator.getChildren()){
				getBOQueryList(child, boQueryList);
			}
		}else{
			QueryDataNode data = (QueryDataNode)queryTreeNode;
			BOQuery boQuery = data.getBOQuery();
			boQueryList.add(boQuery);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
			return basicSetQueryParameters(null, msgs);
		case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
			return ((InternalEList<?>) getGroupingSets()).basicRemove(otherEnd, msgs);
		case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
			return basicSetQueriesTree(null, msgs);
		case QueryspecPackage.QUERY_SPEC__PROPERTY_BAG:
			// Reaches the entry list behind the map view so that the exact entry object is
			// removed.
			return ((InternalEList<?>) ((EMap.InternalMapView<String, String>) getPropertyBag()).eMap())
					.basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.QUERY_SPEC__NAME:
			return getName();
		case QueryspecPackage.QUERY_SPEC__UNIVERSE_ID:
			return getUniverseId();
		case QueryspecPackage.QUERY_SPEC__VERSION:
			return new Integer(getVersion());
		case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
			return getQueryParameters();
		case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
			return getGroupingSets();
		case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
			return getQueriesTree();
		case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
			return getCustomScript();
		case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
			return getDataProviderId();
		case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
			return isQueryLOV() ? Boolean.TRUE : Boolean.FALSE;
		case QueryspecPackage.QUERY_SPEC__PROPERTY_BAG:
			if (coreType)
				return ((EMap.InternalMapView<String, String>) getPropertyBag()).eMap();
			else
				return getPropertyBag();
		case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
			return isWithoutInitialGroupingSet() ? Boolean.TRUE : Boolean.FALSE;
		case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
			return isOneNodePerGroupingSet() ? Boolean.TRUE : Boolean.FALSE;
		case QueryspecPackage.QUERY_SPEC__ADD_QUALIFIER:
			return isAddQualifier() ? Boolean.TRUE : Boolean.FALSE;
		}
		// Feature IDs not handled here go to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.QUERY_SPEC__NAME:
			setName((String) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__UNIVERSE_ID:
			setUniverseId((String) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__VERSION:
			setVersion((Integer) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
			setQueryParameters((QueryParameters) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
			// Replaces the grouping sets wholesale: the list is cleared, then refilled from the
			// collection, with containment applied to each element.
			getGroupingSets().clear();
			getGroupingSets().addAll((Collection<? extends GroupingSet>) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
			setQueriesTree((QueryTreeNode) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
			setCustomScript((String) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
			setDataProviderId((String) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
			setQueryLOV((Boolean) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__PROPERTY_BAG:
			((EStructuralFeature.Setting) ((EMap.InternalMapView<String, String>) getPropertyBag()).eMap())
					.set(newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
			setWithoutInitialGroupingSet((Boolean) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
			setOneNodePerGroupingSet((Boolean) newValue);
			return;
		case QueryspecPackage.QUERY_SPEC__ADD_QUALIFIER:
			setAddQualifier((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_SPEC__NAME:
			setName(NAME_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_SPEC__UNIVERSE_ID:
			setUniverseId(UNIVERSE_ID_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_SPEC__VERSION:
			unsetVersion();
			return;
		case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
			setQueryParameters((QueryParameters) null);
			return;
		case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
			getGroupingSets().clear();
			return;
		case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
			setQueriesTree((QueryTreeNode) null);
			return;
		case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
			setCustomScript(CUSTOM_SCRIPT_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
			setDataProviderId(DATA_PROVIDER_ID_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
			setQueryLOV(QUERY_LOV_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_SPEC__PROPERTY_BAG:
			getPropertyBag().clear();
			return;
		case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
			setWithoutInitialGroupingSet(WITHOUT_INITIAL_GROUPING_SET_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
			setOneNodePerGroupingSet(ONE_NODE_PER_GROUPING_SET_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_SPEC__ADD_QUALIFIER:
			setAddQualifier(ADD_QUALIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_SPEC__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case QueryspecPackage.QUERY_SPEC__UNIVERSE_ID:
			return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
		case QueryspecPackage.QUERY_SPEC__VERSION:
			return isSetVersion();
		case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
			return queryParameters != null;
		case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
			return groupingSets != null && !groupingSets.isEmpty();
		case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
			return queriesTree != null;
		case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
			return CUSTOM_SCRIPT_EDEFAULT == null ? customScript != null : !CUSTOM_SCRIPT_EDEFAULT.equals(customScript);
		case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
			// Because DATA_PROVIDER_ID_EDEFAULT is null, the first branch applies and any non-null
			// id counts as set.
			return DATA_PROVIDER_ID_EDEFAULT == null ? dataProviderId != null : !DATA_PROVIDER_ID_EDEFAULT.equals(dataProviderId);
		case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
			return queryLOV != QUERY_LOV_EDEFAULT;
		case QueryspecPackage.QUERY_SPEC__PROPERTY_BAG:
			return propertyBag != null && !propertyBag.isEmpty();
		case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
			return withoutInitialGroupingSet != WITHOUT_INITIAL_GROUPING_SET_EDEFAULT;
		case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
			return oneNodePerGroupingSet != ONE_NODE_PER_GROUPING_SET_EDEFAULT;
		case QueryspecPackage.QUERY_SPEC__ADD_QUALIFIER:
			return addQualifier != ADD_QUALIFIER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description and none of the fields.
		if (eIsProxy())
			return super.toString();

		// Only attributes are appended; contained children and the property bag are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", universeId: ");
		result.append(universeId);
		result.append(", version: ");
		// Shows <unset> whenever the flag is false, even though the field then holds
		// VERSION_EDEFAULT.
		if (versionESet)
			result.append(version);
		else
			result.append("<unset>");
		result.append(", customScript: ");
		result.append(customScript);
		result.append(", dataProviderId: ");
		result.append(dataProviderId);
		result.append(", queryLOV: ");
		result.append(queryLOV);
		result.append(", withoutInitialGroupingSet: ");
		result.append(withoutInitialGroupingSet);
		result.append(", oneNodePerGroupingSet: ");
		result.append(oneNodePerGroupingSet);
		result.append(", addQualifier: ");
		result.append(addQualifier);
		result.append(')');
		return result.toString();
	}
}
