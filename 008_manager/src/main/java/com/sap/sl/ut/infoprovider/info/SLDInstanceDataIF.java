package com.sap.sl.ut.infoprovider.info;

/**
 * A software feature instance installed in the system.
 */
public interface SLDInstanceDataIF extends PPMSInstanceDataIF {
}
