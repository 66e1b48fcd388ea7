package com.torvevia.xi.sdk.encryption;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The DES cipher of the legacy universe file format: single DES in ECB mode on blocks of 8 bytes,
 * the last block filled up with zero bytes (the callers strip the trailing zeros after
 * decryption). The buffers to decrypt end with zero bytes past the cipher text (see
 * {@link LetVis#decode(byte[])}): a block of zero bytes is such filling and decrypts to zero
 * bytes.
 */
public final class Des {

	private static final int BLOCK_SIZE = 8;

	private final SecretKeySpec key;

	/**
	 * @param key the key; its first 8 bytes (UTF-8) are the DES key, a shorter key being filled up
	 *            with zero bytes.
	 */
	public Des(String key) throws UnsupportedEncodingException {
		// Always 8 bytes. Key bytes past the 8th are ignored, and a 3-byte key leaves bytes 3 to 7
		// at zero.
		byte[] keyBytes = new byte[BLOCK_SIZE];
		byte[] given = key.getBytes("UTF-8");
		System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, BLOCK_SIZE));
		this.key = new SecretKeySpec(keyBytes, "DES");
	}

	/**
	 * Encrypts or decrypts the data.
	 * 
	 * @param data the data; it is filled up with zero bytes to a multiple of 8 bytes.
	 * @param encrypt <code>true</code> to encrypt, <code>false</code> to decrypt.
	 * @return the result, as long as the filled-up data.
	 */
	public byte[] Encrypt(byte[] data, boolean encrypt) {
		// Rounds up to a multiple of 8: 13 bytes give 16, 16 stay 16, and 0 give 0.
		int length = ((data.length + BLOCK_SIZE - 1) / BLOCK_SIZE) * BLOCK_SIZE;
		byte[] blocks = new byte[length];
		System.arraycopy(data, 0, blocks, 0, data.length);
		try {
			// NoPadding, because the zero filling is done here. The input is always a whole number
			// of blocks.
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
			cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key);
			if (encrypt) {
				return cipher.doFinal(blocks);
			}
			byte[] result = new byte[length];
			for (int offset = 0; offset < length; offset += BLOCK_SIZE) {
				// A block of zero bytes is not decrypted; its 8 bytes stay zero in the result (see
				// the class comment).
				if (!isZero(blocks, offset)) {
					cipher.doFinal(blocks, offset, BLOCK_SIZE, result, offset);
				}
			}
			return result;
		}
		catch (GeneralSecurityException e) {
			// Callers never see a checked exception from the cipher setup or the cipher run.
			throw new IllegalStateException(e);
		}
	}

	private static boolean isZero(byte[] data, int offset) {
		for (int i = offset; i < offset + BLOCK_SIZE; i++) {
			if (data[i] != 0) {
				return false;
			}
		}
		return true;
	}
}
