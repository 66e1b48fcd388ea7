package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.Version;

public final class DSLVersion {
	
    /**
	 * Version 1.0.0
	 */
	public static final Version V_1_0_0 = Version.build("1.0.0");

	/**
	 * Version 1.0.1
	 */
	public static final Version V_1_0_1 = Version.build("1.0.1");

	/**
	 * Current version of the DSL
	 */
	public static final Version VERSION = V_1_0_0;
	
	/**
	 * Version used for tests
	 */
	public static final Version TEST_VERSION = Version.build("3.2.1");

}
