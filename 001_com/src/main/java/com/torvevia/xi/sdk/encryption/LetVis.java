/*
 * Maps arbitrary bytes to printable bytes and back. Bytes 0x28 to 0x77 are copied unchanged, and
 * every other byte becomes an escape letter x, y or z followed by one byte; decode reverses each
 * mapping.
 */
package com.torvevia.xi.sdk.encryption;

public final class LetVis {

public static int encode_buffer_size (int len) {

return len * 2;

}





/**
* converts byte into LetVis format. 
* @param in source
* @return converted
*/
public static byte[] encode (byte[] in) {

int out_size = 0;

byte[] out = new byte[in.length*2];

for (int i=0; i < in.length; i++) {

int c = in[i] & 0xff;

   
// Example: 0x05 becomes 'x' then 0x35.
if (c < 0x28) { 
out[out_size++] = 'x';
out[out_size++] = (byte ) ((0x30 + c) & 0xff); 
}
else if (c < 0x78) {out[out_size++] = (byte ) c;} 
else if (c < 0xbe) {
out[out_size++] = 'y';
// Example: 0x80 becomes 'y' then 0x6e, and 0xff in the last branch becomes 'z' then 0x30.
out[out_size++] = (byte ) ((0xee - c) & 0xff); 
}
else {out[out_size++] = 'z'; out[out_size++] = (byte ) ((0x12f - c) & 0xff); }
}
return out;
}





/**
* decodes LetVis 
*/
public static byte[] decode (byte[] in) {
int out_size = 0;
byte prev = 0;
// Escapes shrink two input bytes into one output byte, so the tail of out is left as zeros.
byte[] out = new byte[in.length];
for (int i=0; i < in.length; i++) {
int c = in[i] & 0xff;
// prev holds a pending escape letter; the next byte is inverted with that letter's formula. A
// plain 'x', 'y' or 'z' cannot be literal data, because encode escapes every byte from 0x78
// upward.
switch (prev) {
case 'x':out[out_size++] = (byte )((c - 0x30) & 0xff); prev = 0; break;
case 'y':out[out_size++] = (byte )((0xee - c) & 0xff); prev = 0; break;
case 'z':out[out_size++] = (byte )((0x12f - c) & 0xff); prev = 0; break;
default: if (c == 'x') prev = 'x';
   
         else if (c == 'y') prev = 'y';
         else if (c == 'z') prev = 'z'; else out[out_size++] = (byte ) c;  
break;
}
} 
return out;
}
}
