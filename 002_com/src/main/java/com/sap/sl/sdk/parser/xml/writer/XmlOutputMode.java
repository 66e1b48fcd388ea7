package com.sap.sl.sdk.parser.xml.writer;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlWriteable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.sdk.parser.xml.OutputItem;
import com.sap.sl.sdk.parser.xml.OutputOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Container for a list of output options, written as an OUTPUTMODE element.
 */
public final class XmlOutputMode implements IXmlWriteable {

   /**
    * Wraps the caller's list when one is passed in, so add and addAll change that list too.
    */
   private final List<OutputOption> items;

   /**
    * No-arg constructor for OutputOptionList.
    */
   public XmlOutputMode() {
      items = new ArrayList<OutputOption>();
   }

   /**
    * Constructor for OutputOptionList.
    * @param opts list of options to wrap.
    */
   public XmlOutputMode(List<OutputOption> opts) {
      items = opts;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void writeXml(XmlWriter writer) throws XmlException {
      int i = 0;
      int size = items.size();
      // oid runs across all options, so item ids stay unique in the whole element. Two options
      // with 2 and 3 items give OID 0-1 and 2-4.
      int oid = 0;

      writer.startElement("OUTPUTMODE");

      for (i = 0; i < size; i++) {
         OutputOption opt = items.get(i);
         oid = writeOutputOptionXml(writer, opt, oid);
      }

      writer.endElement("OUTPUTMODE");
   }

   /**
    * Writes one OUTPUTITEM element per item of the option's component.
    * @return the next free output item id.
    */
   private int writeOutputOptionXml(XmlWriter writer, OutputOption option, int index) throws XmlException {
      for (OutputItem item : option.getComponent().getItems()) {
         writer.startElement("OUTPUTITEM");
         writer.attribute(null, "OID", Integer.toString(index));
         writer.attribute(null, "OTYPE", item.getOutputItemName());

         // DPID and DSID are written whenever they are non-null, even when empty. The DS type,
         // subtype and answers are also skipped when empty.
         if (option.getDpId() != null) {
            writer.attribute(null, "DPID", option.getDpId());
         }

         if (option.getDsId() != null) {
            writer.attribute(null, "DSID", option.getDsId());
         }

         if (option.getDsType() != null && !option.getDsType().isEmpty()) {
            writer.attribute(null, "DSTYPE", option.getDsType());
         }

         if (option.getDsSubType() != null && !option.getDsSubType().isEmpty()) {
            writer.attribute(null, "DSSUBTYPE", option.getDsSubType());
         }

         if (option.getDsAnswers() != null && !option.getDsAnswers().isEmpty()) {
            writer.attribute(null, "ANSWER", option.getDsAnswers());
         }

         writer.endElement("OUTPUTITEM");
         index++;
      }

      // Returns the id after the last one written, which is unchanged when the component has no
      // items.
      return index;
   }

   /**
    * Adds an item to the wrapped list.
    * @param o item to add.
    */
   public void add(OutputOption o) {
      items.add(o);
   }

   /**
    * Adds a list to the wrapped list.
    * @param c list to add.
    */
   public void addAll(Collection<? extends OutputOption> c) {
      items.addAll(c);
   }

}
