package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.olap.SolverSessionProvider;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.internal.FunctionParser;
import com.torvevia.mds.services.parser.internal.ParsedFunction;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.ConnectionSolverException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.sap.connectivity.foundation.api.CSException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public class UniverseHelper {

	/**
	 * Separator between business names in item paths, for example "Folder\Object".
	 */
	public static final char PATH_SEPARATOR = '\\';
	/**
	 * Escape character used by PathHelper so that a name may contain the separator itself.
	 */
	public static final char PATH_ESCAPE = '§';
	
	static ILogger LOGGER = LoggerManager.getLogger(UniverseHelper.class.getPackage().getName());

	/**
	 * Returns a Hashtable containing all technical path mappings available in the universe.
	 * The technical path is the key, the BusinessItem is the value. WARNING: one technical path can map to more than one item. 
	 * In this case only the last one is kept.
	 * 
	 * @param universe	The universe to retrieve the information from.
	 */
	public static Hashtable<String, BusinessItem> getSAPTechnicalMapping(Universe universe) {
		Hashtable<String, BusinessItem> mapId2BusinessItem = new Hashtable<String, BusinessItem>();
		
		for (BusinessItem item : universe.getRootFolder().getBusinessItems()) {
			collectMappings(item, mapId2BusinessItem);
		}
		
		return mapId2BusinessItem;
	}
	
	/**
	 * Recursive walk over EMF contents. A later item with the same TECHNICAL_PATH overwrites an
	 * earlier one in depth-first order.
	 */
	private static void collectMappings(BusinessItem item, Hashtable<String, BusinessItem> map) {
		if (item != null) {
			if (item.getPropertyBag() != null) {
				String technicalPath = item.getPropertyBag().getPropertyValue("TECHNICAL_PATH");
				if (technicalPath != null) {
					// Hashtable rejects null keys and values; the null check above and the
					// non-null item keep put from throwing.
					map.put(technicalPath, item);
				}
			}
			if (item.eContents().size() > 0) {
				for (EObject o : item.eContents()) {
					if (o instanceof BusinessItem) {
						collectMappings((BusinessItem)o, map);
					}
				}
			}
		}
	}

	/**
	 * Returns a list of all the universe components that are of the specified type.
	 * For example it is possible to retrieve the list of all the Dimension objects available in the Universe.
	 * 
	 * @param universe 	The universe to read the information from.
	 * @param type      The universe component type.
	 * @return 			The list of all the Universe components of specified type.
	 * 
	 * @throws IllegalArgumentException if universe is null
	 */
	public static <T> List<T> getBusinessItems(Universe universe, Class<T> type) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		List<T> allItems = new ArrayList<T>();
		
		// The null test is always true here because of the check above. A universe without a root
		// folder yields an empty list.
		if (universe != null && universe.getRootFolder() != null) {
			fillItems(allItems, universe.getRootFolder().getBusinessItems(), type);
		}
		
		return allItems;
	}
	
	/**
	 * Returns a list of all the universe components that are of the specified type and are contained within the folder passed as argument.
	 * 
	 * @param folder 	The folder to read the information from.
	 * @param type      The universe component type.
	 * @return 			The list of the Universe components of specified type within the folder.
	 * 
	 * @throws IllegalArgumentException if folder is null.
	 */
	public static <T> List<T> getBusinessItems(Folder folder, Class<T> type) {
		if (folder == null) {
			throw new IllegalArgumentException("folder cannot be null");
		}
		List<T> allItems = new ArrayList<T>();
		fillItems(allItems, folder.getBusinessItems(), type);
		
		return allItems;
	}
	
	/**
	 * Iterates on the tree and fill the result with the BusinessItems that match the class.
	 */
	@SuppressWarnings("unchecked")
	public static <T> void fillItems(Collection<T> allItems, Collection<? extends BusinessItem> items, Class<? extends T> type) {
		for (BusinessItem item : items) {
			if (item instanceof Folder) {
				// recursively search for subfolder items
				fillItems(allItems, ((Folder)item).getBusinessItems(), type);
			} else if (item instanceof Level) {
				// search within the child attributes of the level
				fillItems(allItems, ((Level)item).getAttributes(), type);
			} else if (item instanceof Dimension) {
				// search within the child hierarchies of the dimension
				fillItems(allItems, ((Dimension)item).getHierarchies(), type);
				// and attributes
				fillItems(allItems, ((Dimension)item).getAttributes(), type);
			} else if (item instanceof Hierarchy) {
				// search within the child levels of the hierarchy
				Hierarchy hierarchy = (Hierarchy)item;
				fillItems(allItems, hierarchy.getLevels(), type);
				// and attributes
				fillItems(allItems, hierarchy.getAttributes(), type);
				// and calculated members
				fillItems(allItems, hierarchy.getCalculatedMembers(), type);
			} else if (item instanceof Measure) {
				// search within the child attributes of the measure
				fillItems(allItems, ((Measure)item).getAttributes(), type);
			}
			
			// Matching is independent of the recursion branch, so containers such as folders and
			// dimensions are also returned when they match the type.
			if (type.isInstance(item)) {
				allItems.add((T)type.cast(item));
			}
		}
	}
	
	/**
	 * Returns true if a folder contains at least 1 item of a specified type and a specified dataType
	 * @param folder
	 * @param type
	 * @return boolean
	 */
	
	@SuppressWarnings("unchecked")
	public static < T> boolean containsItemOfType(Folder folder, Class<? extends T> type, Collection<DataType> dataType) {
		for (BusinessItem item : folder.getBusinessItems()) {
			// Subfolders are searched before the folder's own item is tested.
			if ((item instanceof Folder) &&  containsItemOfType((Folder)item,  type, dataType)) {
				return true;
			}
			if (type.isInstance(item) && (dataType == null  ||  dataType.contains(((BusinessObject)item).getDataType()))) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Returns the list of all the BusinessObjects inside the Universe (it includes measure, attribute, dimension).
	 * It does not include the folders. This list is an excerpt of the getBusinessItems for the BusinessItem Class.
	 * 
	 * @param universe 	The universe to read the information from.
	 * @return 			The list of all the BusinessObjects in the universe.
	 * 
	 * @throws IllegalArgumentException if universe is null.
	 */
	public static List<BusinessObject> getBusinessObjects(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		return getBusinessItems(universe, BusinessObject.class);
	}
	
	/**
	 * Returns the list of all the Filters Filter within the Universe.
	 * 
	 * @param universe 	The universe to read the information from.
	 * @return 			The list of all the Filter in the universe.
	 * 
	 * @throws IllegalArgumentException if universe is null.
	 */
	public static List<Filter> getFilters(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		return getBusinessItems(universe, Filter.class);
	}
	
	/**
	 * Retrieves a Prompt whose identifier is specified.
	 * 
	 * @param universe 			The universe to read the information from.
	 * @param identifier 		The identifier of the Prompt to retrieve the information.
	 * @return 					The Prompt or null if it was not found.
	 * 
	 * @throws IllegalArgumentException if universe or identifier is null.
	 */
	public static Prompt getPromptByIdentifier(Universe universe, String identifier) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (identifier == null) {
			throw new IllegalArgumentException("identifier cannot be null");
		}
		// Universe prompts are searched before data foundation prompts, so a universe prompt hides
		// a foundation prompt with the same identifier. A prompt with a null identifier throws
		// NullPointerException.
		for (Prompt prompt: universe.getPrompts()) {
			if (prompt.getIdentifier().equals(identifier)) {
				return prompt;
			}
		}
		
		// getDataFoundation throws IllegalArgumentException unless the universe has exactly one
		// binding set, so the fallback search requires that.
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {
			 for (Prompt prompt : dataFoundation.getPrompts()) {
				 if (prompt.getIdentifier().equals(identifier)) {
					 return prompt;
				 }
			 }
		}
		return null;
	}
	
	/**
	 * Retrieves a Perspective whose identifier is specified
	 * 
	 * @param universe 			The universe to read the information from.
	 * @param identifier 		The identifier of the Perspective to retrieve the information.
	 * @return 					The Perspective or null if it was not found.
	 * 
	 * @throws IllegalArgumentException if universe or identifier is null.
	 */
	public static Perspective getPerspectiveByIdentifier(Universe universe, String identifier) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (identifier == null) {
			throw new IllegalArgumentException("identifier cannot be null");
		}
		for (Perspective perspective: universe.getPerspectives()) {
			if (perspective.getIdentifier().equals(identifier)) {
				return perspective;
			}
		}
		return null;
	}
	
	/**
	 * Retrieves a Query whose identifier is specified
	 * 
	 * @param universe 			The universe to read the information from.
	 * @param identifier 		The identifier of the Query to retrieve the information.
	 * @return 					The Query or null if it was not found.
	 * 
	 * @throws IllegalArgumentException if universe or identifier is null.
	 */
	public static Query getQueryByIdentifier(Universe universe, String identifier) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (identifier == null) {
			throw new IllegalArgumentException("identifier cannot be null");
		}
		for (Query query: universe.getQueries()) {
			if (query.getIdentifier().equals(identifier)) {
				return query;
			}
		}
		return null;
	}

	/**
	 * Retrieves a Lov whose identifier is specified.
	 * 
	 * @param universe 			The universe to read the information from.
	 * @param identifier 		The identified of the Lov to retrieve the information.
	 * @return 					The Lov or null if it was not found.
	 * 
	 * @throws IllegalArgumentException if universe or identifier is null
	 */
	public static Lov getLovByIdentifier(Universe universe, String identifier) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (identifier == null) {
			throw new IllegalArgumentException("identifier cannot be null");
		}
		for (Lov lov: universe.getListsOfValues()) {
			if (lov.getIdentifier().equals(identifier)) {
				return lov;
			}
		}
		
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {
			 for (Lov lov : dataFoundation.getListsOfValues()) {
				 if (lov.getIdentifier().equals(identifier)) {
					 return lov;
				 }
			 }
		}
		return null;
	}
	

	/**
	 * Retrieves a Lov by its business name.
	 * 
	 * @param universe 			The universe to read the information from.
	 * @param name	 		The name of the Lov to retrieve the information.
	 * @return 					The Lov or null if it was not found.
	 * 
	 * @throws IllegalArgumentException if universe or name is null
	 */
	public static Lov getLovByName(Universe universe, String name) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("lov name cannot be null");
		}
		for (Lov lov: universe.getListsOfValues()) {
			// A LOV with a null business name throws NullPointerException before later LOVs are
			// checked.
			if (lov.getBusinessName().equals(name)) {
				return lov;
			}
		}
		
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {
			 for (Lov lov : dataFoundation.getListsOfValues()) {
				 if (lov.getBusinessName().equals(name)) {
					 return lov;
				 }
			 }
		}
		return null;
	}
	/**
	 * Retrieves a BusinessItem whose identifier is specified.
	 * 
	 * @param universe 			The universe to read the information from.
	 * @param identifier 		The identified of the BusinessItem to retrieve the information.
	 * @return 					The BusinessItem or null if it was not found.
	 */
	public static BusinessItem getBusinessItemByIdentifier(Universe universe, String identifier) {
		// Unlike the BusinessObject variant, this throws NullPointerException if the universe has
		// no root folder.
		return getBusinessItemByIdentifier(universe.getRootFolder().getBusinessItems(), identifier, true);
	}
	
	/**
	 * Retrieves a BusinessObject whose identifier is specified.
	 * 
	 * @param universe 			The universe to read the information from.
	 * @param identifier 		The identified of the BusinessObject to retrieve the information.
	 * @return 					The BusinessObject or null if it was not found.
	 */
	public static BusinessObject getBusinessObjectByIdentifier(Universe universe, String identifier) {
		if (universe.getRootFolder() == null) {
			return null;
		}
		BusinessItem businessItem = getBusinessItemByIdentifier(universe.getRootFolder().getBusinessItems(), identifier, true);
		if (businessItem instanceof BusinessObject) {
			return (BusinessObject)businessItem;
		}
		return null;
	}
	
	/**
	 * Retrieves a BusinessItem whose identifier is specified.
	 * 
	 * @param items 			The business items to search in.
	 * @param identifier 		The identified of the BusinessItem to retrieve the information.
	 * @param recursive 		Set to true if the search must also be done in the children of the items.
	 * @return 					The BusinessItem or null if it was not found.
	 */
	public static BusinessItem getBusinessItemByIdentifier(List<? extends BusinessItem> items, String identifier, boolean recursive) {
		if (identifier == null) {
			throw new IllegalArgumentException("identifier cannot be null");			
		}
		for (BusinessItem item : items) {
			// Comparing from the identifier side tolerates items whose identifier is null.
			if (identifier.equals(item.getIdentifier())) {
				return item;
			}
			if (recursive) {
				List<? extends BusinessItem> childrenItems = null;
				// recursively search for subfolder items
				if (item instanceof Dimension) {
					Dimension dim = (Dimension)item;
					BusinessItem foundItem = getBusinessItemByIdentifier(dim.getHierarchies(), identifier, recursive);
					if (foundItem != null) {
						return foundItem;
					}
					foundItem = getBusinessItemByIdentifier(dim.getAttributes(), identifier, recursive);
					if (foundItem != null) {
						return foundItem;
					}
				} else if (item instanceof Hierarchy) {
					Hierarchy hierarchy = (Hierarchy)item;
					BusinessItem foundItem = getBusinessItemByIdentifier(hierarchy.getLevels(), identifier, recursive);
					if (foundItem != null) {
						return foundItem;
					}
					foundItem = getBusinessItemByIdentifier(hierarchy.getAttributes(), identifier, recursive);
					if (foundItem != null) {
						return foundItem;
					}
					foundItem = getBusinessItemByIdentifier(hierarchy.getCalculatedMembers(), identifier, recursive);
					if (foundItem != null) {
						return foundItem;
					}
				} else {				
					if (item instanceof Folder) {
						childrenItems = ((Folder)item).getBusinessItems();
					}
					
					if (item instanceof Level) {
						childrenItems = ((Level)item).getAttributes();
					}
					
					if (item instanceof Measure) {
						childrenItems = ((Measure)item).getAttributes();
					}
					if (childrenItems != null) {
						// search within the children of the folder, level or measure
						BusinessItem foundItem = getBusinessItemByIdentifier(childrenItems, identifier, recursive);
						if (foundItem != null) {
							return foundItem;
						}
					}
				}
				
			}
			
		}
		return null;
	}
	
	/**
	 * Retrieves a Universe element (Filter, Measure, etc) whose identifier is specified.
	 * 
	 * @param universe 			The universe to read the information from.
	 * @param identifier 		The identifier of the element to retrieve.
	 * @return 					The element or null if it was not found.
	 * @throws IllegalArgumentException if the identifier is null or empty
	 */
	public static Object getUniverseElementByIdentifier(Universe universe, String identifier) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");			
		}
		if (identifier == null || identifier.length() == 0) {
			throw new IllegalArgumentException("identifier cannot be null or empty");			
		}
		
		// Business items are resolved through the universe's own lookup rather than through the
		// tree walk in this class.
		BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
		if (item != null) {
			return item;
		}
		Lov lov = getLovByIdentifier(universe, identifier);
		if (lov != null) {
			return lov;
		}
		Prompt prompt = getPromptByIdentifier(universe, identifier);
		if (prompt != null) {
			return prompt;
		}
		Query query = getQueryByIdentifier(universe, identifier);
		if (query != null) {
			return query;
		}
		return null;
	}

	/**
	 * Retrieves a BusinessItem of the given type whose name equals the specified one.
	 * 
	 * @param items			The business items to search the BusinessITem in.
	 * @param businessName 		The name of the BusinessItem to retrieve.
	 * @return 					The BusinessItem or null if it was not found.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends BusinessItem> T getBusinessItemByName(List<? extends BusinessItem> items, Class<T> type, String businessName, boolean recursive) {
		if (businessName == null) {
			throw new IllegalArgumentException("Business Name cannot be null");			
		}
		for (BusinessItem item : items) {
			// Comparing from the name side tolerates items whose name is null.
			if (businessName.equals(item.getBusinessName()) && type.isInstance(item)) {
				return type.cast(item);
			}
			if (recursive && item instanceof Folder) {
				Folder details = (Folder) item;
				T foundItem = getBusinessItemByName(details.getBusinessItems(), type, businessName, recursive);
				if (foundItem != null) {
					return foundItem;
				}
			}
		}
		return null;
	}
	
	/**
	 * Retrieves the BusinessItems whose names match the path elements, starting at the given index.
	 * 
	 * @param items			The business items to search the BusinessITem in.
	 * @param path 			The names along the path.
	 * @param indexOnPathElements	The index of the path element to match against the items.
	 * @return 					The list of matching BusinessItems, empty if none was found.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends BusinessItem> List<BusinessItem> searchBusinessItemWithPath(List<? extends BusinessItem> items, String[] path, int indexOnPathElements) {
		if (path == null) {
			throw new IllegalArgumentException("Path cannot be null");			
		}
		// Only the current path element is null-checked. An index at or beyond path.length throws
		// ArrayIndexOutOfBoundsException, so callers start at 0 with a non-empty path.
		if (path[indexOnPathElements] == null) {
			throw new IllegalArgumentException("Business Name cannot be null");			
		}
		List<BusinessItem> businessItems = new ArrayList<BusinessItem>();
		List<BusinessItem> businessItemsFound = new ArrayList<BusinessItem>();
		for (BusinessItem item : items) {
			if (path[indexOnPathElements].equals(item.getBusinessName())) {
				// The search descends only while path elements remain. For example, with path
				// {"A","B"}, an item named "A" at index 0 searches its children for "B".
				if (item.eContents().size() > 0  && indexOnPathElements + 1 < path.length) {
					List<BusinessItem> currentBusinessItems = new ArrayList<BusinessItem>();
					for (EObject obj : item.eContents()) {
						if (obj instanceof BusinessItem) {
							currentBusinessItems.add((BusinessItem)obj);
						}
					}
					if (currentBusinessItems.size() > 0) {
						// The reassignment of businessItemsFound is only used for this one addAll.
						// Each recursion returns its own fresh list.
						businessItemsFound = searchBusinessItemWithPath( currentBusinessItems,  path,  indexOnPathElements +1);
						businessItems.addAll(businessItemsFound);
					}
				}
				// An item is a result only when it matches the last element. An intermediate match
				// with no matching descendants contributes nothing.
				if (indexOnPathElements + 1 == path.length) {
					businessItems.add(item);
				}
			}
		}
		return businessItems;
	}
	
	/**
	 * Retrieves a BusinessItem whose name equals the specified one contained into the given folder and optionally into its subfolders.
	 * 
	 * @param parentFolder	The folder containing the business item to retrieve the item.
	 * @param businessName 	The name of the BusinessItem to retrieve.
	 * @param type 			The BusinessItem class type to check.
	 * @param recursive 	Set to true if the search must be done recursively in sub folders.
	 * @return 				The BusinessItem or null if it was not found.
	 */
	public static <T extends BusinessItem> T getBusinessItemByName(Folder parentFolder, Class<T> type, String businessName, boolean recursive) {
		if (parentFolder == null) {
			throw new IllegalArgumentException("Parent Folder cannot be null");			
		}
		return getBusinessItemByName(parentFolder.getBusinessItems(), type, businessName, recursive);
	}
	
	/**
	 * Retrieves a BusinessItem whose name equals the specified one contained into the given folder and optionally into its subfolders.
	 * 
	 * @param parentFolder	The folder containing the business item to retrieve the item.
	 * @param businessName 	The name of the BusinessItem to retrieve.
	 * @param recursive 	Set to true if the search must be done recursively in sub folders.
	 * @return 				The BusinessItem or null if it was not found.
	 */
	public static BusinessItem getBusinessItemByName(Folder parentFolder, String businessName, boolean recursive) {
		if (parentFolder == null) {
			throw new IllegalArgumentException("Parent Folder cannot be null");			
		}
		return getBusinessItemByName(parentFolder.getBusinessItems(), BusinessItem.class, businessName, recursive);
	}	
	
	public static String getBusinessItemPath(BusinessItem businessItem) {
		List<String> nodes = new ArrayList<String>();
		getBusinessItemPath(businessItem, nodes);
		// Names were gathered leaf first, so reversing yields root-to-leaf order before joining.
		Collections.reverse(nodes);
		return createPath(nodes.toArray(new String[nodes.size()]));
	}

	
	public static String[] splitPath(String path) {
		return PathHelper.split(PATH_SEPARATOR, PATH_ESCAPE, path);
	}
	
	public static String createPath(String... nodes) {
		return PathHelper.createPath(PATH_SEPARATOR, PATH_ESCAPE, nodes);
	}
	
	/**
	 * Collects names from the item up to, but excluding, the first ancestor that is not a
	 * BusinessItem. The root folder's child list is reached through the root folder, which is a
	 * BusinessItem, so the root folder's own name is also pushed unless its container is not a
	 * BusinessItem. Names are collected leaf first; the caller reverses them.
	 */
	private static void getBusinessItemPath(BusinessItem businessItem, List<String> nodes) {
		EObject parent = businessItem.eContainer();
		if (parent instanceof BusinessItem) {
			// A null business name becomes the literal "[null]" so that the path keeps one segment
			// per level.
			nodes.add(businessItem.getBusinessName() != null ? businessItem.getBusinessName() : "[null]");
			getBusinessItemPath((BusinessItem)parent, nodes);
		}
	}
	
	public static String getWhereFunction(BusinessItem businessItem) {
		// The path is escaped for the expression syntax before being embedded, for example
		// @Where(escaped path).
		return String.format("@Where(%s)", EncodeDecodeHelper.escapeName(getBusinessItemPath(businessItem)));
	}
	
	public static String getSelectFunction(BusinessItem businessItem) {
		return String.format("@Select(%s)", EncodeDecodeHelper.escapeName(getBusinessItemPath(businessItem)));
	}

	public static String getPromptFunction(Prompt prompt) {
		// Prompts are referenced by business name, not by path.
		return String.format("@Prompt(%s)", EncodeDecodeHelper.escapeName(prompt.getBusinessName()));
	}

	public static String getLovFunction(Lov lov) {
		return String.format("@Execute(%s)", EncodeDecodeHelper.escapeName(lov.getBusinessName()));
	}
	
	public static BusinessItem getBusinessItemByPath(Universe universe, String path) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (path == null) {
			throw new IllegalArgumentException("path cannot be null");
		}
		List<BusinessItem> currentItems = new ArrayList<BusinessItem>();
		// Segments are split on backslash, with '§' as the escape character, through PathHelper.
		String[] pathElements = splitPath(path);
		// Throws NullPointerException if the universe has no root folder.
		currentItems = searchBusinessItemWithPath(universe.getRootFolder().getBusinessItems(), pathElements, 0);
		
		// More than one item on the same path is treated as an error, logged and thrown, rather
		// than choosing one of them.
		if (currentItems.size() > 1) {
			String message = "Ambiguous object path for '" + path +  "'. Check that there are not several occurrences in the universe and try again.";
			LOGGER.error( message);
			throw new IllegalArgumentException(message);
		} else if (currentItems.size() == 1) {
			BusinessItem currentItem = null;
			currentItem = currentItems.get(0);

			return currentItem;
		} else {
			return null;
		}
	}

	/**
	 * Returns the BusinessItem given the name of its parent folder and a path.
	 * 
	 * @param universe
	 * @param path this is FolderName\BusinessItemName   BusinessItem paths may be several levels deep but this method only matches a folder name and an item directly inside that folder
	 * @return the item, or null if there were 0 or more than 1 matching folder
	 */
	public static BusinessItem getBusinessItemByIncompletePath(Universe universe, String path) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (path == null) {
			throw new IllegalArgumentException("path cannot be null");
		}

		// try splitting the path into pairs "(folder, objectname)"
		String[] pathElements = splitPath(path);
		// Only two-segment paths are accepted. Any other count returns null and is not an error.
		if (pathElements.length != 2) {
			return null;
		}

		String folderName = pathElements[0];
		String itemName = pathElements[1];

		// match the folder name against all folders of the universe
		int countFolders = 0;
		Folder matchingFolder = null;
		// Folders are matched by name at any depth. Zero or several folders with that name give
		// null.
		for (Folder folder : getBusinessFolders(universe)) {
			if (folder.getBusinessName().equals(folderName)) {
				matchingFolder = folder;
				++countFolders;
			}
		}
		if (countFolders != 1) {
			return null;
		}

		// assume the first object with a matching name is the correct one
		for (BusinessItem item : matchingFolder.getBusinessItems()) {
			// Only the folder's direct items are searched, and the first one with the name wins. A
			// null business name on an item throws NullPointerException.
			if (item.getBusinessName().equals(itemName)) {
				return item;
			}
		}

		return null;
	}
	
	public static List<BusinessItem> getDescendantBusinessItems(BusinessItem businessItem) {
		List<BusinessItem> childBusinessItems = new ArrayList<BusinessItem>();
		
		TreeIterator<EObject> it = businessItem.eAllContents();
		while (it.hasNext()) {
			Object object = it.next();
			if (object instanceof BusinessItem) {
				childBusinessItems.add((BusinessItem)object);
			}
		}
		
		return childBusinessItems;
	}
	
	public static List<BusinessItem> getChildBusinessItems(BusinessItem businessItem) {
		List<EObject> contents = businessItem.eContents();
		ArrayList<BusinessItem> childBusinessItems = new ArrayList<BusinessItem>(contents.size());
		for (EObject object : businessItem.eContents()) {
			if (object instanceof BusinessItem) {
				childBusinessItems.add((BusinessItem) object);
			}
		}
		// The list was sized to all EMF contents, so it is trimmed once non-business children have
		// been skipped.
		childBusinessItems.trimToSize();
		
		return childBusinessItems;
	}
	
	/**
	 * True only when the runtime class itself declares Folder among its direct interfaces. Folders
	 * inherited through a superclass or a subinterface are not detected, unlike an instanceof
	 * test.
	 */
	public static boolean isNativeFolder(BusinessItem businessItem) {
		Class<?> c =  businessItem.getClass();
		Class<?>[] interfaces = c.getInterfaces();
		
		for (int i = 0; i < interfaces.length; i++){				
			if(interfaces[i].equals(Folder.class)){
				return true;
			}
		}
		return false;				
	}
	
	/**
	 * Any attribute that is not DISPLAY, such as a key, counts as hidden. Non-attributes are never
	 * hidden.
	 */
	public static boolean isHiddenAttribute(BusinessItem item) {
		if ( item instanceof Attribute) {
			if (((Attribute)item).getType() == AttributeType.DISPLAY) {
				return false;
			}
			else {
				return true;
			}
		}
		else {
			return false;
		}
		
	}

	/**
	 * Returns the list of folders of the Universe. This list is a recursive result.
	 * 
	 * @param universe 	The universe to read the information from.
	 * @return 			The list of all the folders in the universe.
	 * 
	 * @throws IllegalArgumentException if universe is null.
	 */
	public static List<Folder> getBusinessFolders(Universe universe) {
		// The later null test is always true, and a missing root folder throws
		// NullPointerException.
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		List<Folder> businessFolders = new ArrayList<Folder>();
		
		if (universe != null) {
			fillBusinessFolders(universe.getRootFolder().getBusinessItems(), businessFolders);
		}
		
		return businessFolders;
	}
	
	/**
	 * Retrieves a Folder whose identifier is specified.
	 * 
	 * @param universe 			The universe to read the information from.
	 * @param folderIdentifier 		The identifier of the folder to retrieve.
	 * @return 					The folder or null if it was not found.
	 * 
	 * @throws IllegalArgumentException if universe is null.
	 */
	public static Folder getBusinessFolderFromIdentifier(Universe universe, String folderIdentifier) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		BusinessItem businessItem = universe.getBusinessItemFromIdentifier(folderIdentifier);
		if (businessItem instanceof Folder) {
			return (Folder)businessItem;
		}
		return null;
	}
		
	/**
	 * Returns the list of top folders of the Universe. This list is a first level result (ie does not contain sub folders).
	 * 
	 * @param universe 	The universe to read the information from.
	 * @return 			The list of all the top folders in the universe.
	 * 
	 * @throws IllegalArgumentException if universe is null.
	 */
	public static List<Folder> getTopFolders(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		List<Folder> businessFolders = new ArrayList<Folder>();
		for (BusinessItem item : universe.getRootFolder().getBusinessItems()) {
			if (item instanceof Folder) {
				businessFolders.add((Folder)item);
			}
		}
		return businessFolders;
	}
	
	/**
	 * Returns the item itself when it is a folder. Otherwise returns the nearest enclosing folder.
	 */
	public static Folder getFolder(BusinessItem item) {
		if (item == null) {
			throw new IllegalArgumentException("item cannot be null");
		}
		EObject obj = item;
		while (obj != null) {
			if (obj instanceof Folder) {
				return (Folder)obj;
			}
			obj = obj.eContainer();
		}
		return null;
	}
	
	/**
	 * Returns the top folder that contains a business item.
	 * @param businessItem	The business item to retrieve the top folder.
	 * @return 			The top folder of a given business item.
	 * 
	 * @throws IllegalArgumentException if businessItem is null.
	 */
	public static Folder getTopFolder(BusinessItem businessItem) {
		if (businessItem == null) {
			throw new IllegalArgumentException("businessItem cannot be null");
		}
		EObject obj = businessItem;
		while (obj != null) {
			if (obj instanceof Folder) {
				Folder folder = (Folder)obj;
				if (isTopFolder(folder)) {
					return folder;
				}
			}
			obj = obj.eContainer();
		}
		return null;
	}
	
	/**
	 * Checks that a folder is an ancestor container of an item.
	 * @param folder	The supposed ancestor folder.
	 * @param item	The business item to test the ancestor folder.
	 * @return 				True if the first parameter contains directly or indirectly the business item second parameter
	 * 
	 * @throws IllegalArgumentException if folder is null.
	 * @throws IllegalArgumentException if item is null.
	 */
	public static boolean isFolderAncestorOfItem(Folder folder, BusinessItem item) {
		if (folder == null) {
			throw new IllegalArgumentException("folder cannot be null");
		}
		if (item == null) {
			throw new IllegalArgumentException("item cannot be null");
		}
		EObject obj = item;
		while (obj != null) {
			if (obj == folder) {
				return true;
			}
			obj = obj.eContainer();
		}
		return false;
	}
	
	/**
	 * <b>See also:</b> {@link #isFolder1DescendantOfFolder2(Folder, Folder)}
	 * 
	 * @param Folder1	The supposed ancestor folder.
	 * @param Folder2	The supposed descendant folder.
	 * @return True if the first parameter contains directly or indirectly the second parameter
	 * 
	 * @throws IllegalArgumentException if folder1 is null.
	 * @throws IllegalArgumentException if folder2 is null.
	 */
	public static boolean isFolder1AncestorOfFolder2(Folder folder1, Folder folder2) {
		if (folder1 == null) {
			throw new IllegalArgumentException("folder1 cannot be null");
		}
		if (folder2 == null) {
			throw new IllegalArgumentException("folder2 cannot be null");
		}
		return isFolderAncestorOfItem(folder1, folder2);
	}
	
	/**
	 * <b>See also:</b> {@link #isFolder1AncestorOfFolder2(Folder, Folder)}
	 * 
	 * @param folder1	The supposed descendant folder.
	 * @param folder2	The supposed ancestor folder.
	 * @return True if the first parameter is contained directly or indirectly the second parameter
	 * 
	 * @throws IllegalArgumentException if folder1 is null.
	 * @throws IllegalArgumentException if folder2 is null.
	 */
	public static boolean isFolder1DescendantOfFolder2(Folder folder1, Folder folder2) {
		if (folder1 == null) {
			throw new IllegalArgumentException("folder1 cannot be null");
		}
		if (folder2 == null) {
			throw new IllegalArgumentException("folder2 cannot be null");
		}
		return isFolderAncestorOfItem(folder2, folder1);
	}
	
	/**
	 * Checks if both folders have the same parent folder
	 * 
	 * @param folder1	The first folder
	 * @param folder2	The second folder
	 * @return true if both folders have the same container.
	 * 
	 * @throws IllegalArgumentException if folder1 is null.
	 * @throws IllegalArgumentException if folder2 is null.

	 */
	public static boolean isFolder1SiblingOfFolder2(Folder folder1, Folder folder2) {
		if (folder1 == null) {
			throw new IllegalArgumentException("folder1 cannot be null");
		}
		if (folder2 == null) {
			throw new IllegalArgumentException("folder2 cannot be null");
		}
		return folder1.getParentFolder() == folder2.getParentFolder();
	}
	
	/**
	 * Checks if both BusinessItems have the same parent folder
	 * 
	 * @param item1	The first business item
	 * @param item2	The second business item
	 * @return true if both items have the same container.
	 * 
	 * @throws IllegalArgumentException if item1 is null.
	 * @throws IllegalArgumentException if item2 is null.

	 */
	public static boolean isItem1SiblingOfItem2(BusinessItem item1, BusinessItem item2) {
		if (item1 == null) {
			throw new IllegalArgumentException("item1 cannot be null");
		}
		if (item2 == null) {
			throw new IllegalArgumentException("item2 cannot be null");
		}
		// Two items whose parent folders are both null also count as siblings.
		return item1.getParentFolder() == item2.getParentFolder();
	}
	
	/**
	 * Checks if the folder is located at the root of the universe.
	 * @param folder	The folder to check.
	 * @return true if the folder is located at the root of the universe.
	 */
	public static boolean isRootFolder(Folder folder) {
		if (folder == null) {
			throw new IllegalArgumentException("folder cannot be null");
		}
		// True only for the folder held directly by the universe, that is, the root folder.
		return folder.eContainer() instanceof Universe;
	}
	
	public static boolean isTopItem(BusinessItem businessItem) {
		if (businessItem == null) {
			throw new IllegalArgumentException("businessItem cannot be null");
		}
		Folder parentFolder = businessItem.getParentFolder();
		return (parentFolder != null  && parentFolder.eContainer() instanceof Universe);
	}
	
	/**
	 * A top folder is a child of the root folder, not the root itself, whose parent is null.
	 */
	public static boolean isTopFolder(Folder folder) {
		if (folder == null) {
			throw new IllegalArgumentException("folder cannot be null");
		}
		Folder parentFolder = folder.getParentFolder();
		return (parentFolder != null  && parentFolder.eContainer() instanceof Universe);
	}
	
	/**
	 * Pre-order: each folder precedes its subfolders. Only folders are descended into.
	 */
	private static void fillBusinessFolders(List<BusinessItem> businessItems, List<Folder> businessFolders) {
		for (BusinessItem businessItem : businessItems) {
			if (businessItem instanceof Folder) {
				businessFolders.add((Folder)businessItem);
				// recursively search for subfolders
				fillBusinessFolders(((Folder)businessItem).getBusinessItems(), businessFolders);
			}
		}
	}
	
	/**
	 * Helper method to get child folder in EObject from the input parameter
	 * (businessItem)
	 * 
	 * @param businessItem
	 * @return List<Folder> containing all the inner nested folders
	 */
	public static List<Folder> getDescendantFolders(BusinessItem businessItem) {
		TreeIterator<EObject> it = businessItem.eAllContents();
		List<Folder> descendantFolders = new ArrayList<Folder>();
		
		if (isNativeFolder(businessItem)) {
			descendantFolders.add((Folder) businessItem);
		}
		
		while (it.hasNext()) {
			Object object = it.next();
			if (object instanceof BusinessItem) {
				if (isNativeFolder((BusinessItem) object)) {
					descendantFolders.add((Folder) object);
				}
			}
		}

		return descendantFolders;
	}
	
	/**
	 * Returns the list of sub folders of the a folder.
	 * 
	 * @param Folder 	The Folder to read the information from.
	 * @return 			The list of all the sub folders of the folder.
	 * 
	 * @throws IllegalArgumentException if folder is null.
	 */
	public static List<Folder> getBusinessSubFolders(Folder folder) {
		if (folder == null) {
			throw new IllegalArgumentException("folder cannot be null");
		}
		List<Folder> businessFolders = new ArrayList<Folder>();
		
		if (folder != null) {
			fillBusinessFolders(folder.getBusinessItems(), businessFolders);
		}
		
		return businessFolders;
	}
	
	/**
	 * Checks the uniqueness of a name among the business item names located in the folder.
	 * @param folder	The container folder of all business items.
	 * @param name		The name to find among the business items
	 * 
	 * @throws IllegalArgumentException if folder is null.

	 */
	public static boolean isUniqueName(Folder folder, String name) {
		if (folder == null) {
			throw new IllegalArgumentException("folder cannot be null");
		}
		List<BusinessItem> items = folder.getBusinessItems();
		for (BusinessItem item : items) {
			if (item.getBusinessName() != null && item.getBusinessName().equals(name)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Checks the uniqueness of a name among the entity names of the collection.
	 * @param collection	The collection of entities
	 * @param name	The name to find among the entity names
   	 * 
	 * @throws IllegalArgumentException if collection is null.
	 */
	public static boolean isUniqueName(List<? extends Entity> collection, String name, boolean ignoreCase) {
		if (collection == null) {
			throw new IllegalArgumentException("collection cannot be null");
		}
		for (Entity entity : collection) {
			if (entity.getBusinessName() != null) {
				if (ignoreCase) {
					if (entity.getBusinessName().equalsIgnoreCase(name)) {
						return false;
					}
				} else {
					if (entity.getBusinessName().equals(name)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Creates copies of business item and all its children. If bCustom is true the copied OLAP bindings are
	 * made custom, otherwise each copy keeps the custom state of its original binding.
	 */
	public static BusinessItem copyItem(Universe universe, BusinessItem item, boolean bCustom, IConnectionSolver solver) {
		// When bCustom is false, the custom state of each copied binding is kept
		boolean keepBindingState = !bCustom;
				
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (item == null) {
			throw new IllegalArgumentException("item cannot be null");
		}
		
		// Perform copy for parent item
		BusinessItem itemCopy = (BusinessItem) EMFHelper.copy(item);
		
		// Update the copied parent item
		if (keepBindingState) {
			// With keepBindingState, bCustom is reassigned per item. The parameter value therefore
			// only matters when the caller asked for custom bindings.
			bCustom = BindingHelper.isCustomOLAPBinding(item);
		}
		processCopiedItemUpdates(universe, itemCopy, bCustom, solver);
		
		// Iterate child items and perform updates
		Iterator<EObject> it = itemCopy.eAllContents();
		while (it.hasNext()) {
			EObject childItemCopy = it.next();
			
			if (childItemCopy instanceof BusinessItem) {
				// Find and update binding if necessary
				if (keepBindingState) {
					bCustom = BindingHelper.isCustomOLAPBinding((BusinessItem) childItemCopy);
				}
				processCopiedItemUpdates(universe, (BusinessItem) childItemCopy, bCustom, solver);
			}
		}
		
		return itemCopy;
	}
	
	private static void processCopiedItemUpdates(Universe universe, BusinessItem item, boolean bCustom, IConnectionSolver solver) {
		// Update properties bag as necessary
		if (item.getPropertyBag() != null && bCustom && item.getPropertyBag().getPropertyValue("TECHNICAL_NAME") != null) {
			// A custom copy does not keep the technical name of the original, so it is cleared.
			item.getPropertyBag().setPropertyValue("TECHNICAL_NAME", null);
		}
		// Handle binding settings if necessary
		EntityBinding binding = BindingHelper.getBinding(item);
		if (binding instanceof OLAPBinding) {
			OLAPBinding olapBinding = (OLAPBinding)binding;
			olapBinding.setCustom(bCustom);
			
			// for the custom binding must set the filterable and sortable as false
			if (item instanceof Dimension) {
				// Custom OLAP bindings on dimensions are made neither filterable nor sortable.
				if (bCustom == true) {
					((Dimension)item).setForFilter( false );
					((Dimension)item).setForSort( false );
				}
			}
			
			// An OLAP binding without an encoded expression gets one that wraps the raw expression
			// as a single text part. The expression is stored both as the whole expression and as
			// that one part.
			if (olapBinding.getEncodedExpression() == null) {
				// Build an encoded expression holding the plain expression as a single text part
				EncodedExpression encodedExpression = ExpressionFactory.eINSTANCE.createEncodedExpression();
				encodedExpression.setExpression(olapBinding.getExpression());
				ParsedTextPart parsedTextPart = ExpressionFactory.eINSTANCE.createParsedTextPart();
				parsedTextPart.setText(olapBinding.getExpression());
				encodedExpression.getParsedParts().add(parsedTextPart);
				olapBinding.setEncodedExpression(encodedExpression);
			}
		} else if (binding instanceof SQLBinding) {
			// Re-encode SQL
			BindingHelper.reEncodeBinding(universe, item, solver);
		}
		
		// Update BindingSet
		if (binding != null) {
			// Every copied binding is attached to the universe's first binding set. A universe
			// with no binding set throws IndexOutOfBoundsException here.
			binding.setBindingSet(universe.getBindingSets().get(0));
		}
	}
	
	/**
	 * Copies any EMF object through EMFHelper and casts the copy to clazz. A non-EObject argument
	 * is rejected before copying. A clazz that does not match the copy's runtime type makes cast
	 * throw ClassCastException.
	 */
	public static <T> T clone(T object, Class<T> clazz) {
		if (object == null) {
			throw new IllegalArgumentException("object cannot be null");
		}
		if (!EObject.class.isInstance(object)) {
			throw new IllegalArgumentException("object must be deriving from EObject");
		}
		EObject original = EObject.class.cast(object);
		EObject clone = EMFHelper.copy(original);
		return clazz.cast(clone);
	}
	
	/**
	 * 
	 * @param universe
	 * @return All the Prompts of the universe including all the visible shared Prompts from the data foundation
	 */
	public static List<Prompt> getSharedPrompts(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		
		// Universe prompts are all included, hidden ones too. Data foundation prompts are included
		// only when not hidden.
		List<Prompt> prompts = new ArrayList<Prompt>(universe.getPrompts());
		
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {
			for (Prompt prompt : dataFoundation.getPrompts()) {
				if (prompt.isHidden() == false) {
					prompts.add(prompt);
				}
			}
		}
		
		return prompts;
	}
	
	/**
	 * Returns the local prompts of the universe
	 * 
	 * @param universe
	 * @return
	 */
	public static List<Prompt> getLocalPrompts(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		List<Prompt> prompts = new ArrayList<Prompt>(universe.getPrompts());
		
		// Retrieve the list of binding enabled objects
		List<BusinessItem> allItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
		
		for (BusinessItem item : allItems) {
			EntityBinding binding = BindingHelper.getBinding(item);
			
			if (binding instanceof SQLBinding) {
				SQLBinding sqlBinding = (SQLBinding)binding;
				if (sqlBinding.getResult() != null)
					prompts.addAll(BindingHelper.getLocalPrompts(sqlBinding.getResult()));
				if (sqlBinding.getFilter() != null)
					prompts.addAll(BindingHelper.getLocalPrompts(sqlBinding.getFilter()));
				
			} else if (binding instanceof OLAPBinding) {
				OLAPBinding olapBinding = (OLAPBinding)binding;
				if (olapBinding.getEncodedExpression() != null)
					prompts.addAll(BindingHelper.getLocalPrompts(olapBinding.getEncodedExpression()));
			}
		}
		
		//Check data foundation
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {
			// Fetch from joins
			for (Join join : dataFoundation.getJoins()) {
				if (join instanceof SQLJoin) {
					SQLJoin sqlJoin = (SQLJoin)join;
					// Unlike derived tables, joins are passed without a null check on the
					// expression.
					prompts.addAll(BindingHelper.getLocalPrompts(sqlJoin.getEncodedExpression()));
				}
			}
			
			// Fetch from tables
			for (Table table : dataFoundation.getTables()) {
				if (table instanceof DerivedTable) {
					DerivedTable derivedTable = (DerivedTable)table;
					if (derivedTable.getEncodedExpression() != null)
						prompts.addAll(BindingHelper.getLocalPrompts(derivedTable.getEncodedExpression()));
				}
			}
		}
		
		return prompts;
	}

	/**
	 * Retrieve the universe prompt that has the corresponding question
	 * @param universe
	 * @param question
	 * @return null if no prompt is found
	 */
	public static Prompt getUniversePromptFromQuestion(Universe universe, String question) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		for (Prompt prompt : universe.getPrompts()) {
			// compareTo with a null question throws NullPointerException. A prompt with a null
			// question also throws.
			if (prompt.getQuestion().compareTo(question) == 0) {
				return prompt;
			}
		}
		
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {
			for (Prompt prompt : dataFoundation.getPrompts()) {
				if (prompt.getQuestion().compareTo(question) == 0) {
					return prompt;
				}
			}
		}
		
		return null;
	}
	
	public static List<Lov> getListsOfValues(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		// Universe LOVs are all included; data foundation LOVs only when not hidden.
		List<Lov> lovs = new ArrayList<Lov>(universe.getListsOfValues());
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {
			for (Lov lov : dataFoundation.getListsOfValues()) {
				if (lov.isHidden() == false) {
					lovs.add(lov);
				}
			}
		}
		
		return lovs;
	}
	
	/**
	 * Walks up the EMF containers. Returns null for a detached item. The prompt and LOV overloads
	 * below work the same way.
	 */
	public static Universe getUniverse(BusinessItem item) {
		if (item == null) {
			throw new IllegalArgumentException("item cannot be null");
		}
		EObject obj = item;
		while (obj != null) {
			if (obj instanceof Universe) {
				return (Universe)obj;
			}
			obj = obj.eContainer();
		}
		return null;
	}
	
	public static Universe getUniverse(Prompt prompt) {
		if (prompt == null) {
			throw new IllegalArgumentException("prompt cannot be null");
		}
		EObject obj = prompt;
		while (obj != null) {
			if (obj instanceof Universe) {
				return (Universe)obj;
			}
			obj = obj.eContainer();
		}
		return null;
	}
	
	public static Universe getUniverse(Lov lov) {
		if (lov == null) {
			throw new IllegalArgumentException("lov cannot be null");
		}
		EObject obj = lov;
		while (obj != null) {
			if (obj instanceof Universe) {
				return (Universe)obj;
			}
			obj = obj.eContainer();
		}
		return null;
	}
	
	/**
	 * Null when the LOV is not held inside a data foundation, for example when it belongs to a
	 * universe.
	 */
	public static DataFoundation getDataFoundation(Lov lov) {
		if (lov == null) {
			throw new IllegalArgumentException("lov cannot be null");
		}
		EObject obj = lov;
		while (obj != null) {
			if (obj instanceof DataFoundation) {
				return (DataFoundation)obj;
			}
			obj = obj.eContainer();
		}
		return null;
	}
	public static AnalysisDimension getAnalysisDimension(BusinessItem item) {
		if (item == null) {
			throw new IllegalArgumentException("item cannot be null");
		}
		EObject obj = item;
		while (obj != null) {
			if (obj instanceof AnalysisDimension) {
				return (AnalysisDimension)obj;
			}
			obj = obj.eContainer();
		}
		return null;
	}
	
	public static Dimension getDimension(BusinessItem item) {
		if (item == null) {
			throw new IllegalArgumentException("item cannot be null");
		}
		EObject obj = item;
		while (obj != null) {
			if (obj instanceof Dimension) {
				return (Dimension)obj;
			}
			obj = obj.eContainer();
		}
		return null;
	}
	
	/**
	 * 
	 * @param universe
	 * @return true if the universe is a relational universe
	 */
	public static boolean isRelationalUniverse(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		// Only the first binding set decides the universe kind.
		return universe.getBindingSets().size() > 0 && universe.getBindingSets().get(0) instanceof SQLBindingSet;
	}
	
	/**
	 * 
	 * @param universe
	 * @return true if the universe is an olap universe
	 */
	public static boolean isOlapUniverse(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		return universe.getBindingSets().size() > 0 && universe.getBindingSets().get(0) instanceof OLAPBindingSet;
	}

	/**
	 * 
	 * @param universe
	 * @return true if the universe is essbase
	 */
	public static boolean isEssBaseUniverse(Universe universe, IConnectionSolver solver) {
		boolean isEssBase = false;
		// This may throw NullPointerException !
		try {
			OlapConnection olapConnection = getOlapConnection(universe, solver);
			isEssBase = isEssBaseConnection(olapConnection);
		} catch (Exception ex) {
			LOGGER.info(null, ex);
		}
		return isEssBase;
	}
		
	public static boolean isEssBaseConnection(OlapConnection olapConnection) {
		boolean isEssBase = false;
		// This may throw NullPointerException !
		try {
			// Case-insensitive substring test on the database name in the default locale.
			isEssBase = (olapConnection.getDataBase().toLowerCase(Locale.getDefault()).contains("essbase"));
		} catch (Exception ex) {
			LOGGER.info(null, ex);
		}
		return isEssBase;
	}
	
	/**
	 * 
	 * @param universe
	 * @return true if the universe is a sap universe
	 */
	public static boolean isSapUniverse(Universe universe, IConnectionSolver solver) {
		boolean isSap = false;
		// This may throw NullPointerException !
		try {
			OlapConnection olapConnection = getOlapConnection(universe, solver);
			// Any database name containing "sap" qualifies, and failures are logged as errors
			// rather than info.
			isSap = (olapConnection.getDataBase().toLowerCase(Locale.getDefault()).contains("sap"));
		} catch (Exception ex) {
			LOGGER.error(null, ex);
		}
		return isSap;
	}	
	
	/**
	 * 
	 * @param universe
	 * @return true if the universe is EPM
	 */
	public static boolean isEpmUniverse(Universe universe, IConnectionSolver solver) {
		boolean isEpm = false;
		// This may throw NullPointerException !
		try {
			OlapConnection olapConnection = getOlapConnection(universe, solver);
			// Throws NullPointerException when solver is null, which is caught below and gives
			// false.
			ConnectionSpecification cs = OlapClientHelper.createConnectionSpecification(olapConnection.getConnectionString(),universe,solver.getPVL());
			// Only these three target providers count as EPM.
			isEpm = (cs.getTARGET_PROVIDER() == TARGET_PROVIDER.BPCM10 
					|| cs.getTARGET_PROVIDER() == TARGET_PROVIDER.BSM10
					|| cs.getTARGET_PROVIDER() == TARGET_PROVIDER.BPC10_SSAS);
		} catch (Exception ex) {
			LOGGER.error(null, ex);
		}
		return isEpm;
	}		
	
	/**
	 * 
	 * @param universe
	 * @return true if the universe is a MDX universe
	 */
	public static boolean isMDXUniverse(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (universe.getBindingSets().size() > 0 && universe.getBindingSets().get(0) instanceof OLAPBindingSet) {
			OLAPBindingSet olapBindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);
			return olapBindingSet.getDataSource() instanceof MDXDataSource;
		}
		return false;
	}
	
	/**
	 * Determines if a universe is a BICS connection.
	 * 
	 * @param universe The universe to check.
	 * @return true if the universe is a BICS universe, false otherwise.
	 */
	public static boolean isBICSUniverse(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (universe.getBindingSets().size() > 0 && universe.getBindingSets().get(0) instanceof OLAPBindingSet) {
			OLAPBindingSet olapBindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);
			return olapBindingSet.getDataSource() instanceof BICSDataSource;
		}
		return false;
	}
	
	public static boolean isBWUniverse(Universe universe) {
		boolean isBW = false;
		// A null universe or a data source without a connection throws NullPointerException.
		if (!universe.getBindingSets().isEmpty() && universe.getBindingSets().get(0) instanceof OLAPBindingSet) {
			OLAPBindingSet olapBindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);
			Connection connection = olapBindingSet.getDataSource().getConnection();
			if (connection instanceof OlapConnection) {
				String networkLayer = ((OlapConnection)connection).getNetworkLayer();
				// valueOf throws for an unknown or null network layer name. This method does not
				// catch that.
				isBW = NETWORK_LAYER.valueOf(networkLayer) == NETWORK_LAYER.SAPBW_BICS;
			}
		}
		return isBW;
	}
	
	/**
	 * 
	 * @param universe
	 * @return The data foundation of the universe. null if the universe does not have a data foundation
	 */
	public static DataFoundation getDataFoundation(Universe universe) {
		SQLBindingSet sqlBindingSet = getSQLBindingSet(universe);
		if (sqlBindingSet == null) {
			return null;
		}
		return sqlBindingSet.getDataFoundation();
	}
	
	public static SQLBindingSet getSQLBindingSet( Universe universe ) {
		BindingSet bindingSet = getBindingSet( universe );
		if( bindingSet instanceof SQLBindingSet ) {
			return (SQLBindingSet)bindingSet;
		} else {
			return null;
		}
	}

	/**
	 * Returns the first binding set of the universe, or null when it has none.
	 */
	public static BindingSet getFirstBindingSet( Universe universe ) {
		if( universe == null ) {
			throw new IllegalArgumentException();
		}
		List<BindingSet> bindingSets = universe.getBindingSets();
		return bindingSets.isEmpty() ? null : bindingSets.get(0);
	}

	/**
	 * Returns the binding set of the universe bound to a data foundation, or null when it has
	 * none.
	 */
	public static BindingSet getRelationalBindingSet( Universe universe ) {
		if( universe == null ) {
			throw new IllegalArgumentException();
		}
		for( BindingSet bindingSet : universe.getBindingSets() ) {
			if( bindingSet instanceof SQLBindingSet ) {
				return bindingSet;
			}
		}
		return null;
	}

	/*
	 * Retrieves the binding set of the universe.
	 * @throws IllegalArgumentException if the universe is null or does not have exactly one binding set.
	 */
	public static BindingSet getBindingSet( Universe universe ) {
		if( universe == null ) {
			throw new IllegalArgumentException();
		}
		List<BindingSet> bindingSets = universe.getBindingSets();
		// Exactly one binding set is required. The universe name is the exception message.
		if( bindingSets.size() != 1 ) {
			throw new IllegalArgumentException( universe.getBusinessName());
		}
		return bindingSets.get(0);
	}
	
	/**
	 * getRelationalConnection
	 * @param universe
	 * @param solver
	 * @return Solved connection of the universe's data foundation
	 */
	public static SolvedRelationalConnection getRelationalConnection(Universe universe, IConnectionSolver solver) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (universe.getBindingSets().size() == 0) {
			throw new RuntimeException("Universe has no bindingSets");
		}
		if (!(universe.getBindingSets().get(0) instanceof SQLBindingSet)) {
			throw new RuntimeException("Universe is not relational");
		}
		SQLBindingSet sqlBindingSet = (SQLBindingSet)universe.getBindingSets().get(0);
		if (sqlBindingSet.getDataFoundation() == null) {
			throw new RuntimeException("Universe has no Data Foundation");
		}
		if (!(sqlBindingSet.getDataFoundation().getDataSource() instanceof SQLDataSource)) {
			throw new RuntimeException("The universe Data Foundation has no SQL DataSource");
		}
		
		return solver.solveRelational(sqlBindingSet.getDataFoundation().getDataSource());
	}
	
	/**
	 * 
	 * @param dimension
	 * @return The primary key of the dimension
	 */
	public static Attribute getPrimaryKey(Dimension dimension) {
		if (dimension == null) {
			throw new IllegalArgumentException("dimension cannot be null");
		}
		for (Attribute attribute : dimension.getAttributes()) {
			if (attribute.getType() == AttributeType.PRIMARY_KEY) {
				return attribute;
			}
		}
		return null;
	}

	/**
	 * @param hierarchy
	 * @return The primary key of the hierarchy
	 */
	public static Attribute getPrimaryKey(Hierarchy hierarchy) {
		if (hierarchy == null) {
			throw new IllegalArgumentException("hierarchy cannot be null");
		}
		for (Attribute attribute : hierarchy.getAttributes()) {
			if (attribute.getType() == AttributeType.PRIMARY_KEY) {
				return attribute;
			}
		}
		return null;
	}	
	
	/**
	 * getPRMProperties
	 * @param universe
	 * @param solver
	 * @return PRMProperties
	 */
	
	@Deprecated
	public static PrmProperties getPRMProperties(Universe universe, IConnectionSolver solver) {
		// Throws IndexOutOfBoundsException when there is no binding set. The connection is solved
		// with the false flag of solveRelational.
		BindingSet bindingSet = universe.getBindingSets().get(0);
		if (!(bindingSet instanceof SQLBindingSet)) {
			return null;
		}
		SQLBindingSet sqlBindingSet = (SQLBindingSet)bindingSet;
		RelationalConnection connection = solver.solveRelational(sqlBindingSet.getDataFoundation().getDataSource(), false);

		try {
			return solver.getCSService().getPRMProperties(connection);
		} catch (CSException e) {
			// The checked connectivity exception is rethrown unchecked.
			throw NestedException.create(e);
		}

	}
	
	
	/**
	 * 
	 * @param dimension
	 * @return The key attributes of the dimension
	 */
	public static List<Attribute> getKeys(Dimension dimension) {
		if (dimension == null) {
			throw new IllegalArgumentException("dimension cannot be null");
		}
		List<Attribute> keys = new ArrayList<Attribute>();
		for (Attribute attribute : dimension.getAttributes()) {
			if (attribute.getType() != AttributeType.DISPLAY) {
				keys.add(attribute);
			}
		}
		return keys;
	}
	
	/**
	 * 
	 * @param dimension
	 * @return List of attributes of a dimension
	 */
	public static List<Attribute> getAttributes(Dimension dimension) {
		if (dimension == null) {
			throw new IllegalArgumentException("dimension cannot be null");
		}
		List<Attribute> keys = new ArrayList<Attribute>();
		for (Attribute attribute : dimension.getAttributes()) {
			if (attribute.getType() == AttributeType.DISPLAY) {
				keys.add(attribute);
			}
		}
		return keys;
	}
	
	/**
	 * @param hierarchy
	 * @return List of attributes of a hierarchy
	 */
	public static List<Attribute> getAttributes(Hierarchy hierarchy) {
		if (hierarchy == null) {
			throw new IllegalArgumentException("hierarchy cannot be null");
		}
		List<Attribute> attributes = new ArrayList<Attribute>();
		for (Attribute attribute : hierarchy.getAttributes()) {
			if (attribute.getType() == AttributeType.DISPLAY) {
				attributes.add(attribute);
			}
		}
		return attributes;
	}
	
	/**
	 * getOlapConnection
	 * @return Solved connection of the universe's OLAP data source
	 */
	public static OlapConnection getOlapConnection(Universe universe, IConnectionSolver solver) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (universe.getBindingSets().size() == 0) {
			throw new RuntimeException("Universe has no bindingSets");
		}
		if (!(universe.getBindingSets().get(0) instanceof OLAPBindingSet)) {
			throw new RuntimeException("Universe is not OLAP");
		}
		OLAPBindingSet olapBindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);
		if (!(olapBindingSet.getDataSource() instanceof OLAPDataSource)) {
			throw new RuntimeException("The universe DataSource is not OLAP");
		}
		
		return solver.solveOlap(olapBindingSet.getDataSource());
	}

	/**
	 * @param hierarchy
	 * @return true if the hierarchy is the default one.
	 */
	public static boolean isDefaultHierarchy(Hierarchy hierarchy) {
		if (hierarchy == null) {
			throw new IllegalArgumentException("hierarchy cannot be null");
		}
		EObject obj = hierarchy;
		while (obj != null) {
			if (obj instanceof AnalysisDimension) {
				return ((AnalysisDimension)obj).getDefaultHierarchy() == hierarchy;
			}
			obj = obj.eContainer();
		}
		return false;
	}

	/**
	 * @param universe
	 * @param hierarchy
	 * @return the list of the named sets defined in the universe and for the hierarchy given in parameter.  Returns an empty list if the hierarchy does not have any named sets
	 * 
	 * @throws IllegalArgumentException if universe is null.
	 */
	public static List<NamedSet> getNamedSets(Universe universe, Hierarchy hierarchy) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		List<NamedSet> namedSets = new ArrayList<NamedSet>();
		// Compared by identity. A null hierarchy returns named sets that have no hierarchy.
		for (NamedSet namedSet : getBusinessItems(universe, NamedSet.class)) {
			if (namedSet.getHierarchy() == hierarchy) {
				namedSets.add(namedSet);
			}
		}
		return namedSets;
	}
	
	/**
	 * Get the value of the parameter defined by a name. The method checks first in the Universe dynamic parameters,
	 * and then, for a relational universe, in the DataFoundation data source parameters.
	 * The values are text parameters (e.g. boolean parameters are represented as text ("true"/"false")). 
	 *
	 * @param universe the universe where to look for the parameter.
	 * @param name the name of the parameter
	 * @return the value of the parameter, or null if the parameter has not been found.
	 * @throws IllegalArgumentException if universe is null or name is null or empty
	 */
	
	public static String getDynamicParameter(Universe universe, String name) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (name == null || name.length() == 0) {
			throw new IllegalArgumentException("parameter name cannot be null or empty");
		}
		UniverseParameters parameters = universe.getDynamicParameters();
		if (parameters == null) {
			return null;
		}		
		String value = null;
		if (parameters.getParameters() != null) {
			value = parameters.getParameters().get(name);
		}
		// An empty universe value also falls back to the data foundation source parameters, and
		// that value may itself be null or empty.
		if (value == null || value.length() == 0) {
			if (isRelationalUniverse(universe)) {
				DataFoundation dataFoundation = getDataFoundation(universe);
				if (dataFoundation != null) {
					value = dataFoundation.getDataSource().getParameters().get(name);
				}
			}
		}
		return value;
	}
	
	/**
	 * Returns the value of the parameter, interpreted as a boolean if present, or the default value if absent.<br>
	 * <b>Warning:</b> this method does not throw an exception if the parameter has a wrong type (boolean expected): 
	 * it returns false. If you need such features, use the getDynamicParameter(Universe universe, String name) instead.
	 * 
	 * 
	 * @param universe	the universe where to look for the parameter.
	 * @param name		the name of the parameter
	 * @return The value interpreted as a boolean, or the default value.
	 * @throws IllegalArgumentException if universe is null or name is null or empty.
	 */
	
	public static boolean getDynamicParameterAsBoolean(Universe universe, String name, boolean defaultValue) {
		String value = getDynamicParameter(universe, name);
		if (value != null) {
			// Only "true" or "yes", in any case, give true. Any other present value gives false,
			// not the default.
			return (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes")); 
		}
		return defaultValue;
	}
	
	/**
	 * Returns the value of the parameter, interpreted as a number if present, or the default value if absent.<br>
	 * <b>Warning:</b> this method does not throw an exception if the parameter has a wrong type (number expected): 
	 * it returns the default value. If you need such features, use the getDynamicParameter(Universe universe, String name) instead.
	 *
	 * @param universe	the universe where to look for the parameter.
	 * @param name		the name of the parameter
	 * @param defaultValue to return if there is an error on the parameter
	 * @return The value interpreted as an integer, or the default value.
	 * @throws IllegalArgumentException if universe is null or name is null or empty.
	 */
	
	public static int getDynamicParameterAsInteger(Universe universe, String name, int defaultValue) {
		String value = getDynamicParameter(universe, name);
		if (value != null) {
			try {
				return Integer.parseInt(value);
			}
			catch (NumberFormatException ex) {
				// A value that is not an integer, including an empty one, gives the default value.
				return defaultValue;
			}
		}
		return defaultValue;
	}

	/**
	 * Creates a collection of NavigationPaths from the universe's folders.
	 * Only folders that directly contain dimensions produce a NavigationPath.<br/>
	 * <b>Warning:</b> the method creates the object but doesn't add them to the universe.
	 * 
	 * @param universe
	 * @return a List of NavigationPath.
	 * @throws IllegalArgumentException if universe is null
	 */
	
	public static List<NavigationPath> createDefaultNavigationPaths(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		List<NavigationPath> navigationPaths = new ArrayList<NavigationPath>();
		for (Folder folder : getBusinessFolders(universe)) {
			NavigationPath navigationPath = createNavigatorPathFromFolder(folder);
			// Folders with no direct dimensions produce no path, though the created object is
			// discarded.
			if (navigationPath.getDimensions().size() > 0) {
				navigationPaths.add(navigationPath); 
			}
		}
		return navigationPaths;
	}
	
	/**
	 * Creates a NavigationPath from the folder (basic utility for {@link UniverseHelper#createDefaultNavigationPaths(Universe)}).
	 * It fills in the names and the description, and the list of the dimensions contained within the folder.<br>
	 * <b>Warning:</b> the method creates the object but doesn't add it to the universe.
	 * 
	 * @param folder
	 * @return a NavigationPath.
	 * @throws IllegalArgumentException if folder is null
	 */
	
	public static NavigationPath createNavigatorPathFromFolder(Folder folder) {
		if (folder == null) {
			throw new IllegalArgumentException("folder cannot be null");
		}
		
		NavigationPath navigationPath = BusinessFactory.eINSTANCE.createNavigationPath();
		// The identifier is the folder identifier prefixed with "NAVPATH_", so one folder always
		// yields the same identifier.
		navigationPath.setIdentifier("NAVPATH_" + folder.getIdentifier());
		navigationPath.setBusinessName(folder.getBusinessName());
		navigationPath.setDescription(folder.getDescription());
		for (BusinessItem item : folder.getBusinessItems()) {
			if (item instanceof Dimension) {
				navigationPath.getDimensions().add((Dimension)item);
			}
		}

		return navigationPath;
	}	
	
	/**
	 * Validates the Universe for query execution 
	 * @param universe
	 * @param solver
	 * @param ping
	 */
	public static void validateUniverseForQuery(Universe universe, IConnectionSolver solver, boolean ping) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		
		if (universe.getBindingSets().size() == 0) {
			throw new IllegalArgumentException("Universe must have a binding set defined");
		}
		
		BindingSet bindingSet = universe.getBindingSets().get(0);
		
		if (bindingSet instanceof SQLBindingSet) {
			SQLBindingSet sqlBindingSet = (SQLBindingSet)bindingSet;
			DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			
			if (dataFoundation == null) {
				throw new IllegalArgumentException("The dataFoundation of the binding set cannot be null");
			}
			
			// connect to data foundation
			DataFoundationHelper.validateDataFoundationConnectivity(dataFoundation, solver, ping);
			
		} else if (bindingSet instanceof OLAPBindingSet) {
			OLAPBindingSet olapBindingSet = (OLAPBindingSet)bindingSet;
			
			if (olapBindingSet.getDataSource() == null) {
				throw new IllegalArgumentException("The dataSource of the binding set cannot be null");
			}
			Connection connection = olapBindingSet.getDataSource().getConnection();
			
			if (connection == null) {
				throw new IllegalArgumentException("The connection of the datasource cannot be null");
			}
			
			// An unresolved EMF proxy means the connection resource could not be loaded. Its URI
			// is reported.
			if (connection.eIsProxy()) {
				// try to extract the platform URI of the proxy
				String uri = EMFHelper.getProxyURI(connection).toPlatformString(true);
				throw new IllegalArgumentException(String.format("Universe connection %s could not be found on disk", uri));
			}
			
			OlapConnection solvedConnection;
			try {
				solvedConnection = solver.solveOlap(connection);
			} catch (ConnectionSolverException ex) {
				throw new IllegalArgumentException("Could not resolve the connection.", ex);
			}
			
			if (ping) {
				try {
					String connectionString = solvedConnection.getConnectionString();
					// A null locale is passed to the specification builder for the ping.
					ConnectionSpecification connectionSpecification =
						OlapClientHelper.createConnectionSpecification(connectionString, universe,
								(Locale)null);
						
					OlapClientFactory.pingInfo(connectionSpecification, new SolverSessionProvider(solver));
				} catch (OlapException ex) {
					throw new IllegalArgumentException("Could not connect to the cube.", ex);
				}
			}
		} else {
			throw new IllegalArgumentException("Unknown binding set type");
		}
	}
	
	/**
	 * Adds a business item to the incompatible items of a table. If the table has not yet been considered, a new entry is added to the list.
	 * @param universe
	 * @param table
	 * @param item
	 */
	public static void addIncompatibleItem(Universe universe, com.torvevia.mds.datafoundation.Table table,	BusinessItem item) {
		// One IncompatibleItems entry is kept per table, created when first needed. Items are not
		// duplicated.
		List<BusinessItem> items = getIncompatibleItems(universe, table);
		if (items == null) {
			// this is the first time this table is used, create an entry
			IncompatibleItems ios = UniverseFactory.eINSTANCE.createIncompatibleItems();
			ios.setTable(table);
			universe.getIncompatibleItems().add(ios);
			items = ios.getItems();
		}
		
		if (!items.contains(item)) {
			items.add(item);
		}
	}
	
	/**
	 * Retrieves the incompatible items for the table if it exists, otherwise returns null.
	 * 
	 * @param universe
	 * @param table
	 * @return
	 */
	public static List<BusinessItem> getIncompatibleItems(Universe universe, com.torvevia.mds.datafoundation.Table table) {
		
		for (IncompatibleItems ios : universe.getIncompatibleItems()) {
			// An entry with a null table throws NullPointerException.
			if (ios.getTable().equals(table)) {
				return ios.getItems();
			}
		}
		
		return null;
	}
	
	
	/**
	 * Converts local prompts in every binding, join and derived-table expression into shared
	 * universe prompts. The migratePromptExpression results are ignored, so this returns true for
	 * any non-null universe.
	 */
	public static boolean convertPrompt(Universe universe) {
		if (universe == null) {
			return false;
		}
		
		// Retrieve the list of binding enabled objects
		List<BusinessItem> allItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
		
		for (BusinessItem item : allItems) {
			EntityBinding binding = BindingHelper.getBinding(item);
			
			if (binding instanceof SQLBinding) {
				SQLBinding sqlBinding = (SQLBinding)binding;
				// A null result or filter is tolerated because migratePromptExpression returns
				// false on null.
				migratePromptExpression(sqlBinding.getResult(), universe);
				migratePromptExpression(sqlBinding.getFilter(), universe);
				
			} else if (binding instanceof OLAPBinding) {
				OLAPBinding olapBinding = (OLAPBinding)binding;
				if (olapBinding.getEncodedExpression() != null) {
					migratePromptExpression(olapBinding.getEncodedExpression(), universe);
				}
			}
		}
		
		//Check data foundation
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {
			// Fetch from joins
			for (Join join : dataFoundation.getJoins()) {
				if (join instanceof SQLJoin) {
					SQLJoin sqlJoin = (SQLJoin)join;
					// A join with a null expression is also tolerated by the null check in
					// migratePromptExpression.
					migratePromptExpression(sqlJoin.getEncodedExpression(), universe);
				}
			}
			
			// Fetch from tables
			for (Table table : dataFoundation.getTables()) {
				if (table instanceof DerivedTable) {
					DerivedTable derivedTable = (DerivedTable)table;
					if (derivedTable.getEncodedExpression() != null)
						migratePromptExpression(derivedTable.getEncodedExpression(), universe);
				}
			}
		}
		return true;
	}
	 
	/**
	 * Rewrites each local prompt part of the expression into a reference to a shared universe
	 * prompt, in place. Processing stops and returns false at the first date prompt whose value
	 * after the ",'D'," marker starts with '{', or at the first prompt with an empty question.
	 * Parts already rewritten before that point stay rewritten.
	 */
	public static boolean migratePromptExpression(EncodedExpression sqlEncodedExpression, Universe universe) {
		if(sqlEncodedExpression == null) {
			return false;
		}
		EList<ParsedPart> listParsePart = sqlEncodedExpression.getParsedParts();
		for (int ii=0; ii < listParsePart.size(); ii++) {
			if ( listParsePart.get(ii) instanceof ParsedLocalPromptPart) {
				ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart)listParsePart.get(ii);
				if ( localPromptPart != null ) {
					Prompt prompt = (Prompt)localPromptPart.getPrompt();	
					if (prompt != null ) {
						DataType dataType = prompt.getDataType();
						// Date-time prompts are narrowed to DATE. The check below still reads the
						// captured dataType, so a prompt that was DATE_TIME is not taken through
						// the date-marker check on this pass.
						if ( dataType == DataType.DATE_TIME ) {
							prompt.setDataType(DataType.DATE);
						}
						if ( dataType == DataType.DATE ) {
							String expr = localPromptPart.getExpression();
							// The marker ",'D'," is 5 characters long, so index+5 points just past
							// it. For example, "x,'D', {..." gives index 1 and subexpr " {...",
							// which trims to start with '{'. Index 0 is skipped because the test
							// is index > 0.
							int index = expr.indexOf(",'D',");
							if (index > 0) {
								String subexpr = expr.substring(index+5);
								if (subexpr != null) {
									subexpr = subexpr.trim();
									// If the trimmed remainder is empty, charAt(0) throws
									// StringIndexOutOfBoundsException.
									if (subexpr.charAt(0) == '{') {
										return false;
									}
								}
							}
						}
						
						String promptQuestion = prompt.getQuestion();
						// An empty question stops the whole migration with false. A null question
						// throws NullPointerException here.
						if( promptQuestion.length()<1 ) {
							return false;
						}

						ParsedReferencePart ptp = new ParsedReferencePart();
						// An existing shared prompt judged similar is reused instead of adding a
						// duplicate. Otherwise this prompt itself is moved into the universe
						// prompts under a name made unique against them.
						Prompt similarPrompt =  getSimilarPrompt(universe, prompt );
						if (similarPrompt == null) {
							similarPrompt =  prompt;
							prompt.setBusinessName( NamingHelper.getUniqueName(universe.getPrompts(), prompt.getBusinessName()));
							// Adding the prompt to the universe's containment list re-parents it
							// in EMF, away from its previous container.
							universe.getPrompts().add(prompt);
							// add also the LOV if any
							Lov lov = prompt.getListOfValues();
							if (lov != null) {
								if (lov.getBusinessName() == null) {
									// A LOV without a name gets one derived from the prompt's
									// final, deduplicated name. This is why the rename above comes
									// first.
									lov.setBusinessName("Static Lov from " + prompt.getBusinessName());
								}
								universe.getListsOfValues().add(lov);
							}
							
						}	
						ptp.setReferencedObject(similarPrompt);
						ptp.setReferenceType(ReferenceType.PROMPT);
						// The local prompt part at this index is replaced, so the list keeps its
						// size and the loop index stays valid.
						listParsePart.set(ii, ptp);
					}
				}
			}
		}
		return true;
	}	
	
	/**
	 * Get a similar prompt from the shared prompts of the universe.
	 * @param universe.
	 * @return the similar prompt to add to expression
	 * @throws IllegalArgumentException if universe is null.
	 */
	public static Prompt getSimilarPrompt( Universe universe , Prompt promptRef ) {
		if( universe == null ) {
			throw new IllegalArgumentException("universe cannot be null");
		}		
		return DataFoundationHelper.getSimilarPrompt( getSharedPrompts(universe), promptRef );
	}
	
	/**
	 * Compares the universe connections with the CMS the universe is published on
	 */
	
	public interface CMSComparator {
		/**
		 * Verifies that the connection belongs to the same system as the CMS
		 */
		boolean isSystemIdentical(SecuredConnectionProxy connection);
		String getServerName();
	}
	/**
	 * Delegating handler behind createProxy. The target is fixed at construction and every
	 * interface method goes to it unchanged.
	 */
	private static class DefaultInvocationHandler implements InvocationHandler {
		
		private final Object object;
		
		public DefaultInvocationHandler(Object object) {
			this.object = object;
		}
		
		/**
		 * Each call on the proxy is forwarded by reflection to the wrapped object with the same
		 * arguments. An exception thrown by the target therefore arrives wrapped in
		 * InvocationTargetException rather than as itself.
		 */
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			// when using a proxy, every interface method must be delegated to the bound object
			return method.invoke(object, args);
		}
	}
	/**
	 * Creates a dynamic typed proxy of the object 
	 * @param object
	 * @param anInterface
	 * @return a dynamic typed proxy delegating every call to the object
	 * @throw IllegalArgumentException if anInterface is not an interface 
	 */

	public static <T> T createProxy(Object object, Class<T> anInterface) {
		// The proxy is defined in the interface's class loader and implements only anInterface.
		// Proxy.newProxyInstance throws IllegalArgumentException when anInterface is a class
		// rather than an interface.
		final Object proxy = Proxy.newProxyInstance(anInterface.getClassLoader(), new Class[] { anInterface }, new DefaultInvocationHandler(object));
		return anInterface.cast(proxy);
	}
	
	/**
	 * Helper method that returns the data type of the dimension key
	 * @param dimension
	 * @return
	 */
	public static DataType getKeyType(Dimension dimension) {
		List<Attribute> attributes = UniverseHelper.getKeys(dimension);
		for (int index = 0; index < attributes.size(); index++) {
			Attribute attribute = attributes.get(index);
			if (attribute.getType() == AttributeType.PRIMARY_KEY) {
				return attribute.getDataType();
			}
		}
		return DataType.UNKNOWN;
	}
	
	/**
	 * Return true if the data foundation of the universe is a data federator (multi-source) one.
	 */
	public static boolean isMultiSource(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		
		// Throws IndexOutOfBoundsException when the universe has no binding set.
		BindingSet set = universe.getBindingSets().get(0);
		DataFoundation dataFoundation = set instanceof SQLBindingSet ? ((SQLBindingSet)set).getDataFoundation() : null;
	
		if (dataFoundation == null) {
			return false;
		}
		return dataFoundation.isDataFederator();
	}

	/**
	 * Answers from the first SQL or OLAP binding set found. If there is neither,
	 * IllegalStateException is thrown.
	 */
	public static List<Connection> getConnections(Universe universe) {
		for (BindingSet bindingSet : universe.getBindingSets()) {
			if (bindingSet instanceof SQLBindingSet) {
				DataFoundation dataFoundation = ((SQLBindingSet)bindingSet).getDataFoundation();
				return DataFoundationHelper.getConnections(dataFoundation);
			}
			else if (bindingSet instanceof OLAPBindingSet) {
				Connection connection = ((OLAPBindingSet)bindingSet).getDataSource().getConnection();
				if (connection == null) {
					return Collections.emptyList();
				}				
				return Collections.singletonList(connection);
			}
		}
		throw new IllegalStateException();
	}
	
	/**
	 * Ensures that the universe can be published on the CMS.
	 * @param cmsComparator : an object that can be compared to the universe connections
	 */
	public static IStatus canBePublishedOnCMS(Universe universe, CMSComparator cmsComparator) {
		for (BindingSet bindingSet : universe.getBindingSets()) {
				if (bindingSet instanceof SQLBindingSet) {
					DataFoundation dataFoundation = ((SQLBindingSet)bindingSet).getDataFoundation();
					if (dataFoundation.getBusinessName() == null) {
						return MdsServiceError.PUBLISH_BAD_DF.createStatus(null);
					}
					List<DataSource> dataSources = DataFoundationHelper.getDataSources(dataFoundation);
					for (DataSource dataSource : dataSources) {
						Connection connection = dataSource.getConnection();
						if (!(connection instanceof SecuredConnectionProxy)) {
							return MdsServiceError.PUBLISH_LOCAL_CONNECTION.createStatus(null);
						}
						if (connection.getBusinessName() == null) {
							return MdsServiceError.PUBLISH_MISSING_CONNECTION.createStatus(null);
						}
						SecuredConnectionProxy proxy = (SecuredConnectionProxy)connection;
						if (cmsComparator != null && !cmsComparator.isSystemIdentical(proxy)) {
							return MdsServiceError.PUBLISH_WRONG_CMS.createStatus(null, cmsComparator.getServerName(), proxy.getServerName());
						}
					}
				} else if (bindingSet instanceof OLAPBindingSet) {
					DataSource dataSource = ((OLAPBindingSet)bindingSet).getDataSource();
					Connection connection = dataSource.getConnection();
					// Here the name check comes before the proxy check, and both report a local
					// connection.
					if (connection.getBusinessName() == null) {
						return MdsServiceError.PUBLISH_LOCAL_CONNECTION.createStatus(null);
					}
					if (!(connection instanceof SecuredConnectionProxy)) {
						return MdsServiceError.PUBLISH_LOCAL_CONNECTION.createStatus(null);
					}
					SecuredConnectionProxy proxy = (SecuredConnectionProxy)connection;
					if (cmsComparator != null && !cmsComparator.isSystemIdentical(proxy)) {
						return MdsServiceError.PUBLISH_WRONG_CMS.createStatus(null, cmsComparator.getServerName(), proxy.getServerName());
					}
				}
			}
			return Status.OK;
	}
	
	public static SQLControl getSqlControls(Universe universe) {
		SQLControl sqlControls = null;
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {
			// Universe security info, when present, replaces the data foundation SQL controls even
			// if its own control is null.
			SecurityInfo security = universe.getSecurityInfo();
			if (security != null) {
				sqlControls = security.getSQLControl();
			} else {
				sqlControls = dataFoundation.getSqlControl();
			}
		}
		return sqlControls;
	}
	
	/**
	 * 
	 * @param prompt A prompt residing inside the EMF model
	 * @param locale The locale requested
	 * @return the localized question if defined OR the original question otherwise.
	 */
	
	public static String getLocalizedPromptQuestion(Prompt prompt, Locale locale) {
		String question = "";
		if (prompt != null && locale != null) {
			EMFLocalizer localizer = getLocalizer(prompt);
			if (localizer != null) {
				boolean statusOK = false;
				AbstractLocalizer.MessageEntry<EAttribute> messageEntry = localizer.getMessageEntry(prompt, ParameterPackage.eINSTANCE.getPrompt_Question(), locale, false);
				if (messageEntry != null) {
					MessageStatus status = messageEntry.getStatus();
					// Only these statuses make a translation usable. Other statuses fall back to
					// the original question.
					statusOK = (status == MessageStatus.NEEDS_REVIEW_TRANSLATION ||
							status == MessageStatus.NEEDS_REVIEW_L10N ||
							status == MessageStatus.TRANSLATED ||
							status == MessageStatus.SIGNED_OFF ||
							status == MessageStatus.FINAL);
				}
				Object localizedValue = messageEntry == null ? null : messageEntry.getValue();
				if (statusOK && localizedValue != null) {
					question = localizedValue.toString();
				}
			} 
		}
		// fall back on the original question when no localized one was found
		if (question.length() == 0 && prompt != null) {
			question = prompt.getQuestion();
		}
		return question;
	}
	
	/**
	 * The resource's localizer is preferred. Otherwise the prompt's container is adapted to a
	 * localizer, which may still be null.
	 */
	private static EMFLocalizer getLocalizer(Prompt prompt) {
		EMFLocalizer localizer = null;
		MDResource resource = (MDResource)prompt.eResource();
		if (resource != null) {
			localizer = resource.getLocalizer();
			
		}
		if (localizer == null) {
			// otherwise adapt the prompt's container to a localizer
			UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
			if (prompt.eContainer() != null) {
				localizer = (EMFLocalizer)adapterFactory.adapt(prompt.eContainer(), EMFLocalizer.class);
			}
		}
		
		return localizer;
	}
	
	/**
	 * Returns the parsed function's arguments, or null when parsing or arguments are absent.
	 */
	public static String[] parsedFunction(String expression)
	{
		ParsedFunction function = FunctionParser.parse(expression, FunctionParser.DEFAULT_SPECIFICATION);
		if (function != null && function.getArguments() != null)
			return function.getArguments();
		else
			return null;
	} 
}
