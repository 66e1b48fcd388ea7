package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.lov.validation.DataTypeValidity;
import com.sap.sl.lov.validation.LovDataTypeValidity;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.SelectionType;

import java.util.List;

/**
 * Abstract base class that represents the abstact feature of the implemented <code>LOV provider</code>.
 * It is used as interface... No access to user is implemented here.
 */
public abstract class AbstractLovProvider implements LovProvider, ParameterProviderImplementor
{
    
    /**
     * Value that defines the first value to be fecthed for a FullLov request.
     */
    public static int START_FULL_LOV = 0;
    /**
     * Value that defines the chunk size for a FullLov request.
     */
    public static int CHUNK_FULL_LOV = -1;
    
    /**
     * Describes the chunk start member.
     */
    protected int chunkStart = START_FULL_LOV;
    
    /**
     * Describes the chunk size.
     */
    protected int chunkSize = CHUNK_FULL_LOV;
    
    /**
     * Describes the current settings of this LOV.
     */
    protected LovProviderSettings settings = null;
    
    /**
     * Related lov info describing LOV metadata of the related universe.
     */
    private LovInfo lovInfo = null;
    
    /**
     * Cache internal Lov properties used only to describe Lov internals. 
     */
    private LovProperties lovProperties = null;
    
    /**
     * Cache internal Lov id of Lov Info this LOV Provider is associated to.
     */
    private String lovID = null;
    
    /**
     * Internal indicator indicating this LOV Provider is already closed or not.
     */
    private boolean closed = false;
    
    /**
     * Builds an <code>AbstractLovProvider</code> with the specified parameters.
     * 
     * @param lovInfo (See {@link LovInfo}) Description of the <code>LovProvider</code> that needs to be created.
     * @param settings (See {@link LovProviderSettings}) Value of the <code>LovProviderSettings</code> of the <code>LovProvider</code> that needs to be created.
     */
    protected AbstractLovProvider(LovInfo lovInfo, LovProviderSettings settings)
    {
        // A null lovInfo throws NullPointerException on the lovID read below.
        this.lovInfo = lovInfo;
        this.settings = settings;
        // The ID is captured once at construction, and later changes to lovInfo do not change
        // getLovID().
        this.lovID = lovInfo.getObjectID();
    }
    
    /**
     * Returns the <code>LovProviderSettings</code> used by this <code>LovProvider</code>.
     * @return the <code>LovProviderSettings</code> used by this <code>LovProvider</code>.
     */
    public final LovProviderSettings getLovProviderSettings()
    {
        return settings;
    }
    
    /**
     * Returns the <code>LovInfo</code> of this <code>LovProvider</code>.
     * @return the <code>LovInfo</code> of this <code>LovProvider</code>.
     */
    public final LovInfo getLovInfo()
    {
        return lovInfo;
    }

    /**
     * Returns the internal <code>LovProperties</code> of this <code>LovProvider</code>.
     * @return the internal <code>LovProperties</code> of this <code>LovProvider</code>.
     */
    public final LovProperties getLovProperties()
    {
        // The properties are built lazily on first use from the abstract getters, so subclass
        // fields must be ready by then. The result is never rebuilt, even when the settings
        // change.
        if(lovProperties == null)
        {
            lovProperties = buildLovProperties();
        }
        
        return lovProperties;
    }
    
    /**
     * Returns the <code>id</code> of this <code>LovProvider</code>.
     * @return the <code>id</code> of this <code>LovProvider</code>.
     */
    public final String getLovID()
    {
        return lovID;
    }
    
    /**
     * Returns a <code>List</code> of the <code>LovColumns</code> for this <code>LovProvider</code>
     *
     * @return a <code>List</code> of the <code>LovColumns</code> for this <code>LovProvider</code>
     */
    public abstract List<LovColumn> getColumns();
    
    /**
     * Returns the list of <code>Member</code> at the specified parent <code>MemberPath</code> for this lov.
     * 
     * The <code>MemberPath</code> is not used for flat lov. For hierarchical lov :
     * <ul>
     * <li> <code>MemberPath == null</code> request top level <code>Member</code> list.
     * <li> <code>MemberPath</code> is not null request child <code>Member</code> list at this (parent) <code>Member</code>.
     * </ul>
     * 
     * The returned <code>List</code> is sorted (<code>SortSettings</code>) and filtered (<code>SearchSettings</code>).
     * 
     * @param parentMemberPath: (See {link List} of {link Member}) the child <code>MemberPath</code> is requested at this position.
     * @return (See {link List} of {link Member}) the <code>List</code> of <code>Member</code>
     * @remark if an empty <code>List</code> is returned there is no child at the specified <code>MemberPath</code>.
     */
    public abstract List<Member> getValues(List<Member> parentMemberPath);

    /**
     * Returns the chunk list of <code>Member</code> at the specified <code>MemberPath</code> for this <code>Lov</code>.
     * 
     * The <code>MemberPath</code> is not used for flat <code>Lov</code>. For hierarchical <code>Lov</code> :
     * <ul>
     * <li> <code>MemberPath == null</code> request top level <code>Member</code> list.
     * <li> <code>MemberPath</code> is not null request child <code>Member</code> list at this (parent) <code>Member</code>.
     * </ul>
     * 
     * The returned <code>List</code> is sorted <code>SortSettings</code> and filtred <code>SearchSettings</code>.
     * 
     * The returned chunk list start at memberStartIndex position and is chunkSize length. An empty list is returned if there
     * is no more record starting at requested position. With a special case to manage negative fetch numbers: the last records,
     * in a specified number, will be returned but not less than memberStartIndex records.
     * 
     * 
     * @param parentMemberPath (See {link List} of {link Member}) the params to restrict <code>Member</code> list define the parent position in Hierarchical <code>Lov</code>.
     * @param memberStartIndex first record in chunk.
     * @param chunkSize number of record in chunk. if <code>chunkSize == -1</code> equivalent to <code>getValues(parentMemberPath, memberStartIndex)</code>.
     * @param chunkSize number of record in chunk. if <code>chunkSize < -1</code> last record counted from memberStartIndex will be returned.
     * @return (See {link List} of {@link Member}) the <code>List</code> of <code>Member</code> in this <code>Chunk</code>.
     * @remark if an empty <code>List</code> is returned there is no more records.
     */
    public abstract List<Member> getValues(List<Member> parentMemberPath, int memberStartIndex, int chunkSize);  

    /**
     * Returns the chunk list of <code>Member</code> at the specified <code>MemberPath</code> for this <code>Lov</code>.
     * 
     * The <code>MemberPath</code> is not used for flat <code>Lov</code>. For hierarchical <code>Lov</code> :
     * <ul>
     * <li> <code>MemberPath == null</code> request top level <code>Member</code> list.
     * <li> <code>MemberPath</code> is not null request child <code>Member</code> list at this (parent) <code>Member</code>.
     * </ul>
     * 
     * The returned <code>List</code> is sorted <code>SortSettings</code> and filtred <code>SearchSettings</code>.
     * 
     * The returned chunk list start at memberStartIndex position and is chunkSize length. An empty list is returned if there
     * is no more record starting at requested position. With a special case to manage negative fetch numbers: the last records,
     * in a specified number, will be returned but not less than memberStartIndex records.
     * 
     * 
     * @param parentMemberPath (See {link List} of {link Member}) the params to restrict <code>Member</code> list define the parent position in Hierarchical <code>Lov</code>.
     * @param memberStartIndex first record in chunk.
     * @param chunkSize number of record in chunk. if <code>chunkSize == -1</code> equivalent to <code>getValues(parentMemberPath, memberStartIndex)</code>.
     * @param chunkSize number of record in chunk. if <code>chunkSize < -1</code> last record counted from memberStartIndex will be returned.
     * @return (See {@link LovValues}} the <code>List&lt;Member&gt;</code> of <code>Member</code> in this <code>Chunk</code>.
     * @remark if an empty <code>LovValues</code> is returned there is no more records 
     * (<code>LovValues</code> <code>NoMoreValues</code> is true).
     */
    public abstract LovValues getLovValues(List<Member> parentMemberPath,
                                           int memberStartIndex,
                                           int chunkSize);  

    /**
     * Returns all possible values for the current <code>Lov</code>.
     * 
     * The returned values are grouped by intervals of <code>Member</code>.
     * 
     * @param parentMemberPath: (See {link List} of {@link Member}) The positionned <code>MemberPath</code> in the hierarchy of this <code>Lov</code>.  Full list is returned for <code>null</code> tree state.
     * @param intervalSize: (See {@link int}) the maximum number of values per interval.
     * @return (See {link List} of {@link MemberInterval}) the possible values.
     * @see com.sap.sl.lov.MemberInterval
     */
    public abstract List<MemberInterval> getIntervals(List<Member> parentMemberPath, int intervalSize);

    /**
     * Refresh the underlying lov provider.
     */
    public abstract void refresh();
    
    /**
     * Indicates if this LOV contains or not keys.
     * @return (See {@link Boolean}) <code>true</code> if Lov has keys.
     */
    public abstract boolean hasKeyValues();
    
    /**
     * Returns the numbers of levels of this LOV.
     * 
     * @return (See {@link int}) the numbers of levels of this LOV.
     */
    public abstract int getLevelCount();

    /**
     * Indicates whether delegated search is mandatory or not.
     * 
     * @return (See {@link Boolean}) <code>true</code> is delegated search is mandatory, <code>false</code> otherwise.
     */
    public abstract boolean isDelegatedSearchMandatory();
    
    /**
     * Returns a flag stating the hierarchical characteristic.
     * @return a flag stating the hierarchical characteristic.
     */
    public abstract boolean isHierarchical();
    
    /**
     * Returns the index of the internal <code>LovColumn</code> used for the <code>Members</code>
     * @return the index of the internal <code>LovColumn</code> used for the <code>Members</code>.
     */
    public abstract int getColumnMappingIndex();
    
    /**
     * Returns the selection mode supported by the given level for the given {@link SelectionType}.
     * 
     * @param selectionType (See {@link SelectionType}) The <code>SelectionType</code>.
     * @return (See {@link MemberSelectionMode}) The <code>MemberSelectionMode</code>.
     */
    public abstract MemberSelectionMode getLevelSelectionMode(SelectionType selectionType);

    /**
     * Returns the member selection mode for the levels of this <code>Lov</code> for an answer: the
     * mode of the selection type the answer stands for (several single values are a multiple
     * selection, PERIOD answers are intervals).
     */
    public MemberSelectionMode getLevelSelectionMode(AnswerType answerType, boolean multipleEntries)
    {
        SelectionType selectionType;
        if (answerType == null)
        {
            selectionType = null;
        }
        else
        {
            switch (answerType)
            {
                case SINGLE_VALUE:
                    selectionType = multipleEntries ? SelectionType.MULTI_VALUE : SelectionType.SINGLE_VALUE;
                    break;
                case COMPLEX:
                    selectionType = SelectionType.COMPLEX;
                    break;
                case SKIPPED:
                    selectionType = SelectionType.SKIPPED;
                    break;
                case ERROR:
                    selectionType = SelectionType.ERROR;
                    break;
                default:
                    selectionType = SelectionType.INTERVAL;
                    break;
            }
        }
        return getLevelSelectionMode(selectionType);
    }
    
    /**
     * Returns a flag stating whether the <code>Lov</code> supports or not a delegated search.
     *
     * @return a flag stating whether the <code>Lov</code> supports or not a delegated search
     */
    public abstract boolean isUserDelegatedSearchAllowed();
    
    
    /**
     * Returns the <code>SearchSettings</code> of the current settings of this <code>Lov</code>.
     *
     * @return (See {@link SearchSettings}) the <code>Lov</code> <code>SearchSettings</code>... <code>null</code> if no settings are set.
     */
    public final SearchSettings getSearchSettings()
    {
        // Null settings are tolerated here. refresh() in the cached subclass reads the field
        // directly.
        return settings == null ? null : settings.getSearchSettings();
    }

    /**
     * Returns the <code>SortSettings</code> of the current settings of this <code>Lov</code>.
     *
     * @return (See {@link SortSettings}) the <code>Lov</code> <code>SortSettings</code>... <code>null</code> if no settings are set.
     */
    public final SortSettings getSortSettings()
    {
        return settings == null ? null : settings.getSortSettings();
    }
    
    /**
     * Updates <code>LovProviderSettings</code> with custom new settings.
     *
     * @param settings (See {@link LovProviderSettings}) The updated <code>LovProviderSettings</code>.
     */
    public void update(LovProviderSettings settings)
    {
        // Only the settings are swapped. Cached members and properties are kept until refresh or
        // invalidateCache.
        this.settings = settings;
    }
    
    /**
     * Close Lov provider... Marks this provider as closed.
     */
    public void close()
    {
        // Only a flag is set. No method here checks it before serving values.
        closed = true;
    }
    
    /**
     * Indicates whether this LOV is already closed or not.
     * @return <code>true</code> if LOV is closed, <code>false</code> otherwise.
     */
    public boolean isClosed()
    {
        return closed;
    }
    
    /**
     * Method used to update LOV Provider Settings.
     * @param settings (See {@link LovProviderSettings}) Settings is updated only in given object given in parameter.
     */
    public void setLovProviderSettings(LovProviderSettings settings)
    {
        this.settings = settings;
    }
    
    /**
     * Indicates if delegated search is supported or not.
     * @return <code>true</code> if user delegated search is allowed.
     */
    @Deprecated
    public boolean isDelegatedSearchSupported()
    {
        return isUserDelegatedSearchAllowed();
    }
    
    /**
     * Indicates if user delegated search is supported or not.
     * @return <code>true</code> if user delegated search is allowed.
     */
    @Deprecated
    public boolean isUserDelegatedSearchSupported()
    {
        return isUserDelegatedSearchAllowed();
    }

    /**
     * Checks if a given {@link DataType} can fit.
     * 
     * @param dataType (See {@link DataType}) The data type to check.
     * @return (See {@link LovDataTypeValidity}) Always a valid result.
     */
    public LovDataTypeValidity checkDataTypeValidity(DataType dataType)
    {
        // This accepts every data type. Subclasses override this to restrict the types.
        return new LovDataTypeValidity(DataTypeValidity.VALID, null);
    }

    /**
     * Checks weather related LOV is hierarchcal or not.
     * @return (See {@link Boolean}) <code>true</code> if this LOV is managing hierarchical members, <code>false</code> otherwise.
     */
    public boolean isKindOfHierarchy()
    {
        LovProperties lovProperties = getLovProperties();
        // getLovProperties never returns null here, so the null branch is defensive only.
        boolean isHierachical = lovProperties != null ? lovProperties.isHierarchical() : false;
        
        return isHierachical;
    }

    /**
     * {@inheritDoc}
     */
    public void setChunkParams(int start, int chunk)
    {
        // The chunk values are stored without validation. The shown getLovValues takes its own
        // arguments and does not read these fields.
        chunkStart = start;
        chunkSize = chunk;
    }
    
    /**
     * Helper method to build and populate <code>LovProperties</code>.
     * @return (See {@link LovProperties}) The newly build properties.
     */
    private LovProperties buildLovProperties()
    {
        // The cast assumes the factory returns a LovPropertiesImpl, because the setters used below
        // live there.
        LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE.createLovProperties();
        
        lovProperties.setColumnMappingIndex(getColumnMappingIndex());
        lovProperties.setDelegatedSearchMandatory(isDelegatedSearchMandatory());
        lovProperties.setHierarchical(isHierarchical());
        // Hierarchical Lov always support selection at any level.
        lovProperties.setAnyLevelSelectionSupported(isHierarchical());
        lovProperties.setLevelCount(getLevelCount());
        lovProperties.setUserDelegatedSearchAllowed(isUserDelegatedSearchAllowed());
        lovProperties.setWithKeyValues(hasKeyValues());
        // This always reports no parameters, even when the data provider has some.
        lovProperties.setWithParameters(false);
        
        return lovProperties;
    }
}
