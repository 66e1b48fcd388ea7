/*
 * An immutable pair of a resolved referenced object and its ReferenceType. ExpressionDecoder
 * builds one for each resolved reference and decodeReferencedObject chooses its output by the
 * type.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.toolkit.expression.ReferenceType;

public class ReferencedObject
{
   private Object referencedObject;
   private ReferenceType referenceType;

   public ReferencedObject(Object referencedObject, ReferenceType referenceType)
   {
      this.referencedObject = referencedObject;
      this.referenceType = referenceType;
   }

   public Object getReferencedObject()
   {
      return referencedObject;
   }

   public ReferenceType getReferenceType()
   {
      return referenceType;
   }

}
