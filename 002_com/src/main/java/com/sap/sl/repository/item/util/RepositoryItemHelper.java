package com.sap.sl.repository.item.util;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ProviderType;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.RelationalConnectionBrowsingCriterion;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItemProperty;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.tracelog.TraceLog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Contains helper tools.
 */
public final class RepositoryItemHelper {
	private static final String PATTERN_SYNTAX_ERROR = "Pattern syntax error in criterion {0} = ''{1}''.";
	private static final String AVAILABLE_FOR_FREE_HAND_SQL_CONNECTION_RIGHT_BASE_IDENTIFIER = "9";

	private RepositoryItemHelper() {
	}

	/**
	 * Interface which is responsible for browsing the repository within the method 'browseRepository'.
	 */
	public interface RepositoryBrowser {
		/**
		 * Retrieve repository items, which are instances of repository node subclasses.
		 * 
		 * @see RepositoryNode
		 */
		public List<RepositoryNode> browseRepositoryItems(RepositoryBrowsingCriterion repositoryBrowsingCriterion);

		/**
		 * Retrieve repository items, which are instances of repository node subclasses.
		 * 
		 * @see RepositoryNode
		 */
		public List<RepositoryNode> browseRepositoryItems(RepoItemType repositoryNodeType);

		/**
		 * Retrieve repository items, which are instances of repository node subclasses.
		 * 
		 * @see BusinessVariantItem
		 */
		public List<BusinessVariantItem> browseBusinessVariantItems(BusinessVariantBrowsingCriterion businessVariantBrowsingCriterion);
	}

	/**
	 * Browses for repository nodes with the given browsing criterion.
	 * 
	 * @return A list of repository nodes.
	 */
	public static List<RepositoryNode> browseRepository(RepositoryBrowser repositoryBrowser, RepositoryBrowsingCriterion repositoryBrowsingCriterion) {
		List<RepositoryNode> result;
		RepoItemType repoItemType = repositoryBrowsingCriterion.getItemType();
		// Business variants go through their own browser call and criterion type. The items are
		// copied into a new list so that a RepositoryNode list can be returned.
		if (RepoItemType.BUSINESS_VARIANT.equals(repoItemType)) {
			BusinessVariantBrowsingCriterion businessVariantBrowsingCriterion = convertToBusinessVariantBrowsingCriterion(repositoryBrowsingCriterion);
			List<BusinessVariantItem> businessVariantItems = repositoryBrowser.browseBusinessVariantItems(businessVariantBrowsingCriterion);
			result = new ArrayList<RepositoryNode>();
			result.addAll(businessVariantItems);
		} else {
			PropertyBag propertyBag = repositoryBrowsingCriterion.getPropertyBag();
			if (propertyBag == null) {
				// Without a property bag the only filter left is the item type.
				result = repositoryBrowser.browseRepositoryItems(repoItemType);
			} else {
				String repoItemTypePatternProperty = propertyBag.getPropertyValue(RepositoryItemProperty.REPO_ITEM_TYPE_PATTERN.getLiteral());
				// A non-empty type pattern switches to pattern-based browsing. A missing or empty
				// one hands the whole criterion to the browser unchanged.
				if (repoItemTypePatternProperty != null && repoItemTypePatternProperty.length() != 0) {
					Pattern repoItemTypePattern = compilePattern(propertyBag, RepositoryItemProperty.REPO_ITEM_TYPE_PATTERN.getLiteral());
					if (repoItemTypePattern != null) {
						// A missing or invalid provider or database pattern comes back as null,
						// which switches that filter off and does not remove every connection.
						Pattern providerTypePattern = compilePattern(propertyBag, RepositoryItemProperty.PROVIDER_TYPE_PATTERN.getLiteral());
						Pattern databaseTypePattern = compilePattern(propertyBag, RepositoryItemProperty.DATABASE_TYPE_PATTERN.getLiteral());
						result = browseRepositoryNodes(repositoryBrowser, repoItemTypePattern, providerTypePattern, databaseTypePattern);
					} else {
						result = new ArrayList<RepositoryNode>();
					}
				} else {
					result = repositoryBrowser.browseRepositoryItems(repositoryBrowsingCriterion);
				}
			}
		}
		return result;
	}

	/**
	 * @return The given repository browsing criterion as business variant criterion.
	 */
	public static BusinessVariantBrowsingCriterion convertToBusinessVariantBrowsingCriterion(RepositoryBrowsingCriterion repositoryBrowsingCriterion) {
		BusinessVariantBrowsingCriterion businessVariantBrowsingCriterion;
		// A criterion that is already a business variant criterion is returned as is, not copied.
		if (repositoryBrowsingCriterion instanceof BusinessVariantBrowsingCriterion) {
			businessVariantBrowsingCriterion = (BusinessVariantBrowsingCriterion) repositoryBrowsingCriterion;
		} else {
			businessVariantBrowsingCriterion = RepoitemFactory.eINSTANCE.createBusinessVariantBrowsingCriterion();
			// Otherwise the properties are copied by name and value into a fresh bag, so later
			// changes to the new criterion's bag do not touch the caller's bag. If the source has
			// no bag, the result has none either.
			if (repositoryBrowsingCriterion.getPropertyBag() != null) {
				List<Property> propertyList = repositoryBrowsingCriterion.getPropertyBag().getProperties();
				PropertyBag propertyBag = CommonFactory.eINSTANCE.createPropertyBag();
				for (Property property : propertyList) {
					propertyBag.setPropertyValue(property.getName(), property.getValue());
				}
				businessVariantBrowsingCriterion.setPropertyBag(propertyBag);
			}
		}
		return businessVariantBrowsingCriterion;
	}

	/**
	 * @return The identifier of the connection right base.
	 */
	public static String getAvailableForFreeHandSqlConnectionRightBaseIdentifier() {
		return AVAILABLE_FOR_FREE_HAND_SQL_CONNECTION_RIGHT_BASE_IDENTIFIER;
	}

	/**
	 * @return a repository browsing criterion for all free hand SQL connections.
	 */
	public static RepositoryBrowsingCriterion createAvailableForFreeHandSqlConnectionFilter() {
		RelationalConnectionBrowsingCriterion relationalConnectionBrowsingCriterion = RepoitemFactory.eINSTANCE.createRelationalConnectionBrowsingCriterion();
		PropertyBag propertyBag = CommonFactory.eINSTANCE.createPropertyBag();
		// The filter holds just the connection right property, set to the free hand SQL
		// identifier.
		propertyBag.setPropertyValue(RepositoryItemProperty.CONNECTION_RIGHT.getLiteral(), AVAILABLE_FOR_FREE_HAND_SQL_CONNECTION_RIGHT_BASE_IDENTIFIER);
		relationalConnectionBrowsingCriterion.setPropertyBag(propertyBag);
		return relationalConnectionBrowsingCriterion;
	}

	/**
	 * Compiles a pattern in the given property bag.
	 * 
	 * @param propertyBag
	 *            A property bag containing the pattern.
	 * @param patternName
	 *            The name of the pattern to compile.
	 * @return The compiled pattern, or null if it is missing or invalid.
	 */
	private static Pattern compilePattern(PropertyBag propertyBag, String patternName) {
		Pattern pattern = null;
		String patternValue = propertyBag.getPropertyValue(patternName);
		// A missing property yields null without a warning. Only a value that fails to compile is
		// logged.
		if (patternValue != null) {
			try {
				pattern = Pattern.compile(patternValue);
			} catch (PatternSyntaxException ePatternSyntax) {
				String message = MessageFormat.format(PATTERN_SYNTAX_ERROR, patternName, patternValue);
				TraceLog.Warning(ePatternSyntax, message);
			}
		}
		return pattern;
	}

	/**
	 * Browses for the repository nodes.
	 * 
	 * @param repositoryBrowser
	 *            A repository browser implementation.
	 * @param repoItemTypePattern
	 *            The filter pattern for repository item types.
	 * @param providerTypePattern
	 *            The filter pattern for provider types of OLAP connections.
	 * @param databaseTypePattern
	 *            The filter pattern for database types of relational connections.
	 * @return A merged result of the repository nodes.
	 */
	private static List<RepositoryNode> browseRepositoryNodes(RepositoryBrowser repositoryBrowser, Pattern repoItemTypePattern, Pattern providerTypePattern,
			Pattern databaseTypePattern) {
		List<RepositoryNode> mergedRepositoryNodes = new ArrayList<RepositoryNode>();
		// Every item type whose literal fully matches the pattern is browsed on its own, and the
		// results are merged into one tree. For example, a pattern such as ".*_CONNECTION" would
		// browse each connection type separately.
		List<RepoItemType> repoItemTypeList = RepoItemType.VALUES;
		for (RepoItemType repoItemType : repoItemTypeList) {
			String repoItemTypeLiteral = repoItemType.getLiteral();
			Matcher repoItemTypeMatcher = repoItemTypePattern.matcher(repoItemTypeLiteral);
			if (repoItemTypeMatcher.matches()) {
				List<RepositoryNode> repositoryNodes = repositoryBrowser.browseRepositoryItems(repoItemType);
				// The provider and database filters apply only to the result lists of the matching
				// connection type. Other types are merged unfiltered.
				if (RepoItemType.OLAP_CONNECTION.equals(repoItemType) && (providerTypePattern != null)) {
					filterProviderType(repositoryNodes, providerTypePattern);
				} else if (RepoItemType.RELATIONAL_CONNECTION.equals(repoItemType) && (databaseTypePattern != null)) {
					filterDatabaseType(repositoryNodes, databaseTypePattern);
				}
				mergeRepositoryNodes(repositoryNodes, mergedRepositoryNodes);
			}
		}
		return mergedRepositoryNodes;
	}

	/**
	 * Merges the first list of repository nodes into the second list of repository nodes.
	 * 
	 * @param fromRepositoryNodes
	 *            Source list of repository nodes.
	 * @param toRepositoryNodes
	 *            Destination list of repository nodes.
	 */
	private static void mergeRepositoryNodes(List<RepositoryNode> fromRepositoryNodes, List<RepositoryNode> toRepositoryNodes) {
		int fromRepositoryNodeCount = fromRepositoryNodes.size();
		RepositoryNode[] fromRepositoryNodeArray = fromRepositoryNodes.toArray(new RepositoryNode[fromRepositoryNodeCount]);
		// Holds, for each source node, the index of the node in the destination with the same name
		// and the same expandable flag, or -1 when there is none. The indexes are gathered before
		// anything is appended, so they stay valid during the later passes.
		int[] foundRepositoryNodes = new int[fromRepositoryNodeCount];
		for (int fromRepositoryNodeIndex = 0; fromRepositoryNodeIndex < fromRepositoryNodeCount; ++fromRepositoryNodeIndex) {
			RepositoryNode fromRepositoryNode = fromRepositoryNodeArray[fromRepositoryNodeIndex];
			int toRepositoryNodeFoundIndex = -1;
			int toRepositoryNodeCount = toRepositoryNodes.size();
			for (int toRepositoryNodeIndex = 0; toRepositoryNodeIndex < toRepositoryNodeCount; ++toRepositoryNodeIndex) {
				RepositoryNode toRepositoryNode = toRepositoryNodes.get(toRepositoryNodeIndex);
				// Two nodes count as the same entry only when both the name and the expandable
				// flag agree, so a folder and an item with equal names are kept apart.
				if (fromRepositoryNode.isExpandable() == toRepositoryNode.isExpandable() && fromRepositoryNode.getName().equals(toRepositoryNode.getName())) {
					toRepositoryNodeFoundIndex = toRepositoryNodeIndex;
					break;
				}
			}
			foundRepositoryNodes[fromRepositoryNodeIndex] = toRepositoryNodeFoundIndex;
		}
		// Second pass: for a matched node, its children are merged into the children of its
		// counterpart, recursively. A matched node with no children adds nothing.
		for (int fromRepositoryNodeIndex = 0; fromRepositoryNodeIndex < fromRepositoryNodeCount; ++fromRepositoryNodeIndex) {
			int toRepositoryNodeFoundIndex = foundRepositoryNodes[fromRepositoryNodeIndex];
			if (toRepositoryNodeFoundIndex >= 0) {
				RepositoryNode fromRepositoryNode = fromRepositoryNodeArray[fromRepositoryNodeIndex];
				List<RepositoryNode> fromRepositoryNodeChildren = fromRepositoryNode.getChildren();
				if (fromRepositoryNodeChildren != null && !fromRepositoryNodeChildren.isEmpty()) {
					RepositoryNode toRepositoryNode = toRepositoryNodes.get(toRepositoryNodeFoundIndex);
					List<RepositoryNode> toRepositoryNodeChildren = toRepositoryNode.getChildren();
					mergeRepositoryNodes(fromRepositoryNodeChildren, toRepositoryNodeChildren);
				}
			}
		}
		// Third pass: unmatched source nodes are appended last, after all lookups are done. This
		// keeps a newly added node from matching a later sibling that has the same name.
		for (int fromRepositoryNodeIndex = 0; fromRepositoryNodeIndex < fromRepositoryNodeCount; ++fromRepositoryNodeIndex) {
			int toRepositoryNodeFoundIndex = foundRepositoryNodes[fromRepositoryNodeIndex];
			if (toRepositoryNodeFoundIndex < 0) {
				RepositoryNode fromRepositoryNode = fromRepositoryNodeArray[fromRepositoryNodeIndex];
				toRepositoryNodes.add(fromRepositoryNode);
			}
		}
	}

	/**
	 * Filters the OLAP connections in the given repository nodes by a provider type pattern.
	 * 
	 * @param repositoryNodes
	 *            The nodes to filter against the given provider type pattern.
	 * @param providerTypePattern
	 *            The filter pattern.
	 * @return true, if any repository node has been removed, otherwise false.
	 */
	private static boolean filterProviderType(List<RepositoryNode> repositoryNodes, Pattern providerTypePattern) {
		if (repositoryNodes == null) {
			return false;
		}
		boolean checkEmpty = false;
		int repositoryNodeCount = repositoryNodes.size();
		// Walks from the end so that removing the current node never shifts the indexes of nodes
		// not yet visited; a forward loop over the cached count would skip or overrun entries.
		for (int repositoryNodeIndex = repositoryNodeCount - 1; repositoryNodeIndex >= 0; --repositoryNodeIndex) {
			RepositoryNode repositoryNode = repositoryNodes.get(repositoryNodeIndex);
			if (repositoryNode instanceof OlapConnectionItem) {
				ConnectionSpecification olapConnectionSpecification = ((OlapConnectionItem) repositoryNode).getConnectionSpecification();
				if (olapConnectionSpecification != null) {
					ProviderType providerType = olapConnectionSpecification.getProviderType();
					// Only the connection's own provider type is tested with matches(), which
					// needs the whole literal to match the pattern, not just a part of it.
					Matcher providerTypeMatcher = providerTypePattern.matcher(providerType.getLiteral());
					if (!providerTypeMatcher.matches()) {
						repositoryNodes.remove(repositoryNode);
						checkEmpty = true;
						// A removed connection is not descended into, since its children leave the
						// tree together with it.
						continue;
					}
				}
			}
			List<RepositoryNode> children = repositoryNode.getChildren();
			if (filterProviderType(children, providerTypePattern)) {
				// A container is dropped only when the recursive call removed something and left
				// it empty. A container that had no children to begin with stays, because the call
				// reports false.
				if (children.size() == 0) {
					repositoryNodes.remove(repositoryNode);
					checkEmpty = true;
				}
			}
		}
		return checkEmpty;
	}

	/**
	 * Filters the relational connections in the given repository nodes by a database type pattern.
	 * 
	 * @param repositoryNodes
	 *            The nodes to filter against the given database type pattern.
	 * @param databaseTypePattern
	 *            The filter pattern.
	 * @return true, if any repository node has been removed, otherwise false.
	 */
	private static boolean filterDatabaseType(List<RepositoryNode> repositoryNodes, Pattern databaseTypePattern) {
		if (repositoryNodes == null) {
			return false;
		}
		boolean checkEmpty = false;
		int repositoryNodeCount = repositoryNodes.size();
		// Walks from the end so that removing the current node never shifts the indexes of nodes
		// not yet visited.
		for (int repositoryNodeIndex = repositoryNodeCount - 1; repositoryNodeIndex >= 0; --repositoryNodeIndex) {
			RepositoryNode repositoryNode = repositoryNodes.get(repositoryNodeIndex);
			if (repositoryNode instanceof RelationalConnectionItem) {
				com.sap.sl.relational.ConnectionSpecification relationalConnectionSpecification = ((RelationalConnectionItem) repositoryNode).getConnectionSpecification();
				if (relationalConnectionSpecification != null) {
					DatabaseType databaseType = relationalConnectionSpecification.getDatabase();
					// matches() needs the whole database type literal to match, so a pattern that
					// fits only part of it rejects the connection.
					Matcher databaseTypeMatcher = databaseTypePattern.matcher(databaseType.getLiteral());
					if (!databaseTypeMatcher.matches()) {
						repositoryNodes.remove(repositoryNode);
						checkEmpty = true;
						// A removed connection is not descended into, since its children leave the
						// tree together with it.
						continue;
					}
				}
			}
			List<RepositoryNode> children = repositoryNode.getChildren();
			if (filterDatabaseType(children, databaseTypePattern)) {
				// A container is dropped only when the recursive call removed something and left
				// it empty; a container that was already empty stays.
				if (children.size() == 0) {
					repositoryNodes.remove(repositoryNode);
					checkEmpty = true;
				}
			}
		}
		return checkEmpty;
	}
}
