/*
 * Base for struct definitions that register XML tags and attributes as they are built.
 * createRootTag, createTag and createAttr each make a new descriptor, append it to the flat
 * allTags or allAttributes list in creation order, and link it to a parent tag or to every tag of
 * a group. At most one root may be created, and other tags may have no parent.
 */
package com.sap.sl.sdk.parser.xml.util;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractStruct
{

    private XmlTag rootTag;

    private List<XmlTag> allTags = new ArrayList<XmlTag>();

    private List<XmlAttr> allAttributes = new ArrayList<XmlAttr>();

    public XmlTag getRootTag()
    {
        return rootTag;
    }

    /**
     * Returns the live list, not a copy, so changes by callers affect this struct.
     */
    public List<XmlTag> getAllTags()
    {
        return allTags;
    }

    public List<XmlAttr> getAllAttributes()
    {
        return allAttributes;
    }

    protected XmlTag createRootTag(String tagName)
    {

        // A second call throws, which keeps the root unique.
        if (rootTag != null) {
            throw new IllegalStateException("Root is already defined");
        }

        rootTag = new XmlTag(tagName);

        allTags.add(rootTag);

        return rootTag;
    }

    protected XmlTag createTag(XmlTag parentTag, String tagName)
    {

        XmlTag newTag = new XmlTag(tagName);

        allTags.add(newTag);

        // With a null parent the tag is only listed in allTags and is not reachable from the root.
        if (parentTag != null) {
            parentTag.addChild(newTag);
        }

        return newTag;
    }

    protected XmlAttr createAttr(XmlTag tag, String attrName)
    {

        XmlAttr newAttr = new XmlAttr(attrName);

        allAttributes.add(newAttr);

        tag.addAttribute(newAttr);

        return newAttr;
    }

    /**
     * One attribute object is shared by the tags in the group at call time; tags added to the
     * group later do not get it.
     */
    protected XmlAttr createAttr(XmlGroup<XmlTag> tagGroup, String attrName)
    {

        XmlAttr newAttr = new XmlAttr(attrName);

        allAttributes.add(newAttr);

        List<XmlTag> tags = tagGroup.getElements();

        for (XmlTag xmlTag : tags) {
            xmlTag.addAttribute(newAttr);
        }
        return newAttr;
    }

}
