/*
 * Defines the model object that attaches security settings to a data foundation, built on the EMF
 * runtime. Plain attributes such as the business name, description, UUID and priority are stored
 * directly and announce each change to listeners. The single-valued containment children (table
 * mapping, connection mapping, SQL control, connection control) are replaced through setters that
 * detach the old child, attach the new one and send all resulting notifications together. Row
 * restrictions are a lazily created containment list, while principals are a lazily created plain
 * reference list. The data foundation reference may hold a proxy until it is read. The reflective
 * eGet/eSet/eUnset/eIsSet switches route feature IDs to the typed accessors, two mapping methods
 * translate the businessName and description IDs to and from Entity's numbering, and an extra
 * invisible-principals list lives outside the model features.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.security.DataPrincipal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Foundation Security Access</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getBusinessName <em>Business Name</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getRowRestrictions <em>Row Restrictions</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getTableMapping <em>Table Mapping</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getConnectionMapping <em>Connection Mapping</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getSqlControl <em>Sql Control</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getConnectionControl <em>Connection Control</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getPrincipals <em>Principals</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getDataFoundationUuid <em>Data Foundation Uuid</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getPriority <em>Priority</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getDataFoundation <em>Data Foundation</em>}</li>
 * </ul>
 */
public class DataFoundationSecurityAccessImpl extends IdentifiableImpl implements DataFoundationSecurityAccess {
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
	 * The cached value of the '{@link #getRowRestrictions() <em>Row Restrictions</em>}' containment reference list.
	 * @see #getRowRestrictions()
	 */
	protected EList<RowRestriction> rowRestrictions;

	/**
	 * The cached value of the '{@link #getTableMapping() <em>Table Mapping</em>}' containment reference.
	 * @see #getTableMapping()
	 */
	protected TableMapping tableMapping;

	/**
	 * The cached value of the '{@link #getConnectionMapping() <em>Connection Mapping</em>}' containment reference.
	 * @see #getConnectionMapping()
	 */
	protected ConnectionMapping connectionMapping;

	/**
	 * The cached value of the '{@link #getSqlControl() <em>Sql Control</em>}' containment reference.
	 * @see #getSqlControl()
	 */
	protected SQLControl sqlControl;

	/**
	 * The cached value of the '{@link #getConnectionControl() <em>Connection Control</em>}' containment reference.
	 * @see #getConnectionControl()
	 */
	protected ConnectionControl connectionControl;

	/**
	 * The cached value of the '{@link #getPrincipals() <em>Principals</em>}' reference list.
	 * @see #getPrincipals()
	 */
	protected EList<DataPrincipal> principals;

	/**
	 * The default value of the '{@link #getDataFoundationUuid() <em>Data Foundation Uuid</em>}' attribute.
	 * @see #getDataFoundationUuid()
	 */
	protected static final String DATA_FOUNDATION_UUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataFoundationUuid() <em>Data Foundation Uuid</em>}' attribute.
	 * @see #getDataFoundationUuid()
	 */
	protected String dataFoundationUuid = DATA_FOUNDATION_UUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected static final int PRIORITY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected int priority = PRIORITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataFoundation() <em>Data Foundation</em>}' reference.
	 * @see #getDataFoundation()
	 */
	protected DataFoundation dataFoundation;

	/**
	 * Protected, so callers obtain instances through the package factory's
	 * createDataFoundationSecurityAccess rather than constructing them directly.
	 */
	protected DataFoundationSecurityAccessImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF compares this static EClass with the instance's actual eClass to decide whether
		// feature lookups can use the generated IDs in this class.
		return DatafoundationSecurityAccessPackage.Literals.DATA_FOUNDATION_SECURITY_ACCESS;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * The old value is captured before assignment so the SET notification carries both values. The
	 * notification is only built when eNotificationRequired reports listeners or a delivering
	 * adapter list. The same pattern is used by the other attribute setters.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DESCRIPTION, oldDescription, description));
	}

	public EList<RowRestriction> getRowRestrictions() {
		// The list is created on first access, so an object whose restrictions were never read
		// holds null here, and eIsSet treats that as unset. Because it is a containment list,
		// adding a RowRestriction makes this object its container.
		if (rowRestrictions == null) {
			rowRestrictions = new EObjectContainmentEList<RowRestriction>(RowRestriction.class, this, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS);
		}
		return rowRestrictions;
	}

	public TableMapping getTableMapping() {
		return tableMapping;
	}

	/**
	 * Only swaps the field and queues a notification; it does not touch the child's own container
	 * link, which is why setTableMapping and eInverseRemove call it after handling that link. If
	 * msgs is null, the new notification becomes the head of the chain; otherwise it is appended.
	 */
	public NotificationChain basicSetTableMapping(TableMapping newTableMapping, NotificationChain msgs) {
		TableMapping oldTableMapping = tableMapping;
		tableMapping = newTableMapping;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING, oldTableMapping, newTableMapping);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTableMapping(TableMapping newTableMapping) {
		// References are compared by identity, so setting the same object again skips the
		// container bookkeeping.
		if (newTableMapping != tableMapping) {
			NotificationChain msgs = null;
			// Tells the old child to drop its container link. EOPPOSITE_FEATURE_BASE minus the
			// feature ID is how EMF encodes a containment with no explicit opposite, so the child
			// can see which feature of this object held it.
			if (tableMapping != null)
				msgs = ((InternalEObject)tableMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING, null, msgs);
			// Makes this object the container of the new child. Any notifications from that step
			// are added to the same chain.
			if (newTableMapping != null)
				msgs = ((InternalEObject)newTableMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING, null, msgs);
			// The field is updated last and the whole chain is dispatched once afterwards, so
			// listeners only see notifications after every link is consistent.
			msgs = basicSetTableMapping(newTableMapping, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING, newTableMapping, newTableMapping));
	}

	public ConnectionMapping getConnectionMapping() {
		return connectionMapping;
	}

	public NotificationChain basicSetConnectionMapping(ConnectionMapping newConnectionMapping, NotificationChain msgs) {
		ConnectionMapping oldConnectionMapping = connectionMapping;
		connectionMapping = newConnectionMapping;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING, oldConnectionMapping, newConnectionMapping);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, basicSet, then dispatch order as setTableMapping, for the
	 * connection mapping containment.
	 */
	public void setConnectionMapping(ConnectionMapping newConnectionMapping) {
		if (newConnectionMapping != connectionMapping) {
			NotificationChain msgs = null;
			if (connectionMapping != null)
				msgs = ((InternalEObject)connectionMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING, null, msgs);
			if (newConnectionMapping != null)
				msgs = ((InternalEObject)newConnectionMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING, null, msgs);
			msgs = basicSetConnectionMapping(newConnectionMapping, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING, newConnectionMapping, newConnectionMapping));
	}

	public SQLControl getSqlControl() {
		return sqlControl;
	}

	public NotificationChain basicSetSqlControl(SQLControl newSqlControl, NotificationChain msgs) {
		SQLControl oldSqlControl = sqlControl;
		sqlControl = newSqlControl;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL, oldSqlControl, newSqlControl);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, basicSet, then dispatch order as setTableMapping, for the
	 * SQL control containment.
	 */
	public void setSqlControl(SQLControl newSqlControl) {
		if (newSqlControl != sqlControl) {
			NotificationChain msgs = null;
			if (sqlControl != null)
				msgs = ((InternalEObject)sqlControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL, null, msgs);
			if (newSqlControl != null)
				msgs = ((InternalEObject)newSqlControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL, null, msgs);
			msgs = basicSetSqlControl(newSqlControl, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL, newSqlControl, newSqlControl));
	}

	public ConnectionControl getConnectionControl() {
		return connectionControl;
	}

	public NotificationChain basicSetConnectionControl(ConnectionControl newConnectionControl, NotificationChain msgs) {
		ConnectionControl oldConnectionControl = connectionControl;
		connectionControl = newConnectionControl;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL, oldConnectionControl, newConnectionControl);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, basicSet, then dispatch order as setTableMapping, for the
	 * connection control containment.
	 */
	public void setConnectionControl(ConnectionControl newConnectionControl) {
		if (newConnectionControl != connectionControl) {
			NotificationChain msgs = null;
			if (connectionControl != null)
				msgs = ((InternalEObject)connectionControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL, null, msgs);
			if (newConnectionControl != null)
				msgs = ((InternalEObject)newConnectionControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL, null, msgs);
			msgs = basicSetConnectionControl(newConnectionControl, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL, newConnectionControl, newConnectionControl));
	}

	public EList<DataPrincipal> getPrincipals() {
		// A plain reference list, created on first access. Adding a DataPrincipal here does not
		// make this object its container, and eInverseRemove has no case for this feature.
		if (principals == null) {
			principals = new EObjectEList<DataPrincipal>(DataPrincipal.class, this, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRINCIPALS);
		}
		return principals;
	}

	public String getDataFoundationUuid() {
		return dataFoundationUuid;
	}

	public void setDataFoundationUuid(String newDataFoundationUuid) {
		String oldDataFoundationUuid = dataFoundationUuid;
		dataFoundationUuid = newDataFoundationUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID, oldDataFoundationUuid, dataFoundationUuid));
	}

	public int getPriority() {
		return priority;
	}

	/**
	 * The default is 0, so explicitly setting 0 makes eIsSet report the feature as unset, and
	 * toString prints "priority: 0".
	 */
	public void setPriority(int newPriority) {
		int oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY, oldPriority, priority));
	}

	public DataFoundation getDataFoundation() {
		// A stored proxy is replaced by the resolved object on read. If eResolveProxy cannot
		// resolve it, the proxy itself comes back and the field keeps it.
		if (dataFoundation != null && dataFoundation.eIsProxy()) {
			InternalEObject oldDataFoundation = (InternalEObject)dataFoundation;
			dataFoundation = (DataFoundation)eResolveProxy(oldDataFoundation);
			// A RESOLVE notification is sent only when resolution actually produced a different
			// object.
			if (dataFoundation != oldDataFoundation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION, oldDataFoundation, dataFoundation));
			}
		}
		return dataFoundation;
	}

	/**
	 * Returns the stored value without resolving, so it may be a proxy. eGet uses this path when
	 * resolve is false.
	 */
	public DataFoundation basicGetDataFoundation() {
		return dataFoundation;
	}

	/**
	 * A plain reference set: it involves no inverse handling, and it leaves dataFoundationUuid
	 * unchanged.
	 */
	public void setDataFoundation(DataFoundation newDataFoundation) {
		DataFoundation oldDataFoundation = dataFoundation;
		dataFoundation = newDataFoundation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION, oldDataFoundation, dataFoundation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this with the container feature ID when a contained child is moved elsewhere
		// or removed from its other side. The field or list is cleared without calling back into
		// the child, and the pending notification chain is returned.
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS:
				// basicRemove takes the child out of the list without triggering another inverse
				// call on it.
				return ((InternalEList<?>)getRowRestrictions()).basicRemove(otherEnd, msgs);
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING:
				return basicSetTableMapping(null, msgs);
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING:
				return basicSetConnectionMapping(null, msgs);
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL:
				return basicSetSqlControl(null, msgs);
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL:
				return basicSetConnectionControl(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Maps a feature ID to its typed getter. IDs not handled here, such as the inherited
		// Identifiable features, go to super.
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__BUSINESS_NAME:
				return getBusinessName();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DESCRIPTION:
				return getDescription();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS:
				return getRowRestrictions();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING:
				return getTableMapping();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING:
				return getConnectionMapping();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL:
				return getSqlControl();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL:
				return getConnectionControl();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRINCIPALS:
				return getPrincipals();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID:
				return getDataFoundationUuid();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY:
				// Boxes the int so the reflective API can return it as an Object.
				return new Integer(getPriority());
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION:
				// When resolve is true, a stored proxy is resolved; when false, the raw value is
				// returned, which may still be a proxy.
				if (resolve) return getDataFoundation();
				return basicGetDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Reflective setter; newValue is cast to the feature's type, so a value of the wrong type
		// fails with ClassCastException.
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__BUSINESS_NAME:
				setBusinessName((String)newValue);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS:
				// List features are replaced in full. Clearing detaches the current restrictions
				// from this container before addAll attaches the new ones, so a restriction in
				// both old and new collections ends up contained again.
				getRowRestrictions().clear();
				getRowRestrictions().addAll((Collection<? extends RowRestriction>)newValue);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING:
				setTableMapping((TableMapping)newValue);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING:
				setConnectionMapping((ConnectionMapping)newValue);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL:
				setSqlControl((SQLControl)newValue);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL:
				setConnectionControl((ConnectionControl)newValue);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRINCIPALS:
				// Replaces the principal references in full. Only the references change, not any
				// container links.
				getPrincipals().clear();
				getPrincipals().addAll((Collection<? extends DataPrincipal>)newValue);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID:
				setDataFoundationUuid((String)newValue);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY:
				// The Integer is unboxed, so a null newValue throws NullPointerException here.
				setPriority((Integer)newValue);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION:
				setDataFoundation((DataFoundation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Restores each feature's default through its normal setter or list, so the usual
		// notifications and containment detaching happen.
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS:
				// Clearing the containment list removes this object as container of every
				// restriction.
				getRowRestrictions().clear();
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING:
				setTableMapping((TableMapping)null);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING:
				setConnectionMapping((ConnectionMapping)null);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL:
				setSqlControl((SQLControl)null);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL:
				setConnectionControl((ConnectionControl)null);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRINCIPALS:
				getPrincipals().clear();
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID:
				setDataFoundationUuid(DATA_FOUNDATION_UUID_EDEFAULT);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY:
				setPriority(PRIORITY_EDEFAULT);
				return;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION:
				setDataFoundation((DataFoundation)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reports whether each feature differs from its default. Features not listed here, such as
		// invisiblePrincipals, are not seen by EMF serialization or copying that relies on this.
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__BUSINESS_NAME:
				// With a null default this reduces to a non-null check. An empty string therefore
				// counts as set.
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS:
				// A list that was never created and a created but empty list both count as unset.
				return rowRestrictions != null && !rowRestrictions.isEmpty();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING:
				return tableMapping != null;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING:
				return connectionMapping != null;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL:
				return sqlControl != null;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL:
				return connectionControl != null;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRINCIPALS:
				return principals != null && !principals.isEmpty();
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID:
				return DATA_FOUNDATION_UUID_EDEFAULT == null ? dataFoundationUuid != null : !DATA_FOUNDATION_UUID_EDEFAULT.equals(dataFoundationUuid);
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY:
				return priority != PRIORITY_EDEFAULT;
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION:
				return dataFoundation != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// EMF calls this when code addresses the object through the Entity interface's feature
		// numbering and needs this class's own IDs translated.
		if (baseClass == Entity.class) {
			// businessName and description map onto the Entity features 0 and 1
			switch (derivedFeatureID) {
				case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				// -1 tells EMF that this feature has no counterpart in Entity.
				default: return -1;
			}
		}
		// Other base classes, such as those handled by IdentifiableImpl, are resolved by the
		// superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The inverse of eBaseStructuralFeatureID: converts an Entity feature ID into this class's
		// ID. Any Entity feature other than the two mapped ones yields -1.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, since its attribute fields have not been
		// loaded.
		if (eIsProxy()) return super.toString();

		// For example, with business name Sales, priority 3 and other attributes unset, the
		// superclass text is followed by " (businessName: Sales, description: null,
		// dataFoundationUuid: null, priority: 3)". References and lists are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", dataFoundationUuid: ");
		result.append(dataFoundationUuid);
		result.append(", priority: ");
		result.append(priority);
		result.append(')');
		return result.toString();
	}

	/**
	 * Principals that should not be visible.
	 **/
	private List<DataPrincipal> invisiblePrincipals = null;

	/**
	 * @return the principals that should not be visible, or a new empty list when none are set
	 **/
	public List<DataPrincipal> getInvisiblePrincipals() {
		// invisiblePrincipals is not a model feature: eGet, eSet, eIsSet, notifications and
		// toString do not involve it.
		if (invisiblePrincipals != null) {
			return invisiblePrincipals;
		} else {
			// When nothing was set, a new empty list is returned on every call, so elements added
			// to it are not kept by this object.
			return new ArrayList<DataPrincipal>();
		}
	}

	/**
	 * @param principals the principals that should not be visible
	 **/
	public void setInvisiblePrincipals(final List<DataPrincipal> principals) {
		// Stores the caller's list reference as given. Later changes the caller makes to that list
		// are visible through getInvisiblePrincipals, and passing null restores the empty-list
		// behaviour.
		invisiblePrincipals = principals;
	}
} //DataFoundationSecurityAccessImpl
