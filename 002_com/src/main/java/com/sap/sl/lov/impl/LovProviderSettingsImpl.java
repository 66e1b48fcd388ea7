/*
 * Holds the settings of a Lov provider as an EMF model object: three contained child objects for
 * search, sort and data-filter settings, plus a force-refresh flag, filter context, object and
 * source IDs and a Lov type. Each setter stores the value and, when adapters listen, sends a SET
 * notification. The child setters also move the container link of the old and new child and
 * dispatch every resulting notification as one chain. The reflective eGet, eSet, eUnset and eIsSet
 * route LovPackage feature IDs to these accessors, and construction fills the search and sort
 * slots from LovFactory.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Lov Provider Settings</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.lov.impl.LovProviderSettingsImpl#getSearchSettings <em>Search Settings</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovProviderSettingsImpl#getSortSettings <em>Sort Settings</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovProviderSettingsImpl#getFilterSettings <em>Filter Settings</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovProviderSettingsImpl#isForceRefresh <em>Force Refresh</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovProviderSettingsImpl#getFilterContextID <em>Filter Context ID</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovProviderSettingsImpl#getObjectID <em>Object ID</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovProviderSettingsImpl#getLovType <em>Lov Type</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.LovProviderSettingsImpl#getSourceID <em>Source ID</em>}</li>
 * </ul>
 * </p>
 *
 */
public class LovProviderSettingsImpl extends EObjectImpl implements LovProviderSettings {
	/**
	 * The cached value of the '{@link #getSearchSettings() <em>Search Settings</em>}' containment reference.
	 * @see #getSearchSettings()
	 */
	protected SearchSettings searchSettings;

	/**
	 * The cached value of the '{@link #getSortSettings() <em>Sort Settings</em>}' containment reference.
	 * @see #getSortSettings()
	 */
	protected SortSettings sortSettings;

	/**
	 * The cached value of the '{@link #getFilterSettings() <em>Filter Settings</em>}' containment reference.
	 * @see #getFilterSettings()
	 */
	protected DataFilterSettings filterSettings;

	/**
	 * The default value of the '{@link #isForceRefresh() <em>Force Refresh</em>}' attribute.
	 * @see #isForceRefresh()
	 */
	protected static final boolean FORCE_REFRESH_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isForceRefresh() <em>Force Refresh</em>}' attribute.
	 * @see #isForceRefresh()
	 */
	protected boolean forceRefresh = FORCE_REFRESH_EDEFAULT;

	/**
	 * The default value of the '{@link #getFilterContextID() <em>Filter Context ID</em>}' attribute.
	 * @see #getFilterContextID()
	 */
	protected static final String FILTER_CONTEXT_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getFilterContextID() <em>Filter Context ID</em>}' attribute.
	 * @see #getFilterContextID()
	 */
	protected String filterContextID = FILTER_CONTEXT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectID() <em>Object ID</em>}' attribute.
	 * @see #getObjectID()
	 */
	protected static final String OBJECT_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getObjectID() <em>Object ID</em>}' attribute.
	 * @see #getObjectID()
	 */
	protected String objectID = OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovType() <em>Lov Type</em>}' attribute.
	 * @see #getLovType()
	 */
	protected static final LovType LOV_TYPE_EDEFAULT = LovType.DATASOURCE;

	/**
	 * The cached value of the '{@link #getLovType() <em>Lov Type</em>}' attribute.
	 * @see #getLovType()
	 */
	protected LovType lovType = LOV_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceID() <em>Source ID</em>}' attribute.
	 * @see #getSourceID()
	 */
	protected static final String SOURCE_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSourceID() <em>Source ID</em>}' attribute.
	 * @see #getSourceID()
	 */
	protected String sourceID = SOURCE_ID_EDEFAULT;

	/**
	 * The settings always hold search and sort settings: the interface reads them and has no
	 * setter.
	 */
	public LovProviderSettingsImpl() {
		super();
		// Goes through the setter, not the field, so the new child records this object as its
		// container; no adapters are attached yet, so no notification is sent.
		setSearchSettings(LovFactory.eINSTANCE.createSearchSettings());
		setSortSettings(LovFactory.eINSTANCE.createSortSettings());
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV_PROVIDER_SETTINGS;
	}

	/**
	 * Non-null after construction, but null once eUnset or setSearchSettings(null) clears the
	 * slot.
	 */
	public SearchSettings getSearchSettings() {
		return searchSettings;
	}

	/**
	 * Low-level half of the setter: it swaps the field and queues a SET notification, but leaves
	 * the child's container link alone, so callers must already have run the inverse add or
	 * remove. The chain is returned, not dispatched; the caller dispatches it.
	 */
	public NotificationChain basicSetSearchSettings(SearchSettings newSearchSettings, NotificationChain msgs) {
		SearchSettings oldSearchSettings = searchSettings;
		searchSettings = newSearchSettings;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS, oldSearchSettings, newSearchSettings);
			// Starts a chain with this notification when none was passed in, otherwise appends it
			// so all changes go out together.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSearchSettings(SearchSettings newSearchSettings) {
		// A different object needs container bookkeeping; passing the current object again skips
		// it but still reports a SET whose old and new values are equal, if anyone listens.
		if (newSearchSettings != searchSettings) {
			NotificationChain msgs = null;
			// Detaches the old child first; its container is cleared and any notification about
			// that is added to the chain.
			if (searchSettings != null)
				msgs = ((InternalEObject) searchSettings).eInverseRemove(this, -1, null, msgs);
			// Attaching through eInverseAdd also removes the new child from any container it had
			// before, which calls that container's eInverseRemove.
			if (newSearchSettings != null)
				msgs = ((InternalEObject) newSearchSettings).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetSearchSettings(newSearchSettings, msgs);
			// Dispatching once at the end means listeners only see the state after both the child
			// and this field have changed.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS, newSearchSettings, newSearchSettings));
	}

	public SortSettings getSortSettings() {
		return sortSettings;
	}

	/**
	 * Same contract as basicSetSearchSettings, for the sort slot.
	 */
	public NotificationChain basicSetSortSettings(SortSettings newSortSettings, NotificationChain msgs) {
		SortSettings oldSortSettings = sortSettings;
		sortSettings = newSortSettings;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS, oldSortSettings, newSortSettings);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSortSettings(SortSettings newSortSettings) {
		// Same steps as setSearchSettings; the negative ID passed to the child is -2 here,
		// distinct from the -1 and -3 used for the search and filter slots.
		if (newSortSettings != sortSettings) {
			NotificationChain msgs = null;
			if (sortSettings != null)
				msgs = ((InternalEObject) sortSettings).eInverseRemove(this, -2, null, msgs);
			if (newSortSettings != null)
				msgs = ((InternalEObject) newSortSettings).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetSortSettings(newSortSettings, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS, newSortSettings, newSortSettings));
	}

	/**
	 * Null until a filter is set; unlike search and sort settings, the constructor creates none.
	 */
	public DataFilterSettings getFilterSettings() {
		return filterSettings;
	}

	/**
	 * Same contract as basicSetSearchSettings, for the filter slot.
	 */
	public NotificationChain basicSetFilterSettings(DataFilterSettings newFilterSettings, NotificationChain msgs) {
		DataFilterSettings oldFilterSettings = filterSettings;
		filterSettings = newFilterSettings;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS, oldFilterSettings, newFilterSettings);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setFilterSettings(DataFilterSettings newFilterSettings) {
		// Same steps as setSearchSettings, with its own negative ID -3 for the filter slot.
		if (newFilterSettings != filterSettings) {
			NotificationChain msgs = null;
			if (filterSettings != null)
				msgs = ((InternalEObject) filterSettings).eInverseRemove(this, -3, null, msgs);
			if (newFilterSettings != null)
				msgs = ((InternalEObject) newFilterSettings).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetFilterSettings(newFilterSettings, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS, newFilterSettings, newFilterSettings));
	}

	public boolean isForceRefresh() {
		return forceRefresh;
	}

	/**
	 * Notifies on every call, even when the value does not change.
	 */
	public void setForceRefresh(boolean newForceRefresh) {
		boolean oldForceRefresh = forceRefresh;
		forceRefresh = newForceRefresh;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH, oldForceRefresh, forceRefresh));
	}

	@Deprecated
	public LovType getLovType() {
		return lovType;
	}

	@Deprecated
	public void setLovType(LovType newLovType) {
		LovType oldLovType = lovType;
		// A null argument falls back to DATASOURCE, so the setter never stores null and eIsSet
		// reports the attribute as unset afterwards.
		lovType = newLovType == null ? LOV_TYPE_EDEFAULT : newLovType;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE, oldLovType, lovType));
	}

	@Deprecated
	public String getFilterContextID() {
		return filterContextID;
	}

	@Deprecated
	public void setFilterContextID(String newFilterContextID) {
		String oldFilterContextID = filterContextID;
		// Stores null as given, unlike setLovType; eIsSet then counts the attribute as set.
		filterContextID = newFilterContextID;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID, oldFilterContextID, filterContextID));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
				return basicSetSearchSettings(null, msgs);
			case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
				return basicSetSortSettings(null, msgs);
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS:
				return basicSetFilterSettings(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
				return getSearchSettings();
			case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
				return getSortSettings();
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS:
				return getFilterSettings();
			case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
				// Returns the shared Boolean constants instead of a new box.
				return isForceRefresh() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
				return getFilterContextID();
			case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
				return getObjectID();
			case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
				return getLovType();
			case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
				return getSourceID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
				setSearchSettings((SearchSettings)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
				setSortSettings((SortSettings)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS:
				setFilterSettings((DataFilterSettings)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
				setForceRefresh((Boolean)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
				setFilterContextID((String)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
				setObjectID((String)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
				setLovType((LovType)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
				setSourceID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
				setSearchSettings((SearchSettings)null);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
				setSortSettings((SortSettings)null);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS:
				setFilterSettings((DataFilterSettings)null);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
				setForceRefresh(FORCE_REFRESH_EDEFAULT);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
				setFilterContextID(FILTER_CONTEXT_ID_EDEFAULT);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
				setObjectID(OBJECT_ID_EDEFAULT);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
				// Sets the DATASOURCE literal, the same value setLovType uses for null.
				setLovType(LOV_TYPE_EDEFAULT);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
				setSourceID(SOURCE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
				// Because the constructor creates search and sort settings, both count as set on a
				// new object.
				return searchSettings != null;
			case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
				return sortSettings != null;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS:
				return filterSettings != null;
			case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
				return forceRefresh != FORCE_REFRESH_EDEFAULT;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
				// Strings are compared with equals against a non-null default, so null also counts
				// as set.
				return FILTER_CONTEXT_ID_EDEFAULT == null ? filterContextID != null : !FILTER_CONTEXT_ID_EDEFAULT.equals(filterContextID);
			case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
				return OBJECT_ID_EDEFAULT == null ? objectID != null : !OBJECT_ID_EDEFAULT.equals(objectID);
			case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
				// Enum literals are compared by identity.
				return lovType != LOV_TYPE_EDEFAULT;
			case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
				return SOURCE_ID_EDEFAULT == null ? sourceID != null : !SOURCE_ID_EDEFAULT.equals(sourceID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form.
		if (eIsProxy()) return super.toString();

		// Lists only the attributes; the three child objects are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (forceRefresh: ");
		result.append(forceRefresh);
		result.append(", filterContextID: ");
		result.append(filterContextID);
		result.append(", objectID: ");
		result.append(objectID);
		result.append(", lovType: ");
		result.append(lovType);
		result.append(", sourceID: ");
		result.append(sourceID);
		result.append(')');
		return result.toString();
	}

	@Deprecated
	private boolean onlyCacheValues = false;

	@Override
	@Deprecated
	public boolean onlyCacheValues() {
		return onlyCacheValues;
	}

	@Deprecated
	public void setOnlyCacheValues(boolean b) {
		onlyCacheValues = b;
	}

	@Override
	@Deprecated
	public String getObjectID() {
		return objectID;
	}

	@Deprecated
	public void setObjectID(String newObjectID) {
		String oldObjectID = objectID;
		objectID = newObjectID;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID, oldObjectID, objectID));
	}

	@Override
	@Deprecated
	public String getSourceID() {
		return sourceID;
	}

	@Deprecated
	public void setSourceID(String newSourceID) {
		String oldSourceID = sourceID;
		sourceID = newSourceID;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID, oldSourceID, sourceID));
	}

}
