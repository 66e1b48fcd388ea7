package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryNode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Repository Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.repository.item.impl.RepositoryNodeImpl#isExpandable <em>Expandable</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.impl.RepositoryNodeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.impl.RepositoryNodeImpl#getChildren <em>Children</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RepositoryNodeImpl extends EObjectImpl 
	implements RepositoryNode 
{
	/**
	 * The default value of the '{@link #isExpandable() <em>Expandable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExpandable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean EXPANDABLE_EDEFAULT = false;

	/**
	 * <!-- begin-user-doc -->
	 * The cached value of the '{@link #isExpandable() <em>Expandable</em>}' attribute.
	 * <!-- end-user-doc -->
	 * @see #isExpandable()
	 * @generated
	 * @ordered
	 */
	protected boolean expandable = EXPANDABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * <!-- begin-user-doc -->
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * <!-- end-user-doc -->
	 * @see #getChildren()
	 * @generated
	 * @ordered
	 */
	protected EList<RepositoryNode> children;

	protected RepositoryNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_NODE;
	}

	public boolean isExpandable() {
		return expandable;
	}

	public void setExpandable(boolean newExpandable) {
		boolean oldExpandable = expandable;
		expandable = newExpandable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_NODE__EXPANDABLE, oldExpandable, expandable));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_NODE__NAME, oldName, name));
	}

	public EList<RepositoryNode> getChildren() {
		if (children == null) {
			children = new EObjectContainmentEList<RepositoryNode>(RepositoryNode.class, this, RepoitemPackage.REPOSITORY_NODE__CHILDREN);
		}
		return children;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_NODE__CHILDREN:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_NODE__EXPANDABLE:
				return isExpandable();
			case RepoitemPackage.REPOSITORY_NODE__NAME:
				return getName();
			case RepoitemPackage.REPOSITORY_NODE__CHILDREN:
				return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_NODE__EXPANDABLE:
				setExpandable((Boolean)newValue);
				return;
			case RepoitemPackage.REPOSITORY_NODE__NAME:
				setName((String)newValue);
				return;
			case RepoitemPackage.REPOSITORY_NODE__CHILDREN:
				getChildren().clear();
				getChildren().addAll((Collection<? extends RepositoryNode>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_NODE__EXPANDABLE:
				setExpandable(EXPANDABLE_EDEFAULT);
				return;
			case RepoitemPackage.REPOSITORY_NODE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case RepoitemPackage.REPOSITORY_NODE__CHILDREN:
				getChildren().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_NODE__EXPANDABLE:
				return expandable != EXPANDABLE_EDEFAULT;
			case RepoitemPackage.REPOSITORY_NODE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case RepoitemPackage.REPOSITORY_NODE__CHILDREN:
				return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expandable: ");
		result.append(expandable);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //RepositoryNodeImpl
