/*
 * Reads the members of a tuple one at a time from a shared XmlTextReader. Each call to next stores
 * the member's fields, which the getters expose until the following call. next clears the fields,
 * then reads child elements up to the closing Member. It sorts their text into unique name,
 * caption, level, display info, parent name, or a growing property list, and a closing Tuple ends
 * the run. The hierarchy info chosen by the Member's Hierarchy attribute renames non-intrinsic
 * property elements to the second name of the matching pair in its property list. reset clears
 * only the end latch and ordinal; it never moves the reader, so the next read continues from
 * wherever the reader stands.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.INamedCollection;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;
import com.torvevia.mds.olap.xml.XmlTextReader.XmlNodeType;

import java.util.ArrayList;
import java.util.List;



public class XMLAMemberCursor implements IMemberCursor
{
	private static GenericLogger	logger					= LoggingHelper.getLogger(XMLAMemberCursor.class);


	private final static String		TAG_HIERARCHY			= "Hierarchy";

	private final static String		TAG_UNAME				= "UName";

	private final static String		TAG_CAPTION				= "Caption";

	private final static String		TAG_LNAME				= "LName";

	private final static String		TAG_LNUM				= "LNum";

	private final static String		TAG_DISPLAYINFO			= "DisplayInfo";

	private final static String		TAG_TUPLE				= "Tuple";

	private final static String		TAG_MEMBER				= "Member";

	private final static String		TAG_PARENT_UNIQUE_NAME1	= "PARENT_UNIQUE_NAME";

	private final static String		TAG_PARENT_UNIQUE_NAME2	= "[PARENT_UNIQUE_NAME]";

	private XmlTextReader			xmlTextReader;

	private INamedCollection<IHierarchyInfo>	hierarchyInfos;

	/**
	 * Set by a closing Tuple or by the end of the stream; while set, next returns false without
	 * reading until reset clears it.
	 */
	private boolean					isEOF;

	/**
	 * Starts at -1 so the first completed member gets ordinal 0; it keeps counting across tuples
	 * until reset.
	 */
	private int						memberOrdinal			= -1;

	private String					hierarchyUniqueName;

	private String					memberUniqueName;

	private String					memberCaption;

	private String					levelUniqueName;

	private String					parentUniqueName;

	private int						levelNumber;

	private int						displayInfo;

	private IOlapProperties			properties;




	/**
	 * Reads nothing here, so the reader's position at the first next call decides where members
	 * are taken from.
	 */
	protected XMLAMemberCursor(XmlTextReader xmlTextReader, INamedCollection<IHierarchyInfo> hierarchyInfos)
	{
		this.xmlTextReader = xmlTextReader;
		this.hierarchyInfos = hierarchyInfos;
		this.isEOF = false;
	}



	/**
	 * Does not close the reader; its owner passed it in and keeps it.
	 */
	public void dispose()
	{
	}


	/**
	 * Rewinds no input: after reset, next resumes from the reader's current position with the
	 * ordinal back at -1.
	 */
	public void reset()
	{
		isEOF = false;
		memberOrdinal = -1;
	}

	/**
	 * Returns true after each closing Member and false at the closing Tuple, which also latches
	 * isEOF. It also returns false and latches isEOF if the stream runs out without either tag.
	 */
	public boolean next() throws XMLAException
	{

		// The OlapException catch below wraps reader failures so callers only see XMLAException.
		try
		{
			if (isEOF)
				return false;

			// Cleared per member so a member lacking, say, a Caption element reports "" rather
			// than the previous member's caption.
			parentUniqueName = "";
			hierarchyUniqueName = "";
			memberUniqueName = "";
			memberCaption = "";
			levelUniqueName = "";
			levelNumber = 0;
			displayInfo = 0;

			// A fresh list per member; getProperties hands out this list, so it changes identity
			// on each next.
			properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());

			// fieldName holds the most recent element other than Member; text is collected only
			// once some field element has been opened.
			String fieldName = "";
			String nodeName = "";
			StringBuilder sb = new StringBuilder();
			


			IHierarchyInfo hierarchyInfo=null;
			// Position in the hierarchy's property-name list; it moves forward once per stored
			// property, so each lookup starts after the last match.
			int	propertyIndex=0;
			while (xmlTextReader.read())
			{
				XmlNodeType nodeType = xmlTextReader.getNodeType();
				nodeName = xmlTextReader.getName();


				if (nodeType == XmlNodeType.Element)
				{
					if (nodeName.compareTo(TAG_MEMBER) == 0)
					{
						if (xmlTextReader.hasAttributes())
						{
							hierarchyUniqueName = xmlTextReader.getAttributeValue(TAG_HIERARCHY);
							if (!StringHelper.StringIsNullOrEmpty(hierarchyUniqueName)) {
								// No break, so if several hierarchy infos share the name, the last
								// one in the collection is used.
								for (IHierarchyInfo hInfo: hierarchyInfos) {
									if (hInfo.getName().equals(hierarchyUniqueName)) {
										hierarchyInfo=hInfo;
									}
								}
							}

						}
					}
					else
					{
						fieldName = nodeName;
					}
				}
				else if (nodeType == XmlNodeType.Text)
				{
					String text = xmlTextReader.readText();

					if (fieldName.length() > 0)
					{
						sb.append(text);
					}
				}
				else if (nodeType == XmlNodeType.EntityReference)
				{
					// Entity text is appended like plain text so a value split by an entity
					// reference is rejoined into one string.
					String text = xmlTextReader.readText();
					if (fieldName.length() > 0)
						sb.append(text);
				}
				else if (nodeType == XmlNodeType.EndElement)
				{
					// Text gathered since the previous end element; the builder is emptied at
					// every end element so values never run together.
					String text = sb.toString();
					sb.setLength(0);

					// The Tuple check comes first; a closing Tuple yields false even if a Member
					// was in progress.
					if (nodeName.compareTo(TAG_TUPLE) == 0)
					{
						isEOF = true;
						return false;
					}

					if (nodeName.compareTo(TAG_MEMBER) == 0)
					{
						// Only a complete member advances the ordinal, e.g. the third member after
						// reset reports 2.
						++memberOrdinal;
						isEOF = false;
						return true;
					}

					// Dispatch uses fieldName, the last opened field, because nodeName here is the
					// name of the element being closed.
					if (fieldName.compareTo(TAG_UNAME) == 0)
					{
						memberUniqueName = text;
					}
					else if (fieldName.compareTo(TAG_CAPTION) == 0)
					{
						memberCaption = text;
					}
					else if (fieldName.compareTo(TAG_LNAME) == 0)
					{
						levelUniqueName = text;
					}
					else if (fieldName.compareTo(TAG_LNUM) == 0)
					{
						// A non-numeric LNum is logged and surfaces as XMLAException.
						try
						{
							levelNumber = Integer.parseInt(text);
						}
						catch (NumberFormatException e)
						{
							logger.logError(e);
							throw new XMLAException(e);
						}
					}
					else if (fieldName.compareTo(TAG_DISPLAYINFO) == 0)
					{
						try
						{
							displayInfo = Integer.parseInt(text);
						}
						catch (NumberFormatException e)
						{
							logger.logError(e);
							throw new XMLAException(e);
						}
					}
					else if ((fieldName.compareTo(TAG_PARENT_UNIQUE_NAME1) == 0) || (fieldName.compareTo(TAG_PARENT_UNIQUE_NAME2) == 0))
					{
						// The parent name is kept both as a field and as a property, and it
						// consumes a property slot so later positional matching stays aligned.
						parentUniqueName = text;

						setProperty(properties, fieldName, text);
						propertyIndex++;
					}
					else
					{

						
						// Example: pairs [(A,"Alpha"),(B,"Beta")], propertyIndex 0, field B: the
						// scan stops at 1, the property is stored as "Beta" and propertyIndex
						// becomes 2. If B were absent the scan yields -1, the raw name is stored,
						// and the increment below resets the index to 0.
						if (hierarchyInfo!= null && !XMLAIntrinsicMemberProperties.isInstrinsicMemberProperty(fieldName) && hierarchyInfo.getPropertyNames().size()>propertyIndex) {
							propertyIndex= ensurePropertyIndex(hierarchyInfo, propertyIndex, fieldName);
							if (propertyIndex >=0) {
								fieldName=hierarchyInfo.getPropertyNames().get(propertyIndex).second;
							}
						}

						setProperty(properties, fieldName, text);
						propertyIndex++;
						
					}
				}
			}
		}
		catch (OlapException e)
		{
			logger.logError(e);
			throw new XMLAException(e);
		}

		// Reached only when the reader runs out before a closing Tuple or Member.
		isEOF = true;
		return false;
	}

	/**
	 * Linear scan from propertyIndex comparing each pair's first name with fieldName; the caller
	 * ensures the start is below the list size, and -1 means no match before the end.
	 */
	private static int ensurePropertyIndex(IHierarchyInfo hierarchyInfo, int	propertyIndex, String fieldName) {
		while (!hierarchyInfo.getPropertyNames().get(propertyIndex).first.equals(fieldName)) {
			propertyIndex++;
			if (hierarchyInfo.getPropertyNames().size()<=propertyIndex) {
				return -1;
			}
		}
		return propertyIndex;
	}

	private static void setProperty(IOlapProperties properties, String fieldName, String fieldValue)
	{
		properties.getProperties().add(OlapEntityFactory.createOlapProperty(fieldName, fieldValue));
	}

	public int getOrdinal()
	{
		return memberOrdinal;
	}

	public String getCaption()
	{
		return memberCaption;
	}

	public String getUniqueName()
	{
		return memberUniqueName;
	}

	public String getParentUniqueName()
	{
		return parentUniqueName;
	}

	public String getHierarchyName()
	{
		return hierarchyUniqueName;
	}

	public String getLevelName()
	{
		return levelUniqueName;
	}

	public int getLevelNumber()
	{
		return levelNumber;
	}

	/**
	 * Bit masks over displayInfo: the low 16 bits hold a child count and bits 16 and 17 are flags,
	 * e.g. 0x00010005 is drilled down with 5 children.
	 */
	final int	DISPLAYINFO_DRILLED_DOWN			= 0x00010000;

	final int	DISPLAYINFO_PARENT_SAME_AS_PREV		= 0x00020000;

	final int	DISPLAYINFO_PARENT_NUMBEROFCHILDREN	= 0x0000FFFF;


	public int getDisplayInfo()
	{
		return displayInfo;
	}

	public boolean isDrilledDown()
	{
		return ((displayInfo & DISPLAYINFO_DRILLED_DOWN) != 0);
	}

	public boolean isParentSameAsPrev()
	{
		return ((displayInfo & DISPLAYINFO_PARENT_SAME_AS_PREV) != 0);
	}

	public long getNumberOfChildren()
	{
		return (displayInfo & DISPLAYINFO_PARENT_NUMBEROFCHILDREN);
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
	 * The caption doubles as the member's value.
	 */
	public Object getValue()
	{
		return getCaption();
	}

	/**
	 * Multi-line dump of the current member, followed by its property list's own text.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		sb.append("\n");
		sb.append("Ordinal=");
		sb.append(memberOrdinal);
		sb.append("\n");
		sb.append("UniqueName=");
		sb.append(memberUniqueName);
		sb.append("\n");
		sb.append("Caption=");
		sb.append(memberCaption);
		sb.append("\n");
		sb.append("HierarchyUniqueName=");
		sb.append(hierarchyUniqueName);
		sb.append("\n");
		sb.append("LevelUniqueName=");
		sb.append(levelUniqueName);
		sb.append("\n");
		sb.append("LevelNumber=");
		sb.append(levelNumber);
		sb.append("\n");
		sb.append("NumberOfChilden=");
		sb.append(getNumberOfChildren());
		sb.append("\n");
		sb.append("DrilledDown=");
		sb.append(isDrilledDown());
		sb.append("\n");
		sb.append("ParentSameAsPrev=");
		sb.append(isParentSameAsPrev());
		sb.append("\n");
		sb.append("displayInfo=");
		sb.append(displayInfo);
		sb.append("\n");

		sb.append("ParentUniqueName=");
		sb.append(parentUniqueName);
		sb.append("\n");

		sb.append(properties.toString());

		return sb.toString();


	}
}
