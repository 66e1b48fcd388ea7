/*
 * Converts a string to printable text and back: its UTF-8 bytes go through Des under the key from
 * buildKey and then LetVis.encode, and decryption runs LetVis.decode and then Des. Trailing zero
 * bytes are cut from each result, and any decryption failure becomes an empty result.
 */
package com.torvevia.xi.sdk.encryption;

import java.io.UnsupportedEncodingException;

public final class Encryption

{

public static String doEncrypt (String inputStr) 
    throws UnsupportedEncodingException
{

// Empty input returns an empty string and never reaches Des.
if (inputStr.length() == 0) return new String ();

Des des = new Des (buildKey ());

byte[] encrypted = des.Encrypt (inputStr.getBytes ("UTF-8"), true);

byte[] encoded = LetVis.encode (encrypted);

// encode sizes its output at two bytes per input byte and never writes a zero byte, so usedSize
// cuts exactly the unwritten tail.
return   new String (encoded, 0, usedSize (encoded), "UTF-8");

}



public static String doDecrypt (String inputStr)
    throws UnsupportedEncodingException
{

byte[] tmp = decrypt (inputStr);

return new String  (tmp, 0, usedSize (tmp), "UTF-8");

}



public static String doDecrypt (String inputStr, String encoding) 
    throws UnsupportedEncodingException 
{

byte[] tmp = decrypt (inputStr);

return new String  (tmp, 0, usedSize (tmp), encoding);

}



private static byte[] decrypt (String inputStr) {
    
try {
    Des des = new Des (buildKey ());

    byte[] tmp = LetVis.decode (inputStr.getBytes ("UTF-8"));

    return des.Encrypt (tmp, false);
}
catch (Exception e) {
    // Any failure, including a null input, gives an empty array, so both doDecrypt overloads
    // return an empty string.
    return new byte [0]; 
}


}

   
   
// length without trailing zero bytes
private static int usedSize (byte[] b) {

int sz;

// Example: {5, 0, 0} stops at index 0 and returns 1; an all-zero or empty array returns 0.
for (sz = b.length-1; sz >= 0 && b[sz] == 0; sz--) {}

return sz + 1;

}



static final byte[] barray = {
    0, 0, 0, 0,
    0, 0, 0, 0
};

   

static final byte[] bmask = {
    0, 0, 0, 0,
    0, 0, 0, 0
};

   

// the DES key is barray XOR bmask
private static String buildKey() 
    throws UnsupportedEncodingException
{
  
byte[] bkey = new byte[barray.length];

// Each key byte is the XOR of the same position in both tables; the result is read as UTF-8.
for (int i=0; i<barray.length; i++)
    bkey[i] = (byte) (barray[i]^bmask[i]);

return new String (bkey, "UTF-8");

}
   
}
