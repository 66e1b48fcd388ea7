/*
 * Represents a row restriction as two string attributes, a table and a where clause, held in a
 * plain EMF object. Setters assign the value and, when listeners exist, send a SET notification
 * with the old and new values. The reflective methods map feature ids from SecurityPackageImpl to
 * these accessors and hand other ids to EObjectImpl. Both defaults are null, so being unset simply
 * means null.
 */
package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.RowRestriction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Row Restriction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * RowRestrictionImpl#getTable <em>Table</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * RowRestrictionImpl#getWhereClause <em>Where Clause</em>}</li>
 * </ul>
 * </p>
 */
public class RowRestrictionImpl extends EObjectImpl implements RowRestriction {
	// Feature ids: 0 = table, 1 = whereClause

	/**
	 * The default value of the '{@link #getTable() <em>Table</em>}' attribute.
	 * 
	 * @see #getTable()
	 */
	protected static final String TABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' attribute.
	 * 
	 * @see #getTable()
	 */
	protected String table = TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getWhereClause() <em>Where Clause</em>}
	 * ' attribute.
	 * 
	 * @see #getWhereClause()
	 */
	protected static final String WHERE_CLAUSE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWhereClause() <em>Where Clause</em>}'
	 * attribute.
	 * 
	 * @see #getWhereClause()
	 */
	protected String whereClause = WHERE_CLAUSE_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new.
	 */
	protected RowRestrictionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SecurityPackageImpl.Literals.ROW_RESTRICTION;
	}

	@Override
	public String getTable() {
		return this.table;
	}

	/**
	 * No validation or comparison: any string, null included, is stored, and a SET notification
	 * goes out even when the value is unchanged.
	 */
	@Override
	public void setTable(String newTable) {
		String oldTable = this.table;
		this.table = newTable;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					SecurityPackageImpl.ROW_RESTRICTION__TABLE, oldTable,
					this.table));
	}

	@Override
	public String getWhereClause() {
		return this.whereClause;
	}

	/**
	 * Stores the clause text exactly as given, without parsing or checking it, and notifies in the
	 * same way as setTable.
	 */
	@Override
	public void setWhereClause(String newWhereClause) {
		String oldWhereClause = this.whereClause;
		this.whereClause = newWhereClause;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					SecurityPackageImpl.ROW_RESTRICTION__WHERE_CLAUSE,
					oldWhereClause, this.whereClause));
	}

	@Override
	public Object eGet(int featureId, boolean resolve, boolean coreType) {
		switch (featureId) {
		case SecurityPackageImpl.ROW_RESTRICTION__TABLE:
			return this.getTable();
		case SecurityPackageImpl.ROW_RESTRICTION__WHERE_CLAUSE:
			return this.getWhereClause();
		}
		return super.eGet(featureId, resolve, coreType);
	}

	/**
	 * The cast throws ClassCastException if newValue is not a String; null passes the cast.
	 */
	@Override
	public void eSet(int featureId, Object newValue) {
		switch (featureId) {
		case SecurityPackageImpl.ROW_RESTRICTION__TABLE:
			this.setTable((String) newValue);
			return;
		case SecurityPackageImpl.ROW_RESTRICTION__WHERE_CLAUSE:
			this.setWhereClause((String) newValue);
			return;
		}
		super.eSet(featureId, newValue);
	}

	/**
	 * Resets to the null default through the setters, so listeners see the change.
	 */
	@Override
	public void eUnset(int featureId) {
		switch (featureId) {
		case SecurityPackageImpl.ROW_RESTRICTION__TABLE:
			this.setTable(TABLE_EDEFAULT);
			return;
		case SecurityPackageImpl.ROW_RESTRICTION__WHERE_CLAUSE:
			this.setWhereClause(WHERE_CLAUSE_EDEFAULT);
			return;
		}
		super.eUnset(featureId);
	}

	/**
	 * Because both defaults are null each check reduces to a non-null test; an empty where clause
	 * still counts as set.
	 */
	@Override
	public boolean eIsSet(int featureId) {
		switch (featureId) {
		case SecurityPackageImpl.ROW_RESTRICTION__TABLE:
			return TABLE_EDEFAULT == null ? this.table != null : !TABLE_EDEFAULT
					.equals(this.table);
		case SecurityPackageImpl.ROW_RESTRICTION__WHERE_CLAUSE:
			return WHERE_CLAUSE_EDEFAULT == null ? this.whereClause != null
					: !WHERE_CLAUSE_EDEFAULT.equals(this.whereClause);
		}
		return super.eIsSet(featureId);
	}

	/**
	 * A proxy prints only the superclass form; otherwise the output ends in, for example, "
	 * (table: T, whereClause: null)".
	 */
	@Override
	public String toString() {
		if (this.eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (table: ");
		result.append(this.table);
		result.append(", whereClause: ");
		result.append(this.whereClause);
		result.append(')');
		return result.toString();
	}

}
