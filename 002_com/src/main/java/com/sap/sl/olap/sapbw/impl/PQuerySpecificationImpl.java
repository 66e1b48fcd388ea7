/*
 * Model object for a PQuery specification, holding a navigation state string, two connection
 * descriptions that it owns as contained children (a repository item info and a connection
 * specification), and optional catalog and cube override strings. Attribute setters store the
 * value and notify listeners. The two containment setters first detach the old child and attach
 * the new one through EMF's inverse protocol, gather the resulting notifications in one chain, and
 * dispatch it at the end. The reflective eGet, eSet, eUnset and eIsSet methods route each feature
 * ID to these accessors, and unknown IDs go to EObjectImpl.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>PQuery Specification</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.PQuerySpecificationImpl#getNavigationState <em>Navigation State</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.PQuerySpecificationImpl#getConnectionRepositoryItemInfo <em>Connection Repository Item Info</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.PQuerySpecificationImpl#getConnectionSpecification <em>Connection Specification</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.PQuerySpecificationImpl#getConnectionCatalogOverload <em>Connection Catalog Overload</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.PQuerySpecificationImpl#getConnectionCubeOverload <em>Connection Cube Overload</em>}</li>
 * </ul>
 */
public class PQuerySpecificationImpl extends EObjectImpl implements PQuerySpecification {
	/**
	 * The default value of the '{@link #getNavigationState() <em>Navigation State</em>}' attribute.
	 * @see #getNavigationState()
	 */
	protected static final String NAVIGATION_STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNavigationState() <em>Navigation State</em>}' attribute.
	 * @see #getNavigationState()
	 */
	protected String navigationState = NAVIGATION_STATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConnectionRepositoryItemInfo() <em>Connection Repository Item Info</em>}' containment reference.
	 * @see #getConnectionRepositoryItemInfo()
	 */
	protected RepositoryItemInfo connectionRepositoryItemInfo;

	/**
	 * The cached value of the '{@link #getConnectionSpecification() <em>Connection Specification</em>}' containment reference.
	 * @see #getConnectionSpecification()
	 */
	protected ConnectionSpecification connectionSpecification;

	/**
	 * The default value of the '{@link #getConnectionCatalogOverload() <em>Connection Catalog Overload</em>}' attribute.
	 * @see #getConnectionCatalogOverload()
	 */
	protected static final String CONNECTION_CATALOG_OVERLOAD_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getConnectionCatalogOverload() <em>Connection Catalog Overload</em>}' attribute.
	 * @see #getConnectionCatalogOverload()
	 */
	protected String connectionCatalogOverload = CONNECTION_CATALOG_OVERLOAD_EDEFAULT;

	/**
	 * The default value of the '{@link #getConnectionCubeOverload() <em>Connection Cube Overload</em>}' attribute.
	 * @see #getConnectionCubeOverload()
	 */
	protected static final String CONNECTION_CUBE_OVERLOAD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnectionCubeOverload() <em>Connection Cube Overload</em>}' attribute.
	 * @see #getConnectionCubeOverload()
	 */
	protected String connectionCubeOverload = CONNECTION_CUBE_OVERLOAD_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct it; the factory class in this
	 * package obtains instances through SapbwFactory.eINSTANCE instead.
	 */
	protected PQuerySpecificationImpl() {
		super();
	}

	/**
	 * Names the metaclass that EMF uses for reflective access and that the feature IDs in the
	 * switch statements below belong to.
	 */
	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.PQUERY_SPECIFICATION;
	}

	public String getNavigationState() {
		return navigationState;
	}

	/**
	 * Sends a SET notification whenever listeners exist, even if the value is unchanged; null is
	 * accepted and is also the default.
	 */
	public void setNavigationState(String newNavigationState) {
		String oldNavigationState = navigationState;
		navigationState = newNavigationState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.PQUERY_SPECIFICATION__NAVIGATION_STATE, oldNavigationState, navigationState));
	}

	public RepositoryItemInfo getConnectionRepositoryItemInfo() {
		return connectionRepositoryItemInfo;
	}

	/**
	 * Low-level half of the containment setter: it swaps the field and, when listeners exist, adds
	 * the SET notification to msgs without sending it. It does not change the child's container
	 * link, so callers must handle that themselves, as setConnectionRepositoryItemInfo and
	 * eInverseRemove do.
	 */
	public NotificationChain basicSetConnectionRepositoryItemInfo(RepositoryItemInfo newConnectionRepositoryItemInfo, NotificationChain msgs) {
		RepositoryItemInfo oldConnectionRepositoryItemInfo = connectionRepositoryItemInfo;
		connectionRepositoryItemInfo = newConnectionRepositoryItemInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO, oldConnectionRepositoryItemInfo, newConnectionRepositoryItemInfo);
			// A single notification can also act as a chain, so the first one becomes the chain
			// head and later ones are added to it.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConnectionRepositoryItemInfo(RepositoryItemInfo newConnectionRepositoryItemInfo) {
		// Containment moves only on a real change of object; passing the object already held goes
		// to the else branch, which sends a touch notification whose old and new values are the
		// same object.
		if (newConnectionRepositoryItemInfo != connectionRepositoryItemInfo) {
			NotificationChain msgs = null;
			// The old child is told it is leaving this container; the ID formed from
			// EOPPOSITE_FEATURE_BASE is EMF's way of naming a containment that has no opposite
			// reference on the child's side.
			if (connectionRepositoryItemInfo != null)
				msgs = ((InternalEObject)connectionRepositoryItemInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO, null, msgs);
			// Adding the new child here also removes it from any container it had before, and that
			// container's eInverseRemove then clears its own field.
			if (newConnectionRepositoryItemInfo != null)
				msgs = ((InternalEObject)newConnectionRepositoryItemInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO, null, msgs);
			// The field is swapped only after both inverse steps, and every collected notification
			// is dispatched together once the field holds the new value.
			msgs = basicSetConnectionRepositoryItemInfo(newConnectionRepositoryItemInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO, newConnectionRepositoryItemInfo, newConnectionRepositoryItemInfo));
	}

	public ConnectionSpecification getConnectionSpecification() {
		return connectionSpecification;
	}

	/**
	 * Counterpart of basicSetConnectionRepositoryItemInfo for the connection specification field.
	 */
	public NotificationChain basicSetConnectionSpecification(ConnectionSpecification newConnectionSpecification, NotificationChain msgs) {
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION, oldConnectionSpecification, newConnectionSpecification);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment protocol as setConnectionRepositoryItemInfo: moving one
	 * ConnectionSpecification from specification A to specification B through B's setter detaches
	 * it from A, whose eInverseRemove sets A's field to null.
	 */
	public void setConnectionSpecification(ConnectionSpecification newConnectionSpecification) {
		if (newConnectionSpecification != connectionSpecification) {
			NotificationChain msgs = null;
			if (connectionSpecification != null)
				msgs = ((InternalEObject)connectionSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION, null, msgs);
			if (newConnectionSpecification != null)
				msgs = ((InternalEObject)newConnectionSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION, null, msgs);
			msgs = basicSetConnectionSpecification(newConnectionSpecification, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION, newConnectionSpecification, newConnectionSpecification));
	}

	public String getConnectionCatalogOverload() {
		return connectionCatalogOverload;
	}

	/**
	 * Stores null as given; since the default is an empty string, null and the default are treated
	 * as different values by eIsSet.
	 */
	public void setConnectionCatalogOverload(String newConnectionCatalogOverload) {
		String oldConnectionCatalogOverload = connectionCatalogOverload;
		connectionCatalogOverload = newConnectionCatalogOverload;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_CATALOG_OVERLOAD, oldConnectionCatalogOverload, connectionCatalogOverload));
	}

	public String getConnectionCubeOverload() {
		return connectionCubeOverload;
	}

	/**
	 * Null is both accepted and the default; a SET notification goes out whenever listeners exist.
	 */
	public void setConnectionCubeOverload(String newConnectionCubeOverload) {
		String oldConnectionCubeOverload = connectionCubeOverload;
		connectionCubeOverload = newConnectionCubeOverload;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_CUBE_OVERLOAD, oldConnectionCubeOverload, connectionCubeOverload));
	}

	/**
	 * Called by a contained child when it is detached from this object, for instance when it is
	 * added to another container. The field is cleared through basicSet, not the public setter, so
	 * the child is not called back a second time.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO:
				return basicSetConnectionRepositoryItemInfo(null, msgs);
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION:
				return basicSetConnectionSpecification(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The references return the contained objects themselves; the resolve and coreType flags are
	 * not consulted for any feature handled here.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SapbwPackage.PQUERY_SPECIFICATION__NAVIGATION_STATE:
				return getNavigationState();
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO:
				return getConnectionRepositoryItemInfo();
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION:
				return getConnectionSpecification();
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_CATALOG_OVERLOAD:
				return getConnectionCatalogOverload();
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_CUBE_OVERLOAD:
				return getConnectionCubeOverload();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each branch casts newValue to the feature's type, so a value of the wrong type throws
	 * ClassCastException; calling the public setters keeps the containment and notification rules
	 * on this path too.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.PQUERY_SPECIFICATION__NAVIGATION_STATE:
				setNavigationState((String)newValue);
				return;
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO:
				setConnectionRepositoryItemInfo((RepositoryItemInfo)newValue);
				return;
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION:
				setConnectionSpecification((ConnectionSpecification)newValue);
				return;
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_CATALOG_OVERLOAD:
				setConnectionCatalogOverload((String)newValue);
				return;
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_CUBE_OVERLOAD:
				setConnectionCubeOverload((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default: null for the navigation state, the cube and both
	 * references, and an empty string for the catalog. The references are released through their
	 * setters, so the old children are detached from this container.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.PQUERY_SPECIFICATION__NAVIGATION_STATE:
				setNavigationState(NAVIGATION_STATE_EDEFAULT);
				return;
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO:
				setConnectionRepositoryItemInfo((RepositoryItemInfo)null);
				return;
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION:
				setConnectionSpecification((ConnectionSpecification)null);
				return;
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_CATALOG_OVERLOAD:
				setConnectionCatalogOverload(CONNECTION_CATALOG_OVERLOAD_EDEFAULT);
				return;
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_CUBE_OVERLOAD:
				setConnectionCubeOverload(CONNECTION_CUBE_OVERLOAD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.PQUERY_SPECIFICATION__NAVIGATION_STATE:
				// With a null default this reduces to navigationState != null, so an empty string
				// counts as set.
				return NAVIGATION_STATE_EDEFAULT == null ? navigationState != null : !NAVIGATION_STATE_EDEFAULT.equals(navigationState);
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_REPOSITORY_ITEM_INFO:
				return connectionRepositoryItemInfo != null;
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_SPECIFICATION:
				return connectionSpecification != null;
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_CATALOG_OVERLOAD:
				// The catalog default is "", so an empty catalog is unset but a null one is set:
				// after eUnset the value is "" and this returns false, while after
				// setConnectionCatalogOverload(null) it returns true.
				return CONNECTION_CATALOG_OVERLOAD_EDEFAULT == null ? connectionCatalogOverload != null : !CONNECTION_CATALOG_OVERLOAD_EDEFAULT.equals(connectionCatalogOverload);
			case SapbwPackage.PQUERY_SPECIFICATION__CONNECTION_CUBE_OVERLOAD:
				// As with the navigation state, only a non-null cube counts as set.
				return CONNECTION_CUBE_OVERLOAD_EDEFAULT == null ? connectionCubeOverload != null : !CONNECTION_CUBE_OVERLOAD_EDEFAULT.equals(connectionCubeOverload);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass text.
		if (eIsProxy()) return super.toString();

		// Only the three string attributes are listed, and a null one prints as the text null; the
		// two contained references are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (navigationState: ");
		result.append(navigationState);
		result.append(", connectionCatalogOverload: ");
		result.append(connectionCatalogOverload);
		result.append(", connectionCubeOverload: ");
		result.append(connectionCubeOverload);
		result.append(')');
		return result.toString();
	}

} //PQuerySpecificationImpl
