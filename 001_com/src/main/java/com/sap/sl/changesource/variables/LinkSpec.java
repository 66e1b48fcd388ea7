/*
 * Captures a link's id, its name and the IDs of its linked expressions at construction, in the
 * link's order, so later reads do not go back to the link. toString shows only the id and the
 * name.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Link;

import java.util.ArrayList;
import java.util.List;

public class LinkSpec {
    private LinkSpec(Link link) {
        this.id = link.getID();
        this.name = link.getName();
        for(DPExpression dpe : link.getLinkedExpressions()) {
            dpExpressionIds.add(dpe.getID());
        }
    }

    public static LinkSpec fromLink(Link link) {
        return new LinkSpec(link);
    }

    @Override public String toString() {
        return String.format(
                "Link{%s, %s}",
                id,
                name);
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public Iterable<String> getDpExpressionIds() { return dpExpressionIds; }

    private final String id;
    private final String name;
    private final List<String> dpExpressionIds = new ArrayList<String>();
}
