// Stand-in for the cryptographic package library (com.torvevia.bcm): how to cipher a package: the
// algorithm and the initialization vector, taken from iv[ivOffset, ivOffset + ivLength), or random
// when iv is null.
package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UsageError;

public final class CipherOptions {

  final CipherAlg algorithm;
  final byte[] iv;

  public CipherOptions(CipherAlg algorithm, byte[] iv, int ivOffset, int ivLength) throws UsageError, BCMException {
    if (algorithm == null) {
      throw new UsageError("no cipher algorithm");
    }
    this.algorithm = algorithm;
    if (iv == null) {
      this.iv = null;
    } else {
      if (ivLength != algorithm.ivLength || ivOffset < 0 || ivOffset + ivLength > iv.length) {
        throw new UsageError("invalid initialization vector for " + algorithm);
      }
      this.iv = new byte[ivLength];
      System.arraycopy(iv, ivOffset, this.iv, 0, ivLength);
    }
  }
}
