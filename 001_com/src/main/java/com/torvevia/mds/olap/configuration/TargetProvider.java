/*
 * Describes one target provider under a Vendor: its name, description, visibility, parameter
 * descriptors and network layers. It also holds a single associated network layer, which drives
 * data source lookup and connection creation. Descriptors are added through addDescriptor and
 * network layers through the mutable list from getNetworkLayersInternal, while the public getters
 * return unmodifiable views. Data sources are fetched lazily from OlapClientFactory on first
 * request and then cached.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.internal.ParameterDescriptorFactory;
import com.torvevia.mds.olap.configuration.internal.ParameterDescriptorImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class TargetProvider {

	private String                    name         = "";

	private String                   description   = "";

	private Vendor                   vendor        = null;

	private List<ParameterDescriptor>   descriptors = new ArrayList<ParameterDescriptor>();
	private List<DataSource>   dataSources;
	
	private List<NetworkLayer>          networkLayers = new ArrayList<NetworkLayer>();

	private NetworkLayer associatedNetworkLayer;

	private boolean isVisible = true;


	/**
	 * Returns the backing list itself, so anything added here shows up in getNetworkLayers and
	 * toString.
	 */
	protected List<NetworkLayer> getNetworkLayersInternal() {
		return networkLayers;
	}
	
	
	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public Vendor getVendor() {
		return vendor;
	}

	public boolean isVisible() {
		return isVisible;
	}
	
	public NetworkLayer getAssociatedNetworkLayer() {
		return associatedNetworkLayer;
	}
	
	public void setAssociatedNetworkLayer(NetworkLayer networkLayer) {
		associatedNetworkLayer=networkLayer;
	}

	/**
     * Retrieves the NetworkLayers of this TargetProvider
     * @return the unmodifiable list of network layers
     */
    public List<NetworkLayer> getNetworkLayers() {
        return Collections.unmodifiableList(networkLayers);
    }
    /**
     * Retrieves the descriptors associated with this TargetProvider
     * @return the unmodifiable list of descriptors
     */
    public List<ParameterDescriptor> getDescriptors() {
        return Collections.unmodifiableList(descriptors);
    }

    /**
     * Loads once and caches the result. If the factory throws or returns null, an empty list is
     * cached, so later calls never retry the lookup.
     */
    public List<DataSource> getDataSources() {
		if (dataSources==null) {
			try {
					dataSources = OlapClientFactory.getEnvironmentDataSources(getAssociatedNetworkLayer(),this);
			} catch (OlapException e) {
				// Return empty list:
				System.err.println(e.getMessage());
			}
			if (dataSources == null) dataSources = new ArrayList<DataSource>();
		}
		return Collections.unmodifiableList(dataSources);
	}	
	

    /**
     * The factory builds the descriptor with this provider as owner, and descriptors keep their
     * insertion order. If the factory throws OlapException, it propagates before anything is
     * added.
     */
    protected ParameterDescriptor addDescriptor(Properties parameterProperties) throws OlapException {
        ParameterDescriptor descriptor=ParameterDescriptorFactory.createDescriptor(parameterProperties,this);
        descriptors.add(descriptor);
        return descriptor;
    }


	protected TargetProvider(NetworkLayer networkLayer, String name , String description , Vendor vendor, boolean isVisible) {
		this.name = name;
		this.description = description;
		this.vendor = vendor;
		this.associatedNetworkLayer=networkLayer;
		this.isVisible = isVisible;
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TargetProvider Name=");
		sb.append(name);
		sb.append("\n");
		
		for( NetworkLayer nl :networkLayers) {
			sb.append("\tNetworkLayer: ");
			sb.append(nl.toString());
		}
		for( ParameterDescriptor descriptor: descriptors) {
			sb.append("\tParameter: ");
			// Every descriptor must be a ParameterDescriptorImpl, or this cast throws
			// ClassCastException.
			sb.append(((ParameterDescriptorImpl)descriptor).toString());
			sb.append("\n");
		}
		return sb.toString();
	}


	/**
	 * The associated layer's name must match a NETWORK_LAYER constant, since valueOf throws
	 * IllegalArgumentException otherwise. SAPBW_BAPI and SAPBW_BICS get a JCo specification and
	 * every other layer gets the generic one. Either way, the specification is then given the
	 * layer name and this provider's name.
	 */
	public ConnectionSpecification createConnectionSpecification() throws OlapException {
		
		ConnectionSpecification cs =null;
		NETWORK_LAYER nl = NETWORK_LAYER.valueOf(associatedNetworkLayer.getName());
		if(nl!=null && (nl==NETWORK_LAYER.SAPBW_BAPI || nl==NETWORK_LAYER.SAPBW_BICS) ) {
			cs=ConnectionManager.createJCoConnectionSpecification();
		} else {
			cs=ConnectionManager.createConnectionSpecification();
		}
		cs.setNetworkLayer(associatedNetworkLayer.getName());
		cs.setTargetProvider(name);
		return cs;
	}
}
