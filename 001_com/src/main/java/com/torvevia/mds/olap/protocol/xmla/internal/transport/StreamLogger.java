package com.torvevia.mds.olap.protocol.xmla.internal.transport;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Process-wide singleton that copies response streams into the debug log.
 */
public class StreamLogger
{

   private static GenericLogger logger = LoggingHelper.getLogger( StreamLogger.class );

   /**
    * Holder class: the instance is created on first use of getInstance, and class initialization
    * makes that thread-safe.
    */
   private static final class Singleton
   {
      private static final StreamLogger instance = new StreamLogger();
   }

   public static StreamLogger getInstance()
   {
      return Singleton.instance;
   }

   private StreamLogger()
   {
   }

   /**
    * Consumes an InputStream to log its content.
    * Provides an InputStream encapsulating the content of the original one, which has been consumed
    * @param in_stream
    * @return the original stream if debug logging is off, otherwise a stream over the consumed content
    */
   public InputStream debugLogStream( InputStream in_stream ) throws XMLAException
   {
      // When debug is off the stream is returned untouched and not read, so this costs nothing in
      // normal operation.
      if ( !logger.isDebug() )
      {
         return in_stream;
      } else
      {
         try
         {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int byteRead = -1;
            byte buffer[] = new byte[8096];
            // The whole stream is buffered in memory before anything is logged, so memory use
            // grows with the size of the response.
            while ( ( byteRead = in_stream.read( buffer ) ) != -1 )
            {
               baos.write( buffer, 0, byteRead );
            }

            byte[] contentBytes = baos.toByteArray();
            // The bytes are decoded as UTF-8 for the log only. The returned stream hands back the
            // original bytes unchanged.
            logger.logDebug( new String( contentBytes, "UTF-8" ) );

            return new ByteArrayInputStream( contentBytes );

         } catch ( IOException e )
         {
            logger.logError( e );
            throw new TransportException( e );
         }
      }

   }

}
