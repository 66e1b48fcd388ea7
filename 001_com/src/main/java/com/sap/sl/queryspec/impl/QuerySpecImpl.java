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

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Query Spec</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#getName <em>Name</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#getUniverseId <em>Universe Id</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#getVersion <em>Version</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#getQueryParameters <em>Query Parameters</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#getGroupingSets <em>Grouping Sets</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#getQueriesTree <em>Queries Tree</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#getCustomScript <em>Custom Script</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#getDataProviderId <em>Data Provider Id</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#isQueryLOV <em>Query LOV</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#getPropertyBag <em>Property Bag</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#isWithoutInitialGroupingSet <em>Without Initial Grouping Set</em>}
 * </li>
 * <li>{@link com.sap.sl.queryspec.impl.QuerySpecImpl#isOneNodePerGroupingSet <em>One Node Per Grouping Set</em>}</li>
 * </ul>
 * </p>
 */
public class QuerySpecImpl extends EObjectImpl implements QuerySpec {
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUniverseId()
     * @generated
     * @ordered
     */
    protected static final String UNIVERSE_ID_EDEFAULT = "0";

    /**
     * The cached value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUniverseId()
     * @generated
     * @ordered
     */
    protected String universeId = UNIVERSE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVersion()
     * @generated
     * @ordered
     */
    protected static final int VERSION_EDEFAULT = 15;

    /**
     * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVersion()
     * @generated
     * @ordered
     */
    protected int version = VERSION_EDEFAULT;

    /**
     * This is true if the Version attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected boolean versionESet;

    /**
     * The cached value of the '{@link #getQueryParameters() <em>Query Parameters</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @see #getQueryParameters()
     * @generated
     * @ordered
     */
    protected QueryParameters queryParameters;

    /**
     * The cached value of the '{@link #getGroupingSets() <em>Grouping Sets</em>}' containment reference list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @see #getGroupingSets()
     * @generated
     * @ordered
     */
    protected EList<GroupingSet> groupingSets;

    /**
     * The cached value of the '{@link #getQueriesTree() <em>Queries Tree</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @see #getQueriesTree()
     * @generated
     * @ordered
     */
    protected QueryTreeNode queriesTree;

    /**
     * The default value of the '{@link #getCustomScript() <em>Custom Script</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCustomScript()
     * @generated
     * @ordered
     */
    protected static final String CUSTOM_SCRIPT_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getCustomScript() <em>Custom Script</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCustomScript()
     * @generated
     * @ordered
     */
    protected String customScript = CUSTOM_SCRIPT_EDEFAULT;

    /**
     * The default value of the '{@link #getDataProviderId() <em>Data Provider Id</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getDataProviderId()
     * @generated
     * @ordered
     */
    protected static final String DATA_PROVIDER_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDataProviderId() <em>Data Provider Id</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getDataProviderId()
     * @generated
     * @ordered
     */
    protected String dataProviderId = DATA_PROVIDER_ID_EDEFAULT;

    /**
     * The default value of the '{@link #isQueryLOV() <em>Query LOV</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isQueryLOV()
     * @generated
     * @ordered
     */
    protected static final boolean QUERY_LOV_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isQueryLOV() <em>Query LOV</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isQueryLOV()
     * @generated
     * @ordered
     */
    protected boolean queryLOV = QUERY_LOV_EDEFAULT;

    /**
     * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' map. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getPropertyBag()
     * @generated
     * @ordered
     */
    protected EMap<String, String> propertyBag;

    /**
     * The default value of the '{@link #isWithoutInitialGroupingSet() <em>Without Initial Grouping Set</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isWithoutInitialGroupingSet()
     * @generated
     * @ordered
     */
    protected static final boolean WITHOUT_INITIAL_GROUPING_SET_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isWithoutInitialGroupingSet() <em>Without Initial Grouping Set</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isWithoutInitialGroupingSet()
     * @generated
     * @ordered
     */
    protected boolean withoutInitialGroupingSet = WITHOUT_INITIAL_GROUPING_SET_EDEFAULT;

    /**
     * The default value of the '{@link #isOneNodePerGroupingSet() <em>One Node Per Grouping Set</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isOneNodePerGroupingSet()
     * @generated
     * @ordered
     */
    protected static final boolean ONE_NODE_PER_GROUPING_SET_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isOneNodePerGroupingSet() <em>One Node Per Grouping Set</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isOneNodePerGroupingSet()
     * @generated
     * @ordered
     */
    protected boolean oneNodePerGroupingSet = ONE_NODE_PER_GROUPING_SET_EDEFAULT;

    protected QuerySpecImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.QUERY_SPEC;
    }

    public QueryParameters getQueryParameters() {
        return this.queryParameters;
    }

    public NotificationChain basicSetQueryParameters(final QueryParameters newQueryParameters,
            NotificationChain msgs) {
        final QueryParameters oldQueryParameters = this.queryParameters;
        this.queryParameters = newQueryParameters;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, oldQueryParameters, newQueryParameters);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setQueryParameters(final QueryParameters newQueryParameters) {
        if (newQueryParameters != this.queryParameters) {
            NotificationChain msgs = null;
            if (this.queryParameters != null) {
                msgs = ((InternalEObject) this.queryParameters).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, null, msgs);
            }
            if (newQueryParameters != null) {
                msgs = ((InternalEObject) newQueryParameters).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, null, msgs);
            }
            msgs = basicSetQueryParameters(newQueryParameters, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS,
                    newQueryParameters, newQueryParameters));
        }
    }

    public List<GroupingSet> getGroupingSets() {
        if (this.groupingSets == null) {
            this.groupingSets = new EObjectContainmentEList<GroupingSet>(GroupingSet.class, this, QueryspecPackage.QUERY_SPEC__GROUPING_SETS);
        }
        return this.groupingSets;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String newName) {
        final String oldName = this.name;
        this.name = newName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__NAME, oldName,
                    this.name));
        }
    }

    public String getUniverseId() {
        return this.universeId;
    }

    public void setUniverseId(final String newUniverseId) {
        final String oldUniverseId = this.universeId;
        this.universeId = newUniverseId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__UNIVERSE_ID,
                    oldUniverseId, this.universeId));
        }
    }

    public int getVersion() {
        return this.version;
    }

    public void setVersion(final int newVersion) {
        final int oldVersion = this.version;
        this.version = newVersion;
        final boolean oldVersionESet = this.versionESet;
        this.versionESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__VERSION, oldVersion,
                    this.version, !oldVersionESet));
        }
    }

    public void unsetVersion() {
        final int oldVersion = this.version;
        final boolean oldVersionESet = this.versionESet;
        this.version = VERSION_EDEFAULT;
        this.versionESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_SPEC__VERSION, oldVersion,
                    VERSION_EDEFAULT, oldVersionESet));
        }
    }

    public boolean isSetVersion() {
        return this.versionESet;
    }

    public QueryTreeNode getQueriesTree() {
        return this.queriesTree;
    }

    public NotificationChain basicSetQueriesTree(final QueryTreeNode newQueriesTree, NotificationChain msgs) {
        final QueryTreeNode oldQueriesTree = this.queriesTree;
        this.queriesTree = newQueriesTree;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    QueryspecPackage.QUERY_SPEC__QUERIES_TREE, oldQueriesTree, newQueriesTree);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setQueriesTree(final QueryTreeNode newQueriesTree) {
        if (newQueriesTree != this.queriesTree) {
            NotificationChain msgs = null;
            if (this.queriesTree != null) {
                msgs = ((InternalEObject) this.queriesTree).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - QueryspecPackage.QUERY_SPEC__QUERIES_TREE, null, msgs);
            }
            if (newQueriesTree != null) {
                msgs = ((InternalEObject) newQueriesTree).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - QueryspecPackage.QUERY_SPEC__QUERIES_TREE, null, msgs);
            }
            msgs = basicSetQueriesTree(newQueriesTree, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERIES_TREE,
                    newQueriesTree, newQueriesTree));
        }
    }

    public String getCustomScript() {
        return this.customScript;
    }

    public void setCustomScript(final String newCustomScript) {
        final String oldCustomScript = this.customScript;
        this.customScript = newCustomScript;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT,
                    oldCustomScript, this.customScript));
        }
    }

    public String getDataProviderId() {
        return this.dataProviderId;
    }

    public void setDataProviderId(final String newDataProviderId) {
        final String oldDataProviderId = this.dataProviderId;
        this.dataProviderId = newDataProviderId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID,
                    oldDataProviderId, this.dataProviderId));
        }
    }

    public boolean isQueryLOV() {
        return this.queryLOV;
    }

    public void setQueryLOV(final boolean newQueryLOV) {
        final boolean oldQueryLOV = this.queryLOV;
        this.queryLOV = newQueryLOV;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERY_LOV, oldQueryLOV,
                    this.queryLOV));
        }
    }

    public Map<String, String> getPropertyBag() {
        if (this.propertyBag == null) {
            this.propertyBag = new EcoreEMap<String, String>(QueryspecPackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
                    EStringToStringMapEntryImpl.class, this, QueryspecPackage.QUERY_SPEC__PROPERTY_BAG);
        }
        return this.propertyBag.map();
    }

    public boolean isWithoutInitialGroupingSet() {
        return this.withoutInitialGroupingSet;
    }

    public void setWithoutInitialGroupingSet(final boolean newWithoutInitialGroupingSet) {
        final boolean oldWithoutInitialGroupingSet = this.withoutInitialGroupingSet;
        this.withoutInitialGroupingSet = newWithoutInitialGroupingSet;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET, oldWithoutInitialGroupingSet,
                    this.withoutInitialGroupingSet));
        }
    }

    public boolean isOneNodePerGroupingSet() {
        return this.oneNodePerGroupingSet;
    }

    public void setOneNodePerGroupingSet(final boolean newOneNodePerGroupingSet) {
        final boolean oldOneNodePerGroupingSet = this.oneNodePerGroupingSet;
        this.oneNodePerGroupingSet = newOneNodePerGroupingSet;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET, oldOneNodePerGroupingSet,
                    this.oneNodePerGroupingSet));
        }
    }

    public List<BOQuery> getQueries() {
        final List<BOQuery> boQueryList = new ArrayList<BOQuery>();
        getBOQueryList(getQueriesTree(), boQueryList);
        return Collections.unmodifiableList(boQueryList);
    }

    // Collects the queries of all data nodes below the given node, depth first.
    private void getBOQueryList(final QueryTreeNode queryTreeNode, final List<BOQuery> boQueryList) {
        if (null == queryTreeNode) {
            return;
        }
        if (queryTreeNode instanceof QueryOperatorNode) {
            final QueryOperatorNode operator = (QueryOperatorNode) queryTreeNode;
            for (final QueryTreeNode child : operator.getChildren()) {
                getBOQueryList(child, boQueryList);
            }

        } else {
            final QueryDataNode data = (QueryDataNode) queryTreeNode;
            final BOQuery boQuery = data.getBOQuery();
            boQueryList.add(boQuery);
        }
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case QueryspecPackage.QUERY_SPEC__PROPERTY_BAG:
            return ((InternalEList<?>) ((EMap.InternalMapView<String, String>) getPropertyBag()).eMap()).basicRemove(otherEnd, msgs);
        case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
            return basicSetQueryParameters(null, msgs);
        case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
            return ((InternalEList<?>) getGroupingSets()).basicRemove(otherEnd, msgs);
        case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
            return basicSetQueriesTree(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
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
            if (coreType) {
                return ((EMap.InternalMapView<String, String>) getPropertyBag()).eMap();
            } else {
                return getPropertyBag();
            }
        case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
            return isWithoutInitialGroupingSet() ? Boolean.TRUE : Boolean.FALSE;
        case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
            return isOneNodePerGroupingSet() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case QueryspecPackage.QUERY_SPEC__NAME:
            setName((String) newValue);
            return;
        case QueryspecPackage.QUERY_SPEC__UNIVERSE_ID:
            setUniverseId((String) newValue);
            return;
        case QueryspecPackage.QUERY_SPEC__VERSION:
            setVersion(((Integer) newValue).intValue());
            return;
        case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
            setQueryParameters((QueryParameters) newValue);
            return;
        case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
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
            setQueryLOV(((Boolean) newValue).booleanValue());
            return;
        case QueryspecPackage.QUERY_SPEC__PROPERTY_BAG:
            ((EStructuralFeature.Setting) ((EMap.InternalMapView<String, String>) getPropertyBag()).eMap()).set(newValue);
            return;
        case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
            setWithoutInitialGroupingSet(((Boolean) newValue).booleanValue());
            return;
        case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
            setOneNodePerGroupingSet(((Boolean) newValue).booleanValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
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
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case QueryspecPackage.QUERY_SPEC__NAME:
            return NAME_EDEFAULT == null ? this.name != null : !NAME_EDEFAULT.equals(this.name);
        case QueryspecPackage.QUERY_SPEC__UNIVERSE_ID:
            return UNIVERSE_ID_EDEFAULT == null ? this.universeId != null : !UNIVERSE_ID_EDEFAULT
                    .equals(this.universeId);
        case QueryspecPackage.QUERY_SPEC__VERSION:
            return isSetVersion();
        case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
            return this.queryParameters != null;
        case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
            return this.groupingSets != null && !this.groupingSets.isEmpty();
        case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
            return this.queriesTree != null;
        case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
            return CUSTOM_SCRIPT_EDEFAULT == null ? this.customScript != null : !CUSTOM_SCRIPT_EDEFAULT
                    .equals(this.customScript);
        case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
            return DATA_PROVIDER_ID_EDEFAULT == null ? this.dataProviderId != null : !DATA_PROVIDER_ID_EDEFAULT
                    .equals(this.dataProviderId);
        case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
            return this.queryLOV != QUERY_LOV_EDEFAULT;
        case QueryspecPackage.QUERY_SPEC__PROPERTY_BAG:
            return this.propertyBag != null && !this.propertyBag.isEmpty();
        case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
            return this.withoutInitialGroupingSet != WITHOUT_INITIAL_GROUPING_SET_EDEFAULT;
        case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
            return this.oneNodePerGroupingSet != ONE_NODE_PER_GROUPING_SET_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(this.name);
        result.append(", universeId: ");
        result.append(this.universeId);
        result.append(", version: ");
        if (this.versionESet) {
            result.append(this.version);
        } else {
            result.append("<unset>");
        }
        result.append(", customScript: ");
        result.append(this.customScript);
        result.append(", dataProviderId: ");
        result.append(this.dataProviderId);
        result.append(", queryLOV: ");
        result.append(this.queryLOV);
        result.append(", withoutInitialGroupingSet: ");
        result.append(this.withoutInitialGroupingSet);
        result.append(", oneNodePerGroupingSet: ");
        result.append(this.oneNodePerGroupingSet);
        result.append(')');
        return result.toString();
    }

} // QuerySpecImpl
