package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;

import java.util.ArrayList;
import java.util.List;

/**
 * The XMLACellCursor extracts Cell data retrieved from the XML Response .
 */

public class XMLACellCursor implements ICellCursor
{
    private static GenericLogger logger = LoggingHelper.getLogger(XMLACellCursor.class);
    
    /**
     * XML tag and attribute names read by the cursor.
     */
    private static final String TAG_CELLDATA        ="CellData";
    private static final String TAG_CELL            ="Cell";
    private static final String TAG_CELLORDINAL     ="CellOrdinal";
    private static final String TAG_VALUE           ="Value";
    private static final String TAG_FMTVALUE        ="FmtValue";
    private static final String TAG_XSITYPE         ="xsi:type";
    private static final String TAG_ERRORCODE       ="ErrorCode";
    private static final String TAG_DESCRIPTION     ="Description";
    private static final String TAG_UNIT            ="Unit";
    private static final String TAG_CURRENCY        ="Currency";
    private static final String TAG_FORMATSTRING    ="FormatString";
    private static final String TAG_DEFAULT_XSI_FORMAT = "xsd:string";

    private static final CellDataType CELL_DEFAULT_DATATYPE = CellDataType.String;

    private boolean isEOF = false;
    private boolean findCellData = false;
    private XmlTextReader xmlTextReader;
    private long ulCellOrdinal = 0;
    private String cellFormattedValue;
    private String cellValue;
    private String cellUnit;
    private String cellCurrency;
    private int cellErrorCode = 0;
    private String cellErrorDescription;
    private CellDataType cellDataType;
    private boolean isEmptyCell;
    private IOlapProperties properties;
    
    /**
     * Creates a cursor over the given XML reader.
     */
    public XMLACellCursor(XmlTextReader xmlTextReader)
    {   
        this.xmlTextReader = xmlTextReader;
        this.findCellData = false;
        this.isEOF = false;
    }

    /**
     * Reads the data of the next Cell
     * @return true if a cell was read, false at EOF
     * @throws XMLAException
     */
    public boolean next() throws XMLAException {
        
        String nodeName = null;
        
        // CellData is searched for only on the first call. Later calls depend on the reader
        // already being positioned inside it.
        if ( !findCellData )
        {
            //Moves to the CellData node.
            findCellData = true;

            try
            {
                xmlTextReader.findNode( TAG_CELLDATA );
            }
            catch (OlapException e)
            {
                logger.logError(e);
                isEOF = true;
                return false;
            }
            try {
                boolean hasFoundCellNode = xmlTextReader.firstChildNode( TAG_CELL );
                //If the current node is not Cell then end of file
                isEOF = !hasFoundCellNode;
            } 
            catch (OlapException e)
            {
                logger.logError(e);
                isEOF = true;
                return false;
            }
        }

        //No more cells to read.
        if (isEOF) {
            return false;
        }
        // Every field is reset before each cell. A cell without a given child element therefore
        // reports an empty string (or 0 for the error code), not the previous cell's value.
        cellFormattedValue = "";
        cellValue = "";
        cellErrorCode = 0;
        cellErrorDescription = "";
        cellUnit = "";
        cellCurrency = "";
        cellDataType = CELL_DEFAULT_DATATYPE;
        isEmptyCell  = false;
        // A new, empty property list is created for each cell, and nothing in this class ever adds
        // to it.
        properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());
        
        try{
            // A missing or non-numeric CellOrdinal is not skipped: it fails the whole call with an
            // XMLAException.
            String strCellOrdinal = xmlTextReader.getAttributeValue( TAG_CELLORDINAL );
            try
            {
                this.ulCellOrdinal = Long.parseLong(strCellOrdinal);
            }
            catch (NumberFormatException e)
            {
                logger.logError(e);
                throw new XMLAException(e);
            }
            String fieldName = "";
            XmlTextReader.XmlNodeType nodeType;

            nodeName = "";

            StringBuilder sb = new StringBuilder();
            String nodeValue;
            
            // Each call resumes at the Cell element the previous call stopped on, reading its
            // children until the next Cell start tag or the CellData end tag. So the reader must
            // not be moved by anyone else between calls.
            while ( xmlTextReader.read() ) {                
                nodeType = xmlTextReader.getNodeType();

                //If node type is EndElement and the name is CellData,
                // then we set is EOF to true,
                // so we know CellData is not going to be visited again.
                if( ( nodeType == XmlTextReader.XmlNodeType.EndElement ))
                {
                    nodeName = xmlTextReader.getName();
                    if( nodeName.compareTo(TAG_CELLDATA) == 0 ) {
                        isEOF= true;
                        return true;
                    }
                }

                // If node type is Element and the name is Cell, it means
                // there are no more values inside the Cell we're currently
                // parsing so we'll return true.
                if( nodeType ==XmlTextReader.XmlNodeType.Element )
                {
                    nodeName = xmlTextReader.getName();
                    // Returning here leaves the reader positioned on the next Cell start tag. That
                    // is why the next call reads its CellOrdinal attribute directly instead of
                    // searching for it.
                    if( nodeName.compareTo(TAG_CELL) == 0 ) {
                        //We aready read a Cell node, if we continue we will get the next cell node
                        return true;
                    } else {
                        fieldName = nodeName;
                        
                        if( fieldName.compareTo(TAG_VALUE)==0 ) 
                        {
                            // With no attributes the type is xsd:string. An xsi:type that is
                            // absent or empty also falls back to xsd:string, so cellDataType is
                            // never derived from an empty name.
                            String strDataType = xmlTextReader.hasAttributes()?  
                                                     xmlTextReader.getAttributeValue(TAG_XSITYPE) :
                                                     TAG_DEFAULT_XSI_FORMAT;
                                
                            if (StringHelper.StringIsNullOrEmpty(strDataType))
                            {
                                strDataType = TAG_DEFAULT_XSI_FORMAT;
                            }
                            cellDataType = CellDataType.fromValue(strDataType);
                        } 
                    }
                } else if (nodeType == XmlTextReader.XmlNodeType.Text )
                {
                    nodeValue =  xmlTextReader.readText();  
                    // Text is collected only while inside a named child element. Whitespace
                    // directly under Cell is dropped.
                    if( fieldName.length() > 0 )
                    {
                        sb.append(nodeValue);
                    }
                } else  if(  nodeType == XmlTextReader.XmlNodeType.EntityReference ) 
                {
                    nodeValue =  xmlTextReader.readText();  
                    if( fieldName.length() > 0 )
                    {
                        sb.append(nodeValue);
                    }
                }
                // We reached the end of tag, so we check which node just closed itself.
                // We also set the variable's values
                else if((nodeType == XmlTextReader.XmlNodeType.EndElement )) 
                {
                	//Value we extracted.
                	String value = sb.toString();
                	// The buffer is cleared at every end tag, so each field gets only the text of
                	// its own element.
                	sb.setLength(0);
                	
                    if( fieldName.compareTo(TAG_VALUE)==0 ) 
                    {
                        cellValue = value ; 
                    } 
                    else if( fieldName.compareTo(TAG_FMTVALUE ) ==0 ) 
                    {
                        cellFormattedValue = value ; 
                    }
                    else if( fieldName.compareTo(TAG_UNIT)==0 ) 
                    {
                        cellUnit= value ; 
                    }
                    else if( fieldName.compareTo(TAG_CURRENCY ) ==0 ) 
                    {
                        cellCurrency = value ; 
                    }
                    else if( fieldName.compareTo(TAG_FORMATSTRING)==0 ) 
                    {
                        // The format string is not kept.
                    }
                    else if( fieldName.compareTo(TAG_ERRORCODE)==0 ) 
                    {
                        try
                        {
                            cellErrorCode   = Integer.parseInt( value );
                        }
                        catch ( NumberFormatException e)
                        {
                            logger.logError(e);
                            throw new XMLAException(e);
                        }
                    }
                    else if( fieldName.compareTo(TAG_DESCRIPTION)==0 ) 
                    {
                        cellErrorDescription= value ; 
                    }
                    // Clearing the field name stops text after a closed element from being
                    // attached to it.
                    fieldName = "";
                }
            }

        }
        catch (OlapException e)
        {
            logger.logError(e);
            throw new XMLAException(e);
        }

        // This is reached when the reader runs out without a closing CellData. isEOF stays false,
        // so the next call tries to read on from where the reader is.
        return true;

    }
    /**
     * Returns the error code
     */
    public int getErrorCode()
    {
        return this.cellErrorCode;
    }

    /**
     * Returns the error description
     */
    public String getErrorDescription()
    {
        return this.cellErrorDescription;
    }

    /**
     * Returns the formatted value string within the Cell
     */
    public String getFormattedValue( )
    {
        return this.cellFormattedValue;
    }
    /**
     * Returns the cell ordinal
     */
    public int getOrdinal( )
    {
        // The ordinal is kept as a long, but here it is narrowed to int. Values above
        // Integer.MAX_VALUE wrap; for example, 2147483648 becomes -2147483648.
        return (int ) this.ulCellOrdinal;
    }

    /**
     * Returns the data type for the cell as enumeration .
     */
    public CellDataType getDataType()
    {
        return this.cellDataType;
    }

    /**
     * Returns the data type as string for the cell
     */
    public String getStringDataType()
    {
        return this.cellDataType.name();
    }

    /**
     * Returns the value as a string from the Cell
     */
    public String getValue()
    {
        return this.cellValue;
    }

    /** 
     * Returns true if the cell has an error code != 0
     */
    public boolean hasError()
    {
        // Any non-zero code, including a negative one, counts as an error.
        return this.cellErrorCode != 0;
    }


    public String getCurrency()
    {    
        return this.cellCurrency;
    }

    public String getUnit( )
    {     
        return this.cellUnit;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.olap.query.ICellCursor#isEmptyCell()
     */
    public boolean isEmptyCell( )
    {
        // isEmptyCell is reset to false for every cell and never set to true in this class.
        return isEmptyCell;
    }
    
  
    public List<IOlapProperty> getProperties()
    {
        return properties.getProperties();
    }

    public String getStringProperty(String propertyName)
    {
        return properties.getStringProperty(propertyName);
    }

    /**
     * Defines whether this implementation supports native type retrieval (getBoolValue, getIntValue).
     * e.g. the implementation can avoid string conversions and provide real performance gains.
     */
    public boolean supportsNativeTypes()
    {
        // Native types are not supported: getIntValue and getDoubleValue parse the stored string
        // on every call.
        return false;
    }

    /**
     * Returns the value as an integer from the Cell
     */
    public int getIntValue()
    {
        try
        {
            return Integer.parseInt(getValue());
        }
        catch (NumberFormatException e)
        {
            logger.logError(e);
            // -1 is returned for unparsable values, so it cannot be told apart from a real -1. For
            // example, "1.5" or "" gives -1 here.
            return -1;
        }
    }

    public double getDoubleValue() {
        try
        {
            // Double.parseDouble throws a NullPointerException for null, and that is not caught
            // here. This applies before the first successful next(), when cellValue is still null.
            return Double.parseDouble(getValue());
        }
        catch (NumberFormatException e)
        {
            logger.logError(e);
            return -1;
        }
    }
    
    @Override
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "Ordinal=" ).append( this.ulCellOrdinal ).append("\n");
        if( !isEmptyCell )
        {
            sb.append( "Value=" ).append( this.cellValue).append("\n" );
            sb.append( "Formatted Value=" ).append( this.cellFormattedValue).append("\n");
            // This calls name() on cellDataType, which is null until next() has read a cell.
            // Calling toString() earlier throws a NullPointerException.
            sb.append( "DataType(string)=" ).append( this.cellDataType.name()).append("\n");
            sb.append( "DataType(CellDataType)=" ).append( this.cellDataType.name()).append("\n" );
        }
        else
        {
            sb.append("EmptyCell").append("\n");           
        }

        return sb.toString();
    }
}
