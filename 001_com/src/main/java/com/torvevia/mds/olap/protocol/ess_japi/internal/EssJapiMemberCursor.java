/*
 * Walks an Essbase query axis one member at a time. Each next() call yields the next member of the
 * current tuple and fills the getter fields from that member's properties. Tuples are fetched from
 * the axis by index as they are reached. After the last member of a tuple, the following call
 * returns false as a tuple boundary and resets the member counter, so a single false does not by
 * itself mean the axis is exhausted. Once every tuple is consumed, the cursor stays at EOF and
 * next() keeps returning false.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.util.StringHelper;
import com.essbase.api.base.EssException;
import com.essbase.api.dataquery.IEssMdAxis;
import com.essbase.api.dataquery.IEssMdMember;
import com.essbase.api.metadata.IEssMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Cursor over the members of each tuple of an Essbase axis.
 * next() moves to the next member and populates the member attributes.
 */
public class EssJapiMemberCursor implements IMemberCursor {

	private static GenericLogger logger = LoggingHelper.getLogger(EssJapiMemberCursor.class);
	
	private IEssMdAxis essbase_axis;
	private String axisName;
	private int axisDimensions;
	/**
	 * Tuple count; zero makes the cursor start at EOF.
	 */
	private int axisTuples;
	
	/**
	 * True when the next member begins a new tuple, so that tuple must be fetched first.
	 */
	private boolean newTuple;
	/**
	 * Number of members of the current tuple consumed so far, from 0 to axisDimensions. ulIndex is
	 * the next tuple to fetch.
	 */
	private int ulAxisDimCnt = 0 ;
	private int ulIndex=0;

	/**
	 * Members of the tuple currently being walked, indexed by dimension position.
	 */
	private IEssMdMember[] tuplesMembers = null;
	
	//Attributes fields.
	private boolean isEOF = true;
	/**
	 * Position of the current member within its tuple, counting from 0; it is -1 before the first
	 * member.
	 */
	private int tupleOrdinal = -1;
	
	private String hierarchyUniqueName;
	private String memberUniqueName;
	private String memberCaption;
	private String levelUniqueName;
	private String parentUniqueName;
	private int levelNumber;
	private int displayInfo;
	private int numberOfChildren;
	private boolean drilledDown;
	private boolean parentSameAsPrev;
	private IOlapProperties properties;

	protected EssJapiMemberCursor(EssJapiOutline pOutline, IEssMdAxis essbase_axis, String axisName, int axisDimensions, int axisTuples){
		this.essbase_axis = essbase_axis;
		
		this.axisName = axisName; 		
		this.axisDimensions = axisDimensions; 	
		this.axisTuples = axisTuples;				

		// An axis with no tuples starts at EOF. isEOF is also set once the last tuple has ended.
		isEOF = (axisTuples == 0);		
		newTuple = ( isEOF == false );
		
		if ( logger.isDebug() ){
			logger.logDebug(String.format("EssJapiMemberCursor::EssJapiMemberCursor() -> AxisName=%s Dimensions=%s Coordinates=%s",
					   this.axisName,
					   this.axisDimensions,
					   this.axisTuples));
		}
	}

	public void dispose() {
	}
	
	public boolean next() throws EssJapiException {
		try {
			
			if ( isEOF ){
				return false;
			}
			
			//reset Attributes in case of cursor reuse
			parentUniqueName = "";
			// These are cleared before the boundary check, so after a false return the getters
			// report empty values.
			hierarchyUniqueName = "";
			memberUniqueName= "";
			memberCaption = "";
			levelUniqueName = "";
			levelNumber = 0;
			displayInfo = 0;
			numberOfChildren = 0;
			drilledDown = false;
			parentSameAsPrev = false;
			
			properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());
			
			// If we have seen all the Dimensions in the Tuple, then return. Might have to move on to next Tuple.
			if (ulAxisDimCnt++ == axisDimensions) {
				ulAxisDimCnt = 0;
				isEOF = ulIndex >= axisTuples;
				return false;
			} else if (newTuple) {
				tupleOrdinal = -1;
				tuplesMembers = essbase_axis.getAllTupleMembers(ulIndex++);
			}
			tupleOrdinal++;
			
	        // The counter was already incremented, so the member index is one less.
	        IEssMdMember currentMember = tuplesMembers[ulAxisDimCnt-1];
			
			IEssMember essbase_member = null;
			
			int dimensionPropertiesCount;
			
			// Copy the member properties
			dimensionPropertiesCount = currentMember.getCountProperties();
			// Each property is copied by name, with its value as text. The getStringProperty
			// lookups below read this copy, so this step must come first.
			for(int dpc=0; dpc < dimensionPropertiesCount; dpc++) {
				String propertyName = currentMember.getPropertyName(dpc);
				String propertyValue = currentMember.getPropertyValueAny(dpc).toString(); 
				setProperty(properties, propertyName, propertyValue);
			}
			
			
			String pszMbrIdentifier = null, pszDimName = null;
			pszMbrIdentifier = currentMember.getName();
			pszDimName = currentMember.getDimension().getName();
			
			// The hierarchy is the dimension name in brackets, for example "[Year]".
			hierarchyUniqueName = "[" + pszDimName + "]";
			
			String _member_unique_name = getStringProperty("MEMBER_UNIQUE_NAME");
			// Prefers the MEMBER_UNIQUE_NAME property and falls back to the member name. Either
			// way the result is bracketed for MDX, so "Jan" becomes "[Jan]".
			if ( !StringHelper.StringIsNullOrEmpty(_member_unique_name) ){
				memberUniqueName = EssJapiHelper.GetMemberUniqueNameForMdxGeneration(_member_unique_name);
			} else {
				memberUniqueName = EssJapiHelper.GetMemberUniqueNameForMdxGeneration(pszMbrIdentifier);
			}
			
			// Populate MemberCaption
			memberCaption = getStringProperty("MEMBER_CAPTION");
			// The caption falls back to the member name when the property is missing or empty.
			if ( StringHelper.StringIsNullOrEmpty(memberCaption) ) {
				memberCaption = pszMbrIdentifier;
			}  
			
			// LevelNumber from the generation number
			String _levelNumber = getStringProperty("GEN_NUMBER");
			// Generation numbers start at 1 and levels here start at 0, so GEN_NUMBER "2" gives
			// level 1 and "[Year].Levels(1)". A non-numeric value throws NumberFormatException,
			// which is not wrapped. Without the property, the level stays 0.
			if ( !StringHelper.StringIsNullOrEmpty(_levelNumber) ){
				levelNumber = Integer.parseInt(_levelNumber) -1;
			}
			levelUniqueName = "[" + pszDimName + "].Levels(" + levelNumber + ")";
			
			// ParentUniqueName
			String _ancestors = getStringProperty("ANCESTOR_NAMES");
			// Skips the first character and reads up to the next quote, so "Qtr1","Year" yields
			// "Qtr1", bracketed as "[Qtr1]". An empty first name leaves the parent empty.
			if ( !StringHelper.StringIsNullOrEmpty(_ancestors) ){
				int indexOfQuote = _ancestors.indexOf("\"", 1);
				if ( indexOfQuote > 1 )
					parentUniqueName = EssJapiHelper.GetMemberUniqueNameForMdxGeneration( _ancestors.substring(1, indexOfQuote) ); // first quoted ancestor name
			}
			
			if (essbase_member != null){
				numberOfChildren = essbase_member.getChildCount();
				displayInfo = numberOfChildren;
			}
			
			// A new tuple starts once all dimensions of the current one are consumed
			newTuple = ulAxisDimCnt == axisDimensions;

			// newTuple stays true through the boundary call that follows a tuple's last member, so
			// the call after that one fetches the next tuple.
			return true;
			
		} catch (EssException x) {
			throw new EssJapiException(x);
		}
	}
	
	private static void setProperty(IOlapProperties properties, String fieldName, String fieldValue){	
		properties.getProperties().add(OlapEntityFactory.createOlapProperty(fieldName, fieldValue));
	}
	
	public int getOrdinal() {
		return tupleOrdinal;
	}

	public String getCaption() {
		return memberCaption;
	}

	public String getUniqueName() {
		return memberUniqueName;
	}

	public String getParentUniqueName() {
		return parentUniqueName;
	}

	public String getHierarchyName() {
		return hierarchyUniqueName;
	}
	
	public String getLevelName() {
		return levelUniqueName;
	}

	public int getLevelNumber() {
		return levelNumber;
	}

	
	public int getDisplayInfo() {
		return displayInfo;
	}
	
	public long getNumberOfChildren() {
		return numberOfChildren;
	}

	public boolean isDrilledDown() {
		return drilledDown;
	}

	public boolean isParentSameAsPrev() {
		return parentSameAsPrev;
	}
		
	
	public List<IOlapProperty> getProperties() {
		return properties.getProperties();
	}

	/**
	 * Reads from the properties copied by the latest next() call.
	 */
	public String getStringProperty(String propertyName){
		return properties.getStringProperty(propertyName);
	}
	
	public Object getValue() {
		return getCaption();
	}

	public String toString() {
        StringBuilder sb = new StringBuilder();
		
        sb.append("Ordinal=");
        sb.append(tupleOrdinal);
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
        sb.append(numberOfChildren);
        sb.append("\n");
        sb.append("DrilledDown=");
        sb.append(drilledDown);
        sb.append("\n");
        sb.append("ParentSameAsPrev=");
        sb.append(parentSameAsPrev);
        sb.append("\n");
        sb.append("displayInfo=");
        sb.append(displayInfo);
        sb.append("\n"); 
        sb.append("ParentUniqueName=");
        sb.append(parentUniqueName);
        sb.append("\n");
        
		return sb.toString();
	}

	
}
