/*
 * IOException subtype for archive, manifest, properties and cipher failures, with static builders
 * that produce the fixed message for each case. The cause is kept in its own field and returned
 * from getCause, because the constructors pass only the message to IOException.
 */
package com.torvevia.mds.resource.archive;

import java.io.IOException;
import java.util.zip.ZipException;

public class ArchiveException extends IOException
{
   private static final long serialVersionUID = 8440651359065376299L;
   
   /** Root cause */
   private Throwable cause;
   
   public ArchiveException(String string)
   {
      super(string);
   }
   
   /**
    * Stores the cause in the field read by getCause instead of handing it to the superclass
    * constructor.
    */
   public ArchiveException(String msg, Throwable throwable)
   {
      super(msg);
      this.cause = throwable;
   }

   /**
    * Takes its message from the throwable, so a null argument fails with NullPointerException and
    * a throwable without a message gives a null message.
    */
   public ArchiveException(Throwable throwable)
   {
      this(throwable.getMessage(), throwable);
   }

   /**
    * @return Root cause
    */
   @Override
   public Throwable getCause()
   {
      // Returns null when the message-only constructor was used.
      return cause;
   }

   public static ArchiveException buildNoNullEntry()
   {
      return new ArchiveException("Unexpected null entry in archive");
   }

   public static ArchiveException buildNeedManifestInFirstEntry()
   {
      return new ArchiveException("Manifest entry expected as first entry in archive");
   }   
   
   /** Helper method to make API simpler. 
    * 
    * @param ioe IOException
    * @return ArchiveException IOException wrapped in an ArchiveException
    */
   public static ArchiveException wrapIOException(IOException ioe)
   {
      // Goes through the one-argument Throwable constructor, so the result carries ioe's message
      // and ioe as its cause.
      return new ArchiveException(ioe);
   }

   public static ArchiveException buildUnzipException(IOException e)
   {
      return new ArchiveException("Error unziping archive");
   }

   public static ArchiveException buildInvalidZipException(ZipException e)   
   {
      return new ArchiveException("Invalid zip");
   }

   public static ArchiveException buildInvalidManifestException()
   {
      return new ArchiveException("Invalid Manifest");
   }

   public static ArchiveException buildInvalidMainEntryException()
   {
      return new ArchiveException("Invalid Main Entry");
   }

   public static ArchiveException buildMissingDigestEntryException()
   {
      return new ArchiveException("Missing Digest Entry");
   }
   
   public static ArchiveException buildMissingTypedEntryException(String entryDescription)
   {
      // With entryDescription "digest" the message is "Missing  Entry : digest", two spaces
      // included.
      String message = String.format("Missing  Entry : %s", entryDescription);
      return new ArchiveException(message);
   }

   public static ArchiveException buildInvalidProperties()
   {
      return new  ArchiveException("Invalid properties stream");
   }   

   public static ArchiveException buildInvalidReferencesVersion()
   {
      return new  ArchiveException("Invalid outbound reference format: bad version");
   }

   public static ArchiveException buildInvalidCipher(IOException ioe)
   {
      return new ArchiveException("Invalid cipher stream", ioe);
   }   
   
   public static ArchiveException cannotLookupCipher(String type)
   {
      // The type is appended as is, so a null type gives "Unknown Cipher type=null".
      return new ArchiveException("Unknown Cipher type=" + type);
   }

   public static ArchiveException buildCipherCantRetrieveKey(Throwable e)
   {
      // buildCipherCantRetrieveKey and buidCanNotRetrieveKeyException differ only in message
      // wording; both keep e as the cause.
      return new ArchiveException("Cannot retrieve key", e);
   }
   
   public static ArchiveException buildBCMError(Throwable e)
   {
      return new ArchiveException("BCM error", e);
   }  
   
   public static ArchiveException buidCanNotRetrieveKeyException(Throwable e)
   {
      return new ArchiveException("Can not retrieve key", e);
   }   
   
   public static ArchiveException buidNoActiveKeyException()
   {
      return new ArchiveException("Can not retrieve active key");
   }   
}
