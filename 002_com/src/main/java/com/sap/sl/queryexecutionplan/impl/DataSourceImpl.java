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
 * <ul>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.DataSourceImpl#getDataSourceTypeId <em>Data Source Type Id</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.DataSourceImpl#getMaxRowsRetrieved <em>Max Rows Retrieved</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.DataSourceImpl#getMaxRetrievalTimeInSeconds
 * <em>Max Retrieval Time In Seconds</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.DataSourceImpl#getBeginSQL <em>Begin SQL</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.DataSourceImpl#getExecutableBeginSQL <em>Executable Begin SQL</em>}</li>
 * </ul>
 * </p>
 */
public class DataSourceImpl extends EObjectImpl implements DataSource {
	/**
	 * The default value of the '{@link #getDataSourceTypeId() <em>Data Source Type Id</em>}' attribute.
	 * 
	 * @see #getDataSourceTypeId()
	 */
	protected static final String DATA_SOURCE_TYPE_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDataSourceTypeId() <em>Data Source Type Id</em>}' attribute.
	 * 
	 * @see #getDataSourceTypeId()
	 */
	protected String dataSourceTypeId = DATA_SOURCE_TYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * 
	 * @see #getMaxRowsRetrieved()
	 */
	protected static final long MAX_ROWS_RETRIEVED_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * 
	 * @see #getMaxRowsRetrieved()
	 */
	protected long maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * 
	 * @see #getMaxRetrievalTimeInSeconds()
	 */
	protected static final long MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * 
	 * @see #getMaxRetrievalTimeInSeconds()
	 */
	protected long maxRetrievalTimeInSeconds = MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getBeginSQL() <em>Begin SQL</em>}' attribute.
	 * 
	 * @see #getBeginSQL()
	 */
	protected static final String BEGIN_SQL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getBeginSQL() <em>Begin SQL</em>}' attribute.
	 * 
	 * @see #getBeginSQL()
	 */
	protected String beginSQL = BEGIN_SQL_EDEFAULT;

	/**
	 * The default value of the '{@link #getExecutableBeginSQL() <em>Executable Begin SQL</em>}' attribute.
	 * 
	 * @see #getExecutableBeginSQL()
	 */
	protected static final String EXECUTABLE_BEGIN_SQL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExecutableBeginSQL() <em>Executable Begin SQL</em>}' attribute.
	 * 
	 * @see #getExecutableBeginSQL()
	 */
	protected String executableBeginSQL = EXECUTABLE_BEGIN_SQL_EDEFAULT;

	/**
	 * Instances are created through the package factory rather than directly, so the constructor
	 * stays protected.
	 */
	protected DataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to its EClass; the feature IDs 0 to 4 used below are this class's slots
		// in that EClass.
		return QueryexecutionplanPackage.Literals.DATA_SOURCE;
	}

	public String getDataSourceTypeId() {
		return dataSourceTypeId;
	}

	/**
	 * Notification ID 0 must match the eGet/eSet case for this attribute, or listeners see the
	 * wrong feature.
	 */
	public void setDataSourceTypeId(String newDataSourceTypeId) {
		String oldDataSourceTypeId = dataSourceTypeId;
		dataSourceTypeId = newDataSourceTypeId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID, oldDataSourceTypeId, dataSourceTypeId));
	}

	public long getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	/**
	 * Uses feature ID 1; the old and new long values go into the notification so listeners can
	 * compare them.
	 */
	public void setMaxRowsRetrieved(long newMaxRowsRetrieved) {
		long oldMaxRowsRetrieved = maxRowsRetrieved;
		maxRowsRetrieved = newMaxRowsRetrieved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, maxRowsRetrieved));
	}

	public long getMaxRetrievalTimeInSeconds() {
		return maxRetrievalTimeInSeconds;
	}

	/**
	 * Feature ID 2. Zero is the default, so setting 0 makes eIsSet report the attribute as unset.
	 */
	public void setMaxRetrievalTimeInSeconds(long newMaxRetrievalTimeInSeconds) {
		long oldMaxRetrievalTimeInSeconds = maxRetrievalTimeInSeconds;
		maxRetrievalTimeInSeconds = newMaxRetrievalTimeInSeconds;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS, oldMaxRetrievalTimeInSeconds, maxRetrievalTimeInSeconds));
	}

	public String getBeginSQL() {
		return beginSQL;
	}

	/**
	 * Feature ID 3. Storing null here still counts as set, because the default is the empty
	 * string, not null.
	 */
	public void setBeginSQL(String newBeginSQL) {
		String oldBeginSQL = beginSQL;
		beginSQL = newBeginSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL, oldBeginSQL, beginSQL));
	}

	public String getExecutableBeginSQL() {
		return executableBeginSQL;
	}

	/**
	 * Feature ID 4. Its default is also the empty string, so null and "" are treated differently
	 * by eIsSet.
	 */
	public void setExecutableBeginSQL(String newExecutableBeginSQL) {
		String oldExecutableBeginSQL = executableBeginSQL;
		executableBeginSQL = newExecutableBeginSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL, oldExecutableBeginSQL, executableBeginSQL));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Reflective access. IDs not handled here fall through to the superclass, which rejects
		// unknown features.
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
				return getDataSourceTypeId();
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				// Long values are boxed because reflective callers expect an Object.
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

	@Override
	public void eSet(int featureID, Object newValue) {
		// Unboxing the casts throws a NullPointerException if a null Long is passed for IDs 1 or
		// 2.
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
				setDataSourceTypeId((String) newValue);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved((Long) newValue);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
				setMaxRetrievalTimeInSeconds((Long) newValue);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
				setBeginSQL((String) newValue);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
				setExecutableBeginSQL((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting restores each default through its setter, so listeners are still notified.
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

	@Override
	public boolean eIsSet(int featureID) {
		// An attribute counts as set only when it differs from its default. For example, beginSQL
		// of "" gives false and null gives true.
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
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

	@Override
	public String toString() {
		// Proxies print only the superclass form, because their attributes are not loaded.
		if (eIsProxy())
			return super.toString();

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
