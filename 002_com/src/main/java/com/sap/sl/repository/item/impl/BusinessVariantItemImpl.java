/*
 * EMF model class for a business variant repository item, adding a description, a contained list
 * of stored answers and one contained property bag to the inherited item features. Typed getters
 * and setters keep the fields; the reflective eGet, eSet, eUnset and eIsSet switch on the feature
 * IDs and defer to those accessors, passing unknown IDs to the parent class. Setters raise EMF
 * notifications only when listeners are attached, and the containment features keep the child's
 * container pointer in step with the field.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.StoredAnswer;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Business Variant Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.repository.item.impl.BusinessVariantItemImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.impl.BusinessVariantItemImpl#getStoredAnswers <em>Stored Answers</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.impl.BusinessVariantItemImpl#getPropertyBag <em>Property Bag</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 5 = description, 6 = stored answers, 7 = property bag.
 */
@SuppressWarnings("deprecation")
public class BusinessVariantItemImpl extends RepositoryItemImpl implements BusinessVariantItem {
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
	 * The cached value of the '{@link #getStoredAnswers() <em>Stored Answers</em>}' containment reference list.
	 * @see #getStoredAnswers()
	 */
	protected EList<StoredAnswer> storedAnswers;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' containment reference.
	 * @see #getPropertyBag()
	 */
	protected PropertyBag propertyBag;

	protected BusinessVariantItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this instance to its metaclass in the generated package, which the reflective EMF
		// machinery uses to resolve feature IDs.
		return RepoitemPackage.Literals.BUSINESS_VARIANT_ITEM;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		// The old value is captured first so listeners get both values; with no adapters attached,
		// no notification object is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.BUSINESS_VARIANT_ITEM__DESCRIPTION, oldDescription, description));
	}

	@Override
	public EList<StoredAnswer> getStoredAnswers() {
		if (storedAnswers == null) {
			// Created lazily on first access; the list is owned by this item, so adding an answer
			// that sits in another container moves it here.
			storedAnswers = new EObjectContainmentEList<StoredAnswer>(StoredAnswer.class, this, RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS);
		}
		return storedAnswers;
	}

	@Override
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Swaps the field without touching the bag's own container link and appends a SET notification
	 * to the chain passed in, creating the chain if it is null; callers dispatch the chain
	 * themselves.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.BUSINESS_VARIANT_ITEM__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			// Several changes from one set operation are batched so they are dispatched together
			// after all links are consistent.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPropertyBag(PropertyBag newPropertyBag) {
		// Reference comparison: setting the same bag again skips all relinking and only sends a
		// SET notification whose old and new values are equal.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			// The negative offset from EOPPOSITE_FEATURE_BASE is the EMF encoding for a
			// containment without a declared opposite; this detaches the old bag from this item
			// first.
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.BUSINESS_VARIANT_ITEM__PROPERTY_BAG, null, msgs);
			// Registers this item as the new bag's container, which in EMF also removes the bag
			// from any former container.
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.BUSINESS_VARIANT_ITEM__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			// Notifications from the removal, the addition and the field change are sent only
			// here, after all three steps are done.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.BUSINESS_VARIANT_ITEM__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS:
				return ((InternalEList<?>)getStoredAnswers()).basicRemove(otherEnd, msgs);
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__PROPERTY_BAG:
				// Reached when the bag is moved to another container, so only the field is
				// cleared; calling setPropertyBag here would try to detach it a second time.
				return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__DESCRIPTION:
				return getDescription();
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS:
				return getStoredAnswers();
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__PROPERTY_BAG:
				return getPropertyBag();
		}
		// Feature IDs below this class's own, such as the inherited item attributes, are answered
		// by RepositoryItemImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS:
				// Replaces the whole list: the new value must be a Collection of StoredAnswer,
				// otherwise the unchecked cast fails in addAll.
				getStoredAnswers().clear();
				getStoredAnswers().addAll((Collection<? extends StoredAnswer>)newValue);
				return;
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__DESCRIPTION:
				// Unsetting the description restores the null default, which also makes eIsSet
				// report it as unset.
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS:
				getStoredAnswers().clear();
				return;
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__PROPERTY_BAG:
				setPropertyBag((PropertyBag)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__DESCRIPTION:
				// With a null default this reduces to a null test, so an empty string description,
				// for example, still counts as set.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS:
				// Reads the field, not the getter, so asking whether the list is set never creates
				// it; an empty list counts as unset.
				return storedAnswers != null && !storedAnswers.isEmpty();
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__PROPERTY_BAG:
				return propertyBag != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form, since their attribute values are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //BusinessVariantItemImpl
