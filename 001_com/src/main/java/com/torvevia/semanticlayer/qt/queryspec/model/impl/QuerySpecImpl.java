/*
 * Keeps a set of queries as a tree of operator and data nodes, together with a flat list of the
 * query objects found at the tree's data leaves. Every method that changes the tree ends by
 * calling buildQueryListFromTree, so the flat list always follows the tree. Insertion either wraps
 * the current root under a new operator node or adds a node below an existing operator. The spec
 * also holds grouping sets, parameters, an optional script and flags, and it can read a universe
 * id from a query XML file. A visitor is sent to the spec first and then down the tree.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class QuerySpecImpl implements QuerySpec, IVisitable
{
   // internal QT version
   private static final int QT_INTERNAL_VERSION = 15;
   private String name = "";
   /**
    * Set to QT_INTERNAL_VERSION by init; setVersion and copyProperties can overwrite it, and
    * getVersion and getInternalVersion both return it.
    */
   private int internalVersion;

   /**
    * These two flags are only stored and returned here; no logic in this class reads them.
    */
   private boolean withoutInitialGroupingSet = false;
   private boolean oneNodePerGroupingSet = false;
   // query list
   private List<BOQueryImpl> queries = new ArrayList<BOQueryImpl>();
   // Query tree
   private AbstractQueryTreeNode queryTree = null;
   /**
    * A reused buffer that getQueries clears and refills on each call, so a list returned earlier
    * changes when getQueries is called again.
    */
   private List<QueryTreeNode> queryListTree = new ArrayList<QueryTreeNode>();
   /**
    * setUniverseName sets this value; the no-argument getUniverseReference resets it to "".
    */
   private String universeName = "";
   // optional custom data source script
   private String customScript;

   private boolean isLOV;
   /**
    * Created in init, but copyProperties replaces it with the other spec's instance, so both specs
    * then share one parameters object.
    */
   private QueryParametersImpl queryParameters;
   private String dataProviderIdentifier = "";

   // constructor
   public QuerySpecImpl()
   {
      // The query list and grouping-set list come from field initializers; init only resets
      // parameters, version, tree and LOV flag.
      init();
   }

   private void init()
   {
      queryParameters = new QueryParametersImpl();
      internalVersion = QT_INTERNAL_VERSION;
      queryTree = null;
      isLOV = false;
   }

   public void setLOVQuery(boolean isLOVQuery)
   {
      isLOV = isLOVQuery;
   }

   public boolean isLOVQuery()
   {
      return isLOV;
   }

   public void update()
   {
      buildQueryListFromTree();
   }

   @Override
   public String toString()
   {
      // Picks the text by query count: "no query" when empty, the single query's own text for one,
      // or the list's bracketed form for more.
      switch (queries.size()) {
         case 0:
            return "no query";
         case 1:
            return queries.get(0).toString();
         default:
            return queries.toString();
      }
   }

   void clear()
   {
      initQueryTree(null);
   }

   /**
    * Replaces the query tree with the given root, rebuilds the query list and
    * clears the grouping sets.
    * 
    * @param pRoot
    *           The node root
    * @return always true
    */
   public boolean initQueryTree(AbstractQueryTreeNode pRoot)
   {
      // The old root is erased before it is replaced, so nodes from the previous tree should not
      // be used after this call.
      if (queryTree != null) {
         queryTree.erase(); // Even destroy current queries contained
      }

      queryTree = pRoot;

      buildQueryListFromTree();

      // Grouping sets are cleared after every tree reset, including the reset that clearQueries
      // and clear perform with a null root.
      clearGroupingSets();

      return true;
   }

   /**
    * Final and returned live by getGroupingSets, so callers that change the returned list change
    * this spec's sets.
    */
   private final List<GroupingSet> groupingSets = new ArrayList<GroupingSet>();

   public GroupingSetImpl insertGroupingSet()
   {
      GroupingSetImpl newGroupingSet = new GroupingSetImpl();
      groupingSets.add(newGroupingSet);
      return newGroupingSet;
   }

   public void clearGroupingSets()
   {
      groupingSets.clear();
   }

   public List<GroupingSet> getGroupingSets()
   {
      return groupingSets;
   }

   /**
    * Copies version, name, parameters, script, LOV flag and grouping sets only; the tree, universe
    * name, data provider id and grouping flags stay as they are.
    */
   public void copyProperties(QuerySpecImpl other)
   {
      internalVersion = other.internalVersion;
      name = other.name;
      queryParameters = other.queryParameters;
      customScript = other.customScript;
      isLOV = other.isLOV;

      // Clearing first means copying twice does not duplicate sets. Each of the other spec's sets
      // must be a GroupingSetImpl because of the cast below.
      groupingSets.clear();
      for (GroupingSet otherGroupingSet : other.groupingSets) {
         GroupingSetImpl groupingSet = insertGroupingSet();
         groupingSet.addAll((GroupingSetImpl) otherGroupingSet);
      }
   }

   /**
    * Unlike initQueryTree, this neither erases the previous tree nor clears the grouping sets.
    */
   public void setQueryTree(AbstractQueryTreeNode tree)
   {
      queryTree = tree;
      buildQueryListFromTree();
   }

   public BOQuery createBoQuery()
   {
      return appendQuery(null);
   }

   // Query insertion
   public BOQuery appendQuery(QueryOperator op)
   {
      // The whole current tree is the node kept next to the new query. With a null
      // operator, as createBoQuery passes, the new query replaces the whole tree.
      AbstractQueryTreeNode parent = (queryTree != null)
                                                        ? queryTree
                                                        : null;
  
      QueryDataNodeImpl insNode = (QueryDataNodeImpl) insertQueryInQueryTree(
            parent, op, -1);

      return (insNode != null)
                                         ? insNode.getNodeData()
                                         : null;
   }

   /**
    * Returns every node, operators as well as data nodes, in pre-order; for UNION(A, B) the result
    * is [UNION, A, B]. getQueryList, by contrast, holds only the query objects of the leaves.
    */
   public List<QueryTreeNode> getQueries()
   {
      queryListTree.clear();
      addQueryNodeInListTree(queryTree);
      return queryListTree;
   }

   void addQueryNodeInListTree(QueryTreeNode node)
   {
      if (node == null)
         return;      
      queryListTree.add(node);
      if (node instanceof QueryOperatorNodeImpl) {
         QueryOperatorNodeImpl operatorNode = (QueryOperatorNodeImpl) node;
         for (int i = 0; i < operatorNode.getChildCount(); i++) {
            QueryTreeNode childNode = operatorNode.getChild(i);
            addQueryNodeInListTree(childNode);
         }
      }
   }

   public void clearQueries()
   {
      initQueryTree(null);
   }

   public AbstractQueryTreeNode getQueriesTree()
   {
      return queryTree;
   }

   /**
    * The live list, rebuilt after each tree change; edits made to it are lost on the next rebuild.
    */
   public List<BOQueryImpl> getQueryList()
   {
      return queries;
   }

   int getInternalVersion()
   {
      return internalVersion;
   }

   /**
    * 
    * @return the query name
    */
   public String getName()
   {
      return name;
   }

   /**
    * @param s
    *           set the query name
    */
   public void setName(String s)
   {
      name = s;
   }

   /**
    * Needs a non-null tree. For UNION(A, MINUS(B, C)), C gives MINUS, B gives UNION, and A gives
    * NULL because it is first child all the way up to the root.
    */
   RequestOperator getReqOperator(BOQueryImpl req)
   {
      AbstractQueryTreeNode node = queryTree.findNodeWithData(req);
      if (node == null)
         return RequestOperator.NULL;
      QueryOperatorNodeImpl opNode = (QueryOperatorNodeImpl) getListOperatorNode(node);
      if (opNode != null)
         switch (opNode.getQueryOperator()) {
            case INTERSECT:
               return RequestOperator.INTERSECTION;
            case MINUS:
               return RequestOperator.MINUS;
            case UNION:
               return RequestOperator.UNION;
            case UNION_ALL:
               return RequestOperator.UNION_ALL;
         }
      // Also reached when the operator is not one of the four mapped values.
      return RequestOperator.NULL;
   }

   /**
    * Climbs while the node is the first child; the first ancestor where the node sits at position
    * 1 or later supplies the operator, and reaching the root gives null.
    */
   AbstractQueryTreeNode getListOperatorNode(AbstractQueryTreeNode initialNode)
   {
      AbstractQueryTreeNode node = initialNode;
      while (true) {
         QueryOperatorNodeImpl parent = (QueryOperatorNodeImpl) node.getParent();
         if (parent == null)
            return null;
         if (parent.getChildPosition(node) != 0)
            return parent;
         node = parent;
      }
   }

   /**
    * Needs a non-null tree, and req must be in it, because the found node is passed straight to
    * getListOperatorNode, which calls getParent on it.
    */
   void setReqOperator(BOQueryImpl req, RequestOperator oper)
   {
      AbstractQueryTreeNode node = queryTree.findNodeWithData(req);
      AbstractQueryTreeNode opNode = getListOperatorNode(node);

      if (opNode == null)
         return;

      // Change the operator alone
      QueryOperator oldOp = ((QueryOperatorNode)opNode).getQueryOperator();
      // RequestOperator.NULL matches no case, so the operator node keeps its current operator.
      switch (oper) {
         case MINUS:
            ((QueryOperatorNode) opNode).setQueryOperator(QueryOperator.MINUS);
            break;
         case INTERSECTION:
            ((QueryOperatorNode) opNode).setQueryOperator(QueryOperator.INTERSECT);
            break;
         case UNION:
            ((QueryOperatorNode) opNode).setQueryOperator(QueryOperator.UNION);
            break;
         case UNION_ALL:
            ((QueryOperatorNode) opNode).setQueryOperator(QueryOperator.UNION_ALL);
            break;
      }

      // True when switching between INTERSECT and UNION or MINUS in either direction; changes to
      // or from UNION_ALL never match.
      if ((oldOp == QueryOperator.INTERSECT && (oper == RequestOperator.UNION || oper == RequestOperator.MINUS))
            || 
          (oper == RequestOperator.INTERSECTION && (oldOp == QueryOperator.UNION || oldOp == QueryOperator.MINUS))) {
         correctQueryTree();
      }
   }

   private void correctQueryTree()
   {
   }

   /**
    * Rebuilds from scratch, so it has to run after any change to the tree for getQueryList to stay
    * current.
    */
   private void buildQueryListFromTree()
   {
      queries.clear();
      addNodeInQueryList(queryTree);
   }

   /**
    * Collects the leaf queries from left to right; any node that is not a data node is cast to an
    * operator node.
    */
   private void addNodeInQueryList(AbstractQueryTreeNode node)
   {
      if (node == null)
         return;
      if (node instanceof QueryDataNodeImpl)
         queries.add(((QueryDataNodeImpl) node).getNodeData());
      else {
         QueryOperatorNodeImpl operatorNode = (QueryOperatorNodeImpl) node;
         for (int i = 0; i < operatorNode.getChildCount(); i++)
            addNodeInQueryList(operatorNode.getChild(i));
      }
   }

   QueryTreeNode insertQueryInQueryTree(QueryTreeNode parentNode, int pos)
   {
      // This overload always inserts with UNION as the operator.
      return insertQueryInQueryTree(parentNode, QueryOperator.UNION, pos);
   }

   public QueryTreeNode insertQueryNode(QueryTreeNode parent, QueryOperator op)
   {
      return insertQueryNode(parent, op, -1);
   }

   public QueryTreeNode insertQueryNode(QueryTreeNode parentNode, int pos)
   {
      return insertQueryNode(parentNode, null, pos);
   }

   /**
    * A null op creates a data node holding a new empty query; otherwise it creates an empty
    * operator node. For example, two calls of addBoQuery(null) on an empty spec first make query A
    * the root, then hit the data-node branch below, so the root becomes a UNION node created on A
    * that holds the new query.
    */
   public QueryTreeNode insertQueryNode(QueryTreeNode parentNode, QueryOperator op, int pos)
   {
      BOQueryImpl newReq = null;
      AbstractQueryTreeNode newNode = null;
      AbstractQueryTreeNode parent = (AbstractQueryTreeNode) parentNode;

      if (op == null) {
         newReq = new BOQueryImpl("", this);
         newNode = new QueryDataNodeImpl(newReq);
      } else
         newNode = new QueryOperatorNodeImpl(op);

      // On an empty tree the new node becomes the root and pos is not used.
      if (queryTree == null)
         queryTree = newNode;
      else {
         if (parent == null)
            parent = queryTree;
         // A data node cannot hold children, so a UNION node is built on it through
         // createOperatorOn, and that node becomes the root.
         if (parent instanceof QueryDataNodeImpl) {
            QueryOperatorNodeImpl unionNode = AbstractQueryTreeNode.createOperatorOn(
                  parent, QueryOperator.UNION);
            unionNode.insertChild(newNode, pos);
            queryTree = unionNode;
         } else
            ((QueryOperatorNodeImpl) parent).insertChild(newNode, pos);
      }
      buildQueryListFromTree();
      return newNode;
   }

   /**
    * Creates a new empty query and puts it in the query tree.<br>
    * With an operator, a new operator node becomes the tree root; it holds
    * the new query at the given position and, if given, the parent node.<br>
    * Without an operator, the new query replaces the whole tree.
    * 
    * @param parentNode
    *           the node to keep next to the new query, may be null
    * @param op
    *           the operator of the new root, may be null
    * @param pos
    *           the position of the new query under the operator node
    * @return the node holding the new query
    */
   public QueryTreeNode insertQueryInQueryTree(QueryTreeNode parentNode, QueryOperator op, int pos)
   {
      // The new empty query is created before the branch, so both paths hold it in a fresh data
      // node.
      BOQueryImpl newReq = new BOQueryImpl("", this);
      AbstractQueryTreeNode parent = (AbstractQueryTreeNode) parentNode;
      AbstractQueryTreeNode newNode = null;

      if (op != null) {
         QueryOperatorNodeImpl operatorNode = new QueryOperatorNodeImpl(op);
         newNode = new QueryDataNodeImpl(newReq);
         // Creating the new query and inserting it in the query tree
         operatorNode.insertChild(newNode, pos);
         // The kept node is added only after the new query has been inserted at pos.
         if (parent != null)
            operatorNode.addChild(parent);
         queryTree = operatorNode;
      } else {
         newNode = new QueryDataNodeImpl(newReq);
         // no operator => the new query is the whole tree
         queryTree = newNode;
      }

      buildQueryListFromTree();
      return newNode;
   }

   // Removes a given query from the query tree
   boolean deleteQuery(BOQueryImpl req)
   {
      // Needs a non-null tree; it returns false when the query is not in it.
      AbstractQueryTreeNode node = queryTree.findNodeWithData(req);

      if (node == null)
         return false;
      removeQueryNode(node);
      return true;
   }

   /**
    * Removing the root goes through initQueryTree, which erases the tree and clears the grouping
    * sets. Otherwise the node is detached and erased, and the root is replaced by whatever
    * removeUnaryNodes returns for it.
    */
   public void removeQueryNode(QueryTreeNode nodeToDel)
   {
      AbstractQueryTreeNode node = (AbstractQueryTreeNode) nodeToDel;

      QueryOperatorNode parent = node.getParent();
      if (parent == null)
         initQueryTree(null);
      else {
         ((QueryOperatorNodeImpl) parent).removeChild(node);
         node.erase();
         queryTree = removeUnaryNodes(queryTree);
      }
      buildQueryListFromTree();
   }

   private AbstractQueryTreeNode removeUnaryNodes(AbstractQueryTreeNode root)
   {
      if (root == null)
         return null;
      return root.removeUnaryNodes();
   }

   public boolean hasCustomDataSourceScript()
   {
      // A null script and an empty script both count as no script.
      return customScript != null && !customScript.equals("");
   }

   /**
    * set the custom data source script
    * 
    * @param script
    */
   public void setCustomDataSourceScript(String script)
   {
      customScript = script;
   }

   /**
    * @return custom script or null if not set
    */
   public String getCustomDataSourceScript()
   {
      return customScript;
   }

   /**
    * Joins the values of all the element's attributes with no separator, in NamedNodeMap order,
    * which DOM does not define; it returns "" for an element with no attributes.
    */
   private String getSql(Element element)
   {
      NamedNodeMap map = element.getAttributes();
      String s = "";
      for (int i = 0; i < map.getLength(); i++) {
         Node n = map.item(i);

         if (n.getNodeType() == Node.ATTRIBUTE_NODE)
            s += ((Attr) n).getValue();
      }

      return s;
   }

   public String getUniverseReference()
   {
      universeName = "";
      return "";
   }

   /**
    * The parser is set to leave external general and parameter entities unresolved and not to
    * expand entity references. Configuration and parse errors are printed, then rethrown
    * unchecked, while IOException from reading the file passes to the caller.
    */
   public String getUniverseReference(File queryfile) throws IOException
   {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      DocumentBuilder builder;
      try {
         // no external entities in the parsed file
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         factory.setExpandEntityReferences(false);
         builder = factory.newDocumentBuilder();
      } catch (ParserConfigurationException e) {
         e.printStackTrace(System.err);
         throw new RuntimeException(e);
      }

      Document document;
      try {
         document = builder.parse(queryfile);
      } catch (SAXException e) {
         e.printStackTrace(System.err);
         throw new RuntimeException(e);
      }
      // the root element must be the query
      Element element = document.getDocumentElement();

      // compareTo equal to 0 means an exact, case-sensitive match on the root name. getAttribute
      // returns "" when UniverseId is absent.
      if (element.getNodeName().compareTo("Query") == 0)
         return element.getAttribute("UniverseId");

      throw new DOMException(DOMException.NOT_FOUND_ERR, "Query root node not found");
   }

   /**
    * The visitor sees the spec before any tree node; only the spec visit's result is returned, and
    * the tree walk's result is dropped.
    */
   public Object accept(BOQueryVisitor visitor) throws QuerySpecException
   {
      Object o = visitor.visit(this);

      AbstractQueryTreeNode queryTree = getQueriesTree();
      if (queryTree != null) {
         queryTree.accept(visitor);
      }
      return o;
   }

   public QueryParameters getQueryParameters()
   {
      return queryParameters;
   }

   public int getVersion()
   {
      return internalVersion;
   }
   
   /**
    * With no parent, the new operator node becomes the root of an empty tree, is added under an
    * operator root, or is put under a new UNION root when the root is a data node. The cast holds
    * because a non-null operator always yields an operator node.
    */
   public QueryOperatorNode createQueryOperatorNode(QueryOperator operator) {
      return (QueryOperatorNode) insertQueryNode(null, operator, -1);
   }
   
	public boolean isOneNodePerGroupingSet() {
		return oneNodePerGroupingSet;
	}
	
	public void setOneNodePerGroupingSet(boolean b) {
		oneNodePerGroupingSet = b;
	}
	
	public boolean isWithoutInitialGroupingSet() {
		return withoutInitialGroupingSet;
	}

	public void setWithoutInitialGroupingSet(boolean b) {
		withoutInitialGroupingSet = b;
	}

	public QueryOperatorNode addQueryOperatorNode(QueryOperator operator,
			QueryOperatorNode parent) {
		return (QueryOperatorNode) insertQueryNode(parent, operator, -1);
	}

	/**
	 * A null operator makes insertQueryNode create a data node, so the cast to QueryDataNode
	 * holds.
	 */
	public BOQuery addBoQuery(QueryOperatorNode parent) {
		QueryTreeNode node = insertQueryNode(parent, (QueryOperator)null, -1);
		return ((QueryDataNode) node).getBOQuery();
	}

	public void setUniverseName(String universeName) {
		this.universeName = universeName;
	}

	public String getUniverseName() {
		return universeName;
	}

	/**
	 * Uses data provider id, grouping sets, version, parameters, tree and universe name. These
	 * fields can change, so a spec must not be changed while it is a key in a hash-based
	 * collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((dataProviderIdentifier == null) ? 0
						: dataProviderIdentifier.hashCode());
		result = prime * result
				+ ((groupingSets == null) ? 0 : groupingSets.hashCode());
		result = prime * result + internalVersion;
		result = prime * result
				+ ((queryParameters == null) ? 0 : queryParameters.hashCode());
		result = prime * result
				+ ((queryTree == null) ? 0 : queryTree.hashCode());
		result = prime * result
				+ ((universeName == null) ? 0 : universeName.hashCode());
		return result;
	}

	/**
	 * Needs the exact same class. It compares the hashed fields plus name; LOV flag, script,
	 * grouping flags and the derived query list are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		QuerySpecImpl other = (QuerySpecImpl) obj;
		if (dataProviderIdentifier == null) {
			if (other.dataProviderIdentifier != null)
				return false;
		} else if (!dataProviderIdentifier.equals(other.dataProviderIdentifier))
			return false;
		if (groupingSets == null) {
			if (other.groupingSets != null)
				return false;
		} else if (!groupingSets.equals(other.groupingSets))
			return false;
		if (internalVersion != other.internalVersion)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (queryParameters == null) {
			if (other.queryParameters != null)
				return false;
		} else if (!queryParameters.equals(other.queryParameters))
			return false;
		if (queryTree == null) {
			if (other.queryTree != null)
				return false;
		} else if (!queryTree.equals(other.queryTree))
			return false;
		if (universeName == null) {
			if (other.universeName != null)
				return false;
		} else if (!universeName.equals(other.universeName))
			return false;
		return true;
	}

	/**
	 * Overrides the version set in init; getVersion and getInternalVersion both return this value.
	 */
	public void setVersion(int version) {
		internalVersion = version;
	}

	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	public void setDataProviderIdentifier(String identifier) {
		dataProviderIdentifier = identifier;
	}

}
