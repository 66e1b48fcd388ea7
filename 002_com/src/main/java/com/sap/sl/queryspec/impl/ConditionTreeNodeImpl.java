package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Condition Tree Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionTreeNodeImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionTreeNodeImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionTreeNodeImpl#getLogicalOperator <em>Logical Operator</em>}</li>
 * </ul>
 * </p>
 *
 */
public abstract class ConditionTreeNodeImpl extends EObjectImpl implements ConditionTreeNode {
	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCondition()
	 * @generated
	 * @ordered
	 */
	protected Condition condition;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChildren()
	 * @generated
	 * @ordered
	 */
	protected EList<ConditionTreeNode> children;

	/**
	 * The default value of the '{@link #getLogicalOperator() <em>Logical Operator</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLogicalOperator()
	 * @generated
	 * @ordered
	 */
	protected static final LogicalOperator LOGICAL_OPERATOR_EDEFAULT = LogicalOperator.NULL;

	/**
	 * The cached value of the '{@link #getLogicalOperator() <em>Logical Operator</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLogicalOperator()
	 * @generated
	 * @ordered
	 */
	protected LogicalOperator logicalOperator = LOGICAL_OPERATOR_EDEFAULT;

	/**
	 * This is true if the Logical Operator attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean logicalOperatorESet;

	protected ConditionTreeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONDITION_TREE_NODE;
	}

	public Condition getCondition() {
		return condition;
	}

	public NotificationChain basicSetCondition(Condition newCondition, NotificationChain msgs) {
		Condition oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.CONDITION_TREE_NODE__CONDITION, oldCondition, newCondition);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setCondition(Condition newCondition) {
		if (newCondition != condition) {
			NotificationChain msgs = null;
			if (condition != null)
				msgs = ((InternalEObject) condition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- QueryspecPackage.CONDITION_TREE_NODE__CONDITION, null, msgs);
			if (newCondition != null)
				msgs = ((InternalEObject) newCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- QueryspecPackage.CONDITION_TREE_NODE__CONDITION, null, msgs);
			msgs = basicSetCondition(newCondition, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION_TREE_NODE__CONDITION,
					newCondition, newCondition));
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION_TREE_NODE__ID, oldId, id));
	}

	public List<ConditionTreeNode> getChildren() {
		if (children == null) {
			children = new EObjectContainmentWithInverseEList<ConditionTreeNode>(ConditionTreeNode.class, this,
					QueryspecPackage.CONDITION_TREE_NODE__CHILDREN, QueryspecPackage.CONDITION_TREE_NODE__PARENT);
		}
		return children;
	}

	public LogicalOperator getLogicalOperator() {
		return logicalOperator;
	}

	public void setLogicalOperator(LogicalOperator newLogicalOperator) {
		LogicalOperator oldLogicalOperator = logicalOperator;
		logicalOperator = newLogicalOperator == null ? LOGICAL_OPERATOR_EDEFAULT : newLogicalOperator;
		boolean oldLogicalOperatorESet = logicalOperatorESet;
		logicalOperatorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR, oldLogicalOperator, logicalOperator,
					!oldLogicalOperatorESet));
	}

	public void unsetLogicalOperator() {
		LogicalOperator oldLogicalOperator = logicalOperator;
		boolean oldLogicalOperatorESet = logicalOperatorESet;
		logicalOperator = LOGICAL_OPERATOR_EDEFAULT;
		logicalOperatorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR, oldLogicalOperator,
					LOGICAL_OPERATOR_EDEFAULT, oldLogicalOperatorESet));
	}

	public boolean isSetLogicalOperator() {
		return logicalOperatorESet;
	}

	/**
	 * Walks up the containment chain and returns the first enclosing query, or null if there is none.
	 */
	public BOQuery getQuery() {
		EObject currentObject = this;
		while (currentObject != null) {
			if (currentObject instanceof BOQuery) {
				return (BOQuery) currentObject;
			} else {
				currentObject = currentObject.eContainer();
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_TREE_NODE__PARENT:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParent((ConditionTreeNode) otherEnd, msgs);
		case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildren()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public ConditionTreeNode getParent() {
		if (eContainerFeatureID != QueryspecPackage.CONDITION_TREE_NODE__PARENT)
			return null;
		return (ConditionTreeNode) eContainer();
	}

	public NotificationChain basicSetParent(ConditionTreeNode newParent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParent, QueryspecPackage.CONDITION_TREE_NODE__PARENT, msgs);
		return msgs;
	}

	public void setParent(ConditionTreeNode newParent) {
		if (newParent != eInternalContainer()
				|| (eContainerFeatureID != QueryspecPackage.CONDITION_TREE_NODE__PARENT && newParent != null)) {
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this,
						QueryspecPackage.CONDITION_TREE_NODE__CHILDREN, ConditionTreeNode.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION_TREE_NODE__PARENT,
					newParent, newParent));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_TREE_NODE__CONDITION:
			return basicSetCondition(null, msgs);
		case QueryspecPackage.CONDITION_TREE_NODE__PARENT:
			return basicSetParent(null, msgs);
		case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
			return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case QueryspecPackage.CONDITION_TREE_NODE__PARENT:
			return eInternalContainer().eInverseRemove(this, QueryspecPackage.CONDITION_TREE_NODE__CHILDREN,
					ConditionTreeNode.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_TREE_NODE__CONDITION:
			return getCondition();
		case QueryspecPackage.CONDITION_TREE_NODE__PARENT:
			return getParent();
		case QueryspecPackage.CONDITION_TREE_NODE__ID:
			return new Integer(getId());
		case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
			return getChildren();
		case QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR:
			return getLogicalOperator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_TREE_NODE__CONDITION:
			setCondition((Condition) newValue);
			return;
		case QueryspecPackage.CONDITION_TREE_NODE__PARENT:
			setParent((ConditionTreeNode) newValue);
			return;
		case QueryspecPackage.CONDITION_TREE_NODE__ID:
			setId((Integer) newValue);
			return;
		case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
			getChildren().clear();
			getChildren().addAll((Collection<? extends ConditionTreeNode>) newValue);
			return;
		case QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR:
			setLogicalOperator((LogicalOperator) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_TREE_NODE__CONDITION:
			setCondition((Condition) null);
			return;
		case QueryspecPackage.CONDITION_TREE_NODE__PARENT:
			setParent((ConditionTreeNode) null);
			return;
		case QueryspecPackage.CONDITION_TREE_NODE__ID:
			setId(ID_EDEFAULT);
			return;
		case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
			getChildren().clear();
			return;
		case QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR:
			unsetLogicalOperator();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CONDITION_TREE_NODE__CONDITION:
			return condition != null;
		case QueryspecPackage.CONDITION_TREE_NODE__PARENT:
			return getParent() != null;
		case QueryspecPackage.CONDITION_TREE_NODE__ID:
			return id != ID_EDEFAULT;
		case QueryspecPackage.CONDITION_TREE_NODE__CHILDREN:
			return children != null && !children.isEmpty();
		case QueryspecPackage.CONDITION_TREE_NODE__LOGICAL_OPERATOR:
			return isSetLogicalOperator();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", logicalOperator: ");
		if (logicalOperatorESet)
			result.append(logicalOperator);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ConditionTreeNodeImpl
