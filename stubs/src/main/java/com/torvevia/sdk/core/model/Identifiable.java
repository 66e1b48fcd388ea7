// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): an object with an identifier.
package com.torvevia.sdk.core.model;

public interface Identifiable<T> {

	T getID();
}
