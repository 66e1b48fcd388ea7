package com.torvevia.dsl.services.lov.impl;

import com.sap.sl.common.SortOrder;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.lov.impl.MemberIntervalImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPath;
import com.sap.sl.member.impl.MemberPathImpl;
import com.sap.sl.parameter.ParameterHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract class used to provide cached <code>List</code> of members.
 */
public abstract class AbstractCachedLovProvider extends AbstractLovProvider
{
    /**
     * Stores map used for cache.
     */
    private Map<MemberPath, List<Member>> membersMap = new HashMap<MemberPath, List<Member>>();
    
    /**
     * Caches value used when search is required.
     */
    private StringMatcher stringMatcher = null;
    
    /**
     * Set whenever members are populated on a cache miss and cleared by invalidateCache, so null
     * means nothing has been loaded since the last invalidation.
     */
    private Date refreshTime = null;

    /**
     * Constructor.
     * 
     * @param lovInfo (See {@link LovInfo}) Reference to the description of the <code>LovProvider</code> that needs to be created.
     * @param settings (See {@link LovProviderSettings}) Settings of the <code>LovProvider</code> that needs to be created.
     */
    public AbstractCachedLovProvider(LovInfo lovInfo, LovProviderSettings settings)
    {
        super(lovInfo, settings);
    }

    /**
     * Returns member list. Filter and sort are performed.
     * 
     * @return (See {@link List}) Member list.
     */
    public final List<Member> getValues()
    {
        // A null path is the top level of a hierarchical LOV, and the whole list of a flat LOV.
        return getValues(null);
    }
    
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
     * @param path: (See {@link List} of {link Member}) the child <code>MemberPath</code> is requested at this position.
     * @return (See {link List} of {link Member}) the <code>List</code> of <code>Member</code>
     * @remark if an empty <code>List</code> is returned there is no child at the specified <code>MemberPath</code>.
     */
    public final List<Member> getValues(List<Member> path)
    {
        // The settings are read once per call, so one call filters and sorts against a single
        // settings object even if update() swaps it.
        SortSettings sortSettings = getSortSettings();
        SearchSettings searchSettings = getSearchSettings();
        List<Member> resultSet;
        
        // Cache... As we may use it for other request.
        List<Member> members = getCachedMembers(path);
        
        // Filter if necessary ! 
        List<Member> filteredAndSortedMembers = new ArrayList<Member>();
        // No local filtering happens when there is no pattern or the search is delegated, because
        // a delegated search is expected to be applied by the source when members are populated.
        if (searchSettings == null ||
            searchSettings.isDelegatedSearch() ||
            searchSettings.getSearchPattern() == null ||
            searchSettings.getSearchPattern().length() <= 0)
        {
            // The cached list is copied, so the sort below never reorders the list held in
            // membersMap.
            filteredAndSortedMembers.addAll(members);
        }
        else
        {
            // The matcher is rebuilt on every filtered call from the current pattern, and the
            // case-insensitive flag is the negation of isCaseSensitive.
            stringMatcher = new StringMatcher(searchSettings.getSearchPattern(), !searchSettings.isCaseSensitive(), false);
            for(Member member : members)
            {
                String textToCompare;
                // Depending on the settings, the search matches the formatted key or the formatted
                // caption, but the sort below always uses the caption.
                if (searchSettings.isSearchOnKey())
                    textToCompare = ParameterHelper.formatField(member.getKeyField());
                else
                    textToCompare = ParameterHelper.formatField(member.getCaptionField());
                if(stringMatcher.match(textToCompare))
                {
                    filteredAndSortedMembers.add(member);
                }
            }
        }
        
        // Sort if necessary ! 
        if(sortSettings == null || sortSettings.getSortOrder() == null || sortSettings.getSortOrder() == SortOrder.NONE)
        {
            resultSet = filteredAndSortedMembers;
        }
        else
        {
            // The sort compares formatted captions as strings, so numbers and dates sort
            // lexically: "10" comes before "9". Collections.sort is stable, so equal captions keep
            // their cached order.
            Collections.sort(filteredAndSortedMembers, new Comparator<Member>()
            {
                public int compare(Member o1, Member o2)
                {
                    int rc = ParameterHelper.formatField(o1.getCaptionField()).compareTo(
                            ParameterHelper.formatField(o2.getCaptionField()));
                    // The sort order is read again on each comparison, which is harmless because
                    // sortSettings is a local taken once at the start of the call.
                    if(sortSettings.getSortOrder() == SortOrder.DESCENDING)
                    {
                        rc = -rc;
                    }
                    return rc;
                }
            });
            
            resultSet = filteredAndSortedMembers;
        }
        
        // The returned list is always a fresh copy, even when it is neither filtered nor sorted,
        // so callers may change it without touching the cache.
        return resultSet;
    }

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
    public final List<Member> getValues(List<Member> parentMemberPath, int memberStartIndex, int chunkSize)
    {
        // This only unwraps the chunk, so the flags on LovValues (truncated, completed) are
        // dropped.
        return getLovValues(parentMemberPath, memberStartIndex, chunkSize).getMembers();
    }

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
    public final LovValues getLovValues(List<Member> parentMemberPath, int memberStartIndex, int chunkSize)
    {
        // A negative start is rejected before any member is loaded, so an invalid request never
        // populates the cache.
        if(memberStartIndex < 0)
        {
            throw new ArrayIndexOutOfBoundsException("Invalid chunk memberStartIndex value");
        }
        
        List<Member> members = getValues(parentMemberPath);
        
        // An empty result returns complete and untruncated for any chunk size or start index, even
        // a start index past the end.
        if(members.size() == 0)
        {
            // All returned !
            return new LovValuesImpl(members,
                                     getLovProperties().isWithKeyValues(),
                                     false,
                                     true);
        }
        
        // A zero chunk size returns an empty list marked truncated and not completed, so callers
        // can tell it apart from having no more values.
        if(chunkSize == 0)
        {
            return new LovValuesImpl(new ArrayList<Member>(),
                                getLovProperties().isWithKeyValues(),
                                true,
                                false);
        }
        else if(chunkSize < 0)
        {
            // With a negative chunk size and a positive start, the last start records are
            // returned. For 10 members and start 3 it gives indexes 7 to 9, and a start above the
            // member count gives the whole list.
            if(memberStartIndex > 0)
            {
                // In this case, we are in "special case" mode !
                return new LovValuesImpl(members.subList(Math.max(0, members.size() - memberStartIndex), members.size()),
                                         getLovProperties().isWithKeyValues(),
                                         false,
                                         true);            
            }
            else
            {
                // All is returned !
                return new LovValuesImpl(members,
                                         getLovProperties().isWithKeyValues(),
                                         false,
                                         true);
            }
        }
        else
        {
            // Only a positive chunk size reaches applyChunk.
            return applyChunk(members, parentMemberPath, memberStartIndex, chunkSize);
        }
    }

    /**
     * Returns a list of <code>LovValues</code> containing the result of the chunk values of members computed
     * from members in param.
     * 
     * @param members (See {}) the members to apply the chunk on.
     * @param parentMemberPath (see {} the params to restrict <code>Member</code> list define the parent position in Hierarchical <code>Lov</code>.
     * @param memberStartIndex first record in chunk.
     * @param chunkSize number of record in chunk. if <code>chunkSize == -1</code> equivalent to <code>getValues(parentMemberPath, memberStartIndex)</code>.
     * @return (See {}) the <code>List&lt;Member&gt;</code> of <code>Member</code> in this <code>Chunk</code>.
     */
    protected LovValues applyChunk(List<Member> members,
                                   List<Member> parentMemberPath,
                                   int memberStartIndex,
                                   int chunkSize)    
    {
        // A start index at or past the end returns an empty completed result, signalling that
        // there are no more records.
        if(memberStartIndex >= members.size())
        {
            return new LovValuesImpl(new ArrayList<Member>(),
                                     getLovProperties().isWithKeyValues(),
                                     false,
                                     true);
        }
        
        boolean isTruncated = false;
        boolean isUpdateCompleted = false;
        int i = chunkSize;
        // For 10 members, start 8 and chunk 5: 5 is not below the 2 remaining, so the count is
        // clamped to 2 and the chunk is marked completed. With chunk 2 it is also completed,
        // because the chunk exactly reaches the end.
        if(chunkSize < members.size() - memberStartIndex)
        {
            isTruncated = true;
            isUpdateCompleted = false;
        }
        else
        {
            isTruncated = false;
            isUpdateCompleted = true;
            i = members.size() - memberStartIndex;
        }
        // subList is a view backed by members. Here members is the fresh copy made by getValues,
        // so the cache is not exposed.
        return new LovValuesImpl(members.subList(memberStartIndex, memberStartIndex + i),
                                 getLovProperties().isWithKeyValues(),
                                 isTruncated,
                                 isUpdateCompleted);
    }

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
    public final List<MemberInterval> getIntervals(List<Member> parentMemberPath, int intervalSize)
    {
        List<MemberInterval> intervals = new ArrayList<MemberInterval>();
        
        List<Member> cachedMembers = getCachedMembers(parentMemberPath);

        // This stores the raw populated list under the path key, so later getValues calls filter
        // and sort it afresh. The put also happens when useCache() returns false.
        membersMap.put(MemberPathImpl.fromMembers(parentMemberPath), cachedMembers);
        
        List<Member> members = getValues(parentMemberPath);
        
        // An intervalSize of zero or less makes this loop never advance, so callers must pass a
        // positive size.
        for(int memberIndex = 0; memberIndex < members.size(); memberIndex +=intervalSize)
        {
            // The last interval holds the remainder. For 25 members and size 10 the intervals
            // start at 0, 10 and 20, with sizes 10, 10 and 5.
            int size = members.size() - memberIndex < intervalSize ? members.size() - memberIndex : intervalSize;
            Member startMember = members.get(memberIndex);
            Member endMember = members.get(memberIndex + size - 1);
            MemberInterval interval = new MemberIntervalImpl(startMember, endMember, memberIndex, size);
            intervals.add(interval);
        }
        
        return intervals;
    }
    
    /**
     * Force refresh of internal data if <code>isForceRefresh</code> is <code>true</code> or
     * if <code>delegated search</code> is requested.
     */
    @Override
    public void refresh()
    {
        // The settings field is used directly here, so a null settings object throws, while
        // getSearchSettings() would have returned null.
        SearchSettings searchSettings = settings.getSearchSettings();
        // A delegated search depends on the current search pattern, so results cached for an
        // earlier pattern must be dropped.
        if(settings.isForceRefresh() || (searchSettings != null && searchSettings.isDelegatedSearch()))
        {
            invalidateCache();
        }
    }
    
    /**
     * Close Lov provider... Clear all memory.
     */
    @Override
    public void close()
    {
        super.close();
        // The cache is cleared after the provider is marked closed.
        invalidateCache();
    }
    
    /**
     * Obtains cache for given member path.
     * 
     * @param parentMemberPath (See {}}) Provided member path.
     * @return (See {}}) Members associated to this path.
     */
    protected List<Member> getCachedMembers(List<Member> parentMemberPath)
    {
        MemberPath memberPath = MemberPathImpl.fromMembers(parentMemberPath);
        // A lookup finds a cached list only when MemberPath equality matches paths built from
        // equal member lists.
        List<Member> members = membersMap.get(memberPath);
        if(members == null)
        {
            // When useCache() returns false, every call repopulates and refreshTime is updated
            // each time.
            members = populateMembers(parentMemberPath);
            if(useCache())
            {
                membersMap.put(memberPath, members);
            }
            
            // The refresh time is set on every cache miss, so with several paths it reflects the
            // most recently loaded path.
            refreshTime = Calendar.getInstance().getTime();
        }
        
        return members;
    }
    
    /**
     * Indicates if cached data are used by this provider
     * @return <code>true</code> if populated members are stored in the cache.
     */
    protected boolean useCache()
    {
        // Overriding this to return false disables storage here, but getIntervals still puts
        // entries into the map.
        return true;
    }
    
    /**
     * Indicates if cache is already used for given node.
     * @param parentMemberPath (See {}}) Provided member path to be analyzed.
     * @return <code>true</code> if members are cached for the given path.
     */
    protected boolean isCacheUsed(List<Member>parentMemberPath)
    {
        MemberPath memberPath = MemberPathImpl.fromMembers(parentMemberPath);
        // True only if the path has an entry, including one stored by getIntervals.
        return membersMap.containsKey(memberPath);
    }
    
    /**
     * Populates <code>List</code> of members for given member path.
     * 
     * @param parentMemberPath: (See {} at the position where members must be populated.
     * @return (See {link List} of {@link Member}) list of expected members.
     */
    protected abstract List<Member> populateMembers(List<Member> parentMemberPath);

    /**
     * Invalidates the member cache.
     */
    public final void invalidateCache()
    {
        // The refresh date is cleared together with the members, so getLastRefreshDate returns
        // null until the next load.
        refreshTime = null;
        membersMap.clear();
    }

    /**
     * Returns last refresh date of this LOV
     * 
     * @return (see {@link Date}) The last refresh date object.
     */
    public Date getLastRefreshDate()
    {
        return refreshTime;
    }
    
    /**
     * Returns last refresh date as string of this LOV
     * 
     * @return (see {@link Date}) The last refresh date as {@link String}.
     */
    public String getFormattedLastRefreshDate()
    {
        if (refreshTime != null)
            return DateFormat.getDateTimeInstance().format(refreshTime);
        else
            return null;
    }

    /**
     * These constants are not used within this class.
     */
    public static final String KEY = "KEY";
    public static final String CAPTION = "CAPTION";
}
