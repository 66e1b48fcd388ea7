/*
 * Reads the universe's connection record in a fixed field order and attaches the resulting
 * connection to the universe. The connect string and parameter string are stored in the stream
 * encrypted. Each is decrypted and cut at its first NUL character before being stored. The field
 * reads must stay in stream order, because each value is taken from the next bytes.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.encryption.Encryption;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class XIConnectionLoader {
	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
		XIConnection connection = UniverseFactory.eINSTANCE.createXIConnection();
        // Two leading values are read and discarded only to reach the database name.
        inputStream.readULong();
        inputStream.readULong();
        connection.setDatabase(inputStream.readUTF8String(true));
        String connectString = inputStream.readUTF8String(true);
        connectString = decrypt(connectString);
        connection.setNetworkLayer(inputStream.readUTF8String(true));
        String ParamString = inputStream.readUTF8String(true);
        ParamString = decrypt(ParamString);
        connection.setConnectionName(inputStream.readUTF8String(true));
        connection.setType(inputStream.readULong());
        connection.setConnectionString(connectString);
        connection.setParamString(ParamString);
		universe.setConnection(connection);
	}

	/**
	 * Decrypts with Encryption.doDecrypt, then drops everything from the first NUL character
	 * onward. For example, "abc\0\0" becomes "abc", and a string with no NUL is returned
	 * unchanged.
	 */
	private String decrypt(String encryptedString) throws UnsupportedEncodingException {
		String decryptedString = Encryption.doDecrypt(encryptedString);
		int zeroIndex = decryptedString.indexOf(0x00);
		if (zeroIndex >= 0 && zeroIndex < decryptedString.length()) {
			decryptedString = decryptedString.substring(0, zeroIndex);
		}
		return decryptedString;
	}
}
