/*
 * Lets BusinessItemPathHelper walk the SDK business-layer tree. It reads names, children and
 * parents by casting to BlItem or BlContainer, and maps between type ids and SDK interfaces
 * through one static table filled once at class load.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.services;

import com.torvevia.mds.services.helpers.BusinessItemPathHelper;
import com.sap.sl.sdk.authoring.businesslayer.Attribute;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.Filter;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.Measure;
import com.sap.sl.sdk.authoring.businesslayer.RootFolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkItemProvider implements BusinessItemPathHelper.IItemProvider
{
  /**
   * RootFolder has no entry here and is recognised only by isRootFolder.
   */
  private static final Map<String, Class<?>> idToClass = new HashMap<String, Class<?>> ();
  static {
    addType ("attribute", Attribute.class);
    addType ("dimension", Dimension.class);
    addType ("measure", Measure.class);
    addType ("filter", Filter.class);
    addType ("folder", Folder.class);
  }  
  
  private static void addType(String id, Class<?> type)
  {
    idToClass.put (id, type);
  }
  
  /**
   * An item of another type makes the cast throw ClassCastException.
   */
  public String getName(Object item)
  {
    return ((BlItem) item).getName();
  }

  
  public List<? extends Object> getChildren(Object itemContainer)
  {
    return ((BlContainer) itemContainer).getChildren();
  }
  
  public Object getParent(Object item)
  {
    return ((BlItem) item).getParent ();
  }
  
  /**
   * An unknown id gives null.
   */
  public Class<?> getClassForType(String type)
  {
    return idToClass.get (type);
  }

  /**
   * Scans the table in HashMap order, which is unspecified, and returns the first id whose class
   * the item is an instance of. It gives null when none matches, including for a null item.
   */
  public String getTypeForItem(Object item)
  {
    String type = null;
    
    for (Map.Entry<String, Class<?>> entry : idToClass.entrySet ()) {
      Class<?> clazz = entry.getValue ();
      
      if (clazz.isInstance (item)) {
        type = entry.getKey ();
        break;
      }
    }
    
    return type;
  }
  
  public boolean isRootFolder(Object item)
  {
    return (item instanceof RootFolder);
  }
  
}
