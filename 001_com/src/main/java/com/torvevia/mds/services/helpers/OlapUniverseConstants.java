package com.torvevia.mds.services.helpers;

import com.torvevia.mds.toolkit.DataType;

/**
 * Definition of OLAP Universe constants.
 */
public class OlapUniverseConstants
{
	/**
	 * Constant for property custom binding.
	 */
	public static final String PROPERTYNAME_CUSTOM_BINDING = "CUSTOM_BINDING"; //$NON-NLS-1$
	/**
	 * Constant for property CAPTION.
	 */
	public static final String PROPERTYNAME_CAPTION = "CAPTION"; //$NON-NLS-1$
	/**
	 * Constant for property HIERARCHY NAME.
	 */
	public static final String PROPERTYNAME_HIERARCHY_NAME = "HIERARCHY_NAME"; //$NON-NLS-1$
	/**
	 * Constant for property SAP BW VARIABLE TYPE.
	 */
	public static final String PROPERTYNAME_SAP_BW_VARIABLE_TYPE = "SAP_BW_VARIABLE_TYPE"; //$NON-NLS-1$
	/**
	 * Constant for property SAP BW VARIABLE SELECTION TYPE.
	 */
	public static final String PROPERTYNAME_SAP_BW_VARIABLE_SELECTION_TYPE = "SAP_BW_VARIABLE_SELECTION_TYPE"; //$NON-NLS-1$
	/**
	 * Constant for property IS HIERARCHICAL MEMBER.
	 */
	public static final String PROPERTYNAME_IS_HIERARCHICAL_MEMBER = "IS_HIERARCHICAL_MEMBER"; //$NON-NLS-1$
	/**
	 * Constant for property TECHNAME_ATTRIBUTE.
	 */
	public static final String PROPERTYNAME_TECHNAME_ATTRIBUTE = "TECHNAME_ATTRIBUTE"; //$NON-NLS-1$
	/**
	 * Constant for property DETECT_AGGREGATION.
	 */
	public static final String PROPERTYNAME_DETECT_AGGREGATION = "DETECT_AGGREGATION"; //$NON-NLS-1$
	/**
	 * Constant for property ACCOUNT_DIMENSION
	 */
	public static final String PROPERTYNAME_ACCOUNT_DIMENSION = "ACCOUNT_DIMENSION"; //$NON-NLS-1$

	/**
	 * Constant for UNIQUE_NAME
	 */
	public static final String UNIQUE_NAME = "UNIQUE_NAME"; //$NON-NLS-1$

	/**
	 * Constant for CURRENCY
	 */
	public static final String CURRENCY = "CURRENCY"; //$NON-NLS-1$

	/**
	 * Constant for UNIT
	 */
	public static final String UNIT = "UNIT"; //$NON-NLS-1$

	/**
	 * Constant for FORMATTED_VALUE
	 */
	public static final String FORMATTED_VALUE = "FORMATTED_VALUE"; //$NON-NLS-1$

	/**
	 * Constant for SCALING FACTOR VALUE
	 */
	public static final String SCALING_FACTOR = "SCALING_FACTOR"; //$NON-NLS-1$
	
	/**
	 * Enum listing all olap binding value variation for measures
	 */
	public enum OlapBinding
	{
		/**
		 * Each business-name format produces a name such as "Sales Formatted Value" from the
		 * measure's business name. The identifier format appends a suffix such as
		 * ".FormattedValue" to the measure's identifier.
		 */
		FORMATTED_VALUE("%s Formatted Value", "%s.FormattedValue", DataType.STRING), //$NON-NLS-1$ //$NON-NLS-2$
		CURRENCY("%s Currency", "%s.Currency", DataType.STRING), //$NON-NLS-1$ //$NON-NLS-2$
		UNIT("%s Unit", "%s.Unit", DataType.STRING), //$NON-NLS-1$ //$NON-NLS-2$
		/**
		 * Scaling factor is the only variation with numeric data; the others are strings. The
		 * constant names match the string constants of the same names above.
		 */
		SCALING_FACTOR("%s Scaling Factor Value", "%s.ScalingFactor", DataType.NUMERIC); //$NON-NLS-1$ //$NON-NLS-2$

		private final String businessNameFormat;
		private final String identifierFormat;
		private final DataType dataType;

		/**
		 * The fields are final, so each variation's formats and data type are fixed when the enum
		 * is initialized.
		 */
		OlapBinding(String businessNameFormat, String identifierFormat, DataType dataType)
		{
			this.businessNameFormat = businessNameFormat;
			this.identifierFormat = identifierFormat;
			this.dataType = dataType;
		}

		/**
		 * Returns the formatted business name for a specific measure
		 * 
		 * @return the business name format
		 */
		public String getBusinessNameFormat()
		{
			return businessNameFormat;
		}

		/**
		 * Returns the formatted id for a specific measure
		 * 
		 * @return the identifier format
		 */
		public String getIdentifierFormat()
		{
			return identifierFormat;
		}

		/**
		 * Returns the corresponding data type for a given measure
		 * 
		 * @return data type
		 */
		public DataType getDataType()
		{
			return dataType;
		}
	}

}
