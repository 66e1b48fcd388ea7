/*
 * Builds the system description from content files: either one path or a list of paths, each
 * naming a utdef.xml file or an archive. constuctSystemInfo picks the route. Archives that
 * ArchiveUtils.isDcOld flags are read from their select.xml. Other archives are extracted, and
 * their XML files are merged through MultipleSystemInfoProvider. On the non-isDcOld routes, each
 * part's required part ids are then resolved to part objects. Ids missing from the loaded content
 * are looked up through a UtlMain built from sid, dsn, ssProps, ssKey and keyPhrase, but only when
 * sid is set. Activation and cleaning throw UnsupportedOperationException.
 */
package com.sap.sl.ut.manager;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.Product;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.SAPProducts;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.persistence.archive.ArchiveUtils;
import com.sap.sl.ut.manager.persistence.xml.XMLInfoFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class DBContentUtlMain extends AbstractSystemInfoProvider {

  /**
   * These five values are passed unchanged to UtlMain when a required part is missing; a non-null
   * sid is what enables that lookup.
   */
  private String sid = null;
  private String dsn = null;
  private String ssProps = null;
  private String ssKey = null;
  private String keyPhrase = null;
  /**
   * Each constructor sets only one of dbContentPath and dbContentPaths; constuctSystemInfo checks
   * dbContentPath first.
   */
  private String dbContentPath = null;
  private List dbContentPaths = null;

  /**
   * A path ending in this name is parsed directly as XML; any other path goes through archive
   * extraction.
   */
  private static final String UT_XML_NAME = "utdef.xml";
  private static final UtLogger log = Logger.getLogger();

  public DBContentUtlMain( String dbContentPath ) {
    this.dbContentPath = dbContentPath;
  }

  public DBContentUtlMain( List dbContentPaths ) {
    this.dbContentPaths = dbContentPaths;
  }

  public DBContentUtlMain( String dbContentPath, String sid, String dsn, String ssProps, String ssKey, String keyPhrase ) {
    this.dbContentPath = dbContentPath;
    this.sid = sid;
    this.dsn = dsn;
    this.ssProps = ssProps;
    this.ssKey = ssKey;
    this.keyPhrase = keyPhrase;
  }

  public DBContentUtlMain( List dbContentPaths, String sid, String dsn, String ssProps, String ssKey, String keyPhrase ) {
    this.dbContentPaths = dbContentPaths;
    this.sid = sid;
    this.dsn = dsn;
    this.ssProps = ssProps;
    this.ssKey = ssKey;
    this.keyPhrase = keyPhrase;
  }

  /**
   * ArchiveUtils fills utContentpaths with paths that the caller then parses as utdef XML; the 0
   * argument is passed through as is.
   */
  private static void getUTDEFXmlFile( String path, List utContentpaths ) throws UTInfoException
  {
    ArchiveUtils.extractArchive( path, 0, utContentpaths );
  }

  /**
   * Replaces all five lookup settings at once; passing a null sid turns off the lookup in
   * fillRequiredParts.
   */
  public void setDBInfo( String sid, String dsn, String ssProps, String ssKey, String keyPhrase )
  {
    this.sid = sid;
    this.dsn = dsn;
    this.ssProps = ssProps;
    this.ssKey = ssKey;
    this.keyPhrase = keyPhrase;
  }

  public static String canonicalPath( File f ) throws IOException {
    // java.io.File.getCanonicalPath returns a java.lang.String
    return f.getCanonicalPath();
  }

  /**
   * Falls back to the absolute path when canonicalization throws, so a string is returned even for
   * paths that cannot be resolved.
   */
  public static  String canonicalOrAbsolutePathF( File f ) {
    try {
      return canonicalPath( f );
    } catch( Exception e ) {
      // java.io.File.getAbsolutePath returns a java.lang.String
      return f.getAbsolutePath();
    }
  }

  /**
   * Replaces sysInfo with the content of this one path; required parts are not resolved here.
   */
  private void constuctSystemInfo( String pathToDCorXML ) throws UTInfoException {
    if( pathToDCorXML.endsWith( UT_XML_NAME ) ) {
      String[] xmls = { pathToDCorXML };
      XMLInfoFactory.registerToAbstractFactory();
      sysInfo = XMLInfoFactory.getInstance().importXmlFile(pathToDCorXML, "utdef");
    } else {
      List utContentpaths = new ArrayList();
      getUTDEFXmlFile( pathToDCorXML, utContentpaths );
      String[] xmls = new String[ utContentpaths.size() ];
      for (int i = 0; i < utContentpaths.size(); i++)
        xmls[i] = String.valueOf( utContentpaths.get(i) );

      sysInfo = MultipleSystemInfoProvider.constructSysinfo( xmls );
      //The extracted utc0 folder next to the archive is deleted
      String archivename = pathToDCorXML.lastIndexOf("/") > 0 ?
                           pathToDCorXML.substring( pathToDCorXML.lastIndexOf("/") + 1 ) :
                           pathToDCorXML.substring( pathToDCorXML.lastIndexOf("\\") + 1 );

                           // Deletes the utc0 folder beside the archive. archivename is the text
                           // after the last '/', or after the last '\' when no '/' sits past index
                           // 0. The text before archivename is the directory. For example,
                           // "/data/x/a.sca" yields "a.sca" and deletes "/data/x/" followed by the
                           // separator and "utc0".
                           deleteDirectory( pathToDCorXML.substring( 0, pathToDCorXML.lastIndexOf(archivename) ) + File.separator + "utc0" );
    }
  }

  /**
   * Loads each path in turn, with each call overwriting sysInfo, and snapshots the result. It then
   * pools all products, merges those sharing a code through filterProducts with a fresh table, and
   * resolves required parts across the merged set. Resolving across the merged set lets a part
   * depend on a part from another file. Finally, the merged list is stored into the last loaded
   * sysInfo.
   */
  private void constuctSystemInfo( List pathsToDCorXML ) throws UTInfoException {

    Vector allsysteminfos = new Vector();
    for( int i = 0; i < pathsToDCorXML.size(); i++ ) {
      String path = String.valueOf( pathsToDCorXML.get(i) );
      constuctSystemInfo( path );
      allsysteminfos.add( getSystemInfo() );
    }

    Vector allproductsv = new Vector();
    ProductIF[] products = null;

    for( int i = 0; i < allsysteminfos.size(); i++ ) {
      products = ((SystemIF)allsysteminfos.elementAt(i)).getProductList();
      if( products != null )
        for( int j = 0; j < products.length; j++ )
          allproductsv.add( products[j] );
    }

    // The array's runtime type is Product[], so storing an element that is not a Product throws
    // ArrayStoreException.
    ProductIF[] allproducts = new Product[allproductsv.size()];
    for( int k = 0; k < allproductsv.size(); k++ )
      allproducts[k] = (ProductIF)allproductsv.elementAt(k);

    allproducts = MultipleSystemInfoProvider.filterProducts( allproducts, new Hashtable<>() );

    Map partMap = new HashMap();
    getAllParts( allproducts, partMap );

    fillRequiredParts( partMap );

    // Covers an empty path list, where no load ran and sysInfo may still be null.
    if( sysInfo == null )
      sysInfo = new SAPProducts();
    sysInfo.setProductList( allproducts );
  }

  /**
   * Keys each part by its internal id as a string; a later part with the same id replaces the
   * earlier one in the map.
   */
  private void getAllParts(ProductIF[] allproducts, Map partMap) {
    PartIF onePart;

    for (int i = 0; i < allproducts.length; i++) {
      ProductIF aPrd = allproducts[i];
      PartIF[] prdParts = aPrd.getParts();
      if (prdParts != null) {
        for (int partIdx = 0; partIdx < prdParts.length; partIdx++) {
          onePart = prdParts[partIdx];
          partMap.put(onePart.getInternalID().toString(), onePart);
        }
      }
    }
  }

  /**
   * Resolves the required part ids of every part to part objects, looking
   * them up in the DB when they are not in the map and a SID is set.
   */
  private void fillRequiredParts(Map partMap) throws UTInfoException {
    PartIF onePart;
    // Created at most once per call, and only when a dependency is missing and sid is set, so its
    // constuctSystemInfo runs at most once.
    UtlMain dbUTL = null;

    for (Iterator it = partMap.entrySet().iterator(); it.hasNext(); ) {
      java.util.Map.Entry itEntry = (Map.Entry) it.next();
      onePart = (PartIF)itEntry.getValue();
      List onePartDeps = new ArrayList();
      List onePartDepsIds = onePart.getRequiredPartIds();

      for (int i = 0, size = onePartDepsIds.size(); i < size; i++) {
        String depPartId = (String)onePartDepsIds.get(i);
        PartIF depPart = (PartIF)partMap.get(depPartId);
        // A missing id is sent to the lookup. If the lookup is off or finds nothing, the exception
        // reports the part, its product code, all its required ids, the failing id and the whole
        // map.
        if (depPart == null) {
          if( sid != null ) {
            if( dbUTL == null ) {
              dbUTL = new UtlMain( sid, dsn, ssProps, ssKey, keyPhrase );
              dbUTL.constuctSystemInfo();
            }
            SystemIF dbSystemInfo = dbUTL.getSystemInfo();
            depPart = findUsageByID( dbSystemInfo, depPartId );
          }
          if( depPart == null )
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_BAD_DEPS",
                               new Object[] { onePart.getName(), onePart.getProductCode(), onePartDepsIds.toString(), depPartId, partMap.toString() });
        }
        // Resolved parts keep the order of getRequiredPartIds.
        onePartDeps.add(depPart);
      }
      PartIF[] arrayDeps = new PartIF[onePartDeps.size()];
      arrayDeps = (PartIF[])onePartDeps.toArray(arrayDeps);
      onePart.setRequiredParts(arrayDeps);
    }
  }

  /**
   * Linear scan comparing partID with each part's internal id as a string; returns the first
   * match, or null if none.
   */
  private PartIF findUsageByID( SystemIF systemInfo, String partID ) {
    ProductIF[] products = systemInfo.getProductList();
    for( int i = 0; i < products.length; i++ )  {
        PartIF[] parts = products[i].getParts();
        for( int j = 0; j < parts.length; j++ )
          if( partID.equals( parts[j].getInternalID().toString() ) )
            return parts[j];
    }
    return null;

  }

  /**
   * Deletes all files and subdirectories under path and then path itself.
   * @param path
   * @return the result of deleting path itself
   */
  private boolean deleteDirectory( String path ) {
    // Children are removed depth-first so that each directory is empty when its own delete runs;
    // for a missing path the loop is skipped and f.delete returns false.
    java.io.File f = new File( path );
    //check if the directory path exists
    if( f.exists() ) {
      //also collects all the items and delete them first
      java.io.File[] files = f.listFiles();
      for( int i = 0; i < files.length; i++ ) {
      // recursively delete the items if the item is a directory
        if( files[i].isDirectory() )
          deleteDirectory( files[i].getAbsolutePath() );
        else
          files[i].delete();
        }
    }
    return f.delete();
  }

  /* (non-Javadoc)
   * @see com.sap.sl.ut.manager.UtlMainInfoIF#constuctSystemInfo()
   */
  public void constuctSystemInfo() throws UTInfoException {
    try{
        if( dbContentPath != null ) {
          // Old-format archives are read from select.xml and skip required-part resolution.
          if( ArchiveUtils.isDcOld( dbContentPath ) )
            sysInfo = ArchiveUtils.getProductsFromArchive( dbContentPath, "select.xml", "selectxml" );
          else {
            constuctSystemInfo( dbContentPath );
            Map partMap = new HashMap();
            getAllParts( sysInfo.getProductList(), partMap );
            fillRequiredParts( partMap );
          }
        }
        else if( dbContentPaths != null ) {
          // Only the first entry decides the format for the whole list; an empty list goes to
          // constuctSystemInfo(List).
          if( dbContentPaths.size() > 0 && ArchiveUtils.isDcOld( (String)dbContentPaths.get(0) ) )
            sysInfo = MultipleSystemInfoProvider.mergeDBContentSystemInfo( dbContentPaths );
          else
            constuctSystemInfo( dbContentPaths );
        }
    } catch( UTInfoException e ) {
        // A UTInfoException passes through unchanged. Any other exception, including runtime ones,
        // is wrapped with the unexpected-exception key.
        throw e;
    } catch ( Exception ex ) {
      throw new UTInfoException( "com.sap.sl.ut.UsageTypesException_UTL_UNEXPECTED_EXCEPTION", ex );
    }
  }

  /* (non-Javadoc)
   * @see com.sap.sl.ut.manager.UtlMainInfoIF#activateUsageType(java.lang.String, java.lang.String, java.lang.String)
   */
  public void activateUsageType(String productName, String usageName, String usageVendor) throws UTInfoException {

    throw new UnsupportedOperationException("Activation of Usage type can only be done against the DB!");

  }

  /* (non-Javadoc)
   * @see com.sap.sl.ut.manager.UtlMainInfoIF#cleanContent(boolean)
   */
  public void cleanContent(boolean cleanActiveParts) throws UTInfoException {

    throw new UnsupportedOperationException("Clean content type can only be done against the DB!");

  }

}
