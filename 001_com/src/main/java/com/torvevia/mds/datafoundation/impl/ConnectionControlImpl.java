package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DatafoundationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Connection Control</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#getMaxResultSetSize <em>Max Result Set Size</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isMaxResultSetSizeOverloaded <em>Max Result Set Size Overloaded</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#getMaxExecutionTime <em>Max Execution Time</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isMaxExecutionTimeOverloaded <em>Max Execution Time Overloaded</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#getCostEstimate <em>Cost Estimate</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isCostEstimateOverloaded <em>Cost Estimate Overloaded</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#getMaxItemLength <em>Max Item Length</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isMaxItemLengthOverloaded <em>Max Item Length Overloaded</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#getMaxResultSetSizeEnabled <em>Max Result Set Size Enabled</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isMaxExecutionTimeEnabled <em>Max Execution Time Enabled</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isCostEstimateEnabled <em>Cost Estimate Enabled</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isMaxItemLengthEnabled <em>Max Item Length Enabled</em>}</li>
 * </ul>
 * </p>
 */
public class ConnectionControlImpl extends EObjectImpl implements ConnectionControl {
	/**
	 * The default value of the '{@link #getMaxResultSetSize() <em>Max Result Set Size</em>}' attribute.
	 * @see #getMaxResultSetSize()
	 */
	protected static final long MAX_RESULT_SET_SIZE_EDEFAULT = 90000L;

	/**
	 * The cached value of the '{@link #getMaxResultSetSize() <em>Max Result Set Size</em>}' attribute.
	 * @see #getMaxResultSetSize()
	 */
	protected long maxResultSetSize = MAX_RESULT_SET_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxResultSetSizeOverloaded() <em>Max Result Set Size Overloaded</em>}' attribute.
	 * @see #isMaxResultSetSizeOverloaded()
	 */
	protected static final boolean MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxResultSetSizeOverloaded() <em>Max Result Set Size Overloaded</em>}' attribute.
	 * @see #isMaxResultSetSizeOverloaded()
	 */
	protected boolean maxResultSetSizeOverloaded = MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxExecutionTime() <em>Max Execution Time</em>}' attribute.
	 * @see #getMaxExecutionTime()
	 */
	protected static final long MAX_EXECUTION_TIME_EDEFAULT = 5L;

	/**
	 * The cached value of the '{@link #getMaxExecutionTime() <em>Max Execution Time</em>}' attribute.
	 * @see #getMaxExecutionTime()
	 */
	protected long maxExecutionTime = MAX_EXECUTION_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxExecutionTimeOverloaded() <em>Max Execution Time Overloaded</em>}' attribute.
	 * @see #isMaxExecutionTimeOverloaded()
	 */
	protected static final boolean MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxExecutionTimeOverloaded() <em>Max Execution Time Overloaded</em>}' attribute.
	 * @see #isMaxExecutionTimeOverloaded()
	 */
	protected boolean maxExecutionTimeOverloaded = MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT;

	/**
	 * The default value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
	 * @see #getCostEstimate()
	 */
	protected static final long COST_ESTIMATE_EDEFAULT = 5L;

	/**
	 * The cached value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
	 * @see #getCostEstimate()
	 */
	protected long costEstimate = COST_ESTIMATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCostEstimateOverloaded() <em>Cost Estimate Overloaded</em>}' attribute.
	 * @see #isCostEstimateOverloaded()
	 */
	protected static final boolean COST_ESTIMATE_OVERLOADED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCostEstimateOverloaded() <em>Cost Estimate Overloaded</em>}' attribute.
	 * @see #isCostEstimateOverloaded()
	 */
	protected boolean costEstimateOverloaded = COST_ESTIMATE_OVERLOADED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxItemLength() <em>Max Item Length</em>}' attribute.
	 * @see #getMaxItemLength()
	 */
	protected static final long MAX_ITEM_LENGTH_EDEFAULT = 1000L;

	/**
	 * The cached value of the '{@link #getMaxItemLength() <em>Max Item Length</em>}' attribute.
	 * @see #getMaxItemLength()
	 */
	protected long maxItemLength = MAX_ITEM_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxItemLengthOverloaded() <em>Max Item Length Overloaded</em>}' attribute.
	 * @see #isMaxItemLengthOverloaded()
	 */
	protected static final boolean MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxItemLengthOverloaded() <em>Max Item Length Overloaded</em>}' attribute.
	 * @see #isMaxItemLengthOverloaded()
	 */
	protected boolean maxItemLengthOverloaded = MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxResultSetSizeEnabled() <em>Max Result Set Size Enabled</em>}' attribute.
	 * @see #getMaxResultSetSizeEnabled()
	 */
	protected static final Boolean MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT = Boolean.TRUE;

	/**
	 * The cached value of the '{@link #getMaxResultSetSizeEnabled() <em>Max Result Set Size Enabled</em>}' attribute.
	 * @see #getMaxResultSetSizeEnabled()
	 */
	protected Boolean maxResultSetSizeEnabled = MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxExecutionTimeEnabled() <em>Max Execution Time Enabled</em>}' attribute.
	 * @see #isMaxExecutionTimeEnabled()
	 */
	protected static final boolean MAX_EXECUTION_TIME_ENABLED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMaxExecutionTimeEnabled() <em>Max Execution Time Enabled</em>}' attribute.
	 * @see #isMaxExecutionTimeEnabled()
	 */
	protected boolean maxExecutionTimeEnabled = MAX_EXECUTION_TIME_ENABLED_EDEFAULT;

	/**
	 * The default value of the '{@link #isCostEstimateEnabled() <em>Cost Estimate Enabled</em>}' attribute.
	 * @see #isCostEstimateEnabled()
	 */
	protected static final boolean COST_ESTIMATE_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCostEstimateEnabled() <em>Cost Estimate Enabled</em>}' attribute.
	 * @see #isCostEstimateEnabled()
	 */
	protected boolean costEstimateEnabled = COST_ESTIMATE_ENABLED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxItemLengthEnabled() <em>Max Item Length Enabled</em>}' attribute.
	 * @see #isMaxItemLengthEnabled()
	 */
	protected static final boolean MAX_ITEM_LENGTH_ENABLED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMaxItemLengthEnabled() <em>Max Item Length Enabled</em>}' attribute.
	 * @see #isMaxItemLengthEnabled()
	 */
	protected boolean maxItemLengthEnabled = MAX_ITEM_LENGTH_ENABLED_EDEFAULT;

	protected ConnectionControlImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.CONNECTION_CONTROL;
	}

	/**
	 * Feature IDs 0 to 11 are fixed per attribute: each setter's notification and the eGet, eSet,
	 * eUnset and eIsSet switches must use the same number for the same attribute, or listeners and
	 * reflective callers will see the wrong feature.
	 */
	public long getMaxResultSetSize() {
		return maxResultSetSize;
	}

	/**
	 * The setter always assigns and, if anyone listens, always notifies, even when the new value
	 * equals the old one. There is no range check, so zero and negative sizes are stored as given.
	 */
	public void setMaxResultSetSize(long newMaxResultSetSize) {
		long oldMaxResultSetSize = maxResultSetSize;
		maxResultSetSize = newMaxResultSetSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE, oldMaxResultSetSize, maxResultSetSize));
	}

	public boolean isMaxResultSetSizeOverloaded() {
		return maxResultSetSizeOverloaded;
	}

	public void setMaxResultSetSizeOverloaded(boolean newMaxResultSetSizeOverloaded) {
		boolean oldMaxResultSetSizeOverloaded = maxResultSetSizeOverloaded;
		maxResultSetSizeOverloaded = newMaxResultSetSizeOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED, oldMaxResultSetSizeOverloaded, maxResultSetSizeOverloaded));
	}

	public long getMaxExecutionTime() {
		return maxExecutionTime;
	}

	public void setMaxExecutionTime(long newMaxExecutionTime) {
		long oldMaxExecutionTime = maxExecutionTime;
		maxExecutionTime = newMaxExecutionTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME, oldMaxExecutionTime, maxExecutionTime));
	}

	public boolean isMaxExecutionTimeOverloaded() {
		return maxExecutionTimeOverloaded;
	}

	public void setMaxExecutionTimeOverloaded(boolean newMaxExecutionTimeOverloaded) {
		boolean oldMaxExecutionTimeOverloaded = maxExecutionTimeOverloaded;
		maxExecutionTimeOverloaded = newMaxExecutionTimeOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED, oldMaxExecutionTimeOverloaded, maxExecutionTimeOverloaded));
	}

	public long getCostEstimate() {
		return costEstimate;
	}

	public void setCostEstimate(long newCostEstimate) {
		long oldCostEstimate = costEstimate;
		costEstimate = newCostEstimate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE, oldCostEstimate, costEstimate));
	}

	public boolean isCostEstimateOverloaded() {
		return costEstimateOverloaded;
	}

	public void setCostEstimateOverloaded(boolean newCostEstimateOverloaded) {
		boolean oldCostEstimateOverloaded = costEstimateOverloaded;
		costEstimateOverloaded = newCostEstimateOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED, oldCostEstimateOverloaded, costEstimateOverloaded));
	}

	public long getMaxItemLength() {
		return maxItemLength;
	}

	public void setMaxItemLength(long newMaxItemLength) {
		long oldMaxItemLength = maxItemLength;
		maxItemLength = newMaxItemLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH, oldMaxItemLength, maxItemLength));
	}

	public boolean isMaxItemLengthOverloaded() {
		return maxItemLengthOverloaded;
	}

	public void setMaxItemLengthOverloaded(boolean newMaxItemLengthOverloaded) {
		boolean oldMaxItemLengthOverloaded = maxItemLengthOverloaded;
		maxItemLengthOverloaded = newMaxItemLengthOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED, oldMaxItemLengthOverloaded, maxItemLengthOverloaded));
	}

	/**
	 * This is the only flag held as a nullable Boolean, so it can be null. The other three Enabled
	 * flags are primitive and cannot.
	 */
	public Boolean getMaxResultSetSizeEnabled() {
		return maxResultSetSizeEnabled;
	}

	/**
	 * null is accepted and stored. Unlike the primitive flags, eSet passes the value through
	 * without unboxing, so a null reaches this field.
	 */
	public void setMaxResultSetSizeEnabled(Boolean newMaxResultSetSizeEnabled) {
		Boolean oldMaxResultSetSizeEnabled = maxResultSetSizeEnabled;
		maxResultSetSizeEnabled = newMaxResultSetSizeEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED, oldMaxResultSetSizeEnabled, maxResultSetSizeEnabled));
	}

	public boolean isMaxExecutionTimeEnabled() {
		return maxExecutionTimeEnabled;
	}

	public void setMaxExecutionTimeEnabled(boolean newMaxExecutionTimeEnabled) {
		boolean oldMaxExecutionTimeEnabled = maxExecutionTimeEnabled;
		maxExecutionTimeEnabled = newMaxExecutionTimeEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED, oldMaxExecutionTimeEnabled, maxExecutionTimeEnabled));
	}

	public boolean isCostEstimateEnabled() {
		return costEstimateEnabled;
	}

	public void setCostEstimateEnabled(boolean newCostEstimateEnabled) {
		boolean oldCostEstimateEnabled = costEstimateEnabled;
		costEstimateEnabled = newCostEstimateEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED, oldCostEstimateEnabled, costEstimateEnabled));
	}

	public boolean isMaxItemLengthEnabled() {
		return maxItemLengthEnabled;
	}

	public void setMaxItemLengthEnabled(boolean newMaxItemLengthEnabled) {
		boolean oldMaxItemLengthEnabled = maxItemLengthEnabled;
		maxItemLengthEnabled = newMaxItemLengthEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED, oldMaxItemLengthEnabled, maxItemLengthEnabled));
	}

	/**
	 * Primitive values are boxed here because the reflective API returns Object. Case 8 returns
	 * the stored Boolean as is, which may be null.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
				return new Long(getMaxResultSetSize());
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
				return isMaxResultSetSizeOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
				return new Long(getMaxExecutionTime());
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
				return isMaxExecutionTimeOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
				return new Long(getCostEstimate());
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
				return isCostEstimateOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
				return new Long(getMaxItemLength());
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
				return isMaxItemLengthOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
				return getMaxResultSetSizeEnabled();
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
				return isMaxExecutionTimeEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
				return isCostEstimateEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
				return isMaxItemLengthEnabled() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be of the boxed type for the feature: a Long for 0, 2, 4 and 6, and a Boolean
	 * for the rest. A wrong type throws ClassCastException. A null throws NullPointerException on
	 * unboxing, except for case 8, which stores null.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
				setMaxResultSetSize(((Long)newValue).longValue());
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
				setMaxResultSetSizeOverloaded(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
				setMaxExecutionTime(((Long)newValue).longValue());
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
				setMaxExecutionTimeOverloaded(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
				setCostEstimate(((Long)newValue).longValue());
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
				setCostEstimateOverloaded(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
				setMaxItemLength(((Long)newValue).longValue());
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
				setMaxItemLengthOverloaded(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
				setMaxResultSetSizeEnabled((Boolean)newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
				setMaxExecutionTimeEnabled(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
				setCostEstimateEnabled(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
				setMaxItemLengthEnabled(((Boolean)newValue).booleanValue());
				return;
		}
		// IDs not handled above go to EObjectImpl, which deals with features this class does not
		// declare.
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset does not mark a separate "unset" state. It writes the default back through the normal
	 * setter, so listeners get an ordinary SET notification and eIsSet then reports false.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
				setMaxResultSetSize(MAX_RESULT_SET_SIZE_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
				setMaxResultSetSizeOverloaded(MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
				setMaxExecutionTime(MAX_EXECUTION_TIME_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
				setMaxExecutionTimeOverloaded(MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
				setCostEstimate(COST_ESTIMATE_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
				setCostEstimateOverloaded(COST_ESTIMATE_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
				setMaxItemLength(MAX_ITEM_LENGTH_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
				setMaxItemLengthOverloaded(MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
				// Resets to Boolean.TRUE, not to null. After eUnset this flag is non-null even if
				// it was null before.
				setMaxResultSetSizeEnabled(MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
				setMaxExecutionTimeEnabled(MAX_EXECUTION_TIME_ENABLED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
				setCostEstimateEnabled(COST_ESTIMATE_ENABLED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
				setMaxItemLengthEnabled(MAX_ITEM_LENGTH_ENABLED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * "Set" here means "differs from the default", with no separate flag behind it. For example,
	 * calling setMaxResultSetSize(90000) leaves eIsSet(0) false, because 90000 is the default.
	 * Serializers that skip unset features will therefore omit values equal to these defaults.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
				return maxResultSetSize != MAX_RESULT_SET_SIZE_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
				return maxResultSetSizeOverloaded != MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
				return maxExecutionTime != MAX_EXECUTION_TIME_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
				return maxExecutionTimeOverloaded != MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
				return costEstimate != COST_ESTIMATE_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
				return costEstimateOverloaded != COST_ESTIMATE_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
				return maxItemLength != MAX_ITEM_LENGTH_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
				return maxItemLengthOverloaded != MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
				// The field is compared with equals because it is a Boolean object. A null value
				// differs from the TRUE default, so a null counts as set.
				return MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT == null ? maxResultSetSizeEnabled != null : !MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT.equals(maxResultSetSizeEnabled);
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
				// The defaults differ by flag: execution time and item length default to true and
				// cost estimate to false. A flag counts as set only when it is moved away from its
				// own default.
				return maxExecutionTimeEnabled != MAX_EXECUTION_TIME_ENABLED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
				return costEstimateEnabled != COST_ESTIMATE_ENABLED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
				return maxItemLengthEnabled != MAX_ITEM_LENGTH_ENABLED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form, without reading its attribute fields. Otherwise all
	 * twelve values are appended in feature-ID order.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxResultSetSize: ");
		result.append(maxResultSetSize);
		result.append(", maxResultSetSizeOverloaded: ");
		result.append(maxResultSetSizeOverloaded);
		result.append(", maxExecutionTime: ");
		result.append(maxExecutionTime);
		result.append(", maxExecutionTimeOverloaded: ");
		result.append(maxExecutionTimeOverloaded);
		result.append(", costEstimate: ");
		result.append(costEstimate);
		result.append(", costEstimateOverloaded: ");
		result.append(costEstimateOverloaded);
		result.append(", maxItemLength: ");
		result.append(maxItemLength);
		result.append(", maxItemLengthOverloaded: ");
		result.append(maxItemLengthOverloaded);
		result.append(", maxResultSetSizeEnabled: ");
		result.append(maxResultSetSizeEnabled);
		result.append(", maxExecutionTimeEnabled: ");
		result.append(maxExecutionTimeEnabled);
		result.append(", costEstimateEnabled: ");
		result.append(costEstimateEnabled);
		result.append(", maxItemLengthEnabled: ");
		result.append(maxItemLengthEnabled);
		result.append(')');
		return result.toString();
	}

} //ConnectionControlImpl
