/*
 * Touches the eClass of each model package singleton so that the universe and security access
 * models are initialized before they are used.
 */
package com.torvevia.mds.services.internal;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.universe.UniversePackage;

public class MdsModelContribution
{

  public static void register()
  {
    // linkage to the models
    UniversePackage.eINSTANCE.eClass();
    DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
    try
    {
      // This package is optional: if its class cannot be loaded, the NoClassDefFoundError is
      // swallowed, and the other two packages stay initialized.
      BusinessSecurityAccessPackage.eINSTANCE.eClass();
    }
    catch (NoClassDefFoundError noClassDefFoundError)
    {
      // do nothing
    }
  }
}
