/*
 * Extends DecoderVariables with two lists, one of sub-select statements and one of aggregate-aware
 * calls, both starting empty. The getters return the lists themselves, so callers add to them in
 * place and the additions are kept with the shared output buffer.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.SelectStatement;

import java.util.ArrayList;
import java.util.List;

public class SQLDecoderVariables extends DecoderVariables
{
   
   private List<SelectStatement> availableSubSelectStatements = new ArrayList<SelectStatement>();
   private List<AggregateAwareCall> availableAggregateAwareCalls = new ArrayList<AggregateAwareCall>();
   
   public List<SelectStatement> getAvailableSubSelectStatements()
   {
      return availableSubSelectStatements;
   }

   public List<AggregateAwareCall> getAvailableAggregateAwareCalls()
   {
      return availableAggregateAwareCalls;
   }

   
   
}
