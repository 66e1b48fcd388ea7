/*
 * Declares an empty public class with no fields or methods.
 */
package com.torvevia.mds.repository.metadata;

public class UriHelper {

}
