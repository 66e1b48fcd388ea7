package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.impl.InfoProviderImpl;
import com.sap.sl.olap.sapbw.impl.InfoQueryImpl;
import com.sap.sl.olap.sapbw.impl.SapBwNodeImpl;
import com.sap.sl.olap.sapbw.impl.SapBwSourceImpl;

import java.io.Serializable;

/**
 * This class contains utility methods to adapt entities from the OLAP Java Client API to the entities of the 
 * DSL OLAP/SAP BW API.
 */
public class OlapClientAdapter
{
   /**
    * This exception is raised when trying to map a catalog from the underlying OLAP Connector for which the type is
    * invalid or not supported.
    */
   public static final class UnsupportedCatalogTypeException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      /**
       * Constructs a new <code>UnsupportedCatalogTypeException</code> instance with the specified catalog type.
       * 
       * @param catalogType The invalid/unsupported catalog type at the origin of the error.
       */
      public UnsupportedCatalogTypeException(CatalogType catalogType)
      {
         // The enum name is passed as the message argument; a null catalog type would throw here.
         super(Messages.UNSUPPORTED_CATALOG_TYPE, new Serializable[] { catalogType.name() });
      }
   }

   /**
    * This exception is raised when trying to map a cube from the underlying OLAP Connector for which the type is
    * invalid or not supported.
    */
   public static final class UnsupportedCubeTypeException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      /**
       * Constructs a new <code>UnsupportedCubeTypeException</code> instance with the specified cube type.
       * 
       * @param cubeType The invalid/unsupported cube type at the origin of the error.
       */
      public UnsupportedCubeTypeException(CubeType cubeType)
      {
         super(Messages.UNSUPPORTED_CUBE_TYPE, new Serializable[] { cubeType.name() });
      }
   }

   /**
    * This exception is raised when trying to convert an entity from the OLAP Connector for which the type is invalid or
    * not supported.
    */
   public static final class UnsupportedOlapEntityTypeException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      /**
       * Constructs a new <code>UnsupportedOlapEntityTypeException</code> instance with the specified (unsupported) object
       * whose class type caused the error.
       * 
       * @param olapEntity An unsupported object; must not be <code>null</code>.
       */
      public UnsupportedOlapEntityTypeException(IOlapEntity olapEntity)
      {
         // Reports the concrete class name, so a null entity fails with NullPointerException
         // before the error is built.
         super(Messages.UNSUPPORTED_OLAP_ENTITY_TYPE, new Serializable[] { olapEntity.getClass().getName() });
      }
   }

   /**
    * Creates a new <code>SapBwFolder</code> instance based on the specified <code>ICatalog</code>.
    * 
    * @param catalog An <code>ICatalog</code> object (from the OLAP API) containing folder properties to be mapped to a
    *           <code>SapBwFolder</code> instance; must not be <code>null</code>.
    * @return A new <code>SapBwFolder</code> instance populated with properties copied from the specified catalog.
    * @throws UnsupportedCatalogTypeException The type of the specified catalog is not supported.
    */
   public static SapBwFolder createFolderFromCatalog(ICatalog catalog)
   {
      CatalogType catalogType = catalog.getCatalogType();

      SapBwNodeImpl sapBwNode;

      // A null catalog type throws NullPointerException from the switch itself, not
      // UnsupportedCatalogTypeException.
      switch (catalogType)
      {
         case CATALOG:
            // Each cast assumes the factory returns SapBwNodeImpl subclasses. The final cast to
            // SapBwFolder also assumes every case here is a folder type, INFOPROVIDER included.
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createSapBwCatalog();
            break;

         case FAVORITES:
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createSapBwFavorites();
            break;

         case HISTORY:
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createSapBwHistory();
            break;

         case AREA:
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createInfoArea();
            break;

         case ROLE:
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createSapBwRole();
            break;

         case INFOPROVIDER:
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createInfoProvider();
            break;

         default:
            throw new UnsupportedCatalogTypeException(catalogType);
      }
      
      String parentTechnicalName;
      ICatalog parentCatalog = catalog.getParentCatalog();
      
      if (parentCatalog != null)
      {
         parentTechnicalName = parentCatalog.getUniqueName();
      }
      else
      {
         // A root catalog gets a null parent name, whereas completeSapBwSourceInfos uses "" for a
         // cube without a catalog.
         parentTechnicalName = null;
      }
      sapBwNode.setParentTechnicalName(parentTechnicalName);
      sapBwNode.setName(catalog.getCaption());
      sapBwNode.setTechnicalName(catalog.getUniqueName());

      return (SapBwFolder) sapBwNode;
   }

   /**
    * Creates a new <code>InfoQuery</code> instance based on the specified <code>ConnectionSpecification</code> and
    * <code>ICube</code>. The <code>isMdxCompliant</code> argument specifies whether the query is a MDX-compliant query
    * or not.
    * 
    * @param connectionSpec <code>ConnectionSpecification</code> instance used to establish the underlying OLAP connection; must
    *           not be <code>null</code>.
    * @param cube <code>ICube</code> instance which provides properties to be mapped to the new <code>InfoQuery</code>
    *           instance; must not be <code>null</code>.
    * @param isMdxCompliant Whether the query is a MDX-compliant query or not.
    * @return A new <code>InfoQuery</code> instance populated with properties copied/computed from the specified
    *         parameters.
    */
   public static InfoQuery createInfoQueryFromCube(ConnectionSpecification connectionSpec, ICube cube, boolean isMdxCompliant)
   {
      InfoQueryImpl result = (InfoQueryImpl) SapbwFactory.eINSTANCE.createInfoQuery();
      completeSapBwSourceInfos(result,connectionSpec, cube);
      result.setMdxCompliant(isMdxCompliant);
      return result;
   }

   /**
    * Creates a new <code>InfoProvider</code> instance based on the specified <code>ConnectionSpecification</code> and
    * <code>ICube</code>.
    * 
    * @param connectionSpec <code>ConnectionSpecification</code> instance used to establish the underlying OLAP connection; must
    *           not be <code>null</code>.
    * @param cube <code>ICube</code> instance which provides properties to be mapped to the new <code>InfoProvider</code>
    *           instance; must not be <code>null</code>.
    * @return A new <code>InfoProvider</code> instance populated with properties copied/computed from the specified
    *         parameters.
    */
   public static InfoProvider createInfoProviderFromCube(ConnectionSpecification connectionSpec, ICube cube)
   {
      InfoProviderImpl result = (InfoProviderImpl) SapbwFactory.eINSTANCE.createInfoProvider();
      completeSapBwSourceInfos(result,connectionSpec, cube);
      return result;
   }

   private static void completeSapBwSourceInfos(SapBwSourceImpl sapBwSource, ConnectionSpecification connectionSpec, ICube cube){
      // Defaults to an empty string rather than null, so the catalog name passed to the connection
      // factory below is never null from this branch.
      String parentTechnicalName = "";
      ICatalog parentCatalog = cube.getCatalog();
      if (parentCatalog != null)
      {
        parentTechnicalName = parentCatalog.getUniqueName();
      }
      sapBwSource.setParentTechnicalName(parentTechnicalName);
      sapBwSource.setName(cube.getCaption());
      sapBwSource.setTechnicalName(cube.getUniqueName());

      // Read back from the source after it is set, so the connection spec uses exactly the names
      // stored on the source.
      String catalogName = sapBwSource.getParentTechnicalName();
      String cubeName = sapBwSource.getTechnicalName();

      // Derives a connection spec bound to this catalog and cube; the connectionSpec passed in is
      // left as it is.
      ConnectionSpecification newConnectionSpecification = ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionSpec,catalogName,cubeName);

      sapBwSource.setConnectionSpecification(newConnectionSpecification);
   }
}
