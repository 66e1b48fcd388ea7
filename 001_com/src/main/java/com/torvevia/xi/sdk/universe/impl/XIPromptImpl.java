package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIPrompt;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>XI Prompt</b></em>'.
 */
public class XIPromptImpl extends XIEntityImpl implements XIPrompt {

	protected XIPromptImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_PROMPT;
	}

} //XIPromptImpl
