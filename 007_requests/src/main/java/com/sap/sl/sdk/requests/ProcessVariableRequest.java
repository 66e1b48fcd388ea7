package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

/**
 * Request describing a variable by name, qualification, formula, associated dimension, action and
 * key.
 */
@Qualified(ProcessVariableRequest.QNAME)
public class ProcessVariableRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.ProcessVariableRequest";
	private String name = null;
	/**
	 * The qualification and action default to 0, and the string fields to null, with the
	 * no-argument constructor.
	 */
	private int qualif = 0;
	private String formula = null;
	private String assDim = null;
	private int action;
	private String key = null;
	private String description = null;
	private String reportId = null;
	private String blockId = null;
	/**
	 * The kind of user object: 0 for a variable, 1 for a reference cell.
	 */
	private int userObjectType = VARIABLE;

	private static final int VARIABLE = 0;
	private static final int REFCELL = 1;
	private static final int DELETE = 3;
	
	public ProcessVariableRequest(String name, int qualif, String formula, 
			String assDim, int action, String key) {
		super();
		this.name = name;
		this.qualif = qualif;
		this.formula = formula;
		this.assDim = assDim;
		this.action = action;
		this.key = key;
	}
	
	/**
	 * A variable with a description.
	 */
	public ProcessVariableRequest(String name, int qualif, String formula, 
			String assDim, int action, String key, String description) {
		this(name, qualif, formula, assDim, action, key);
		this.description = description;
	}

	/**
	 * Deletes the user object of the given kind known by the key.
	 */
	public ProcessVariableRequest(String name, String key, int userObjectType) {
		this.name = name;
		this.key = key;
		this.action = DELETE;
		this.userObjectType = userObjectType;
	}

	/**
	 * A reference cell: its formula is the UI reference it points at.
	 */
	public ProcessVariableRequest(String name, String uiRef, int action, String key) {
		this.name = name;
		this.formula = uiRef;
		this.action = action;
		this.key = key;
		this.userObjectType = REFCELL;
	}

	/**
	 * A reference cell with a description.
	 */
	public ProcessVariableRequest(String name, String uiRef, int action, String key, String description) {
		this(name, uiRef, action, key);
		this.description = description;
	}

	/**
	 * A reference cell pointing at a block of a report.
	 */
	public ProcessVariableRequest(String name, String reportId, String blockId, int action, String key) {
		this.name = name;
		this.reportId = reportId;
		this.blockId = blockId;
		this.action = action;
		this.key = key;
		this.userObjectType = REFCELL;
	}
	
	public ProcessVariableRequest() {
		
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the formula
	 */
	public String getFormula() {
		return formula;
	}

	/**
	 * @return the assDim
	 */
	public String getAssociateDim() {
		return assDim;
	}
	
	public int getQualification() {
		return qualif;
	}
	
	public int getAction() {
		return action;
	}
	
	public String getKey() {
		return key;
	}

	public String getDescription() {
		return description;
	}

	public String getReportId() {
		return reportId;
	}

	public String getBlockId() {
		return blockId;
	}

	public int getUserObjectType() {
		return userObjectType;
	}

	/**
	 * @param name the name to set
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * @param qualif the qualification to set
	 */
	public final void setQualification(int qualif) {
		this.qualif = qualif;
	}
	
	/**
	 * @param formula the formula to set
	 */
	public final void setFormula(String formula) {
		this.formula = formula;
	}
	
	/**
	 * @param assDim the assDim to set
	 */
	public final void setAssociateDim(String assDim) {
		this.assDim = assDim;
	}
	
	/**
	 * @param action the action to set
	 */
	public final void setAction(int action) {
		this.action = action;
	}
	
	/**
	 * @param key the key to set
	 */
	public final void setKey(String key) {
		this.key = key;
	}
}
