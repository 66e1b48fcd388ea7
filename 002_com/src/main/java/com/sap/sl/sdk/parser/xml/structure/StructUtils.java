/*
 * Renders a struct's tag tree as indented text. The public toStr starts at the root tag and the
 * private overload walks depth first, writing one line per tag with its name and attribute names,
 * then recursing into each child one level deeper. For a root R with attribute A and a child C,
 * the output is "<R : A />", then "    <C : />".
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.sdk.parser.xml.util.AbstractStruct;
import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

import java.util.List;

public class StructUtils
{

    public static final String toStr(AbstractStruct struct)
    {
        Check.isNotNull(struct, "struct");
        StringBuffer buffer = new StringBuffer();
        toStr(buffer, struct.getRootTag(), 0);
        return buffer.toString();
    }

    /**
     * Indents by four spaces per level; the tag is appended through its toString, which gives its
     * name.
     */
    private static final void toStr(StringBuffer buffer, XmlTag tag, int level)
    {
        for (int i = 0; i < level; i++) {
            buffer.append("    ");
        }
        buffer.append("<");
        buffer.append(tag);
        buffer.append(" : ");

        List<XmlAttr> attrs = tag.getAttrs();

        // getAttrs and getChildren return null for a tag that never had any added, so both loops
        // are guarded.
        if (null != attrs) {
            for (XmlAttr xmlAttr : attrs) {
                buffer.append(xmlAttr.getName());
                buffer.append(" ");
            }
        }

        buffer.append("/>");
        buffer.append("\n");

        List<XmlTag> tags = tag.getChildren();

        if (null != tags) {
            for (XmlTag xmlTag : tags) {
                toStr(buffer, xmlTag, level + 1);
            }
        }
    }

}
