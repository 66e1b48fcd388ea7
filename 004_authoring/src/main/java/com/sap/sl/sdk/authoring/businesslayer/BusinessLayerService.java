package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.framework.IStatus;

import java.util.List;

/**
 * Operations on business layers that need the data foundation or the names of other universes.
 * detectLovColumns on an SQLQueryLov keeps existing columns and only adds new ones. On a
 * BusinessQueryLov it recreates them, and a column keeps its ColumnId only if it stays at the same
 * index. If columns move, other ColumnIds may shift, and ColumnId references in CustomProperty
 * objects are replaced by new random ones, so any stored ColumnId must be read again afterward.
 * Both forms can fail when the SQL refers to binding objects that no longer exist. getBlItemPath
 * and getBlItem throw if an item they depend on belongs to another business layer. The core
 * universe methods work on universe names rather than objects and report the outcome as an
 * IStatus. The two validate methods take a raw expression string.
 */
public interface BusinessLayerService {

	/**
	 * <p>Gets a list of the tables extracted from the SQL of this
	 * object to be used as implicit tables for the object.</p>
	 * 
	 * <p><code>Read from Data Foundation</code></p>
	 * 
	 * @param blItem
	 * @return
	 */
	public List<String> getImplicitTables(BlItem blItem);

	/**
	 * <p>Detects and creates columns for a given {@link SQLQueryLov}.</p>
	 * 
	 * <p><code>Note:</code> If a column already exists, it is not recreated.
	 * This operation may fail if the SQL is corrupted (i.e. it contains
	 * binding objects that no longer exist) or if generating an implicit table
	 * is unable to add columns as an implicit table is no longer included in the
	 * dependent table list for this SQLQueryLov.</p>
	 * 
	 * 
	 * @param sqlQueryLov
	 */
	public void detectLovColumns(SQLQueryLov sqlQueryLov);

	/**
	 * <p>Detects and recreates columns for a given {@link BusinessQueryLov}.</p>
	 * 
	 * <p>How this operation affects the ColumnId identifiers depends on the
	 * relative position of the new column in the list:</p>
	 * 
	 * 		<p>1) If the new column is at the same index as the old column, then
	 * 		the ColumnId will not change.</p>
	 * 		
	 * 		<p>2) If the new column is at a different index from the the old column, then
	 * 		the ColumnId of other columns may be shifted and any existing ColumnId
	 * 		reference in {@link CustomProperty}s will be replaced by new generated
	 * 		random ColumnIds.</p>
	 *		
	 * 		<p><code>Note:</code> This operation may fail if the SQL is corrupted
	 * (i.e. it contains binding objects that no longer exist) or if generating
	 * an implicit table is unable to add columns, as an implicit table is no
	 * longer included in the dependent table list for this 
	 * {@link BusinessQueryLov}.</p>
	 * 
	 * @param businessQueryLov
	 */
	public void detectLovColumns(BusinessQueryLov businessQueryLov);

	/**
	 * <p>Gets the path of a {@link BlItem} relative to its parent unit.</p>
	 * 
	 * <p><code>Note:</code> An exception is thrown if any child {@link BlItem}s on which this
	 * operation depends are not part of the {@link BusinessLayer} containing the
	 * {@link BlItem} on which the operation is called.</p>
	 * 
	 * @param blItem
	 * @return
	 */
	public String getBlItemPath(BlItem blItem);

	/**
	 * <p>Gets a {@link BlItem} from a {@link BusinessLayer}
	 * based on the path relative to a parent business layer folder.</p>
	 * 
	 * <p><code>Note:</code> An exception is thrown if any child {@link BlItem}s on which this
	 * operation depends are not part of the {@link BusinessLayer} containing the
	 * {@link BlItem} on which the operation is called.</p>
	 * 
	 * <p><code>Read from Business Layer</code></p>
	 * 
	 * @param businessLayer
	 * @param path
	 * @param relativeToSelf
	 * @return
	 */
	public BlItem getBlItem(BusinessLayer businessLayer, String path, boolean relativeToSelf);

    /**
     * 
     * <p>Adds core {@link UniverseReference}s by their names relative to an
     * instance of {@link RelationalBusinessLayer}.</p> 
     * 
     * @param universeName
     * @param coreUniverseNames
     * @return
     */
	public IStatus addCoreUniverses(String universeName, List<String> coreUniverseNames);

	/**
     * 
     * <p>Removes core {@link UniverseReference}s by their names relative to an
     * instance of {@link RelationalBusinessLayer}.</p> 
     * 
     * @param universeName
     * @param coreUniverseNames
     * @return
     */
	public IStatus removeCoreUniverses(String universeName, List<String> coreUniverseNames);

	/**
     * 
     * <p>Includes core {@link UniverseReference}s by their names relative to an
     * instance of {@link RelationalBusinessLayer}.</p> 
     * 
     * @param universeName
     * @param coreUniverseNames
     * @return
     */
	public IStatus includeCoreUniverses(String universeName, List<String> coreUniverseNames);

    /**
     * 
     * <p>Synchronizes the core universe references on a {@link RelationalBusinessLayer} with the given names.</p>    
     * 
     * @param universeName
     * @param coreUniverseNames
     * @return
     */
	public IStatus synchronizeCoreUniverses(String universeName, List<String> coreUniverseNames);

	/**
     * 
     * <p>Refreshes the {@link UniverseReference}s of the
     * {@link RelationalBusinessLayer} with the given name.</p> 
     * 
     * @param universeName
     * @return
     */
	public IStatus refreshUniverseReferences(String universeName);

	/**
	 * 
	 * Validates a business filter expression.
	 * 
	 * @param expression
	 * @return
	 */
	public IStatus validateBusinessFilterExpression(String expression);

	/**
     * 
     * Validates a business query LOV expression.
     * 
     * @param expression
     * @return
     */
    public IStatus validateBusinessQueryLovExpression(String expression);
	
}
