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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGeneralCapability, newGeneralCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGeneralCapability(GeneralCapability newGeneralCapability) {
		if (newGeneralCapability != generalCapability) {
			NotificationChain msgs = null;
			if (generalCapability != null)
				msgs = ((InternalEObject) generalCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newGeneralCapability != null)
				msgs = ((InternalEObject) newGeneralCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetGeneralCapability(newGeneralCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newGeneralCapability, newGeneralCapability));
	}

	public DataProcessingCapability getDataProcessingCapability() {
		return dataProcessingCapability;
	}

	public NotificationChain basicSetDataProcessingCapability(DataProcessingCapability newDataProcessingCapability, NotificationChain msgs) {
		DataProcessingCapability oldDataProcessingCapability = dataProcessingCapability;
		dataProcessingCapability = newDataProcessingCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDataProcessingCapability, newDataProcessingCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataProcessingCapability(DataProcessingCapability newDataProcessingCapability) {
		if (newDataProcessingCapability != dataProcessingCapability) {
			NotificationChain msgs = null;
			if (dataProcessingCapability != null)
				msgs = ((InternalEObject) dataProcessingCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newDataProcessingCapability != null)
				msgs = ((InternalEObject) newDataProcessingCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetDataProcessingCapability(newDataProcessingCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newDataProcessingCapability, newDataProcessingCapability));
	}

	public FilterCapability getFilterCapability() {
		return filterCapability;
	}

	public NotificationChain basicSetFilterCapability(FilterCapability newFilterCapability, NotificationChain msgs) {
		FilterCapability oldFilterCapability = filterCapability;
		filterCapability = newFilterCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldFilterCapability, newFilterCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFilterCapability(FilterCapability newFilterCapability) {
		if (newFilterCapability != filterCapability) {
			NotificationChain msgs = null;
			if (filterCapability != null)
				msgs = ((InternalEObject) filterCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newFilterCapability != null)
				msgs = ((InternalEObject) newFilterCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetFilterCapability(newFilterCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newFilterCapability, newFilterCapability));
	}

	public ResultObjectCapability getResultObjectCapability() {
		return resultObjectCapability;
	}

	public NotificationChain basicSetResultObjectCapability(ResultObjectCapability newResultObjectCapability, NotificationChain msgs) {
		ResultObjectCapability oldResultObjectCapability = resultObjectCapability;
		resultObjectCapability = newResultObjectCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldResultObjectCapability, newResultObjectCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setResultObjectCapability(ResultObjectCapability newResultObjectCapability) {
		if (newResultObjectCapability != resultObjectCapability) {
			NotificationChain msgs = null;
			if (resultObjectCapability != null)
				msgs = ((InternalEObject) resultObjectCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newResultObjectCapability != null)
				msgs = ((InternalEObject) newResultObjectCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetResultObjectCapability(newResultObjectCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newResultObjectCapability, newResultObjectCapability));
	}

	public boolean isQueryEditable() {
		return queryEditable;
	}

	public void setQueryEditable(boolean newQueryEditable) {
		boolean oldQueryEditable = queryEditable;
		queryEditable = newQueryEditable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldQueryEditable, queryEditable));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetGeneralCapability(null, msgs);
		case 1:
			return basicSetDataProcessingCapability(null, msgs);
		case 2:
			return basicSetFilterCapability(null, msgs);
		case 3:
			return basicSetResultObjectCapability(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getGeneralCapability();
		case 1:
			return getDataProcessingCapability();
		case 2:
			return getFilterCapability();
		case 3:
			return getResultObjectCapability();
		case 4:
			return isQueryEditable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setGeneralCapability((GeneralCapability) newValue);
			return;
		case 1:
			setDataProcessingCapability((DataProcessingCapability) newValue);
			return;
		case 2:
			setFilterCapability((FilterCapability) newValue);
			return;
		case 3:
			setResultObjectCapability((ResultObjectCapability) newValue);
			return;
		case 4:
			setQueryEditable((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setGeneralCapability((GeneralCapability) null);
			return;
		case 1:
			setDataProcessingCapability((DataProcessingCapability) null);
			return;
		case 2:
			setFilterCapability((FilterCapability) null);
			return;
		case 3:
			setResultObjectCapability((ResultObjectCapability) null);
			return;
		case 4:
			setQueryEditable(QUERY_EDITABLE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return generalCapability != null;
		case 1:
			return dataProcessingCapability != null;
		case 2:
			return filterCapability != null;
		case 3:
			return resultObjectCapability != null;
		case 4:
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
