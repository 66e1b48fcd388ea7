/*
 * Builds the strategies that choose a mapping target for a source DSO, and lets them be chained
 * and re-tuned. Each suggestion is a SuggestionStrategy that carries an object type threshold and
 * a data type threshold. Its findTarget passes itself, as the validation policy, together with the
 * source to one DSOProxy lookup: same id, same technical name, same path, name closeness, or
 * selection/removal. Registered suggestions share a grid with one instance per threshold pair, so
 * changing a threshold returns an existing sibling instead of a new object. orElse builds
 * left-nested OrElseStrategy chains that stop at the first non-null result, and the Null
 * suggestion acts as the identity element.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.dsomapping.DSOProxy.SourceTargetProximity;
import com.sap.sl.changesource.dsomapping.DSOProxy.TargetReplacement;
import com.sap.sl.changesource.dsomapping.DSOProxy.TargetUpdate;
import com.sap.sl.changesource.dsomapping.DSOProxy.TargetValidationPolicy;
import com.sap.sl.core.emf.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Strategy for finding the target of a source DSO.
 * See {@link DSOProxy.TargetValidationPolicy} for the proximity thresholds used by suggestions.
 */
public interface MappingStrategy
{
   /**
    * Each constant is the suggestion its L10n id hands out by default. Registered ids give the
    * member of their grid with EQUAL object type and CLOSE data type thresholds. Null and Removal
    * give one constant instance whose thresholds are DIFFERENT.
    */
   SuggestionStrategy Null = L10nIds.Null.getSuggestion();
   SuggestionStrategy SameId = L10nIds.SameId.getSuggestion();
   SuggestionStrategy SameTechnicalName = L10nIds.SameTechnicalName.getSuggestion();
   SuggestionStrategy SamePath = L10nIds.SamePath.getSuggestion();
   SuggestionStrategy SameName = L10nIds.SameName.getSuggestion();
   SuggestionStrategy CloseName = L10nIds.CloseName.getSuggestion();
   SuggestionStrategy Removal = L10nIds.Removal.getSuggestion();
   /**
    * Holds the six favorite suggestions in enum declaration order, from SameId through Removal,
    * each at its default thresholds; Null is not among them.
    */
   Iterable<? extends SuggestionStrategy> FavoriteSuggestions = Make.FavoriteSuggestionL10n.FavoriteSuggestions;
   /**
    * Holds the four suggestions that are chained into Default, in the same order, leaving out
    * SameName and Removal.
    */
   Iterable<? extends SuggestionStrategy> DefaultSuggestions = Make.FavoriteSuggestionL10n.DefaultSuggestions;
   /** SameId, then SameTechnicalName, then SamePath, then CloseName. */
   MappingStrategy Default = Make.FavoriteSuggestionL10n.Default;

   /** Finds the target for the given source, or returns null if this strategy finds none. */
   TargetUpdate findTarget(DSOProxy sourceProxy);
   /** Combines this strategy with a fallback that is tried when this one finds no target. */
   MappingStrategy orElse(MappingStrategy strategy);
   /** Combines this strategy with fallbacks that are tried in order when no target is found. */
   MappingStrategy orElse(Iterable<? extends MappingStrategy> strategies);
   /** Combines this strategy with fallbacks that are tried in order when no target is found. */
   MappingStrategy orElse(MappingStrategy...strategies);
   /** Returns this strategy with the given data type proximity threshold. */
   MappingStrategy dataTypeProximityThreshold(SourceTargetProximity dataTypeProximityThreshold);
   /** Returns this strategy with the given object type proximity threshold. */
   MappingStrategy objectTypeProximityThreshold(SourceTargetProximity objectTypeProximityThreshold);
   
   /**
    * Identifies a kind of suggestion by an enum constant and a display name.
    */
   public interface L10nId
   {
      Enum<?> getId();
      String getName();
      
      /**
       * Base for L10nId implementations that are not enums. Equality and hashing depend only on
       * getId, compared by identity, so two distinct objects with the same id constant are equal
       * and hash alike; the name plays no part.
       */
      abstract static class Abstract implements L10nId
      {
         @Override
         public String toString()
         {
            return getName();
         }
         
         @Override
         public int hashCode()
         {
            // Delegates to the static overload so that hashCode uses getId just as equals does,
            // which keeps the two consistent.
            return hashCode(this);
         }
         
         @Override
         public boolean equals(Object rhs)
         {
            // Resolves to the private overload that takes an Object, since the L10nId overload
            // cannot accept an Object argument; an rhs that is not an L10nId, including null,
            // yields false.
            return equals(this, rhs);
         }
         
         public static int hashCode( L10nId lhs )
         {
            return lhs.getId().hashCode();
         }
         
         public static boolean equals( L10nId lhs, L10nId rhs )
         {
            // Uses == because ids are enum constants, and each constant is a single instance.
            return lhs.getId() == rhs.getId();
         }
         
         private static boolean equals( L10nId lhs, Object rhs )
         {
            return rhs instanceof L10nId ? equals(lhs, (L10nId) rhs) : false;
         }
      }
   }
   
   public interface SuggestionL10nId extends L10nId
   {
      SuggestionStrategy getSuggestion();
   }
   
   public interface SelectionL10nId extends L10nId
   {
      /**
       * selection takes a required id, while selectionOrRemoval accepts null to mean removal; both
       * delegate to the Make factories of the same names.
       */
      SuggestionStrategy selection( String targetId );
      SuggestionStrategy selectionOrRemoval( String targetIdOrNull );
   }
   
   public interface L10nIds
   {
      /**
       * Null comes from its own enum, while the others are FavoriteSuggestionL10n constants, which
       * also serve as the registers of their suggestions.
       */
      SuggestionL10nId Null = Make.NullL10nIdImpl.Null;
      SuggestionL10nId SameId = Make.FavoriteSuggestionL10n.SameId;
      SuggestionL10nId SameTechnicalName = Make.FavoriteSuggestionL10n.SameTechnicalName;
      SuggestionL10nId SamePath = Make.FavoriteSuggestionL10n.SamePath;
      SuggestionL10nId SameName = Make.FavoriteSuggestionL10n.SameName;
      SuggestionL10nId CloseName = Make.FavoriteSuggestionL10n.CloseName;
      SuggestionL10nId Removal = Make.FavoriteSuggestionL10n.Removal;
      SelectionL10nId Selection = Make.SelectionL10nIdImpl.Selection;
      
      Iterable<? extends SuggestionL10nId> FavoriteSuggestionL10nIds = Make.FavoriteSuggestionL10n.FavoriteSuggestionL10nIds;
   }
   
   /**
    * Couples a mapping strategy with the thresholds its DSO lookups receive as a policy. The
    * threshold setters narrow the return type, so a re-tuned suggestion is still a
    * SuggestionStrategy.
    */
   public interface SuggestionStrategy extends MappingStrategy, TargetValidationPolicy 
   {
      @Deprecated
      String getName();
      L10nId getL10nId();
      SuggestionStrategy objectTypeProximityThreshold( SourceTargetProximity objectTypeProximityThreshold );
      SuggestionStrategy dataTypeProximityThreshold( SourceTargetProximity dataTypeProximityThreshold );
      
      /**
       * Thresholds are fixed at construction; subclasses change a threshold by returning another
       * instance.
       */
      public static abstract class Abstract extends MappingStrategy.Abstract implements SuggestionStrategy
      {
         private final SourceTargetProximity objectTypeProximityThreshold;
         private final SourceTargetProximity dataTypeProximityThreshold;
               
         public Abstract( SourceTargetProximity objectTypeProximityThreshold, SourceTargetProximity dataTypeProximityThreshold )
         {
            // Each threshold passes through Objects.nonNullOrThrow here, so the getters below
            // return the stored values without further checks.
            this.objectTypeProximityThreshold = Objects.nonNullOrThrow(objectTypeProximityThreshold);
            this.dataTypeProximityThreshold = Objects.nonNullOrThrow(dataTypeProximityThreshold);
         }
         
         @Override
         public abstract SuggestionStrategy objectTypeProximityThreshold( SourceTargetProximity objectTypeProximityThreshold);
         @Override
         public abstract SuggestionStrategy dataTypeProximityThreshold( SourceTargetProximity dataTypeProximityThreshold);
         
         @Override
         public final SourceTargetProximity getObjectTypeProximityThreshold()
         {
            return objectTypeProximityThreshold;
         }
         
         @Override
         public final SourceTargetProximity getDataTypeProximityThreshold()
         {
            return dataTypeProximityThreshold;
         }

         @Override
         @Deprecated
         public final String getName()
         {
            // Reads the name from the L10n id, so every suggestion of one kind reports the same
            // name, whatever its thresholds or target.
            return getL10nId().getName();
         }
         
         @Override
         public String toString()
         {
            // Gives the id's text, for example SAME_ID for the FavoriteSuggestionL10n constant;
            // registered suggestions override this to add their thresholds.
            return getL10nId().toString();
         }
      }
   }
   
   /**
    * The three orElse overloads all route into Make.orElseMethod. Only the single-argument
    * overload is not final, so the Null suggestion can override it to return its argument
    * directly.
    */
   public static abstract class Abstract implements MappingStrategy
   {
      @Override
      public MappingStrategy orElse( MappingStrategy that )
      {
         return Make.orElseMethod(this, that);
      }
      
      @Override
      public final MappingStrategy orElse( Iterable<? extends MappingStrategy> strategies )
      {
         return Make.orElseMethod(this, strategies);
      }
      
      @Override
      public final MappingStrategy orElse( MappingStrategy... strategies )
      {
         return Make.orElseMethod(this, strategies);
      }

      @Override
      public abstract MappingStrategy objectTypeProximityThreshold( SourceTargetProximity objectTypeProximityThreshold );
      @Override
      public abstract MappingStrategy dataTypeProximityThreshold( SourceTargetProximity dataTypeProximityThreshold );
   }
   
   public static class Make 
   {   
      /**
       * Has no instances; it only holds static factories and nested types.
       */
      private Make()
      {
      }

      /** Finds no target and is dropped when combined with other strategies. */
      private final static SuggestionStrategy Null = new Make.AbstractConstantProximitiesSuggestion()
      {
         @Override
         public final TargetUpdate findTarget( DSOProxy sourceProxy )
         {
            // Never finds a target, so in an OrElseStrategy the right side is always consulted.
            return null;
         }
         
         @Override
         public final MappingStrategy orElse( MappingStrategy that )
         {
            // Returning that unchanged makes Null the seed for Make.orElse. The Iterable overload,
            // final in Abstract, folds with strategy.orElse(right), so its first step already
            // replaces Null with the first element.
            return that;
         }
         
         @Override
         public SuggestionL10nId getL10nId()
         {
            return NullL10nIdImpl.Null;
         }
      };
      
      /**
       * A suggestion that belongs to a SuggestionsRegister. The register holds one instance per
       * threshold pair and performs the lookup, so this class only carries thresholds and
       * delegates.
       */
      public static abstract class AbstractRegisteredSuggestion extends SuggestionStrategy.Abstract
      {
         public AbstractRegisteredSuggestion( SourceTargetProximity objectTypeProximityThreshold, SourceTargetProximity dataTypeProximityThreshold )
         {
            super(objectTypeProximityThreshold, dataTypeProximityThreshold);
         }
         
         protected abstract SuggestionsRegister getSuggestionsRegister();

         @Override
         public final SuggestionStrategy objectTypeProximityThreshold( SourceTargetProximity objectTypeProximityThreshold )
         {
            // Fetches the sibling with the new object type threshold and the current data type
            // threshold. Entries are shared, so asking twice for the same pair returns the same
            // object, and orElseMethod's identity check can see repeats.
            return getSuggestionsRegister().getSuggestion(
               Objects.nonNullOrThrow(objectTypeProximityThreshold), 
               getDataTypeProximityThreshold()
            );
         }
         
         @Override
         public final SuggestionStrategy dataTypeProximityThreshold( SourceTargetProximity dataTypeProximityThreshold )
         {
            return getSuggestionsRegister().getSuggestion(
               getObjectTypeProximityThreshold(), 
               Objects.nonNullOrThrow(dataTypeProximityThreshold) 
            );
         }
         
         @Override
         public final TargetUpdate findTarget( DSOProxy sourceProxy )
         {
            // Passes itself so that the register's kind-specific lookup runs with this instance's
            // thresholds.
            return getSuggestionsRegister().findTarget(this,  sourceProxy);
         }
         
         @Override
         public String toString()
         {
            // Prints the name followed by both thresholds in brackets, object type first, so
            // registered siblings of one kind can be told apart.
            return String.format("%s[%s/%s]", getName(), getObjectTypeProximityThreshold(), getDataTypeProximityThreshold());
         }
      }

      /** Holds one suggestion for every pair of object type and data type proximity thresholds. */
      public interface SuggestionsRegister
      {
         /**
          * A callback used while the grid is built; it is invoked once for each threshold pair.
          */
         AbstractRegisteredSuggestion makeRegisteredSuggestion( SourceTargetProximity objectTypeProximityThreshold, SourceTargetProximity dataTypeProximityThreshold );
         SuggestionStrategy getSuggestion();
         SuggestionStrategy getSuggestion( SourceTargetProximity objectTypeProximityThreshold, SourceTargetProximity dataTypeProximityThreshold );
         /**
          * The kind-specific DSOProxy lookup shared by every suggestion in this register.
          */
         TargetUpdate findTarget( SuggestionStrategy strategy, DSOProxy sourceProxy );
         
         public abstract static class Abstract implements SuggestionsRegister
         {
            /**
             * Filled during field initialisation by calling makeRegisteredSuggestion on this. That
             * callback therefore runs before any subclass constructor body or subclass field
             * initialiser, so it must not depend on their results.
             */
            private final Map<SourceTargetProximity, Map<SourceTargetProximity, AbstractRegisteredSuggestion>> registeredSuggestions
                  = makeRegisteredSuggestions(this);
            
            @Override
            public SuggestionStrategy getSuggestion()
            {
               // Default pair is EQUAL object type with CLOSE data type; the selection register
               // overrides this to CLOSE for both.
               return getSuggestion(registeredSuggestions);
            }
            
            @Override
            public final SuggestionStrategy getSuggestion( SourceTargetProximity objectTypeProximityThreshold, SourceTargetProximity dataTypeProximityThreshold )
            {
               return getSuggestion(registeredSuggestions, objectTypeProximityThreshold, dataTypeProximityThreshold);
            }
            
            /** Returns the suggestion with EQUAL object type and CLOSE data type thresholds. */
            public static SuggestionStrategy getSuggestion( Map<SourceTargetProximity, Map<SourceTargetProximity, AbstractRegisteredSuggestion>> registredSuggestions )
            {
               return getSuggestion(registredSuggestions, SourceTargetProximity.EQUAL, SourceTargetProximity.CLOSE);
            }
            
            public static SuggestionStrategy getSuggestion( Map<SourceTargetProximity, Map<SourceTargetProximity, AbstractRegisteredSuggestion>> registredSuggestions, SourceTargetProximity objectTypeProximityThreshold, SourceTargetProximity dataTypeProximityThreshold )
            {
               // Looks up object type first, then data type. makeRegisteredSuggestions fills every
               // pair of enum values, so any non-null pair finds an entry. A null key cannot be
               // looked up, because a TreeMap with natural ordering rejects null.
               return registredSuggestions.get( Objects.nonNullOrThrow(objectTypeProximityThreshold) ).get( Objects.nonNullOrThrow(dataTypeProximityThreshold) );
            }
            
            public static Map<SourceTargetProximity, Map<SourceTargetProximity, AbstractRegisteredSuggestion>> makeRegisteredSuggestions( SuggestionsRegister suggestionsRegister )
            {
               // The TreeMap keeps entries in enum declaration order, since enum constants compare
               // by ordinal.
               final Map<SourceTargetProximity, Map<SourceTargetProximity, AbstractRegisteredSuggestion>> registeredSuggestions 
                     = new TreeMap<SourceTargetProximity, Map<SourceTargetProximity,AbstractRegisteredSuggestion>>();
               
               // Builds the full square: n proximity values give n times n suggestions (three
               // values would give nine), all created once for each register.
               for ( final SourceTargetProximity objectTypeProximityThreshold : SourceTargetProximity.values() )
               {
                  final Map<SourceTargetProximity, AbstractRegisteredSuggestion> suggestions 
                        = new TreeMap<SourceTargetProximity, Make.AbstractRegisteredSuggestion>();
                  registeredSuggestions.put(objectTypeProximityThreshold, suggestions);
                  
                  for ( final SourceTargetProximity dataTypeProximityThreshold : SourceTargetProximity.values() )
                  {
                     // Each cell gets its own instance from the register's factory, so siblings
                     // differ in thresholds but share the register and its lookup.
                     suggestions.put(dataTypeProximityThreshold, suggestionsRegister.makeRegisteredSuggestion(objectTypeProximityThreshold, dataTypeProximityThreshold));
                  }
               }
               
               return registeredSuggestions;
            }
         }
      }
      
      /** Suggestion whose proximity thresholds are fixed to DIFFERENT and cannot be changed. */
      public static abstract class AbstractConstantProximitiesSuggestion extends SuggestionStrategy.Abstract
      {
         public AbstractConstantProximitiesSuggestion()
         {
            super(SourceTargetProximity.DIFFERENT, SourceTargetProximity.DIFFERENT);
         }

         @Override
         public final SuggestionStrategy dataTypeProximityThreshold( SourceTargetProximity dataTypeProximityThreshold )
         {
            // Ignores the requested threshold and returns this, so OrElseStrategy's re-tuning
            // passes constant members through unchanged.
            return this;
         }
         
         @Override
         public final SuggestionStrategy objectTypeProximityThreshold( SourceTargetProximity objectTypeProximityThreshold )
         {
            return this;
         }
      }
      
      /**
       * Each constant is at once the L10n id and the register of its suggestions. Every constant
       * except Removal owns a grid of RegisteredSuggestion instances, while Removal owns a single
       * ConstantSuggestion.
       */
      private enum FavoriteSuggestionL10n implements SuggestionsRegister, SuggestionL10nId
      {
         SameId("SAME_ID")
         {
            @Override
            public TargetReplacement findTarget( SuggestionStrategy strategy, DSOProxy sourceProxy )
            {
               // Declares TargetReplacement, which narrows the TargetUpdate of the interface
               // method; Removal keeps the wider type.
               return sourceProxy.findTargetWithSameId(strategy);
            }
         }, 
         SameTechnicalName("SAME_TECHNICAL_NAME")
         {
            @Override
            public TargetReplacement findTarget( SuggestionStrategy strategy, DSOProxy sourceProxy )
            {
               return sourceProxy.findTargetWithSameTechnicalName(strategy);
            }
         }, 
         SamePath("SAME_PATH")
         {
            @Override
            public TargetReplacement findTarget( SuggestionStrategy strategy, DSOProxy sourceProxy )
            {
               return sourceProxy.findTargetWithSamePath(strategy);
            }
         },
         SameName("SAME_NAME")
         {
            @Override
            public TargetReplacement findTarget( SuggestionStrategy strategy, DSOProxy sourceProxy )
            {
               // Uses the same lookup as CloseName, but with 0.0 instead of 1.0 as the second
               // argument; the two constants differ only in that value.
               return sourceProxy.findTargetWithCloseName(strategy, 0.0);
            }
         },
         CloseName("CLOSE_NAME")
         {
            @Override
            public TargetReplacement findTarget( SuggestionStrategy strategy, DSOProxy sourceProxy )
            {
               return sourceProxy.findTargetWithCloseName(strategy, 1.0);
            }
         },
         /**
          * Passing true makes Removal the only constant without a threshold grid. Its lookup
          * passes a null target id to the selection-or-removal lookup, the same argument that a
          * selection register built from a null id passes.
          */
         Removal("REMOVAL", true)
         {
            @Override
            public TargetUpdate findTarget( SuggestionStrategy strategy, DSOProxy sourceProxy )
            {
               return sourceProxy.findTargetWithSelectionOrRemoval(strategy, null);
            }
         };
         
         /**
          * An inner class, so FavoriteSuggestionL10n.this names the constant that owns it; the
          * lookup and the id both come from that constant.
          */
         private final class ConstantSuggestion extends Make.AbstractConstantProximitiesSuggestion
         {
            @Override
            public TargetUpdate findTarget( DSOProxy sourceProxy )
            {
               return FavoriteSuggestionL10n.this.findTarget(this, sourceProxy);
            }
            
            @Override
            public FavoriteSuggestionL10n getL10nId()
            {
               return FavoriteSuggestionL10n.this;
            }
         }

         /**
          * Inner grid entry whose register and id are both the owning constant, so threshold
          * changes stay within that constant's grid.
          */
         private final class RegisteredSuggestion extends Make.AbstractRegisteredSuggestion
         {
            public RegisteredSuggestion( SourceTargetProximity objectTypeProximityThreshold, SourceTargetProximity dataTypeProximityThreshold )
            {
               super(objectTypeProximityThreshold, dataTypeProximityThreshold);
            }

            @Override
            protected SuggestionsRegister getSuggestionsRegister()
            {
               return FavoriteSuggestionL10n.this;
            }

            @Override
            public FavoriteSuggestionL10n getL10nId()
            {
               return FavoriteSuggestionL10n.this;
            }
         }
         
         private final String name;
         /**
          * Exactly one of this and the grid below is non-null, chosen by isConstant.
          */
         private final SuggestionStrategy constantSuggestionOrNull;
         private final Map<SourceTargetProximity, Map<SourceTargetProximity, AbstractRegisteredSuggestion>> registeredSuggestionsOrNull;
         
         private FavoriteSuggestionL10n( String name, boolean isConstant )
         {
            this.name = name;
            this.constantSuggestionOrNull = isConstant ? new ConstantSuggestion() : null;
            // Runs inside the enum constructor, so each constant's grid is complete before the
            // static block below calls getSuggestion.
            this.registeredSuggestionsOrNull = isConstant ? null : SuggestionsRegister.Abstract.makeRegisteredSuggestions(this);
         }
         
         private FavoriteSuggestionL10n( String name )
         {
            this(name, false);
         }
         
         @Override
         public Enum<?> getId()
         {
            return this;
         }
         
         @Override
         public String getName()
         {
            return name;
         }
         
         @Override
         public String toString()
         {
            return getName();
         }
         
         @Override
         public final RegisteredSuggestion makeRegisteredSuggestion( SourceTargetProximity objectTypeProximityThreshold, SourceTargetProximity dataTypeProximityThreshold )
         {
            return new RegisteredSuggestion(objectTypeProximityThreshold, dataTypeProximityThreshold);
         }

         @Override
         public final SuggestionStrategy getSuggestion()
         {
            // Uses the same default pair as SuggestionsRegister.Abstract, EQUAL object type with
            // CLOSE data type.
            return getSuggestion(SourceTargetProximity.EQUAL, SourceTargetProximity.CLOSE);
         }
         
         @Override
         public final SuggestionStrategy getSuggestion( SourceTargetProximity objectTypeProximityThreshold, SourceTargetProximity dataTypeProximityThreshold )
         {
            // A constant suggestion ignores the requested thresholds; otherwise the pair goes
            // through the shared grid lookup.
            return 
               constantSuggestionOrNull != null ? constantSuggestionOrNull : 
                 SuggestionsRegister.Abstract.getSuggestion(registeredSuggestionsOrNull, objectTypeProximityThreshold, dataTypeProximityThreshold);
         }
         
         /**
          * Holds all six constants in declaration order, as an unmodifiable list.
          */
         public final static Iterable<? extends SuggestionL10nId> FavoriteSuggestionL10nIds = Collections.unmodifiableList( Arrays.asList(values()) );
         public final static Iterable<? extends SuggestionStrategy> FavoriteSuggestions;
         public final static Iterable<? extends SuggestionL10nId> DefaultSuggestionL10nIds = Collections.unmodifiableList( Arrays.asList(SameId, SameTechnicalName, SamePath, CloseName) );
         public final static Iterable<? extends SuggestionStrategy> DefaultSuggestions;
         public final static MappingStrategy Default;
         
         /**
          * Runs after every constant has been constructed, so each getSuggestion call here reads a
          * filled grid.
          */
         static
         {
            final List<SuggestionStrategy> suggestions = new ArrayList<MappingStrategy.SuggestionStrategy>();
            
            for ( final SuggestionL10nId l10nId : values() ) suggestions.add( l10nId.getSuggestion() );
            FavoriteSuggestions = Collections.unmodifiableList(suggestions);
            
            final List<SuggestionStrategy> defaultSuggestions = new ArrayList<MappingStrategy.SuggestionStrategy>();
            
            for ( final SuggestionL10nId l10nId : DefaultSuggestionL10nIds ) defaultSuggestions.add( l10nId.getSuggestion() );
            DefaultSuggestions = Collections.unmodifiableList(defaultSuggestions);
            
            // Folds the four defaults starting from Null. Null.orElse yields SameId, and each
            // further element wraps the chain, giving
            // OrElseStrategy(OrElseStrategy(OrElseStrategy(SameId, SameTechnicalName), SamePath),
            // CloseName).
            Default = Make.orElse(DefaultSuggestions);
         }
      }
      
      public static MappingStrategy orElse( Iterable<? extends MappingStrategy> strategies )
      {
         // Seeds the fold with Null, so an empty iterable yields Null itself and a single element
         // yields that element unwrapped.
         return Null.orElse(strategies);
      }

      public static MappingStrategy orElse( MappingStrategy...strategies )
      {
         return orElse( Arrays.asList(strategies) );
      }      
      
      public static SuggestionStrategy selection( String targetId )
      {
         // Rejects a null id before delegating, so removal is only reachable through
         // selectionOrRemoval.
         return selectionOrRemoval( Objects.nonNullOrThrow(targetId) );
      }
      
      /** Selects the target with the given id, or removes the target when the id is null. */
      public static SuggestionStrategy selectionOrRemoval( final String targetIdOrNull )
      {
         // Builds a fresh register on every call, capturing targetIdOrNull, and all its threshold
         // variants share that id. Two calls with equal ids give distinct instances, so
         // orElseMethod's identity check does not merge them.
         final SuggestionsRegister selectionSuggestionsRegister = new SuggestionsRegister.Abstract()
         {
            // Keeps a reference to the register so the suggestions built below can return it; a
            // plain this inside their anonymous class would name the suggestion instead.
            private final SuggestionsRegister suggestionsRegister = this;
            
            @Override
            public final AbstractRegisteredSuggestion makeRegisteredSuggestion( SourceTargetProximity objectTypeProximityThreshold, SourceTargetProximity dataTypeProximityThreshold )
            {
               return new AbstractRegisteredSuggestion(objectTypeProximityThreshold, dataTypeProximityThreshold)
               {
                  @Override
                  protected final SuggestionsRegister getSuggestionsRegister()
                  {
                     return suggestionsRegister;
                  }

                  @Override
                  public final SelectionL10nId getL10nId()
                  {
                     // Every selection reports the single Selection id, whatever its target id.
                     return SelectionL10nIdImpl.Selection;
                  }
                  
                  @Override
                  public final String toString()
                  {
                     // Appends the target id to the inherited form of name and thresholds; a null
                     // id prints as null.
                     return String.format("%s(%s)", super.toString(), targetIdOrNull);
                  };
               };
            }
            
            @Override
            public final TargetUpdate findTarget( SuggestionStrategy strategy, DSOProxy sourceProxy )
            {
               return sourceProxy.findTargetWithSelectionOrRemoval(strategy, targetIdOrNull);
            }

            @Override
            public SuggestionStrategy getSuggestion()
            {
               // Selections default to CLOSE for both thresholds, unlike the EQUAL/CLOSE pair the
               // other registers use.
               return getSuggestion(SourceTargetProximity.CLOSE, SourceTargetProximity.CLOSE);
            }
         };
         
         return selectionSuggestionsRegister.getSuggestion();
      }
      
      /**
       * Holds the one id shared by all selection suggestions; its methods only forward to the Make
       * factories.
       */
      private enum SelectionL10nIdImpl implements SelectionL10nId
      {
         Selection("SELECTION");
         
         private final String name;
         
         private SelectionL10nIdImpl( String name )
         {
            this.name = name;
         }
         
         @Override
         public Enum<?> getId()
         {
            return this;
         }
         
         @Override
         public String getName()
         {
            return name;
         }
         
         @Override
         public String toString()
         {
            return getName();
         }

         @Override
         public SuggestionStrategy selection( String targetId )
         {
            return Make.selection(targetId);
         }

         @Override
         public SuggestionStrategy selectionOrRemoval( String targetIdOrNull )
         {
            return Make.selectionOrRemoval(targetIdOrNull);
         }
      }
      
      /** Tries the left strategy first and falls back to the right one when it finds no target. */
      private final static class OrElseStrategy extends Abstract 
      {
         /**
          * Tried first; either side may itself be an OrElseStrategy, so a chain nests to the left.
          */
         private final MappingStrategy left;
         private final MappingStrategy right;

         public OrElseStrategy( MappingStrategy left, MappingStrategy right )
         {
            this.left = left;
            this.right = right;
         }

         @Override
         public final TargetUpdate findTarget( DSOProxy sourceProxy )
         {
            final TargetUpdate updateOrNull =  left.findTarget(sourceProxy);
            // right is consulted only when left returns null, so a left strategy that finds a
            // target cuts off everything to its right.
            return updateOrNull != null ? updateOrNull : right.findTarget(sourceProxy);
         }

         @Override
         public final String toString()
         {
            // Nested chains print recursively, for example A.orElse(B).orElse(C) for three chained
            // members.
            return String.format("%s.orElse(%s)", left, right);
         }

         @Override
         public MappingStrategy objectTypeProximityThreshold( SourceTargetProximity objectTypeProximityThreshold )
         {
            // Re-tunes both branches and rebuilds the chain through orElse. Constant members stay
            // as they are, and the rebuilt chain again passes through orElseMethod's checks for
            // Null and identity.
            return left.objectTypeProximityThreshold(objectTypeProximityThreshold).orElse( right.objectTypeProximityThreshold(objectTypeProximityThreshold) );
         }

         @Override
         public MappingStrategy dataTypeProximityThreshold( SourceTargetProximity dataTypeProximityThreshold )
         {
            return left.dataTypeProximityThreshold(dataTypeProximityThreshold).orElse( right.dataTypeProximityThreshold(dataTypeProximityThreshold) );
         }
      }
      
      private static MappingStrategy orElseMethod( MappingStrategy left, MappingStrategy right )
      {
         // Null on either side is dropped, so chaining with Null never adds a node.
         if ( left == Make.Null ) {
            return right;
         }
         else if ( right == Make.Null ) {
            return left;
         }
         else if ( left == right ) {
            return left;
         }
         else {
            return new OrElseStrategy(left, right);
         }
      }

      private static MappingStrategy orElseMethod( MappingStrategy left, Iterable<? extends MappingStrategy> rights )
      {
         MappingStrategy strategy = left;
         // A left fold in which each element is appended through the current chain's orElse.
         // Dispatch follows the runtime type, which lets Null's override drop the seed at the
         // first step.
         for ( final MappingStrategy right : rights ) strategy = strategy.orElse(right);
         return strategy;
      }

      private static MappingStrategy orElseMethod( MappingStrategy left, MappingStrategy...rights )
      {
         return orElseMethod(left, Arrays.asList(rights));
      }
      
      /**
       * Id of the Null suggestion. It is kept apart from FavoriteSuggestionL10n, so it appears in
       * neither FavoriteSuggestionL10nIds nor FavoriteSuggestions.
       */
      private enum NullL10nIdImpl implements SuggestionL10nId
      {
         Null("NULL");
         
         private final String name;
         
         private NullL10nIdImpl( String name )
         {
            this.name = name;
         }
         
         @Override
         public Enum<?> getId()
         {
            return this;
         }
         
         @Override
         public String getName()
         {
            return name;
         }
         
         @Override
         public String toString()
         {
            return getName();
         }

         @Override
         public SuggestionStrategy getSuggestion()
         {
            // Returns the single Make.Null instance, which orElseMethod recognises by identity.
            return Make.Null;
         }
      }
   }
}
