/*
 * Implements the data source model object on the EMF base object: a bidirectional link to a
 * business layer, owned lists of perspectives, prompts, lists of values, contexts, queries and
 * drill paths, three owned single parts, a plain master perspective link and three numeric limits.
 * The setters keep both ends of each link consistent through EMF inverse add/remove calls and emit
 * change notifications. The reflective eGet, eSet, eUnset and eIsSet methods route by feature ID
 * to the typed accessors. A lookup cache of data source elements, keyed by classifier ID and then
 * identifier, is built on first lookup. The business layer items under the master perspective's
 * tree can also be collected into one flat list.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.util.DataSourceSearchHelper;
import com.sap.sl.queryspec.util.QuerySpecValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Source</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getBusinessLayer <em>Business Layer</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getPerspectives <em>Perspectives</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getMasterPerspective <em>Master Perspective</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getMaxRetrievalTime <em>Max Retrieval Time</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getMaxRowsRetrieved <em>Max Rows Retrieved</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getPrompts <em>Prompts</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getListsOfValues <em>Lists Of Values</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getContexts <em>Contexts</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getQueries <em>Queries</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getQueryCapability <em>Query Capability</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getDataSourceCapability <em>Data Source Capability</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getHeader <em>Header</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getDrillPaths <em>Drill Paths</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getCostEstimate <em>Cost Estimate</em>}</li>
 * </ul>
 */
public class DataSourceImpl extends EObjectImpl implements DataSource {
	/**
	 * The cached value of the '{@link #getBusinessLayer() <em>Business Layer</em>}' reference.
	 * @see #getBusinessLayer()
	 */
	protected BusinessLayer businessLayer;

	/**
	 * The cached value of the '{@link #getPerspectives() <em>Perspectives</em>}' containment reference list.
	 * @see #getPerspectives()
	 */
	protected EList<Perspective> perspectives;

	/**
	 * The cached value of the '{@link #getMasterPerspective() <em>Master Perspective</em>}' reference.
	 * @see #getMasterPerspective()
	 */
	protected Perspective masterPerspective;

	/**
	 * The default value of the '{@link #getMaxRetrievalTime() <em>Max Retrieval Time</em>}' attribute.
	 * @see #getMaxRetrievalTime()
	 */
	protected static final int MAX_RETRIEVAL_TIME_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTime() <em>Max Retrieval Time</em>}' attribute.
	 * @see #getMaxRetrievalTime()
	 */
	protected int maxRetrievalTime = MAX_RETRIEVAL_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * @see #getMaxRowsRetrieved()
	 */
	protected static final int MAX_ROWS_RETRIEVED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * @see #getMaxRowsRetrieved()
	 */
	protected int maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' containment reference list.
	 * @see #getPrompts()
	 */
	protected EList<Prompt> prompts;

	/**
	 * The cached value of the '{@link #getListsOfValues() <em>Lists Of Values</em>}' containment reference list.
	 * @see #getListsOfValues()
	 */
	protected EList<Lov> listsOfValues;

	/**
	 * The cached value of the '{@link #getContexts() <em>Contexts</em>}' containment reference list.
	 * @see #getContexts()
	 */
	protected EList<Context> contexts;

	/**
	 * The cached value of the '{@link #getQueries() <em>Queries</em>}' containment reference list.
	 * @see #getQueries()
	 */
	protected EList<Query> queries;

	/**
	 * The cached value of the '{@link #getQueryCapability() <em>Query Capability</em>}' containment reference.
	 * @see #getQueryCapability()
	 */
	protected QueryCapability queryCapability;

	/**
	 * The cached value of the '{@link #getDataSourceCapability() <em>Data Source Capability</em>}' containment reference.
	 * @see #getDataSourceCapability()
	 */
	protected DataSourceCapability dataSourceCapability;

	/**
	 * The cached value of the '{@link #getHeader() <em>Header</em>}' containment reference.
	 * @see #getHeader()
	 */
	protected DataSourceHeader header;

	/**
	 * The cached value of the '{@link #getDrillPaths() <em>Drill Paths</em>}' containment reference list.
	 * @see #getDrillPaths()
	 */
	protected EList<Hierarchy> drillPaths;

	/**
	 * The default value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
	 * @see #getCostEstimate()
	 */
	protected static final long COST_ESTIMATE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
	 * @see #getCostEstimate()
	 */
	protected long costEstimate = COST_ESTIMATE_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can create instances directly.
	 */
	protected DataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective operations use this metaclass to map the feature IDs used in the switch
		// statements below.
		return DatasourcePackage.Literals.DATA_SOURCE;
	}

	public BusinessLayer getBusinessLayer() {
		return businessLayer;
	}

	/**
	 * Assigns the field and records a SET notification without touching the business layer's side
	 * of the link; callers handle that side. Returns the incoming chain unchanged, possibly null,
	 * when no listener needs notifying.
	 */
	public NotificationChain basicSetBusinessLayer(
			BusinessLayer newBusinessLayer, NotificationChain msgs) {
		BusinessLayer oldBusinessLayer = businessLayer;
		businessLayer = newBusinessLayer;
		if (eNotificationRequired()) {
			// Old and new values go into the notification so that listeners can see what was
			// replaced.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER, oldBusinessLayer, newBusinessLayer);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches this object from the old business layer, attaches it to the new one, then stores
	 * the field. All notifications gathered along the way are sent together by a single dispatch.
	 */
	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		// Reference equality: passing the current value skips the inverse updates but still sends
		// a SET notification whose old and new values are the same.
		if (newBusinessLayer != businessLayer) {
			NotificationChain msgs = null;
			if (businessLayer != null)
				msgs = ((InternalEObject)businessLayer).eInverseRemove(this, DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE, BusinessLayer.class, msgs);
			if (newBusinessLayer != null)
				msgs = ((InternalEObject)newBusinessLayer).eInverseAdd(this, DatasourcePackage.BUSINESS_LAYER__DATA_SOURCE, BusinessLayer.class, msgs);
			msgs = basicSetBusinessLayer(newBusinessLayer, msgs);
			// The chain is null when no step produced a notification, so dispatch is skipped.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER, newBusinessLayer, newBusinessLayer));
	}

	/**
	 * The list is created on first access. Adding a perspective makes this object its container
	 * and sets the perspective's data source back-reference. Removing it clears both.
	 */
	public List<Perspective> getPerspectives() {
		if (perspectives == null) {
			perspectives = new EObjectContainmentWithInverseEList<Perspective>(Perspective.class, this, DatasourcePackage.DATA_SOURCE__PERSPECTIVES, DatasourcePackage.PERSPECTIVE__DATA_SOURCE);
		}
		return perspectives;
	}

	public Perspective getMasterPerspective() {
		return masterPerspective;
	}

	/**
	 * A plain reference with no inverse side: the field is overwritten and a notification is sent
	 * even when the value has not changed. The perspective need not be one of those in
	 * getPerspectives.
	 */
	public void setMasterPerspective(Perspective newMasterPerspective) {
		Perspective oldMasterPerspective = masterPerspective;
		masterPerspective = newMasterPerspective;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE, oldMasterPerspective, masterPerspective));
	}

	public int getMaxRetrievalTime() {
		return maxRetrievalTime;
	}

	/**
	 * A simple attribute setter with no range check. Any int, including negative values, is stored
	 * as given.
	 */
	public void setMaxRowsRetrieved(int newMaxRowsRetrieved) {
		int oldMaxRowsRetrieved = maxRowsRetrieved;
		maxRowsRetrieved = newMaxRowsRetrieved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, maxRowsRetrieved));
	}

	/**
	 * Created lazily. Like the perspectives list, it keeps each prompt's data source
	 * back-reference in step with its membership.
	 */
	public List<Prompt> getPrompts() {
		if (prompts == null) {
			prompts = new EObjectContainmentWithInverseEList<Prompt>(Prompt.class, this, DatasourcePackage.DATA_SOURCE__PROMPTS, DatasourcePackage.PROMPT__DATA_SOURCE);
		}
		return prompts;
	}

	/**
	 * Created lazily, with the same container and back-reference handling for each list of values.
	 */
	public List<Lov> getListsOfValues() {
		if (listsOfValues == null) {
			listsOfValues = new EObjectContainmentWithInverseEList<Lov>(Lov.class, this, DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES, DatasourcePackage.LOV__DATA_SOURCE);
		}
		return listsOfValues;
	}

	/**
	 * Created lazily, with the same container and back-reference handling for each context.
	 */
	public List<Context> getContexts() {
		if (contexts == null) {
			contexts = new EObjectContainmentWithInverseEList<Context>(Context.class, this, DatasourcePackage.DATA_SOURCE__CONTEXTS, DatasourcePackage.CONTEXT__DATA_SOURCE);
		}
		return contexts;
	}

	/**
	 * Created lazily, with the same container and back-reference handling for each query.
	 */
	public List<Query> getQueries() {
		if (queries == null) {
			queries = new EObjectContainmentWithInverseEList<Query>(Query.class, this, DatasourcePackage.DATA_SOURCE__QUERIES, DatasourcePackage.QUERY__DATA_SOURCE);
		}
		return queries;
	}

	public QueryCapability getQueryCapability() {
		return queryCapability;
	}

	/**
	 * Low-level store for the owned query capability. It sends no container callbacks, so it is
	 * used by setQueryCapability and by eInverseRemove once the other side is handled.
	 */
	public NotificationChain basicSetQueryCapability(
			QueryCapability newQueryCapability, NotificationChain msgs) {
		QueryCapability oldQueryCapability = queryCapability;
		queryCapability = newQueryCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, oldQueryCapability, newQueryCapability);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The capability is owned by this object. The old one is released and the new one adopted
	 * before the field changes, so the parts never disagree about their container.
	 */
	public void setQueryCapability(QueryCapability newQueryCapability) {
		if (newQueryCapability != queryCapability) {
			NotificationChain msgs = null;
			if (queryCapability != null)
				msgs = ((InternalEObject)queryCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, null, msgs);
			if (newQueryCapability != null)
				msgs = ((InternalEObject)newQueryCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, null, msgs);
			msgs = basicSetQueryCapability(newQueryCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, newQueryCapability, newQueryCapability));
	}

	public DataSourceCapability getDataSourceCapability() {
		return dataSourceCapability;
	}

	/**
	 * Same pattern as basicSetQueryCapability: store the field and add a SET notification to the
	 * chain, if one is needed.
	 */
	public NotificationChain basicSetDataSourceCapability(
			DataSourceCapability newDataSourceCapability,
			NotificationChain msgs) {
		DataSourceCapability oldDataSourceCapability = dataSourceCapability;
		dataSourceCapability = newDataSourceCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, oldDataSourceCapability, newDataSourceCapability);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Releases the old capability from this container and adopts the new one, then stores it and
	 * dispatches the combined notifications once.
	 */
	public void setDataSourceCapability(DataSourceCapability newDataSourceCapability) {
		if (newDataSourceCapability != dataSourceCapability) {
			NotificationChain msgs = null;
			if (dataSourceCapability != null)
				msgs = ((InternalEObject)dataSourceCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, null, msgs);
			if (newDataSourceCapability != null)
				msgs = ((InternalEObject)newDataSourceCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, null, msgs);
			msgs = basicSetDataSourceCapability(newDataSourceCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, newDataSourceCapability, newDataSourceCapability));
	}

	public DataSourceHeader getHeader() {
		return header;
	}

	/**
	 * Stores the header and chains a notification. It does not call back into the header.
	 */
	public NotificationChain basicSetHeader(DataSourceHeader newHeader, NotificationChain msgs) {
		DataSourceHeader oldHeader = header;
		header = newHeader;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__HEADER, oldHeader, newHeader);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The header is contained. Setting a header that belongs to another data source moves it here
	 * through eInverseAdd on the header.
	 */
	public void setHeader(DataSourceHeader newHeader) {
		if (newHeader != header) {
			NotificationChain msgs = null;
			if (header != null)
				msgs = ((InternalEObject)header).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__HEADER, null, msgs);
			if (newHeader != null)
				msgs = ((InternalEObject)newHeader).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__HEADER, null, msgs);
			msgs = basicSetHeader(newHeader, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__HEADER, newHeader, newHeader));
	}

	/**
	 * Plain containment list: drill path hierarchies get this object as their container, but no
	 * back-reference feature is set on them.
	 */
	public List<Hierarchy> getDrillPaths() {
		if (drillPaths == null) {
			drillPaths = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, DatasourcePackage.DATA_SOURCE__DRILL_PATHS);
		}
		return drillPaths;
	}

	public long getCostEstimate() {
		return costEstimate;
	}

	/**
	 * A long attribute; it reads as unset in eIsSet only while it equals 0.
	 */
	public void setCostEstimate(long newCostEstimate) {
		long oldCostEstimate = costEstimate;
		costEstimate = newCostEstimate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__COST_ESTIMATE, oldCostEstimate, costEstimate));
	}

	/**
	 * Lookup cache, with the outer key a classifier ID and the inner key an element identifier. It
	 * stays null until either getDataSourceElement overload first runs, and the same map is then
	 * reused by both.
	 */
	private Map<Integer, Map<String, DataSourceElement>> dataSourceElements;

	
	/**
	 * Searches each classifier group in the map's iteration order and returns the element from the
	 * first group that contains the identifier. If no group has it, the whole map is passed to the
	 * legacy-identifier search, whose result is returned as is.
	 */
	public DataSourceElement getDataSourceElement(String identifier) {
		// The first lookup builds the cache from this data source's current content.
		if (dataSourceElements == null)
			populateDataSourceElements();
		for( Integer classifierKey : dataSourceElements.keySet() ) {
			Map<String, DataSourceElement> elements = dataSourceElements
					.get(classifierKey);
			if (elements.containsKey(identifier))
				return elements.get(identifier);
		}
		
		// Fall back to lookup by legacy identifier
		return QuerySpecValidator.findDataSourceElementByLegacyIdentifier(
				identifier, dataSourceElements);
	}

	/**
	 * Fills the cache from DataSourceSearchHelper for this object. Both lookup methods call this
	 * only when the cache is null.
	 */
	private void populateDataSourceElements() {
		dataSourceElements = DataSourceSearchHelper.getDataSourceElements(this);
	}

	/**
	 * Looks only inside the group for the given classifier. It returns null if that group is
	 * missing or lacks the identifier, and does no legacy-identifier fallback, unlike the
	 * one-argument overload.
	 */
	public DataSourceElement getDataSourceElement(int classifierId,
			String identifier) {
		if (dataSourceElements == null)
			populateDataSourceElements();
		// Boxing to Integer matches the key type of the outer map.
		Integer classifierKey = classifierId;
		if (dataSourceElements.keySet().contains(classifierKey)) {
			Map<String, DataSourceElement> elements = dataSourceElements
					.get(classifierKey);
			return elements.get(identifier);
		}
		return null;
	}

	
	/**
	 * Stores any int as given and sends a notification with the old and new values.
	 */
	public void setMaxRetrievalTime(int newMaxRetrievalTime) {
		int oldMaxRetrievalTime = maxRetrievalTime;
		maxRetrievalTime = newMaxRetrievalTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME, oldMaxRetrievalTime, maxRetrievalTime));
	}

	
	public int getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	/**
	 * Called when the other end of a bidirectional link adds this object. The business layer case
	 * and the five inverse lists are handled here, and every other ID goes to the superclass.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				// A data source links to at most one business layer, so the previous one is
				// detached before the new one is stored.
				if (businessLayer != null)
					msgs = ((InternalEObject)businessLayer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER, null, msgs);
				return basicSetBusinessLayer((BusinessLayer)otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				// basicAdd inserts without calling back into the child, which has already set its
				// own side of the link.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getPerspectives()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getPrompts()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getListsOfValues()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getContexts()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getQueries()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the other end drops this object or a contained child leaves. Each case updates
	 * only this side, using the basic setters or basicRemove, so the two ends do not call each
	 * other in a loop.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				return basicSetBusinessLayer(null, msgs);
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				return ((InternalEList<?>)getPerspectives()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				return ((InternalEList<?>)getPrompts()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				return ((InternalEList<?>)getListsOfValues()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				return ((InternalEList<?>)getContexts()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				return ((InternalEList<?>)getQueries()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				// Clearing with the basic setter leaves the departing child alone, since it is
				// already changing its container.
				return basicSetQueryCapability(null, msgs);
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				return basicSetDataSourceCapability(null, msgs);
			case DatasourcePackage.DATA_SOURCE__HEADER:
				return basicSetHeader(null, msgs);
			case DatasourcePackage.DATA_SOURCE__DRILL_PATHS:
				return ((InternalEList<?>)getDrillPaths()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read. The int and long attributes are returned boxed, list features return the
	 * live lists (created if needed), and resolve and coreType are not used for these features.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				return getBusinessLayer();
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				return getPerspectives();
			case DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE:
				return getMasterPerspective();
			case DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME:
				return new Integer(getMaxRetrievalTime());
			case DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				return new Integer(getMaxRowsRetrieved());
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				return getPrompts();
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				return getListsOfValues();
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				return getContexts();
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				return getQueries();
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				return getQueryCapability();
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				return getDataSourceCapability();
			case DatasourcePackage.DATA_SOURCE__HEADER:
				return getHeader();
			case DatasourcePackage.DATA_SOURCE__DRILL_PATHS:
				return getDrillPaths();
			case DatasourcePackage.DATA_SOURCE__COST_ESTIMATE:
				return new Long(getCostEstimate());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. Single-valued features go through their typed setters, so inverse updates
	 * and notifications still happen. The value must match the feature's type, and the casts throw
	 * ClassCastException when it does not.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				// List features are replaced, not merged: the current contents are cleared, which
				// releases the contained children, and then the new collection is added in order.
				getPerspectives().clear();
				getPerspectives().addAll((Collection<? extends Perspective>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE:
				setMasterPerspective((Perspective)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME:
				// The boxed Integer is unboxed into the int setter.
				setMaxRetrievalTime((Integer)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved((Integer)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				getPrompts().clear();
				getPrompts().addAll((Collection<? extends Prompt>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				getListsOfValues().clear();
				getListsOfValues().addAll((Collection<? extends Lov>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				getContexts().clear();
				getContexts().addAll((Collection<? extends Context>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				getQueries().clear();
				getQueries().addAll((Collection<? extends Query>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				setQueryCapability((QueryCapability)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				setDataSourceCapability((DataSourceCapability)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__HEADER:
				setHeader((DataSourceHeader)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__DRILL_PATHS:
				getDrillPaths().clear();
				getDrillPaths().addAll((Collection<? extends Hierarchy>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__COST_ESTIMATE:
				// Cost estimate expects a Long; an Integer here fails the cast.
				setCostEstimate((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default: null references, emptied lists, and 0 for the numeric
	 * attributes. The typed setters run, so contained parts are released and listeners are
	 * notified.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)null);
				return;
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				getPerspectives().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE:
				setMasterPerspective((Perspective)null);
				return;
			case DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME:
				setMaxRetrievalTime(MAX_RETRIEVAL_TIME_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved(MAX_ROWS_RETRIEVED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				getPrompts().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				getListsOfValues().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				getContexts().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				getQueries().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				setQueryCapability((QueryCapability)null);
				return;
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				setDataSourceCapability((DataSourceCapability)null);
				return;
			case DatasourcePackage.DATA_SOURCE__HEADER:
				setHeader((DataSourceHeader)null);
				return;
			case DatasourcePackage.DATA_SOURCE__DRILL_PATHS:
				getDrillPaths().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__COST_ESTIMATE:
				setCostEstimate(COST_ESTIMATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. A list that was never created, or that
	 * is empty, counts as unset. A numeric attribute explicitly set to 0 also counts as unset,
	 * because it equals the default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				return businessLayer != null;
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				return perspectives != null && !perspectives.isEmpty();
			case DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE:
				return masterPerspective != null;
			case DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME:
				return maxRetrievalTime != MAX_RETRIEVAL_TIME_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				return maxRowsRetrieved != MAX_ROWS_RETRIEVED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				return prompts != null && !prompts.isEmpty();
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				return listsOfValues != null && !listsOfValues.isEmpty();
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				return contexts != null && !contexts.isEmpty();
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				return queries != null && !queries.isEmpty();
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				return queryCapability != null;
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				return dataSourceCapability != null;
			case DatasourcePackage.DATA_SOURCE__HEADER:
				return header != null;
			case DatasourcePackage.DATA_SOURCE__DRILL_PATHS:
				return drillPaths != null && !drillPaths.isEmpty();
			case DatasourcePackage.DATA_SOURCE__COST_ESTIMATE:
				return costEstimate != COST_ESTIMATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For a proxy only the base text is returned, because its attribute fields do not hold loaded
	 * values. Otherwise the three attributes are appended; for example, values 30, 1000 and 0 give
	 * "... (maxRetrievalTime: 30, maxRowsRetrieved: 1000, costEstimate: 0)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxRetrievalTime: ");
		result.append(maxRetrievalTime);
		result.append(", maxRowsRetrieved: ");
		result.append(maxRowsRetrieved);
		result.append(", costEstimate: ");
		result.append(costEstimate);
		result.append(')');
		return result.toString();
	}
	
	/**
	 * Gets a flat list of <code>BusinessLayerItem</code> objects found in the item nodes
	 * of the master perspective's tree.
	 * 
	 * @return A flat list of <code>BusinessLayerItem</code> objects
	 */
	public List<BusinessLayerItem> getBusinessLayerItemFlatList() {
		// A master perspective must be set first, because its root nodes are read directly. The
		// list is newly built on each call.
		List<BusinessLayerItem> objects = new ArrayList<BusinessLayerItem>();
		fillBusinessLayerItems(objects, getMasterPerspective().getRootNodes());
		return objects;
	}
	
	
	/**
	 * Walks the tree depth first in pre-order and adds the item of each ItemNode. For example, a
	 * root folder with children item A and folder G, where G holds item B, yields [A, B]. A null
	 * node list ends that branch, and an item reached through two nodes is added twice.
	 */
	private void fillBusinessLayerItems(List<BusinessLayerItem> objects, List<TreeNode> nodes) {
		if (nodes != null) {
			for (TreeNode node : nodes) {
				if (node instanceof ItemNode) {
					objects.add(((ItemNode)node).getItem());						
				} 
				// Recursion also covers the children of item nodes, so items nested under other
				// items are included.
				fillBusinessLayerItems(objects, node.getChildren());
			}
		}
	}
} //DataSourceImpl
