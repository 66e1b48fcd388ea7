/*
 * Declares an EMF model object that holds two int universe ids, an original one and a current one,
 * each read and set separately.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

public interface XIUniverseCoreIDInfo extends EObject {

	int getOriginalUniverseId() ;
	
	void setOriginalUniverseId(int value) ;
	
	int getCurrentUniverseId() ;
	
	void setCurrentUniverseId(int value) ;
}
