package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.Member;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Member</b></em>'.
 * @deprecated
 * 
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberImpl#getCaption <em>Caption</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberImpl#getKey <em>Key</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
@Deprecated
public class MemberImpl implements Member {
	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Override
	@Deprecated
	public String getCaption() {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Override
	@Deprecated
	public String getKey() {
		return null;
	}

	/**
	 * @generated NOT
	 */
	@Override
	@Deprecated
	public void setCaption(String value) {
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Override
	@Deprecated
	public void setKey(String value) {
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public TreeIterator<EObject> eAllContents() {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public EClass eClass() {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public EObject eContainer() {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public EStructuralFeature eContainingFeature() {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public EReference eContainmentFeature() {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public EList<EObject> eContents() {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public EList<EObject> eCrossReferences() {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public Object eGet(EStructuralFeature feature) {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public boolean eIsProxy() {
		return false;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public boolean eIsSet(EStructuralFeature feature) {
		return false;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public Resource eResource() {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public void eSet(EStructuralFeature feature, Object newValue) {
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public void eUnset(EStructuralFeature feature) {
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public EList<Adapter> eAdapters() {
		return null;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public boolean eDeliver() {
		return false;
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public void eNotify(Notification notification) {
	}

	/**
	 * @generated NOT
	 * @deprecated
	 */
	@Deprecated
	public void eSetDeliver(boolean deliver) {
	}

} // MemberImpl
