package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.TreeNode;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Perspective</b></em>'.
 *
 * @generated
 */
public class PerspectiveImpl extends DataSourceElementImpl implements Perspective {
	protected EList<TreeNode> rootNodes;

	protected PerspectiveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.PERSPECTIVE;
	}

	public DataSource getDataSource() {
		if (eContainerFeatureID() != DatasourcePackage.PERSPECTIVE__DATA_SOURCE) return null;
		return (DataSource) eContainer();
	}

	public NotificationChain basicSetDataSource(DataSource newDataSource, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataSource, DatasourcePackage.PERSPECTIVE__DATA_SOURCE, msgs);
		return msgs;
	}

	public void setDataSource(DataSource newDataSource) {
		if (newDataSource != eInternalContainer() || (eContainerFeatureID() != DatasourcePackage.PERSPECTIVE__DATA_SOURCE && newDataSource != null)) {
			if (EcoreUtil.isAncestor(this, newDataSource))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataSource != null)
				msgs = ((InternalEObject) newDataSource).eInverseAdd(this, 1, DataSource.class, msgs);
			msgs = basicSetDataSource(newDataSource, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PERSPECTIVE__DATA_SOURCE, newDataSource, newDataSource));
	}

	public EList<TreeNode> getRootNodes() {
		if (rootNodes == null) {
			rootNodes = new EObjectContainmentEList<TreeNode>(TreeNode.class, this, DatasourcePackage.PERSPECTIVE__ROOT_NODES);
		}
		return rootNodes;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetDataSource((DataSource) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
			return basicSetDataSource(null, msgs);
		case DatasourcePackage.PERSPECTIVE__ROOT_NODES:
			return ((InternalEList<?>) getRootNodes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
			return eInternalContainer().eInverseRemove(this, 1, DataSource.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
			return getDataSource();
		case DatasourcePackage.PERSPECTIVE__ROOT_NODES:
			return getRootNodes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
			setDataSource((DataSource) newValue);
			return;
		case DatasourcePackage.PERSPECTIVE__ROOT_NODES:
			getRootNodes().clear();
			getRootNodes().addAll((Collection<? extends TreeNode>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
			setDataSource((DataSource) null);
			return;
		case DatasourcePackage.PERSPECTIVE__ROOT_NODES:
			getRootNodes().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
			return getDataSource() != null;
		case DatasourcePackage.PERSPECTIVE__ROOT_NODES:
			return rootNodes != null && !rootNodes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // PerspectiveImpl
