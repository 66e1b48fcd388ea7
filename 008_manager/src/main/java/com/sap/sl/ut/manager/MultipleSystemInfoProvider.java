/*
 * Merges product lists from several sources into one SystemIF. constructSysinfo and filterProducts
 * combine products by product code through a shared Hashtable and choose between parts with the
 * same internal id by their native flag. mergeDBContentSystemInfo instead reads archives through
 * ArchiveUtils. It unions products by code, parts by vendor and name, and components by name and
 * vendor, keeping the first object seen for each key. Merging writes back into the product and
 * part objects it receives, so the inputs are changed in place.
 */
package com.sap.sl.ut.manager;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.SAPProducts;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.persistence.archive.ArchiveUtils;
import com.sap.sl.ut.manager.persistence.xml.XMLInfoFactory;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class MultipleSystemInfoProvider {

  private static final UtLogger log = Logger.getLogger();

  /**
   * Function to construct a SystemIF object from a XML array
   *
   * @param xmls - array of XML document paths
   * @throws UTInfoException
   * @return SystemIF object
  */
  public static SystemIF constructSysinfo( String[] xmls ) throws UTInfoException {
    log.info("Start constructing of SystemIF object from a XML array.");

    // Shared across all files, so a product code seen in an earlier file is merged with later ones
    // instead of starting over for each file.
    Hashtable hashproducts = new Hashtable();

    SystemIF sysinfo = new SAPProducts();

    ProductIF[] products = null;

    XMLInfoFactory.registerToAbstractFactory();		// Initialization


    for( int i = 0; i < xmls.length; i++ ) {
      String xml = xmls[i];

      log.info("Start parsing XML document: " + xml);
      products = XMLInfoFactory.getInstance().importXmlFile(xml, "utdef").getProductList();

      products = filterProducts( products, hashproducts );

      // Each pass replaces the list with the filtered content of every file read so far, so after
      // the last file sysinfo holds the merged products of all of them.
      sysinfo.setProductList(products);

    }


    return sysinfo;
  }

  /**
   * Function to filter all products. Products with the same code are merged
   * into one; within a merged product, a non native part is replaced by the
   * native part with the same internal id.
   *
   * @param products array of ProductIF objects
   * @param hashproducts Hashtable with ProductIF objects
   * @throws UTInfoException
   * @return array of filtered ProductIF objects
  */
  public static ProductIF[] filterProducts( ProductIF[] products, Hashtable hashproducts ) throws UTInfoException {

    log.info("Start filtering products and replacing non native uts with native. ");

    Enumeration keys = null;
    String key = "";
    ProductIF product = null;

    for( int i = 0; i < products.length; i++ ) {
      // The first product for a code is stored as is. A later one is merged, and the stored
      // product (second argument) receives the combined parts and stays in the table.
      if( hashproducts.containsKey( products[i].getCode() ) == false ) {
        log.info("Checking product: " + products[i].getCode());
        hashproducts.put( products[i].getCode(), products[i] );
      }
      else {
        log.info("Checking product: " + products[i].getCode());
        product = mergeProductComponents( products[i], (ProductIF)hashproducts.get( products[i].getCode() ) );
        hashproducts.put( products[i].getCode(), product );
      }
    }

    // Output order follows Hashtable key enumeration, not input order.
    ProductIF[] filteredproducts = new ProductIF[hashproducts.size()];
    int i = 0;
    keys = hashproducts.keys();
    while( keys.hasMoreElements() ){
      key = (String)keys.nextElement();
      filteredproducts[i++] = (ProductIF)hashproducts.get(key);
    }

    return filteredproducts;
  }

  /**
   * Indexes product1's parts by internal id, then adds product2's parts. A new id is added. Two
   * native parts with the same id raise the merge error. A native part from product2 replaces a
   * non-native one. In every other case product1's part stays. Example: id 7 non-native in
   * product1 and native in product2 keeps product2's part; native in product1 and non-native in
   * product2 keeps product1's. The result is written into product2, which is returned.
   */
  private static ProductIF mergeProductComponents( ProductIF product1, ProductIF product2 ) throws UTInfoException {

    log.info("Start merging product contents of product: " + product1.getCode() + " and product: " + product2.getCode());
    java.util.Map utshash = new java.util.HashMap();

    PartIF[] uts1 = product1.getParts();
    PartIF[] uts2 = product2.getParts();

    for( int i = 0; i < uts1.length; i++ )
      utshash.put( uts1[i].getInternalID(), uts1[i] );

    for( int i = 0; i < uts2.length; i++ ) {
      Integer key = uts2[i].getInternalID();
      PartIF oldPart = (PartIF)utshash.get( key );

      if( oldPart == null )
        utshash.put( key, uts2[i] );
      else if( oldPart.getNativeFlag() && uts2[i].getNativeFlag() )
        throw new UTInfoException( "com.sap.sl.ut.UsageTypesException_OFFLINE_MERGE_USAGES_ERROR",
                              new Object[] { oldPart.getName(), oldPart.getProductCode() } );
      else if( uts2[i].getNativeFlag() ) {
        log.info("Part:[" + uts2[i].getName() + "] from product:[" + product1.getName() + "] will be replaced");
        log.info("Old part components:[" + getComponents( oldPart ) + "]" );
        log.info("New part components:[" + getComponents( uts2[i] ) + "]" );
        utshash.put( key, uts2[i] );
      }
    }

    PartIF[] newParts = new PartIF[utshash.values().size()];
    // Part order in the merged product follows HashMap iteration, not either input.
    newParts = (PartIF[])utshash.values().toArray( new PartIF[utshash.values().size()] );
    product2.setParts( newParts );
    log.info("Successfully merged product: " + product1.getCode() + " and product: " + product2.getCode());
    return product2;
  }

  /**
   * Builds a name list such as "a;b;" for the replacement log lines.
   */
  private static String getComponents( PartIF aPart ) {
    StringBuffer buff = new StringBuffer();
    ComponentIF[] comps = aPart.getComponents( );
    for( int i = 0; i < comps.length; i++ ) {
        buff.append( comps[i].getName() + ";" );
    }

    return buff.toString();
  }

  
  /**
   * Reads each path's select.xml and unions the content. It keeps the first product object for a
   * code, the first part for a vendor/name key within that product and the first component for a
   * name/vendor key within that part. Later duplicates are folded into these. For example, part
   * "V/P" in two archives with components A and B, then B and C, ends with A, B and C.
   */
  public static SAPProducts mergeDBContentSystemInfo( List<String> dbContentPaths ) throws UTInfoException
{
  SAPProducts sysInfo = new SAPProducts();

  try {
    XMLInfoFactory.registerToAbstractFactory();

    Map<String, ProductIF> productIdToObjectMap = new HashMap();
    Map<ProductIF, Map<String, PartIF>> productToPartMap = new HashMap();
    Map<PartIF, Map<String, ComponentIF>> partToComponentMap = new HashMap();

    for( String dbContentPath : dbContentPaths )
      {
      SystemIF currentInfo = ArchiveUtils.getProductsFromArchive( dbContentPath, "select.xml", "selectxml" );

      for( ProductIF product : currentInfo.getProductList() )
      {
        String productID = product.getCode();
        ProductIF mappedProduct = productIdToObjectMap.get( productID );
        if( mappedProduct == null )
        {
          mappedProduct = product;
          productIdToObjectMap.put( productID, mappedProduct );
          productToPartMap.put( mappedProduct, new HashMap() );
        }

        // Parts of a repeated product are matched against the first product's part map, so a part
        // key is unique only within one product code.
        for( PartIF part : product.getParts() )
        {
          String partKey = part.getVendor() + "/" + part.getName();

          PartIF mappedPart = (PartIF)((Map)productToPartMap.get( mappedProduct )).get( partKey );
          if( mappedPart == null )
          {
            mappedPart = part;
            ((Map)productToPartMap.get( mappedProduct )).put( partKey, mappedPart );
            partToComponentMap.put( mappedPart, new HashMap() );
          }

          for( ComponentIF component : part.getComponents() )
          {
            String componentKey = component.getName() + "/" + component.getVendor();

            ComponentIF mappedComponent = (ComponentIF)((Map)partToComponentMap.get( mappedPart )).get( componentKey );
            if( mappedComponent == null )
            {
              mappedComponent = component;
              ((Map)partToComponentMap.get( mappedPart )).put( componentKey, mappedComponent );
            }
          }

        }

      }

      }

    // Writes the unions back: each kept part gets its collected components and each kept product
    // its collected parts, all in HashMap iteration order.
    List productList = new LinkedList();

    for( Map.Entry productEntry : productIdToObjectMap.entrySet() )
      {
      ProductIF product = (ProductIF)productEntry.getValue();
      List partsList = new LinkedList();
      for( Map.Entry partEntry : productToPartMap.get( product ).entrySet() )
      {
        PartIF part = (PartIF)partEntry.getValue();
        List componentList = new LinkedList();

        for( Map.Entry componentEntry : partToComponentMap.get( part ).entrySet() )
        {
          ComponentIF component = (ComponentIF)componentEntry.getValue();
          componentList.add( component );
        }

        part.setComponents( (ComponentIF[])componentList.toArray( new ComponentIF[0] ) );
        partsList.add( part );
      }

      product.setParts( (PartIF[])partsList.toArray( new PartIF[0] ) );

      productList.add( product );
      }
  
    sysInfo.setProductList( (ProductIF[])productList.toArray( new ProductIF[0] ) );

    return sysInfo;
    }
  catch( UTInfoException ex )
  {
    throw ex;
    }
  }


}
