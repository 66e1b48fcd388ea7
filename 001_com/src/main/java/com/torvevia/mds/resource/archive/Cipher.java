/*
 * Contract for an archive cipher: byte-array encryption and decryption with keys from a
 * KeyProvider, a type string, reading and writing its header on streams, and dispose.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface of the cipher used to encrypt and decrypt data.
 */
public interface Cipher
{
   KeyProvider getKeyProvider();

   byte[] encrypt(byte[] buffer) throws ArchiveException;

   byte[] decrypt(byte[] buffer) throws ArchiveException;

   String getType();

   void dispose() throws IOException;

   void write(OutputStream out) throws IOException;
   
   void read(InputStream in) throws IOException;
}
