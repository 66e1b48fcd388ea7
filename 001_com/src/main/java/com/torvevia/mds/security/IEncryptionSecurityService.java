package com.torvevia.mds.security;

import com.torvevia.dsl.framework.service.ManagedService;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;

/**
 * Service to get a symmetrical key and encrypt and decrypt a passed data using this key.
 */
public interface IEncryptionSecurityService extends ManagedService {

	/**
	 * Generate a symmetrical key
	 * 
	 * @param keySize: the length of the generated key
	 * @return Symmetrical key
	 */
	public Key generateKey(int keySize);

	/**
	 * Uses the same symmetric key for both encrypt and decrypt.
	 */
	public void encrypt(InputStream in, OutputStream out, Key symmetricKey);

	public void decrypt(InputStream in, OutputStream out, Key symmetricKey);

	/**
	 * A string encrypted here must be decrypted with the same key to get the text back.
	 */
	public byte[] encrypt(String in, Key symmetricKey);

	public String decrypt(byte[] in, Key symmetricKey);

}
