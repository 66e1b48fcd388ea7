/*
 * Declares an empty abstract type with no members or behaviour.
 */
package com.torvevia.mds.security;

public abstract class QueryFilter {

}
