package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIFragment;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>XI Fragment</b></em>'.
 */
public class XIFragmentImpl extends XIEntityImpl implements XIFragment {

	protected XIFragmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Adds no features; returning its own EClass keeps reflective type checks distinct from XI
		// Entity.
		return UniversePackage.Literals.XI_FRAGMENT;
	}

} //XIFragmentImpl
