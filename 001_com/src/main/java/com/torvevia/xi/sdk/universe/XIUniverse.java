package com.torvevia.xi.sdk.universe;

import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * This class represents a universe.
 */
public interface XIUniverse extends XIEntity {

	/**
	 * Get the root bo class.
	 * @return the root bo class.
	 */
	XIBOClass getRootClass() ;
	
	/**
	 * Set the root bo class.
	 * @param  value rootClass.
	 */
	void setRootClass(XIBOClass value);

	/**
	 * Get the data tables of the universe.
	 * @return the data tables of the universe.
	 */
	EList<XITable> getTables() ;
	
	
	/**
	 * Get the data input columns of the universe
	 * @return the data input columns of the universe
	 */
	EList<XIInputColumn> getInputColumns() ;
	

	/**
	 * Get the data joins of the universe.
	 * @return the data joins of the universe.
	 */
	EList<XIJoin> getJoins() ;
	

	/**
	 * Get the data contexts.
	 * @return the data contexts.
	 */
	EList<XIContext> getContexts() ;
	
	/**
	 * Get the connection.
	 * @return the connection.
	 */
	XIConnection getConnection() ;
	
	/**
	 * Set the connection.
	 * @param value connection.
	 */
	void setConnection(XIConnection value);

	
	/**
	 * The hierarchies of the universe.
	 * @return  hierarchies of the universe.
	 */
	EList<XIHierarchy> getHierarchies() ;
	
	/**
	 * In the XIUniverse representation, all hidden objects except hidden key objects in universe tables view are removed from data model.
	 * So the lov IDs just point to the LOV of the remaining (non-hidden) useful data model elements.
	 * Here are placed the LOV IDs for: all LOVs defined for a table in the useful data model 
	 * and therefore LOV IDs which are not in this list correspond to hidden key objects.
	 * @return The LOV IDs present in the useful data model 
	 */
	EList<Integer> getLovIds() ;
	
	/**
	 * Get the prompts.
	 * @return prompts.
	 */
	EList<XIPrompt> getPrompts() ;
	
	/**
	 * Get the xml lovs.
	 * @return xml lovs.
	 */
	EList<String> getXmlLovs() ;
	
	/**
	 * Get the universe parameters.
	 * @return universe parameters.
	 */
	XIParameters getParameters() ;
	
	/**
	 * Set the universe parameters.
	 * @param value parameters.
	 */
	void setParameters(XIParameters value);
	
	/**
	 * The class IDs of hidden classes in CME. So these
	 * classes are removed from the pivot boClass tree. The child classes of each hidden class
	 * remain in the result objects tree and are placed under the 1st level classes of the universe.
	 * The conditions (@applyconditions) of hidden classes are applied to the result objects collection.
	 * @return Class ids of hidden Classes
	 */
	EList<Integer> getHiddenClasseIds() ;
	
	/**
	 * Get the IDs of hidden objects. These objects have no attributes except for the
	 * @applyConditions hidden object attribute. The condition is applied to the second level
	 * objects associated with the hidden object.
	 * @return IDs of hidden objects
	 */
	EList<Integer> getHiddenObjectIds() ;
	
	/**
	 * Get hidden filters
	 * @return hidden filter ids.
	 */
	EList<Integer> getHiddenFilterIds() ;
	
	/**
	 * Get hidden joins
	 * @return hidden join ids.
	 */
	EList<Integer> getHiddenJoinIds() ;
	
	/**
	 * Get Universe graphical comments.
	 * Whiteboard allows users to place comments directly on the structure view or on the diagram view.
	 * Objects on the structure view are placed in containers for structural (pivot classes) and operational (dimension objects, measures) views.
	 * Objects on the diagram view are placed at the top level.
	 * @return universe graphical comments.
	 */
	EList<XIGraphicalComment> getGraphicalComments();
	
	/**
	 * Get the lovs.
	 * @return the lovs.
	 */
	EList<XILov> getLovs();
	
	/**
	 * Get the document's CUID when it was last stored on the repository.
	 * @return document cuid.
	 */
	String getCuid() ;
	
	/**
	 * Set the document's CUID when it was last stored on the repository. This should not be normally changed by the users.
	 * @param value document cuid.
	 */
	void setCuid(String value);
	
	/**
	 * Get the cluster guid.
	 * @return cluster guid.
	 */
	String getClusterGuid() ;
	
	/**
	 * Set the cluster guid. This should not be normally changed by the users.
	 * @param value cluster guid.
	 */
	void setClusterGuid(String value) ;

	
	/**
	 * Get the locale to use for formatting of dates, numbers, etc.
	 * @return Document's locale
	 */
	Locale getDocumentLocale() ;
	
	/**
	 * Set the locale to use for formatting of dates, numbers, etc.
	 * @param locale document locale.
	 */
	void setDocumentLocale(Locale locale) ;
	
	/**
	 * Get the key/value pairs stored in the universe.
	 * @return data.
	 */
	EMap<String, Object> getData() ;

	/**
	 * Get the universe global map. 
	 * @return universe global map.
	 */
	Map<Integer, XIBOObjectItem> getUniverseGlobalMap();
	
	/**
	 * Set the universe global map. 
	 * @param universeGlobalMap global map.
	 */
	void setUniverseGlobalMap(Map<Integer, XIBOObjectItem> universeGlobalMap);
	
	
	/**
	 * Get the wrapper entities to access the universe tables and folders in dot notation.
	 * @return object of wrapper entities.
	 */
	EList<XIEntity> getDotTables();

	/**
	 * Returns the XITable given the table ID, null if the corresponding table cannot be found.
	 * @param  id the table id.
	 * @return XITable
	 */
	XITable getTable(Integer id);
	
	/**
	 * Get all keys of the universe.
	 * @return all keys.
	 */
	EList<XIKey> getAllKeys() ;
	
	/**
	 * Return BO Object given them BO Object ID, null if the corresponding BO Object cannot be found
	 * @param  id BO Object id.
	 * @return XIBOObject
	 */
	XIBOObject getBOObject(Integer id);
	
	/**
	 * Return BO Class given them BO Class ID, null if the corresponding BO Class cannot be found
	 * @param  id BO Class id.
	 * @return XIBOClass
	 */
	XIBOClass getBOClass(Integer id);
	
	/**
	 * Get all objects of universe.
	 * @return all objects in universe.
	 */
	EList<XIBOObject> getAllBOObjects();
	
	/**
	 * Get all classes of universe.
	 * @return all classes in universe.
	 */
	EList<XIBOClass> getAllBOClasses();
	
	/**
	 * Fill universe global map.
	 */
	void fillGlobalMap();

	/**
	 * Get the dynamic properties of the universe.
	 * @return dynamic properties.
	 */
	Map<Integer, String> getDynamicProperties();
		
	/**
	 * Get the dynamic properties of objects of universe.
	 * @return dynamic properties of object.
	 */
	Map<Integer, String[]> getDynamicObjectProperties();
	
	/**
	 * Check if the universe is password protected.
	 * @return true if universe is password protected.
	 */
	boolean isPasswordProtected();

	
}
