/*
 * Holds the Universe model object as an EMF EObject: plain attributes, single containment
 * references and lazily created containment lists, each reachable reflectively through eGet, eSet,
 * eUnset and eIsSet keyed by UniversePackage feature IDs. On top of that it keeps a map from
 * identifier to BusinessItem, which one shared UniverseAdapter updates from change notifications.
 * The adapter is registered on the universe in the constructor. When a SET or a list ADD brings in
 * a business item, addItem indexes it, attaches the same adapter to dimensions, levels,
 * hierarchies, folders and measures, and walks their children, so later edits inside those items
 * also reach the index. Removals run the mirror walk in removeItem, and the getXxxFromIdentifier
 * lookups only see items that came in through this notification path.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Universe</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getBusinessName <em>Business Name</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getPropertyBag <em>Property Bag</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getRootFolder <em>Root Folder</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getBindingSets <em>Binding Sets</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getPerspectives <em>Perspectives</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getPrompts <em>Prompts</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getDataSourcePrompts <em>Data Source Prompts</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getListsOfValues <em>Lists Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getQueries <em>Queries</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getDynamicParameters <em>Dynamic Parameters</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#isUseCustomNavigationPaths <em>Use Custom Navigation Paths</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getCustomNavigationPaths <em>Custom Navigation Paths</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#isMasterPerspectiveVisible <em>Master Perspective Visible</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getAnsi92JoinOptions <em>Ansi Join Options</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getSecurityInfo <em>Security Info</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getIncompatibleItems <em>Incompatible Items</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getExcludedItems <em>Excluded Items</em>}</li>
 * </ul>
 *
 */
public class UniverseImpl extends IdentifiableImpl implements Universe {
	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;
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
	 * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' containment reference.
	 * @see #getPropertyBag()
	 */
	protected PropertyBag propertyBag;
	/**
	 * The cached value of the '{@link #getRootFolder() <em>Root Folder</em>}' containment reference.
	 * @see #getRootFolder()
	 */
	protected Folder rootFolder;
	/**
	 * The cached value of the '{@link #getBindingSets() <em>Binding Sets</em>}' containment reference list.
	 * @see #getBindingSets()
	 */
	protected EList<BindingSet> bindingSets;
	/**
	 * The cached value of the '{@link #getPerspectives() <em>Perspectives</em>}' containment reference list.
	 * @see #getPerspectives()
	 */
	protected EList<Perspective> perspectives;
	/**
	 * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' containment reference list.
	 * @see #getPrompts()
	 */
	protected EList<Prompt> prompts;
	/**
	 * The cached value of the '{@link #getDataSourcePrompts() <em>Data Source Prompts</em>}' containment reference list.
	 * @see #getDataSourcePrompts()
	 */
	protected EList<Prompt> dataSourcePrompts;
	/**
	 * The cached value of the '{@link #getListsOfValues() <em>Lists Of Values</em>}' containment reference list.
	 * @see #getListsOfValues()
	 */
	protected EList<Lov> listsOfValues;
	/**
	 * The cached value of the '{@link #getQueries() <em>Queries</em>}' containment reference list.
	 * @see #getQueries()
	 */
	protected EList<Query> queries;
	/**
	 * The cached value of the '{@link #getDynamicParameters() <em>Dynamic Parameters</em>}' containment reference.
	 * @see #getDynamicParameters()
	 */
	protected UniverseParameters dynamicParameters;
	/**
	 * The default value of the '{@link #isUseCustomNavigationPaths() <em>Use Custom Navigation Paths</em>}' attribute.
	 * @see #isUseCustomNavigationPaths()
	 */
	protected static final boolean USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseCustomNavigationPaths() <em>Use Custom Navigation Paths</em>}' attribute.
	 * @see #isUseCustomNavigationPaths()
	 */
	protected boolean useCustomNavigationPaths = USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT;
	/**
	 * The cached value of the '{@link #getCustomNavigationPaths() <em>Custom Navigation Paths</em>}' containment reference list.
	 * @see #getCustomNavigationPaths()
	 */
	protected EList<NavigationPath> customNavigationPaths;

	/**
	 * The default value of the '{@link #isMasterPerspectiveVisible() <em>Master Perspective Visible</em>}' attribute.
	 * @see #isMasterPerspectiveVisible()
	 */
	protected static final boolean MASTER_PERSPECTIVE_VISIBLE_EDEFAULT = true;
	/**
	 * The cached value of the '{@link #isMasterPerspectiveVisible() <em>Master Perspective Visible</em>}' attribute.
	 * @see #isMasterPerspectiveVisible()
	 */
	protected boolean masterPerspectiveVisible = MASTER_PERSPECTIVE_VISIBLE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getAnsi92JoinOptions() <em>Ansi Join Options</em>}' containment reference.
	 * @see #getAnsi92JoinOptions()
	 */
	protected Ansi92JoinOptions ansi92JoinOptions;
	/**
	 * The cached value of the '{@link #getSecurityInfo() <em>Security Info</em>}' containment reference.
	 * @see #getSecurityInfo()
	 */
	protected SecurityInfo securityInfo;
	/**
	 * The cached value of the '{@link #getIncompatibleItems() <em>Incompatible Items</em>}' containment reference list.
	 * @see #getIncompatibleItems()
	 */
	protected EList<IncompatibleItems> incompatibleItems;
	/**
	 * The cached value of the '{@link #getExcludedItems() <em>Excluded Items</em>}' attribute list.
	 * @see #getExcludedItems()
	 */
	protected EList<String> excludedItems;

	/**
	 * Protected, so instances are made from within this package or by subclasses.
	 */
	protected UniverseImpl() {
		super();
		// Registering the shared adapter on the universe itself gives it a listener, so
		// eNotificationRequired() holds while delivery is on and the setters below emit the
		// notifications that feed businessItemsByIdentifier; without this line addItem is never
		// reached and the index stays empty.
		eAdapters().add(adapter);
	}

	@Override
	protected EClass eStaticClass() {
		// Tells EMF's reflective machinery which metaclass describes this object; the feature IDs
		// used by eGet and the other switches below are defined against it.
		return UniversePackage.Literals.UNIVERSE;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * There is no equality check, so setting the same name still sends a SET notification; the
	 * adapter receives it but changes nothing, since a String is not a BusinessItem.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		// eNotificationRequired() is false when no adapter is registered or delivery is off, and
		// then no notification object is built at all.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Same pattern as setBusinessName; the field changes unconditionally and the notification only
	 * goes out when someone listens.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__DESCRIPTION, oldDescription, description));
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Only swaps the field and, if notifications are wanted, appends a SET to msgs; it touches
	 * neither bag's container link and does not dispatch. Callers own the chain: setPropertyBag
	 * dispatches it, while eInverseRemove passes it back to EMF when the bag leaves this universe.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			// A null chain means this is the first queued notification, so the notification itself
			// becomes the chain; otherwise it is appended and sent later in the same dispatch.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Full containment setter. For a different bag it detaches the old one, attaches the new one,
	 * records the field change and then dispatches every queued notification together. Setting the
	 * bag that is already held only sends a touch notification whose old and new values are the
	 * same object.
	 */
	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's encoding for a containment with
			// no explicit opposite; it tells the old bag which container feature it is leaving, so
			// it clears its container link.
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__PROPERTY_BAG, null, msgs);
			// eInverseAdd makes this universe the new bag's container and, if the bag sat in
			// another container, takes it out of there first.
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			// Dispatching only at the end means listeners receive the queued notifications after
			// the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	public Folder getRootFolder() {
		return rootFolder;
	}

	/**
	 * Same chain contract as basicSetPropertyBag; eInverseRemove also calls it with null when the
	 * folder is taken out of this universe.
	 */
	public NotificationChain basicSetRootFolder(Folder newRootFolder, NotificationChain msgs) {
		Folder oldRootFolder = rootFolder;
		rootFolder = newRootFolder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__ROOT_FOLDER, oldRootFolder, newRootFolder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Worked example with the index: replacing root folder A by B sends one SET with old A and new
	 * B. When A is a business item, the adapter's SET branch calls removeItem(A), then falls
	 * through and calls addItem(B), so A's subtree leaves the map and B's subtree enters it.
	 * Calling setRootFolder(B) again sends old B and new B; the removal is skipped and addItem
	 * walks B's subtree once more.
	 */
	public void setRootFolder(Folder newRootFolder) {
		if (newRootFolder != rootFolder) {
			NotificationChain msgs = null;
			if (rootFolder != null)
				msgs = ((InternalEObject)rootFolder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__ROOT_FOLDER, null, msgs);
			if (newRootFolder != null)
				msgs = ((InternalEObject)newRootFolder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__ROOT_FOLDER, null, msgs);
			msgs = basicSetRootFolder(newRootFolder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__ROOT_FOLDER, newRootFolder, newRootFolder));
	}

	/**
	 * Created on first access, so a universe never asked for its binding sets keeps a null field
	 * and eIsSet reports false. The containment list sets each added object's container to this
	 * universe, and adding an object contained elsewhere moves it here.
	 */
	public EList<BindingSet> getBindingSets() {
		if (bindingSets == null) {
			bindingSets = new EObjectContainmentEList<BindingSet>(BindingSet.class, this, UniversePackage.UNIVERSE__BINDING_SETS);
		}
		return bindingSets;
	}

	/**
	 * resetPerspectives nulls this field, after which the next call builds a new empty list.
	 */
	public EList<Perspective> getPerspectives() {
		if (perspectives == null) {
			perspectives = new EObjectContainmentEList<Perspective>(Perspective.class, this, UniversePackage.UNIVERSE__PERSPECTIVES);
		}
		return perspectives;
	}

	/**
	 * Prompts and data source prompts are two separate containment lists of the same type; an
	 * object has one container at a time, so adding a prompt to one list takes it out of the
	 * other.
	 */
	public EList<Prompt> getPrompts() {
		if (prompts == null) {
			prompts = new EObjectContainmentEList<Prompt>(Prompt.class, this, UniversePackage.UNIVERSE__PROMPTS);
		}
		return prompts;
	}

	public EList<Prompt> getDataSourcePrompts() {
		if (dataSourcePrompts == null) {
			dataSourcePrompts = new EObjectContainmentEList<Prompt>(Prompt.class, this, UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS);
		}
		return dataSourcePrompts;
	}

	public EList<Lov> getListsOfValues() {
		if (listsOfValues == null) {
			listsOfValues = new EObjectContainmentEList<Lov>(Lov.class, this, UniversePackage.UNIVERSE__LISTS_OF_VALUES);
		}
		return listsOfValues;
	}

	public EList<Query> getQueries() {
		if (queries == null) {
			queries = new EObjectContainmentEList<Query>(Query.class, this, UniversePackage.UNIVERSE__QUERIES);
		}
		return queries;
	}

	public UniverseParameters getDynamicParameters() {
		return dynamicParameters;
	}

	public NotificationChain basicSetDynamicParameters(UniverseParameters newDynamicParameters, NotificationChain msgs) {
		UniverseParameters oldDynamicParameters = dynamicParameters;
		dynamicParameters = newDynamicParameters;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS, oldDynamicParameters, newDynamicParameters);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment-setter pattern as setPropertyBag, applied to the dynamic parameters object.
	 */
	public void setDynamicParameters(UniverseParameters newDynamicParameters) {
		if (newDynamicParameters != dynamicParameters) {
			NotificationChain msgs = null;
			if (dynamicParameters != null)
				msgs = ((InternalEObject)dynamicParameters).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS, null, msgs);
			if (newDynamicParameters != null)
				msgs = ((InternalEObject)newDynamicParameters).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS, null, msgs);
			msgs = basicSetDynamicParameters(newDynamicParameters, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS, newDynamicParameters, newDynamicParameters));
	}

	public boolean isUseCustomNavigationPaths() {
		return useCustomNavigationPaths;
	}

	/**
	 * Only the flag changes; no method here ties it to the contents of the customNavigationPaths
	 * list, which is kept whatever the flag says.
	 */
	public void setUseCustomNavigationPaths(boolean newUseCustomNavigationPaths) {
		boolean oldUseCustomNavigationPaths = useCustomNavigationPaths;
		useCustomNavigationPaths = newUseCustomNavigationPaths;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS, oldUseCustomNavigationPaths, useCustomNavigationPaths));
	}

	public EList<NavigationPath> getCustomNavigationPaths() {
		if (customNavigationPaths == null) {
			customNavigationPaths = new EObjectContainmentEList<NavigationPath>(NavigationPath.class, this, UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS);
		}
		return customNavigationPaths;
	}

	public boolean isMasterPerspectiveVisible() {
		return masterPerspectiveVisible;
	}

	/**
	 * The default is true, so eUnset sets it back to true and eIsSet reports the feature as set
	 * only while it is false.
	 */
	public void setMasterPerspectiveVisible(boolean newMasterPerspectiveVisible) {
		boolean oldMasterPerspectiveVisible = masterPerspectiveVisible;
		masterPerspectiveVisible = newMasterPerspectiveVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__MASTER_PERSPECTIVE_VISIBLE, oldMasterPerspectiveVisible, masterPerspectiveVisible));
	}

	public Ansi92JoinOptions getAnsi92JoinOptions() {
		return ansi92JoinOptions;
	}

	public NotificationChain basicSetAnsi92JoinOptions(Ansi92JoinOptions newAnsi92JoinOptions, NotificationChain msgs) {
		Ansi92JoinOptions oldAnsi92JoinOptions = ansi92JoinOptions;
		ansi92JoinOptions = newAnsi92JoinOptions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS, oldAnsi92JoinOptions, newAnsi92JoinOptions);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment-setter pattern; the old options object loses its container link before the
	 * new one gains it.
	 */
	public void setAnsi92JoinOptions(Ansi92JoinOptions newAnsi92JoinOptions) {
		if (newAnsi92JoinOptions != ansi92JoinOptions) {
			NotificationChain msgs = null;
			if (ansi92JoinOptions != null)
				msgs = ((InternalEObject)ansi92JoinOptions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS, null, msgs);
			if (newAnsi92JoinOptions != null)
				msgs = ((InternalEObject)newAnsi92JoinOptions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS, null, msgs);
			msgs = basicSetAnsi92JoinOptions(newAnsi92JoinOptions, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS, newAnsi92JoinOptions, newAnsi92JoinOptions));
	}

	public SecurityInfo getSecurityInfo() {
		return securityInfo;
	}

	public NotificationChain basicSetSecurityInfo(SecurityInfo newSecurityInfo, NotificationChain msgs) {
		SecurityInfo oldSecurityInfo = securityInfo;
		securityInfo = newSecurityInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__SECURITY_INFO, oldSecurityInfo, newSecurityInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment-setter pattern; a touch with the current object sends a notification with
	 * equal old and new values.
	 */
	public void setSecurityInfo(SecurityInfo newSecurityInfo) {
		if (newSecurityInfo != securityInfo) {
			NotificationChain msgs = null;
			if (securityInfo != null)
				msgs = ((InternalEObject)securityInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__SECURITY_INFO, null, msgs);
			if (newSecurityInfo != null)
				msgs = ((InternalEObject)newSecurityInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.UNIVERSE__SECURITY_INFO, null, msgs);
			msgs = basicSetSecurityInfo(newSecurityInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE__SECURITY_INFO, newSecurityInfo, newSecurityInfo));
	}

	/**
	 * Lazily created like the other containment lists; eInverseRemove takes an element out of it
	 * without calling back into that element.
	 */
	public EList<IncompatibleItems> getIncompatibleItems() {
		if (incompatibleItems == null) {
			incompatibleItems = new EObjectContainmentEList<IncompatibleItems>(IncompatibleItems.class, this, UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS);
		}
		return incompatibleItems;
	}

	/**
	 * Unlike the other lists this one holds plain strings rather than contained objects, so it has
	 * no eInverseRemove case. The unique data-type list compares by equals and rejects a string
	 * already present, so adding "x" twice leaves one entry.
	 */
	public EList<String> getExcludedItems() {
		if (excludedItems == null) {
			excludedItems = new EDataTypeUniqueEList<String>(String.class, this, UniversePackage.UNIVERSE__EXCLUDED_ITEMS);
		}
		return excludedItems;
	}

	/**
	 * Indexing map, containing id -> Business Item.
	 * Will be maintained up to date by listening to model notifications (content contains up-to-date Business Item).
	 * <p>
	 * This allows fast retrieval of business item
	 */
	private final Map<String, BusinessItem> businessItemsByIdentifier = new HashMap<String, BusinessItem>();

	/**
	 * Adapter class for the given Universe. <br/>
	 * 
	 * This adapter will be used on various elements, posting notifications to here.
	 * 
	 */
	class UniverseAdapter implements Adapter {
		/**
		 * One adapter instance is shared by the universe and every observed business item, so it
		 * is tied to no single target and reports none.
		 */
		public Notifier getTarget() {
			return null;
		}

		/**
		 * Returning false keeps type-based adapter lookups from ever picking this adapter.
		 */
		public boolean isAdapterForType(Object type) {
			return false;
		}

		/**
		 * Ignored; EMF calls it each time the adapter is added to a notifier, and this shared
		 * adapter keeps no per-target state.
		 */
		public void setTarget(Notifier newTarget) {
		}

		/**
		 * Every notification from the universe or from an observed item arrives here, whatever its
		 * source or feature; only the event type and the old and new values decide what happens to
		 * the index. Event types not listed, such as MOVE, fall out of the switch and leave the
		 * index unchanged.
		 */
		public void notifyChanged(Notification notification) {
			Object value;
			switch (notification.getEventType()) {
			// A SET of a containment first drops its old value from the index, unless the same item
			// is set again, and then is handled like an add of the new value.
			case Notification.SET:
				value = notification.getOldValue();
				if (value instanceof BusinessItem && value != notification.getNewValue()
						&& notification.getFeature() instanceof EReference
						&& ((EReference) notification.getFeature()).isContainment()) {
					removeItem((BusinessItem) value);
				}
			// There is no break above, so every SET also runs this add step. The add step checks
			// neither the feature nor containment, so any event whose new value is a business item
			// indexes that item.
			case Notification.ADD:
			case Notification.ADD_MANY:
				// For ADD the new value is the single added element; a SET to null or to a value
				// that is not an item adds nothing.
				value = notification.getNewValue();
				if (value instanceof BusinessItem) {
					addItem((BusinessItem) value);
				} else if (value instanceof Collection) {
					// ADD_MANY carries the added elements as a collection
					for (Object element : (Collection<?>) value) {
						if (element instanceof BusinessItem) {
							addItem((BusinessItem) element);
						}
					}
				}
				break;
			case Notification.REMOVE:
			case Notification.REMOVE_MANY:
				// For REMOVE the old value is the removed element. removeItem also detaches the
				// adapter from a removed dimension, measure, level, hierarchy or folder and
				// unindexes its children, so later edits inside it no longer reach this universe.
				value = notification.getOldValue();
				if (value instanceof BusinessItem) {
					removeItem((BusinessItem) value);
				} else if (value instanceof Collection) {
					// REMOVE_MANY carries the removed elements as a collection
					for (Object element : (Collection<?>) value) {
						if (element instanceof BusinessItem) {
							removeItem((BusinessItem) element);
						}
					}
				}
				break;
			}
		}
	}

	/**
	 * Indexes the item under its identifier and, for the observed types, attaches the shared
	 * adapter and recurses into children. Example: a dimension with two attributes and one
	 * hierarchy holding one level, all with distinct identifiers and no other children, yields
	 * five map entries; the dimension, hierarchy and level each carry the adapter, while the
	 * attributes are indexed without it unless they are of an observed type.
	 */
	private void addItem(BusinessItem item) {
		// put replaces any entry with the same identifier, so of two items sharing one only the
		// later is found, and re-adding the same item just overwrites its own entry; HashMap also
		// accepts a null identifier as a key.
		businessItemsByIdentifier.put((item).getIdentifier(), item);
		// Dimension, Level, Hierarchy and Folder form one else-if chain, so only the first
		// matching branch runs for an item of several of these types.
		if (item instanceof Dimension) {
			Dimension dimension = (Dimension) item;
			// The contains check keeps at most one registration of the adapter per item, which
			// matters because touches and repeated adds walk the same subtree again.
			if (!((Dimension) item).eAdapters().contains(adapter)) {
				((Dimension) item).eAdapters().add(adapter);
			}

			for (Attribute attribute : dimension.getAttributes()) {
				addItem(attribute);
			}

			for (Hierarchy hierarchy : dimension.getHierarchies()) {
				addItem(hierarchy);
			}
		} else if (item instanceof Level) {

			if (!((Level) item).eAdapters().contains(adapter)) {
				((Level) item).eAdapters().add(adapter);
			}

			for (Attribute attribute : ((Level) item).getAttributes()) {
				addItem(attribute);
			}
		} else if (item instanceof Hierarchy) {
			Hierarchy hierarchy = (Hierarchy) item;
			if (!((Hierarchy) item).eAdapters().contains(adapter)) {
				((Hierarchy) item).eAdapters().add(adapter);
			}

			// Levels are indexed before the hierarchy's own attributes, and each level recurses
			// into its attributes.
			for (Level level : hierarchy.getLevels()) {
				addItem(level);
			}

			for (Attribute attribute : hierarchy.getAttributes()) {
				addItem(attribute);
			}

			// Calculated members are put in the map; unless one is also of an observed type, no
			// adapter is attached to it.
			for (CalculatedMember calculatedMember : hierarchy.getCalculatedMembers()) {
				addItem(calculatedMember);
			}
		} else if (item instanceof Folder) {
			if (!((Folder) item).eAdapters().contains(adapter)) {
				((Folder) item).eAdapters().add(adapter);
			}

			// Recursing over the folder's business items means nested items of the observed types
			// are walked in turn, so a whole tree is indexed from the folder.
			for (BusinessItem businessItem : ((Folder) item).getBusinessItems()) {
				addItem(businessItem);
			}
		}

		// Measure is tested on its own, outside the chain above, so an item that is both a Measure
		// and one of the chained types gets both treatments.
		if (item instanceof Measure) {
			Measure measure = (Measure) item;
			if (!((Measure) item).eAdapters().contains(adapter)) {
				((Measure) item).eAdapters().add(adapter);
			}

			for (Attribute attribute : measure.getAttributes()) {
				addItem(attribute);
			}
		}
	}

	/**
	 * Mirror of addItem: drops the entry, detaches the shared adapter from the observed types and
	 * recurses into the same children, so a removed subtree stops feeding the index.
	 */
	private void removeItem(BusinessItem item) {
		// The entry is removed by identifier alone, even when the map holds a different item under
		// that identifier, such as a later item that overwrote it.
		businessItemsByIdentifier.remove((item).getIdentifier());
		// Here Dimension stands alone, while Measure heads an else-if chain with Level, Hierarchy
		// and Folder, so a Measure that is also one of those three only takes the Measure branch.
		if (item instanceof Dimension) {
			Dimension dimension = (Dimension) item;
			((Dimension) item).eAdapters().remove(adapter);

			for (Attribute attribute : dimension.getAttributes()) {
				removeItem(attribute);
			}

			for (Hierarchy hierarchy : dimension.getHierarchies()) {
				removeItem(hierarchy);
			}
		}

		if (item instanceof Measure) {
			Measure measure = (Measure) item;
			((Measure) item).eAdapters().remove(adapter);

			for (Attribute attribute : measure.getAttributes()) {
				removeItem(attribute);
			}
		} else if (item instanceof Level) {
			((Level) item).eAdapters().remove(adapter);

			for (Attribute attribute : ((Level) item).getAttributes()) {
				removeItem(attribute);
			}
		} else if (item instanceof Hierarchy) {
			Hierarchy hierarchy = (Hierarchy) item;
			((Hierarchy) item).eAdapters().remove(adapter);

			// Levels are removed first, each taking its own attributes out of the map, then the
			// hierarchy's attributes and calculated members follow.
			for (Level level : ((Hierarchy) item).getLevels()) {
				removeItem(level);
			}

			for (Attribute attribute : hierarchy.getAttributes()) {
				removeItem(attribute);
			}

			for (CalculatedMember calculatedMember : hierarchy.getCalculatedMembers()) {
				removeItem(calculatedMember);
			}
		} else if (item instanceof Folder) {
			((Folder) item).eAdapters().remove(adapter);

			for (BusinessItem businessItem : ((Folder) item).getBusinessItems()) {
				removeItem(businessItem);
			}
		}
	}

	/**
	 * Single adapter shared by the universe and every observed item. It is declared here, yet it
	 * is already set when the constructor body runs, because Java runs field initializers right
	 * after super() returns.
	 */
	private UniverseAdapter adapter = new UniverseAdapter();


	/**
	 * Looks the identifier up in the index and returns the item only if it is a BusinessObject; an
	 * unknown identifier, or one mapped to some other kind of item, gives null.
	 */
	public BusinessObject getBusinessObjectFromIdentifier(String identifier) {
		BusinessItem item = businessItemsByIdentifier.get(identifier);
		return (item instanceof BusinessObject) ? (BusinessObject) item : null;
	}

	/**
	 * Same lookup narrowed to Filter, returning null for unknown identifiers and for items that
	 * are not filters.
	 */
	public Filter getBusinessFilterFromIdentifier(String identifier) {
		BusinessItem item = businessItemsByIdentifier.get(identifier);
		return (item instanceof Filter) ? (Filter) item : null;
	}


	/**
	 * Unfiltered lookup; it returns null for identifiers never indexed or already removed, and it
	 * finds only items that reached the index through notifications.
	 */
	public BusinessItem getBusinessItemFromIdentifier(String identifier) {
		return businessItemsByIdentifier.get(identifier);
	}

	/**
	 * Drops the perspectives list without clearing it, so no REMOVE notifications are sent and the
	 * index is not updated for anything in it; the next getPerspectives() call builds a new empty
	 * containment list.
	 */
	public void resetPerspectives() {
		perspectives = null;
	}

	/**
	 * EMF calls this when a contained object leaves this universe through its own inverse
	 * handling, for example when it is added to another container.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.UNIVERSE__PROPERTY_BAG:
				// Clearing a single containment through basicSet queues a SET with new value null,
				// which the adapter treats as removal of the old business item.
				return basicSetPropertyBag(null, msgs);
			case UniversePackage.UNIVERSE__ROOT_FOLDER:
				return basicSetRootFolder(null, msgs);
			case UniversePackage.UNIVERSE__BINDING_SETS:
				// basicRemove takes otherEnd out of the list without calling back into it, because
				// otherEnd is the object driving this removal.
				return ((InternalEList<?>)getBindingSets()).basicRemove(otherEnd, msgs);
			case UniversePackage.UNIVERSE__PERSPECTIVES:
				return ((InternalEList<?>)getPerspectives()).basicRemove(otherEnd, msgs);
			case UniversePackage.UNIVERSE__PROMPTS:
				return ((InternalEList<?>)getPrompts()).basicRemove(otherEnd, msgs);
			case UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS:
				return ((InternalEList<?>)getDataSourcePrompts()).basicRemove(otherEnd, msgs);
			case UniversePackage.UNIVERSE__LISTS_OF_VALUES:
				return ((InternalEList<?>)getListsOfValues()).basicRemove(otherEnd, msgs);
			case UniversePackage.UNIVERSE__QUERIES:
				return ((InternalEList<?>)getQueries()).basicRemove(otherEnd, msgs);
			case UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS:
				return basicSetDynamicParameters(null, msgs);
			case UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS:
				return ((InternalEList<?>)getCustomNavigationPaths()).basicRemove(otherEnd, msgs);
			case UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS:
				return basicSetAnsi92JoinOptions(null, msgs);
			case UniversePackage.UNIVERSE__SECURITY_INFO:
				return basicSetSecurityInfo(null, msgs);
			case UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS:
				return ((InternalEList<?>)getIncompatibleItems()).basicRemove(otherEnd, msgs);
		}
		// Feature IDs not listed here are handed to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read keyed by feature ID; resolve and coreType make no difference for these
	 * features, and list features return the live, lazily created list held in the field.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.UNIVERSE__BUSINESS_NAME:
				return getBusinessName();
			case UniversePackage.UNIVERSE__DESCRIPTION:
				return getDescription();
			case UniversePackage.UNIVERSE__PROPERTY_BAG:
				return getPropertyBag();
			case UniversePackage.UNIVERSE__ROOT_FOLDER:
				return getRootFolder();
			case UniversePackage.UNIVERSE__BINDING_SETS:
				return getBindingSets();
			case UniversePackage.UNIVERSE__PERSPECTIVES:
				return getPerspectives();
			case UniversePackage.UNIVERSE__PROMPTS:
				return getPrompts();
			case UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS:
				return getDataSourcePrompts();
			case UniversePackage.UNIVERSE__LISTS_OF_VALUES:
				return getListsOfValues();
			case UniversePackage.UNIVERSE__QUERIES:
				return getQueries();
			case UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS:
				return getDynamicParameters();
			case UniversePackage.UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS:
				// Booleans are boxed to the shared Boolean constants.
				return isUseCustomNavigationPaths() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS:
				return getCustomNavigationPaths();
			case UniversePackage.UNIVERSE__MASTER_PERSPECTIVE_VISIBLE:
				return isMasterPerspectiveVisible() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS:
				return getAnsi92JoinOptions();
			case UniversePackage.UNIVERSE__SECURITY_INFO:
				return getSecurityInfo();
			case UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS:
				return getIncompatibleItems();
			case UniversePackage.UNIVERSE__EXCLUDED_ITEMS:
				return getExcludedItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. List features are replaced by clear() followed by addAll(), which the
	 * adapter sees as remove and add events, so index entries follow the new contents; newValue
	 * must be a Collection, or the cast throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.UNIVERSE__BUSINESS_NAME:
				setBusinessName((String)newValue);
				return;
			case UniversePackage.UNIVERSE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case UniversePackage.UNIVERSE__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
			case UniversePackage.UNIVERSE__ROOT_FOLDER:
				setRootFolder((Folder)newValue);
				return;
			case UniversePackage.UNIVERSE__BINDING_SETS:
				getBindingSets().clear();
				getBindingSets().addAll((Collection<? extends BindingSet>)newValue);
				return;
			case UniversePackage.UNIVERSE__PERSPECTIVES:
				getPerspectives().clear();
				getPerspectives().addAll((Collection<? extends Perspective>)newValue);
				return;
			case UniversePackage.UNIVERSE__PROMPTS:
				getPrompts().clear();
				getPrompts().addAll((Collection<? extends Prompt>)newValue);
				return;
			case UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS:
				getDataSourcePrompts().clear();
				getDataSourcePrompts().addAll((Collection<? extends Prompt>)newValue);
				return;
			case UniversePackage.UNIVERSE__LISTS_OF_VALUES:
				getListsOfValues().clear();
				getListsOfValues().addAll((Collection<? extends Lov>)newValue);
				return;
			case UniversePackage.UNIVERSE__QUERIES:
				getQueries().clear();
				getQueries().addAll((Collection<? extends Query>)newValue);
				return;
			case UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS:
				setDynamicParameters((UniverseParameters)newValue);
				return;
			case UniversePackage.UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS:
				// Unboxing means a null newValue throws NullPointerException; pass Boolean.TRUE or
				// Boolean.FALSE.
				setUseCustomNavigationPaths((Boolean)newValue);
				return;
			case UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS:
				getCustomNavigationPaths().clear();
				getCustomNavigationPaths().addAll((Collection<? extends NavigationPath>)newValue);
				return;
			case UniversePackage.UNIVERSE__MASTER_PERSPECTIVE_VISIBLE:
				setMasterPerspectiveVisible((Boolean)newValue);
				return;
			case UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS:
				setAnsi92JoinOptions((Ansi92JoinOptions)newValue);
				return;
			case UniversePackage.UNIVERSE__SECURITY_INFO:
				setSecurityInfo((SecurityInfo)newValue);
				return;
			case UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS:
				getIncompatibleItems().clear();
				getIncompatibleItems().addAll((Collection<? extends IncompatibleItems>)newValue);
				return;
			case UniversePackage.UNIVERSE__EXCLUDED_ITEMS:
				getExcludedItems().clear();
				getExcludedItems().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its default: null for strings and single containments, empty for
	 * lists, false for useCustomNavigationPaths and true for masterPerspectiveVisible.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.UNIVERSE__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE__PROPERTY_BAG:
				// Going through the setter rather than basicSet means the old bag's container link
				// is cleared and listeners are notified.
				setPropertyBag((PropertyBag)null);
				return;
			case UniversePackage.UNIVERSE__ROOT_FOLDER:
				setRootFolder((Folder)null);
				return;
			case UniversePackage.UNIVERSE__BINDING_SETS:
				// Clearing leaves the list object in place; eIsSet then reports false because it
				// checks for emptiness, not only for null.
				getBindingSets().clear();
				return;
			case UniversePackage.UNIVERSE__PERSPECTIVES:
				getPerspectives().clear();
				return;
			case UniversePackage.UNIVERSE__PROMPTS:
				getPrompts().clear();
				return;
			case UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS:
				getDataSourcePrompts().clear();
				return;
			case UniversePackage.UNIVERSE__LISTS_OF_VALUES:
				getListsOfValues().clear();
				return;
			case UniversePackage.UNIVERSE__QUERIES:
				getQueries().clear();
				return;
			case UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS:
				setDynamicParameters((UniverseParameters)null);
				return;
			case UniversePackage.UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS:
				setUseCustomNavigationPaths(USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS:
				getCustomNavigationPaths().clear();
				return;
			case UniversePackage.UNIVERSE__MASTER_PERSPECTIVE_VISIBLE:
				setMasterPerspectiveVisible(MASTER_PERSPECTIVE_VISIBLE_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS:
				setAnsi92JoinOptions((Ansi92JoinOptions)null);
				return;
			case UniversePackage.UNIVERSE__SECURITY_INFO:
				setSecurityInfo((SecurityInfo)null);
				return;
			case UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS:
				getIncompatibleItems().clear();
				return;
			case UniversePackage.UNIVERSE__EXCLUDED_ITEMS:
				getExcludedItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default: non-null for strings and single
	 * containments, non-empty for lists, and unequal to the default for booleans.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.UNIVERSE__BUSINESS_NAME:
				// With a null default the first branch always applies, so a business name counts
				// as set whenever it is non-null.
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case UniversePackage.UNIVERSE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case UniversePackage.UNIVERSE__PROPERTY_BAG:
				return propertyBag != null;
			case UniversePackage.UNIVERSE__ROOT_FOLDER:
				return rootFolder != null;
			case UniversePackage.UNIVERSE__BINDING_SETS:
				return bindingSets != null && !bindingSets.isEmpty();
			case UniversePackage.UNIVERSE__PERSPECTIVES:
				return perspectives != null && !perspectives.isEmpty();
			case UniversePackage.UNIVERSE__PROMPTS:
				return prompts != null && !prompts.isEmpty();
			case UniversePackage.UNIVERSE__DATA_SOURCE_PROMPTS:
				return dataSourcePrompts != null && !dataSourcePrompts.isEmpty();
			case UniversePackage.UNIVERSE__LISTS_OF_VALUES:
				return listsOfValues != null && !listsOfValues.isEmpty();
			case UniversePackage.UNIVERSE__QUERIES:
				return queries != null && !queries.isEmpty();
			case UniversePackage.UNIVERSE__DYNAMIC_PARAMETERS:
				return dynamicParameters != null;
			case UniversePackage.UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS:
				return useCustomNavigationPaths != USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT;
			case UniversePackage.UNIVERSE__CUSTOM_NAVIGATION_PATHS:
				return customNavigationPaths != null && !customNavigationPaths.isEmpty();
			case UniversePackage.UNIVERSE__MASTER_PERSPECTIVE_VISIBLE:
				return masterPerspectiveVisible != MASTER_PERSPECTIVE_VISIBLE_EDEFAULT;
			case UniversePackage.UNIVERSE__ANSI92_JOIN_OPTIONS:
				return ansi92JoinOptions != null;
			case UniversePackage.UNIVERSE__SECURITY_INFO:
				return securityInfo != null;
			case UniversePackage.UNIVERSE__INCOMPATIBLE_ITEMS:
				return incompatibleItems != null && !incompatibleItems.isEmpty();
			case UniversePackage.UNIVERSE__EXCLUDED_ITEMS:
				return excludedItems != null && !excludedItems.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to the IDs used by the Entity and PropertyBagSupport
	 * interfaces, for EMF's reflective access through those supertypes. Example:
	 * UNIVERSE__DESCRIPTION with Entity.class yields ENTITY__DESCRIPTION, while a feature Entity
	 * lacks, such as UNIVERSE__ROOT_FOLDER, yields -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case UniversePackage.UNIVERSE__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case UniversePackage.UNIVERSE__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
				case UniversePackage.UNIVERSE__PROPERTY_BAG: return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
				default: return -1;
			}
		}
		// Other supertypes are resolved by the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: turns an Entity or PropertyBagSupport feature ID back
	 * into this class's ID, or -1 when there is no counterpart.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return UniversePackage.UNIVERSE__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return UniversePackage.UNIVERSE__DESCRIPTION;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
				case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG: return UniversePackage.UNIVERSE__PROPERTY_BAG;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Appends the attribute values to the superclass text, giving for example " (businessName:
	 * Sales, description: null, useCustomNavigationPaths: false, masterPerspectiveVisible: true,
	 * excludedItems: null)" for a universe whose excluded items were never accessed.
	 */
	@Override
	public String toString() {
		// A proxy has not been loaded yet, so only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", useCustomNavigationPaths: ");
		result.append(useCustomNavigationPaths);
		result.append(", masterPerspectiveVisible: ");
		result.append(masterPerspectiveVisible);
		result.append(", excludedItems: ");
		// Appends the list's own toString, or null when getExcludedItems() was never called.
		result.append(excludedItems);
		result.append(')');
		return result.toString();
	}

} //UniverseImpl
