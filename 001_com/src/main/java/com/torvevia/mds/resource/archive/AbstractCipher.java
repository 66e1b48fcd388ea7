/*
 * Writes and reads the key header of a cipher stream: write emits the active key's authority name
 * and key id, plus the authority version and cuid when that version is above 1. read parses the
 * same header and looks the named key up through the subclass's KeyProvider. Both directions
 * obtain a KeyWrapper and release it before returning, and dispose releases the provider's active
 * key. Subclasses supply getKeyProvider and the encrypt and decrypt methods.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.resource.archive.io.XIInputStream;
import com.torvevia.mds.resource.archive.io.XIOutputStream;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public abstract class AbstractCipher implements Cipher
{
   private static final GenericLogger logger = LoggingHelper.getLogger(AbstractCipher.class);

   @Override     
   public void read(InputStream in) throws IOException
   {
      try
      {
         if (logger.isDebug())
         {
             logger.logDebug("read");
         }
      
         XIInputStream istream = new XIInputStream(in, new HashMap<String, String>());

         String sAuthorityName = istream.readUTF8String();
         String sKeyId = istream.readUTF8String();

         // readSize returns -1 when fewer than four bytes remain or the read fails, so a header
         // that stops after the key id, as write produces for version 1, takes the legacy branch.
         int lenVersion = istream.readSize();
         if (lenVersion < 0) // no version and cluster information follows
         {
            // Key written without cluster information
            KeyProvider keyProvider = getKeyProvider();
            if (keyProvider == null)
            {
               throw new RuntimeException("key provider is null");
            }
            // The retrieved key is released at once; read keeps no reference to it or to the
            // header values.
            KeyWrapper keyWrapper = keyProvider.retrieveKeyById(
                                                                KeyAuthority.KeyAuthorityFactory.create(sAuthorityName),
                                                                sKeyId);
            if (keyWrapper != null)
            {
               keyWrapper.releaseKey();
            }

            return;
         }

         // Version string, not used here
         istream.readUTF8String(lenVersion);
         String sClusterCuid = istream.readUTF8String();

         // Key written with version and cluster information
         KeyProvider keyProvider = getKeyProvider();
         if (keyProvider == null)
         {
            throw new RuntimeException("key provider is null");
         }
         KeyWrapper keyWrapper = keyProvider.retrieveKeyById(
                                                             KeyAuthority.KeyAuthorityFactory.create(sAuthorityName,
                                                                                        sClusterCuid), sKeyId);
         if (keyWrapper != null)
         {
            keyWrapper.releaseKey();
         }

         return;
      }
      catch (IOException e)
      {
         logger.logError("Unexpected error occured during reading the cipher stream.");
         // IOExceptions from parsing or key retrieval are logged and rethrown wrapped in
         // NestedException; the RuntimeException for a null provider is not caught here.
         throw new NestedException(e);
      }
   }

   @Override     
   public void write(OutputStream out) throws IOException
   {  
      if (logger.isDebug())
      {
          logger.logDebug("write");
      }

      KeyProvider keyProvider = getKeyProvider();
      if (keyProvider == null)
      {
         throw new RuntimeException("key provider is null");
      }
      KeyWrapper keyWrapper = keyProvider.getActiveKey();

      XIOutputStream.writeUTF8String(out, keyWrapper.getAuthority().getName());
      XIOutputStream.writeUTF8String(out, keyWrapper.getKeyId());

	   // If the version is > 1 we need more information about the cluster
      Integer version = keyWrapper.getAuthority().getVersion();
      if (version.intValue() > 1)
      {
         XIOutputStream.writeUTF8String(out, version.toString());
         XIOutputStream.writeUTF8String(out, keyWrapper.getAuthority().getCuid());
      }
      
      keyWrapper.releaseKey();
   }
   
   @Override
   public void dispose()
   {
	   try
      {
         // An ArchiveException while getting the active key is logged rather than thrown, so
         // dispose does not fail on it.
         getKeyProvider().getActiveKey().releaseKey();
      }
      catch (ArchiveException e)
      {
         logger.logError("can not retrieve and release key", e);
      }    
   }
}
