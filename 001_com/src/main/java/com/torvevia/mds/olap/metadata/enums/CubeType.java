package com.torvevia.mds.olap.metadata.enums;

/**
 * The Enumeration for different cube types
 */
public enum CubeType
{
    /**
     * Constants carry no explicit codes, so each one's ordinal is its position in this list.
     */
    Unknown, Cube, Query;
}
