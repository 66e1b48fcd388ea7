package com.sap.sl.sdk.parser.xml.expression;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.impl.DimensionExpressionImpl;
import com.sap.sl.dictionary.impl.HierarchyExpressionImpl;
import com.sap.sl.dictionary.impl.LevelExpressionImpl;
import com.sap.sl.dictionary.impl.MeasureExpressionImpl;
import com.sap.sl.sdk.parser.data.server.ServerObject;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.ServerObjectParser;
import com.sap.sl.sdk.parser.xml.structure.ServerObjectStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * This parser is responsible of creating the whole semantic model associated to an object
 * so the response will be a List of DPExpression. The first element is always the
 * expression of the parsed object and the other instances are its content that could
 * not be attached to it.
 *
 */
public final class DPExpressionParser extends AbstractXMLParser {

    static final ServerObjectStruct TAGS = ServerObjectStruct.getInstance();
    private static final ILogger LOGGER = LoggerFactory.getLogger(DPExpressionParser.class);

    /**
     * Creates a new dimension element parser using the specified XML reader.
     *
     * @param reader the XML reader that is used to get to the dimension element.
     */
    public DPExpressionParser(XmlReader reader) {
        setReader(reader);
    }

    /**
     * Parses the current object and, recursively, its child objects.
     *
     * @return the list of dictionaryExpressions making the dimension.
     */
    public List<DPExpression> parse() throws XmlException {
        // create a new model serverObjectparser
        ServerObjectParser serverObjectParser = new ServerObjectParser(reader);

        // parse the previous object
        ServerObject serverObject = serverObjectParser.parse();

        // Create the backbone object
        DPExpression dpExpression = DictionaryExpressionParserHelper.createDPExpression(serverObject);

        // Initialize return object
        List<DPExpression> ret = new ArrayList<DPExpression>();
        ret.add(dpExpression);

        // Create a local field contaning the name of the current element associated to the method call
        requireStartElement((String) null);
        // The name is captured here because the loop moves the reader. The closing check must
        // match this same element.
        String elementName = reader.getName();

        // And enter the subhierarchy currently parsed
        XmlReaderState state = new XmlReaderState(reader);
        while (state.next()) {
            if (reader.getEventType() == XmlEventType.START_ELEMENT) {
                final String name = reader.getName();
                // Reference comparison only works because these names are interned through
                // prepareNameTable. If a tag is left out of that table, it never matches and is
                // skipped.
                if (Cmp.equalsByReference(name, TAGS.BODIMENSION.getName())
                        || Cmp.equalsByReference(name, TAGS.MEASURE.getName())
                        || Cmp.equalsByReference(name, TAGS.BODETAIL.getName())) {
                    List<DPExpression> children = parse();

                    for (int i = 0; i < children.size(); i++) {
                        // Children that cannot be attached are moved up to this level's list. In
                        // this way a nested dimension or measure ends up as a sibling of the root
                        // and not as a child.
                        boolean hasBeenParented = updateDPExpression(dpExpression, children.get(i));
                        // add child to the root level
                        if (!hasBeenParented) {
                            ret.add(children.get(i));
                        }
                    }
                    continue;
                }
                // No need to parse folder - we also do not want to swallow folder children
                if (Cmp.equalsByReference(name, TAGS.FOLDER.getName())) {
                    continue;
                }
                skipUnknownElement();
            }
        }
        // Move to the parent XML element that is less indented than the current one
        requireEndElement(elementName);
        return ret;
    }

    /**
     * Adds children attributes (either Measure or Attribute) to the correct parent.
     * For Dimension Expressions, children can only be Hierarchy or Attribute.
     * For Hierarchy Expressions, children can only be Level or Attribute.
     * For Level Expressions, children can only be Attribute.
     * For Measure Expressions, they have their own sub-hierarchy (like a Dimension) but all these instances
     * are directly directly considered as children of the Root Dimension.
     *
     * @param parentDPExpression
     * @param dpExpression
     * @return true if the child has been positioned, otherwise false (then it means that the child will be directly a child of the root)
     */
    private boolean updateDPExpression(DPExpression parentDPExpression, DPExpression dpExpression) {
        boolean parent = true;

        if (parentDPExpression instanceof DimensionExpression) {
            if (dpExpression instanceof HierarchyExpression) {
                ((DimensionExpressionImpl) parentDPExpression).getInternalHierarchies().add((HierarchyExpression) dpExpression);
            } else if (dpExpression instanceof AttributeExpression) {
                ((DimensionExpressionImpl) parentDPExpression).getInternalAttributes().add((AttributeExpression) dpExpression);
            } else if (dpExpression instanceof DimensionExpression) {
                parent = false;
            }
        } else if (parentDPExpression instanceof HierarchyExpression) {
            if (dpExpression instanceof LevelExpression) {
                ((HierarchyExpressionImpl) parentDPExpression).getInternalLevels().add((LevelExpression) dpExpression);
            } else if (dpExpression instanceof AttributeExpression) {
                ((HierarchyExpressionImpl) parentDPExpression).getInternalAttributes().add((AttributeExpression) dpExpression);
            }
        } else if (parentDPExpression instanceof LevelExpression) {
            if (dpExpression instanceof AttributeExpression) {
                ((LevelExpressionImpl) parentDPExpression).getInternalAttributes().add((AttributeExpression) dpExpression);
            }
        } else if (parentDPExpression instanceof MeasureExpression) {
            if (dpExpression instanceof AttributeExpression) {
                ((MeasureExpressionImpl) parentDPExpression).getInternalAttributes().add((AttributeExpression) dpExpression);
            } else if (dpExpression instanceof MeasureExpression) {
                return false;
            }
        }
        return parent;
    }

    /**
     * @see com.sap.sl.sdk.parser.xml.AbstractXMLParser#prepareNameTable(com.torvevia.sdk.core.server.internal.markup.xml.XmlReader)
     */
    @Override
    protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
        final IXmlNameTable nameTable = xmlReader.getNameTable();
        nameTable.add(TAGS.BODIMENSION.getName());
        nameTable.add(TAGS.MEASURE.getName());
        nameTable.add(TAGS.BODETAIL.getName());
        nameTable.add(TAGS.FOLDER.getName());
        return nameTable;
    }
}
