/*
 * Pairs one contained data source info with a contained list of answers as an EMF object.
 * setDataSourceInfo and the lazily built answers list keep parent and child links in step, and
 * eInverseRemove clears this side when a child leaves. The eGet, eSet, eUnset and eIsSet switches
 * expose both features by feature ID, deferring other IDs to the superclass.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DataSourceIdentifierImpl extends EObjectImpl implements DataSourceIdentifier {
	/**
	 * The cached value of the '{@link #getDataSourceInfo() <em>Data Source Info</em>}' containment reference.
	 * @see #getDataSourceInfo()
	 */
	protected DataSourceInfo dataSourceInfo;

	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' containment reference list.
	 * @see #getAnswers()
	 */
	protected EList<Answer> answers;

	protected DataSourceIdentifierImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER;
	}

	public DataSourceInfo getDataSourceInfo() {
		return this.dataSourceInfo;
	}

	/**
	 * Writes the field without touching the child's container link and adds a SET notification to
	 * msgs, starting the chain if msgs is null. The caller must dispatch what is returned.
	 */
	public NotificationChain basicSetDataSourceInfo(DataSourceInfo newDataSourceInfo, NotificationChain msgs) {
		DataSourceInfo oldDataSourceInfo = this.dataSourceInfo;
		this.dataSourceInfo = newDataSourceInfo;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO, oldDataSourceInfo, newDataSourceInfo);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataSourceInfo(DataSourceInfo newDataSourceInfo) {
		// Compares by identity. Setting the same object again skips the containment handoff and
		// only notifies with equal old and new values.
		if (newDataSourceInfo != this.dataSourceInfo) {
			NotificationChain msgs = null;
			// Detaches the old info first, then eInverseAdd makes this object the new info's
			// container and takes it out of its previous one; all events gather in one chain.
			if (this.dataSourceInfo != null)
				msgs = ((InternalEObject)this.dataSourceInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO, null, msgs);
			if (newDataSourceInfo != null)
				msgs = ((InternalEObject)newDataSourceInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO, null, msgs);
			msgs = this.basicSetDataSourceInfo(newDataSourceInfo, msgs);
			// Dispatches once, after both ends agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO, newDataSourceInfo, newDataSourceInfo));
	}

	public List<Answer> getAnswers() {
		// Created lazily, so an identifier that never touches its answers holds no list. The
		// containment list makes this object the container of each added Answer.
		if (this.answers == null) {
			this.answers = new EObjectContainmentEList<Answer>(Answer.class, this, DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS);
		}
		return this.answers;
	}

	// feature IDs: 0 dataSourceInfo, 1 answers
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called from the child's side when it leaves this object; only this side is cleared, so
		// nothing calls back into the child.
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO:
			return this.basicSetDataSourceInfo(null, msgs);
		case DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS:
			return ((InternalEList<?>)this.getAnswers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO:
			return this.getDataSourceInfo();
		case DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS:
			return this.getAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO:
			this.setDataSourceInfo((DataSourceInfo) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS:
			// Clearing first detaches the old answers before the new collection is adopted. The
			// element type rests on the unchecked cast.
			this.getAnswers().clear();
			this.getAnswers().addAll((Collection<? extends Answer>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO:
			this.setDataSourceInfo((DataSourceInfo) null);
			return;
		case DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS:
			this.getAnswers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO:
			return this.dataSourceInfo != null;
		case DatasourcePackage.DATA_SOURCE_IDENTIFIER__ANSWERS:
			// Reads the field directly so the check does not create the list; a null list and an
			// empty list both count as unset.
			return this.answers != null && !this.answers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DataSourceIdentifierImpl
