// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.security;

/**
 * Value of a limit.
 */
public interface ILimitResult {

    int getMaxValue();
}
