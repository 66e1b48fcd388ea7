/*
 * Empty public class with no fields or methods beyond the default constructor.
 */
package com.torvevia.mds.consumption;

public class UniverseCacheInfo {
}
