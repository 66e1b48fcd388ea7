/*
 * Stores one business security access entry as an EMF model object: two text attributes, a
 * proxy-resolving reference to a Universe, a list of DataPrincipal references, and four contained
 * children (metadata control, data control, filter and security named set). Each typed setter
 * changes a field and, when listeners are attached, sends one EMF notification. The reflective
 * methods eGet, eSet, eUnset and eIsSet dispatch on feature IDs to those same accessors, so
 * generic editors and serializers see the same behaviour as typed callers. Containment setters
 * pair with eInverseRemove so that a child is attached to only one container at a time. A separate
 * invisiblePrincipals list sits outside the EMF feature set and is reached only through its own
 * getter and setter.
 */
package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * An implementation of the model object '
 * <em><b>Business Security Access</b></em>'.
 * 
 */

public class BusinessSecurityAccessImpl extends IdentifiableImpl
		implements
			BusinessSecurityAccess {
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
	 * The cached value of the '{@link #getUniverse() <em>Universe</em>}' reference.
	 * @see #getUniverse()
	 */
	protected Universe universe;

	/**
	 * The cached value of the '{@link #getPrincipals() <em>Principals</em>}' reference list.
	 * @see #getPrincipals()
	 */
	protected EList<DataPrincipal> principals;

	/**
	 * The cached value of the '{@link #getMetadataControl() <em>Metadata Control</em>}' containment reference.
	 * @see #getMetadataControl()
	 */
	protected BusinessControl metadataControl;

	/**
	 * The cached value of the '{@link #getDataControl() <em>Data Control</em>}' containment reference.
	 * @see #getDataControl()
	 */
	protected DataControl dataControl;

	/**
	 * The cached value of the '{@link #getFilter() <em>Filter</em>}' containment reference.
	 * @see #getFilter()
	 */
	protected Filter filter;

	/**
	 * The cached value of the '{@link #getSecurityNamedSet() <em>Security Named Set</em>}' containment reference.
	 * @see #getSecurityNamedSet()
	 */
	protected SecurityNamedSet securityNamedSet;

	// Feature IDs: 1 businessName, 2 description, 3 universe, 4 principals,
	// 5 metadataControl, 6 dataControl, 7 filter, 8 securityNamedSet.

	protected BusinessSecurityAccessImpl() {
		// The constructor is protected, so only subclasses and classes in this package can create
		// instances directly.
		super();
	}

	/**
	 * Returns the EClass literal that EMF uses to find this object's structural features for
	 * reflective access and serialization.
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinessSecurityAccessPackage.Literals.BUSINESS_SECURITY_ACCESS;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * Notifications are built only when eNotificationRequired() reports adapters, so an object
	 * with no listeners pays only for the field write.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION, oldDescription, description));
	}

	/**
	 * The stored value may be an unresolved proxy. It is replaced in place by the resolved object,
	 * and a RESOLVE notification is sent only when resolution actually produced a different
	 * instance.
	 */
	public Universe getUniverse() {
		if (universe != null && universe.eIsProxy()) {
			InternalEObject oldUniverse = (InternalEObject)universe;
			universe = (Universe)eResolveProxy(oldUniverse);
			if (universe != oldUniverse) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE, oldUniverse, universe));
			}
		}
		return universe;
	}

	/**
	 * Returns the raw field without resolving, so a proxy comes back as a proxy; eGet uses this
	 * path when resolve is false.
	 */
	public Universe basicGetUniverse() {
		return universe;
	}

	/**
	 * Plain reference with no containment or inverse, so no inverse bookkeeping happens here; a
	 * null argument clears the reference.
	 */
	public void setUniverse(Universe newUniverse) {
		Universe oldUniverse = universe;
		universe = newUniverse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE, oldUniverse, universe));
	}

	/**
	 * The list is created lazily on first access, so the field stays null until then; eIsSet
	 * relies on that, and callers should always go through this getter. EObjectEList holds
	 * references without containment, so adding a principal does not change its container.
	 */
	public EList<DataPrincipal> getPrincipals() {
		if (principals == null) {
			principals = new EObjectEList<DataPrincipal>(DataPrincipal.class, this, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRINCIPALS);
		}
		return principals;
	}

	public BusinessControl getMetadataControl() {
		return metadataControl;
	}

	/**
	 * Stores the child without touching its container pointer and returns the notification chain.
	 * The caller is expected to handle the inverse side: setMetadataControl does so before calling
	 * this, and eInverseRemove relies on the child having already detached itself.
	 */
	public NotificationChain basicSetMetadataControl(BusinessControl newMetadataControl, NotificationChain msgs) {
		BusinessControl oldMetadataControl = metadataControl;
		metadataControl = newMetadataControl;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL, oldMetadataControl, newMetadataControl);
			// When no chain was passed in, this notification becomes the chain; otherwise it is
			// appended, so a single dispatch fires every queued event together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The order is: detach the old child from this container, attach the new one, store it, then
	 * dispatch once. For example, replacing A with B first clears A's container, then makes this
	 * object B's container (EMF removes B from any earlier container at this step), and finally
	 * stores B and queues SET A→B.
	 */
	public void setMetadataControl(BusinessControl newMetadataControl) {
		if (newMetadataControl != metadataControl) {
			NotificationChain msgs = null;
			if (metadataControl != null)
				msgs = ((InternalEObject)metadataControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL, null, msgs);
			if (newMetadataControl != null)
				msgs = ((InternalEObject)newMetadataControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL, null, msgs);
			msgs = basicSetMetadataControl(newMetadataControl, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL, newMetadataControl, newMetadataControl));
	}

	public DataControl getDataControl() {
		return dataControl;
	}

	/**
	 * Mirrors basicSetMetadataControl for the data control child: it changes only the field and
	 * queues a SET notification on the chain it returns.
	 */
	public NotificationChain basicSetDataControl(DataControl newDataControl, NotificationChain msgs) {
		DataControl oldDataControl = dataControl;
		dataControl = newDataControl;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL, oldDataControl, newDataControl);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach, attach, store and dispatch sequence as setMetadataControl; passing
	 * null detaches the current data control and leaves the field null.
	 */
	public void setDataControl(DataControl newDataControl) {
		if (newDataControl != dataControl) {
			NotificationChain msgs = null;
			if (dataControl != null)
				msgs = ((InternalEObject)dataControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL, null, msgs);
			if (newDataControl != null)
				msgs = ((InternalEObject)newDataControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL, null, msgs);
			msgs = basicSetDataControl(newDataControl, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL, newDataControl, newDataControl));
	}

	public Filter getFilter() {
		return filter;
	}

	/**
	 * Mirrors basicSetMetadataControl for the filter child and is reached either from setFilter or
	 * from eInverseRemove.
	 */
	public NotificationChain basicSetFilter(Filter newFilter, NotificationChain msgs) {
		Filter oldFilter = filter;
		filter = newFilter;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER, oldFilter, newFilter);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same containment sequence as the other child setters. Dispatching only at the end
	 * means listeners never see a state where the filter is stored but still owned by its previous
	 * container.
	 */
	public void setFilter(Filter newFilter) {
		if (newFilter != filter) {
			NotificationChain msgs = null;
			if (filter != null)
				msgs = ((InternalEObject)filter).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER, null, msgs);
			if (newFilter != null)
				msgs = ((InternalEObject)newFilter).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER, null, msgs);
			msgs = basicSetFilter(newFilter, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER, newFilter, newFilter));
	}

	public SecurityNamedSet getSecurityNamedSet() {
		return securityNamedSet;
	}

	/**
	 * Mirrors basicSetMetadataControl for the security named set, with the same chain-building
	 * rule.
	 */
	public NotificationChain basicSetSecurityNamedSet(SecurityNamedSet newSecurityNamedSet, NotificationChain msgs) {
		SecurityNamedSet oldSecurityNamedSet = securityNamedSet;
		securityNamedSet = newSecurityNamedSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET, oldSecurityNamedSet, newSecurityNamedSet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same containment sequence. Because each inverse call receives the chain built so
	 * far, up to three notifications can be sent by the single dispatch at the end.
	 */
	public void setSecurityNamedSet(SecurityNamedSet newSecurityNamedSet) {
		if (newSecurityNamedSet != securityNamedSet) {
			NotificationChain msgs = null;
			if (securityNamedSet != null)
				msgs = ((InternalEObject)securityNamedSet).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET, null, msgs);
			if (newSecurityNamedSet != null)
				msgs = ((InternalEObject)newSecurityNamedSet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET, null, msgs);
			msgs = basicSetSecurityNamedSet(newSecurityNamedSet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET, newSecurityNamedSet, newSecurityNamedSet));
	}

	/**
	 * EMF calls this on the container when a contained child is detached, for example when it is
	 * moved to another container. Each case therefore only clears the field through basicSet and
	 * does not call back into the child. IDs not matched here are passed to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
				return basicSetMetadataControl(null, msgs);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
				return basicSetDataControl(null, msgs);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
				return basicSetFilter(null, msgs);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
				return basicSetSecurityNamedSet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve flag matters only for universe, which is the one proxy-resolving reference. The
	 * other features return their fields, and principals returns the lazily created list rather
	 * than null.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME:
				return getBusinessName();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION:
				return getDescription();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
				if (resolve) return getUniverse();
				return basicGetUniverse();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRINCIPALS:
				return getPrincipals();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
				return getMetadataControl();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
				return getDataControl();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
				return getFilter();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
				return getSecurityNamedSet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case goes through the typed setter, so reflective writes produce the same notifications
	 * and containment updates as direct calls.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME:
				setBusinessName((String)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
				setUniverse((Universe)newValue);
				return;
			// The collection is replaced by clearing and then adding every element, which sends
			// separate notifications for the clear and for the add. The cast is unchecked, so the
			// elements must be DataPrincipal instances.
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRINCIPALS:
				getPrincipals().clear();
				getPrincipals().addAll((Collection<? extends DataPrincipal>)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
				setMetadataControl((BusinessControl)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
				setDataControl((DataControl)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
				setFilter((Filter)newValue);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
				setSecurityNamedSet((SecurityNamedSet)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default: attributes go back to their EDEFAULT constants (both
	 * null), the references and children become null, and principals is emptied without discarding
	 * the list object.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
				setUniverse((Universe)null);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRINCIPALS:
				getPrincipals().clear();
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
				setMetadataControl((BusinessControl)null);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
				setDataControl((DataControl)null);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
				setFilter((Filter)null);
				return;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
				setSecurityNamedSet((SecurityNamedSet)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. For principals, an empty list
	 * counts as unset, so an instance whose list was created but never filled reports false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME:
				// Because BUSINESS_NAME_EDEFAULT is null, this reduces to businessName != null;
				// the equals branch applies only if the default is ever changed to a non-null
				// value.
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__UNIVERSE:
				return universe != null;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__PRINCIPALS:
				return principals != null && !principals.isEmpty();
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__METADATA_CONTROL:
				return metadataControl != null;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DATA_CONTROL:
				return dataControl != null;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__FILTER:
				return filter != null;
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET:
				return securityNamedSet != null;
		}
		return super.eIsSet(featureID);
	}

	// Maps businessName (1) and description (2) to their Entity feature IDs (0 and 1).
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * This is the reverse of eBaseStructuralFeatureID: Entity feature IDs 0 and 1 map back to 1
	 * and 2. Any other Entity feature gives -1, and other base classes are delegated to the
	 * superclass.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * For an unresolved proxy only the superclass text is returned, since its attribute fields
	 * have not been loaded. For example, a name of "Sales" with no description appends "
	 * (businessName: Sales, description: null)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}
	
	/**
	 * This list is not an EMF feature: it is absent from eGet, eSet and eIsSet, and changing it
	 * sends no notifications.
	 */
	private List<DataPrincipal> invisiblePrincipals = null;
	/**
	 * Stores the caller's list reference as given, so later changes the caller makes to that list
	 * show through getInvisiblePrincipals; passing null clears it.
	 */
	public void setInvisiblePrincipals(List<DataPrincipal> principals) {
		invisiblePrincipals = principals;
		
	}
	
	/**
	 * When nothing has been stored, each call returns a new empty list, so elements added to that
	 * returned list are not kept on this object.
	 */
	public List<DataPrincipal> getInvisiblePrincipals() {
		if (invisiblePrincipals != null) {
			return invisiblePrincipals;
		}
		return new ArrayList<DataPrincipal>();
	}

} //BusinessSecurityAccessImpl
