package com.sap.sl.sdk.parser.format;

import com.torvevia.sdk.core.model.Identifiable;

public enum FormatNumberType implements Identifiable<Integer>

{
	/** type custom.  */
	CUSTOM(0), 

	/** type number.  */
	NUMBER(1), 

	/** type currency.  */
	CURRENCY(2), 

	/** type dateTime.  */
	DATE_TIME(3), 

	/** type boolean.  */
	BOOLEAN(4), 

	/** type percent.  */
	PERCENT(5);

	/**
	 * The FormatNumberType identifier.
	 */
	private final int value;


	/**
	 * Construct a Format Number Type with a unique identifier.
	 * @param value the FormatNumberType identifier
	 */
	private FormatNumberType(final int value) {
		// Identifiers run 0 to 5 in declaration order and must stay in step with the cases in
		// fromId.
		this.value = value;
	}



	/** 
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.sdk.core.model.Identifiable#getID()
	 */
	
	@Override
	public Integer getID() {
		// Boxes the int identifier; for example CURRENCY gives 2.
		return this.value();
	}


	/**
	 * Returns the identifier associated with the FormatNumberType.
	 * 
	 * @return the identifier associated with the FormatNumberType.
	 */
	public int value() {
		return this.value;
	}



	/** 
	 * Returns the string representation of this FormatNumberType.
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		// Returns the constant name such as DATE_TIME, not the numeric identifier.
		return this.name();
	}



	/** 
	 * Returns the FormatNumbertype associated to a specific ID. 
	 * 
	 * @param id the id from which the FormatNumberType is searched.
	 * 
	 * @return the FormatNumberType associated to <tt>id</tt> else <b>null</b>.
	 */
	public static FormatNumberType fromId(final int id){
		// Any id outside 0 to 5 returns null rather than throwing, so callers must check for null.
		switch (id) 
		{
		case 0 : 
			return CUSTOM; 
		case 1 : 
			return NUMBER;
		case 2 : 
			return CURRENCY;
		case 3 :
			return DATE_TIME;
		case 4 :
			return BOOLEAN;
		case 5 :		
			return PERCENT;
		default : 
			return null;
		}
	}


	
	
	
	/**
	 * Resolves a deserialized instance to the constant with the same identifier.
	 * 
	 * @return the FormatNumberType associated to the identifier.
	 */
	@SuppressWarnings("unused")
	private Object readResolve()
	{
		// Maps the stored identifier back through fromId, so a deserialized value with id 3
		// resolves to DATE_TIME.
		return fromId(this.value);
	}

}
