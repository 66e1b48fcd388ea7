package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Copies one business object item without the items it holds: the objects of a class and the
 * details of an object are left out, since the loader fills them again when it merges a universe
 * with its core universes. Everything else the item contains (SQL fragments, references, keys,
 * format) is copied.
 */
public class XIBOObjectItemCopier extends EcoreUtil.Copier {

	private static final long serialVersionUID = 1L;

	public XIBOObjectItemCopier() {
		// false: proxies met while copying are not resolved.
		super(false);
	}

	@Override
	protected void copyContainment(EReference eReference, EObject eObject, EObject copyEObject) {
		// The contents of these two references are neither copied nor entered in the copier's map,
		// so a reference to one of them is not redirected to a copy.
		if (eReference == UniversePackage.Literals.XIBO_CLASS__OBJECTS
				|| eReference == UniversePackage.Literals.XIBO_OBJECT__DETAILS) {
			return;
		}
		super.copyContainment(eReference, eObject, copyEObject);
	}
}
