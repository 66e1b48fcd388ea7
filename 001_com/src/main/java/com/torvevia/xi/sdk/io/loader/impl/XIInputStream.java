/*
 * Reads little-endian counts, integers and UTF-8 strings from a stream of nested size-prefixed
 * records, counting bytes both overall and within the current record. beginObject and nextObject
 * must pair like brackets: nextObject skips whatever the caller left unread and restores the
 * enclosing record's counters from a stack. Strings read with caching come from a shared map, so
 * equal text yields one instance, and one reusable buffer serves all reads.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Stack;

public class XIInputStream {
	private InputStream inputStream = null;
	private int numBytesRead = 0;
	private int totalBytesRead = 0;
	private Stack<XIObjectMarker> objectStack = new Stack<XIObjectMarker>();
	private int objectSize = 0;
	private byte buffer[] = new byte[4096];
	private Map<String, String> strings;

	/**
	 * Returns the instance already stored for equal text, or stores and returns the given one.
	 */
	private String getString(String string) {
		String tmp = strings.get(string);
		if (tmp == null) {
			strings.put(string, string);
			return string;
		} else {
			return tmp;
		}
	}
	
	public XIInputStream(InputStream inputStream, Map<String, String> strings) {
		this.inputStream = inputStream;
		this.strings = strings;
	}

	/**
	 * numBytesRead is reset after the size is read, so the record's 4 size bytes are not counted,
	 * although objectSize includes them.
	 */
	public int beginObject() throws IOException {
		objectStack.push(new XIObjectMarker(numBytesRead, objectSize));

		objectSize = readULong();
		numBytesRead = 0;

		return objectSize;
	}

	public void nextObject() throws IOException {
		// The minus 4 offsets that: with objectSize 20 and 10 body bytes read, 6 bytes are
		// skipped.
		skip(objectSize - numBytesRead - 4);

		XIObjectMarker objectMarker = objectStack.pop();

		// The saved count predates the size field, so adding objectSize moves the enclosing
		// record's count to just past this record.
		numBytesRead = objectMarker.getNumBytesRead() + objectSize;
		objectSize = objectMarker.getObjectSize();
	}

	private long skip(long n) throws IOException {
		long total = 0;
		while (total < n) {
			long skipBytes = inputStream.skip(n - total);
			// When skip makes no progress, one byte is read instead; end of stream stops the loop
			// early.
			if (skipBytes <= 0) {
				if (inputStream.read() < 0) {
					break;
				}
				skipBytes = 1;
			}
			totalBytesRead += skipBytes;
			numBytesRead += skipBytes;
			total += skipBytes;
		}
		return total;
	}

	public int read() throws IOException {
		int sizeRead = read(buffer, 0, 1);
		return sizeRead == 1 ? buffer[0] & 0xff : -1;
	}

	public int read(byte[] b) throws IOException {
		int ret = inputStream.read(b);
		if (ret > 0) {
			totalBytesRead += ret;
			numBytesRead += ret;
		}
		return ret;
	}
	
	private int read(byte[] b, int off, int len) throws IOException {
		int ret = inputStream.read(b, off, len);
		if (ret > 0) {
			totalBytesRead += ret;
			numBytesRead += ret;
		}
		return ret;
	}
	
	private int readAtOnce(byte[] b, int off, int len) throws IOException {
		int byteRead = 0;
		int offset = off;
		int remainByte = len;
		// Stops when read returns zero or less, which includes the zero-length request made once
		// all len bytes have arrived.
		while ((byteRead = read(b, offset, remainByte))  > 0) {
			offset = offset + byteRead;
			remainByte = remainByte - byteRead;
		}
		
		return offset - off;
	}
	
	public boolean readBoolean() throws IOException {
		int streamData = read();
		return streamData != 0;
	}
	
    public int readUByte() throws IOException {
		return read();
    }
    
	public int readULong() throws IOException {
		byte buffer[] = this.buffer;
		// Fewer than four bytes throws; the value is little-endian and reads as negative when the
		// top bit is set.
		int streamData = readAtOnce(buffer, 0, 4); 
		if (streamData != 4) {
			throw new IOException();
		}	
		
		return byte4ToInt(buffer);
	}	

	public int readUShort() throws IOException {
		byte buffer[] = this.buffer;
		int streamData = readAtOnce(buffer, 0, 2); 
		if (streamData != 2) {
			throw new IOException();
		}
		return byte2ToInt(buffer);
	}
	
	public String readUTF8String(boolean cached) throws IOException {
		int size = readULong();
		if (size == 0) {
			return "";
		} else if (size < 0) {
			return null;
		}
		
		int totalByteRead = readIntoBuffer(size);
		// Taken after readIntoBuffer because that call may replace the buffer; the String is built
		// before any later read overwrites it.
		byte[] buf = buffer;
		
		if (totalByteRead != size) {
			String errorMsg = "[UNWInputStream::readUTF8String] buffer sizes differs " + totalByteRead + "!=" + size;
			throw new IOException(errorMsg);
		}
		
		String value = new String(buf, 0, size, "UTF-8");
		return cached ? getString(value) : value;
	}
	
	public int skipUTF8String() throws IOException {
		int size = readULong();
		if (size > 0) {
			skip(size);
		}
		return size;
	}

	public String readBOString() throws IOException {
		int BOM = readUShort();
		int size = 0;
		// This marker means the real size follows as a 4-byte value
		if (BOM == 64535) {
			size = readULong();
		} else {
			size = BOM;
		}

		if (size == 0) {
			return "";
		} else if (size < 0) {
			return null;
		}
		
		int totalByteRead = readIntoBuffer(size);
		byte[] buff = buffer;

		if (totalByteRead != size) {
			String errorMsg = "[UNWInputStream::readBOString] buffer sizes differs " + totalByteRead + "!=" + size;
			throw new IOException(errorMsg);
		}

		return new String(buff, 0, size, "UTF-8");
	}

	// ============================================================================
	// Non void methods that take care (or not) of the position in the stream.
	// ============================================================================

	public int remainingBytes() {
		// Includes the 4 size bytes, so a value of 4 means the record body is fully read.
		return objectSize - numBytesRead;
	}

	public int getCurrentPosition() {
		return totalBytesRead;
	}
	
	// ============================================================================
	// Utility methods
	// ============================================================================
	
	public static int byte4ToInt(byte[] buffer) {
		// Byte 0 is lowest, so bytes 01 02 00 00 give 513; each shift pair drops the sign
		// extension of its byte.
		return (buffer[3] << 24) + ((buffer[2] << 24) >>> 8)
				+ ((buffer[1] << 24) >>> 16) + ((buffer[0] << 24) >>> 24);
	}
	
	public static int byte2ToInt(byte[] buffer) {
		return ((buffer[1] << 24) >>> 16) + ((buffer[0] << 24) >>> 24);
	}
	
	private byte[] getBuffer(int minSize) {
		if (buffer.length < minSize) {
			buffer = new byte[minSize <= Integer.MAX_VALUE / 2 ? minSize * 2 : minSize];
		} 
		return buffer;
	}

	private int readIntoBuffer(int size) throws IOException {
		int offset = 0;
		while (offset < size) {
			if (offset == buffer.length) {
				// Grows by doubling, or straight to size once the buffer exceeds half of it:
				// reading 10000 bytes into a 4096-byte buffer grows it to 8192, then 10000.
				int newLength = buffer.length > size / 2 ? size : Math.max(buffer.length * 2, 1);
				buffer = Arrays.copyOf(buffer, newLength);
			}
			int byteRead = read(buffer, offset, Math.min(size, buffer.length) - offset);
			if (byteRead <= 0) {
				break;
			}
			offset += byteRead;
		}
		return offset;
	}

}
