package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlWriteable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.dictionary.Group;
import com.sap.sl.dictionary.UnusedGroupStrategy;
import com.sap.sl.sdk.parser.xml.structure.ReportDictionaryStruct;
import com.sap.sl.sdk.parser.xml.structure.ServerObjectStruct;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Xml writer for reporting variables XML commands.
 *
 */
public class XmlGroupingVariableCommand implements IXmlWriteable {

   /**
    * Creates the XML String.
    *
    * @param command the command for which to create the XML representation.
    * @return the XML string. Guaranteed not to be <code>null</code>.
    */
   public static String createXml(XmlGroupingVariableCommand command) {
      // The XML is read from the StringWriter before the writers are closed.
      StringWriter stringWriter = new StringWriter();
      XmlWriter xmlWriter = new XmlWriter(stringWriter, Charset.forName("UTF-8"));
      command.writeXml(xmlWriter);
      String xml = stringWriter.toString();
      xmlWriter.close();
      try {
         // Closing a StringWriter has no effect and never throws in practice, so the checked
         // exception is wrapped instead of declared.
         stringWriter.close();
      } catch (IOException e) {
         // should never happen.
         throw new RuntimeException(e);
      }
      return xml;
   }

   public enum Action {
      CREATE,
      UPDATE,
      REMOVE
   }
   /**
    * Tag names come from shared struct singletons, so element and attribute names match the ones
    * used elsewhere.
    */
   final static ServerObjectStruct OBJECT_TAGS = ServerObjectStruct.getInstance();
   final static ReportDictionaryStruct GROUPING_TAGS = ReportDictionaryStruct.getInstance();

   private final String id;
   private final String name;
   private final String parentId;
   private final List<Group> groups;
   private final UnusedGroupStrategy unusedGroupStrategy;
   private final String unusedGroupLabel;
   private final String description;
   private final Action action;

   /**
    * Create an instance. Parameters specific to the action are optional.
    *
    * @param action               The action for the command.
    * @param id                   The id of the reporting variable.
    * @param name                 The name of the reporting variable.
    * @param parentId             The id of the folder containing the reporting variable.
    * @param groups               The list of groups defined for the reporting variable.
    * @param unusedGroupStrategy  The unused group strategy.
    * @param unusedGroupLabel     The unused group label.
    * @param description          reporting variable's description.
    */
   public XmlGroupingVariableCommand(Action action, String id, String name, String parentId,
           List<Group> groups, UnusedGroupStrategy unusedGroupStrategy, String unusedGroupLabel, String description) {

      this.action = action;
      this.id = id;
      this.name = name;
      this.parentId = parentId;
      this.groups = groups;
      this.unusedGroupStrategy = unusedGroupStrategy;
      // A null label is stored as an empty string so the unused group label attribute is always
      // written with a value.
      this.unusedGroupLabel = (unusedGroupLabel != null) ? unusedGroupLabel : "";
      this.description = description;
   }

   @Override
   public void writeXml(XmlWriter writer) throws XmlException {
      writer.startElement(GROUPING_TAGS.GROUPING_VARIABLE.getName());
      // CREATE writes no key, UPDATE writes the key and every property, and REMOVE writes only the
      // key. Any other action gives an empty element.
      if (action == Action.CREATE) {
         writeCommonXml(writer);
      }
      else if (action == Action.UPDATE) {
         writer.attribute(OBJECT_TAGS.SO_KEY.getName(), id);
         writeCommonXml(writer);
      }
      else if (action == Action.REMOVE) {
         writer.attribute(OBJECT_TAGS.SO_KEY.getName(), id);
      }
      writer.endElement(GROUPING_TAGS.GROUPING_VARIABLE.getName());
   }

   //private

   /**
    * Writes the common properties to the given writer.
    *
    * @param writer The {@link XmlWriter} used for writing common XML.
    * @throws XmlException
    */
   private void writeCommonXml(XmlWriter writer) throws XmlException {
      writer.attribute(OBJECT_TAGS.SO_CAPTION.getName(), this.name);
      writer.attribute(GROUPING_TAGS.GROUPING_PARENT_KEY.getName(), this.parentId);
      // unusedGroupStrategy must not be null for CREATE or UPDATE, because getName is called on it
      // without a check.
      writer.attribute(GROUPING_TAGS.GROUPING_UNUSED_GRP_STRATEGY.getName(), this.unusedGroupStrategy.getName());
      writer.attribute(GROUPING_TAGS.GROUPING_UNUSED_GRP_LABEL.getName(), this.unusedGroupLabel);
      // The description attribute is left out for both null and empty strings.
      if (this.description != null && !this.description.isEmpty()) {
         writer.attribute(GROUPING_TAGS.GROUPING_DESCRIPTION.getName(), this.description);
      }
      writeGroupsXml(writer);
   }

   /**
    * Writes to given {@link XmlWriter} the xml representing the groups of the grouping variable this command represents.
    *
    * @param writer The {@link XmlWriter} used for writing groups XML.
    * @throws XmlException
    */
   private void writeGroupsXml(XmlWriter writer) throws XmlException {
      // A null groups list writes no GROUP elements and is not treated as an error.
      if (this.groups != null) {
         for (Group group : this.groups) {
            writer.startElement(GROUPING_TAGS.GROUP.getName());
            writer.attribute(OBJECT_TAGS.SO_CAPTION.getName(), group.getLabel());

            writeItemsXml(group, writer);

            writer.endElement(GROUPING_TAGS.GROUP.getName());
         }
      }
   }

   /**
    * Writes to given {@link XmlWriter} the xml representing the items of the group object passed as argument.
    *
    * @param group  The {@link Group} containing the items for which to generate the XML.
    * @param writer The {@link XmlWriter} used for writing items XML.
    * @throws XmlException
    */
   private void writeItemsXml(Group group, XmlWriter writer) throws XmlException {
      List<String> items = group.getItems();
      // A group whose item list is null is written as an empty GROUP element.
      if (items != null) {
         for (String item : items) {
            writer.startElement(GROUPING_TAGS.GROUP_ITEM.getName());
            writer.attribute(OBJECT_TAGS.SO_CAPTION.getName(), item);
            writer.endElement(GROUPING_TAGS.GROUP_ITEM.getName());
         }
      }
   }
}
