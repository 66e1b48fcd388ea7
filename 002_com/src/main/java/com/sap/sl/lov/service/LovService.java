package com.sap.sl.lov.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;

import java.util.List;

/**
 * An LOV service allows opening LOV providers to retrieve values of an
 * LOV based on a parameter.
 * 
 */
public interface LovService extends ManagedService
{
	/**
	 * Opens an LOV
	 * 
	 * @param workspace workspace to use to create cube query and evaluate condition context.
	 * @param settings settings used to configure the lov
	 * @return newly created LovProvider
	 * @throws IllegalArgumentException when the workspace doesn't contain
	 * an associated query service.
	 * 
	 * @deprecated replaced by {@link #open(Workspace, LovInfo, LovProviderSettings)}
	 */
	@Deprecated
	LovProvider open(Workspace workspace, LovProviderSettings settings);

	/**
	 * Opens an LOV
	 * @param workspace workspace to use for queries of this LOV provider
	 * @param lovInfo LOV information
	 * @return newly created LovProvider
	 * 
	 * @throws IllegalArgumentException <ul>
	 * <li>if the workspace doesn't contain
	 * an associated query service.</li>
	 * <li>if {@link LovInfo#getInputParameter()} is not null</li>
	 * </ul>
	 */
	LovProvider open(Workspace workspace, LovInfo lovInfo);
	
	/**
	 * Opens an LOV
	 * @param workspace workspace to use for queries of this LOV provider
	 * @param lovInfo LOV information
	 * @param lovProviderSettings settings used to configure the LOV provider
	 * @return newly created LovProvider
	 */
	LovProvider open(Workspace workspace, LovInfo lovInfo, LovProviderSettings lovProviderSettings);	

	/**
	 * Opens an LOV
	 * 
	 * @param provider data provider for which to create LOV provider
	 * @param settings settings used to configure the lov
	 * @return newly created LovProvider
	 * @throws IllegalArgumentException when the provider data provider served
	 * by the data provider doesn't contain an associated query service.
	 * 
	 * @deprecated use {@link #open(DataProvider, LovInfo,LovProviderSettings)}
	 * 
	 */
	@Deprecated
	LovProvider open(DataProvider provider, LovProviderSettings settings);
	
	/**
	 * Opens an LOV
	 * @param provider data provider for which to create LOV provider
	 * @param lovInfo LOV information
	 * @return newly created LOV provider
	 * 
	 * @throws IllegalArgumentException if the data provider's workspace doesn't contain
	 * an associated query service.
	 */
	LovProvider open(DataProvider provider, LovInfo lovInfo);
	
	/**
	 * Opens an LOV
	 * @param provider data provider for which to create LOV provider
	 * @param lovInfo LOV information
	 * @param lovProviderSettings settings used to configure the LOV provider
	 * @return newly created LOV provider
	 * 
	 * @throws IllegalArgumentException if the data provider's workspace doesn't contain
	 * an associated query service.
	 */
	LovProvider open(DataProvider provider, LovInfo lovInfo, LovProviderSettings lovProviderSettings);

	/**
	 * Opens an LOV
	 * 
	 * @param workspace workspace to use to create cube query and evaluate condition context.
	 * @param parameter parameter for which to create the LOV
	 * @return newly created LOV provider instance
	 * @throws IllegalArgumentException when the workspace doesn't contain
	 * an associated query service.
	 */
	LovProvider open(Workspace workspace, Parameter parameter);

	/**
	 * Opens an LOV
	 * 
	 * @param provider data provider to use for creating the LOV
	 * @param parameter parameter for which to create the LOV
	 * @return newly created LOV provider instance
	 * @throws IllegalArgumentException when the data provider doesn't contain
	 * an associated query service.
	 */
	LovProvider open(DataProvider provider, Parameter parameter);
	
	/**
	 * Closes an LOV provider
	 *
	 * @param provider LOV provider
	 */
	void close(LovProvider provider);
	
	/**
	 * Updates an LOV provider settings
	 * 
	 * @param provider LOV provider
	 * @param settings new settings
	 *            
	 * @deprecated replaced by {@link #refresh(LovProvider)}
	 */
	@Deprecated
	void update(LovProvider provider, LovProviderSettings settings);
	
	/**
	 * Refreshes the LOV provider with updated context.
	 *
	 * @param lovProvider LOV provider
	 */
	void refresh(LovProvider lovProvider);
	
	/**
	 * Gets the columns of an LOV
	 * 
	 * @param provider LOV provider
	 * @return List of columns
	 */
	List<LovColumn> getColumns(LovProvider provider);

	/**
	 * Gets the values of an LOV
	 * 
	 * @param provider LOV provider
	 * @param path hierarchical path of values to retrieve. Can be empty 
	 * @param startIndex zero based starting index of the row to retrieve within the obtained data
	 * @param count maximum number of rows to retrieve within the obtained data
	 * @return list of values
	 * 
	 * @deprecated replaced by {@link #getLovValues(LovProvider, List, int, int)}
	 */
	@Deprecated
	List<Member> getValues(LovProvider provider, List<Member> path, int startIndex, int count);

	/**
	 * Gets the values of an LOV
	 * @param lovProvider LOV provider
	 * @param path hierarchical path of values to retrieve. Can be empty 
	 * @param startIndex zero based starting index of the row to retrieve within the obtained data
	 * @param count maximum number of rows to retrieve within the obtained data
	 * 
	 * @return LOV value and partial LOV flag
	 */
	LovValues getLovValues(LovProvider lovProvider, List<Member> path, int startIndex,
			int count);

	/**
	 * Gets the list of intervals for the selected hierarchical path and an optional hierarchical level within the path
	 * 
	 * @param provider LOV provider
	 * @param path path from root to parent to get the intervals from 
	 * @param level which level to get intervals for. Use length of path + 1 to get intervals from first non-expanded hierarchical level.
	 * If negative or zero, it will get the deepest level available.
	 * @return list of intervals
	 */
	List<MemberInterval> getIntervals(LovProvider provider, List<Member> path, int level);
}
