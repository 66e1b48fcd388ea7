/*
 * Names the dimension properties a query can ask for, each with a fixed ordinal. ATTRIBUTE takes
 * its name from a settable string instead of a fixed one.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum DimensionProperty {
	CAPTION(0),
	PARENT_ID(1),
	UNIQUE_NAME(2),
	ATTRIBUTE(3);

	/**
	 * Fixed per constant at construction; getPropertyName compares it to choose which name to
	 * return.
	 */
	private int _propertyOrdinal;
	private String _attribute;

	private DimensionProperty(int ordinal) {
		_propertyOrdinal = ordinal;
		_attribute = "";
	}

	public int getPropertyOrdinal() {
		return _propertyOrdinal;
	}
	
	public String getPropertyName(){
		if(_propertyOrdinal == CAPTION.getPropertyOrdinal()){
			return "CAPTION";
		}else if(_propertyOrdinal == PARENT_ID.getPropertyOrdinal()){
			return "PARENT_ID";
		}else if(_propertyOrdinal == UNIQUE_NAME.getPropertyOrdinal()){
			return "UNIQUE_NAME";
		}else if(_propertyOrdinal == ATTRIBUTE.getPropertyOrdinal()){
			return _attribute;
		}
		
		return null;
	}
	
	/**
	 * The value is stored on the enum constant itself, which is a single shared instance, so a
	 * value set on ATTRIBUTE is what every later getPropertyName call on ATTRIBUTE returns. It
	 * starts as the empty string.
	 */
	public void setAttritute(String attribute){
		_attribute=attribute;
	}
	
	public String getAttribute(String attribute){
		return _attribute;
	}
}
