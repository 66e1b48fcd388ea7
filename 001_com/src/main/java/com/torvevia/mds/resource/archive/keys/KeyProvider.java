package com.torvevia.mds.resource.archive.keys;

import com.torvevia.mds.resource.archive.ArchiveException;

/**
 *
 *         This interface offers a way to fetch a key from an authority. In the
 *         MDS, this can be the @arena Repository as it's designed to be a key
 *         manager.
 */
public interface KeyProvider {

	/**
	 * @return The last generated key active key
	 * @throws ArchiveException
	 */
	public KeyWrapper getActiveKey() throws ArchiveException;

	/**
	 * Fetch the key from the keyAuthority
	 *
	 * @param keyAuthority
	 *            - the key authority defining the repository the key was
	 *            generated from; If a match with the local environment is
	 *            detected then the key generated in this process will be
	 *            returned
	 * @param keyId
	 *            - The identifier of the key.
	 * @return A KeyWrapper object containing the key and its metadata
	 * @throws ArchiveException
	 */
	public KeyWrapper retrieveKeyById(KeyAuthority keyAuthority, String keyId) throws ArchiveException;

	/**
	 * Lets callers obtain a provider without binding to a concrete implementation class.
	 */
	public interface KeyProviderFactory {
		KeyProvider create();
	}
}
