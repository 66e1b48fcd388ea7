/*
 * Describes an analytical function by its type, an order-by identifier, a list of partition-by
 * identifiers and an optional alias. A visitor first sees the function itself, then each
 * identifier wrapped in a BOQueryObject. Equality and hashing compare all four fields, and clone
 * produces a copy through the copy constructor.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

import java.util.List;

public class AnalyticalFunctionImpl implements IVisitable, AnalyticalFunction {

    final AnalyticalFunctionType function;
    final String orderByIdentifier;
    final List<String> partitionByIdentifierList;
    String alias;

    /**
     * For example, function f, order o, partitions [p1, p2] and alias a give "f o [p1, p2](a)";
     * without an alias, the parenthesized part is left out.
     */
    @Override
    public String toString() {
        return function.toString() + " " + orderByIdentifier + " " + partitionByIdentifierList
                + (alias != null ? "(" + alias + ")" : "");
    }

    public AnalyticalFunctionImpl(AnalyticalFunctionType func, String order,
            List<String> partition) {
        function = func;
        orderByIdentifier = order;
        partitionByIdentifierList = partition;
    }

    /**
     * The copy shares the same partition list object as other, so a change to that list shows in
     * both.
     */
    public AnalyticalFunctionImpl(AnalyticalFunctionImpl other) {
        function = other.function;
        orderByIdentifier = other.orderByIdentifier;
        partitionByIdentifierList = other.partitionByIdentifierList;
        alias = other.alias;
    }

    public AnalyticalFunctionType getFunctionType() {
        return function;
    }

    public String getOrderByIdentifier() {
        return orderByIdentifier;
    }

    public List<String> getPartitionByIdentifierList() {
        return partitionByIdentifierList;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * The visit order is the function, then the order-by identifier, then each partition
     * identifier in list order. Only the result of the first visit is returned. Each identifier
     * gets a new BOQueryObject on every walk. A null partition list throws NullPointerException in
     * the loop.
     */
    @Override
    public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
        Object o = visitor.visit(this);
        BOQueryObject orderBy = new BOQueryObject(orderByIdentifier);
        orderBy.accept(visitor);

        for (String uri : partitionByIdentifierList) {
            BOQueryObject objPart = new BOQueryObject(uri);
            objPart.accept(visitor);
        }

        return o;
    }

    /**
     * Never throws, because it delegates to the copy constructor, and the result shares the
     * partition list.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return new AnalyticalFunctionImpl(this);
    }

    /**
     * Hashes the same four fields that equals compares, with null counted as 0, so equal objects
     * always get the same hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((alias == null) ? 0 : alias.hashCode());
        result = prime * result + ((function == null) ? 0 : function.hashCode());
        result = prime * result + ((orderByIdentifier == null) ? 0 : orderByIdentifier.hashCode());
        result = prime * result + ((partitionByIdentifierList == null) ? 0 : partitionByIdentifierList.hashCode());
        return result;
    }

    /**
     * Requires exactly the same runtime class, so an instance of a subclass never equals an
     * instance of this class. Each field is compared with null treated as equal only to null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AnalyticalFunctionImpl other = (AnalyticalFunctionImpl) obj;
        if (alias == null) {
            if (other.alias != null)
                return false;
        } else if (!alias.equals(other.alias))
            return false;
        if (function == null) {
            if (other.function != null)
                return false;
        } else if (!function.equals(other.function))
            return false;
        if (orderByIdentifier == null) {
            if (other.orderByIdentifier != null)
                return false;
        } else if (!orderByIdentifier.equals(other.orderByIdentifier))
            return false;
        if (partitionByIdentifierList == null) {
            if (other.partitionByIdentifierList != null)
                return false;
        } else if (!partitionByIdentifierList.equals(other.partitionByIdentifierList))
            return false;
        return true;
    }
}
