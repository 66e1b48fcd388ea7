/*
 * Marker type for session lookup keys; adds nothing beyond Serializable.
 */
package com.torvevia.dsl.framework.session;

import java.io.Serializable;

public interface SessionKey extends Serializable
{
}
