package com.torvevia.mds.resource.archive.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Stack;

/**
 * Writes the little-endian XI format read by XIInputStream.
 */
public class XIOutputStream
{
   private static class XIObjectMarker
   {
      OutputStream previous_ostream;

      public XIObjectMarker(OutputStream previous_ostream)
      {
         this.previous_ostream = previous_ostream;
      }

      public OutputStream getPreviousStream()
      {
         return previous_ostream;
      }
   }

   /*
    * The output stream to write to
    */
   private OutputStream outputStream;
   /*
    * Stack of object markers
    */
   private final Stack<XIObjectMarker> objectStack = new Stack<XIObjectMarker>();

   public XIOutputStream(OutputStream outputStream)
   {
      this.outputStream = outputStream;
   }

   /**
    * Shifts to a new ByteArrayOutputStream and pushes the current output
    * stream to the stack
    */
   public void beginObject() throws IOException
   {
      // Push XIOutputStream
      objectStack.push(new XIObjectMarker(outputStream));

      // Buffer the object's content until nextObject
      this.outputStream = new ByteArrayOutputStream(1024);
   }

   /**
    * Sets back the original OutputStream and writes the result from the
    * temporary output stream into the original one to complete the current
    * object
    * 
    * @return The size of the writting result
    */
   public int nextObject() throws IOException
   {
      // Valid only after beginObject. Otherwise the cast fails or the stack is empty.
      ByteArrayOutputStream byteOutputStream = (ByteArrayOutputStream) outputStream;
      byte[] bytesArray = byteOutputStream.toByteArray();
      XIObjectMarker marker = objectStack.pop();
      outputStream = marker.getPreviousStream();
      // The size counts its own 4 bytes, matching XIInputStream.nextObject. Example: 16 content
      // bytes write 20.
      this.writeULong(bytesArray.length + 4 /* + Object Size ulong */);
      outputStream.write(bytesArray);
      return bytesArray.length + 4;
   }

   public void writeUShort(int i) throws IOException
   {
      byte[] bytes = intToByte2(i);
      outputStream.write(bytes);
   }

   public void writeUTF8String(String string) throws IOException
   {
      writeUTF8String(outputStream, string);
   }

   public static void writeUTF8String(OutputStream outputStream, String string) throws IOException
   {
      // An empty string is written as length 0 with no body. A null string fails here.
      if (string.length() == 0)
      {
         writeULong(outputStream, 0);
         return;
      }
      byte[] bytes = string.getBytes("UTF-8");
      writeULong(outputStream, bytes.length);
      outputStream.write(bytes);
   }

   public void writeULong(int i) throws IOException
   {
      writeULong(outputStream, i);
   }

   public static void writeULong(OutputStream outputStream, int i) throws IOException
   {
      byte[] bytes = intToByte4(i);
      outputStream.write(bytes);
   }

   public void writeUByte(int i) throws IOException
   {
      outputStream.write(i);
   }

   public void writeBoolean(boolean b) throws IOException
   {
      outputStream.write(b ? 1 : 0);
   }

   /**
    * Reverse method to the XIInputStream.byte4ToInt convert an integer to byte[] <br>
    * - Byte Array is Little Endian with Least Significant Byte at byte[0] 
    * @param i Integer to convert
    * @return Byte Array little Endian
    */   
   private static byte[] intToByte4(int i)
   {

      byte buff[];
      buff = new byte[4];

      // Example: 513 gives {0x01,0x02,0x00,0x00}.
      buff[3] = (byte) ((i & (0xFF << 24)) >> 24);
      buff[2] = (byte) ((i & (0xFF << 16)) >> 16);
      buff[1] = (byte) ((i & (0xFF << 8)) >> 8);
      buff[0] = (byte) (i & 0xFF);

      return buff;
   }

   /**
    * Reverse method to the XIInputStream.byte2ToInt convert an integer to byte[] <br>
    * - Byte Array is Little Endian with Least Significant Byte at byte[0] 
    * @param i Integer to convert
    * @return Byte Array little Endian
    */   
   private static byte[] intToByte2(int i)
   {
      byte buff[] = new byte[2];

      // Only the low 16 bits are kept.
      buff[1] = (byte) ((i & (0xFF << 8)) >> 8);
      buff[0] = (byte) (i & 0xFF);

      return buff;
   }


   /***
    * Flush buffer
    * @throws IOException
    */   
   public void flush() throws IOException
   {
      outputStream.flush();
   }

   public void writeBOString(String clusterGuid) throws IOException
   {
      try
      {
         byte buff[] = clusterGuid.getBytes("UTF-8");
         int size = buff.length;

         // Lengths that reach the escape value use the escape plus a ulong, so a real length of
         // 0xfc17 is never read as the escape.
         if (size >= 0xfc17) // number of byte above this number
         {
            writeUShort(0xfc17);
            writeULong(size);
         }
         else
         {
            writeUShort(size);
         }
         outputStream.write(buff);
      }
      catch (UnsupportedEncodingException e)
      {
         ;
      }

   }

   public void write(byte[] buff) throws IOException
   {
      outputStream.write(buff);
   }

   public static void writeBytes(OutputStream outputStream, byte[] buff) throws IOException
   {
      // null is written as length 0, so it reads back as an empty array.
      int size = buff == null ? 0 : buff.length;

      writeULong(outputStream, size);
      if (buff != null)
         outputStream.write(buff);
   }

   public void write(int b)throws IOException
   {
       outputStream.write(b);     
   }
}
