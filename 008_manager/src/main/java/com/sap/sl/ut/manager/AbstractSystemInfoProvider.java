/*
 * Holds one system description in the shared sysInfo field, which subclasses fill in
 * constuctSystemInfo, and answers component queries by walking it from products to parts to
 * components. The usage lookups read sysInfo through getSysInfo, so constuctSystemInfo must run
 * first; otherwise they throw a UTInfoException for the null system info. Every argument check
 * wraps an IllegalArgumentException in a UTInfoException with the same unexpected-exception key.
 * Activation is abstract here, and deactivation and cleaning throw UnsupportedOperationException
 * unless a subclass overrides them.
 */
package com.sap.sl.ut.manager;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import java.util.Vector;

abstract class AbstractSystemInfoProvider implements UtlMainInfoIF {

  /**
   * Null until a subclass's constuctSystemInfo assigns it; getSystemInfo, checkIfComponentInUsage
   * and findUsage all read it.
   */
  protected SystemIF sysInfo = null;

  /* (non-Javadoc)
  * @see com.sap.sl.ut.manager.UtlMainInfoIF#getSystemInfo()
  */
  public SystemIF getSystemInfo() throws UTInfoException {
      return getSysInfo();
    }

  private SystemIF getSysInfo() throws UTInfoException
  {
    return sysInfo;
  }

  /* (non-Javadoc)
   * @see com.sap.sl.ut.manager.UtlMainInfoIF#setLogger(com.sap.sl.ut.infoprovider.utils.logging.UtLogger)
   */
  public void setLogger(UtLogger utLogger) throws UTInfoException {

    // The check runs before Logger.setLogger, so nothing is installed when the logger or its
    // location is null.
    if( (utLogger == null) || (utLogger.getLocation() == null) )
    throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION", new IllegalArgumentException("The input parameter 'utLogger' is  null or its getLocation method returns 'null'!") );

    Logger.setLogger(utLogger);

    }

  /**
   * Returns true at the first component whose name and vendor both match case-insensitively,
   * scanning products, parts and components in array order. Null product, part or component arrays
   * are skipped, so an empty system yields false. For example, name "abc" with vendor "X" matches
   * a component named "ABC" from vendor "x".
   */
  public boolean checkIfComponentInUsage( String componentName, String componentVendor ) throws UTInfoException {
    if( componentName == null )
      throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION", new IllegalArgumentException("The input parameter 'componentName' is  null!") );
    if( componentVendor == null )
      throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION", new IllegalArgumentException("The input parameter 'componentVendor' is  null!") );

    SystemIF sys = getSysInfo();
    if( sys == null )
      throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION", new IllegalArgumentException("The System Info is  null!") );

    ProductIF[] prods = sys.getProductList();
    PartIF[] parts = null;
    ComponentIF[] comps = null;

    if( prods != null)
      for( int i = 0; i < prods.length; i++ ) {
        parts = prods[i].getParts();
        if( parts != null )
          for( int j = 0; j < parts.length; j++ ) {
              comps = parts[j].getComponents();
              if( comps != null )
                for( int k = 0; k < comps.length; k++ ) {
                  if( comps[k].getName().equalsIgnoreCase( componentName ) &&
                      comps[k].getVendor().equalsIgnoreCase( componentVendor ) )
                    return true;
                }
          }
      }

    return false;
  }

  /**
   * Collects each part holding at least one component that passes the same case-insensitive name
   * and vendor test as checkIfComponentInUsage. The break leaves the component loop after the
   * first hit, so a part with two matching components is added once. The same part object reached
   * from two products would still be added twice. When nothing matches the result is an empty
   * array, not null.
   */
  public PartIF[] findUsage( String componentName, String componentVendor ) throws UTInfoException
  {
        if( componentName == null )
      throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION", new IllegalArgumentException("The input parameter 'componentName' is  null!") );
    if( componentVendor == null )
      throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION", new IllegalArgumentException("The input parameter 'componentVendor' is  null!") );

    Vector usages = new Vector();
    SystemIF sys = getSysInfo();
    if( sys == null )
      throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION", new IllegalArgumentException("The System Info is  null!") );

    ProductIF[] prods = sys.getProductList();
    PartIF[] parts = null;
    ComponentIF[] comps = null;

    if( prods != null)
      for( int i = 0; i < prods.length; i++ ) {
        parts = prods[i].getParts();
        if( parts != null )
          for( int j = 0; j < parts.length; j++ ) {
              comps = parts[j].getComponents();
              if( comps != null )
                for( int k = 0; k < comps.length; k++ ) {
                  if( comps[k].getName().equalsIgnoreCase( componentName ) &&
                      comps[k].getVendor().equalsIgnoreCase( componentVendor ) ) {
                    usages.add( parts[j] );
                    break;
                }
              }
           }
      }

    // Copies the Vector into a typed array, keeping the order in which the parts were found.
    PartIF[] response = new PartIF[usages.size()];
    for( int i = 0; i < usages.size(); i++ ) {
      response[i] = (PartIF)usages.get(i);
    }

    return response;
  }

  /* (non-Javadoc)
   * @see com.sap.sl.ut.manager.UtlMainInfoIF#constuctSystemInfo()
   */
  public abstract void constuctSystemInfo() throws UTInfoException;

  /* (non-Javadoc)
   * @see com.sap.sl.ut.manager.UtlMainInfoIF#activateUsageType(java.lang.String, java.lang.String, java.lang.String)
   */
  public abstract void activateUsageType(String productName, String usageName, String usageVendor) throws UTInfoException;

  /**
   * Throws UnsupportedOperationException unless a subclass overrides it; the declared
   * UTInfoException is never raised here.
   */
  public void deActivateUsageType(String productName,
                         String usageName,
                         String usageVendor) throws UTInfoException {

    throw new UnsupportedOperationException("Method cleanContent is not implemented in this class");

  }

  /* (non-Javadoc)
   * @see com.sap.sl.ut.manager.UtlMainInfoIF#cleanContent(boolean)
   */
  public void cleanContent(boolean cleanActiveParts) throws UTInfoException {

    // Subclasses that support cleaning must override this, because callers reaching this body get
    // an unchecked exception rather than a UTInfoException.
    throw new UnsupportedOperationException("Method cleanContent is not implemented in this class");


  }

  public void cleanPPMSContent() throws UTInfoException {

    throw new UnsupportedOperationException("Method cleanPPMSContent is not implemented in this class");

  }


}
