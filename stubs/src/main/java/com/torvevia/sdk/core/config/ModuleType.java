// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the scope a configurator's Guice module applies to.
package com.torvevia.sdk.core.config;

public enum ModuleType {
	/** The module's bindings apply to every context. */
	GLOBAL
}
