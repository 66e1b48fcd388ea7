/*
 * Computes MD5 hashes of files, streams, strings and byte arrays, with each overload ending in the
 * synchronized byte-array overload that drives one shared MessageDigest. Files and streams are
 * read as UTF-8 text line by line, and the lines are joined without separators before hashing. Two
 * inputs that differ only in line endings therefore give the same digest. I/O failures are
 * rethrown as RuntimeException.
 */
package com.torvevia.mds.repository.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest Utilities.
 */
public class Digest {

	/**
	 * Created on first use and reused by every later call.
	 */
	private static MessageDigest messageDigest = null;
	private static String DIGEST_ALGORITHM = "MD5"; //$NON-NLS-1$

	private static MessageDigest getMessageDigest() {
		if(messageDigest==null) {
			try {
				messageDigest = MessageDigest.getInstance(DIGEST_ALGORITHM);
			} catch (NoSuchAlgorithmException e) {
				return null;
			}
		}
		return messageDigest;
	}

	/**
	 * Opens the file, hashes it through the stream overload and then closes it. A missing file
	 * surfaces as a RuntimeException wrapping FileNotFoundException.
	 */
	public static byte[] getDigest(File file) {
		byte[] digest = null;
		try {
			FileInputStream fileInputStream = new FileInputStream(file);
			digest = getDigest(fileInputStream);
			try {
				fileInputStream.close();
			} catch (IOException e) {
				throw new RuntimeException("IO error getting digest", e); //$NON-NLS-1$
			}
		} catch (FileNotFoundException e) {
			throw new RuntimeException("File not found ", e); //$NON-NLS-1$
		} 
		return digest;
	}

	/**
	 * Reads until readLine returns null and closes the caller's stream itself, so the stream
	 * cannot be reused afterwards. For the input "a\r\nb" the hashed text is "ab".
	 */
	public static byte[] getDigest(InputStream inputStream) 
	{
		byte[] digest = null;

		try 
		{
			BufferedReader bufferedReader;

			bufferedReader = new BufferedReader(new InputStreamReader( inputStream, "utf-8" ) ); //$NON-NLS-1$
			StringBuilder stringBuilder = new StringBuilder();
			for ( String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine() ) 
			{
				stringBuilder.append( line );
			}
			digest = getDigest( stringBuilder.toString() );
			inputStream.close();
		} 
		catch (FileNotFoundException e) {
			throw new RuntimeException("File not found ", e); //$NON-NLS-1$
		}
		catch (IOException e) {
			throw new RuntimeException("IO error getting digest", e); //$NON-NLS-1$
		}
		
		return digest;
	}
	
	public static byte[] getDigest(String data) 
	{
		try {
			return getDigest(data.getBytes("utf-8")); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Get the hash of the byte array.
	 */
	public static synchronized byte[] getDigest(byte[] data) 
	{
		byte[] digest = null;

		// update and digest run on the shared static instance, so calls are synchronized to keep
		// their input apart.
		getMessageDigest().update(data); 
		// digest() also resets the instance, so the next call starts from empty input.
		digest = getMessageDigest().digest();
		return digest;
	}
	
}
