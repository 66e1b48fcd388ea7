/*
 * Models a data source identifier as an EMF object with one string attribute and a list of
 * referenced Answer objects. Each feature is reachable through a typed accessor and through
 * reflective switches keyed by rpcPackage feature IDs, and every reflective case delegates to the
 * typed getter or setter, so change notifications fire on either path. The string setter notifies
 * only while adapters listen, and the Answer list comes into being on its first access.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '
 * <em><b>Data Source Identifier</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceIdentifierImpl#getSerializedDataSourceInfo
 * <em>Serialized Data Source Info</em>}</li>
 * <li>{@link DataSourceIdentifierImpl#getDataSourceParametersAnswers
 * <em>Data Source Parameters Answers</em>}</li>
 * </ul>
 * </p>
 */
public class DataSourceIdentifierImpl extends EObjectImpl implements
		DataSourceIdentifier {
	/**
	 * The default value of the '{@link #getSerializedDataSourceInfo()
	 * <em>Serialized Data Source Info</em>}' attribute.
	 * 
	 * @see #getSerializedDataSourceInfo()
	 */
	protected static final String SERIALIZED_DATA_SOURCE_INFO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSerializedDataSourceInfo()
	 * <em>Serialized Data Source Info</em>}' attribute.
	 * 
	 * @see #getSerializedDataSourceInfo()
	 */
	protected String serializedDataSourceInfo = SERIALIZED_DATA_SOURCE_INFO_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSourceParametersAnswers() <em>
	 * Data Source Parameters Answers</em>}' reference list.
	 * 
	 * @see #getDataSourceParametersAnswers()
	 */
	protected EList<Answer> dataSourceParametersAnswers;

	/**
	 * Leaves the string null and the list uncreated until first use.
	 */
	protected DataSourceIdentifierImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return rpcPackage.Literals.DATA_SOURCE_IDENTIFIER;
	}

	public String getSerializedDataSourceInfo() {
		return serializedDataSourceInfo;
	}

	/**
	 * The field is assigned before the listener check, so the value changes even with no adapters;
	 * the SET notification reports old and new value.
	 */
	public void setSerializedDataSourceInfo(String newSerializedDataSourceInfo) {
		String oldSerializedDataSourceInfo = serializedDataSourceInfo;
		serializedDataSourceInfo = newSerializedDataSourceInfo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO,
					oldSerializedDataSourceInfo, serializedDataSourceInfo));
	}

	/**
	 * Lazy creation lets eIsSet report the feature unset without allocating; once built, the same
	 * list instance is returned on every call.
	 */
	public EList<Answer> getDataSourceParametersAnswers() {
		if (dataSourceParametersAnswers == null) {
			dataSourceParametersAnswers = new EObjectResolvingEList(
					Answer.class,
					this,
					rpcPackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS);
		}
		return dataSourceParametersAnswers;
	}

	/**
	 * Returns the live list rather than a snapshot, so edits through the result change this
	 * object.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO:
			return getSerializedDataSourceInfo();
		case rpcPackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS:
			return getDataSourceParametersAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO:
			setSerializedDataSourceInfo((String) newValue);
			return;
		case rpcPackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS:
			// Clear then addAll makes the list equal to the given collection; the cast to
			// Collection is evaluated after clear has already run, so a value of another type
			// leaves the list emptied when ClassCastException is thrown.
			getDataSourceParametersAnswers().clear();
			getDataSourceParametersAnswers().addAll(
					(Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		// Restores the null default through the setter so adapters are told; for the list,
		// clearing keeps the allocated instance.
		case rpcPackage.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO:
			setSerializedDataSourceInfo(SERIALIZED_DATA_SOURCE_INFO_EDEFAULT);
			return;
		case rpcPackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS:
			getDataSourceParametersAnswers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO:
			// Set means non-null here, since the default is null; an empty string still counts as
			// set.
			return SERIALIZED_DATA_SOURCE_INFO_EDEFAULT == null ? serializedDataSourceInfo != null
					: !SERIALIZED_DATA_SOURCE_INFO_EDEFAULT
							.equals(serializedDataSourceInfo);
		case rpcPackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS:
			return dataSourceParametersAnswers != null
					&& !dataSourceParametersAnswers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text; otherwise the single string is appended in
	 * parentheses and the Answer list is omitted.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (serializedDataSourceInfo: ");
		result.append(serializedDataSourceInfo);
		result.append(')');
		return result.toString();
	}

} //DataSourceIdentifierImpl
