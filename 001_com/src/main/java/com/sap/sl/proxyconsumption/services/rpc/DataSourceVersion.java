/*
 * EMF model object holding an int version number and a flag for whether a security profile exists.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface DataSourceVersion extends EObject {
    int getVersionNumber();
    void setVersionNumber(int value);
    
    boolean isHasSecurityProfile();
    void setHasSecurityProfile(boolean value);
}
