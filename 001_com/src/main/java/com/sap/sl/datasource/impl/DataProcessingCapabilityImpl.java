/*
 * Holds six data-processing capability settings as an EMF model object: five boolean flags and one
 * SamplingLevel value, each starting at a static EDEFAULT constant. The typed setters store the
 * new value and, when listeners are attached, send a SET notification carrying the old and new
 * value. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on a DatasourcePackage
 * feature ID to those same getters and setters. Reflective and typed access therefore share one
 * field per feature and one notification path, and feature IDs not handled here are passed on to
 * EObjectImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.SamplingLevel;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Data Processing Capability</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.datasource.impl.DataProcessingCapabilityImpl#isRemoveDuplicateRowsAvailable <em>Remove Duplicate Rows Available</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataProcessingCapabilityImpl#isRemoveEmptyRowsAvailable <em>Remove Empty Rows Available</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataProcessingCapabilityImpl#getSamplingLevel <em>Sampling Level</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataProcessingCapabilityImpl#isMaxRowRetrievedAvailable <em>Max Row Retrieved Available</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataProcessingCapabilityImpl#isMaxRetrievalTimeAvailable <em>Max Retrieval Time Available</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataProcessingCapabilityImpl#isQueryStrippingAvailable <em>Query Stripping Available</em>}</li>
 * </ul>
 */
public class DataProcessingCapabilityImpl extends EObjectImpl implements DataProcessingCapability {
	/**
	 * The default value of the '{@link #isRemoveDuplicateRowsAvailable() <em>Remove Duplicate Rows Available</em>}' attribute.
	 * @see #isRemoveDuplicateRowsAvailable()
	 */
	protected static final boolean REMOVE_DUPLICATE_ROWS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRemoveDuplicateRowsAvailable() <em>Remove Duplicate Rows Available</em>}' attribute.
	 * @see #isRemoveDuplicateRowsAvailable()
	 */
	protected boolean removeDuplicateRowsAvailable = REMOVE_DUPLICATE_ROWS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isRemoveEmptyRowsAvailable() <em>Remove Empty Rows Available</em>}' attribute.
	 * @see #isRemoveEmptyRowsAvailable()
	 */
	protected static final boolean REMOVE_EMPTY_ROWS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRemoveEmptyRowsAvailable() <em>Remove Empty Rows Available</em>}' attribute.
	 * @see #isRemoveEmptyRowsAvailable()
	 */
	protected boolean removeEmptyRowsAvailable = REMOVE_EMPTY_ROWS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSamplingLevel() <em>Sampling Level</em>}' attribute.
	 * @see #getSamplingLevel()
	 */
	protected static final SamplingLevel SAMPLING_LEVEL_EDEFAULT = SamplingLevel.NONE;

	/**
	 * The cached value of the '{@link #getSamplingLevel() <em>Sampling Level</em>}' attribute.
	 * @see #getSamplingLevel()
	 */
	protected SamplingLevel samplingLevel = SAMPLING_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxRowRetrievedAvailable() <em>Max Row Retrieved Available</em>}' attribute.
	 * @see #isMaxRowRetrievedAvailable()
	 */
	protected static final boolean MAX_ROW_RETRIEVED_AVAILABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMaxRowRetrievedAvailable() <em>Max Row Retrieved Available</em>}' attribute.
	 * @see #isMaxRowRetrievedAvailable()
	 */
	protected boolean maxRowRetrievedAvailable = MAX_ROW_RETRIEVED_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxRetrievalTimeAvailable() <em>Max Retrieval Time Available</em>}' attribute.
	 * @see #isMaxRetrievalTimeAvailable()
	 */
	protected static final boolean MAX_RETRIEVAL_TIME_AVAILABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMaxRetrievalTimeAvailable() <em>Max Retrieval Time Available</em>}' attribute.
	 * @see #isMaxRetrievalTimeAvailable()
	 */
	protected boolean maxRetrievalTimeAvailable = MAX_RETRIEVAL_TIME_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isQueryStrippingAvailable() <em>Query Stripping Available</em>}' attribute.
	 * @see #isQueryStrippingAvailable()
	 */
	protected static final boolean QUERY_STRIPPING_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isQueryStrippingAvailable() <em>Query Stripping Available</em>}' attribute.
	 * @see #isQueryStrippingAvailable()
	 */
	protected boolean queryStrippingAvailable = QUERY_STRIPPING_AVAILABLE_EDEFAULT;

	/**
	 * Being protected, this constructor can't be called with new from outside this package or a
	 * subclass. Every field starts at its EDEFAULT value through its initializer, so a fresh
	 * instance has maxRowRetrievedAvailable and maxRetrievalTimeAvailable true, the other flags
	 * false, and samplingLevel NONE.
	 */
	protected DataProcessingCapabilityImpl() {
		super();
	}

	/**
	 * Returns the EClass that EMF uses as this object's static metadata. The feature ID constants
	 * tested in the switches below come from the same DatasourcePackage.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY;
	}

	public boolean isRemoveDuplicateRowsAvailable() {
		return removeDuplicateRowsAvailable;
	}

	/**
	 * The new flag is assigned first and the notification is built afterwards, so it carries both
	 * the previous value and the value now stored.
	 */
	public void setRemoveDuplicateRowsAvailable(boolean newRemoveDuplicateRowsAvailable) {
		boolean oldRemoveDuplicateRowsAvailable = removeDuplicateRowsAvailable;
		removeDuplicateRowsAvailable = newRemoveDuplicateRowsAvailable;
		// eNotificationRequired is false when no adapter is attached, which skips building the
		// ENotificationImpl. No equality check is made, so listeners are notified even when the
		// new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE, oldRemoveDuplicateRowsAvailable, removeDuplicateRowsAvailable));
	}

	public boolean isRemoveEmptyRowsAvailable() {
		return removeEmptyRowsAvailable;
	}

	/**
	 * Follows the same pattern as setRemoveDuplicateRowsAvailable: it saves the old flag, assigns
	 * the new one, and notifies only if listeners are attached.
	 */
	public void setRemoveEmptyRowsAvailable(boolean newRemoveEmptyRowsAvailable) {
		boolean oldRemoveEmptyRowsAvailable = removeEmptyRowsAvailable;
		removeEmptyRowsAvailable = newRemoveEmptyRowsAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE, oldRemoveEmptyRowsAvailable, removeEmptyRowsAvailable));
	}

	public SamplingLevel getSamplingLevel() {
		return samplingLevel;
	}

	/**
	 * Accepts null but never stores it, so getSamplingLevel stays non-null after any call to this
	 * setter.
	 */
	public void setSamplingLevel(SamplingLevel newSamplingLevel) {
		SamplingLevel oldSamplingLevel = samplingLevel;
		// Null is replaced by SAMPLING_LEVEL_EDEFAULT (NONE). setSamplingLevel(null) therefore has
		// the same effect as eUnset, and eIsSet then reports false.
		samplingLevel = newSamplingLevel == null ? SAMPLING_LEVEL_EDEFAULT : newSamplingLevel;
		// The notification carries the substituted value, so a listener of setSamplingLevel(null)
		// sees NONE as the new value, not null.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL, oldSamplingLevel, samplingLevel));
	}

	public boolean isMaxRowRetrievedAvailable() {
		return maxRowRetrievedAvailable;
	}

	/**
	 * Assigns the flag and then notifies with the old and new value. Its default is true, unlike
	 * most flags here, which matters for eIsSet below.
	 */
	public void setMaxRowRetrievedAvailable(boolean newMaxRowRetrievedAvailable) {
		boolean oldMaxRowRetrievedAvailable = maxRowRetrievedAvailable;
		maxRowRetrievedAvailable = newMaxRowRetrievedAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE, oldMaxRowRetrievedAvailable, maxRowRetrievedAvailable));
	}

	public boolean isMaxRetrievalTimeAvailable() {
		return maxRetrievalTimeAvailable;
	}

	/**
	 * Same assign-then-notify pattern. The default is also true, so only false differs from the
	 * default.
	 */
	public void setMaxRetrievalTimeAvailable(boolean newMaxRetrievalTimeAvailable) {
		boolean oldMaxRetrievalTimeAvailable = maxRetrievalTimeAvailable;
		maxRetrievalTimeAvailable = newMaxRetrievalTimeAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE, oldMaxRetrievalTimeAvailable, maxRetrievalTimeAvailable));
	}

	public boolean isQueryStrippingAvailable() {
		return queryStrippingAvailable;
	}

	/**
	 * Same assign-then-notify pattern, with a default of false.
	 */
	public void setQueryStrippingAvailable(boolean newQueryStrippingAvailable) {
		boolean oldQueryStrippingAvailable = queryStrippingAvailable;
		queryStrippingAvailable = newQueryStrippingAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE, oldQueryStrippingAvailable, queryStrippingAvailable));
	}

	/**
	 * Reflective read that maps a feature ID to the matching typed getter. Boolean features come
	 * back as the shared Boolean.TRUE or Boolean.FALSE objects. The resolve and coreType flags
	 * don't change any result handled here, because every feature is a plain attribute; they are
	 * only forwarded to super.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE:
				return isRemoveDuplicateRowsAvailable() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE:
				return isRemoveEmptyRowsAvailable() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL:
				// Returns the enum constant itself. It isn't null after any call to
				// setSamplingLevel, because that setter replaces null by NONE.
				return getSamplingLevel();
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE:
				return isMaxRowRetrievedAvailable() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE:
				return isMaxRetrievalTimeAvailable() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE:
				return isQueryStrippingAvailable() ? Boolean.TRUE : Boolean.FALSE;
		}
		// Feature IDs not matched above are left to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write: each case casts newValue and calls the typed setter, so notifications are
	 * the same as for a direct setter call. For the boolean features the (Boolean) cast is unboxed
	 * into the setter's boolean parameter, so newValue must be a non-null Boolean.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE:
				setRemoveDuplicateRowsAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE:
				setRemoveEmptyRowsAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL:
				// A null newValue passes this cast, and setSamplingLevel turns it into NONE.
				setSamplingLevel((SamplingLevel)newValue);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE:
				setMaxRowRetrievedAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE:
				setMaxRetrievalTimeAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE:
				setQueryStrippingAvailable((Boolean)newValue);
				return;
		}
		// IDs of features not declared here are delegated to EObjectImpl.
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores one feature to its EDEFAULT by calling its typed setter. Listeners therefore
	 * receive a SET notification, not an UNSET one, and eIsSet returns false for that feature
	 * afterwards.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE:
				setRemoveDuplicateRowsAvailable(REMOVE_DUPLICATE_ROWS_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE:
				setRemoveEmptyRowsAvailable(REMOVE_EMPTY_ROWS_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL:
				setSamplingLevel(SAMPLING_LEVEL_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE:
				setMaxRowRetrievedAvailable(MAX_ROW_RETRIEVED_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE:
				setMaxRetrievalTimeAvailable(MAX_RETRIEVAL_TIME_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE:
				setQueryStrippingAvailable(QUERY_STRIPPING_AVAILABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. No separate "was set" flag is kept, so
	 * explicitly setting a value equal to the default counts as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE:
				// For a false-default flag, only true counts as set.
				return removeDuplicateRowsAvailable != REMOVE_DUPLICATE_ROWS_AVAILABLE_EDEFAULT;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE:
				return removeEmptyRowsAvailable != REMOVE_EMPTY_ROWS_AVAILABLE_EDEFAULT;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL:
				// A reference comparison is enough here because enum constants are singletons.
				return samplingLevel != SAMPLING_LEVEL_EDEFAULT;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE:
				// For example, maxRowRetrievedAvailable defaults to true: after
				// setMaxRowRetrievedAvailable(true) this returns false, and after
				// setMaxRowRetrievedAvailable(false) it returns true.
				return maxRowRetrievedAvailable != MAX_ROW_RETRIEVED_AVAILABLE_EDEFAULT;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE:
				return maxRetrievalTimeAvailable != MAX_RETRIEVAL_TIME_AVAILABLE_EDEFAULT;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE:
				return queryStrippingAvailable != QUERY_STRIPPING_AVAILABLE_EDEFAULT;
		}
		// Unknown feature IDs are answered by EObjectImpl.
		return super.eIsSet(featureID);
	}

	/**
	 * Builds a debug string: the base description followed by all six fields in declaration order.
	 * A fresh instance gives " (removeDuplicateRowsAvailable: false, removeEmptyRowsAvailable:
	 * false, samplingLevel: " plus NONE's string form, then ", maxRowRetrievedAvailable: true,
	 * maxRetrievalTimeAvailable: true, queryStrippingAvailable: false)".
	 */
	@Override
	public String toString() {
		// For a proxy object only the base description is returned, and the attribute fields are
		// skipped.
		if (eIsProxy()) return super.toString();

		// The field text is appended after whatever super.toString produces, with no separator
		// other than the leading space below.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (removeDuplicateRowsAvailable: ");
		result.append(removeDuplicateRowsAvailable);
		result.append(", removeEmptyRowsAvailable: ");
		result.append(removeEmptyRowsAvailable);
		result.append(", samplingLevel: ");
		result.append(samplingLevel);
		result.append(", maxRowRetrievedAvailable: ");
		result.append(maxRowRetrievedAvailable);
		result.append(", maxRetrievalTimeAvailable: ");
		result.append(maxRetrievalTimeAvailable);
		result.append(", queryStrippingAvailable: ");
		result.append(queryStrippingAvailable);
		result.append(')');
		return result.toString();
	}

} //DataProcessingCapabilityImpl
