/*
 * Holds three optional containment references to SecuredElements on top of the features inherited
 * from SecurityProfileImpl. Callers reach them through typed getters and setters or through EMF's
 * reflective eGet, eSet, eUnset and eIsSet, which switch on feature ids from SecurityPackageImpl
 * and pass any other id to the superclass. Each public setter first detaches the previous child,
 * then attaches the new one, then calls the matching basicSet method, which swaps the field and
 * queues a SET notification. The queued chain is dispatched once at the end, and eInverseRemove is
 * the route by which a departing child clears its field without another round of inverse calls.
 */
package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.SecuredElements;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object
 * '<em><b>Business Security Profile</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * BusinessSecurityProfileImpl#getCreateQuerySecuredViews <em>Create Query
 * Secured Views</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * BusinessSecurityProfileImpl#getCreateQuerySecuredObjects <em>Create Query
 * Secured Objects</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * BusinessSecurityProfileImpl#getDisplayDataSecuredObjects <em>Display Data
 * Secured Objects</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessSecurityProfileImpl extends SecurityProfileImpl implements
		BusinessSecurityProfile {
	// Feature ids: 5 = createQuerySecuredViews, 6 = createQuerySecuredObjects,
	// 7 = displayDataSecuredObjects

	/**
	 * The cached value of the '{@link #getCreateQuerySecuredViews()
	 * <em>Create Query Secured Views</em>}' containment reference.
	 * 
	 * @see #getCreateQuerySecuredViews()
	 */
	protected SecuredElements createQuerySecuredViews;

	/**
	 * The cached value of the '{@link #getCreateQuerySecuredObjects()
	 * <em>Create Query Secured Objects</em>}' containment reference.
	 * 
	 * @see #getCreateQuerySecuredObjects()
	 */
	protected SecuredElements createQuerySecuredObjects;

	/**
	 * The cached value of the '{@link #getDisplayDataSecuredObjects()
	 * <em>Display Data Secured Objects</em>}' containment reference.
	 * 
	 * @see #getDisplayDataSecuredObjects()
	 */
	protected SecuredElements displayDataSecuredObjects;

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new.
	 */
	protected BusinessSecurityProfileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF uses this metamodel class to interpret feature ids and reflective calls when no
		// other class has been set on the object.
		return SecurityPackageImpl.Literals.BUSINESS_SECURITY_PROFILE;
	}

	@Override
	public SecuredElements getCreateQuerySecuredViews() {
		return this.createQuerySecuredViews;
	}

	/**
	 * Only swaps the field and records a SET notification carrying the old and new child; it does
	 * not touch container links, so callers must already have done the inverse add or remove, as
	 * setCreateQuerySecuredViews and eInverseRemove do. A null msgs is replaced by the
	 * notification itself, otherwise the notification is appended, and the caller must dispatch
	 * the returned chain.
	 */
	public NotificationChain basicSetCreateQuerySecuredViews(
			SecuredElements newCreateQuerySecuredViews, NotificationChain msgs) {
		SecuredElements oldCreateQuerySecuredViews = this.createQuerySecuredViews;
		this.createQuerySecuredViews = newCreateQuerySecuredViews;
		// With no listeners no notification is built and msgs comes back unchanged, possibly still
		// null.
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS,
					oldCreateQuerySecuredViews, newCreateQuerySecuredViews);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setCreateQuerySecuredViews(
			SecuredElements newCreateQuerySecuredViews) {
		// Compares by reference: passing the instance already held skips every container update
		// and takes the else branch, which still sends a SET notification whose old and new values
		// are the same object.
		if (newCreateQuerySecuredViews != this.createQuerySecuredViews) {
			NotificationChain msgs = null;
			// Tells the old child to drop this object as its container; subtracting the feature id
			// from EOPPOSITE_FEATURE_BASE is EMF's way of naming which containment feature of this
			// object held it, since the reference has no declared opposite.
			if (this.createQuerySecuredViews != null)
				msgs = ((InternalEObject) this.createQuerySecuredViews)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS,
								null, msgs);
			// Makes this object the new child's container; in EMF this also takes the child out of
			// any container it had before, which may add notifications to msgs.
			if (newCreateQuerySecuredViews != null)
				msgs = ((InternalEObject) newCreateQuerySecuredViews)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE - SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS,
								null, msgs);
			msgs = this.basicSetCreateQuerySecuredViews(
					newCreateQuerySecuredViews, msgs);
			// Dispatching only after the field is updated delivers the inverse and SET
			// notifications as one batch; msgs is null when nothing needed notifying.
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS,
					newCreateQuerySecuredViews, newCreateQuerySecuredViews));
	}

	@Override
	public SecuredElements getCreateQuerySecuredObjects() {
		return this.createQuerySecuredObjects;
	}

	public NotificationChain basicSetCreateQuerySecuredObjects(
			SecuredElements newCreateQuerySecuredObjects,
			NotificationChain msgs) {
		SecuredElements oldCreateQuerySecuredObjects = this.createQuerySecuredObjects;
		this.createQuerySecuredObjects = newCreateQuerySecuredObjects;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS,
					oldCreateQuerySecuredObjects, newCreateQuerySecuredObjects);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setCreateQuerySecuredObjects(
			SecuredElements newCreateQuerySecuredObjects) {
		// Same detach, attach, swap and dispatch sequence as setCreateQuerySecuredViews, applied
		// to the createQuerySecuredObjects field and its feature id.
		if (newCreateQuerySecuredObjects != this.createQuerySecuredObjects) {
			NotificationChain msgs = null;
			if (this.createQuerySecuredObjects != null)
				msgs = ((InternalEObject) this.createQuerySecuredObjects)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS,
								null, msgs);
			if (newCreateQuerySecuredObjects != null)
				msgs = ((InternalEObject) newCreateQuerySecuredObjects)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE - SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS,
								null, msgs);
			msgs = this.basicSetCreateQuerySecuredObjects(
					newCreateQuerySecuredObjects, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS,
					newCreateQuerySecuredObjects,
					newCreateQuerySecuredObjects));
	}

	@Override
	public SecuredElements getDisplayDataSecuredObjects() {
		return this.displayDataSecuredObjects;
	}

	public NotificationChain basicSetDisplayDataSecuredObjects(
			SecuredElements newDisplayDataSecuredObjects, NotificationChain msgs) {
		SecuredElements oldDisplayDataSecuredObjects = this.displayDataSecuredObjects;
		this.displayDataSecuredObjects = newDisplayDataSecuredObjects;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS,
					oldDisplayDataSecuredObjects, newDisplayDataSecuredObjects);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDisplayDataSecuredObjects(
			SecuredElements newDisplayDataSecuredObjects) {
		// Same detach, attach, swap and dispatch sequence as setCreateQuerySecuredViews, applied
		// to the displayDataSecuredObjects field and its feature id.
		if (newDisplayDataSecuredObjects != this.displayDataSecuredObjects) {
			NotificationChain msgs = null;
			if (this.displayDataSecuredObjects != null)
				msgs = ((InternalEObject) this.displayDataSecuredObjects)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS,
								null, msgs);
			if (newDisplayDataSecuredObjects != null)
				msgs = ((InternalEObject) newDisplayDataSecuredObjects)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE - SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS,
								null, msgs);
			msgs = this.basicSetDisplayDataSecuredObjects(
					newDisplayDataSecuredObjects, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS,
					newDisplayDataSecuredObjects,
					newDisplayDataSecuredObjects));
	}

	/**
	 * Called when a contained child leaves this object; for the three reference ids the field is
	 * nulled through basicSet only, because the child has already cut its own side of the link and
	 * the public setter would try to remove it a second time.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureId, NotificationChain msgs) {
		switch (featureId) {
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS:
			return this.basicSetCreateQuerySecuredViews(null, msgs);
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS:
			return this.basicSetCreateQuerySecuredObjects(null, msgs);
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS:
			return this.basicSetDisplayDataSecuredObjects(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureId, msgs);
	}

	/**
	 * For the three references resolve and coreType are not consulted; the held child, or null, is
	 * returned as is.
	 */
	@Override
	public Object eGet(int featureId, boolean resolve, boolean coreType) {
		switch (featureId) {
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS:
			return this.getCreateQuerySecuredViews();
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS:
			return this.getCreateQuerySecuredObjects();
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS:
			return this.getDisplayDataSecuredObjects();
		}
		return super.eGet(featureId, resolve, coreType);
	}

	/**
	 * The cast throws ClassCastException if newValue is not a SecuredElements; null is allowed and
	 * detaches the current child through the setter.
	 */
	@Override
	public void eSet(int featureId, Object newValue) {
		switch (featureId) {
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS:
			this.setCreateQuerySecuredViews((SecuredElements) newValue);
			return;
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS:
			this.setCreateQuerySecuredObjects((SecuredElements) newValue);
			return;
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS:
			this.setDisplayDataSecuredObjects((SecuredElements) newValue);
			return;
		}
		super.eSet(featureId, newValue);
	}

	/**
	 * Goes through the public setter with null, so the old child loses its container and listeners
	 * see a SET to null.
	 */
	@Override
	public void eUnset(int featureId) {
		switch (featureId) {
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS:
			this.setCreateQuerySecuredViews((SecuredElements) null);
			return;
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS:
			this.setCreateQuerySecuredObjects((SecuredElements) null);
			return;
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS:
			this.setDisplayDataSecuredObjects((SecuredElements) null);
			return;
		}
		super.eUnset(featureId);
	}

	/**
	 * Reads the fields directly: a reference counts as set exactly when it is non-null, so after
	 * eUnset this returns false.
	 */
	@Override
	public boolean eIsSet(int featureId) {
		switch (featureId) {
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_VIEWS:
			return this.createQuerySecuredViews != null;
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__CREATE_QUERY_SECURED_OBJECTS:
			return this.createQuerySecuredObjects != null;
		case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE__DISPLAY_DATA_SECURED_OBJECTS:
			return this.displayDataSecuredObjects != null;
		}
		return super.eIsSet(featureId);
	}

}
