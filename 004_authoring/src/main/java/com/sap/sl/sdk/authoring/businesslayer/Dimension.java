package com.sap.sl.sdk.authoring.businesslayer;

/**
 * <p>A representation of the model object '<em><b>Dimension</b></em>'.</p>
 * 
 * <p>A dimension is a functional search term representing a subset of the data, such as Product, Store, Quarter, Customer, or Period.</p>
 */
public interface Dimension extends BusinessObject, BlContainer {

}
