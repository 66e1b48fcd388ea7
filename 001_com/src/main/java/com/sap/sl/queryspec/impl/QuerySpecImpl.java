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
                    3, oldQueryParameters, newQueryParameters);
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
                        - 3, null, msgs);
            }
            if (newQueryParameters != null) {
                msgs = ((InternalEObject) newQueryParameters).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 3, null, msgs);
            }
            msgs = basicSetQueryParameters(newQueryParameters, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3,
                    newQueryParameters, newQueryParameters));
        }
    }

    public List<GroupingSet> getGroupingSets() {
        if (this.groupingSets == null) {
            this.groupingSets = new EObjectContainmentEList<GroupingSet>(GroupingSet.class, this, 4);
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
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName,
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
            eNotify(new ENotificationImpl(this, Notification.SET, 1,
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
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVersion,
                    this.version, !oldVersionESet));
        }
    }

    public void unsetVersion() {
        final int oldVersion = this.version;
        final boolean oldVersionESet = this.versionESet;
        this.version = VERSION_EDEFAULT;
        this.versionESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldVersion,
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
                    5, oldQueriesTree, newQueriesTree);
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
                        - 5, null, msgs);
            }
            if (newQueriesTree != null) {
                msgs = ((InternalEObject) newQueriesTree).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 5, null, msgs);
            }
            msgs = basicSetQueriesTree(newQueriesTree, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5,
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
            eNotify(new ENotificationImpl(this, Notification.SET, 6,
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
            eNotify(new ENotificationImpl(this, Notification.SET, 7,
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
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldQueryLOV,
                    this.queryLOV));
        }
    }

    public Map<String, String> getPropertyBag() {
        if (this.propertyBag == null) {
            this.propertyBag = new EcoreEMap<String, String>(QueryspecPackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
                    EStringToStringMapEntryImpl.class, this, 9);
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
                    10, oldWithoutInitialGroupingSet,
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
                    11, oldOneNodePerGroupingSet,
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
        case 9:
            return ((InternalEList<?>) ((EMap.InternalMapView<String, String>) getPropertyBag()).eMap()).basicRemove(otherEnd, msgs);
        case 3:
            return basicSetQueryParameters(null, msgs);
        case 4:
            return ((InternalEList<?>) getGroupingSets()).basicRemove(otherEnd, msgs);
        case 5:
            return basicSetQueriesTree(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 0:
            return getName();
        case 1:
            return getUniverseId();
        case 2:
            return new Integer(getVersion());
        case 3:
            return getQueryParameters();
        case 4:
            return getGroupingSets();
        case 5:
            return getQueriesTree();
        case 6:
            return getCustomScript();
        case 7:
            return getDataProviderId();
        case 8:
            return isQueryLOV() ? Boolean.TRUE : Boolean.FALSE;
        case 9:
            if (coreType) {
                return ((EMap.InternalMapView<String, String>) getPropertyBag()).eMap();
            } else {
                return getPropertyBag();
            }
        case 10:
            return isWithoutInitialGroupingSet() ? Boolean.TRUE : Boolean.FALSE;
        case 11:
            return isOneNodePerGroupingSet() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            setName((String) newValue);
            return;
        case 1:
            setUniverseId((String) newValue);
            return;
        case 2:
            setVersion(((Integer) newValue).intValue());
            return;
        case 3:
            setQueryParameters((QueryParameters) newValue);
            return;
        case 4:
            getGroupingSets().clear();
            getGroupingSets().addAll((Collection<? extends GroupingSet>) newValue);
            return;
        case 5:
            setQueriesTree((QueryTreeNode) newValue);
            return;
        case 6:
            setCustomScript((String) newValue);
            return;
        case 7:
            setDataProviderId((String) newValue);
            return;
        case 8:
            setQueryLOV(((Boolean) newValue).booleanValue());
            return;
        case 9:
            ((EStructuralFeature.Setting) ((EMap.InternalMapView<String, String>) getPropertyBag()).eMap()).set(newValue);
            return;
        case 10:
            setWithoutInitialGroupingSet(((Boolean) newValue).booleanValue());
            return;
        case 11:
            setOneNodePerGroupingSet(((Boolean) newValue).booleanValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            setName(NAME_EDEFAULT);
            return;
        case 1:
            setUniverseId(UNIVERSE_ID_EDEFAULT);
            return;
        case 2:
            unsetVersion();
            return;
        case 3:
            setQueryParameters((QueryParameters) null);
            return;
        case 4:
            getGroupingSets().clear();
            return;
        case 5:
            setQueriesTree((QueryTreeNode) null);
            return;
        case 6:
            setCustomScript(CUSTOM_SCRIPT_EDEFAULT);
            return;
        case 7:
            setDataProviderId(DATA_PROVIDER_ID_EDEFAULT);
            return;
        case 8:
            setQueryLOV(QUERY_LOV_EDEFAULT);
            return;
        case 9:
            getPropertyBag().clear();
            return;
        case 10:
            setWithoutInitialGroupingSet(WITHOUT_INITIAL_GROUPING_SET_EDEFAULT);
            return;
        case 11:
            setOneNodePerGroupingSet(ONE_NODE_PER_GROUPING_SET_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            return NAME_EDEFAULT == null ? this.name != null : !NAME_EDEFAULT.equals(this.name);
        case 1:
            return UNIVERSE_ID_EDEFAULT == null ? this.universeId != null : !UNIVERSE_ID_EDEFAULT
                    .equals(this.universeId);
        case 2:
            return isSetVersion();
        case 3:
            return this.queryParameters != null;
        case 4:
            return this.groupingSets != null && !this.groupingSets.isEmpty();
        case 5:
            return this.queriesTree != null;
        case 6:
            return CUSTOM_SCRIPT_EDEFAULT == null ? this.customScript != null : !CUSTOM_SCRIPT_EDEFAULT
                    .equals(this.customScript);
        case 7:
            return DATA_PROVIDER_ID_EDEFAULT == null ? this.dataProviderId != null : !DATA_PROVIDER_ID_EDEFAULT
                    .equals(this.dataProviderId);
        case 8:
            return this.queryLOV != QUERY_LOV_EDEFAULT;
        case 9:
            return this.propertyBag != null && !this.propertyBag.isEmpty();
        case 10:
            return this.withoutInitialGroupingSet != WITHOUT_INITIAL_GROUPING_SET_EDEFAULT;
        case 11:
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
