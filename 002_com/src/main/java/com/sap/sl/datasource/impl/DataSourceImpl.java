package com.sap.sl.datasource.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.Calendar;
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
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getCalendars <em>Calendars</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getBusinessSets <em>Business Sets</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceImpl#getPropertyBag <em>Property Bag</em>}</li>
 * </ul>
 * </p>
 */
public class DataSourceImpl extends EObjectImpl implements DataSource {
    /**
     * The cached value of the '{@link #getBusinessLayer() <em>Business Layer</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBusinessLayer()
     * @generated
     * @ordered
     */
    protected BusinessLayer businessLayer;

    /**
     * The cached value of the '{@link #getPerspectives() <em>Perspectives</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPerspectives()
     * @generated
     * @ordered
     */
    protected EList<Perspective> perspectives;

    /**
     * The cached value of the '{@link #getMasterPerspective() <em>Master Perspective</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMasterPerspective()
     * @generated
     * @ordered
     */
    protected Perspective masterPerspective;

    /**
     * The default value of the '{@link #getMaxRetrievalTime() <em>Max Retrieval Time</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMaxRetrievalTime()
     * @generated
     * @ordered
     */
    protected static final int MAX_RETRIEVAL_TIME_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getMaxRetrievalTime() <em>Max Retrieval Time</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMaxRetrievalTime()
     * @generated
     * @ordered
     */
    protected int maxRetrievalTime = MAX_RETRIEVAL_TIME_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMaxRowsRetrieved()
     * @generated
     * @ordered
     */
    protected static final int MAX_ROWS_RETRIEVED_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMaxRowsRetrieved()
     * @generated
     * @ordered
     */
    protected int maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

    /**
     * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPrompts()
     * @generated
     * @ordered
     */
    protected EList<Prompt> prompts;

    /**
     * The cached value of the '{@link #getListsOfValues() <em>Lists Of Values</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getListsOfValues()
     * @generated
     * @ordered
     */
    protected EList<Lov> listsOfValues;

    /**
     * The cached value of the '{@link #getContexts() <em>Contexts</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getContexts()
     * @generated
     * @ordered
     */
    protected EList<Context> contexts;

    /**
     * The cached value of the '{@link #getQueries() <em>Queries</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQueries()
     * @generated
     * @ordered
     */
    protected EList<Query> queries;

    /**
     * The cached value of the '{@link #getQueryCapability() <em>Query Capability</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQueryCapability()
     * @generated
     * @ordered
     */
    protected QueryCapability queryCapability;

    /**
     * The cached value of the '{@link #getDataSourceCapability() <em>Data Source Capability</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDataSourceCapability()
     * @generated
     * @ordered
     */
    protected DataSourceCapability dataSourceCapability;

    /**
     * The cached value of the '{@link #getHeader() <em>Header</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getHeader()
     * @generated
     * @ordered
     */
    protected DataSourceHeader header;

    /**
     * The cached value of the '{@link #getDrillPaths() <em>Drill Paths</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDrillPaths()
     * @generated
     * @ordered
     */
    protected EList<Hierarchy> drillPaths;

    /**
     * The default value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCostEstimate()
     * @generated
     * @ordered
     */
    protected static final long COST_ESTIMATE_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCostEstimate()
     * @generated
     * @ordered
     */
    protected long costEstimate = COST_ESTIMATE_EDEFAULT;

    /**
     * The cached value of the '{@link #getCalendars() <em>Calendars</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCalendars()
     * @generated
     * @ordered
     */
    protected EList<Calendar> calendars;

    /**
     * The cached value of the '{@link #getBusinessSets() <em>Business Sets</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBusinessSets()
     * @generated
     * @ordered
     */
    protected EList<BusinessSet> businessSets;

    /**
     * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPropertyBag()
     * @generated
     * @ordered
     */
    protected PropertyBag propertyBag;

    private Map<Integer, Map<String, DataSourceElement>> dataSourceElements;

    protected DataSourceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DatasourcePackage.Literals.DATA_SOURCE;
    }

    @Override
    public BusinessLayer getBusinessLayer() {
        return businessLayer;
    }

    public NotificationChain basicSetBusinessLayer(BusinessLayer newBusinessLayer, NotificationChain msgs) {
        BusinessLayer oldBusinessLayer = businessLayer;
        businessLayer = newBusinessLayer;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER, oldBusinessLayer, newBusinessLayer);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setBusinessLayer(BusinessLayer newBusinessLayer) {
        if (newBusinessLayer != businessLayer) {
            NotificationChain msgs = null;
            // 4 is the opposite feature on the business layer side
            if (businessLayer != null)
                msgs = ((InternalEObject) businessLayer).eInverseRemove(this, 4, BusinessLayer.class, msgs);
            if (newBusinessLayer != null)
                msgs = ((InternalEObject) newBusinessLayer).eInverseAdd(this, 4, BusinessLayer.class, msgs);
            msgs = basicSetBusinessLayer(newBusinessLayer, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER, newBusinessLayer, newBusinessLayer));
    }

    @Override
    public List<Perspective> getPerspectives() {
        if (perspectives == null) {
            perspectives = new EObjectContainmentWithInverseEList<Perspective>(Perspective.class, this, DatasourcePackage.DATA_SOURCE__PERSPECTIVES, 4);
        }
        return perspectives;
    }

    @Override
    public Perspective getMasterPerspective() {
        return masterPerspective;
    }

    @Override
    public void setMasterPerspective(Perspective newMasterPerspective) {
        Perspective oldMasterPerspective = masterPerspective;
        masterPerspective = newMasterPerspective;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE, oldMasterPerspective, masterPerspective));
    }

    @Override
    public int getMaxRetrievalTime() {
        return maxRetrievalTime;
    }

    @Override
    public void setMaxRetrievalTime(int newMaxRetrievalTime) {
        int oldMaxRetrievalTime = maxRetrievalTime;
        maxRetrievalTime = newMaxRetrievalTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME, oldMaxRetrievalTime, maxRetrievalTime));
    }

    @Override
    public int getMaxRowsRetrieved() {
        return maxRowsRetrieved;
    }

    @Override
    public void setMaxRowsRetrieved(int newMaxRowsRetrieved) {
        int oldMaxRowsRetrieved = maxRowsRetrieved;
        maxRowsRetrieved = newMaxRowsRetrieved;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, maxRowsRetrieved));
    }

    @Override
    public List<Prompt> getPrompts() {
        if (prompts == null) {
            prompts = new EObjectContainmentWithInverseEList<Prompt>(Prompt.class, this, DatasourcePackage.DATA_SOURCE__PROMPTS, 4);
        }
        return prompts;
    }

    @Override
    public List<Lov> getListsOfValues() {
        if (listsOfValues == null) {
            listsOfValues = new EObjectContainmentWithInverseEList<Lov>(Lov.class, this, DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES, 4);
        }
        return listsOfValues;
    }

    @Override
    public List<Context> getContexts() {
        if (contexts == null) {
            contexts = new EObjectContainmentWithInverseEList<Context>(Context.class, this, DatasourcePackage.DATA_SOURCE__CONTEXTS, 4);
        }
        return contexts;
    }

    @Override
    public List<Query> getQueries() {
        if (queries == null) {
            queries = new EObjectContainmentWithInverseEList<Query>(Query.class, this, DatasourcePackage.DATA_SOURCE__QUERIES, 5);
        }
        return queries;
    }

    @Override
    public QueryCapability getQueryCapability() {
        return queryCapability;
    }

    public NotificationChain basicSetQueryCapability(QueryCapability newQueryCapability, NotificationChain msgs) {
        QueryCapability oldQueryCapability = queryCapability;
        queryCapability = newQueryCapability;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, oldQueryCapability, newQueryCapability);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setQueryCapability(QueryCapability newQueryCapability) {
        if (newQueryCapability != queryCapability) {
            NotificationChain msgs = null;
            if (queryCapability != null)
                msgs = ((InternalEObject) queryCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, null, msgs);
            if (newQueryCapability != null)
                msgs = ((InternalEObject) newQueryCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, null, msgs);
            msgs = basicSetQueryCapability(newQueryCapability, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, newQueryCapability, newQueryCapability));
    }

    @Override
    public DataSourceCapability getDataSourceCapability() {
        return dataSourceCapability;
    }

    public NotificationChain basicSetDataSourceCapability(DataSourceCapability newDataSourceCapability,
            NotificationChain msgs) {
        DataSourceCapability oldDataSourceCapability = dataSourceCapability;
        dataSourceCapability = newDataSourceCapability;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, oldDataSourceCapability,
                    newDataSourceCapability);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDataSourceCapability(DataSourceCapability newDataSourceCapability) {
        if (newDataSourceCapability != dataSourceCapability) {
            NotificationChain msgs = null;
            if (dataSourceCapability != null)
                msgs = ((InternalEObject) dataSourceCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, null, msgs);
            if (newDataSourceCapability != null)
                msgs = ((InternalEObject) newDataSourceCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, null, msgs);
            msgs = basicSetDataSourceCapability(newDataSourceCapability, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, newDataSourceCapability, newDataSourceCapability));
    }

    @Override
    public DataSourceHeader getHeader() {
        return header;
    }

    public NotificationChain basicSetHeader(DataSourceHeader newHeader, NotificationChain msgs) {
        DataSourceHeader oldHeader = header;
        header = newHeader;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    DatasourcePackage.DATA_SOURCE__HEADER, oldHeader, newHeader);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setHeader(DataSourceHeader newHeader) {
        if (newHeader != header) {
            NotificationChain msgs = null;
            if (header != null)
                msgs = ((InternalEObject) header).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__HEADER, null, msgs);
            if (newHeader != null)
                msgs = ((InternalEObject) newHeader).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__HEADER, null, msgs);
            msgs = basicSetHeader(newHeader, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__HEADER, newHeader, newHeader));
    }

    @Override
    public List<Hierarchy> getDrillPaths() {
        if (drillPaths == null) {
            drillPaths = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, DatasourcePackage.DATA_SOURCE__DRILL_PATHS);
        }
        return drillPaths;
    }

    @Override
    public long getCostEstimate() {
        return costEstimate;
    }

    @Override
    public void setCostEstimate(long newCostEstimate) {
        long oldCostEstimate = costEstimate;
        costEstimate = newCostEstimate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__COST_ESTIMATE, oldCostEstimate, costEstimate));
    }

    @Override
    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
        PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    DatasourcePackage.DATA_SOURCE__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPropertyBag(PropertyBag newPropertyBag) {
        if (newPropertyBag != propertyBag) {
            NotificationChain msgs = null;
            if (propertyBag != null)
                msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__PROPERTY_BAG, null, msgs);
            if (newPropertyBag != null)
                msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__PROPERTY_BAG, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__PROPERTY_BAG, newPropertyBag, newPropertyBag));
    }

    @Override
    public List<Calendar> getCalendars() {
        if (calendars == null) {
            calendars = new EObjectContainmentEList<Calendar>(Calendar.class, this, DatasourcePackage.DATA_SOURCE__CALENDARS);
        }
        return calendars;
    }

    @Override
    public List<BusinessSet> getBusinessSets() {
        if (businessSets == null) {
            businessSets = new EObjectContainmentEList<BusinessSet>(BusinessSet.class, this, DatasourcePackage.DATA_SOURCE__BUSINESS_SETS);
        }
        return businessSets;
    }

    @Override
    public DataSourceElement getDataSourceElement(String identifier) {
        if (dataSourceElements == null)
            populateDataSourceElements();

        for (Integer classifierKey : dataSourceElements.keySet()) {
            Map<String, DataSourceElement> elements = dataSourceElements.get(classifierKey);
            if (elements.containsKey(identifier))
                return elements.get(identifier);
        }

        return QuerySpecValidator.findDataSourceElementByLegacyIdentifier(identifier, dataSourceElements);
    }

    /**
     * Populates the map holding the data source elements.
     */
    private void populateDataSourceElements() {
    	dataSourceElements = DataSourceSearchHelper.getDataSourceElements(this);
    }

    @Override
    public DataSourceElement getDataSourceElement(int classifierId, String identifier) {
        if (dataSourceElements == null)
            populateDataSourceElements();

        Integer classifierKey = classifierId;
        if (dataSourceElements.keySet().contains(classifierKey)) {
            Map<String, DataSourceElement> elements = dataSourceElements.get(classifierKey);
            return elements.get(identifier);
        }
        return null;
    }

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				if (businessLayer != null)
					msgs = ((InternalEObject)businessLayer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER, null, msgs);
				return basicSetBusinessLayer((BusinessLayer)otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				return ((InternalEList)getPerspectives()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				return ((InternalEList)getPrompts()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				return ((InternalEList)getListsOfValues()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				return ((InternalEList)getContexts()).basicAdd(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				return ((InternalEList)getQueries()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				return basicSetBusinessLayer(null, msgs);
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				return ((InternalEList)getPerspectives()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				return ((InternalEList)getPrompts()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				return ((InternalEList)getListsOfValues()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				return ((InternalEList)getContexts()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				return ((InternalEList)getQueries()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				return basicSetQueryCapability(null, msgs);
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				return basicSetDataSourceCapability(null, msgs);
			case DatasourcePackage.DATA_SOURCE__HEADER:
				return basicSetHeader(null, msgs);
			case DatasourcePackage.DATA_SOURCE__DRILL_PATHS:
				return ((InternalEList)getDrillPaths()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__CALENDARS:
				return ((InternalEList)getCalendars()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__BUSINESS_SETS:
				return ((InternalEList)getBusinessSets()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__PROPERTY_BAG:
				return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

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
			case DatasourcePackage.DATA_SOURCE__CALENDARS:
				return getCalendars();
			case DatasourcePackage.DATA_SOURCE__BUSINESS_SETS:
				return getBusinessSets();
			case DatasourcePackage.DATA_SOURCE__PROPERTY_BAG:
				return getPropertyBag();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				getPerspectives().clear();
				getPerspectives().addAll((Collection)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE:
				setMasterPerspective((Perspective)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME:
				setMaxRetrievalTime(((Integer)newValue).intValue());
				return;
			case DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved(((Integer)newValue).intValue());
				return;
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				getPrompts().clear();
				getPrompts().addAll((Collection)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				getListsOfValues().clear();
				getListsOfValues().addAll((Collection)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				getContexts().clear();
				getContexts().addAll((Collection)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				getQueries().clear();
				getQueries().addAll((Collection)newValue);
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
				getDrillPaths().addAll((Collection)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__COST_ESTIMATE:
				setCostEstimate(((Long)newValue).longValue());
				return;
			case DatasourcePackage.DATA_SOURCE__CALENDARS:
				getCalendars().clear();
				getCalendars().addAll((Collection)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__BUSINESS_SETS:
				getBusinessSets().clear();
				getBusinessSets().addAll((Collection)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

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
			case DatasourcePackage.DATA_SOURCE__CALENDARS:
				getCalendars().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__BUSINESS_SETS:
				getBusinessSets().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__PROPERTY_BAG:
				setPropertyBag((PropertyBag)null);
				return;
		}
		super.eUnset(featureID);
	}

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
			case DatasourcePackage.DATA_SOURCE__CALENDARS:
				return calendars != null && !calendars.isEmpty();
			case DatasourcePackage.DATA_SOURCE__BUSINESS_SETS:
				return businessSets != null && !businessSets.isEmpty();
			case DatasourcePackage.DATA_SOURCE__PROPERTY_BAG:
				return propertyBag != null;
		}
		return super.eIsSet(featureID);
	}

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

	@Override
	public List<BusinessLayerItem> getBusinessLayerItemFlatList() {
		List<BusinessLayerItem> objects = new ArrayList<BusinessLayerItem>();
		fillBusinessLayerItems(objects, getMasterPerspective().getRootNodes());
		return objects;
	}

	private void fillBusinessLayerItems(List<BusinessLayerItem> objects, List<TreeNode> nodes) {
		if (nodes != null) {
			for(TreeNode node : nodes) {
				if (node instanceof ItemNode) {
					objects.add(((ItemNode)node).getItem());
				}

				fillBusinessLayerItems(objects, node.getChildren());
			}
		}
	}

}
