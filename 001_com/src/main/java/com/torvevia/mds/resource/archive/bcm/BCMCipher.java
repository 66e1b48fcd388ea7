/*
 * Implements encrypt and decrypt with the BCM library, fetching the key provider's active key for
 * each call and releasing it afterwards. Encryption uses options built once from getCipherAlg,
 * which subclasses may override; decryption passes no options.
 */
package com.torvevia.mds.resource.archive.bcm;

import com.torvevia.bcm.BCM;
import com.torvevia.bcm.CipherAlg;
import com.torvevia.bcm.CipherOptions;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UsageError;
import com.torvevia.mds.resource.archive.AbstractCipher;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

public abstract class BCMCipher extends AbstractCipher
{
   private CipherOptions _options = null;

   public CipherAlg getCipherAlg()
   {
      return CipherAlg.AES_128_CBC;
   }

   /**
    * Options are created on first use and cached, so a change in getCipherAlg's result after the
    * first encrypt has no effect on later calls.
    */
   private CipherOptions getOptions() throws UsageError, BCMException
   {
      if (_options == null)
      {
         _options = new CipherOptions(getCipherAlg(), null, 0, 0);
      }   
      
      return _options;
   }

   public byte[] decrypt(byte[] encryptedData) throws ArchiveException
   {
      try
      {
         KeyWrapper wrapper = getKeyProvider().getActiveKey();
         byte[] data = BCM.decryptPkg(encryptedData, wrapper.getKeyValue());
         
         wrapper.releaseKey();
         return data;
      }
      catch(UsageError e)
      {
         // Both BCM failure types are wrapped the same way, keeping the original exception as the
         // cause.
         throw ArchiveException.buildBCMError(e);
      }
      catch(BCMException e)
      {
         throw ArchiveException.buildBCMError(e);
      }
   }

   public byte[] encrypt(byte[] data) throws ArchiveException
   {
      try
      {
         KeyWrapper wrapper = getKeyProvider().getActiveKey();
         byte[] encryptedData = BCM.encryptPkg(data, wrapper.getKeyValue(), getOptions());
         wrapper.releaseKey();
         
         return encryptedData;
      }
      catch(BCMException e)
      {
         throw ArchiveException.buildBCMError(e);
      }
   }
}
