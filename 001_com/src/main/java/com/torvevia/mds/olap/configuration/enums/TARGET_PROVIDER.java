package com.torvevia.mds.olap.configuration.enums;

/**
 * Specifies the OLAP data provider to access.
 */
public enum TARGET_PROVIDER {
    /**
     *  Please avoid using this value. 
     */
    UNKNOWN,
    
    /**
     *  Microsoft SQL Server Analysis Services 2000
     */
    SSAS2000,
    
    /**
     *  Microsoft SQL Server Analysis Services 2005.
     */
    SSAS2005,
    
    /**
     * Microsoft SQL Server Analysis Services 2008.
     */
    SSAS2008,
    
    /**
     * Microsoft SQL Server Analysis Services 2012.
     */
    SSAS2012,
    
    /**
     * SAP BW 3.X
     */
    SAPBW3X,
    
    /**
     * SAP NetWeaver BW 7.X
     */
    SAPNETWEAVER7X,
    
    /**
     * Oracle Essbase 9.X
     */
    ESSBASE9,
    
    /**
     * Oracle Essbase 11.X.
     */
    ESSBASE11,
    
    /**
     *  Mondrian
     */
    MONDRIAN,
    
    /**
     *  iCube 1.X
     */
    ICCUBE1X,
    
    /**
     * The providers from here down carry no description; their names are used as they stand.
     */
    PALO,
    
    BPC10_SSAS,
    
    BFC10_SSAS,
    
    BPCM10,
    
    BSM10,
    
    /**
     * Last constant; new providers appended after it keep the ordinals of existing ones unchanged.
     */
    HANA1_0
    
    
}
