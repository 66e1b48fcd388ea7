package com.torvevia.mds.repository;

import com.torvevia.mds.resource.archive.keys.KeyProvider;

/** used to encrypte and descrypte the users's connection 
 */
public interface RepositoryKeyProvider extends KeyProvider
{
	/* Begin public type */
	public enum KeyProviderAction {
		CONSUMPTION,
		AUTHORING,
		FILE_AUTHORING,
		LCM,
		REPOPROXY,
		TEST;
		
		/**
		 * Returns display labels, not constant names, so valueOf cannot parse this output; use
		 * name() for round trips. A new constant without a case here yields null.
		 */
		public String toString() {
			switch(this) {
			case CONSUMPTION:
				return "Consumption";
			case AUTHORING:
				return "CMS Authoring";
			case FILE_AUTHORING:
				return "LOCAL FILE Authoring";
			case LCM:
				return "LCM";
			case REPOPROXY:
				return "RepoProxy";
			case TEST:
				return "For Test Only";
			default:
				return null;
			}
		}
	};
	/* End public type */
	
	public final static String PUBLISHER = "Publisher";
	public final static String LOCAL_KEYID = "LOCAL_KEY";
	// aes key must store in SL Engine as javaSafeModule, and this is the id
	
	// aes cbc mode IV
	final static byte[] aesIV = new byte[] { (byte) 0xCD, (byte) 0xFF, (byte) 0xA9, 0x5B, 0x2F, (byte) 0x8A, (byte) 0xAB,
			(byte) 0xE5, 0x3E, 0x5E, (byte) 0xD4, (byte) 0xF5, (byte) 0xB1, 0x13, (byte) 0x8B, (byte) 0x82 };

	
	/**
	 * The action this provider is used for.
	 */
	KeyProviderAction getType();
}
