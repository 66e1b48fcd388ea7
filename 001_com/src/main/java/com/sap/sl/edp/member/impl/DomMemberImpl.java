package com.sap.sl.edp.member.impl;

import com.sap.sl.edp.member.DomMember;
import com.sap.sl.edp.member.MemberPackage;
import com.sap.sl.member.impl.MemberImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Base implementation for a DOM Member.
 */
public class DomMemberImpl extends MemberImpl implements DomMember {
	
   	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 */
	protected EList<DomMember> children;

	/**
	 * The default value of the '{@link #getMemberName() <em>Member Name</em>}' attribute.
	 */
	protected static final String MEMBER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMemberName() <em>Member Name</em>}' attribute.
	 */
	protected String memberName = MEMBER_NAME_EDEFAULT;
	
	/**
	 * Default constructor.
	 */
	protected DomMemberImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return MemberPackage.Literals.DOM_MEMBER;
	}

    /**
     * Returns the value of the '<em><b>Children</b></em>' containment reference list.
     * 
     *
     * @return the value of the '<em>Children</em>' containment reference list.
     */
	@SuppressWarnings("unchecked")
	public List<DomMember> getChildren() {
		if (children == null) {
			// The list is created on first access and records this object as the container under
			// the children feature id. Adding a child that another container holds moves it here.
			children = new EObjectContainmentEList(DomMember.class, this, MemberPackage.DOM_MEMBER__CHILDREN);
		}
		return children;
	}

    /**
     * Returns the value of the '<em><b>Member Name</b></em>' attribute.
     * 
     *
     * @return the value of the '<em>Member Name</em>' attribute.
     */
	public String getMemberName() {
		return memberName;
	}

    /**
     * Sets the value of the '{@link com.sap.sl.edp.member.DomMember#getMemberName <em>Member Name</em>}' attribute.
     * 
     *
     * @param newMemberName the new value of the '<em>Member Name</em>' attribute.
     */
	public void setMemberName(String newMemberName) {
		String oldMemberName = memberName;
		memberName = newMemberName;
		if (eNotificationRequired()) {
			// The notification object is built only when adapters are attached, so unobserved
			// members pay nothing for setting the name.
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.DOM_MEMBER__MEMBER_NAME, oldMemberName, memberName));
		}
	}
    /**
     * {@inheritDoc}
     */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MemberPackage.DOM_MEMBER__CHILDREN:
				// EMF calls this when a child leaves for another container. basicRemove drops it
				// without notifying the inverse end a second time.
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MemberPackage.DOM_MEMBER__CHILDREN:
				return getChildren();
			case MemberPackage.DOM_MEMBER__MEMBER_NAME:
				return getMemberName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
    /**
     * {@inheritDoc}
     */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MemberPackage.DOM_MEMBER__CHILDREN:
				getChildren().clear();
				// This replaces the whole list, so newValue must be a Collection of DomMember; any
				// other type throws ClassCastException.
				getChildren().addAll((Collection<? extends DomMember>)newValue);
				return;
			case MemberPackage.DOM_MEMBER__MEMBER_NAME:
				setMemberName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
    /**
     * {@inheritDoc}
     */
	public void eUnset(int featureID) {
		switch (featureID) {
			case MemberPackage.DOM_MEMBER__CHILDREN:
				getChildren().clear();
				return;
			case MemberPackage.DOM_MEMBER__MEMBER_NAME:
				setMemberName(MEMBER_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
    /**
     * {@inheritDoc}
     */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MemberPackage.DOM_MEMBER__CHILDREN:
				// An empty list counts as unset. The field is read directly so that this check
				// does not create the list.
				return children != null && !children.isEmpty();
			case MemberPackage.DOM_MEMBER__MEMBER_NAME:
				// The default is null, so the name counts as set exactly when it is non-null.
				return MEMBER_NAME_EDEFAULT == null ? memberName != null : !MEMBER_NAME_EDEFAULT.equals(memberName);
		}
		return super.eIsSet(featureID);
	}

	@Override
    /**
     * {@inheritDoc}
     */
	public String toString() {
		// A proxy prints only the superclass form and leaves out its unresolved attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (memberName: ");
		result.append(memberName);
		result.append(')');
		return result.toString();
	}
}
