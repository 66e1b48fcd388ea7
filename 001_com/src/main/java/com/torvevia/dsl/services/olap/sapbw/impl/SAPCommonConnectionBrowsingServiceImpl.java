package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.service.SAPCommonConnectionBrowsingService;

public class SAPCommonConnectionBrowsingServiceImpl extends SapBwBrowsingServiceImpl implements SAPCommonConnectionBrowsingService
{

   /**
    * The serial UID version.
    */
   private static final long serialVersionUID = 3276818279316397264L;

   /**
    * {@inheritDoc}
    */
   public SapBwBrowsingSession openSession(String cuid)
   {

      OlapConnection connection = getConnection(cuid);
      // Rejects anything but the BICS network layer before the connection string is parsed. The
      // enum name is the receiver here, so a null network layer throws NullPointerException.
      if(!connection.getNetworkLayer().equals(NETWORK_LAYER.SAPBW_BICS.name())) {
         throw new BICSOnlyException(Messages.BICS_ONLY);
      }

      ConnectionSpecification connectionSpec = null;
      try
      {
         // Parsed first by the MDS connection manager and then re-created as an SL spec from the
         // resulting string, because openSession takes the SL type.
         connectionSpec = ConnectionManager.createConnectionSpecification(connection.getConnectionString());
      }
      catch (OlapException e)
      {
         // Wraps the checked OlapException so callers see only runtime exceptions.
         throw new OLAPConnectionException(e);
      }

      com.sap.sl.olap.ConnectionSpecification connectionSpecification = ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionSpec.getConnectionString());

      return openSession(connectionSpecification);
   }

   /**
    * Loads the OLAP connection stored in the secured connection identified by the given CUID.
    * 
    * @param cuid The CUID of the connection.
    */

   private OlapConnection getConnection(String cuid)
   {
      OlapConnection olapConnection = null;
      try
      {
         // Loads through the CMS with the current service session, so a session must already be
         // open in the service context.
         SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(getServiceContext().getSession(), OlapConnection.class);
         // A non-OlapConnection result fails with ClassCastException, which is not wrapped.
         olapConnection = (OlapConnection) securedConnectionLoader.getConnectionFromSecuredConnection(ResourceIDImpl.create(cuid));
      }
      catch (SecuredConnectionException e)
      {
         throw new OLAPConnectionException(e);
      }
      return olapConnection;
   }


   /**
    * This exception is raised if some error occurred establishing an OLAP Connection thanks to the MDS connection manager.
    */
   public static final class OLAPConnectionException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      /**
       * Constructs a new <code>OLAPConnectionException</code> instance with the given cause.
       * 
       * @param cause A <code>Throwable</code> instance; must not be <code>null</code>.
       */
      public OLAPConnectionException(Throwable cause)
      {
         super(cause);
      }
   }

   /**
    * This exception is raised if the connection does not use the SAP BW BICS network layer.
    */
   public static final class BICSOnlyException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      /**
       * Constructs a new <code>BICSOnlyException</code> instance with the given message key.
       *
       * @param cause A <code>MessageKey</code> instance describing the error.
       */
      public BICSOnlyException(MessageKey cause)
      {
         super(cause);
      }
   }

   /**
    * Variant for modes with no Enterprise server: any attempt to open a session by CUID fails with
    * UnsupportedOperationException.
    */
   public static final class NoBrowsingService extends SapBwBrowsingServiceImpl implements SAPCommonConnectionBrowsingService {

      private static final long serialVersionUID = 1L;

      public SapBwBrowsingSession openSession(String cuid) {
         throw new UnsupportedOperationException("SapBwBrowsingService should be used in Enterprise mode only");
      }
   }
}
