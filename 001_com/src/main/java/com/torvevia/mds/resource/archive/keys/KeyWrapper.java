/*
 * Carries one key's identifier, owning authority, status and raw bytes. releaseKey zeroes the byte
 * array in place and then drops the reference, so afterwards getKeyValue returns null.
 */
package com.torvevia.mds.resource.archive.keys;

import java.util.Arrays;

public class KeyWrapper {
	private String keyId;
	private KeyAuthority authority;
	private KeyStatus keyStatus;
	private byte[] keyValue;

	public void releaseKey() {
		if (keyValue != null) {
			Arrays.fill(keyValue, 0, keyValue.length, (byte) 0);
		}
		keyValue = null;
	}

	public KeyWrapper() {
	}

	/**
	 * Only the authority is checked: a null authority throws IllegalArgumentException, while
	 * keyId, status and value may be null.
	 */
	public KeyWrapper(KeyAuthority authority, String keyId, KeyStatus keyStatus, byte[] keyValue) {
		if (authority == null) {
			throw new IllegalArgumentException();
		}
		this.authority = authority;
		this.keyId = keyId;
		this.keyStatus = keyStatus;
		this.keyValue = keyValue;
	}

	public KeyWrapper(KeyAuthority authority, String keyId, KeyStatus keyStatus) {
		if (authority == null) {
			throw new IllegalArgumentException();
		}
		this.authority = authority;
		this.keyId = keyId;
		this.keyStatus = keyStatus;
	}

	public KeyAuthority getAuthority() {
		return authority;
	}

	public String getKeyId() {
		return keyId;
	}

	public KeyStatus getKeyStatus() {
		return keyStatus;
	}

	/**
	 * Returns the stored array itself, so a caller holding it sees the zeros written by
	 * releaseKey.
	 */
	public byte[] getKeyValue() {
		return keyValue;
	}

	/**
	 * Keeps the given array reference as the key value, which releaseKey later zeroes.
	 */
	public void generate(byte[] keyValue) {
		this.keyValue = keyValue;
	}
}
