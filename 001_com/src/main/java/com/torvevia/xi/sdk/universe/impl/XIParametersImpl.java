package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;

import java.util.Collection;
import java.util.Properties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XI Parameters</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableClassId <em>Available Class Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableContextId <em>Available Context Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableDimensionId <em>Available Dimension Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableLinkId <em>Available Link Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableObjectId <em>Available Object Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailablePropertyId <em>Available Property Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableTableId <em>Available Table Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getCostEstimate <em>Cost Estimate</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getRepositoryDocumentId <em>Repository Document Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getFileName <em>File Name</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getFirstAuthor <em>First Author</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getInternalVersion <em>Internal Version</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getLastAuthor <em>Last Author</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getLastComment <em>Last Comment</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#isLight <em>Light</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getMaxItemLength <em>Max Item Length</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getMaxLines <em>Max Lines</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getMaxTime <em>Max Time</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getNames <em>Names</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getParam <em>Param</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getQualifier <em>Qualifier</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getRepositoryName <em>Repository Name</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getRevisionNumber <em>Revision Number</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getServerId <em>Server Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getShortcutBehavior <em>Shortcut Behavior</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getUniqueId <em>Unique Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getRepositoryUniverseId <em>Repository Universe Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getValues <em>Values</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getWeightTable <em>Weight Table</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getUniverseReferences <em>Universe References</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getUniverseCoreIds <em>Universe Core Ids</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getDynamicParameters <em>Dynamic Parameters</em>}</li>
 * </ul>
 * </p>
 * Feature IDs 2 to 36 belong to this class, in the order listed above; other IDs are handled by the superclass.
 */
public class XIParametersImpl extends XIEntityImpl implements XIParameters {
	/**
	 * The default value of the '{@link #getAvailableClassId() <em>Available Class Id</em>}' attribute.
	 * @see #getAvailableClassId()
	 */
	protected static final int AVAILABLE_CLASS_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableClassId() <em>Available Class Id</em>}' attribute.
	 * @see #getAvailableClassId()
	 */
	protected int availableClassId = AVAILABLE_CLASS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailableContextId() <em>Available Context Id</em>}' attribute.
	 * @see #getAvailableContextId()
	 */
	protected static final int AVAILABLE_CONTEXT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableContextId() <em>Available Context Id</em>}' attribute.
	 * @see #getAvailableContextId()
	 */
	protected int availableContextId = AVAILABLE_CONTEXT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailableDimensionId() <em>Available Dimension Id</em>}' attribute.
	 * @see #getAvailableDimensionId()
	 */
	protected static final int AVAILABLE_DIMENSION_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableDimensionId() <em>Available Dimension Id</em>}' attribute.
	 * @see #getAvailableDimensionId()
	 */
	protected int availableDimensionId = AVAILABLE_DIMENSION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailableLinkId() <em>Available Link Id</em>}' attribute.
	 * @see #getAvailableLinkId()
	 */
	protected static final int AVAILABLE_LINK_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableLinkId() <em>Available Link Id</em>}' attribute.
	 * @see #getAvailableLinkId()
	 */
	protected int availableLinkId = AVAILABLE_LINK_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailableObjectId() <em>Available Object Id</em>}' attribute.
	 * @see #getAvailableObjectId()
	 */
	protected static final int AVAILABLE_OBJECT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableObjectId() <em>Available Object Id</em>}' attribute.
	 * @see #getAvailableObjectId()
	 */
	protected int availableObjectId = AVAILABLE_OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailablePropertyId() <em>Available Property Id</em>}' attribute.
	 * @see #getAvailablePropertyId()
	 */
	protected static final int AVAILABLE_PROPERTY_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailablePropertyId() <em>Available Property Id</em>}' attribute.
	 * @see #getAvailablePropertyId()
	 */
	protected int availablePropertyId = AVAILABLE_PROPERTY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailableTableId() <em>Available Table Id</em>}' attribute.
	 * @see #getAvailableTableId()
	 */
	protected static final int AVAILABLE_TABLE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableTableId() <em>Available Table Id</em>}' attribute.
	 * @see #getAvailableTableId()
	 */
	protected int availableTableId = AVAILABLE_TABLE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
	 * @see #getCostEstimate()
	 */
	protected static final int COST_ESTIMATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
	 * @see #getCostEstimate()
	 */
	protected int costEstimate = COST_ESTIMATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getRepositoryDocumentId() <em>Repository Document Id</em>}' attribute.
	 * @see #getRepositoryDocumentId()
	 */
	protected static final int REPOSITORY_DOCUMENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRepositoryDocumentId() <em>Repository Document Id</em>}' attribute.
	 * @see #getRepositoryDocumentId()
	 */
	protected int repositoryDocumentId = REPOSITORY_DOCUMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 * @see #getFileName()
	 */
	protected static final String FILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 * @see #getFileName()
	 */
	protected String fileName = FILE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFirstAuthor() <em>First Author</em>}' attribute.
	 * @see #getFirstAuthor()
	 */
	protected static final String FIRST_AUTHOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFirstAuthor() <em>First Author</em>}' attribute.
	 * @see #getFirstAuthor()
	 */
	protected String firstAuthor = FIRST_AUTHOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getInternalVersion() <em>Internal Version</em>}' attribute.
	 * @see #getInternalVersion()
	 */
	protected static final int INTERNAL_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getInternalVersion() <em>Internal Version</em>}' attribute.
	 * @see #getInternalVersion()
	 */
	protected int internalVersion = INTERNAL_VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastAuthor() <em>Last Author</em>}' attribute.
	 * @see #getLastAuthor()
	 */
	protected static final String LAST_AUTHOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastAuthor() <em>Last Author</em>}' attribute.
	 * @see #getLastAuthor()
	 */
	protected String lastAuthor = LAST_AUTHOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastComment() <em>Last Comment</em>}' attribute.
	 * @see #getLastComment()
	 */
	protected static final String LAST_COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastComment() <em>Last Comment</em>}' attribute.
	 * @see #getLastComment()
	 */
	protected String lastComment = LAST_COMMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isLight() <em>Light</em>}' attribute.
	 * @see #isLight()
	 */
	protected static final boolean LIGHT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLight() <em>Light</em>}' attribute.
	 * @see #isLight()
	 */
	protected boolean light = LIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongName() <em>Long Name</em>}' attribute.
	 * @see #getLongName()
	 */
	protected static final String LONG_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' attribute.
	 * @see #getLongName()
	 */
	protected String longName = LONG_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxItemLength() <em>Max Item Length</em>}' attribute.
	 * @see #getMaxItemLength()
	 */
	protected static final int MAX_ITEM_LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxItemLength() <em>Max Item Length</em>}' attribute.
	 * @see #getMaxItemLength()
	 */
	protected int maxItemLength = MAX_ITEM_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxLines() <em>Max Lines</em>}' attribute.
	 * @see #getMaxLines()
	 */
	protected static final int MAX_LINES_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxLines() <em>Max Lines</em>}' attribute.
	 * @see #getMaxLines()
	 */
	protected int maxLines = MAX_LINES_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxTime() <em>Max Time</em>}' attribute.
	 * @see #getMaxTime()
	 */
	protected static final int MAX_TIME_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxTime() <em>Max Time</em>}' attribute.
	 * @see #getMaxTime()
	 */
	protected int maxTime = MAX_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getNames() <em>Names</em>}' attribute list.
	 * @see #getNames()
	 */
	protected EList<String> names;

	/**
	 * The default value of the '{@link #getOwner() <em>Owner</em>}' attribute.
	 * @see #getOwner()
	 */
	protected static final String OWNER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' attribute.
	 * @see #getOwner()
	 */
	protected String owner = OWNER_EDEFAULT;

	/**
	 * The default value of the '{@link #getParam() <em>Param</em>}' attribute.
	 * @see #getParam()
	 */
	protected static final int PARAM_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getParam() <em>Param</em>}' attribute.
	 * @see #getParam()
	 */
	protected int param = PARAM_EDEFAULT;

	/**
	 * The default value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
	 * @see #getQualifier()
	 */
	protected static final String QUALIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
	 * @see #getQualifier()
	 */
	protected String qualifier = QUALIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getRepositoryName() <em>Repository Name</em>}' attribute.
	 * @see #getRepositoryName()
	 */
	protected static final String REPOSITORY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRepositoryName() <em>Repository Name</em>}' attribute.
	 * @see #getRepositoryName()
	 */
	protected String repositoryName = REPOSITORY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getRevisionNumber() <em>Revision Number</em>}' attribute.
	 * @see #getRevisionNumber()
	 */
	protected static final int REVISION_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRevisionNumber() <em>Revision Number</em>}' attribute.
	 * @see #getRevisionNumber()
	 */
	protected int revisionNumber = REVISION_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getServerId() <em>Server Id</em>}' attribute.
	 * @see #getServerId()
	 */
	protected static final int SERVER_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getServerId() <em>Server Id</em>}' attribute.
	 * @see #getServerId()
	 */
	protected int serverId = SERVER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getShortcutBehavior() <em>Shortcut Behavior</em>}' attribute.
	 * @see #getShortcutBehavior()
	 */
	protected static final int SHORTCUT_BEHAVIOR_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getShortcutBehavior() <em>Shortcut Behavior</em>}' attribute.
	 * @see #getShortcutBehavior()
	 */
	protected int shortcutBehavior = SHORTCUT_BEHAVIOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniqueId() <em>Unique Id</em>}' attribute.
	 * @see #getUniqueId()
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueId() <em>Unique Id</em>}' attribute.
	 * @see #getUniqueId()
	 */
	protected String uniqueId = UNIQUE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRepositoryUniverseId() <em>Repository Universe Id</em>}' attribute.
	 * @see #getRepositoryUniverseId()
	 */
	protected static final int REPOSITORY_UNIVERSE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRepositoryUniverseId() <em>Repository Universe Id</em>}' attribute.
	 * @see #getRepositoryUniverseId()
	 */
	protected int repositoryUniverseId = REPOSITORY_UNIVERSE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 * @see #getValues()
	 */
	protected EList<String> values;

	/**
	 * The default value of the '{@link #getWeightTable() <em>Weight Table</em>}' attribute.
	 * @see #getWeightTable()
	 */
	protected static final int WEIGHT_TABLE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWeightTable() <em>Weight Table</em>}' attribute.
	 * @see #getWeightTable()
	 */
	protected int weightTable = WEIGHT_TABLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUniverseReferences() <em>Universe References</em>}' containment reference list.
	 * @see #getUniverseReferences()
	 */
	protected EList<XIUniverseReference> universeReferences;

	/**
	 * The cached value of the '{@link #getUniverseCoreIds() <em>Universe Core Ids</em>}' containment reference list.
	 * @see #getUniverseCoreIds()
	 */
	protected EList<XIUniverseCoreIDInfo> universeCoreIds;

	/**
	 * The default value of the '{@link #getDynamicParameters() <em>Dynamic Parameters</em>}' attribute.
	 * @see #getDynamicParameters()
	 */
	protected static final Properties DYNAMIC_PARAMETERS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDynamicParameters() <em>Dynamic Parameters</em>}' attribute.
	 * @see #getDynamicParameters()
	 */
	protected Properties dynamicParameters = DYNAMIC_PARAMETERS_EDEFAULT;

	/**
	 * Not public. Instances are created from within the package or by subclasses. Every field
	 * starts at its default value, so eIsSet is false for all features here.
	 */
	protected XIParametersImpl() {
		super();
	}

	/**
	 * Ties this implementation to its metaclass in the package. Feature IDs used throughout this
	 * class are positions in that metaclass, with 0 and 1 belonging to the superclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_PARAMETERS;
	}

	public int getAvailableClassId() {
		return availableClassId;
	}

	/**
	 * All setters follow this pattern. The old value is captured before assignment so the
	 * notification can carry both values. A notification is built only when someone is listening.
	 * A SET notification is sent even when the new value equals the old one. The literal 2 is this
	 * feature's ID and must match the eGet and eSet cases.
	 */
	public void setAvailableClassId(int newAvailableClassId) {
		int oldAvailableClassId = availableClassId;
		availableClassId = newAvailableClassId;
		// Skipping the allocation when there are no adapters keeps plain field writes cheap.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__AVAILABLE_CLASS_ID, oldAvailableClassId, availableClassId));
	}

	public int getAvailableContextId() {
		return availableContextId;
	}

	public void setAvailableContextId(int newAvailableContextId) {
		int oldAvailableContextId = availableContextId;
		availableContextId = newAvailableContextId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__AVAILABLE_CONTEXT_ID, oldAvailableContextId, availableContextId));
	}

	public int getAvailableDimensionId() {
		return availableDimensionId;
	}

	public void setAvailableDimensionId(int newAvailableDimensionId) {
		int oldAvailableDimensionId = availableDimensionId;
		availableDimensionId = newAvailableDimensionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__AVAILABLE_DIMENSION_ID, oldAvailableDimensionId, availableDimensionId));
	}

	public int getAvailableLinkId() {
		return availableLinkId;
	}

	public void setAvailableLinkId(int newAvailableLinkId) {
		int oldAvailableLinkId = availableLinkId;
		availableLinkId = newAvailableLinkId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__AVAILABLE_LINK_ID, oldAvailableLinkId, availableLinkId));
	}

	public int getAvailableObjectId() {
		return availableObjectId;
	}

	public void setAvailableObjectId(int newAvailableObjectId) {
		int oldAvailableObjectId = availableObjectId;
		availableObjectId = newAvailableObjectId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__AVAILABLE_OBJECT_ID, oldAvailableObjectId, availableObjectId));
	}

	public int getAvailablePropertyId() {
		return availablePropertyId;
	}

	public void setAvailablePropertyId(int newAvailablePropertyId) {
		int oldAvailablePropertyId = availablePropertyId;
		availablePropertyId = newAvailablePropertyId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__AVAILABLE_PROPERTY_ID, oldAvailablePropertyId, availablePropertyId));
	}

	public int getAvailableTableId() {
		return availableTableId;
	}

	public void setAvailableTableId(int newAvailableTableId) {
		int oldAvailableTableId = availableTableId;
		availableTableId = newAvailableTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__AVAILABLE_TABLE_ID, oldAvailableTableId, availableTableId));
	}

	public int getCostEstimate() {
		return costEstimate;
	}

	public void setCostEstimate(int newCostEstimate) {
		int oldCostEstimate = costEstimate;
		costEstimate = newCostEstimate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__COST_ESTIMATE, oldCostEstimate, costEstimate));
	}

	public int getRepositoryDocumentId() {
		return repositoryDocumentId;
	}

	public void setRepositoryDocumentId(int newRepositoryDocumentId) {
		int oldRepositoryDocumentId = repositoryDocumentId;
		repositoryDocumentId = newRepositoryDocumentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__REPOSITORY_DOCUMENT_ID, oldRepositoryDocumentId, repositoryDocumentId));
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * Null is accepted and is the default, so setting null makes eIsSet report the feature as not
	 * set.
	 */
	public void setFileName(String newFileName) {
		String oldFileName = fileName;
		fileName = newFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__FILE_NAME, oldFileName, fileName));
	}

	public String getFirstAuthor() {
		return firstAuthor;
	}

	public void setFirstAuthor(String newFirstAuthor) {
		String oldFirstAuthor = firstAuthor;
		firstAuthor = newFirstAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__FIRST_AUTHOR, oldFirstAuthor, firstAuthor));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__DESCRIPTION, oldDescription, description));
	}

	public int getInternalVersion() {
		return internalVersion;
	}

	public void setInternalVersion(int newInternalVersion) {
		int oldInternalVersion = internalVersion;
		internalVersion = newInternalVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__INTERNAL_VERSION, oldInternalVersion, internalVersion));
	}

	public String getLastAuthor() {
		return lastAuthor;
	}

	public void setLastAuthor(String newLastAuthor) {
		String oldLastAuthor = lastAuthor;
		lastAuthor = newLastAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__LAST_AUTHOR, oldLastAuthor, lastAuthor));
	}

	public String getLastComment() {
		return lastComment;
	}

	public void setLastComment(String newLastComment) {
		String oldLastComment = lastComment;
		lastComment = newLastComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__LAST_COMMENT, oldLastComment, lastComment));
	}

	public boolean isLight() {
		return light;
	}

	/**
	 * LIGHT_EDEFAULT is false, so setLight(false) is indistinguishable from never having set it.
	 */
	public void setLight(boolean newLight) {
		boolean oldLight = light;
		light = newLight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__LIGHT, oldLight, light));
	}

	public String getLongName() {
		return longName;
	}

	public void setLongName(String newLongName) {
		String oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__LONG_NAME, oldLongName, longName));
	}

	public int getMaxItemLength() {
		return maxItemLength;
	}

	public void setMaxItemLength(int newMaxItemLength) {
		int oldMaxItemLength = maxItemLength;
		maxItemLength = newMaxItemLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__MAX_ITEM_LENGTH, oldMaxItemLength, maxItemLength));
	}

	public int getMaxLines() {
		return maxLines;
	}

	public void setMaxLines(int newMaxLines) {
		int oldMaxLines = maxLines;
		maxLines = newMaxLines;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__MAX_LINES, oldMaxLines, maxLines));
	}

	public int getMaxTime() {
		return maxTime;
	}

	/**
	 * No range is enforced. Negative or zero values are stored as given, and zero counts as unset.
	 */
	public void setMaxTime(int newMaxTime) {
		int oldMaxTime = maxTime;
		maxTime = newMaxTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__MAX_TIME, oldMaxTime, maxTime));
	}

	/**
	 * Created lazily on first access and kept for the life of the object. ID 22 ties the list's
	 * notifications to this feature. Duplicates and order follow the list's own behaviour.
	 */
	public EList<String> getNames() {
		if (names == null) {
			// The list is raw-typed, but it is only ever meant to hold String elements.
			names = new EDataTypeEList(String.class, this, UniversePackage.XI_PARAMETERS__NAMES);
		}
		return names;
	}

	public String getOwner() {
		return owner;
	}

	/**
	 * ID 23 follows the names list at ID 22. Inserting a feature would shift every ID after it.
	 */
	public void setOwner(String newOwner) {
		String oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__OWNER, oldOwner, owner));
	}

	public int getParam() {
		return param;
	}

	public void setParam(int newParam) {
		int oldParam = param;
		param = newParam;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__PARAM, oldParam, param));
	}

	public String getQualifier() {
		return qualifier;
	}

	public void setQualifier(String newQualifier) {
		String oldQualifier = qualifier;
		qualifier = newQualifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__QUALIFIER, oldQualifier, qualifier));
	}

	public String getRepositoryName() {
		return repositoryName;
	}

	public void setRepositoryName(String newRepositoryName) {
		String oldRepositoryName = repositoryName;
		repositoryName = newRepositoryName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__REPOSITORY_NAME, oldRepositoryName, repositoryName));
	}

	public int getRevisionNumber() {
		return revisionNumber;
	}

	public void setRevisionNumber(int newRevisionNumber) {
		int oldRevisionNumber = revisionNumber;
		revisionNumber = newRevisionNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__REVISION_NUMBER, oldRevisionNumber, revisionNumber));
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int newServerId) {
		int oldServerId = serverId;
		serverId = newServerId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__SERVER_ID, oldServerId, serverId));
	}

	public int getShortcutBehavior() {
		return shortcutBehavior;
	}

	public void setShortcutBehavior(int newShortcutBehavior) {
		int oldShortcutBehavior = shortcutBehavior;
		shortcutBehavior = newShortcutBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__SHORTCUT_BEHAVIOR, oldShortcutBehavior, shortcutBehavior));
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String newUniqueId) {
		String oldUniqueId = uniqueId;
		uniqueId = newUniqueId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__UNIQUE_ID, oldUniqueId, uniqueId));
	}

	public int getRepositoryUniverseId() {
		return repositoryUniverseId;
	}

	/**
	 * ID 31. Any value other than 0 marks the feature as set.
	 */
	public void setRepositoryUniverseId(int newRepositoryUniverseId) {
		int oldRepositoryUniverseId = repositoryUniverseId;
		repositoryUniverseId = newRepositoryUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__REPOSITORY_UNIVERSE_ID, oldRepositoryUniverseId, repositoryUniverseId));
	}

	/**
	 * Same lazy creation as getNames, using feature ID 32.
	 */
	public EList<String> getValues() {
		if (values == null) {
			values = new EDataTypeEList(String.class, this, UniversePackage.XI_PARAMETERS__VALUES);
		}
		return values;
	}

	public int getWeightTable() {
		return weightTable;
	}

	/**
	 * ID 33 sits between the values list (32) and the containment lists (34 and 35).
	 */
	public void setWeightTable(int newWeightTable) {
		int oldWeightTable = weightTable;
		weightTable = newWeightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__WEIGHT_TABLE, oldWeightTable, weightTable));
	}

	/**
	 * A containment list: adding a reference makes this object its container and takes it out of
	 * any previous one. ID 34 must match the case in eInverseRemove.
	 */
	public EList<XIUniverseReference> getUniverseReferences() {
		if (universeReferences == null) {
			universeReferences = new EObjectContainmentEList<XIUniverseReference>(XIUniverseReference.class, this, UniversePackage.XI_PARAMETERS__UNIVERSE_REFERENCES);
		}
		return universeReferences;
	}

	/**
	 * A containment list with ID 35. It follows the same ownership rules as universeReferences.
	 */
	public EList<XIUniverseCoreIDInfo> getUniverseCoreIds() {
		if (universeCoreIds == null) {
			universeCoreIds = new EObjectContainmentEList<XIUniverseCoreIDInfo>(XIUniverseCoreIDInfo.class, this, UniversePackage.XI_PARAMETERS__UNIVERSE_CORE_IDS);
		}
		return universeCoreIds;
	}

	/**
	 * Returns the stored Properties object itself. Changes made to it directly send no
	 * notification and are not reported as a feature change.
	 */
	public Properties getDynamicParameters() {
		return dynamicParameters;
	}

	/**
	 * Keeps the reference passed in. Later changes made to that object by the caller are shared
	 * with this instance and are not notified.
	 */
	public void setDynamicParameters(Properties newDynamicParameters) {
		Properties oldDynamicParameters = dynamicParameters;
		dynamicParameters = newDynamicParameters;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_PARAMETERS__DYNAMIC_PARAMETERS, oldDynamicParameters, dynamicParameters));
	}

	/**
	 * Called when a contained child is removed from this object from the other side, for example
	 * when it is moved to another container. Only the two containment lists, 34 and 35, hold such
	 * children. basicRemove drops the child without sending the inverse back again. Every other ID
	 * is passed to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XI_PARAMETERS__UNIVERSE_REFERENCES:
				// The getter is used rather than the field, so the list exists before removal even
				// if it was never read.
				return ((InternalEList<?>)getUniverseReferences()).basicRemove(otherEnd, msgs);
			case UniversePackage.XI_PARAMETERS__UNIVERSE_CORE_IDS:
				return ((InternalEList<?>)getUniverseCoreIds()).basicRemove(otherEnd, msgs);
		}
		// Only features not owned here, or not containment features, reach the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective getter for feature IDs 2 to 36. Every case must stay in step with the IDs in the
	 * setters and in the other three switches. Primitive attributes are boxed, and new Integer
	 * gives a fresh object on each call, so compare results with equals, not ==. List features
	 * return the live list, created on first access.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_PARAMETERS__AVAILABLE_CLASS_ID:
				return new Integer(getAvailableClassId());
			case UniversePackage.XI_PARAMETERS__AVAILABLE_CONTEXT_ID:
				return new Integer(getAvailableContextId());
			case UniversePackage.XI_PARAMETERS__AVAILABLE_DIMENSION_ID:
				return new Integer(getAvailableDimensionId());
			case UniversePackage.XI_PARAMETERS__AVAILABLE_LINK_ID:
				return new Integer(getAvailableLinkId());
			case UniversePackage.XI_PARAMETERS__AVAILABLE_OBJECT_ID:
				return new Integer(getAvailableObjectId());
			case UniversePackage.XI_PARAMETERS__AVAILABLE_PROPERTY_ID:
				return new Integer(getAvailablePropertyId());
			case UniversePackage.XI_PARAMETERS__AVAILABLE_TABLE_ID:
				return new Integer(getAvailableTableId());
			case UniversePackage.XI_PARAMETERS__COST_ESTIMATE:
				return new Integer(getCostEstimate());
			case UniversePackage.XI_PARAMETERS__REPOSITORY_DOCUMENT_ID:
				return new Integer(getRepositoryDocumentId());
			case UniversePackage.XI_PARAMETERS__FILE_NAME:
				return getFileName();
			case UniversePackage.XI_PARAMETERS__FIRST_AUTHOR:
				return getFirstAuthor();
			case UniversePackage.XI_PARAMETERS__DESCRIPTION:
				return getDescription();
			case UniversePackage.XI_PARAMETERS__INTERNAL_VERSION:
				return new Integer(getInternalVersion());
			case UniversePackage.XI_PARAMETERS__LAST_AUTHOR:
				return getLastAuthor();
			case UniversePackage.XI_PARAMETERS__LAST_COMMENT:
				return getLastComment();
			case UniversePackage.XI_PARAMETERS__LIGHT:
				// Returns the shared Boolean constants instead of allocating a new object.
				return isLight() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.XI_PARAMETERS__LONG_NAME:
				return getLongName();
			case UniversePackage.XI_PARAMETERS__MAX_ITEM_LENGTH:
				return new Integer(getMaxItemLength());
			case UniversePackage.XI_PARAMETERS__MAX_LINES:
				return new Integer(getMaxLines());
			case UniversePackage.XI_PARAMETERS__MAX_TIME:
				return new Integer(getMaxTime());
			case UniversePackage.XI_PARAMETERS__NAMES:
				return getNames();
			case UniversePackage.XI_PARAMETERS__OWNER:
				return getOwner();
			case UniversePackage.XI_PARAMETERS__PARAM:
				return new Integer(getParam());
			case UniversePackage.XI_PARAMETERS__QUALIFIER:
				return getQualifier();
			case UniversePackage.XI_PARAMETERS__REPOSITORY_NAME:
				return getRepositoryName();
			case UniversePackage.XI_PARAMETERS__REVISION_NUMBER:
				return new Integer(getRevisionNumber());
			case UniversePackage.XI_PARAMETERS__SERVER_ID:
				return new Integer(getServerId());
			case UniversePackage.XI_PARAMETERS__SHORTCUT_BEHAVIOR:
				return new Integer(getShortcutBehavior());
			case UniversePackage.XI_PARAMETERS__UNIQUE_ID:
				return getUniqueId();
			case UniversePackage.XI_PARAMETERS__REPOSITORY_UNIVERSE_ID:
				return new Integer(getRepositoryUniverseId());
			case UniversePackage.XI_PARAMETERS__VALUES:
				return getValues();
			case UniversePackage.XI_PARAMETERS__WEIGHT_TABLE:
				return new Integer(getWeightTable());
			case UniversePackage.XI_PARAMETERS__UNIVERSE_REFERENCES:
				return getUniverseReferences();
			case UniversePackage.XI_PARAMETERS__UNIVERSE_CORE_IDS:
				return getUniverseCoreIds();
			case UniversePackage.XI_PARAMETERS__DYNAMIC_PARAMETERS:
				return getDynamicParameters();
		}
		// Unknown IDs fall through here. An ID that no class knows is handled there.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective setter for feature IDs 2 to 36. The ID-to-feature mapping here must match eGet,
	 * eUnset, eIsSet and the IDs passed in the setters' notifications. A change in one switch
	 * without the others breaks generic access. Unknown IDs go to the superclass. A value of the
	 * wrong type throws ClassCastException. A null passed for an int or boolean feature throws
	 * NullPointerException when it is unboxed.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_PARAMETERS__AVAILABLE_CLASS_ID:
				setAvailableClassId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_CONTEXT_ID:
				setAvailableContextId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_DIMENSION_ID:
				setAvailableDimensionId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_LINK_ID:
				setAvailableLinkId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_OBJECT_ID:
				setAvailableObjectId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_PROPERTY_ID:
				setAvailablePropertyId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_TABLE_ID:
				setAvailableTableId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__COST_ESTIMATE:
				setCostEstimate(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__REPOSITORY_DOCUMENT_ID:
				setRepositoryDocumentId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__FILE_NAME:
				setFileName((String)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__FIRST_AUTHOR:
				setFirstAuthor((String)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__INTERNAL_VERSION:
				setInternalVersion(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__LAST_AUTHOR:
				setLastAuthor((String)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__LAST_COMMENT:
				setLastComment((String)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__LIGHT:
				setLight(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.XI_PARAMETERS__LONG_NAME:
				setLongName((String)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__MAX_ITEM_LENGTH:
				setMaxItemLength(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__MAX_LINES:
				setMaxLines(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__MAX_TIME:
				setMaxTime(((Integer)newValue).intValue());
				return;
			// Many-valued features are replaced in place, by clearing and then adding all. The
			// list object itself never changes, so callers holding it keep seeing the current
			// contents. If newValue is null or not a Collection, the clear has already happened
			// before the failure, so the list is left empty.
			case UniversePackage.XI_PARAMETERS__NAMES:
				getNames().clear();
				getNames().addAll((Collection<? extends String>)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__OWNER:
				setOwner((String)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__PARAM:
				setParam(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__QUALIFIER:
				setQualifier((String)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__REPOSITORY_NAME:
				setRepositoryName((String)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__REVISION_NUMBER:
				setRevisionNumber(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__SERVER_ID:
				setServerId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__SHORTCUT_BEHAVIOR:
				setShortcutBehavior(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__UNIQUE_ID:
				setUniqueId((String)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__REPOSITORY_UNIVERSE_ID:
				setRepositoryUniverseId(((Integer)newValue).intValue());
				return;
			case UniversePackage.XI_PARAMETERS__VALUES:
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__WEIGHT_TABLE:
				setWeightTable(((Integer)newValue).intValue());
				return;
			// Clearing the containment list detaches the old children before the new ones are
			// added. Adding an object that another container holds moves it here.
			case UniversePackage.XI_PARAMETERS__UNIVERSE_REFERENCES:
				getUniverseReferences().clear();
				getUniverseReferences().addAll((Collection<? extends XIUniverseReference>)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__UNIVERSE_CORE_IDS:
				getUniverseCoreIds().clear();
				getUniverseCoreIds().addAll((Collection<? extends XIUniverseCoreIDInfo>)newValue);
				return;
			case UniversePackage.XI_PARAMETERS__DYNAMIC_PARAMETERS:
				setDynamicParameters((Properties)newValue);
				return;
		}
		// Only IDs outside 2 to 36 reach this call.
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its default through the normal setters, so listeners are notified
	 * as for any set. Lists are cleared, not nulled. Afterwards eIsSet reports false for every
	 * feature handled here.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_PARAMETERS__AVAILABLE_CLASS_ID:
				setAvailableClassId(AVAILABLE_CLASS_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_CONTEXT_ID:
				setAvailableContextId(AVAILABLE_CONTEXT_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_DIMENSION_ID:
				setAvailableDimensionId(AVAILABLE_DIMENSION_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_LINK_ID:
				setAvailableLinkId(AVAILABLE_LINK_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_OBJECT_ID:
				setAvailableObjectId(AVAILABLE_OBJECT_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_PROPERTY_ID:
				setAvailablePropertyId(AVAILABLE_PROPERTY_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_TABLE_ID:
				setAvailableTableId(AVAILABLE_TABLE_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__COST_ESTIMATE:
				setCostEstimate(COST_ESTIMATE_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__REPOSITORY_DOCUMENT_ID:
				setRepositoryDocumentId(REPOSITORY_DOCUMENT_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__FILE_NAME:
				setFileName(FILE_NAME_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__FIRST_AUTHOR:
				setFirstAuthor(FIRST_AUTHOR_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__INTERNAL_VERSION:
				setInternalVersion(INTERNAL_VERSION_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__LAST_AUTHOR:
				setLastAuthor(LAST_AUTHOR_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__LAST_COMMENT:
				setLastComment(LAST_COMMENT_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__LIGHT:
				setLight(LIGHT_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__LONG_NAME:
				setLongName(LONG_NAME_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__MAX_ITEM_LENGTH:
				setMaxItemLength(MAX_ITEM_LENGTH_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__MAX_LINES:
				setMaxLines(MAX_LINES_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__MAX_TIME:
				setMaxTime(MAX_TIME_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__NAMES:
				getNames().clear();
				return;
			case UniversePackage.XI_PARAMETERS__OWNER:
				setOwner(OWNER_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__PARAM:
				setParam(PARAM_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__QUALIFIER:
				setQualifier(QUALIFIER_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__REPOSITORY_NAME:
				setRepositoryName(REPOSITORY_NAME_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__REVISION_NUMBER:
				setRevisionNumber(REVISION_NUMBER_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__SERVER_ID:
				setServerId(SERVER_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__SHORTCUT_BEHAVIOR:
				setShortcutBehavior(SHORTCUT_BEHAVIOR_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__UNIQUE_ID:
				setUniqueId(UNIQUE_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__REPOSITORY_UNIVERSE_ID:
				setRepositoryUniverseId(REPOSITORY_UNIVERSE_ID_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__VALUES:
				getValues().clear();
				return;
			case UniversePackage.XI_PARAMETERS__WEIGHT_TABLE:
				setWeightTable(WEIGHT_TABLE_EDEFAULT);
				return;
			case UniversePackage.XI_PARAMETERS__UNIVERSE_REFERENCES:
				getUniverseReferences().clear();
				return;
			case UniversePackage.XI_PARAMETERS__UNIVERSE_CORE_IDS:
				getUniverseCoreIds().clear();
				return;
			// Reverts to null, the default, which eIsSet then reports as not set.
			case UniversePackage.XI_PARAMETERS__DYNAMIC_PARAMETERS:
				setDynamicParameters(DYNAMIC_PARAMETERS_EDEFAULT);
				return;
		}
		// Defaults for inherited features are the superclass's concern.
		super.eUnset(featureID);
	}

	/**
	 * Reports whether each feature differs from its default, so serialization and copying can skip
	 * it. For the int and boolean attributes this is a plain value comparison: a value explicitly
	 * set to 0 (or false) reads as not set, the same as one never touched. For example, after
	 * setMaxLines(0) this returns false for feature 20. The list cases read the fields directly
	 * instead of calling the getters, so asking never creates an empty list, and an empty list
	 * counts as not set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_PARAMETERS__AVAILABLE_CLASS_ID:
				return availableClassId != AVAILABLE_CLASS_ID_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_CONTEXT_ID:
				return availableContextId != AVAILABLE_CONTEXT_ID_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_DIMENSION_ID:
				return availableDimensionId != AVAILABLE_DIMENSION_ID_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_LINK_ID:
				return availableLinkId != AVAILABLE_LINK_ID_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_OBJECT_ID:
				return availableObjectId != AVAILABLE_OBJECT_ID_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_PROPERTY_ID:
				return availablePropertyId != AVAILABLE_PROPERTY_ID_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__AVAILABLE_TABLE_ID:
				return availableTableId != AVAILABLE_TABLE_ID_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__COST_ESTIMATE:
				return costEstimate != COST_ESTIMATE_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__REPOSITORY_DOCUMENT_ID:
				return repositoryDocumentId != REPOSITORY_DOCUMENT_ID_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__FILE_NAME:
				return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
			case UniversePackage.XI_PARAMETERS__FIRST_AUTHOR:
				return FIRST_AUTHOR_EDEFAULT == null ? firstAuthor != null : !FIRST_AUTHOR_EDEFAULT.equals(firstAuthor);
			case UniversePackage.XI_PARAMETERS__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case UniversePackage.XI_PARAMETERS__INTERNAL_VERSION:
				return internalVersion != INTERNAL_VERSION_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__LAST_AUTHOR:
				return LAST_AUTHOR_EDEFAULT == null ? lastAuthor != null : !LAST_AUTHOR_EDEFAULT.equals(lastAuthor);
			case UniversePackage.XI_PARAMETERS__LAST_COMMENT:
				return LAST_COMMENT_EDEFAULT == null ? lastComment != null : !LAST_COMMENT_EDEFAULT.equals(lastComment);
			case UniversePackage.XI_PARAMETERS__LIGHT:
				return light != LIGHT_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__LONG_NAME:
				return LONG_NAME_EDEFAULT == null ? longName != null : !LONG_NAME_EDEFAULT.equals(longName);
			case UniversePackage.XI_PARAMETERS__MAX_ITEM_LENGTH:
				return maxItemLength != MAX_ITEM_LENGTH_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__MAX_LINES:
				return maxLines != MAX_LINES_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__MAX_TIME:
				return maxTime != MAX_TIME_EDEFAULT;
			// Reads the field rather than getNames(), so the query does not create the list as a
			// side effect.
			case UniversePackage.XI_PARAMETERS__NAMES:
				return names != null && !names.isEmpty();
			case UniversePackage.XI_PARAMETERS__OWNER:
				return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
			case UniversePackage.XI_PARAMETERS__PARAM:
				return param != PARAM_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__QUALIFIER:
				return QUALIFIER_EDEFAULT == null ? qualifier != null : !QUALIFIER_EDEFAULT.equals(qualifier);
			case UniversePackage.XI_PARAMETERS__REPOSITORY_NAME:
				return REPOSITORY_NAME_EDEFAULT == null ? repositoryName != null : !REPOSITORY_NAME_EDEFAULT.equals(repositoryName);
			case UniversePackage.XI_PARAMETERS__REVISION_NUMBER:
				return revisionNumber != REVISION_NUMBER_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__SERVER_ID:
				return serverId != SERVER_ID_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__SHORTCUT_BEHAVIOR:
				return shortcutBehavior != SHORTCUT_BEHAVIOR_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__UNIQUE_ID:
				return UNIQUE_ID_EDEFAULT == null ? uniqueId != null : !UNIQUE_ID_EDEFAULT.equals(uniqueId);
			case UniversePackage.XI_PARAMETERS__REPOSITORY_UNIVERSE_ID:
				return repositoryUniverseId != REPOSITORY_UNIVERSE_ID_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__VALUES:
				return values != null && !values.isEmpty();
			case UniversePackage.XI_PARAMETERS__WEIGHT_TABLE:
				return weightTable != WEIGHT_TABLE_EDEFAULT;
			case UniversePackage.XI_PARAMETERS__UNIVERSE_REFERENCES:
				return universeReferences != null && !universeReferences.isEmpty();
			case UniversePackage.XI_PARAMETERS__UNIVERSE_CORE_IDS:
				return universeCoreIds != null && !universeCoreIds.isEmpty();
			case UniversePackage.XI_PARAMETERS__DYNAMIC_PARAMETERS:
				// Properties is compared with equals, so this is true for any non-null object,
				// including an empty Properties instance.
				return DYNAMIC_PARAMETERS_EDEFAULT == null ? dynamicParameters != null : !DYNAMIC_PARAMETERS_EDEFAULT.equals(dynamicParameters);
		}
		// Inherited features are reported by the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form, so an unresolved object shows no attribute values.
	 * The two containment lists, universeReferences and universeCoreIds, are not included. A list
	 * that was never accessed prints as null rather than [].
	 */
	@Override
	public String toString() {
		// An unresolved proxy carries no loaded state worth printing.
		if (eIsProxy()) return super.toString();

		// Starts with the superclass description so the inherited features come first.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (availableClassId: ");
		result.append(availableClassId);
		result.append(", availableContextId: ");
		result.append(availableContextId);
		result.append(", availableDimensionId: ");
		result.append(availableDimensionId);
		result.append(", availableLinkId: ");
		result.append(availableLinkId);
		result.append(", availableObjectId: ");
		result.append(availableObjectId);
		result.append(", availablePropertyId: ");
		result.append(availablePropertyId);
		result.append(", availableTableId: ");
		result.append(availableTableId);
		result.append(", costEstimate: ");
		result.append(costEstimate);
		result.append(", repositoryDocumentId: ");
		result.append(repositoryDocumentId);
		result.append(", fileName: ");
		result.append(fileName);
		result.append(", firstAuthor: ");
		result.append(firstAuthor);
		result.append(", description: ");
		result.append(description);
		result.append(", internalVersion: ");
		result.append(internalVersion);
		result.append(", lastAuthor: ");
		result.append(lastAuthor);
		result.append(", lastComment: ");
		result.append(lastComment);
		result.append(", light: ");
		result.append(light);
		result.append(", longName: ");
		result.append(longName);
		result.append(", maxItemLength: ");
		result.append(maxItemLength);
		result.append(", maxLines: ");
		result.append(maxLines);
		result.append(", maxTime: ");
		result.append(maxTime);
		// Reads the field, so a list that was never created prints as null and is not created
		// here.
		result.append(", names: ");
		result.append(names);
		result.append(", owner: ");
		result.append(owner);
		result.append(", param: ");
		result.append(param);
		result.append(", qualifier: ");
		result.append(qualifier);
		result.append(", repositoryName: ");
		result.append(repositoryName);
		result.append(", revisionNumber: ");
		result.append(revisionNumber);
		result.append(", serverId: ");
		result.append(serverId);
		result.append(", shortcutBehavior: ");
		result.append(shortcutBehavior);
		result.append(", uniqueId: ");
		result.append(uniqueId);
		result.append(", repositoryUniverseId: ");
		result.append(repositoryUniverseId);
		result.append(", values: ");
		result.append(values);
		result.append(", weightTable: ");
		result.append(weightTable);
		result.append(", dynamicParameters: ");
		result.append(dynamicParameters);
		result.append(')');
		return result.toString();
	}

} //XIParametersImpl
