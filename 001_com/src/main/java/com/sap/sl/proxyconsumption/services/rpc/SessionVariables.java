/*
 * EMF model object with five string properties, each with a getter and a setter: boUser, dbUser,
 * dbPass, a preferred viewing locale and boLanguage.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface SessionVariables extends EObject {

	String getBoUser();
	void setBoUser(String value);

	String getDbUser();
	void setDbUser(String value);

	String getDbPass();
	void setDbPass(String value);

	String getPreferredViewingLocale();
	void setPreferredViewingLocale(String value);

	String getBoLanguage();
	void setBoLanguage(String value);

}
