/*
 * Describes one list-of-values query: the object, type and report, the sort and filter, the window
 * of rows to return and the paths. The fields are public, so callers may set them directly or
 * through the final setters. Unset numbers stay 0, flags false and strings null.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

import java.util.List;
import java.util.Vector;

@Qualified(GetLovRequest.QNAME)
public class GetLovRequest implements IServerRequest {
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.GetLovRequest";

	public	String		objectId;
	public	String		lovType;
	public	String		reportId;
	public	String		sortOrder;
	public	boolean     isSortCaseSensitive;
	public	int         sortedColumnIndex;
	public	String		filterPattern;
	public	int			startIndex;
	public	int			chunkSize;
	
	public	boolean     refresh;
	/**
	 * Starts as an empty vector, so getPaths returns null only if the public field is reassigned
	 * to null.
	 */
	public Vector<String>   paths	= new Vector<String>();
	
	public final String getObjectId() 
	{
		return objectId;
	}

	public final String getLovType() 
	{
		return lovType;
	}

	public final String getReportId()
	{
		return reportId;
	}

	public final String getSortOrder() 
	{
		return sortOrder;
	}

	public final boolean isSortCaseSensitive() 
	{
		return isSortCaseSensitive;
	}

	public final int getSortedColumnIndex() 
	{
		return sortedColumnIndex;
	}

	public final String getFilterPattern() 
	{
		return filterPattern;
	}

	public final boolean isRefresh() 
	{
		return refresh;
	}

	public final int getStartIndex() 
	{
		return startIndex;
	}

	public final int getChunkSize() 
	{
		return chunkSize;
	}

	/**
	 * Returns the live vector, not a copy, so changes the caller makes show up in this request.
	 */
	public final List<String> getPaths() 
	{
		return paths;
	}

	public final void setObjectId(String argX) {
		objectId = argX;
	}

	public final void setLovType(String argX) {
		lovType = argX;
	}

	public final void setReportId(String argX) {
		reportId = argX;
	}

	public final void setSortOrder(String argX) {
		sortOrder = argX;
	}

	public final void setSortCaseSensitive(boolean argX) {
		isSortCaseSensitive = argX;
	}

	public final void setSortedColumnIndex(int argX) {
		sortedColumnIndex = argX;
	}

	public final void setFilterPattern(String argX) {
		filterPattern = argX;
	}

	public final void setRefresh(boolean argX) {
		refresh = argX;
	}

	public final void setStartIndex(int argX) {
		startIndex = argX;
	}

	public final void setChunkSize(int argX) {
		chunkSize = argX;
	}

	/**
	 * Swaps in a fresh vector holding copies of the given elements, so later changes to argX do
	 * not reach this request; a null argX makes addAll throw.
	 */
	public final void setPaths(List<String> argX) {
		paths = new Vector<String>();
		this.paths.addAll(argX);
	}
}
