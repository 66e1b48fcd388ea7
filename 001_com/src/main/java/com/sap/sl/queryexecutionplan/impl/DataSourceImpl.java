package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Data Source</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.DataSourceImpl#getDataSourceTypeId <em>Data Source Type Id</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.DataSourceImpl#getMaxRowsRetrieved <em>Max Rows Retrieved</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.DataSourceImpl#getMaxRetrievalTimeInSeconds <em>Max Retrieval Time In Seconds</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.DataSourceImpl#getBeginSQL <em>Begin SQL</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.DataSourceImpl#getExecutableBeginSQL <em>Executable Begin SQL</em>}</li>
 * </ul>
 */
public class DataSourceImpl extends EObjectImpl implements DataSource {
	/**
	 * The default value of the '{@link #getDataSourceTypeId() <em>Data Source Type Id</em>}' attribute.
	 * @see #getDataSourceTypeId()
	 */
	protected static final String DATA_SOURCE_TYPE_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDataSourceTypeId() <em>Data Source Type Id</em>}' attribute.
	 * @see #getDataSourceTypeId()
	 */
	protected String dataSourceTypeId = DATA_SOURCE_TYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * @see #getMaxRowsRetrieved()
	 */
	protected static final long MAX_ROWS_RETRIEVED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * @see #getMaxRowsRetrieved()
	 */
	protected long maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * @see #getMaxRetrievalTimeInSeconds()
	 */
	protected static final long MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * @see #getMaxRetrievalTimeInSeconds()
	 */
	protected long maxRetrievalTimeInSeconds = MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getBeginSQL() <em>Begin SQL</em>}' attribute.
	 * @see #getBeginSQL()
	 */
	protected static final String BEGIN_SQL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getBeginSQL() <em>Begin SQL</em>}' attribute.
	 * @see #getBeginSQL()
	 */
	protected String beginSQL = BEGIN_SQL_EDEFAULT;

	/**
	 * The default value of the '{@link #getExecutableBeginSQL() <em>Executable Begin SQL</em>}' attribute.
	 * @see #getExecutableBeginSQL()
	 */
	protected static final String EXECUTABLE_BEGIN_SQL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExecutableBeginSQL() <em>Executable Begin SQL</em>}' attribute.
	 * @see #getExecutableBeginSQL()
	 */
	protected String executableBeginSQL = EXECUTABLE_BEGIN_SQL_EDEFAULT;

	/**
	 * Protected so instances come from the package factory rather than direct construction.
	 */
	protected DataSourceImpl() {
		super();
	}

	/**
	 * Ties this object to the Data Source class in the package metadata, which reflective access
	 * and serialization consult.
	 */
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.DATA_SOURCE;
	}

	public String getDataSourceTypeId() {
		return dataSourceTypeId;
	}

	public void setDataSourceTypeId(String newDataSourceTypeId) {
		String oldDataSourceTypeId = dataSourceTypeId;
		dataSourceTypeId = newDataSourceTypeId;
		// Listeners get the old and new value under feature ID 0, sent even when both are equal;
		// no event is built when nothing listens.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID, oldDataSourceTypeId, dataSourceTypeId));
	}

	public long getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	public void setMaxRowsRetrieved(long newMaxRowsRetrieved) {
		long oldMaxRowsRetrieved = maxRowsRetrieved;
		maxRowsRetrieved = newMaxRowsRetrieved;
		// Feature ID 1 must match case 1 in eGet, eSet, eUnset and eIsSet, or reflective callers
		// and listeners disagree on which attribute changed.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, maxRowsRetrieved));
	}

	public long getMaxRetrievalTimeInSeconds() {
		return maxRetrievalTimeInSeconds;
	}

	public void setMaxRetrievalTimeInSeconds(long newMaxRetrievalTimeInSeconds) {
		long oldMaxRetrievalTimeInSeconds = maxRetrievalTimeInSeconds;
		maxRetrievalTimeInSeconds = newMaxRetrievalTimeInSeconds;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS, oldMaxRetrievalTimeInSeconds, maxRetrievalTimeInSeconds));
	}

	public String getBeginSQL() {
		return beginSQL;
	}

	public void setBeginSQL(String newBeginSQL) {
		String oldBeginSQL = beginSQL;
		beginSQL = newBeginSQL;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL, oldBeginSQL, beginSQL));
	}

	public String getExecutableBeginSQL() {
		return executableBeginSQL;
	}

	public void setExecutableBeginSQL(String newExecutableBeginSQL) {
		String oldExecutableBeginSQL = executableBeginSQL;
		executableBeginSQL = newExecutableBeginSQL;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL, oldExecutableBeginSQL, executableBeginSQL));
	}

	// Feature IDs: 0 dataSourceTypeId, 1 maxRowsRetrieved, 2 maxRetrievalTimeInSeconds, 3 beginSQL, 4 executableBeginSQL
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
				return getDataSourceTypeId();
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				// Primitive long values are boxed because the reflective API returns Object; eSet
				// expects a Long back for IDs 1 and 2.
				return new Long(getMaxRowsRetrieved());
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
				return new Long(getMaxRetrievalTimeInSeconds());
			case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
				return getBeginSQL();
			case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
				return getExecutableBeginSQL();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts the value to the attribute's type, so a wrong type throws ClassCastException and a
	 * null Long throws NullPointerException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
				setDataSourceTypeId((String)newValue);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved(((Long)newValue).longValue());
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
				setMaxRetrievalTimeInSeconds(((Long)newValue).longValue());
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
				setBeginSQL((String)newValue);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
				setExecutableBeginSQL((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset means resetting to the default through the setter, so listeners see an ordinary SET
	 * notification rather than an UNSET.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
				setDataSourceTypeId(DATA_SOURCE_TYPE_ID_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved(MAX_ROWS_RETRIEVED_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
				setMaxRetrievalTimeInSeconds(MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
				setBeginSQL(BEGIN_SQL_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
				setExecutableBeginSQL(EXECUTABLE_BEGIN_SQL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An attribute counts as set only when it differs from its default, so a string explicitly set
	 * to the empty default reads as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
				// The null branch keeps this pattern correct if the default ever becomes null;
				// with the empty default, a null value counts as set.
				return DATA_SOURCE_TYPE_ID_EDEFAULT == null ? dataSourceTypeId != null : !DATA_SOURCE_TYPE_ID_EDEFAULT.equals(dataSourceTypeId);
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				return maxRowsRetrieved != MAX_ROWS_RETRIEVED_EDEFAULT;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
				return maxRetrievalTimeInSeconds != MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;
			case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
				return BEGIN_SQL_EDEFAULT == null ? beginSQL != null : !BEGIN_SQL_EDEFAULT.equals(beginSQL);
			case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
				return EXECUTABLE_BEGIN_SQL_EDEFAULT == null ? executableBeginSQL != null : !EXECUTABLE_BEGIN_SQL_EDEFAULT.equals(executableBeginSQL);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy shows only the base text, because its attributes have not been loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dataSourceTypeId: ");
		result.append(dataSourceTypeId);
		result.append(", maxRowsRetrieved: ");
		result.append(maxRowsRetrieved);
		result.append(", maxRetrievalTimeInSeconds: ");
		result.append(maxRetrievalTimeInSeconds);
		result.append(", beginSQL: ");
		result.append(beginSQL);
		result.append(", executableBeginSQL: ");
		result.append(executableBeginSQL);
		result.append(')');
		return result.toString();
	}

} //DataSourceImpl
