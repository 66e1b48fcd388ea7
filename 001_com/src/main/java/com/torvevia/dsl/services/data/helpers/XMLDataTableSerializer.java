package com.torvevia.dsl.services.data.helpers;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * 
 * Serializes the data table to a given {@code writer}. Deserializes the data
 * table from a given {@code reader}.
 * 
 */
public class XMLDataTableSerializer implements IDataTableSerializer
{
	/*-----------+
	 | Constants |
	 +-----------*/
	
	private static final String NAME_SPACE = "";
	private static final String LINE_BREAK = "\n";
	private static final String TABLE = "table";
	private static final String COLUMNS = "columns";
	private static final String COLUMN = "column";
	private static final String ROWS = "rows";
	private static final String ROW = "row";
	private static final String CELL = "cell";
	private static final String NAME = "name";
	private static final String DATA_TYPE = "dataType";

	private static XmlPullParserFactory factory = null;
	private static ILogger LOGGER = LoggerManager.getLogger(XMLDataTableSerializer.class);
	/**
	 * Factory method for creating a XML table serializer.
	 * 
	 * @return
	 * 			XML table serializer.
	 */
	public static XMLDataTableSerializer createXMLTableSerializer() 
	{
		return new XMLDataTableSerializer();		
	}
	
	/**
	 * Serialize a Data table to a given writer.
	 * 
	 * @param dataTable
	 * 			required
	 * 			the data table to serialize.
	 * @param writer
	 * 			required
	 * 			the writer where the data table will be serialized to.
	 * 
	 * @sample-code
	 *
	<pre>
	
	XMLDataTableSerializer serializer = XMLDataTableSerializer.createXMLTableSerializer();
	StringWriter writer = new StringWriter();
	serializer.serializeDataTable(...)
	 </pre>
	 *
	 * @throws
	 * 			throw an exception if an I/O error occurs.
	 * 
	 */	
	public void serializeDataTable(DataTable dataTable,Writer writer) throws Exception
	{
		// The factory is created on first use and shared in a static field. Concurrent first calls
		// may each create one.
		if(factory == null)
		{
			factory = XmlPullParserFactory.newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
			factory.setNamespaceAware(true);	
		}
		XmlSerializer serializer = factory.newSerializer();
		serializer.setOutput(writer);
		
		//Table
		serializer.startTag(NAME_SPACE, TABLE);
		
		//Column
		serializer.startTag(NAME_SPACE, COLUMNS);
		
		//Column defs
		for(DataColumn column : dataTable.getColumns())
		{
			serializer.startTag(NAME_SPACE, COLUMN);
			
			//Name
			serializer.attribute(NAME_SPACE,NAME,column.getName());
			//attribut DataType
			serializer.attribute(NAME_SPACE, DATA_TYPE, column.getDataType().getCanonicalName());
			serializer.endTag(NAME_SPACE, COLUMN);
			
			// A line break after each element keeps the output readable. The same break becomes
			// whitespace text when the output is parsed back.
			serializer.text(LINE_BREAK);			
		}
		
		serializer.endTag(NAME_SPACE, COLUMNS);
		
		
		//Rows
		serializer.startTag(NAME_SPACE, ROWS);
		
		//Row defs
		for(DataRow row : dataTable.getRows())
		{
			serializer.startTag(NAME_SPACE, ROW);
			
			for(DataColumn column : dataTable.getColumns())
			{
				serializer.startTag(NAME_SPACE, CELL);
				serializer.attribute(NAME_SPACE, NAME, column.getName());
				Object value = row.getValue(column);
				String attrValue = "";
				if(value == null)
				{
					// Null is written as the literal text "null", so it cannot be told apart from
					// a string value "null".
					attrValue = "null";
				} else if(value instanceof ResultMemberImpl)
				{
					// A member is written by its caption text instead of by toString().
					attrValue = ((ResultMemberImpl)value).getCaptionField().getValue();
				} else
				{
					attrValue = value.toString();
				}
				
				serializer.attribute(NAME_SPACE, "value", attrValue);
				serializer.endTag(NAME_SPACE, CELL);
			}
			
			serializer.endTag(NAME_SPACE, ROW);
			
			serializer.text(LINE_BREAK);
		}
		serializer.endTag(NAME_SPACE, ROWS);
		
		
		serializer.endTag(NAME_SPACE, TABLE);
		
		serializer.endDocument();
	}
	/**
	 * Serializes the rows of the data table as a data set nested inside a root
	 * node called Root.
	 * Replaces all spaces in the column names with underscores. For example: 
	 * "Sales Document" becomes "Sales_Document" 
	 * @param dataTable
	 * 			required
	 * 			the data table to serialize.
	 * @param writer
	 * 			required
	 * 			the writer where the data table will be serialized to.
	 *
	 * @throws
	 * 			throw an exception if an I/O error occurs.
	 * 
	 */	
	public void serializeDataTableForODAXML(DataTable dataTable,Writer writer) throws Exception
	{
		if(factory == null)
		{
			factory = XmlPullParserFactory.newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
			factory.setNamespaceAware(true);	
		}
		XmlSerializer serializer = factory.newSerializer();
		serializer.setOutput(writer);
		
		serializer.startTag(NAME_SPACE, "Root");
		serializer.startTag(NAME_SPACE, "dataset");
		
		for(DataRow row : dataTable.getRows())
		{
			serializer.startTag(NAME_SPACE, "row");
			
			for(DataColumn column : dataTable.getColumns())
			{
				String tagName = column.getName();
				// Spaces are not allowed in XML element names, so they become underscores, for
				// example "Sales Document" becomes "Sales_Document". Other characters that are
				// invalid in names are not replaced.
				tagName = tagName.replace(' ','_');
				
				serializer.startTag(NAME_SPACE, tagName);
				Object value = row.getValue(column);
				String attrValue = "";
				if(value == null)
				{
					attrValue = "null";
				} else if(value instanceof ResultMemberImpl)
				{
					attrValue = ((ResultMemberImpl)value).getCaptionField().getValue();
				} else
				{
					attrValue = value.toString();
				}
				
				serializer.text(attrValue);
					
				serializer.endTag(NAME_SPACE, tagName);
			}
			
			serializer.endTag(NAME_SPACE, "row");
			
			serializer.text(LINE_BREAK);
		}
		
		
		
		serializer.endTag(NAME_SPACE, "dataset");
		serializer.endTag(NAME_SPACE, "Root");
		serializer.endDocument();
	}
	
	/**
	 * Serializes the rows of the result node as a data set nested inside a root
	 * node called Root.
	 * Replaces all spaces in the column names with underscores. For example: 
	 * "Sales Document" becomes "Sales_Document" 
	 * @param dataNode
	 * 			required
	 * 			the result node to serialize, expected to be an axis node.
	 * @param writer
	 * 			required
	 * 			the writer where the data will be serialized to.
	 *
	 * @throws
	 * 			throw an exception if an I/O error occurs.
	 * 
	 */	
	public void serializeDataTableForODAXML(ResultNode dataNode,Writer writer) throws Exception
	{
		if(factory == null)
		{
			factory = XmlPullParserFactory.newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
			factory.setNamespaceAware(true);	
		}
		XmlSerializer serializer = factory.newSerializer();
		serializer.setOutput(writer);
		
		// Only this overload writes an XML declaration with UTF-8 encoding and standalone set to
		// true.
		serializer.startDocument("UTF-8", true);
		serializer.startTag(NAME_SPACE, "Root");
		serializer.startTag(NAME_SPACE, "dataset");
		
		// The cast requires the node to be an axis node. Any other node type fails with
		// ClassCastException.
		AxisNode axis = (AxisNode) dataNode;
		
		AxisIterator rowIterator = axis.createIterator();
		while(rowIterator.hasNext())
		{
			Row row = rowIterator.next();				
			
			serializer.startTag(NAME_SPACE, "row");
			
			for(int i = 0 ; i < axis.getColumnCount(); i++)
			{
				ColumnDescriptor column = axis.getColumnDescriptor(i);
			
				String tagName = column.getName();
				tagName = tagName.replace(' ','_');
				
				serializer.startTag(NAME_SPACE, tagName);
				Object value = row.getValue(i);
				String attrValue = "";
				if(value == null)
				{
					attrValue = "null";
				} else if(value instanceof ResultMemberImpl)
				{
					attrValue = ((ResultMemberImpl)value).getCaptionField().getValue();
				} else
				{
					attrValue = value.toString();
				}
				
				serializer.text(attrValue);
					
				serializer.endTag(NAME_SPACE, tagName);
			}
			serializer.endTag(NAME_SPACE, "row");
			serializer.text(LINE_BREAK);
		}
						
		serializer.endTag(NAME_SPACE, "dataset");
		serializer.endTag(NAME_SPACE, "Root");
		serializer.endDocument();
	}
	
    /**
	* Deserialize the existing xml data table 
	* to an instance of data table deserialize the data table from a given reader.
	 * 
	* @param inputStream
	*                 required
	*                 the read of the data table where the xml data table getting from.  
	* 
	* @throws
	*                 throw an exception if an I/O error occurs.
	* 
	* @return 
	* 				DataTable a new object of DataTable.
	*/	
	public DataTable deserializeDataTable(Reader inputStream) throws Exception
	{
		if(factory == null)
		{
			factory = XmlPullParserFactory.newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
			factory.setNamespaceAware(true);	
		}
		XmlPullParser xpp = factory.newPullParser();
		
				
		xpp.setInput(inputStream);
		final DataTableImpl dataTable = new DataTableImpl();
		DataRowImpl currentRow = null;
		int cellIndex = 0;
		boolean done = false;
		
		try{
		
			
			do
			{
				// nextToken reports every event, including text and comments. Only start tags and
				// END_DOCUMENT are acted on here.
				final int eventType = xpp.nextToken();
				
				if(eventType == XmlPullParser.END_DOCUMENT)
				{
					done = true;
				}
				if(eventType == XmlPullParser.START_TAG)
				{
					
					final String tagName = xpp.getName();
					
					if(tagName.equals(COLUMN))
					{
						// The name and dataType attributes must be present, or trim() throws a
						// NullPointerException.
						final String columLabel = xpp.getAttributeValue(NAME_SPACE, "name").trim();
						String dataTypeName = xpp.getAttributeValue(NAME_SPACE, "dataType").trim();
						Class<?> dataType = null;
						// Primitive double cannot be loaded through Class.forName
						if ("double".equals(dataTypeName) == true)
						{
							dataType = Double.class;
						}
						else {						
							// The type name must be a class name that can be loaded. The canonical
							// names written by serializeDataTable match this for top-level classes
							// only.
							dataType = Class.forName(dataTypeName);
						}
						dataTable.newDataColumn(columLabel, columLabel, dataType);
					}
					
					if(tagName.equals(ROW))
					{
						
						// A row's values are read from the row element's own attributes by
						// position. Values written as cell child elements are read below.
						DataRowImpl row = new DataRowImpl(dataTable);
						for(int i = 0; i < xpp.getAttributeCount(); i++)
						{
							row.setValue(i, xpp.getAttributeValue(i));
						}
						currentRow = row;
						cellIndex = 0;
					}
					
					if(tagName.equals(CELL))
					{
						currentRow.setValue(cellIndex++, xpp.getAttributeValue(NAME_SPACE, "value"));
					}
				}
													
			}while(!done);
			
			
			
		} catch (XmlPullParserException e) {
			// Parse errors are logged, not thrown, so the caller gets the partly filled table
			// built so far.
			LOGGER.error("XMLDataTableSerializer.deserializeDataTable", e);
		} catch (IOException e) {
			LOGGER.error("XMLDataTableSerializer.deserializeDataTable", e);

		}
		
		return dataTable;
	}
	
	
}
