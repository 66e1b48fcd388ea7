package com.torvevia.xi.sdk.io.writer.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Stack;

/**
 * XIOutputStream
 */
public class XIOutputStream
{
    /**
     * One marker per open object, so objects can nest; every beginObject needs exactly one
     * matching nextObject.
     */
    private Stack<XIObjectMarker> objectStack = new Stack<XIObjectMarker>();
    private OutputStream outputStream;

    /**
     * Constructor.
     *
     * @param out
     */
    public XIOutputStream(OutputStream out)
    {
        outputStream = out;
    }

    /**
     * To begin compute number of bytes used by an object and
     * write in this marker so as to skip this object.
     *
     * @throws IOException
     */
    public void beginObject() throws IOException
    {
        // Saves the current target, then sends all writes into a fresh buffer until nextObject is
        // called.
        objectStack.push(new XIObjectMarker(outputStream));
        outputStream = new ByteArrayOutputStream(1024);
    }

    /**
     * To stop the compute number of bytes used by an object and
     * write in this marker so as to skip this object.
     *
     * @return Number of bytes used by an object it written in this marker so as to skip this object.
     * @throws IOException
     */
    public int nextObject() throws IOException
    {
        // The cast holds only between beginObject and nextObject; calling nextObject with no
        // object open fails here or on the empty stack.
        byte[] bytesArray = ((ByteArrayOutputStream) outputStream).toByteArray();
        XIObjectMarker marker = objectStack.pop();
        outputStream = marker.getPreviousStream();

        // The length counts itself: a 10-byte body is preceded by 14, written as 0E 00 00 00.
        writeULong(bytesArray.length + 4);
        outputStream.write(bytesArray);
        return bytesArray.length + 4;
    }

    /**
     * To write an unsigned short.
     *
     * @param value The value to write in the outpustStream.
     * @throws IOException
     */
    public void writeUShort(int value) throws IOException
    {
        byte[] bytesArray = intToByte2(value);
        outputStream.write(bytesArray);
    }

    /**
     * To write a UTF8 string.
     *
     * @param value The value to write in the outpustStream.
     * @throws IOException
     */
    public void writeUTF8String(String value) throws IOException
    {
        // The length written is the UTF-8 byte count, which is what the loader reads back, e.g.
        // "é" is written with length 2 followed by 2 bytes.
        // A null value throws at value.getBytes().
        byte[] bytesArray = value.getBytes("UTF-8");
        int length = bytesArray.length;
        writeULong(length);

        // An empty string is written as only a zero length, with no body.
        if (length == 0)
          return;

        outputStream.write(bytesArray);
    }

    /**
     * To write an unsigned long.
     *
     * @param value The value to write in the outpustStream.
     * @throws IOException
     */
    public void writeULong(int value) throws IOException
    {
        byte[] bytesArray = intToByte4(value);
        outputStream.write(bytesArray);
    }

    /**
     * To write an unsigned byte.
     *
     * @param value The int value to write in the outpustStream.
     * @throws IOException
     */
    public void writeUByte(int value) throws IOException
    {
        // Only the low 8 bits are written, so -1 is stored as 0xFF.
        outputStream.write(value);
    }

    /**
     * To write a boolean.
     *
     * @param value The boolean value to write in the outpustStream.
     * @throws IOException
     */
    public void writeBoolean(boolean value) throws IOException
    {
        // Stored as a single byte, 1 or 0.
        outputStream.write(value ? 1 : 0);
    }

    /**
     * To write an int on 4 bytes.
     *
     * @param i The int to write in the outpustStream.
     * @return A byte array of a length of 4.
     */
    private byte[] intToByte4(int i)
    {
        byte[] bytesArray = new byte[4];
        // Little-endian: the lowest byte comes first, e.g. 0x01020304 becomes 04 03 02 01.
        bytesArray[3] = (byte) ((i & 0xFF000000) >> 24);
        bytesArray[2] = (byte) ((i & 0x00FF0000) >> 16);
        bytesArray[1] = (byte) ((i & 0x0000FF00) >> 8);
        bytesArray[0] = (byte) (i & 0x000000FF);
        return bytesArray;
    }

    /**
     * To write an int on 2 bytes.
     *
     * @param i The int to write in the outpustStream.
     * @return A byte array of a length of 2.
     */
    private byte[] intToByte2(int i)
    {
        byte[] bytesArray = new byte[2];
        // Little-endian, with the bits above 16 dropped: 0x12345 becomes 45 23.
        bytesArray[1] = (byte) ((i & 0x0000FF00) >> 8);
        bytesArray[0] = (byte) (i & 0x000000FF);
        return bytesArray;
    }

    /**
     * Flush this output stream and forces any buffered output bytes
     * to be written out.
     *
     * @throws IOException
     */
    public void flush() throws IOException
    {
        // While an object is open, this flushes only the in-memory buffer, not the file.
        outputStream.flush();
    }
}
