package com.torvevia.semanticlayer.qt.aggregateaware;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.semanticlayer.qt.helpers.ValidationStream;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class AggregateAwareContext {

	// status
	private AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;
	
	// Initial provided entities
	private final ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
	
	// Items and Aware Function that need a resolution
	private final List<BusinessItem> awareItems = new ArrayList<BusinessItem>();
	private final List<AggregateAwareFunction> awareCalls = new ArrayList<AggregateAwareFunction>();
	
	// Tableau des Intersections
	private final List<AggregateAwareIntersection> intersectCalls = new ArrayList<AggregateAwareIntersection>();
	
	// Analysers.
	// ---------
	private final QueryUniverseImpl queryUniverse;
	private final CompatibilityAnalyzerImpl compatibilityAnalyzer;
	private final ReferenceAnalyzer referenceAnalyzer;	
	
	// Diagnosis Support
	private boolean trace = true;
	
	// ===========================================================
	public AggregateAwareContext(
		CompatibilityAnalyzerImpl compatibilityAnalyzer, 
		ArrayList<BusinessItem> Items
	) {
		super();
		this.compatibilityAnalyzer = compatibilityAnalyzer;
		this.referenceAnalyzer = compatibilityAnalyzer.getReferenceAnalyzer();
		this.queryUniverse = (QueryUniverseImpl) referenceAnalyzer.getQueryUniverse();
		this.items.addAll(Items);
	}
	
	// Getters from outside ..
	// ------------------------------------------------------
	public boolean isSuccessful() {
		return ( status == AggregateAwareStatus.NO_ERROR);
	}
	public AggregateAwareStatus getError() {
		return status;
	}
	public CompatibilityAnalyzerImpl getCompatibilityAnalyser() {
		return compatibilityAnalyzer;
	}
	public QueryUniverseImpl getQueryUniverse() {
		return queryUniverse;
	}
	
	// ================================================================================================================
	// Strategy and Algorithm
	// Week Macro Strategy : 
	// Analyser deja les @Select et @Where de tous les objets + reduction des @Where des filtres
	// Que reste t-il dans le Select et Where apres developpement ?
	// Des Fonctions contenant des Aware Choices @Var(), @Aggregate_Aware.
	// 
	// Construire les listes d'objets et de fonctions impactes
	// Creer chaque fonction globale par parsing
	// Analyser chaque objet choisi pour chaque composante de chaque fonction
	//
	// Strategie d'Analyse Fiable mais loin d'etre optimale (pas trop grave pas d'impact syntaxique).
	//
	// Etant donnee N Fonctions Auto-Aware contenant des Objets en @Select et @Where
	// SI Nobj(NFn) == 1 Alors (STC)
	//		Prendre la Prochaine Fonction Auto-Aware
	// FIN-SI
	//
	// Construire la longueur du Schema 
	// Si Toutes les Fonctions Partagent un et un seul (NOT ALL) Schema alors (STC)
	//		Prendre le Premier de ce Schema.
	// FIN-SI
	// On Dispose de N >= 2 Fonction Aware, partageant P >= 1) 
	//		Analyse exhaustive des combinaisons possibles.
	// ================================================================================================================
	
	// Generic Entry point 
	// ==========================================
	public boolean resolve() {
		
		// Pre requis
		this.status = referenceAnalyzer.hasCrossOrBadReferences(items);
		// Cross or bad references stop resolution before any aware analysis; the analyzer's status
		// is kept as the error.
		if (status != AggregateAwareStatus.NO_ERROR)
			return false;
	
		// Building the Aware Objects and Functions
		if ( buildAwareItems() == false )
			return false;
		
		// minimal case, not one Aware Object
		if ( awareItems.size() == 0 )
			return true;
		
		// Makes the Eval Functions from the Aware Definitions
		buildAwareCalls();
		
		// minimal case, not one Aware Function
		if ( awareCalls.size() == 0 )
			return true;
		
		// Diagnostic
		traceAwareCalls();
		
		// Mark Invalid Choices
		excludeChoices();
		
		// Set Best Choices
		boolean b = setBestChoices();
		
		// TODO : determine Filter for Aware Objects used in Filters
		
		return b;
	}
	
	// Aware Objects Detection
	// Une entite est AA isolement ou via des combinaisons sous-jacentes.
	// -------------------------------------------------------------------------
	private boolean buildAwareItems() {
		awareItems.clear();
		
		for (BusinessItem item : items) {
			// The first item reporting an error stops the analysis, its status being kept.
			status = referenceAnalyzer.addAggregateAwareItems(item, awareItems);
			// TODO Report Error Source Object
			if (status != AggregateAwareStatus.NO_ERROR)
				return false;
		}
		return true;
	}

	public List<BusinessItem> getAwareItems() {
		return awareItems;
	}

	// Making Serialised Aware Calls from Downward Analysis
	// On va appliquer l'algorithme (***) sur chaque fonction Aware en conflit.
	// -------------------------------------------------------------------------
	private void buildAwareCalls() {
		
		awareCalls.clear();
		
		for (BusinessItem awareItem : awareItems) {
			// For Each Aware Object Build the Aware Calls used in Select and Where
			for (int n = 0; n < 2; n++) {
				Collection<AggregateAwareCall> calls = (n == 0
					? referenceAnalyzer.getAwareCallsInSelect(awareItem)
					: referenceAnalyzer.getAwareCallsInWhere(awareItem)); 
				for (AggregateAwareCall awareCall : calls) {
					AggregateAwareFunction evalCall
						= new AggregateAwareFunction(awareCall, awareItem);
					awareCalls.add(evalCall);
				}
			}
		}
	}
	
	// Mark Invalid Choices after Downward Analysis and Forced References
	// The State Automate on the Table Link Graph Transform forced references
	// into Label / Choices. 
	// The State Functions *AA1() returns either False or True.
	// Choices with State True must be excluded (*AAn(Single Table) ==> TRUE), since nobody can give it's answer.
	// --------------------------------------------------------------------------------------------------------
	private void excludeChoices() {
		
		// Marks on each call the choices whose tables conflict with another query item; the
		// choice's position in the call is kept, so later code indexes choices unchanged.
		for (AggregateAwareFunction evalCall : awareCalls) {
			for (int j = 0; j < evalCall.getChoiceCount(); j++) {
				if (isContradictoryChoice(
					evalCall.getChoice(j),
					evalCall.getItem())) {
						evalCall.setContradictory(j);
				}
			}
		}
	}
	
	private boolean isContradictoryChoice(
		AggregateAwarePart pObject,
		Entity pItemOfCall) {
		
		// Collects the tables the choice reaches through its downward references. A choice
		// reaching no table is always treated as contradictory.
		ArrayList<Table> refTables = new ArrayList<Table>();
		referenceAnalyzer.getDownwardTables(pObject, refTables, null);
		// TODO Filters
		
		if (refTables.size() == 0)
			return true;
		
		// Select candidate objects in universe included in a Common Contexte with the table.
		for (Entity item : items) {
			
			// The item that owns the call is skipped, so an object never contradicts its own
			// choices.
			if (item == pItemOfCall)
				continue;
			
			if (item instanceof BusinessObject) {
			}
			
			for(Table table : refTables) {
				if (isTableContradictoryWithItem(table, item)) {
	 				StringBuilder pvstream = ValidationStream.getValidationStream();
					if ((pvstream != null)
						&& (trace == true)) {
						pvstream.append("Table " +table.getBusinessName() +" Contradicted by ");
						pvstream.append((item instanceof BusinessObject) ? "Object " : "Property ");
						pvstream.append(item.getBusinessName() +"\n");
					}
					// The first table contradicted by any other query item rejects the whole
					// choice.
					return true;
				}				
			}	
		}
		return false;
	}

	// Get Tables excluded by the Element or its referencedObjects
	// -----------------------------------------------------------
	private boolean isTableContradictoryWithItem(Table table, Entity item) {
		List<BusinessItem> contradictoryItems = getContradictoryItems(table);
		
		if (contradictoryItems == null) return false;
		
		//On verifie si l'objet est interdit c'est le cas du schemas 2
		if (contradictoryItems.contains(item)) return true;
		
		// On verifie les sous objets interdits , c'est le cas du schemas 3 4 et 5 (de l'api)
		if (item instanceof BusinessObject) {
			List<String> referencedObjects = this.queryUniverse.getReferencedObjects((BusinessObject) item);
			if (referencedObjects == null) return false;
			
			for (String id : referencedObjects) { 
				BusinessObject refObject = this.queryUniverse.safeFindObject(id);
				if ((refObject != null)
					&& contradictoryItems.contains(refObject))
						return true;
			}
		}
		
		
		
		return false;
	}

	private List<BusinessItem> getContradictoryItems(Table table) {
		List<BusinessItem> contradictoryItems = UniverseHelper.getIncompatibleItems(this.queryUniverse.getUniverse(), table);
		
		// Each incompatible filter is listed itself and, for business filters, also expanded into
		// the items used in its conditions, so objects used by such a filter count as contradicted
		// too.
		if (contradictoryItems != null) {
			List<BusinessItem> result = new ArrayList<BusinessItem>();
			for (BusinessItem contradictoryItem : contradictoryItems) {
				result.add(contradictoryItem);
				if (contradictoryItem instanceof Filter) {
					Filter filter = (Filter) contradictoryItem;
					expendBusinessFilter(filter, result);
				}
			}
			return result;
		}
		
		return null;
	}

	private void expendBusinessFilter(Filter filter, List<BusinessItem> itemsFromFilter) {
		FilterType filterType = filter.getFilterType();	
		if (filterType.equals(FilterType.BUSINESS)) {
			// Business definition
			if (filter.getQueryDefinition() == null || filter.getQueryDefinition().length() == 0)
				return ;
			QueryTreeNode rootQueryTree = QuerySpecAdapter.convertSDKQuerySpecStringToQtQuerySpec(filter.getQueryDefinition())
					.getQueriesTree();
			// Only a single query data node at the root is walked; any other root shape adds no
			// items.
			if (rootQueryTree instanceof QueryDataNode) {
				BOQuery query = ((QueryDataNode) rootQueryTree).getBOQuery();
				ConditionTreeNode rootConditionNode = ((BOQueryImpl) query).getConditionTree();
				
				getBusinessItemsFromConditionNode(rootConditionNode, itemsFromFilter);
			}
		}
	}

	private void getBusinessItemsFromConditionNode(ConditionTreeNode conditionNode, List<BusinessItem> itemsFromConditionNode) {
		if (conditionNode instanceof ConditionOperatorNode) {
			ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode) conditionNode;
			for (ConditionTreeNode child : conditionOperatorNode.getChildren()) {
				getBusinessItemsFromConditionNode(child, itemsFromConditionNode);
			}
		} else {
			// Any node that isn't an operator is taken to be a data node; its item is added even
			// if the identifier lookup returns null.
			ConditionDataNode conditionDataNode = (ConditionDataNode) conditionNode;
			String itemIdentifier = conditionDataNode.getCondition().getItemIdentifier();
			BusinessItem businessItem = UniverseHelper.getBusinessItemByIdentifier(this.queryUniverse.getUniverse(), itemIdentifier);
			itemsFromConditionNode.add(businessItem);
		}
	}
	
	// Diagnosis
	// -----------------------------------------------------------
	@SuppressWarnings("unused")
	void traceAwareCalls() {
		
		if (isTraceOn() == false)
			return;
		
		StringBuilder pvstream = ValidationStream.getValidationStream();
		if (pvstream == null)
			return;
		
		AggregateAwareFunction call = null;
		pvstream.append("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.\n");
		pvstream.append("-.-.-.-.   AGGREGATE AWARE CALLS                             .-.-.-.\n");
		pvstream.append("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.\n");
		for (int nCall = 0; nCall < awareCalls.size(); nCall++) {
			call = awareCalls.get(nCall);
			pvstream.append("CALL" +(nCall+1) +"\n");
			for (int nObj = 0; nObj < call.getChoiceCount(); nObj++) {
				pvstream.append("  Choice" +(nObj+1) +" : ");
				AggregateAwarePart obj = call.getChoice(nObj);
				pvstream.append(obj.getExpression() +"\n");
			}
		}
	}
	
	// Set Best Choices
	// Quand c'est possible on optimise le temps d'execution en cherchant une combinaisons
	// pour eliminer au maximum de calls.
	// Quand il n'existe pas de combinaison commune : un plan par fonction.
	// -----------------------------------------------------------------------------------
	private boolean setBestChoices() {
		
		AggregateAwareFunction evalCall = null;
		
	    // On dispose de la liste des calls et choix metiers
		// Cette liste de calls dans le where de la query, 
		// elles sont toutes liees par un AND. 
		// condition necessaire et suffisante.
		//
		// On a calcule le fait que pour chaque call chaque table reference
		// donc chaque table possede un champ qui indique si
		// le mode AA de la table peut etre appliquee ou non
		// Il nous faut maintenant trouver une serie de tables
		// satisfaisant tous les calls + etre au plus proche
		// metier (nombres de fois qu'elle est mentionnee dans le call
		// generalement une fois).
	    
	  	// Premiere Passe, on recherche le plan commun pour le plus de Fonctions
      	// ---------------------------------------------------------------------	   
		// Build the Best List
		intersectCalls.clear();
		
		if (awareCalls.size() > 1)
			// Build Intersection is Done when more than one call
			buildIntersection();
		
		// Si cela reussi il nous suffit d'en choisir la meilleur
		if (intersectCalls.size() == 0) {
			
			// If no common intersection Thorough Aggregate Aware Mode on
			// Runs an AND Combination analysis between all aggregate aware calls
			if ((compatibilityAnalyzer.isThoroughAggregateAware())
				&& (awareCalls.size() > 1)) {
				// The trace flag is saved and cleared so the combination search writes nothing to
				// the validation stream, then restored whatever it returned.
				boolean memoTrace = isTraceOn();
				setTrace(false);
				boolean compatibleCombination = findCompatibleCombination(); // ** CompatibleCombination **
				setTrace(memoTrace);
				if (compatibleCombination)
					return true;
			}

			// Algorithme (***)
			// Pour chaque Call (independamment puisque pas de combinaison commune)
			//		Pour chaque Choice
			//			Essayer la premiere non contradictoire
			//				Synchro et sortir
			//	 		Fin-Pour
			//	 	Fin-Pour
			
			for (int i = 0; i < awareCalls.size(); i++) {
				evalCall = awareCalls.get(i);
				for (int j = 0; j < evalCall.getChoiceCount(); j++) {
					if (evalCall.isContradictoryChoice(j) == false) {
						evalCall.setBestChoice(j);
						break;
					}
				}
			}
		}
		else {
			// Une intersection existe
			int nBestIntersect = 0;
			AggregateAwareIntersection pInter;
			
			// Si Plusieurs on choisit le meilleur (= le plus proche des metiers)
			if (intersectCalls.size() > 1) {
				// Calcul de la meilleure
				nBestIntersect = evalBestIntersection();
			}
				
			// Synchro des choix
			// -----------------
			
			// Synchro des choix sur tous les calls
			pInter = intersectCalls.get(nBestIntersect);
			// Positions in an intersection are indexed in the same order as awareCalls, so
			// position i applies to call i.
			for (int i = 0; i < awareCalls.size(); i++) {
				evalCall = awareCalls.get(i);
				evalCall.setBestChoice(pInter.getPosition(i));
			}
		}
		
		// Check if all has been Solved
		for (int i = 0; i < awareCalls.size(); i++) {
			evalCall = awareCalls.get(i);
			if (evalCall.getBestChoice() == -1) {
				status = AggregateAwareStatus.EVAL_AWARE_CALL_FAILED;
				return false;
			}
		}
		
		// TODO Verifier que les filtres sont bien consideres
		
		// Check if the "Best" Choice doesn't contradict a filters !
		return true;
	}
	
	private boolean buildIntersection() {
		
		// Algorithme
		//
		// Calculer les Masters Intersections
		// --------------------------------------------------------
		// Prendre l'Objet[0] de la premier fonction
		// Si (Objet[0] == TRUE) alors Prendre le suivant
		// Tant que Objet[] de la premier fonction
		//	Intersect[0] = Objet[i]
		//
		//  Prendre l'Objet[0] de la deuxieme fonction
		//	Si (Objet[0] == TRUE) alors Prendre le suivant
		// 	Si l'Objet[i] est commun avec Intersect[0]
		//		Si le resultat n'est pas FALSE
		//			l'Inclure
		//			Prendre le suivant
		//	Intersect[1] = Commun(Objet[i], Intersect[0])
	   	//
		// 3 Cas non Contradictoires Possibles de fonctions (et suivantes)
		//	Cas 1, Les intersections entre fonctions donnent vrai
		//	Cas 2, les intersections entre fonctions donnent TOUJOURS FALSE
		//	Cas 3, certaines intersections donnent TRUE, d'autre non
      	
		AggregateAwarePart pObj0 = null, pObj = null;
		AggregateAwareFunction pCall0 = awareCalls.get(0), pCall = null;
		int[] positions = new int[0];
		
		// Each non-contradictory choice of the first call is a candidate. Every other call must
		// offer a non-contradictory choice covering the same tables, otherwise the candidate is
		// dropped. Within a call the first matching choice wins, so each intersection holds
		// exactly one position per call.
		for (int nObj0 = 0; nObj0 < pCall0.getChoiceCount(); nObj0++) {
			
			boolean bHasAnEquivalentInAllCalls = true;
		
			pObj0 = pCall0.getChoice(nObj0);
			if ((pObj0 != null)
				&& (pCall0.isContradictoryChoice(nObj0) == false)) {
				
				// Init firsts positions
				positions = new int[awareCalls.size()];
				positions[0] = nObj0;
				
				// Search interesting objects choices
				for (int nCall = 1; nCall < awareCalls.size(); nCall++) {
					pCall = awareCalls.get(nCall);
					boolean bHasAnEquivalent = false;

					for (int nObj = 0; nObj < pCall.getChoiceCount(); nObj++) {
						pObj = pCall.getChoice(nObj);
						if ((pObj != null)
							&& (pCall.isContradictoryChoice(nObj) == false)) {
							
							if (compatibilityAnalyzer.hasSameTables(pObj, pObj0, null)) {
								// Same tables set
								positions[nCall] = nObj;
								bHasAnEquivalent = true;
								break;
							}
						}
					}
					if (bHasAnEquivalent == false) {
						bHasAnEquivalentInAllCalls = false;
						break;
					}
				}
				if (bHasAnEquivalentInAllCalls == false)
					continue;
				
				// Save the intersection
				AggregateAwareIntersection pInter = new AggregateAwareIntersection(positions);
				intersectCalls.add(pInter);
				// Don't Break - sort on best choices
			}
		}
		return true;
	}

	private int evalBestIntersection() {

		// ===============================================================
		// Version simple, minimiser la somme des rangs des objets = "le
		// plus" proche des utilisateurs .
		// Ordering by Sum of Different Rang
		// ---------------------------------------------------------------
		//
		// 1 ere remarque si une intersection existe, il n'y a qu'une seule 
		// position par fonction
		// 
		// 2eme remarque, minimiser les enregistrements par Somme(|ni|)  
		// 	en general est tres souhaitable, forcement intuitif metier mais
		//  la reponse n'est pas systematique. 
		// 	En exemple, une signalitique client sur un fourni produit.
		//	Un stock valorise sur le produit pour le client exclusivement.
		// 	L'utilisation du CA sur la table magasin est la bonne reponse
		//	sur la table produit, elle connait plus d'enregistrement 
		//	contre a 1 seul table.
		// ===============================================================
		
		int lMinSum = 64000;
		int lMinPos = 0;
		
		for (int i = 0; i < intersectCalls.size(); i++) {
			AggregateAwareIntersection pInter = intersectCalls.get(i);
			int lSum = 0;

			for (int j = 0; j < pInter.getPositionCount(); j++) {
				lSum += pInter.getPosition(j);
			}
			
			if (lSum < lMinSum) {
				lMinPos = i;
				lMinSum = lSum;
			}
		}
		
		// The Comon Intersection Having Minimal Sum Of choices.
		return lMinPos;
	}

	private AggregateAwareFunction getEvaluatedCall(
		AggregateAwareCall	pCall) {
		
		AggregateAwareFunction evalCall;
		for (int i = 0; i < awareCalls.size(); i++) {
			evalCall = awareCalls.get(i);
			
			// Calls are matched by identity with the definition call they were built from, not by
			// equality.
			if (evalCall.getDefinitionCall() == pCall) {
				return evalCall;
			}
		}
		return null;
	}
	
	public int getBestChoice(AggregateAwareCall pCall) {
		AggregateAwareFunction evalCall = getEvaluatedCall(pCall);
		// -1 means either the call is unknown here or no choice was resolved for it.
		return (evalCall != null) ? evalCall.getBestChoice() : -1; 
	}
	
	// Lorsqu'un objet a plusieurs @Select ou @Where
	// Il faut amener l'objet a retourner un Binding Combinatoire.
	// On dispose d'une @Select de <myProduit> et deux @Where Possibles
	// On doit etre capable de generer Trois @@Select, et 2 @Where
	// 6  Bindings SQL Possibles :  @Select[j] = @Select[j] sur @Where[j%2]
	// ORDRE : Les choix @Select @@ sont plus importants que les choix @Where
	public ArrayList<SQLBinding> getBindingsCombinations(BusinessItem item) {
		
		// Toutes les combinaisons possibles
		ArrayList<SQLBinding> bindings = new ArrayList<SQLBinding>();
		
		// Cas simple, l'objet n'est pas aware
		if (!referenceAnalyzer.isAggregateAwareInDownward(item))
			return null;
		
		// Cas general, l'objet a un comportement AA
		// -----------------------------------------
		// Build Df on this object
		ArrayList<BusinessSQLEncodedExpression> wheres = getExpressionsCombinations(item, ReferenceType.OBJECT_WHERE);
		
		// Traitement des Filtres
		// ----------------------
		// Que des imbrications de Where, le Select n'est pas défini
		if (item instanceof Filter) {
			// For filters only the @Where combinations are used.
			if (wheres == null)
				return null;
			
			for (BusinessSQLEncodedExpression expr: wheres) {
				SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
				// The first binding set of the universe is always used, so the universe is
				// expected to hold at least one.
				binding.setBindingSet(queryUniverse.getUniverse().getBindingSets().get(0));
				binding.setFilter(expr);
				bindings.add(binding);
			}
			return bindings;
		}
		
		// Traitement des Objets
		// ---------------------
		ArrayList<BusinessSQLEncodedExpression> selects = getExpressionsCombinations(item, ReferenceType.OBJECT_SELECT);
		
		if ((selects == null)
			&& (wheres == null)) {
			// Cas comment est-ce possible ?
			return null;
		}
		
		if ((selects != null)
			&& (wheres != null)) {
			// Cas Cross Product des @Select et @Where
			BusinessSQLEncodedExpression copySelect = null;
			BusinessSQLEncodedExpression copyWhere = null;
			
			for (BusinessSQLEncodedExpression selectExpr : selects) {
				for (BusinessSQLEncodedExpression whereExpr : wheres) {
					SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
					binding.setBindingSet(queryUniverse.getUniverse().getBindingSets().get(0));
					// Each pair gets its own copies, because the same select and where expressions
					// are reused across many bindings in the cross product. For 3 selects and 2
					// wheres this loop builds 6 bindings, the select being the outer loop so
					// bindings sharing a select stay together.
					copySelect = EcoreUtil.copy(selectExpr);
					copyWhere = EcoreUtil.copy(whereExpr);
					binding.setResult(copySelect);
					binding.setFilter(copyWhere);
					bindings.add(binding);
				}
			}
			return bindings;
		}
		
		// Cas Un des Deux (@Select ou @Where)
		SQLBinding originalBinding = (SQLBinding) BindingHelper.getBinding(item);
		if (selects != null) {
			for (BusinessSQLEncodedExpression expr: selects) {
				SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
				binding.setBindingSet(queryUniverse.getUniverse().getBindingSets().get(0));
				binding.setResult(expr);
				binding.setFilter(originalBinding.getFilter());
				bindings.add(binding);
			}
		}
		else { // (where != null)
			for (BusinessSQLEncodedExpression expr: wheres) {
				SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
				binding.setBindingSet(queryUniverse.getUniverse().getBindingSets().get(0));
				binding.setResult(originalBinding.getResult());
				binding.setFilter(expr);
				bindings.add(binding);
			}
		}	
		
		return bindings;
	}
	
	private ArrayList<BusinessSQLEncodedExpression> getExpressionsCombinations(BusinessItem item, ReferenceType refType) {
		BusinessSQLEncodedExpression expr = getEncodedExpression(item, refType);
		
		if ((expr == null)
			|| (expr.getExpression() == null)
			|| (expr.getExpression().length() == 0))
			return null;
		
		// Calcul du DF, upward analysis sur les composants.
		// Il faut le faire maintenant sinon, on va multiplier les references sur les objets.
		BusinessSQLEncodedExpression expandedExpr = EcoreUtil.copy(expr);
		expandSelectAndWhereReferences(expandedExpr);
		AggregateAwareCombinationsBuilder combinationsBuilder = new AggregateAwareCombinationsBuilder(expandedExpr);
		return combinationsBuilder.getExpressionsCombinations();
	}
	
	

	private BusinessSQLEncodedExpression getEncodedExpression(BusinessItem item,
			ReferenceType refType) {
		EntityBinding binding = BindingHelper.getBinding(item);
		if (!(binding instanceof SQLBinding))
			return null;
		SQLBinding sqlBinding = (SQLBinding) binding;
		return (refType == ReferenceType.OBJECT_SELECT
				? sqlBinding.getResult()
				: sqlBinding.getFilter());
	}
	
	private void expandSelectAndWhereReferences(
		BusinessSQLEncodedExpression expr
	) {
		ParsedPart part;
		ParsedReferencePart refPart;
		boolean substitution;
		
		// When an Expression is used for a subquery, all the columns of the
		// subquery are used, including those in @WHERE filters. 
		// To do this, Select and Where parts must be translated to transform
		// the expressions accordingly.
		if (expr == null) return;
		
		substitution = true;
		while (substitution == true) {
			substitution = false;
			
			for (int nPart = 0; nPart < expr.getParsedParts().size(); nPart++) {
				// Only reference parts are rewritten; literal SQL text and @Aggregate_Aware call
				// parts are left in place, so the result still holds the aware calls.
				part = expr.getParsedParts().get(nPart);
				if (part instanceof ParsedReferencePart) {
					refPart = (ParsedReferencePart) part;
					switch (refPart.getReferenceType()) {
					case OBJECT_SELECT:
					case OBJECT_WHERE:
						BusinessItem subItem = (BusinessItem) refPart.getReferencedObject();
						BusinessSQLEncodedExpression subExpr = getEncodedExpression(subItem, refPart.getReferenceType());
						// The reference part is removed and the referenced expression's parts are
						// inserted at the same index, in their order. Copies are inserted so the
						// referenced object's own definition is never modified.
						expr.getParsedParts().remove(nPart);
						for (ParsedPart subPart : subExpr.getParsedParts()) {
							ParsedPart copyPart = EcoreUtil.copy(subPart);
							expr.getParsedParts().add(nPart++, copyPart);
						}
						// After one substitution the scan restarts from the first part, because
						// the list was changed mid-loop and the inserted parts may themselves hold
						// @Select or @Where references. The loop ends only when a full pass makes
						// no substitution; an object whose definition references itself, directly
						// or through others, would keep this loop from ending.
						substitution = true;
						break;
					default:
						break;
					}
					if (substitution == true)
						break;
				}
			}
		}
	}

	public ArrayList<BusinessItem> getUnresolvedAggregateAwareItems(HashMap<BusinessItem, BusinessItem> possibleUnresolvedItems) {
		// null, rather than an empty list, is returned when there is nothing to check.
		if ((possibleUnresolvedItems == null) || (possibleUnresolvedItems.size() == 0)) return null;
		
		ArrayList<BusinessItem> aggregateAwareItems = new ArrayList<BusinessItem>();
		for (Entity entity : this.items) {
			if (!(entity instanceof BusinessItem)) continue;
			// Only items of this context that also appear as keys in the map, with a non-null
			// value, are checked.
			if (possibleUnresolvedItems.get((BusinessItem)entity) == null) continue;
			aggregateAwareItems.add((BusinessItem)entity);
		}
		
		
		ArrayList<BusinessItem> unresolvedItems = new ArrayList<BusinessItem>();
		for (BusinessItem item : aggregateAwareItems) {
			// An item is unresolvable when one of its aware calls has every choice contradicted by
			// the other items.
			if (isContradictoryItem(item)) {
				unresolvedItems.add(item);
			}
		}
		// Unresolvable items are removed from this context's items, so the resolve() below and
		// later calls work without them.
		for (BusinessItem item : unresolvedItems) {
			this.items.remove(item);
			aggregateAwareItems.remove(item);
		}
			
		
		if (aggregateAwareItems.size() == 0) return unresolvedItems;
		
		
		// If joint resolution of the remaining items fails, all of them are reported as unresolved
		// as well.
		if (!resolve()) {
			for (BusinessItem item : aggregateAwareItems) {
				unresolvedItems.add(item);
			}
		}
		
		
		return unresolvedItems;
	}

	private boolean isContradictoryItem(BusinessItem item) {
		ArrayList<AggregateAwareCall> aggregateAwareCalls = new ArrayList<AggregateAwareCall>();
		
		ReferenceType refType;
		for (int n = 0; n < 2; n++) {
			refType = (n == 0
				? ReferenceType.OBJECT_SELECT
				: ReferenceType.OBJECT_WHERE);
			BusinessSQLEncodedExpression expr = getEncodedExpression(item, refType);
			
			if ((expr == null)
				|| (expr.getParsedParts().size() == 0))
				continue;
			
			BusinessSQLEncodedExpression expandedExpr = EcoreUtil.copy(expr);
			expandSelectAndWhereReferences(expandedExpr);
			for (ParsedPart part : expandedExpr.getParsedParts()) {
				if (part instanceof ParsedReferencePart) {
					ParsedReferencePart refPart = (ParsedReferencePart) part;
					if (refPart.getReferenceType() == ReferenceType.AWARE_CALL) {
						// Calls are copied out of the expanded copy, so the check never touches
						// the item's stored definition.
						AggregateAwareCall copyCall = EcoreUtil.copy((AggregateAwareCall) refPart.getReferencedObject());
						aggregateAwareCalls.add(copyCall);
					}
				}
			}
		}
		
		for (AggregateAwareCall call : aggregateAwareCalls) {
			boolean bAllContradicted = true;
			for (AggregateAwarePart choice : call.getParts()) {
				if (!isContradictoryChoice(choice, item)) {
					bAllContradicted = false;
					break;
				}
			}
			if (bAllContradicted) {
				return true;
			}
		}
		return false;
	}
	
	private boolean findCompatibleCombination() {
		AggregateAwareCompatibleCombination combinationFinder 
			= new AggregateAwareCompatibleCombination(this);
		return combinationFinder.setCompatibleCombination();
	}

	public boolean isTraceOn() {
		return trace;
	}

	public void setTrace(boolean on) {
		trace = on;
	}

	public List<AggregateAwareFunction> getAwareCalls() {
		return this.awareCalls;
	}

	public ArrayList<SQLBinding> getElementaryCombinations(
		BusinessItem object
	) {
		// Toutes les combinaisons possibles
		ArrayList<SQLBinding> bindings = new ArrayList<SQLBinding>();
		
		// Expand the @Select / @Where references and collect each aware choice as a binding
		BusinessSQLEncodedExpression selectExpression = EcoreUtil.copy(getEncodedExpression(object, ReferenceType.OBJECT_SELECT));
		boolean substitution = true;
		while (substitution == true) {
			substitution = false;
			// Same expansion as expandSelectAndWhereReferences, done on a copy of the object's
			// @Select expression, and aware calls met on the way are turned into bindings.
			for (int nPart = 0; nPart < selectExpression.getParsedParts().size(); nPart++) {
				ParsedPart part = selectExpression.getParsedParts().get(nPart);
				BusinessItem subItem;
				if (part instanceof ParsedReferencePart) {
					ParsedReferencePart refPart = (ParsedReferencePart) part;
					switch (refPart.getReferenceType()) {
					case OBJECT_SELECT:
					case OBJECT_WHERE:	
						subItem = (BusinessItem) refPart.getReferencedObject();
						BusinessSQLEncodedExpression subExpr = getEncodedExpression(subItem, refPart.getReferenceType());
						selectExpression.getParsedParts().remove(nPart);
						for (ParsedPart subPart : subExpr.getParsedParts()) {
							ParsedPart copyPart = EcoreUtil.copy(subPart);
							selectExpression.getParsedParts().add(nPart++, copyPart);
						}
						substitution = true;
						break;
					case AWARE_CALL:
						AggregateAwareCall aggregateAwareCall = (AggregateAwareCall) refPart.getReferencedObject();
						BusinessSQLEncodedExpression subExpression;
						SQLBinding binding;
						BusinessSQLEncodedExpression copySubExpression;
						// One binding per choice of the call, in choice order, holding only a copy
						// of the choice's expression as result; no binding set and no filter are
						// set here. A call reached again on a restarted pass adds its choices
						// again.
						for(AggregateAwarePart aggregateAwarePart : aggregateAwareCall.getParts()){
							subExpression = aggregateAwarePart.getBusinessExpression();
							copySubExpression = EcoreUtil.copy(subExpression);
							binding = BindingFactory.eINSTANCE.createSQLBinding();
							binding.setResult(copySubExpression);
							bindings.add(binding);
						}
						break;
					default:
						break;
					}
					if (substitution == true)
						break;
				}
			}
		}
		return bindings;
	}
}
