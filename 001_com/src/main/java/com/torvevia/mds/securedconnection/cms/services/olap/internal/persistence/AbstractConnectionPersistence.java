/*
 * Base helpers for reading and writing CMS common-connection objects. The info store is taken from
 * the session at construction, a connection object is loaded by numeric id, and its connection
 * parameters are edited in place. Each parameter is a nested property bag holding an SI_NAME and
 * SI_VALUE pair. Subclasses load an object, change or add such bags, then commit through
 * infoStore.
 */
package com.torvevia.mds.securedconnection.cms.services.olap.internal.persistence;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.resources.Messages;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class AbstractConnectionPersistence
{		
  protected final ManagedSession managedSession;
  protected IInfoStore infoStore;
  /**
   * Subclasses use this CUID for the default parent folder.
   */
  protected static final String ROOT_FOLDER_CUID = "AZVXOgKIBEdOkiXzUuybja4";

  protected AbstractConnectionPersistence(ManagedSession managedSession) throws SecuredConnectionException
  {
    super();
    this.managedSession = managedSession;
    infoStore = RepositoryHelper.getInfoStore(managedSession);
  }
  
  /**
   * Queries only CommonConnection objects with this id, selecting the caption, credential and
   * parameter properties that the subclass reads or writes.
   */
  protected IInfoObjects getConnectionObjectsCollection(int id)
      throws SDKException, SessionException, SecuredConnectionException
    {
      String query = String
          .format("SELECT SI_NAME,SI_DESCRIPTION,SI_PROVIDER_CAPTION,SI_MD_USERNAME,SI_MD_PASSWORD,SI_CATALOG_CAPTION,SI_CUBE_CAPTION,SI_SERVER,SI_CONNECTION_TYPE,SI_CONNECTION_PARAMETERS FROM CI_APPOBJECTS WHERE SI_ID = %s AND SI_PROGID = 'CrystalEnterprise.CommonConnection'",
                  id);

      IInfoObjects objects = infoStore.query(query);
      // Zero or several matches raise the invalid-query error, so callers can take element 0
      // without further checks.
      if (objects.size() == 1)
      {

        return objects;
      }
      else
      {
        throw new SecuredConnectionException(Messages.INVALID_CMS_QUERY);
      }
      
    }
  
  protected void updateConnObjectProp(IProperties props, HashMap<String, String> map)
  {
   
    Set propKeys = props.keySet();
    Iterator propIterator = propKeys.iterator();
    while (propIterator.hasNext()) 
    {
      
      Object propKey = propIterator.next();
      IProperty propValue = props.getProperty(propKey);
      Object value = propValue.getValue(); // value is either a scalar object or a nested property bag
      
      // Only nested bags count as parameters, so scalar entries such as a count are skipped.
      if (value.getClass() == SDKPropertyBag.class) 
      {
       
        IProperties params = (IProperties)propValue.getValue();
        String propertyName = ((Object)params.getProperty("SI_NAME")).toString();
        String propertyValue = ((Object)params.getProperty("SI_VALUE")).toString();
        // A value is rewritten only when its name is in map and the stored text differs; map names
        // with no stored entry are never added.
        if(map.containsKey( propertyName ))
        {
          String mapValue = map.get(propertyName);
          if(!mapValue.equals(propertyValue))
          {
            params.setProperty("SI_VALUE", mapValue);
          }
        }
        
    
      }
    }
    
    
  }

  /**
   * Adds a nested bag at numeric key i holding SI_NAME=name and SI_VALUE=value; callers number the
   * keys 1, 2, 3 without gaps.
   */
  protected void setConnObjectProp(IProperties props, int i, String name, Object value)
  {
    
    IProperty parameter = props.add(i,null, 134217728);
    IProperties params =(IProperties)parameter.getValue();
    params.setProperty("SI_NAME", name);
    params.setProperty("SI_VALUE", value);


  }

}
