// Stand-in for the cryptographic package library (com.torvevia.bcm): ciphers data into a package
// that carries what is needed to decipher it with the same key, using javax.crypto.
// Package: magic "BCM1", algorithm id (1 byte), IV length (1 byte), IV, then the ciphered data.
// The cipher key is the SHA-256 digest of the given key bytes, cut to the algorithm's key length.
package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UsageError;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BCM {

  private static final byte[] MAGIC = { 'B', 'C', 'M', '1' };
  private static final SecureRandom RANDOM = new SecureRandom();

  private BCM() {
  }

  private static SecretKeySpec key(byte[] key, CipherAlg alg) throws GeneralSecurityException {
    if (key == null || key.length == 0) {
      throw new UsageError("no key");
    }
    byte[] digest = MessageDigest.getInstance("SHA-256").digest(key);
    try {
      return new SecretKeySpec(Arrays.copyOf(digest, alg.keyLength), alg.keyAlgorithm);
    } finally {
      Arrays.fill(digest, (byte) 0);
    }
  }

  public static byte[] encryptPkg(byte[] data, byte[] key, CipherOptions options) throws BCMException {
    if (data == null || options == null) {
      throw new UsageError("no data or no options");
    }
    CipherAlg alg = options.algorithm;
    byte[] iv = options.iv;
    if (iv == null) {
      iv = new byte[alg.ivLength];
      RANDOM.nextBytes(iv);
    }
    try {
      Cipher cipher = Cipher.getInstance(alg.transformation);
      cipher.init(Cipher.ENCRYPT_MODE, key(key, alg), new IvParameterSpec(iv));
      byte[] ciphered = cipher.doFinal(data);
      byte[] pkg = new byte[MAGIC.length + 2 + iv.length + ciphered.length];
      System.arraycopy(MAGIC, 0, pkg, 0, MAGIC.length);
      pkg[MAGIC.length] = (byte) alg.id;
      pkg[MAGIC.length + 1] = (byte) iv.length;
      System.arraycopy(iv, 0, pkg, MAGIC.length + 2, iv.length);
      System.arraycopy(ciphered, 0, pkg, MAGIC.length + 2 + iv.length, ciphered.length);
      return pkg;
    } catch (GeneralSecurityException e) {
      throw new BCMException("cannot cipher the package", e);
    }
  }

  public static byte[] decryptPkg(byte[] pkg, byte[] key) throws UsageError, BCMException {
    if (pkg == null) {
      throw new UsageError("no package");
    }
    int header = MAGIC.length + 2;
    if (pkg.length < header || !Arrays.equals(Arrays.copyOf(pkg, MAGIC.length), MAGIC)) {
      throw new BCMException("not a ciphered package");
    }
    CipherAlg alg = CipherAlg.byId(pkg[MAGIC.length] & 0xff);
    int ivLength = pkg[MAGIC.length + 1] & 0xff;
    if (alg == null || ivLength != alg.ivLength || pkg.length < header + ivLength) {
      throw new BCMException("unknown or damaged package header");
    }
    try {
      Cipher cipher = Cipher.getInstance(alg.transformation);
      cipher.init(Cipher.DECRYPT_MODE, key(key, alg), new IvParameterSpec(pkg, header, ivLength));
      return cipher.doFinal(pkg, header + ivLength, pkg.length - header - ivLength);
    } catch (GeneralSecurityException e) {
      throw new BCMException("cannot decipher the package (wrong key or damaged data)", e);
    }
  }
}
