/*
 * Repository item for an OLAP connection that adds three features to the inherited item ones: a
 * non-owning reference to a ConnectionSpecification, a sourceSpecified flag and a connection type.
 * Each setter stores the value and then sends an EMF SET notification with the old and new values
 * when listeners exist. The reflective eGet, eSet, eUnset and eIsSet switch on the package feature
 * IDs for these three and pass every other ID up to RepositoryItemImpl. The constructor fixes the
 * item type to OLAP_CONNECTION.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class OlapConnectionItemImpl extends RepositoryItemImpl implements
		OlapConnectionItem {

	protected ConnectionSpecification connectionSpecification;

	/**
	 * Default for sourceSpecified; eUnset restores it and eIsSet compares against it, so an
	 * explicit false counts as unset.
	 */
	protected static final boolean SOURCE_SPECIFIED_EDEFAULT = false;

	protected boolean sourceSpecified = false;

	/**
	 * Used when no type is set and when setType gets null; an item explicitly set to SYSTEM is
	 * therefore reported as unset by eIsSet.
	 */
	protected static final OlapConnectionItemType TYPE_EDEFAULT = OlapConnectionItemType.SYSTEM;

	protected OlapConnectionItemType type = TYPE_EDEFAULT;

	protected OlapConnectionItemImpl() {
		super();

		// Assigned to the field directly, not through setItemType, so no notification is sent
		// during construction; because it differs from the inherited default DSL_UNIVERSE, eIsSet
		// reports the item type as set.
		this.itemType = RepoItemType.OLAP_CONNECTION;
	}

	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.OLAP_CONNECTION_ITEM;
	}

	public ConnectionSpecification getConnectionSpecification() {
		return connectionSpecification;
	}

	public void setConnectionSpecification(
			ConnectionSpecification newConnectionSpecification) {
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION,
					oldConnectionSpecification, connectionSpecification));
	}

	public boolean isSourceSpecified() {
		return sourceSpecified;
	}

	public void setSourceSpecified(boolean newSourceSpecified) {
		boolean oldSourceSpecified = sourceSpecified;
		sourceSpecified = newSourceSpecified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RepoitemPackage.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED,
					oldSourceSpecified, sourceSpecified));
	}

	public OlapConnectionItemType getType() {
		return type;
	}

	public void setType(OlapConnectionItemType newType) {
		OlapConnectionItemType oldType = type;
		// null is mapped to SYSTEM, so type is never null after a set.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RepoitemPackage.OLAP_CONNECTION_ITEM__TYPE, oldType, type));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
			return getConnectionSpecification();
		case RepoitemPackage.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED:
			return isSourceSpecified() ? Boolean.TRUE : Boolean.FALSE;
		case RepoitemPackage.OLAP_CONNECTION_ITEM__TYPE:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
			setConnectionSpecification((ConnectionSpecification) newValue);
			return;
		case RepoitemPackage.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED:
			// The value is unboxed, so passing null for this feature throws NullPointerException
			// instead of clearing it.
			setSourceSpecified(((Boolean) newValue).booleanValue());
			return;
		case RepoitemPackage.OLAP_CONNECTION_ITEM__TYPE:
			setType((OlapConnectionItemType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
			// Unsetting goes through the setters, so listeners get a SET notification back to the
			// default value.
			setConnectionSpecification((ConnectionSpecification) null);
			return;
		case RepoitemPackage.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED:
			setSourceSpecified(SOURCE_SPECIFIED_EDEFAULT);
			return;
		case RepoitemPackage.OLAP_CONNECTION_ITEM__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepoitemPackage.OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
			return connectionSpecification != null;
		case RepoitemPackage.OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED:
			return sourceSpecified != SOURCE_SPECIFIED_EDEFAULT;
		case RepoitemPackage.OLAP_CONNECTION_ITEM__TYPE:
			return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the base text; the connectionSpecification reference is not printed
		// in either case.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sourceSpecified: ");
		result.append(sourceSpecified);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //OlapConnectionItemImpl
