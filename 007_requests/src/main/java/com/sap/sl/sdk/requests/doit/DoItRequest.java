package com.sap.sl.sdk.requests.doit;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent a request in a single access point operation.
 * 
 * 
 */
@Qualified(DoItRequest.QNAME)
public class DoItRequest implements IServerRequest {

	private static final long serialVersionUID = -7935443074159117805L;

	/**
	 * This must match the name used in ClientSDKRequestModule to bind the marshaler.
	 */
	public static final String QNAME = "dsl.DoItRequest";

	/**
	 * Provided data as a byte array.
	 */
	private byte[] data = null;

	/**
	 * Command name
	 */
	private Command.Name cmdName = null;

	/**
	 * Headers provided by the user.
	 */
	private Map<String, String> userHeaders = null;

	/**
	 * Default constructor
	 */
	public DoItRequest() {
	}

	/**
	 * Initializes this new Request
	 * 
	 * @param parameter
	 *            the parameter byte array
	 * @param commandName 
	 * 			  the command name
	 */
	public DoItRequest(final byte[] parameter, Command.Name commandName) {
		// The array is stored as given, so a later change by the caller shows up in this request.
		this.data = parameter;
		this.cmdName = commandName;
		// Only this constructor creates the header map. After the default constructor the map is
		// null, and addUserHeader, addUserHeaders and getUserHeader all throw NullPointerException
		// until setUserHeaders is called.
		this.userHeaders = new HashMap<String, String>();
	}

	/**
	 * Only the size of the data and the number of headers are shown, never their contents.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DoItRequest{");
		if (cmdName != null) {
			sb.append(String.format("name: %s", cmdName));
		} else {
			sb.append("no name");
		}
		sb.append(", ");
		if (data != null) {
			sb.append(String.format("%d byte(s) of data", data.length));
		} else {
			sb.append("no data");
		}
		sb.append(", ");
		if (userHeaders != null) {
			sb.append(String.format("%d userHeader(s)", userHeaders.size()));
		} else {
			sb.append("no userHeaders");
		}
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Returns the command
	 * 
	 * @return the command
	 */
	public Command.Name getCommand() {
		return cmdName;
	}

	/**
	 * Sets the command
	 * 
	 * @param cmdName
	 *            the command
	 */
	public void setCommand(final Command.Name cmdName) {
		this.cmdName = cmdName;
	}

	/**
	 * 
	 * @return The data
	 */
	public byte[] getParameterData() {
		return data;
	}

	/**
	 * Set the parameter data.
	 * 
	 * @param parameterData
	 *            The data buffer
	 */
	public void setParameterData(final byte[] parameterData) {
		this.data = parameterData;
	}

	/**
	 * Return a map of Headers added by the user for this DoItRequest.
	 * 
	 * @return A map containing Headers added
	 */
	public Map<String, String> getUserHeaders() {
		return userHeaders;
	}

	/**
	 * Set a map of Headers for this DoItRequest. This method will
	 * override the current Map assigned to userHeaders for this DoItRequest.
	 * 
	 * @param userHeaders
	 *            A Map of header keys to values to be inserted into this
	 *            DoItRequest.
	 */
	public void setUserHeaders(Map<String, String> userHeaders) {
		// The map passed in is used as it is, so the caller and this request share it.
		this.userHeaders = userHeaders;
	}

	/**
	 * Add to the userHeaders Map inside this DoItRequest. Any previous value
	 * for a key will be replaced by the newest.
	 * 
	 * @param userHeaders
	 *            A Map of header keys to values to be inserted into this
	 *            DoItRequest.
	 */
	public void addUserHeaders(Map<String, String> userHeaders) {
		// A null argument makes putAll throw NullPointerException.
		this.userHeaders.putAll(userHeaders);
	}

	/**
	 * Add to the userHeaders Map inside this DoItRequest
	 * 
	 * @return The former Value previously associated with the key
	 */
	public String addUserHeader(String key, String value) {
		return this.userHeaders.put(key, value);
	}

	/**
	 * Return the Value associated with a specific Key passed as a parameter.
	 * 
	 * @param key
	 *            The key associated with the Value. A Key may only be associated
	 *            with only one Value.
	 * @return The Value associated with the Key.
	 */
	public String getUserHeader(String key) {

		return userHeaders.get(key);
	}
}
