/*
 * Implements the Member interface and its EMF object methods without any state. No field is kept,
 * so nothing passed in is stored and nothing can be read back. The class extends no EMF base class
 * and takes no part in containment, resources or notification, so each call stands alone and the
 * order of calls has no effect.
 */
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
 * Empty placeholder: every accessor returns null or false and every mutator does nothing.
 */
@Deprecated
public class MemberImpl implements Member {

    /**
     * Caption and key are always null, even right after setCaption or setKey, since the setters
     * store nothing.
     */
    @Deprecated
    public String getCaption() {
        return null;
    }

    @Deprecated
    public String getKey() {
        return null;
    }

    /**
     * The argument is discarded; a later getCaption still returns null.
     */
    @Deprecated
    public void setCaption(String value) {
    }

    @Deprecated
    public void setKey(String value) {
    }

    @Deprecated
    public TreeIterator<EObject> eAllContents() {
        return null;
    }

    /**
     * With no EClass, reflective code cannot find features of this object, and eGet, eIsSet, eSet
     * and eUnset ignore their feature argument anyway.
     */
    @Deprecated
    public EClass eClass() {
        return null;
    }

    @Deprecated
    public EObject eContainer() {
        return null;
    }

    @Deprecated
    public EStructuralFeature eContainingFeature() {
        return null;
    }

    @Deprecated
    public EReference eContainmentFeature() {
        return null;
    }

    @Deprecated
    public EList<EObject> eContents() {
        return null;
    }

    @Deprecated
    public EList<EObject> eCrossReferences() {
        return null;
    }

    @Deprecated
    public Object eGet(EStructuralFeature feature) {
        return null;
    }

    @Deprecated
    public Object eGet(EStructuralFeature feature, boolean resolve) {
        return null;
    }

    @Deprecated
    public boolean eIsProxy() {
        return false;
    }

    @Deprecated
    public boolean eIsSet(EStructuralFeature feature) {
        return false;
    }

    @Deprecated
    public Resource eResource() {
        return null;
    }

    @Deprecated
    public void eSet(EStructuralFeature feature, Object newValue) {
    }

    @Deprecated
    public void eUnset(EStructuralFeature feature) {
    }

    /**
     * Returns null rather than an empty list, so a caller that adds or iterates adapters must
     * check for null first.
     */
    @Deprecated
    public EList<Adapter> eAdapters() {
        return null;
    }

    /**
     * Reports delivery as off, and eSetDeliver cannot turn it on; eNotify delivers to nobody.
     */
    @Deprecated
    public boolean eDeliver() {
        return false;
    }

    @Deprecated
    public void eNotify(Notification notification) {
    }

    @Deprecated
    public void eSetDeliver(boolean deliver) {
    }
}
