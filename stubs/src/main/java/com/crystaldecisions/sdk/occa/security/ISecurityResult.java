// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security;

/**
 * Result of a security call.
 */
public interface ISecurityResult {

    Object getResult();
}
