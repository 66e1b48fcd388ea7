/*
 * Models a data source header as an EMF object with two string attributes and a list of referenced
 * Answer objects. Each is reachable through typed accessors and through the reflective eGet, eSet,
 * eUnset and eIsSet switches keyed by rpcPackage feature IDs. The reflective switches route every
 * case through the typed getters and setters, so notifications fire the same way on both paths.
 * Setters overwrite the field first and then, only while some adapter listens, emit a SET
 * notification with the old and new value. The Answer list is built on first access, so a
 * never-touched list and an empty one both read as unset.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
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
 * <em><b>Data Source Header Input</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceHeaderInputImpl#getSerializedDataSourceInfo
 * <em>Serialized Data Source Info</em>}</li>
 * <li>{@link DataSourceHeaderInputImpl#getDataProviderIdentifier
 * <em>Data Provider Identifier</em>}</li>
 * <li>{@link DataSourceHeaderInputImpl#getDataSourceParametersAnswers
 * <em>Data Source Parameters Answers</em>}</li>
 * </ul>
 * </p>
 */
public class DataSourceHeaderInputImpl extends EObjectImpl implements
		DataSourceHeaderInput {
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
	 * The default value of the '{@link #getDataProviderIdentifier()
	 * <em>Data Provider Identifier</em>}' attribute.
	 * 
	 * @see #getDataProviderIdentifier()
	 */
	protected static final String DATA_PROVIDER_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataProviderIdentifier()
	 * <em>Data Provider Identifier</em>}' attribute.
	 * 
	 * @see #getDataProviderIdentifier()
	 */
	protected String dataProviderIdentifier = DATA_PROVIDER_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSourceParametersAnswers() <em>
	 * Data Source Parameters Answers</em>}' reference list.
	 * 
	 * @see #getDataSourceParametersAnswers()
	 */
	protected EList<Answer> dataSourceParametersAnswers;

	/**
	 * Protected, so only subclasses and classes in this package can call it; it leaves both
	 * strings null and the Answer list uncreated.
	 */
	protected DataSourceHeaderInputImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT;
	}

	public String getSerializedDataSourceInfo() {
		return serializedDataSourceInfo;
	}

	/**
	 * The old value is kept before the overwrite so the notification can carry both; the field
	 * changes whether or not anyone listens.
	 */
	public void setSerializedDataSourceInfo(String newSerializedDataSourceInfo) {
		String oldSerializedDataSourceInfo = serializedDataSourceInfo;
		serializedDataSourceInfo = newSerializedDataSourceInfo;
		// eNotificationRequired is false while no adapters are attached, which skips building the
		// notification object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO,
					oldSerializedDataSourceInfo, serializedDataSourceInfo));
	}

	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	public void setDataProviderIdentifier(String newDataProviderIdentifier) {
		String oldDataProviderIdentifier = dataProviderIdentifier;
		dataProviderIdentifier = newDataProviderIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER,
					oldDataProviderIdentifier, dataProviderIdentifier));
	}

	/**
	 * Creates the list on the first call and returns that same live list on every later call;
	 * EObjectResolvingEList holds non-contained references, resolves proxies when elements are
	 * read and tags its own notifications with this feature ID.
	 */
	public EList<Answer> getDataSourceParametersAnswers() {
		if (dataSourceParametersAnswers == null) {
			dataSourceParametersAnswers = new EObjectResolvingEList(
					Answer.class,
					this,
					rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
		}
		return dataSourceParametersAnswers;
	}

	/**
	 * The resolve and coreType flags are not consulted for these three features, and the field
	 * itself is returned, so edits to the result change this object.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO:
			return getSerializedDataSourceInfo();
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER:
			return getDataProviderIdentifier();
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
			return getDataSourceParametersAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO:
			// A value that is not a String fails this cast with ClassCastException before the
			// field is touched.
			setSerializedDataSourceInfo((String) newValue);
			return;
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER:
			setDataProviderIdentifier((String) newValue);
			return;
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
			// Replacing is clear then addAll, so afterwards the list holds exactly the elements of
			// newValue in that collection's iteration order; the getter creates the list first if
			// needed.
			getDataSourceParametersAnswers().clear();
			getDataSourceParametersAnswers().addAll(
					(Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so listeners see the reset; the list is emptied, not
	 * dropped, and stays allocated.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO:
			setSerializedDataSourceInfo(SERIALIZED_DATA_SOURCE_INFO_EDEFAULT);
			return;
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER:
			setDataProviderIdentifier(DATA_PROVIDER_IDENTIFIER_EDEFAULT);
			return;
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
			getDataSourceParametersAnswers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO:
			// With a null default this reduces to a null check: after
			// setSerializedDataSourceInfo("") the feature reads as set, and after setting null it
			// reads as unset.
			return SERIALIZED_DATA_SOURCE_INFO_EDEFAULT == null ? serializedDataSourceInfo != null
					: !SERIALIZED_DATA_SOURCE_INFO_EDEFAULT
							.equals(serializedDataSourceInfo);
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER:
			return DATA_PROVIDER_IDENTIFIER_EDEFAULT == null ? dataProviderIdentifier != null
					: !DATA_PROVIDER_IDENTIFIER_EDEFAULT
							.equals(dataProviderIdentifier);
		case rpcPackage.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
			// Testing the field rather than calling the getter avoids creating the list just to
			// ask whether it is empty.
			return dataSourceParametersAnswers != null
					&& !dataSourceParametersAnswers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text; otherwise both strings follow it, with null printed
	 * for unset ones, e.g. " (serializedDataSourceInfo: null, dataProviderIdentifier: p1)", and
	 * the Answer list is left out.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (serializedDataSourceInfo: ");
		result.append(serializedDataSourceInfo);
		result.append(", dataProviderIdentifier: ");
		result.append(dataProviderIdentifier);
		result.append(')');
		return result.toString();
	}

} //DataSourceHeaderInputImpl
