/*
 * Declares no members, so it serves only as a marker type.
 */
package com.torvevia.mds.olap.configuration;

public interface HiddenParameterDescriptor {

}
