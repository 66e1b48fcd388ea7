/*
 * Creates notification adapters for objects of the securityinfo model by dispatching on each
 * object's class through a SecurityInfoSwitch. Both create methods return null, so no adapter is
 * produced unless a subclass overrides them.
 */
package com.torvevia.mds.universe.securityinfo.util;

import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
public class SecurityInfoAdapterFactory extends AdapterFactoryImpl {
  /**
   * Shared by all instances and assigned on the first construction.
   */
  protected static SecurityInfoPackage modelPackage;

  public SecurityInfoAdapterFactory() {
    if(modelPackage == null) {
    	modelPackage = SecurityInfoPackage.eINSTANCE;
    }
  }

  /**
   * True for the package itself, or for any EObject whose class belongs to this package.
   */
  public boolean isFactoryForType(Object object) {
    if(object == modelPackage) {
      return true;
    }
    if(object instanceof EObject) {
      return ((EObject)object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  protected SecurityInfoSwitch<Adapter> modelSwitch = new SecurityInfoSwitch<Adapter>() {
    public Adapter caseSecurityInfo(SecurityInfo object) {
      return createSecurityInfoAdapter();
    }
    public Adapter defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
   * The target must be an EObject, or the cast fails.
   */
  public Adapter createAdapter(Notifier target) {
    return (Adapter)modelSwitch.doSwitch((EObject)target);
  }

  public Adapter createSecurityInfoAdapter() {
    return null;
  }

  public Adapter createEObjectAdapter() {
    return null;
  }
}
