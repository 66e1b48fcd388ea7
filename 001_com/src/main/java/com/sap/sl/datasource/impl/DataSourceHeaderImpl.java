/*
 * Holds a data source's descriptive attributes (key, name, long name, description, identifier) as
 * an EMF object, together with three owned children: a data source info, a list of parameters and
 * a capability. Each attribute setter stores the value and sends a SET notification when listeners
 * are attached. The eGet, eSet, eUnset and eIsSet switches expose the same eight features by
 * feature ID. Child setters keep both ends of the containment in step through eInverseRemove and
 * eInverseAdd, then dispatch all notifications together. The subtype, catalog and domain fields
 * sit outside the model features, and the type accessors delegate to the data source info.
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

public class DataSourceHeaderImpl extends EObjectImpl implements DataSourceHeader {
	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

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
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSourceInfo() <em>Data Source Info</em>}' containment reference.
	 * @see #getDataSourceInfo()
	 */
	protected DataSourceInfo dataSourceInfo;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 * @see #getParameters()
	 */
	protected EList<Parameter> parameters;

	/**
	 * The cached value of the '{@link #getCapability() <em>Capability</em>}' containment reference.
	 * @see #getCapability()
	 */
	protected DataSourceCapability capability;

	/**
	 * The subtype
	 */
	protected String subType = ""; //$NON-NLS-1$

	/**
	 * The catalog this datasource belongs to
	 */
	private String catalog;
	/**
	 * The domain name
	 */
	private String domainName;
	/**
	 * The domain identifier this datasource belongs to
	 */
	private String domainIdentifier;

	/**
	 * Protected, so only code in this package or a subclass can call new on it directly.
	 */
	protected DataSourceHeaderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this object to its model class, which the feature ID constants used in the
		// reflective switches below refer to.
		return DatasourcePackage.Literals.DATA_SOURCE_HEADER;
	}

	public String getKey() {
		return this.key;
	}

	/**
	 * There is no equality check, so every call notifies, even when the new key equals the old
	 * one; the event carries both values so listeners can compare them.
	 */
	public void setKey(String newKey) {
		String oldKey = this.key;
		this.key = newKey;
		// eNotificationRequired is true only while delivery is on and adapters are attached, so
		// without listeners no notification object is built.
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__KEY, oldKey, this.key));
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Same pattern as setKey: a notification goes out whenever listeners are attached, even if the
	 * name is unchanged.
	 */
	public void setName(String newName) {
		String oldName = this.name;
		this.name = newName;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__NAME, oldName, this.name));
	}

	public String getLongName() {
		return this.longName;
	}

	public void setLongName(String newLongName) {
		String oldLongName = this.longName;
		this.longName = newLongName;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME, oldLongName, this.longName));
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = this.description;
		this.description = newDescription;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION, oldDescription, this.description));
	}

	public String getIdentifier() {
		return this.identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = this.identifier;
		this.identifier = newIdentifier;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER, oldIdentifier, this.identifier));
	}

	// feature IDs: 0 key, 1 name, 2 longName, 3 description, 4 identifier,
	// 5 dataSourceInfo, 6 parameters, 7 capability
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs not handled here go to the superclass; resolve and coreType play no part for these
		// features.
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
			return this.getKey();
		case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
			return this.getName();
		case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
			return this.getLongName();
		case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
			return this.getDescription();
		case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
			return this.getIdentifier();
		case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
			return this.getDataSourceInfo();
		case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
			// Returns the live list, created on first access, so changes made through it act
			// directly on this object's children.
			return this.getParameters();
		case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
			return this.getCapability();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
			this.setKey((String) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
			this.setName((String) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
			this.setLongName((String) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
			this.setDescription((String) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
			this.setIdentifier((String) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
			this.setDataSourceInfo((DataSourceInfo) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
			// Replaces the whole list: clear first detaches the old parameters from this
			// container, then addAll takes ownership of each new one. newValue must be a
			// Collection, and its elements are typed as Parameter only by the unchecked cast.
			this.getParameters().clear();
			this.getParameters().addAll((Collection<? extends Parameter>) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
			this.setCapability((DataSourceCapability) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
			this.setKey(KEY_EDEFAULT);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
			this.setName(NAME_EDEFAULT);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
			this.setLongName(LONG_NAME_EDEFAULT);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
			this.setDescription(DESCRIPTION_EDEFAULT);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
			this.setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
			// Unsetting a child means setting it to null, which also releases the old child from
			// this container.
			this.setDataSourceInfo((DataSourceInfo) null);
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
			this.getParameters().clear();
			return;
		case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
			this.setCapability((DataSourceCapability) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
			// Because the default is null, this reduces to key != null; the equals branch would
			// matter only with a non-null default.
			return KEY_EDEFAULT == null ? this.key != null : !KEY_EDEFAULT.equals(this.key);
		case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
			return NAME_EDEFAULT == null ? this.name != null : !NAME_EDEFAULT.equals(this.name);
		case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
			return LONG_NAME_EDEFAULT == null ? this.longName != null : !LONG_NAME_EDEFAULT.equals(this.longName);
		case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? this.description != null : !DESCRIPTION_EDEFAULT.equals(this.description);
		case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? this.identifier != null : !IDENTIFIER_EDEFAULT.equals(this.identifier);
		case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
			return this.dataSourceInfo != null;
		case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
			// Reads the field instead of calling getParameters, so the check does not create the
			// list; a null list and an empty list both count as unset.
			return this.parameters != null && !this.parameters.isEmpty();
		case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
			return this.capability != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy reports only the superclass text.
		if (this.eIsProxy()) return super.toString();

		// With key K1 and all other attributes null, the suffix is " (key: K1, name: null,
		// longName: null, description: null, identifier: null)". Children, subtype, catalog and
		// domain fields are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: "); //$NON-NLS-1$
		result.append(this.key);
		result.append(", name: "); //$NON-NLS-1$
		result.append(this.name);
		result.append(", longName: "); //$NON-NLS-1$
		result.append(this.longName);
		result.append(", description: "); //$NON-NLS-1$
		result.append(this.description);
		result.append(", identifier: "); //$NON-NLS-1$
		result.append(this.identifier);
		result.append(')');
		return result.toString();
	}

	public DataSourceInfo getDataSourceInfo() {
		return this.dataSourceInfo;
	}

	/**
	 * Writes the field without touching the child's own container link and adds a SET notification
	 * to msgs, starting a new chain if msgs is null. The caller must dispatch the returned chain.
	 * Used by setDataSourceInfo, and by eInverseRemove when the child leaves.
	 */
	public NotificationChain basicSetDataSourceInfo(DataSourceInfo newDataSourceInfo, NotificationChain msgs) {
		DataSourceInfo oldDataSourceInfo = this.dataSourceInfo;
		this.dataSourceInfo = newDataSourceInfo;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, oldDataSourceInfo, newDataSourceInfo);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataSourceInfo(DataSourceInfo newDataSourceInfo) {
		// Compares by identity. A different object goes through the containment handoff, while
		// setting the same object again only sends a SET notification whose old and new values are
		// equal.
		if (newDataSourceInfo != this.dataSourceInfo) {
			NotificationChain msgs = null;
			// The old child is told to drop this object as its container. In EMF,
			// EOPPOSITE_FEATURE_BASE minus the feature ID names the containment feature as seen
			// from the child's side.
			if (this.dataSourceInfo != null)
				msgs = ((InternalEObject)this.dataSourceInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, null, msgs);
			// eInverseAdd makes this object the new child's container, which also takes the child
			// out of any container it had before; its notifications join the same chain.
			if (newDataSourceInfo != null)
				msgs = ((InternalEObject)newDataSourceInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, null, msgs);
			msgs = this.basicSetDataSourceInfo(newDataSourceInfo, msgs);
			// Notifications collected from all three steps go out together, only after both ends
			// are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, newDataSourceInfo, newDataSourceInfo));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called from the other end when a child leaves this object, for example when it is added
		// to another container. The basic setters and basicRemove change this side only, so
		// nothing calls back into the child and no loop arises.
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
			return this.basicSetDataSourceInfo(null, msgs);
		case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
			return ((InternalEList<?>)this.getParameters()).basicRemove(otherEnd, msgs);
		case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
			return this.basicSetCapability(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The containment list makes this object the container of each added Parameter and removes
	 * that Parameter from its previous container.
	 */
	public List<Parameter> getParameters() {
		if (this.parameters == null) {
			this.parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS);
		}
		return this.parameters;
	}

	public DataSourceCapability getCapability() {
		return this.capability;
	}

	public NotificationChain basicSetCapability(DataSourceCapability newCapability, NotificationChain msgs) {
		DataSourceCapability oldCapability = this.capability;
		this.capability = newCapability;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, oldCapability, newCapability);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setCapability(DataSourceCapability newCapability) {
		// Mirrors setDataSourceInfo for the capability child: identity check, detach the old
		// child, attach the new one, then one dispatch.
		if (newCapability != this.capability) {
			NotificationChain msgs = null;
			if (this.capability != null)
				msgs = ((InternalEObject)this.capability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, null, msgs);
			if (newCapability != null)
				msgs = ((InternalEObject)newCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, null, msgs);
			msgs = this.basicSetCapability(newCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, newCapability, newCapability));
	}

	public String getSubType() {
		return this.subType;
	}

	public void setSubType(String subType) {
		// Null is stored as the empty string, matching the initial value. This field, like the
		// catalog and domain fields, sends no notification and cannot be reached through eGet or
		// eSet.
		this.subType = subType == null ? "" : subType; //$NON-NLS-1$
	}

	public String getCatalog() {
		return this.catalog;
	}

	public String getDomainIdentifier() {
		return this.domainIdentifier;
	}

	/**
	 * Maps the type stored in the data source info to the enum of this package by constant name.
	 */
	public DataSourceType getType() {
		// Requires a data source info to be set; without one the call throws a
		// NullPointerException. The lookup goes by constant name, so Enum.valueOf throws
		// IllegalArgumentException when this package's DataSourceType has no constant with that
		// name.
		return Enum.valueOf(DataSourceType.class, this.getDataSourceInfo().getDataSourceType().getName());
	}

	public void setCatalog(String value) {
		this.catalog = value;
	}

	public void setDomainIdentifier(String value) {
		this.domainIdentifier = value;
	}

	/**
	 * Stores the type in the data source info, mapped by constant name.
	 */
	public void setType(DataSourceType value) {
		((DataSourceInfoImpl) this.getDataSourceInfo()).setDataSourceType(Enum.valueOf(com.sap.sl.datasourceinfo.DataSourceType.class, value.getName()));
	}

	public void setDomainName(String value) {
		this.domainName = value;
	}

	public String getDomainName() {
		return this.domainName;
	}

} //DataSourceHeaderImpl
