package com.torvevia.mds.securedconnection.dto.internal;

import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;

import java.util.Map;

/**
 * A UNX DTO implementation
 **/
public class RelationalSecuredConnectionDTOImpl extends SecuredConnectionDTOImpl implements RelationalSecuredConnectionDTO{

	private String description;
	private String networkLayer;
	private String paramString;
	private String dataBase;
	
	private String connectString;

	/**
	 * These flags default to false until their setters are called.
	 */
	private boolean usesSSO;
	private boolean isOlap;
    private boolean isConnectionAvailable;
    private String connectionUri;
    private Map<String,String> clientParams;
	
	public RelationalSecuredConnectionDTOImpl(String name) {
		super(name);
	}
	
	/**
	 * gets the connection description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * sets the connection description
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * gets the network layer
	 */
	public String getNetworkLayer() {
		return networkLayer;
	}

	/**
	 * sets the network layer
	 */
	public void setNetworkLayer(final String networkLayer) {
		this.networkLayer = networkLayer;
	}

	/**
	 * gets the param string
	 */
	public String getParamString() {
		return paramString;
	}

	/**
	 * sets the param string
	 * 
	 * @param paramString
	 */
	public void setParamString(final String paramString) {
		this.paramString = paramString;
	}

	/**
	 * sets the connect string
	 * 
	 * @param connectString
	 */
	public void setConnectString(final String connectString) {
		this.connectString = connectString;
	}
	
	/**
	 * gets the connect string
	 */
	public String getConnectString() {
		return connectString;
	}

	/**
	 * sets the data base
	 * 
	 * @param dataBase
	 */
	public void setDataBase(final String dataBase) {
		this.dataBase = dataBase;
	}

	/**
	 * gets the data base
	 */
	public String getDataBase() {
		return dataBase;
	}

	/**
	 * sets if the connection uses SSO
	 * 
	 * @param usesSSO
	 */
	public void setSSO(final boolean usesSSO) {
		// Only the implementation has the setters for usesSSO, isOlap, connection availability,
		// URI and client params. Code that holds just the interface can read these values but not
		// change them.
		this.usesSSO = usesSSO;
	}

	/**
	 * checks if the connection uses SSO
	 */
	public boolean usesSSO() {
		return usesSSO;
	}

	/**
	 * sets if the connection is OLAP
	 * 
	 * @param isOlap
	 */
	public void setOlap(final boolean isOlap) {
		this.isOlap = isOlap;
	}

	/**
	 * checks if the connection is OLAP
	 */
	public boolean isOlap() {
		return isOlap;
	}
		
	public boolean isConnectionAvailable() {
		return isConnectionAvailable;
	}

	public void setConnectionAvailable(boolean isConnectionAvailable) {
		this.isConnectionAvailable = isConnectionAvailable;
	}
	
	public String getConnectionUri() {
		return connectionUri;
	}

	public void setConnectionUri(String uri) {
		this.connectionUri = uri;
	}

    /**
     * Returns the map exactly as it was stored, with no copy, or null if it was never set. Changes
     * made through it show up here.
     */
    public Map<String, String> getClientParams() {
        return clientParams;
    }

    /**
     * Stores the caller's map reference, so later changes the caller makes to that map show up in
     * this DTO.
     */
    public void setClientParams(Map<String, String> clientParams) {
        this.clientParams = clientParams;
    }
}
