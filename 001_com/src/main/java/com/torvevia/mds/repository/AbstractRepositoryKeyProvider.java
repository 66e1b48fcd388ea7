/*
 * Supplies the archive key wrapper for repository key providers, rebuilding its key bytes from the
 * shared Repository.aesKey on every request. Both lookup methods call generate first and then
 * return the same keyWrapper instance. All callers therefore share one wrapper whose contents are
 * replaced on each call, and the authority and id passed to retrieveKeyById are not consulted.
 */
package com.torvevia.mds.repository;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

public abstract class AbstractRepositoryKeyProvider implements RepositoryKeyProvider {
	private static final ILogger LOGGER = LoggerManager.getLogger(AbstractRepositoryKeyProvider.class);
	// Mask XOR-ed with Repository.aesKey to produce the actual key
	private final byte[] aesIV = {(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
			(byte)0x00};
	public KeyWrapper keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY",
			KeyStatus.ACTIVE);
	/**
	 * Reported by getType; it is not assigned here, so it stays null unless a subclass sets it.
	 */
	protected KeyProviderAction action;

	@Override
	public KeyProviderAction getType() {
		return action;
	}

	@Override
	public KeyWrapper getActiveKey() throws ArchiveException {
		if (LOGGER.isDebugEnabled()) LOGGER.debug("getActiveKey");

		generate();
		return keyWrapper;
	}

	@Override
	public KeyWrapper retrieveKeyById(KeyAuthority authority, String id) throws ArchiveException {
		if (LOGGER.isDebugEnabled()) LOGGER.debug("retrieveKeyById");

		generate();
		return keyWrapper;
	}

	/**
	 * Combines each byte of Repository.aesKey with the aesIV byte at the same index. aesIV holds
	 * 16 entries, so a longer aesKey would throw ArrayIndexOutOfBoundsException.
	 */
	protected void generate() {
		byte[] b = new byte[Repository.aesKey.length];
		for (int i = 0; i < Repository.aesKey.length; i++) {
			b[i] = (byte)(Repository.aesKey[i] ^ aesIV[i]);
		}
		keyWrapper.generate(b);
	}

}
