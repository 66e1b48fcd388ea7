package com.sap.sl.lov.impl;

import com.sap.sl.common.SortOrder;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.queryspec.SortType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * EMF model object holding the sort order, sorted column index and case-sensitivity flag of an
 * LOV. Each setter fires a SET notification when adapters are listening.
 */
public class SortSettingsImpl extends EObjectImpl implements SortSettings {

	/**
	 * The default value of the '{@link #getSortOrder() <em>Sort Order</em>}'
	 * attribute. 
	 * 
	 */
	protected static final SortOrder SORT_ORDER_EDEFAULT = SortOrder.NONE;

	/**
	 * The cached value of the '{@link #getSortOrder() <em>Sort Order</em>}'
	 * attribute. 
	 * 
	 */
	protected SortOrder sortOrder = SORT_ORDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getSortedColumnIndex()
	 * <em>Sorted Column Index</em>}' attribute.
	 * 
	 */
	protected static final int SORTED_COLUMN_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSortedColumnIndex()
	 * <em>Sorted Column Index</em>}' attribute.
	 * 
	 * @see #getSortedColumnIndex()
	 */
	protected int sortedColumnIndex = SORTED_COLUMN_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isCaseSensitive()
	 * <em>Case Sensitive</em>}' attribute.
	 * 
	 */
	protected static final boolean CASE_SENSITIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCaseSensitive()
	 * <em>Case Sensitive</em>}' attribute. 
	 * 
	 */
	protected boolean caseSensitive = CASE_SENSITIVE_EDEFAULT;

	/**
	 * Default constructor
	 */
	protected SortSettingsImpl() {
		super();
	}

	/**
	 * The switches and notifications below number the features 0 sortOrder, 1 sortedColumnIndex, 2
	 * caseSensitive. These numbers must stay in step with this class's feature order.
	 */
	protected EClass eStaticClass() {
		return LovPackage.Literals.SORT_SETTINGS;
	}

	/**
	 * @return value of sortOrder attribute
	 * @see #setSortOrder
	 */
	@Override
	public SortOrder getSortOrder() {
		return sortOrder;
	}

	/**
	 * Sets the value of the '
	 * {@link com.sap.sl.lov.SortSettings#getSortOrder <em>Sort Order</em>}' attribute.
	 * 
	 * @param newSortOrder
	 *            the new value of the '<em>Sort Order</em>' attribute.
	 * 
	 * @see #getSortOrder()
	 */
	@Override
	public void setSortOrder(SortOrder newSortOrder) {
		SortOrder oldSortOrder = sortOrder;
		// A null order is stored as NONE, so this setter never stores null.
		sortOrder = newSortOrder == null ? SORT_ORDER_EDEFAULT : newSortOrder;
		// Notifications are built only when adapters are attached. The new value reported is the
		// stored one, so a null argument is reported as NONE.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__SORT_ORDER, oldSortOrder, sortOrder));
	}

	/**
	 * @return value of sortedColumnIndex attribute
	 * @see #setSortedColumnIndex
	 */
	@Override
	public int getSortedColumnIndex() {
		return sortedColumnIndex;
	}

	/**
	 * Sets the value of the '
	 * {@link com.sap.sl.lov.SortSettings#getSortedColumnIndex
	 * <em>Sorted Column Index</em>}' attribute.
	 * 
	 * @param newSortedColumnIndex
	 *            the new value of the '<em>Sorted Column Index</em>'
	 *            attribute.
	 * 
	 * @see #getSortedColumnIndex()
	 */
	@Override
	public void setSortedColumnIndex(int newSortedColumnIndex) {
		int oldSortedColumnIndex = sortedColumnIndex;
		sortedColumnIndex = newSortedColumnIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX, oldSortedColumnIndex, sortedColumnIndex));
	}

	/**
	 * @return value of caseSensitive attribute
	 * @see #setCaseSensitive
	 */
	@Override
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	/**
	 * Sets the value of the '
	 * {@link com.sap.sl.lov.SortSettings#isCaseSensitive <em>Case Sensitive</em>}
	 * ' attribute.
	 * 
	 * @param newCaseSensitive
	 *            the new value of the '<em>Case Sensitive</em>' attribute.
	 * 
	 * @see #isCaseSensitive()
	 */
	@Override
	public void setCaseSensitive(boolean newCaseSensitive) {
		boolean oldCaseSensitive = caseSensitive;
		caseSensitive = newCaseSensitive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__CASE_SENSITIVE, oldCaseSensitive, caseSensitive));
	}

	@Override
	@SuppressWarnings("deprecation")
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LovPackage.SORT_SETTINGS__SORT_ORDER:
			return getSortOrder();
		case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
			return new Integer(getSortedColumnIndex());
		case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
			return isCaseSensitive() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LovPackage.SORT_SETTINGS__SORT_ORDER:
			// A null value is accepted and becomes NONE; a value that is not a SortOrder throws
			// ClassCastException.
			setSortOrder((SortOrder) newValue);
			return;
		case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
			// Unboxing needs a non-null Integer: null throws NullPointerException, and any other
			// type throws ClassCastException.
			setSortedColumnIndex(((Integer) newValue).intValue());
			return;
		case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
			setCaseSensitive(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LovPackage.SORT_SETTINGS__SORT_ORDER:
			// Unsetting goes through the setters, so listeners are notified as for any other
			// change.
			setSortOrder(SORT_ORDER_EDEFAULT);
			return;
		case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
			setSortedColumnIndex(SORTED_COLUMN_INDEX_EDEFAULT);
			return;
		case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
			setCaseSensitive(CASE_SENSITIVE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LovPackage.SORT_SETTINGS__SORT_ORDER:
			// An attribute counts as set only when it differs from its default, so an explicit
			// NONE, 0 or false reads as unset.
			return sortOrder != SORT_ORDER_EDEFAULT;
		case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
			return sortedColumnIndex != SORTED_COLUMN_INDEX_EDEFAULT;
		case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
			return caseSensitive != CASE_SENSITIVE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @return a string representation of the receiver
	 */
	@Override
	public String toString() {
		// A proxy shows only the base text, without attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sortOrder: ");
		result.append(sortOrder);
		result.append(", sortedColumnIndex: ");
		result.append(sortedColumnIndex);
		result.append(", caseSensitive: ");
		result.append(caseSensitive);
		result.append(')');
		return result.toString();
	}

	/**
	 * @deprecated use {@link #getSortedColumnIndex}.
	 */
	@Override
	@Deprecated
	public int getSortColumnIndex() {
		return getSortedColumnIndex();
	}

	/**
	 * @deprecated use {@link #getSortOrder}.
	 */
	@Override
	@Deprecated
	public SortType getSortType() {
		// ASCENDING and DESCENDING map by name; NONE and any other order map to SortType.NONE.
		switch (getSortOrder()) {
		case ASCENDING:
			return SortType.ASCENDING;
		case DESCENDING:
			return SortType.DESCENDING;
		case NONE:
			return SortType.NONE;
		default:
			return SortType.NONE;
		}
	}

	/**
	 * @deprecated use {@link #setSortedColumnIndex}.
	 */
	@Override
	@Deprecated
	public void setSortColumnIndex(int value) {
		setSortedColumnIndex(value);
	}

	/**
	 * @deprecated use {@link #setSortOrder}.
	 */
	@Override
	@Deprecated
	public void setSortType(SortType value) {
		// value must not be null, because switching on a null enum throws NullPointerException.
		// setSortOrder instead maps null to NONE.
		switch (value) {
		case ASCENDING:
			setSortOrder(SortOrder.ASCENDING);
			break;
		case DESCENDING:
			setSortOrder(SortOrder.DESCENDING);
			break;
		case NONE:
			setSortOrder(SortOrder.NONE);
			break;
		default:
			setSortOrder(SortOrder.NONE);
			break;
		}
	}
}
