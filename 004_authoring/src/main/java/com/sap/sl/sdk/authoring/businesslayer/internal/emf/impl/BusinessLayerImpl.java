/*
 * Holds the settings and owned collections of a business layer as an abstract Ecore model object.
 * It serves them through typed getters and setters and also through the reflective eGet, eSet,
 * eUnset and eIsSet methods, which switch on BUSINESS_LAYER__ feature IDs and delegate to those
 * accessors. Each scalar setter stores the new value first and then, when eNotificationRequired is
 * true, sends a SET notification carrying the old and new values. List features are created lazily
 * on first access, and all of them except the custom properties are containment lists, so adding
 * an element makes this layer its container. The root folder is a two-way link: setRootFolder,
 * eInverseAdd and eInverseRemove update both ends and gather the notifications in one
 * NotificationChain that is dispatched once. Path lookups start at the root folder, and resetting
 * query script properties is handed to a helper.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.torvevia.mds.services.helpers.BusinessItemPathHelper;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerView;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPath;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPathMode;
import com.sap.sl.sdk.authoring.businesslayer.RootFolder;
import com.sap.sl.sdk.authoring.businesslayer.internal.services.SdkItemProvider;
import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.commons.UniverseReference;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.SlResourceImpl;
import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Business Layer</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getCustomProperties <em>Custom Properties</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getQueryScriptProperties <em>Query Script Properties</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getOriginalQueryScriptProperties <em>Original Query Script Properties</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getRootFolder <em>Root Folder</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getBusinessLayerViews <em>Business Layer Views</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getLovs <em>Lovs</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getParameters <em>Parameters</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#isMasterViewHidden <em>Master View Hidden</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#isResultSetSizeLimited <em>Result Set Size Limited</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getResultSetSizeLimit <em>Result Set Size Limit</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#isQueryExecutionTimeLimited <em>Query Execution Time Limited</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getQueryExecutionTimeLimit <em>Query Execution Time Limit</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#isUseOfSubqueriesAllowed <em>Use Of Subqueries Allowed</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#isUseOfCombinedQueriesAllowed <em>Use Of Combined Queries Allowed</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#isQueryStrippingAllowed <em>Query Stripping Allowed</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#isComplexOperandsInFilterAllowed <em>Complex Operands In Filter Allowed</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#isMultipleSQLStatementsPerMeasureAllowed <em>Multiple SQL Statements Per Measure Allowed</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#isCostEstimateWarningEnabled <em>Cost Estimate Warning Enabled</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getCostEstimateExcessTime <em>Cost Estimate Excess Time</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getCustomNavigationPaths <em>Custom Navigation Paths</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getCoreUniverseReferences <em>Core Universe References</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getComments <em>Comments</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessLayerImpl#getNavigationPathMode <em>Navigation Path Mode</em>}</li>
 * </ul>
 */
public abstract class BusinessLayerImpl extends SlResourceImpl implements BusinessLayer
{
	/**
	 * Protected because the class is abstract, so only subclasses construct it. Every attribute
	 * field starts at its matching _EDEFAULT constant through its initializer, and every list
	 * field starts null until its getter first runs. A fresh instance therefore reports eIsSet
	 * false for every feature declared in this class.
	 */
	protected BusinessLayerImpl()
	{
		super();
	}

	/**
	 * Names the metaclass whose feature IDs the switch statements below use. Adding a feature
	 * means adding a matching case to eGet, eSet, eUnset and eIsSet together, or reflective access
	 * will fall through to the superclass for it.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BusinessLayerPackageImpl.Literals.BUSINESS_LAYER;
	}

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	
	protected static final String NAME_EDEFAULT = ""; //$NON-NLS-1$
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */

	protected String name = NAME_EDEFAULT;
	/**
	 * The cached value of the '{@link #getCustomProperties() <em>Custom Properties</em>}' reference list.
	 * @see #getCustomProperties()
	 */
	protected EList<CustomProperty> customProperties;
	/**
	 * The cached value of the '{@link #getQueryScriptProperties() <em>Query Script Properties</em>}' containment reference list.
	 * @see #getQueryScriptProperties()
	 */
	protected EList<QueryScriptProperty> queryScriptProperties;

	/**
	 * The cached value of the '{@link #getOriginalQueryScriptProperties() <em>Original Query Script Properties</em>}' containment reference list.
	 * @see #getOriginalQueryScriptProperties()
	 */
	protected EList<QueryScriptProperty> originalQueryScriptProperties;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRootFolder() <em>Root Folder</em>}' reference.
	 * @see #getRootFolder()
	 */
	protected RootFolder rootFolder;

	/**
	 * The cached value of the '{@link #getBusinessLayerViews() <em>Business Layer Views</em>}' containment reference list.
	 * @see #getBusinessLayerViews()
	 */
	protected EList<BusinessLayerView> businessLayerViews;

	/**
	 * The cached value of the '{@link #getLovs() <em>Lovs</em>}' containment reference list.
	 * @see #getLovs()
	 */
	protected EList<Lov> lovs;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 * @see #getParameters()
	 */
	protected EList<Parameter> parameters;

	/**
	 * The default value of the '{@link #isMasterViewHidden() <em>Master View Hidden</em>}' attribute.
	 * @see #isMasterViewHidden()
	 */
	protected static final boolean MASTER_VIEW_HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMasterViewHidden() <em>Master View Hidden</em>}' attribute.
	 * @see #isMasterViewHidden()
	 */
	protected boolean masterViewHidden = MASTER_VIEW_HIDDEN_EDEFAULT;

	/**
	 * The default value of the '{@link #isResultSetSizeLimited() <em>Result Set Size Limited</em>}' attribute.
	 * @see #isResultSetSizeLimited()
	 */
	protected static final boolean RESULT_SET_SIZE_LIMITED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isResultSetSizeLimited() <em>Result Set Size Limited</em>}' attribute.
	 * @see #isResultSetSizeLimited()
	 */
	protected boolean resultSetSizeLimited = RESULT_SET_SIZE_LIMITED_EDEFAULT;

	/**
	 * The default value of the '{@link #getResultSetSizeLimit() <em>Result Set Size Limit</em>}' attribute.
	 * @see #getResultSetSizeLimit()
	 */
	protected static final long RESULT_SET_SIZE_LIMIT_EDEFAULT = 5000L;

	/**
	 * The cached value of the '{@link #getResultSetSizeLimit() <em>Result Set Size Limit</em>}' attribute.
	 * @see #getResultSetSizeLimit()
	 */
	protected long resultSetSizeLimit = RESULT_SET_SIZE_LIMIT_EDEFAULT;

	/**
	 * The default value of the '{@link #isQueryExecutionTimeLimited() <em>Query Execution Time Limited</em>}' attribute.
	 * @see #isQueryExecutionTimeLimited()
	 */
	protected static final boolean QUERY_EXECUTION_TIME_LIMITED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isQueryExecutionTimeLimited() <em>Query Execution Time Limited</em>}' attribute.
	 * @see #isQueryExecutionTimeLimited()
	 */
	protected boolean queryExecutionTimeLimited = QUERY_EXECUTION_TIME_LIMITED_EDEFAULT;

	/**
	 * The default value of the '{@link #getQueryExecutionTimeLimit() <em>Query Execution Time Limit</em>}' attribute.
	 * @see #getQueryExecutionTimeLimit()
	 */
	protected static final long QUERY_EXECUTION_TIME_LIMIT_EDEFAULT = 600L;

	/**
	 * The cached value of the '{@link #getQueryExecutionTimeLimit() <em>Query Execution Time Limit</em>}' attribute.
	 * @see #getQueryExecutionTimeLimit()
	 */
	protected long queryExecutionTimeLimit = QUERY_EXECUTION_TIME_LIMIT_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseOfSubqueriesAllowed() <em>Use Of Subqueries Allowed</em>}' attribute.
	 * @see #isUseOfSubqueriesAllowed()
	 */
	protected static final boolean USE_OF_SUBQUERIES_ALLOWED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseOfSubqueriesAllowed() <em>Use Of Subqueries Allowed</em>}' attribute.
	 * @see #isUseOfSubqueriesAllowed()
	 */
	protected boolean useOfSubqueriesAllowed = USE_OF_SUBQUERIES_ALLOWED_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseOfCombinedQueriesAllowed() <em>Use Of Combined Queries Allowed</em>}' attribute.
	 * @see #isUseOfCombinedQueriesAllowed()
	 */
	protected static final boolean USE_OF_COMBINED_QUERIES_ALLOWED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseOfCombinedQueriesAllowed() <em>Use Of Combined Queries Allowed</em>}' attribute.
	 * @see #isUseOfCombinedQueriesAllowed()
	 */
	protected boolean useOfCombinedQueriesAllowed = USE_OF_COMBINED_QUERIES_ALLOWED_EDEFAULT;

	/**
	 * The default value of the '{@link #isQueryStrippingAllowed() <em>Query Stripping Allowed</em>}' attribute.
	 * @see #isQueryStrippingAllowed()
	 */
	protected static final boolean QUERY_STRIPPING_ALLOWED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isQueryStrippingAllowed() <em>Query Stripping Allowed</em>}' attribute.
	 * @see #isQueryStrippingAllowed()
	 */
	protected boolean queryStrippingAllowed = QUERY_STRIPPING_ALLOWED_EDEFAULT;

	/**
	 * The default value of the '{@link #isComplexOperandsInFilterAllowed() <em>Complex Operands In Filter Allowed</em>}' attribute.
	 * @see #isComplexOperandsInFilterAllowed()
	 */
	protected static final boolean COMPLEX_OPERANDS_IN_FILTER_ALLOWED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isComplexOperandsInFilterAllowed() <em>Complex Operands In Filter Allowed</em>}' attribute.
	 * @see #isComplexOperandsInFilterAllowed()
	 */
	protected boolean complexOperandsInFilterAllowed = COMPLEX_OPERANDS_IN_FILTER_ALLOWED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMultipleSQLStatementsPerMeasureAllowed() <em>Multiple SQL Statements Per Measure Allowed</em>}' attribute.
	 * @see #isMultipleSQLStatementsPerMeasureAllowed()
	 */
	protected static final boolean MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMultipleSQLStatementsPerMeasureAllowed() <em>Multiple SQL Statements Per Measure Allowed</em>}' attribute.
	 * @see #isMultipleSQLStatementsPerMeasureAllowed()
	 */
	protected boolean multipleSQLStatementsPerMeasureAllowed = MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED_EDEFAULT;

	/**
	 * The default value of the '{@link #isCostEstimateWarningEnabled() <em>Cost Estimate Warning Enabled</em>}' attribute.
	 * @see #isCostEstimateWarningEnabled()
	 */
	protected static final boolean COST_ESTIMATE_WARNING_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCostEstimateWarningEnabled() <em>Cost Estimate Warning Enabled</em>}' attribute.
	 * @see #isCostEstimateWarningEnabled()
	 */
	protected boolean costEstimateWarningEnabled = COST_ESTIMATE_WARNING_ENABLED_EDEFAULT;

	/**
	 * The default value of the '{@link #getCostEstimateExcessTime() <em>Cost Estimate Excess Time</em>}' attribute.
	 * @see #getCostEstimateExcessTime()
	 */
	protected static final int COST_ESTIMATE_EXCESS_TIME_EDEFAULT = 300;

	/**
	 * The cached value of the '{@link #getCostEstimateExcessTime() <em>Cost Estimate Excess Time</em>}' attribute.
	 * @see #getCostEstimateExcessTime()
	 */
	protected int costEstimateExcessTime = COST_ESTIMATE_EXCESS_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCustomNavigationPaths() <em>Custom Navigation Paths</em>}' containment reference list.
	 * @see #getCustomNavigationPaths()
	 */
	protected EList<NavigationPath> customNavigationPaths;

	/**
	 * The cached value of the '{@link #getCoreUniverseReferences() <em>Core Universe References</em>}' containment reference list.
	 * @see #getCoreUniverseReferences()
	 */
	protected EList<UniverseReference> coreUniverseReferences;

	/**
	 * The default value of the '{@link #getComments() <em>Comments</em>}' attribute.
	 * @see #getComments()
	 */
	protected static final String COMMENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}' attribute.
	 * @see #getComments()
	 */
	protected String comments = COMMENTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getNavigationPathMode() <em>Navigation Path Mode</em>}' attribute.
	 * @see #getNavigationPathMode()
	 */
	protected static final NavigationPathMode NAVIGATION_PATH_MODE_EDEFAULT = NavigationPathMode.DEFAULT;

	/**
	 * The cached value of the '{@link #getNavigationPathMode() <em>Navigation Path Mode</em>}' attribute.
	 * @see #getNavigationPathMode()
	 */
	protected NavigationPathMode navigationPathMode = NAVIGATION_PATH_MODE_EDEFAULT;

	/**
	 * Returns the stored name as is. eGet reports the same value for this class's name feature,
	 * and through eBaseStructuralFeatureID it also serves the name feature of Nameable.
	 */
	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * Assigns first and notifies afterwards, so listeners already see the new value when the
	 * notification arrives. Nothing compares the old and new values, so setting the same name
	 * again still notifies. A null name is stored as given, and eIsSet then reports the name as
	 * set because it differs from the non-null default.
	 */
	@Override
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		// eNotificationRequired is false while no adapter is attached or delivery is switched off,
		// so the notification object is built only when someone listens.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__NAME, oldName, name));
		}
	}

	/**
	 * Returns the stored description. It starts at DESCRIPTION_EDEFAULT and can become null after
	 * setDescription(null).
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Uses the same store-then-notify pattern as setName, with the description feature ID. Null is
	 * accepted and stored.
	 */
	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__DESCRIPTION, oldDescription, description));
		}
	}

	/**
	 * Reads the field directly, so no proxy resolution happens here. The value is null until a
	 * folder is attached through setRootFolder, eSet or eInverseAdd.
	 */
	@Override
	public RootFolder getRootFolder() {
		return rootFolder;
	}

	/**
	 * Only swaps the field and records a notification; it does not touch the folder's side of the
	 * link. Callers that need both ends updated use setRootFolder, while eInverseAdd and
	 * eInverseRemove call this after handling the other end themselves. The notification is
	 * appended to msgs, or becomes the chain when msgs is null, and the caller must dispatch it.
	 */
	public NotificationChain basicSetRootFolder(RootFolder newRootFolder, NotificationChain msgs) {
		RootFolder oldRootFolder = rootFolder;
		rootFolder = newRootFolder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__ROOT_FOLDER, oldRootFolder, newRootFolder);
			// Starts a chain from the first notification when none was passed in, so several
			// changes made in one operation are delivered together by one dispatch call.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps the two-way link consistent. The old folder is asked through eInverseRemove to drop
	 * its side, the new folder is told through eInverseAdd to point at this layer, and only then
	 * does the field change. For example, moving from folder A to folder B collects any
	 * notifications from A's removal, B's addition and this object's SET into one chain and
	 * dispatches it once.
	 */
	public void setRootFolder(RootFolder newRootFolder) {
		// Compares by identity, not equals. When the current folder is passed again, no inverse
		// calls happen, but listeners still get a SET notification whose old and new values are
		// both that folder.
		if (newRootFolder != rootFolder) {
			NotificationChain msgs = null;
			// 8 is the opposite feature on the root folder side
			if (rootFolder != null)
				msgs = ((InternalEObject)rootFolder).eInverseRemove(this, 8, RootFolder.class, msgs);
			// A null argument skips this step, so setRootFolder(null) only detaches the old folder
			// and clears the field.
			if (newRootFolder != null)
				msgs = ((InternalEObject)newRootFolder).eInverseAdd(this, 8, RootFolder.class, msgs);
			// The field is updated after both inverse calls, so during those calls rootFolder
			// still holds the old folder.
			msgs = basicSetRootFolder(newRootFolder, msgs);
			// msgs stays null when no step produced a notification, and then nothing is
			// dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__ROOT_FOLDER, newRootFolder, newRootFolder));
	}

	/**
	 * Uses a resolving list, not a containment list. Adding a custom property here does not make
	 * this layer its container and does not take the property from any other owner, and proxies in
	 * the list are resolved when read. The list is created on the first call, and the same
	 * instance is returned after that.
	 */
	@Override
	public List<CustomProperty> getCustomProperties() {
		if (customProperties == null) {
			customProperties = new EObjectResolvingEList<CustomProperty>(CustomProperty.class, this, BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_PROPERTIES);
		}
		return customProperties;
	}

	/**
	 * Created lazily, so the field stays null until the first call, and eIsSet treats a created
	 * but empty list as unset. Because this is a containment list, adding a view makes this layer
	 * its container and takes the view out of its previous container's list.
	 */
	@Override
	public List<BusinessLayerView> getBusinessLayerViews() {
		if (businessLayerViews == null) {
			businessLayerViews = new EObjectContainmentEList<BusinessLayerView>(BusinessLayerView.class, this, BusinessLayerPackageImpl.BUSINESS_LAYER__BUSINESS_LAYER_VIEWS);
		}
		return businessLayerViews;
	}

	/**
	 * Follows the same lazy containment pattern as getBusinessLayerViews, for lists of values. A
	 * list of values added here is owned by this layer.
	 */
	@Override
	public List<Lov> getLovs() {
		if (lovs == null) {
			lovs = new EObjectContainmentEList<Lov>(Lov.class, this, BusinessLayerPackageImpl.BUSINESS_LAYER__LOVS);
		}
		return lovs;
	}

	/**
	 * Follows the same lazy containment pattern, for parameters. When another container takes one
	 * of these elements, the removal reaches this layer through eInverseRemove with the parameters
	 * feature ID.
	 */
	@Override
	public List<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, BusinessLayerPackageImpl.BUSINESS_LAYER__PARAMETERS);
		}
		return parameters;
	}

	/**
	 * Reads the flag directly; it defaults to MASTER_VIEW_HIDDEN_EDEFAULT, which is false.
	 */
	@Override
	public boolean isMasterViewHidden() {
		return masterViewHidden;
	}

	/**
	 * Stores and then notifies, like the other scalar setters. There is no check against the
	 * current value, so setting the same flag again still notifies.
	 */
	@Override
	public void setMasterViewHidden(boolean newMasterViewHidden) {
		boolean oldMasterViewHidden = masterViewHidden;
		masterViewHidden = newMasterViewHidden;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__MASTER_VIEW_HIDDEN, oldMasterViewHidden, masterViewHidden));
		}
	}

	/**
	 * Defaults to true, so a fresh layer reports result sets as limited, and eIsSet becomes true
	 * only after this is set to false.
	 */
	@Override
	public boolean isResultSetSizeLimited() {
		return resultSetSizeLimited;
	}

	/**
	 * The flag and the numeric limit are separate features. Changing one never changes the other,
	 * and neither setter checks the other.
	 */
	@Override
	public void setResultSetSizeLimited(boolean newResultSetSizeLimited) {
		boolean oldResultSetSizeLimited = resultSetSizeLimited;
		resultSetSizeLimited = newResultSetSizeLimited;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED, oldResultSetSizeLimited, resultSetSizeLimited));
		}
	}

	/**
	 * Returns the stored limit whatever isResultSetSizeLimited says, so a caller that honours the
	 * limit has to check the flag itself. The default is 5000.
	 */
	@Override
	public long getResultSetSizeLimit() {
		return resultSetSizeLimit;
	}

	/**
	 * Accepts any long, including zero and negative values, because no range check is done here.
	 * eIsSet compares against 5000, so setting 4999 marks the feature as set, and setting 5000
	 * again makes it unset.
	 */
	@Override
	public void setResultSetSizeLimit(long newResultSetSizeLimit) {
		long oldResultSetSizeLimit = resultSetSizeLimit;
		resultSetSizeLimit = newResultSetSizeLimit;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT, oldResultSetSizeLimit, resultSetSizeLimit));
		}
	}

	/**
	 * Defaults to true, like the result set size flag.
	 */
	@Override
	public boolean isQueryExecutionTimeLimited() {
		return queryExecutionTimeLimited;
	}

	/**
	 * Independent of getQueryExecutionTimeLimit. Turning the flag off leaves the stored limit
	 * unchanged, so the same limit is reported again when the flag is turned back on.
	 */
	@Override
	public void setQueryExecutionTimeLimited(boolean newQueryExecutionTimeLimited) {
		boolean oldQueryExecutionTimeLimited = queryExecutionTimeLimited;
		queryExecutionTimeLimited = newQueryExecutionTimeLimited;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED, oldQueryExecutionTimeLimited, queryExecutionTimeLimited));
		}
	}

	/**
	 * Returns the stored limit, 600 by default, whether or not the time limit flag is on.
	 */
	@Override
	public long getQueryExecutionTimeLimit() {
		return queryExecutionTimeLimit;
	}

	/**
	 * No range check is done, so any long is stored and notified. eIsSet reports the feature as
	 * set whenever the value differs from 600.
	 */
	@Override
	public void setQueryExecutionTimeLimit(long newQueryExecutionTimeLimit) {
		long oldQueryExecutionTimeLimit = queryExecutionTimeLimit;
		queryExecutionTimeLimit = newQueryExecutionTimeLimit;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT, oldQueryExecutionTimeLimit, queryExecutionTimeLimit));
		}
	}

	/**
	 * Defaults to true.
	 */
	@Override
	public boolean isUseOfSubqueriesAllowed() {
		return useOfSubqueriesAllowed;
	}

	/**
	 * Stores and then notifies. Because the default is true, eIsSet is true only after this is set
	 * to false.
	 */
	@Override
	public void setUseOfSubqueriesAllowed(boolean newUseOfSubqueriesAllowed) {
		boolean oldUseOfSubqueriesAllowed = useOfSubqueriesAllowed;
		useOfSubqueriesAllowed = newUseOfSubqueriesAllowed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED, oldUseOfSubqueriesAllowed, useOfSubqueriesAllowed));
		}
	}

	/**
	 * Defaults to true.
	 */
	@Override
	public boolean isUseOfCombinedQueriesAllowed() {
		return useOfCombinedQueriesAllowed;
	}

	/**
	 * Follows the same pattern as setUseOfSubqueriesAllowed, and eUnset restores true.
	 */
	@Override
	public void setUseOfCombinedQueriesAllowed(boolean newUseOfCombinedQueriesAllowed) {
		boolean oldUseOfCombinedQueriesAllowed = useOfCombinedQueriesAllowed;
		useOfCombinedQueriesAllowed = newUseOfCombinedQueriesAllowed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED, oldUseOfCombinedQueriesAllowed, useOfCombinedQueriesAllowed));
		}
	}

	/**
	 * Defaults to false, unlike most of the other permission flags here, so eIsSet becomes true
	 * once this is switched on.
	 */
	@Override
	public boolean isQueryStrippingAllowed() {
		return queryStrippingAllowed;
	}

	/**
	 * Stores and then notifies with the query stripping feature ID.
	 */
	@Override
	public void setQueryStrippingAllowed(boolean newQueryStrippingAllowed) {
		boolean oldQueryStrippingAllowed = queryStrippingAllowed;
		queryStrippingAllowed = newQueryStrippingAllowed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED, oldQueryStrippingAllowed, queryStrippingAllowed));
		}
	}

	/**
	 * Defaults to true.
	 */
	@Override
	public boolean isComplexOperandsInFilterAllowed() {
		return complexOperandsInFilterAllowed;
	}

	/**
	 * Follows the same pattern, and eUnset restores true.
	 */
	@Override
	public void setComplexOperandsInFilterAllowed(boolean newComplexOperandsInFilterAllowed) {
		boolean oldComplexOperandsInFilterAllowed = complexOperandsInFilterAllowed;
		complexOperandsInFilterAllowed = newComplexOperandsInFilterAllowed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED, oldComplexOperandsInFilterAllowed, complexOperandsInFilterAllowed));
		}
	}

	/**
	 * Defaults to true.
	 */
	@Override
	public boolean isMultipleSQLStatementsPerMeasureAllowed() {
		return multipleSQLStatementsPerMeasureAllowed;
	}

	/**
	 * Follows the same store-then-notify pattern with its own feature ID.
	 */
	@Override
	public void setMultipleSQLStatementsPerMeasureAllowed(boolean newMultipleSQLStatementsPerMeasureAllowed) {
		boolean oldMultipleSQLStatementsPerMeasureAllowed = multipleSQLStatementsPerMeasureAllowed;
		multipleSQLStatementsPerMeasureAllowed = newMultipleSQLStatementsPerMeasureAllowed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED, oldMultipleSQLStatementsPerMeasureAllowed, multipleSQLStatementsPerMeasureAllowed));
		}
	}

	/**
	 * Defaults to false.
	 */
	@Override
	public boolean isCostEstimateWarningEnabled() {
		return costEstimateWarningEnabled;
	}

	/**
	 * Stores and then notifies. This flag and getCostEstimateExcessTime are separate features, so
	 * turning the warning off leaves the stored time untouched.
	 */
	@Override
	public void setCostEstimateWarningEnabled(boolean newCostEstimateWarningEnabled) {
		boolean oldCostEstimateWarningEnabled = costEstimateWarningEnabled;
		costEstimateWarningEnabled = newCostEstimateWarningEnabled;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED, oldCostEstimateWarningEnabled, costEstimateWarningEnabled));
		}
	}

	/**
	 * Held as an int, not a long like the two limits above, so eGet boxes it as Integer and eSet
	 * expects an Integer. The default is 300.
	 */
	@Override
	public int getCostEstimateExcessTime() {
		return costEstimateExcessTime;
	}

	/**
	 * Accepts any int, and eIsSet compares it with 300.
	 */
	@Override
	public void setCostEstimateExcessTime(int newCostEstimateExcessTime) {
		int oldCostEstimateExcessTime = costEstimateExcessTime;
		costEstimateExcessTime = newCostEstimateExcessTime;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME, oldCostEstimateExcessTime, costEstimateExcessTime));
		}
	}

	/**
	 * A lazy containment list of navigation paths owned by this layer; eIsSet treats a null list
	 * and an empty list the same.
	 */
	@Override
	public List<NavigationPath> getCustomNavigationPaths() {
		if (customNavigationPaths == null) {
			customNavigationPaths = new EObjectContainmentEList<NavigationPath>(NavigationPath.class, this, BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS);
		}
		return customNavigationPaths;
	}

	/**
	 * A lazy containment list of universe references, so each reference added here becomes owned
	 * by this layer.
	 */
	@Override
	public List<UniverseReference> getCoreUniverseReferences() {
		if (coreUniverseReferences == null) {
			coreUniverseReferences = new EObjectContainmentEList<UniverseReference>(UniverseReference.class, this, BusinessLayerPackageImpl.BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES);
		}
		return coreUniverseReferences;
	}

	/**
	 * Returns the current query script properties in a containment list, so each property has at
	 * most one container at a time.
	 */
	@Override
	public List<QueryScriptProperty> getQueryScriptProperties() {
		if (queryScriptProperties == null) {
			queryScriptProperties = new EObjectContainmentEList<QueryScriptProperty>(QueryScriptProperty.class, this, BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES);
		}
		return queryScriptProperties;
	}

	/**
	 * Kept apart from getQueryScriptProperties, although it belongs to the same container.
	 * eBaseStructuralFeatureID maps it to the original query script properties feature of
	 * QueryScriptCustomizable. Because both lists are containment lists of this layer, adding an
	 * element to one takes it out of the other.
	 */
	public List<QueryScriptProperty> getOriginalQueryScriptProperties() {
		if (originalQueryScriptProperties == null) {
			originalQueryScriptProperties = new EObjectContainmentEList<QueryScriptProperty>(QueryScriptProperty.class, this, BusinessLayerPackageImpl.BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES);
		}
		return originalQueryScriptProperties;
	}

	/**
	 * Hands the whole reset to QueryScriptPropertyHelper with this layer as the argument; how the
	 * two query script property lists change is decided there.
	 */
	@Override
	public void resetQueryScriptProperties() {
		QueryScriptPropertyHelper.resetQueryScriptProperties(this);
	}

	/**
	 * Defaults to null, unlike name and description, so callers must handle a null result on a
	 * fresh layer.
	 */
	@Override
	public String getComments() {
		return comments;
	}

	/**
	 * Stores and then notifies. Because the default is null, eIsSet for comments comes down to
	 * comments != null.
	 */
	@Override
	public void setComments(String newComments) {
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__COMMENTS, oldComments, comments));
		}
	}

	/**
	 * The field starts at the default and the setter replaces null with it, so the code shown
	 * never stores null here.
	 */
	@Override
	public NavigationPathMode getNavigationPathMode() {
		return navigationPathMode;
	}

	/**
	 * The notification carries the substituted value, so listeners see DEFAULT rather than null
	 * after setNavigationPathMode(null), and eIsSet then reports the feature as unset.
	 */
	@Override
	public void setNavigationPathMode(NavigationPathMode newNavigationPathMode) {
		NavigationPathMode oldNavigationPathMode = navigationPathMode;
		// a null mode falls back to the default mode
		navigationPathMode = newNavigationPathMode == null ? NAVIGATION_PATH_MODE_EDEFAULT : newNavigationPathMode;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_LAYER__NAVIGATION_PATH_MODE, oldNavigationPathMode, navigationPathMode));
		}
	}

	// Resolves an item by its path, starting from the root folder
	@Override
	public BlItem getBlItem(String path, boolean failOnNotFound) {
		// Reads the root folder through getRootFolder at call time, so the lookup follows the
		// current folder, and a new SdkItemProvider is created on each call. failOnNotFound is
		// passed through unchanged, and the helper's result is cast to BlItem.
		return (BlItem) BusinessItemPathHelper.getBlItem(getRootFolder(), path, failOnNotFound, new SdkItemProvider());
	}

	/**
	 * Called from the other end of the two-way reference when a root folder sets its link to this
	 * layer. The previous folder, if any, is asked to drop its side, and then basicSetRootFolder
	 * stores the new one; both steps add to msgs, which the caller dispatches. Other feature IDs
	 * go to the superclass.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ROOT_FOLDER:
				// The previous folder is notified through eInverseRemove while this layer still
				// holds it, because after basicSetRootFolder that reference is gone.
				if (rootFolder != null)
					msgs = ((InternalEObject)rootFolder).eInverseRemove(this, 8, RootFolder.class, msgs);
				return basicSetRootFolder((RootFolder)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Runs when an object leaves one of this layer's containment lists or when the root folder
	 * link is broken from the folder side. List features use basicRemove, which takes the element
	 * out without calling back into it, so the inverse calls do not loop. Feature IDs not listed
	 * here, including custom properties, go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES:
				// Going through the getter creates the list if needed, so basicRemove never runs
				// on a null field.
				return ((InternalEList<?>)getQueryScriptProperties()).basicRemove(otherEnd, msgs);
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
				return ((InternalEList<?>)getOriginalQueryScriptProperties()).basicRemove(otherEnd, msgs);
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ROOT_FOLDER:
				// Clears only this side of the link. Unlike setRootFolder, no eInverseRemove is
				// sent back to the folder here.
				return basicSetRootFolder(null, msgs);
			case BusinessLayerPackageImpl.BUSINESS_LAYER__BUSINESS_LAYER_VIEWS:
				return ((InternalEList<?>)getBusinessLayerViews()).basicRemove(otherEnd, msgs);
			case BusinessLayerPackageImpl.BUSINESS_LAYER__LOVS:
				return ((InternalEList<?>)getLovs()).basicRemove(otherEnd, msgs);
			case BusinessLayerPackageImpl.BUSINESS_LAYER__PARAMETERS:
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS:
				return ((InternalEList<?>)getCustomNavigationPaths()).basicRemove(otherEnd, msgs);
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES:
				return ((InternalEList<?>)getCoreUniverseReferences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reads a feature by ID. Lists are returned as the live field objects, not copies, so changes
	 * made through the result affect this layer, and lists not yet created are created by the
	 * getters. Primitive attributes are boxed: booleans as the shared Boolean constants, the two
	 * limits as Long and the cost estimate time as Integer. resolve and coreType are used only by
	 * the superclass call.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessLayerPackageImpl.BUSINESS_LAYER__NAME:
				return getName();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_PROPERTIES:
				return getCustomProperties();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES:
				return getQueryScriptProperties();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
				return getOriginalQueryScriptProperties();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__DESCRIPTION:
				return getDescription();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ROOT_FOLDER:
				return getRootFolder();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__BUSINESS_LAYER_VIEWS:
				return getBusinessLayerViews();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__LOVS:
				return getLovs();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__PARAMETERS:
				return getParameters();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__MASTER_VIEW_HIDDEN:
				// Returning Boolean.TRUE or Boolean.FALSE reuses the two shared instances instead
				// of creating new ones.
				return isMasterViewHidden() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED:
				return isResultSetSizeLimited() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT:
				// Long.valueOf boxes the limit as the same type that eSet casts to for this
				// feature, so an eGet result can be passed straight back.
				return Long.valueOf(getResultSetSizeLimit());
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED:
				return isQueryExecutionTimeLimited() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT:
				return Long.valueOf(getQueryExecutionTimeLimit());
			case BusinessLayerPackageImpl.BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED:
				return isUseOfSubqueriesAllowed() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED:
				return isUseOfCombinedQueriesAllowed() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED:
				return isQueryStrippingAllowed() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED:
				return isComplexOperandsInFilterAllowed() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED:
				return isMultipleSQLStatementsPerMeasureAllowed() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED:
				return isCostEstimateWarningEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME:
				// Boxed as Integer here but as Long for the two limits, so reflective callers must
				// pass the same box type back to eSet.
				return Integer.valueOf(getCostEstimateExcessTime());
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS:
				return getCustomNavigationPaths();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES:
				return getCoreUniverseReferences();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COMMENTS:
				return getComments();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__NAVIGATION_PATH_MODE:
				return getNavigationPathMode();
		}
		// Feature IDs not declared by this class are handled by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Writes a feature by ID. For list features the current contents are cleared and the given
	 * collection is added, so the list ends up with the given elements in their order, with
	 * duplicates skipped because these lists are unique. Elements cleared from a containment list
	 * lose this layer as their container. The cast to Collection is unchecked, which is why the
	 * warning is suppressed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessLayerPackageImpl.BUSINESS_LAYER__NAME:
				setName((String)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_PROPERTIES:
				// Clearing a resolving list only drops the references; the custom properties
				// themselves keep whatever container they had.
				getCustomProperties().clear();
				// If newValue were the list returned by getCustomProperties, the clear above would
				// empty it first, so the value must be a different collection.
				getCustomProperties().addAll((Collection<? extends CustomProperty>)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES:
				getQueryScriptProperties().clear();
				getQueryScriptProperties().addAll((Collection<? extends QueryScriptProperty>)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
				getOriginalQueryScriptProperties().clear();
				getOriginalQueryScriptProperties().addAll((Collection<? extends QueryScriptProperty>)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ROOT_FOLDER:
				// Goes through setRootFolder, so the folder's side of the link is updated too,
				// which a plain field write would not do.
				setRootFolder((RootFolder)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__BUSINESS_LAYER_VIEWS:
				getBusinessLayerViews().clear();
				getBusinessLayerViews().addAll((Collection<? extends BusinessLayerView>)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__LOVS:
				getLovs().clear();
				getLovs().addAll((Collection<? extends Lov>)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__PARAMETERS:
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__MASTER_VIEW_HIDDEN:
				// These unboxing casts throw ClassCastException for a value of another box type
				// and NullPointerException for null.
				setMasterViewHidden(((Boolean)newValue).booleanValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED:
				setResultSetSizeLimited(((Boolean)newValue).booleanValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT:
				// The value must be a Long; an Integer here throws ClassCastException even when
				// its value would fit.
				setResultSetSizeLimit(((Long)newValue).longValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED:
				setQueryExecutionTimeLimited(((Boolean)newValue).booleanValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT:
				setQueryExecutionTimeLimit(((Long)newValue).longValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED:
				setUseOfSubqueriesAllowed(((Boolean)newValue).booleanValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED:
				setUseOfCombinedQueriesAllowed(((Boolean)newValue).booleanValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED:
				setQueryStrippingAllowed(((Boolean)newValue).booleanValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED:
				setComplexOperandsInFilterAllowed(((Boolean)newValue).booleanValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED:
				setMultipleSQLStatementsPerMeasureAllowed(((Boolean)newValue).booleanValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED:
				setCostEstimateWarningEnabled(((Boolean)newValue).booleanValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME:
				// The value must be an Integer, unlike the two Long limits.
				setCostEstimateExcessTime(((Integer)newValue).intValue());
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS:
				getCustomNavigationPaths().clear();
				getCustomNavigationPaths().addAll((Collection<? extends NavigationPath>)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES:
				getCoreUniverseReferences().clear();
				getCoreUniverseReferences().addAll((Collection<? extends UniverseReference>)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COMMENTS:
				setComments((String)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__NAVIGATION_PATH_MODE:
				// Null is allowed here, and the setter turns it into the default mode.
				setNavigationPathMode((NavigationPathMode)newValue);
				return;
		}
		// Unknown IDs are handed to the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets a feature by ID. Attributes go back to their _EDEFAULT constants through their
	 * setters, so listeners are notified. Lists are cleared rather than set back to null. The root
	 * folder goes through setRootFolder(null), so the old folder is detached as well.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessLayerPackageImpl.BUSINESS_LAYER__NAME:
				// Afterwards eIsSet reports the name as unset, because it equals the default
				// again.
				setName(NAME_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_PROPERTIES:
				getCustomProperties().clear();
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES:
				getQueryScriptProperties().clear();
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
				getOriginalQueryScriptProperties().clear();
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ROOT_FOLDER:
				// setRootFolder(null) detaches the old folder through eInverseRemove and then
				// notifies the change.
				setRootFolder((RootFolder)null);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__BUSINESS_LAYER_VIEWS:
				getBusinessLayerViews().clear();
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__LOVS:
				getLovs().clear();
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__PARAMETERS:
				getParameters().clear();
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__MASTER_VIEW_HIDDEN:
				setMasterViewHidden(MASTER_VIEW_HIDDEN_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED:
				setResultSetSizeLimited(RESULT_SET_SIZE_LIMITED_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT:
				setResultSetSizeLimit(RESULT_SET_SIZE_LIMIT_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED:
				setQueryExecutionTimeLimited(QUERY_EXECUTION_TIME_LIMITED_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT:
				setQueryExecutionTimeLimit(QUERY_EXECUTION_TIME_LIMIT_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED:
				setUseOfSubqueriesAllowed(USE_OF_SUBQUERIES_ALLOWED_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED:
				setUseOfCombinedQueriesAllowed(USE_OF_COMBINED_QUERIES_ALLOWED_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED:
				setQueryStrippingAllowed(QUERY_STRIPPING_ALLOWED_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED:
				setComplexOperandsInFilterAllowed(COMPLEX_OPERANDS_IN_FILTER_ALLOWED_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED:
				setMultipleSQLStatementsPerMeasureAllowed(MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED:
				setCostEstimateWarningEnabled(COST_ESTIMATE_WARNING_ENABLED_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME:
				setCostEstimateExcessTime(COST_ESTIMATE_EXCESS_TIME_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS:
				getCustomNavigationPaths().clear();
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES:
				getCoreUniverseReferences().clear();
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COMMENTS:
				// Because the comments default is null, unsetting stores null.
				setComments(COMMENTS_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__NAVIGATION_PATH_MODE:
				setNavigationPathMode(NAVIGATION_PATH_MODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. Lists count as set only when they exist
	 * and are not empty, so calling a list getter alone does not mark the list as set.
	 * Reference-type defaults are compared with equals, while primitives and the enum are compared
	 * with !=.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessLayerPackageImpl.BUSINESS_LAYER__NAME:
				// Checking the constant for null first makes this expression work for both null
				// and non-null defaults. With a non-null default, a null name counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_PROPERTIES:
				return customProperties != null && !customProperties.isEmpty();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES:
				return queryScriptProperties != null && !queryScriptProperties.isEmpty();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
				return originalQueryScriptProperties != null && !originalQueryScriptProperties.isEmpty();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case BusinessLayerPackageImpl.BUSINESS_LAYER__ROOT_FOLDER:
				// The folder has no default value, so any non-null folder counts as set.
				return rootFolder != null;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__BUSINESS_LAYER_VIEWS:
				return businessLayerViews != null && !businessLayerViews.isEmpty();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__LOVS:
				return lovs != null && !lovs.isEmpty();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__PARAMETERS:
				return parameters != null && !parameters.isEmpty();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__MASTER_VIEW_HIDDEN:
				return masterViewHidden != MASTER_VIEW_HIDDEN_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__RESULT_SET_SIZE_LIMITED:
				return resultSetSizeLimited != RESULT_SET_SIZE_LIMITED_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__RESULT_SET_SIZE_LIMIT:
				// For example, 5000 gives false and 10000 gives true.
				return resultSetSizeLimit != RESULT_SET_SIZE_LIMIT_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMITED:
				return queryExecutionTimeLimited != QUERY_EXECUTION_TIME_LIMITED_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_EXECUTION_TIME_LIMIT:
				return queryExecutionTimeLimit != QUERY_EXECUTION_TIME_LIMIT_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__USE_OF_SUBQUERIES_ALLOWED:
				return useOfSubqueriesAllowed != USE_OF_SUBQUERIES_ALLOWED_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__USE_OF_COMBINED_QUERIES_ALLOWED:
				return useOfCombinedQueriesAllowed != USE_OF_COMBINED_QUERIES_ALLOWED_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_STRIPPING_ALLOWED:
				return queryStrippingAllowed != QUERY_STRIPPING_ALLOWED_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COMPLEX_OPERANDS_IN_FILTER_ALLOWED:
				return complexOperandsInFilterAllowed != COMPLEX_OPERANDS_IN_FILTER_ALLOWED_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED:
				return multipleSQLStatementsPerMeasureAllowed != MULTIPLE_SQL_STATEMENTS_PER_MEASURE_ALLOWED_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COST_ESTIMATE_WARNING_ENABLED:
				return costEstimateWarningEnabled != COST_ESTIMATE_WARNING_ENABLED_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COST_ESTIMATE_EXCESS_TIME:
				// For example, 300 gives false and 120 gives true.
				return costEstimateExcessTime != COST_ESTIMATE_EXCESS_TIME_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_NAVIGATION_PATHS:
				return customNavigationPaths != null && !customNavigationPaths.isEmpty();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__CORE_UNIVERSE_REFERENCES:
				return coreUniverseReferences != null && !coreUniverseReferences.isEmpty();
			case BusinessLayerPackageImpl.BUSINESS_LAYER__COMMENTS:
				// COMMENTS_EDEFAULT is null, so this reduces to comments != null.
				return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
			case BusinessLayerPackageImpl.BUSINESS_LAYER__NAVIGATION_PATH_MODE:
				// Enum constants are singletons, so != is enough to compare against the default.
				return navigationPathMode != NAVIGATION_PATH_MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Turns this class's feature ID into the ID the same feature has in Nameable, Customizable or
	 * QueryScriptCustomizable, so code written against those interfaces can address the feature. A
	 * result of -1 means the feature is not part of the requested interface. For example,
	 * BUSINESS_LAYER__NAME with Nameable.class returns NAMEABLE__NAME, while BUSINESS_LAYER__LOVS
	 * with Nameable.class returns -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Nameable.class) {
			switch (derivedFeatureID) {
				case BusinessLayerPackageImpl.BUSINESS_LAYER__NAME: return CommonsPackageImpl.NAMEABLE__NAME;
				default: return -1;
			}
		}
		if (baseClass == Customizable.class) {
			switch (derivedFeatureID) {
				case BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_PROPERTIES: return CommonsPackageImpl.CUSTOMIZABLE__CUSTOM_PROPERTIES;
				default: return -1;
			}
		}
		if (baseClass == QueryScriptCustomizable.class) {
			switch (derivedFeatureID) {
				case BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES: return CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES;
				case BusinessLayerPackageImpl.BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES: return CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES;
				default: return -1;
			}
		}
		// Any other base class is passed to the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Does the reverse of eBaseStructuralFeatureID, turning an interface's feature ID into this
	 * class's ID. The two methods must list the same pairs, or a round trip would not return the
	 * starting ID. For example, NAMEABLE__NAME with Nameable.class gives BUSINESS_LAYER__NAME.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Nameable.class) {
			switch (baseFeatureID) {
				case CommonsPackageImpl.NAMEABLE__NAME: return BusinessLayerPackageImpl.BUSINESS_LAYER__NAME;
				default: return -1;
			}
		}
		if (baseClass == Customizable.class) {
			switch (baseFeatureID) {
				case CommonsPackageImpl.CUSTOMIZABLE__CUSTOM_PROPERTIES: return BusinessLayerPackageImpl.BUSINESS_LAYER__CUSTOM_PROPERTIES;
				default: return -1;
			}
		}
		if (baseClass == QueryScriptCustomizable.class) {
			switch (baseFeatureID) {
				case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES: return BusinessLayerPackageImpl.BUSINESS_LAYER__QUERY_SCRIPT_PROPERTIES;
				case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES: return BusinessLayerPackageImpl.BUSINESS_LAYER__ORIGINAL_QUERY_SCRIPT_PROPERTIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise each scalar attribute is appended in
	 * declaration order, while the lists and the root folder are left out.
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		// Starts from the superclass text and appends a bracketed list of name: value pairs, such
		// as " (name: Sales, description: ..., navigationPathMode: DEFAULT)". A null comments
		// value prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", description: "); //$NON-NLS-1$
		result.append(description);
		result.append(", masterViewHidden: "); //$NON-NLS-1$
		result.append(masterViewHidden);
		result.append(", resultSetSizeLimited: "); //$NON-NLS-1$
		result.append(resultSetSizeLimited);
		result.append(", resultSetSizeLimit: "); //$NON-NLS-1$
		result.append(resultSetSizeLimit);
		result.append(", queryExecutionTimeLimited: "); //$NON-NLS-1$
		result.append(queryExecutionTimeLimited);
		result.append(", queryExecutionTimeLimit: "); //$NON-NLS-1$
		result.append(queryExecutionTimeLimit);
		result.append(", useOfSubqueriesAllowed: "); //$NON-NLS-1$
		result.append(useOfSubqueriesAllowed);
		result.append(", useOfCombinedQueriesAllowed: "); //$NON-NLS-1$
		result.append(useOfCombinedQueriesAllowed);
		result.append(", queryStrippingAllowed: "); //$NON-NLS-1$
		result.append(queryStrippingAllowed);
		result.append(", complexOperandsInFilterAllowed: "); //$NON-NLS-1$
		result.append(complexOperandsInFilterAllowed);
		result.append(", multipleSQLStatementsPerMeasureAllowed: "); //$NON-NLS-1$
		result.append(multipleSQLStatementsPerMeasureAllowed);
		result.append(", costEstimateWarningEnabled: "); //$NON-NLS-1$
		result.append(costEstimateWarningEnabled);
		result.append(", costEstimateExcessTime: "); //$NON-NLS-1$
		result.append(costEstimateExcessTime);
		result.append(", comments: "); //$NON-NLS-1$
		result.append(comments);
		result.append(", navigationPathMode: "); //$NON-NLS-1$
		result.append(navigationPathMode);
		result.append(')');
		return result.toString();
	}
}
