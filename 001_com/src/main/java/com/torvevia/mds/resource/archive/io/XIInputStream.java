package com.torvevia.mds.resource.archive.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Stack;

/**
 * Reads little-endian XI data and counts bytes both for the whole stream and for the current
 * nested object.
 */
public class XIInputStream
{

   /**
    * Saves the parent object's progress while a nested object is being read.
    */
   private static class XIObjectMarker
   {

      private int numBytesRead;
      private int objectSize;

      public XIObjectMarker(int numBytesRead, int objectSize)
      {
         this.numBytesRead = numBytesRead;
         this.objectSize = objectSize;
      }

      public int getNumBytesRead()
      {
         return this.numBytesRead;
      }

      public int getObjectSize()
      {
         return this.objectSize;
      }
   }

   /*
    * Number of bytes read per step when reading a length-prefixed block
    */
   private static final int READ_CHUNK_SIZE = 4096;

   /*
    * The input stream to read the XI encoded data
    */
   private final InputStream inputStream;

   /*
    * Number of bytes read from the current object
    */
   private int numBytesRead = 0;
   /*
    * Number of bytes read in the stream so far
    */
   private int totalBytesRead = 0;
   /*
    * Stack of object markers
    */
   private final Stack<XIObjectMarker> objectStack = new Stack<XIObjectMarker>();
   /*
    * Size of current object
    */
   private int objectSize = 0;
   /*
    * Buffer with a default size that will grow when needed
    */
   private byte buffer[] = new byte[4096];
   /*
    * String pool to uniquify the strings read from the input stream.
    */
   private final Map<String, String> strings;

   /**
    * Interns strings through the shared pool, so equal values read with caching share one
    * instance.
    */
   private String getString(String string)
   {
      String tmp = strings.get(string);
      if (tmp == null)
      {
         strings.put(string, string);
         return string;
      }
      else
      {
         return tmp;
      }
   }

   public XIInputStream(InputStream inputStream, final Map<String, String> strings)
   {
      this.inputStream = inputStream;
      this.strings = strings;
   }

   /**
    * Begins to read a new object and pushes the current object marker to stack
    * 
    * @return The size of the object
    */
   public int beginObject() throws IOException
   {
      // The parent's progress is saved before the size ulong is read. That ulong is therefore
      // counted in the new object's bytes through read.
      objectStack.push(new XIObjectMarker(numBytesRead, objectSize));
      objectSize = readULong();
      numBytesRead = 0;
      return objectSize;
   }

   /**
    * Moves to the next object and pops the object marker
    */
   public void nextObject() throws IOException
   {
      // The stored size includes its own 4-byte ulong, so 4 is taken off before skipping the rest.
      // Example: size 20 with 6 bytes read skips 10.
      skip(objectSize - numBytesRead - 4/* Object Size ulong */);
      XIObjectMarker objectMarker = objectStack.pop();
      // The parent advances by the child's whole size, its size field included.
      numBytesRead = objectMarker.getNumBytesRead() + objectSize;
      objectSize = objectMarker.getObjectSize();
   }

   /**
    * Skips n bytes.
    * 
    * @param n
    *           Number of bytes to skip.
    * @return The number of actually skipped bytes.
    * @throws IOException
    */
   private long skip(long n) throws IOException
   {
      // The underlying skip may move past fewer bytes than asked, so it is repeated until n bytes
      // are skipped or it skips nothing; the counters follow what was actually skipped.
      long total = 0;
      long skipBytes;
      while (total < n && (skipBytes = inputStream.skip(n - total)) > 0)
      {
         totalBytesRead += skipBytes;
         numBytesRead += skipBytes;
         total += skipBytes;
      }
      return total;
   }

   public int read() throws IOException
   {
      int sizeRead = read(buffer, 0, 1);
      // Masks to 0..255 so that a byte such as 0xFF is not mistaken for the -1 end marker.
      return sizeRead == 1 ? buffer[0] & 0xFF : -1;
   }

   public int read(byte[] b) throws IOException
   {
      int ret = inputStream.read(b);
      if (ret > 0)
      {
         totalBytesRead += ret;
         numBytesRead += ret;
      }
      return ret;
   }

   private int read(byte[] b, int off, int len) throws IOException
   {
      int ret = inputStream.read(b, off, len);
      if (ret > 0)
      {
         totalBytesRead += ret;
         numBytesRead += ret;
      }
      return ret;
   }

   private int readAtOnce(byte[] b, int off, int len) throws IOException
   {
      int byteRead = 0;
      int offset = off;
      int remainByte = len;

      // Loops until len bytes have arrived or the stream ends. It returns the count read, which
      // may be short.
      while ((byteRead = read(b, offset, remainByte)) > 0)
      {
         offset += byteRead;
         remainByte -= byteRead;
      }
      return offset - off;
   }

   private static int readAtOnce(InputStream inputStream, byte[] b, int off, int len) throws IOException
   {
      int byteRead = 0;
      int offset = off;
      int remainByte = len;

      while ((byteRead = inputStream.read(b, offset, remainByte)) > 0)
      {
         offset += byteRead;
         remainByte -= byteRead;
      }
      return offset - off;
   }

   public boolean readBoolean() throws IOException
   {
      int streamData = read();
      return streamData != 0;
   }

   public int readUByte() throws IOException
   {
      return read();
   }

   /**
    * Fewer than 4 bytes fails. The value is signed, so values of 0x80000000 and up come back
    * negative.
    */
   public int readULong() throws IOException
   {
      byte[] buffer = this.buffer;
      int streamData = readAtOnce(buffer, 0, 4);
      if (streamData != 4)
      {
         throw new IOException();
      }

      return byte4ToInt(buffer);
   }

   // useful if we are in a legacy mode and we have to read ULONGs from a not
   // XIInputStream
   public static int readULong(InputStream input) throws IOException
   {
      byte[] buffer = new byte[4];
      int streamData = readAtOnce(input, buffer, 0, 4);
      if (streamData != 4)
      {
         throw new IOException();
      }

      return byte4ToInt(buffer);
   }

   public int readUShort() throws IOException
   {
      byte[] buffer = this.buffer;
      int streamData = readAtOnce(buffer, 0, 2);
      if (streamData != 2)
      {
         throw new IOException();
      }

      return byte2ToInt(buffer);
   }

   public String readUTF8String() throws IOException
   {
      return readUTF8String(false);
   }

   public String readUTF8String(boolean cached) throws IOException
   {
      int size = readULong();
      // Size 0 gives "". A negative size, such as 0xFFFFFFFF, gives null and reads no body.
      if (size == 0)
         return "";
      if (size < 0)
         return null;

      int totalByteRead = fillBuffer(size);
      byte[] buffer = this.buffer;
      if (totalByteRead != size)
      {
         String errorMsg = "[UNWInputStream::readUTF8String] buffer sizes differs " + totalByteRead + "!=" + size;
         throw new IOException(errorMsg);
      }

      // The buffer may be larger than size, and only the first size bytes are decoded.
      String value = new String(buffer, 0, size, "UTF-8");

      return (cached ? getString(value) : value);
   }

   /*
    * Useful for retrieving the size of an optional string.
    * 
    * All errors are handled by returning -1.
    */
   public int readSize()
   {
      byte[] buffer = this.buffer;
      int streamData;
      try
      {
         streamData = readAtOnce(buffer, 0, 4);
      }
      catch (IOException e)
      {
         return -1;
      }

      if (streamData != 4)
         return -1;

      return byte4ToInt(buffer);
   }

   /**
    * The length comes from the caller, for example from readSize, rather than from the stream.
    */
   public String readUTF8String(int size) throws IOException
   {
      int totalByteRead = fillBuffer(size);
      byte[] buffer = this.buffer;
      if (totalByteRead != size)
      {
         // rethrow the exception otherwise the inputstream is in a non
         // deterministic state
         String errorMsg = "[UNWInputStream::readUTF8String] buffer sizes differs " + totalByteRead + "!=" + size;
         throw new IOException(errorMsg);
      }

      return new String(buffer, 0, size, "UTF-8");
   }

   /**
    * Works on a plain stream with no byte counting. The result is always non-null, and size 0
    * gives an empty array.
    */
   public static byte[] readBytes(InputStream inputStream) throws IOException
   {
      int size = readULong(inputStream);
      if (size < 0)
      {
         throw new IOException("Invalid byte array size " + size);
      }

      if (size <= READ_CHUNK_SIZE)
      {
         byte[] ret = new byte[size];

         if (size != 0 && readAtOnce(inputStream, ret, 0, size) != size)
            throw new IOException("Unexpected end of stream, " + size + " bytes expected");

         return ret;
      }

      // Larger blocks grow only as data arrives, so a large declared size does not allocate up
      // front.
      ByteArrayOutputStream out = new ByteArrayOutputStream(READ_CHUNK_SIZE);
      byte[] chunk = new byte[READ_CHUNK_SIZE];
      int remaining = size;
      while (remaining > 0)
      {
         int byteRead = readAtOnce(inputStream, chunk, 0, Math.min(READ_CHUNK_SIZE, remaining));
         // A short stream fails, instead of returning a truncated array.
         if (byteRead <= 0)
         {
            throw new IOException("Unexpected end of stream, " + remaining + " bytes missing");
         }
         out.write(chunk, 0, byteRead);
         remaining -= byteRead;
      }
      return out.toByteArray();
   }

   /**
    * Skips UTF8 string
    * 
    * @return Length of the skipped string
    */
   public int skipUTF8String() throws IOException
   {
      int size = readULong();
      // A negative length skips nothing and is returned unchanged.
      if (size > 0)
         skip(size);
      return size;
   }

   /**
    * Reads a string whose byte length is given as an unsigned short, or as the
    * escape value 0xfc17 followed by an unsigned long.
    * 
    * @return The string read
    */

   public String readBOString() throws IOException
   {
      int BOM = readUShort();
      int size = 0;

      // 0xfc17 is an escape value, and the real length follows as a ulong. Any other value is the
      // length itself.
      if (BOM == 0xfc17)
      {
         size = readULong();
      }
      else
      {
         size = BOM;
      }
      if (size == 0)
         return "";
      if (size < 0)
         return null;

      int ret = fillBuffer(size);
      byte buff[] = buffer;
      if (ret != size)
         throw new IOException();

      return new String(buff, 0, size, "UTF-8");
   }

   /*
    * Get remaining bytes to read for current object
    * 
    * @return Number of remaining bytes
    */
   public int remainingBytes()
   {
      return objectSize - numBytesRead;
   }

   public int getCurrentPosition()
   {
      return totalBytesRead;
   }

   /**
    * Little-endian. The shift pair clears sign extension. Example: {0x01,0x02,0x00,0x00} gives
    * 0x0201 = 513.
    */
   public static int byte4ToInt(byte[] buffer)
   {
      int b = 0;

      b += buffer[3] << 24;
      b += (buffer[2] << 24) >>> 8;
      b += (buffer[1] << 24) >>> 16;
      b += (buffer[0] << 24) >>> 24;

      return b;
   }

   public static int byte2ToInt(byte[] buffer)
   {
      // Always 0..65535. Example: {0x17,0xfc} gives 0xfc17.
      return ((buffer[1] << 24) >>> 16) + ((buffer[0] << 24) >>> 24);
   }


   /*
    * Reads up to size bytes into the buffer, growing it only as data arrives.
    * 
    * @return The number of bytes actually read
    */
   private int fillBuffer(int size) throws IOException
   {
      int offset = 0;
      while (offset < size)
      {
         if (buffer.length == offset)
         {
            // The buffer doubles but never beyond size. Example: size 10000 grows 4096, then 8192,
            // then 10000.
            int newLength = (int) Math.min((long) size, (long) buffer.length * 2);
            buffer = Arrays.copyOf(buffer, newLength);
         }
         // Stops at end of stream, so callers compare the returned count with size.
         int byteRead = read(buffer, offset, Math.min(size, buffer.length) - offset);
         if (byteRead <= 0)
         {
            break;
         }
         offset += byteRead;
      }
      return offset;
   }
}
