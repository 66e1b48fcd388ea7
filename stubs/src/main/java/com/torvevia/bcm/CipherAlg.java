// Stand-in for the cryptographic package library (com.torvevia.bcm): the cipher algorithms, with the
// javax.crypto transformation, key length and id recorded in a package.
package com.torvevia.bcm;

public enum CipherAlg {
  AES_128_CBC(1, "AES", "AES/CBC/PKCS5Padding", 16, 16);

  final int id;
  final String keyAlgorithm;
  final String transformation;
  final int keyLength;
  final int ivLength;

  CipherAlg(int id, String keyAlgorithm, String transformation, int keyLength, int ivLength) {
    this.id = id;
    this.keyAlgorithm = keyAlgorithm;
    this.transformation = transformation;
    this.keyLength = keyLength;
    this.ivLength = ivLength;
  }

  static CipherAlg byId(int id) {
    for (CipherAlg alg : values()) {
      if (alg.id == id) {
        return alg;
      }
    }
    return null;
  }
}
