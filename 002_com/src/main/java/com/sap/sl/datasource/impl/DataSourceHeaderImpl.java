/*
 * Represents the header of a data source as an EMF model object: a set of string attributes, a
 * contained DataSourceInfo, a contained Capability and a contained list of Parameters. The EMF
 * features go through notifying setters and the reflective eGet, eSet, eUnset and eIsSet switch
 * statements. For the two single containment references, setX, basicSetX and eInverseRemove work
 * together so that the old child is detached, the new child is attached, and all notifications are
 * sent as one batch. The subType, catalog, domain identifier and domain name values are plain Java
 * fields outside that machinery. The type accessors read and write the type stored on the
 * contained DataSourceInfo rather than a field of the header.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceType;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.impl.DataSourceInfoImpl;
import com.sap.sl.parameter.Parameter;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model features covered by the reflective methods are key, name, longName, description,
 * identifier, dataSourceInfo, parameters, capability and lastDSUpdate.
 */
public class DataSourceHeaderImpl extends EObjectImpl implements DataSourceHeader {
	/**
	 * The string defaults are null, so eIsSet reports a string attribute as set whenever it is
	 * non-null, including an empty string.
	 */
	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;
	protected static final String LONG_NAME_EDEFAULT = null;

	protected String longName = LONG_NAME_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;
	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * Containment reference. The referenced object's container is this header, and it is changed
	 * through setDataSourceInfo so that the container link stays consistent.
	 */
	protected DataSourceInfo dataSourceInfo;

	/**
	 * Created lazily by getParameters(); may be null until then.
	 */
	protected EList<Parameter> parameters;

	/**
	 * Containment reference handled in the same way as dataSourceInfo, through setCapability,
	 * basicSetCapability and eInverseRemove.
	 */
	protected DataSourceCapability capability;

	protected static final String LAST_DS_UPDATE_EDEFAULT = null;

	protected String lastDSUpdate = LAST_DS_UPDATE_EDEFAULT;

	/**
	 * Unlike the EMF attributes, this starts as an empty string and setSubType never stores null.
	 * It is not part of eGet, eSet, eIsSet or toString, and changing it sends no notification.
	 */
	protected String subType = "";

	/**
	 * The constructor is protected, so instances come from this package or from subclasses.
	 */
	protected DataSourceHeaderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_HEADER;
	}

	@Override
	public String getKey() {
		return key;
	}

	/**
	 * The usual attribute pattern: remember the old value, assign the new one, then notify only if
	 * some adapter needs it. The string setters below follow the same pattern.
	 */
	@Override
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__KEY, oldKey, key));
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__NAME, oldName, name));
		}
	}

	@Override
	public String getLongName() {
		return longName;
	}

	@Override
	public void setLongName(String newLongName) {
		String oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME, oldLongName, longName));
		}
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION, oldDescription, description));
		}
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER, oldIdentifier, identifier));
		}
	}

	/**
	 * Reflective read. The resolve and coreType flags are not used, because the containment
	 * references are returned as stored.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
				return getKey();
			case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
				return getName();
			case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
				return getLongName();
			case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
				return getDescription();
			case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
				return getIdentifier();
			case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
				return getDataSourceInfo();
			case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
				// Creates the parameter list if it does not exist yet.
				return getParameters();
			case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
				return getCapability();
			case DatasourcePackage.DATA_SOURCE_HEADER__LAST_DS_UPDATE:
				return getLastDSUpdate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. Each case delegates to the typed setter so that containment handling and
	 * notifications still apply.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
				setKey((String) newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
				setName((String) newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
				setLongName((String) newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
				setIdentifier((String) newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
				setDataSourceInfo((DataSourceInfo) newValue);
				return;
			// The parameter list is replaced wholesale. Adding contained objects makes this header
			// their container, which detaches them from any previous container.
			case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>) newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
				setCapability((DataSourceCapability) newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__LAST_DS_UPDATE:
				setLastDSUpdate((String) newValue);
				return;
		}
		// Only reached for feature IDs that the switch does not handle.
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets the strings to their null defaults and the containment references to null through
	 * their setters, which detaches the previous child.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
				setLongName(LONG_NAME_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
				setDataSourceInfo((DataSourceInfo) null);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
				getParameters().clear();
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
				setCapability((DataSourceCapability) null);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__LAST_DS_UPDATE:
				setLastDSUpdate(LAST_DS_UPDATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Strings count as set when they differ from the default; references count as set when they
	 * are non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
				return (KEY_EDEFAULT == null) ? key != null : !KEY_EDEFAULT.equals(key);
			case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
				return (NAME_EDEFAULT == null) ? name != null : !NAME_EDEFAULT.equals(name);
			case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
				return (LONG_NAME_EDEFAULT == null) ? longName != null : !LONG_NAME_EDEFAULT.equals(longName);
			case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
				return (DESCRIPTION_EDEFAULT == null) ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
				return (IDENTIFIER_EDEFAULT == null) ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
				return dataSourceInfo != null;
			case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
				// An empty or never-created parameter list counts as unset.
				return parameters != null && !parameters.isEmpty();
			case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
				return capability != null;
			case DatasourcePackage.DATA_SOURCE_HEADER__LAST_DS_UPDATE:
				return (LAST_DS_UPDATE_EDEFAULT == null) ? lastDSUpdate != null : !LAST_DS_UPDATE_EDEFAULT.equals(lastDSUpdate);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The debug output lists only the string attributes; the contained objects and the plain Java
	 * fields are not printed.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(", name: ");
		result.append(name);
		result.append(", longName: ");
		result.append(longName);
		result.append(", description: ");
		result.append(description);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", lastDSUpdate: ");
		result.append(lastDSUpdate);
		result.append(')');
		return result.toString();
	}

	@Override
	public DataSourceInfo getDataSourceInfo() {
		return dataSourceInfo;
	}

	/**
	 * Assigns the field and records a notification without touching the child's container link. It
	 * is meant for use by setDataSourceInfo and eInverseRemove, which handle that link themselves.
	 */
	public NotificationChain basicSetDataSourceInfo(DataSourceInfo newDataSourceInfo, NotificationChain msgs) {
		DataSourceInfo oldDataSourceInfo = dataSourceInfo;
		dataSourceInfo = newDataSourceInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO,
					oldDataSourceInfo, newDataSourceInfo);
			// Either starts a new chain or adds to the caller's chain, so several changes can be
			// sent together with a single dispatch().
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Full containment update. The old child is detached, the new child is attached to this
	 * header, the field is set, and all collected notifications are then dispatched at once.
	 */
	public void setDataSourceInfo(DataSourceInfo newDataSourceInfo) {
		// When the same object is set again, nothing is detached or attached, but a SET
		// notification whose old and new values are the same is still sent if anyone is listening.
		if (newDataSourceInfo != dataSourceInfo) {
			NotificationChain msgs = null;
			// The value EOPPOSITE_FEATURE_BASE minus the feature ID tells EMF that this is a
			// containment with no opposite feature on the child, so the child just clears its
			// container.
			if (dataSourceInfo != null)
				msgs = ((InternalEObject) dataSourceInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO,
						null, msgs);
			// Attaching the new child may first remove it from another container, and that removal
			// adds its notifications to the same chain.
			if (newDataSourceInfo != null)
				msgs = ((InternalEObject) newDataSourceInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO,
						null, msgs);
			msgs = basicSetDataSourceInfo(newDataSourceInfo, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, newDataSourceInfo, newDataSourceInfo));
	}

	/**
	 * Called by EMF when a contained child is moved elsewhere or removed, so the matching field or
	 * list entry here is cleared without calling back into the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
				return basicSetDataSourceInfo(null, msgs);
			case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
				// basicRemove takes the parameter out of the list without the container update,
				// because the caller has already done it.
				return ((InternalEList<?>) getParameters()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
				return basicSetCapability(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public List<Parameter> getParameters() {
		if (parameters == null) {
			// The containment list sets this header as the container of every added Parameter and
			// reports changes under the PARAMETERS feature ID.
			parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS);
		}
		return parameters;
	}

	@Override
	public DataSourceCapability getCapability() {
		return capability;
	}

	public NotificationChain basicSetCapability(DataSourceCapability newCapability, NotificationChain msgs) {
		DataSourceCapability oldCapability = capability;
		capability = newCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, oldCapability,
					newCapability);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setDataSourceInfo for the capability child, including the SET notification sent when
	 * the same object is set again.
	 */
	public void setCapability(DataSourceCapability newCapability) {
		if (newCapability != capability) {
			NotificationChain msgs = null;
			if (capability != null)
				msgs = ((InternalEObject) capability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, null, msgs);
			if (newCapability != null)
				msgs = ((InternalEObject) newCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, null, msgs);
			msgs = basicSetCapability(newCapability, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, newCapability, newCapability));
	}

	@Override
	public String getLastDSUpdate() {
		return lastDSUpdate;
	}

	@Override
	public void setLastDSUpdate(String newLastDSUpdate) {
		String oldLastDSUpdate = lastDSUpdate;
		lastDSUpdate = newLastDSUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__LAST_DS_UPDATE, oldLastDSUpdate, lastDSUpdate));
	}

	@Override
	public String getSubType() {
		return subType;
	}

	@Override
	public void setSubType(String subType) {
		// Null is stored as an empty string, so getSubType never returns null.
		this.subType = (subType == null) ? "" : subType;
	}

	/**
	 * Plain fields with no EMF feature: they are not notified, not reflected, not shown by eIsSet
	 * and not printed by toString.
	 */
	private String catalog;
	private String domainIdentifier;
	private String domainName;

	@Override
	public String getCatalog() {
		return this.catalog;
	}

	@Override
	public String getDomainIdentifier() {
		return this.domainIdentifier;
	}

	/**
	 * The type is not stored on the header. It is read from the contained DataSourceInfo and
	 * mapped by enum constant name, so a null dataSourceInfo or a name that DataSourceType lacks
	 * throws.
	 */
	@Override
	public DataSourceType getType() {
		return DataSourceType.valueOf(getDataSourceInfo().getDataSourceType().getName());
	}

	@Override
	public void setCatalog(String value) {
		this.catalog = value;
	}

	@Override
	public void setDomainIdentifier(String value) {
		this.domainIdentifier = value;
	}

	/**
	 * Writes the type onto the contained DataSourceInfo, mapping by name. This requires a non-null
	 * dataSourceInfo whose runtime class is DataSourceInfoImpl, otherwise the cast or the lookup
	 * fails.
	 */
	@Override
	public void setType(DataSourceType value) {
		((DataSourceInfoImpl) getDataSourceInfo()).setDataSourceType(com.sap.sl.datasourceinfo.DataSourceType.valueOf(value.getName()));
	}

	/**
	 * Stored as a plain field, like catalog.
	 */
	@Override
	public void setDomainName(String value) {
		this.domainName = value;

	}

	@Override
	public String getDomainName() {
		return this.domainName;
	}
}
