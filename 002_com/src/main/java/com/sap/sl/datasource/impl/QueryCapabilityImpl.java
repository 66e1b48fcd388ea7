package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.ResultObjectCapability;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryCapability</b></em>'.
 *
 * @generated
 */
public class QueryCapabilityImpl extends EObjectImpl implements QueryCapability {
	protected GeneralCapability generalCapability;

	protected DataProcessingCapability dataProcessingCapability;

	protected FilterCapability filterCapability;

	protected ResultObjectCapability resultObjectCapability;

	protected static final boolean QUERY_EDITABLE_EDEFAULT = true;

	protected boolean queryEditable = QUERY_EDITABLE_EDEFAULT;

	protected QueryCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.QUERY_CAPABILITY;
	}

	public GeneralCapability getGeneralCapability() {
		return generalCapability;
	}

	public NotificationChain basicSetGeneralCapability(GeneralCapability newGeneralCapability, NotificationChain msgs) {
		GeneralCapability oldGeneralCapability = generalCapability;
		generalCapability = newGeneralCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY, oldGeneralCapability, newGeneralCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGeneralCapability(GeneralCapability newGeneralCapability) {
		if (newGeneralCapability != generalCapability) {
			NotificationChain msgs = null;
			if (generalCapability != null)
				msgs = ((InternalEObject) generalCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY, null, msgs);
			if (newGeneralCapability != null)
				msgs = ((InternalEObject) newGeneralCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY, null, msgs);
			msgs = basicSetGeneralCapability(newGeneralCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY, newGeneralCapability, newGeneralCapability));
	}

	public DataProcessingCapability getDataProcessingCapability() {
		return dataProcessingCapability;
	}

	public NotificationChain basicSetDataProcessingCapability(DataProcessingCapability newDataProcessingCapability, NotificationChain msgs) {
		DataProcessingCapability oldDataProcessingCapability = dataProcessingCapability;
		dataProcessingCapability = newDataProcessingCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY, oldDataProcessingCapability, newDataProcessingCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataProcessingCapability(DataProcessingCapability newDataProcessingCapability) {
		if (newDataProcessingCapability != dataProcessingCapability) {
			NotificationChain msgs = null;
			if (dataProcessingCapability != null)
				msgs = ((InternalEObject) dataProcessingCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY, null, msgs);
			if (newDataProcessingCapability != null)
				msgs = ((InternalEObject) newDataProcessingCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY, null, msgs);
			msgs = basicSetDataProcessingCapability(newDataProcessingCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY, newDataProcessingCapability, newDataProcessingCapability));
	}

	public FilterCapability getFilterCapability() {
		return filterCapability;
	}

	public NotificationChain basicSetFilterCapability(FilterCapability newFilterCapability, NotificationChain msgs) {
		FilterCapability oldFilterCapability = filterCapability;
		filterCapability = newFilterCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY, oldFilterCapability, newFilterCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFilterCapability(FilterCapability newFilterCapability) {
		if (newFilterCapability != filterCapability) {
			NotificationChain msgs = null;
			if (filterCapability != null)
				msgs = ((InternalEObject) filterCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY, null, msgs);
			if (newFilterCapability != null)
				msgs = ((InternalEObject) newFilterCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY, null, msgs);
			msgs = basicSetFilterCapability(newFilterCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY, newFilterCapability, newFilterCapability));
	}

	public ResultObjectCapability getResultObjectCapability() {
		return resultObjectCapability;
	}

	public NotificationChain basicSetResultObjectCapability(ResultObjectCapability newResultObjectCapability, NotificationChain msgs) {
		ResultObjectCapability oldResultObjectCapability = resultObjectCapability;
		resultObjectCapability = newResultObjectCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY, oldResultObjectCapability, newResultObjectCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setResultObjectCapability(ResultObjectCapability newResultObjectCapability) {
		if (newResultObjectCapability != resultObjectCapability) {
			NotificationChain msgs = null;
			if (resultObjectCapability != null)
				msgs = ((InternalEObject) resultObjectCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY, null, msgs);
			if (newResultObjectCapability != null)
				msgs = ((InternalEObject) newResultObjectCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY, null, msgs);
			msgs = basicSetResultObjectCapability(newResultObjectCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY, newResultObjectCapability, newResultObjectCapability));
	}

	public boolean isQueryEditable() {
		return queryEditable;
	}

	public void setQueryEditable(boolean newQueryEditable) {
		boolean oldQueryEditable = queryEditable;
		queryEditable = newQueryEditable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__QUERY_EDITABLE, oldQueryEditable, queryEditable));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY:
			return basicSetGeneralCapability(null, msgs);
		case DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY:
			return basicSetDataProcessingCapability(null, msgs);
		case DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY:
			return basicSetFilterCapability(null, msgs);
		case DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY:
			return basicSetResultObjectCapability(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY:
			return getGeneralCapability();
		case DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY:
			return getDataProcessingCapability();
		case DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY:
			return getFilterCapability();
		case DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY:
			return getResultObjectCapability();
		case DatasourcePackage.QUERY_CAPABILITY__QUERY_EDITABLE:
			return isQueryEditable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY:
			setGeneralCapability((GeneralCapability) newValue);
			return;
		case DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY:
			setDataProcessingCapability((DataProcessingCapability) newValue);
			return;
		case DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY:
			setFilterCapability((FilterCapability) newValue);
			return;
		case DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY:
			setResultObjectCapability((ResultObjectCapability) newValue);
			return;
		case DatasourcePackage.QUERY_CAPABILITY__QUERY_EDITABLE:
			setQueryEditable((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY:
			setGeneralCapability((GeneralCapability) null);
			return;
		case DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY:
			setDataProcessingCapability((DataProcessingCapability) null);
			return;
		case DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY:
			setFilterCapability((FilterCapability) null);
			return;
		case DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY:
			setResultObjectCapability((ResultObjectCapability) null);
			return;
		case DatasourcePackage.QUERY_CAPABILITY__QUERY_EDITABLE:
			setQueryEditable(QUERY_EDITABLE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY:
			return generalCapability != null;
		case DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY:
			return dataProcessingCapability != null;
		case DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY:
			return filterCapability != null;
		case DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY:
			return resultObjectCapability != null;
		case DatasourcePackage.QUERY_CAPABILITY__QUERY_EDITABLE:
			return queryEditable != QUERY_EDITABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("queryEditable: ");
		result.append(queryEditable);
		result.append(')');
		return result.toString();
	}

} // QueryCapabilityImpl
