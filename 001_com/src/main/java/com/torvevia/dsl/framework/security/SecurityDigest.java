package com.torvevia.dsl.framework.security;

import java.io.Serializable;

/**
 * Digested representation of a security profile and a security policy
 */
public interface SecurityDigest extends Serializable {

	Serializable getDscToken ( );

	Serializable getMdscToken ( );

	Serializable getPscToken ( );
}
