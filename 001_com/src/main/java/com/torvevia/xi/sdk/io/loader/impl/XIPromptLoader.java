/*
 * Scans SQL text for @Prompt('name') calls and records one XIPrompt per distinct name on the
 * universe. The scan covers derived-table SQL, join expressions, the select and where text of
 * every object, detail and condition in the class tree, and finally input-column questions, which
 * become prompts directly. Single-line "-- " and block comments are skipped, so prompts inside
 * them are ignored. Two shared collections span the scan: a set of strings already scanned, so
 * identical text is processed once, and a name-to-prompt map, so each name is added once. Both are
 * emptied at the end of load.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

public class XIPromptLoader extends XIBaseLoader {

	public void load() throws IOException {
		XIUniverse universe = getUniverse();
		
		parseTables(universe.getTables());
		parseJoins(universe.getJoins());
		parseClass(universe.getRootClass());
		parseInputColumns(universe.getInputColumns());
		
		// Emptying both caches means a later load call starts with no remembered names or
		// expressions.
		prompts.clear();
		expressions.clear();
	}

	/*
	 * Parsers
	 */
	private void parseTables(EList<XITable> tables) {
		if(tables.size() > 0) {
			for(XITable table : tables) {
				// Only derived tables carry SQL of their own to scan.
				if(!table.isDerived()) {
					continue;
				}
				
				parsePrompt(table.getDerivedTableSQL());
			}
		}
	}
	
	private void parseJoins(EList<XIJoin> joins) {
		if(joins.size() > 0) {
			for(XIJoin join : joins) {
				XISQLFragment fragment = join.getSqlExpression();
				parsePrompt(fragment.getEncodedSQL());
			}
		}
	}
	
	private void parseClass(XIBOClass boClass) {
		// Objects are scanned together with their details, subclasses are scanned recursively, and
		// conditions are scanned; any other item type is ignored.
		for(XIBOObjectItem item : boClass.getObjects()) {
			if(item instanceof XIBOObject) {
				parseObjectItem(item);
				XIBOObject object = (XIBOObject) item;
				for(XIBOObject detail : object.getDetails()) {
					parseObjectItem(detail);
				}
			} else if(item instanceof XIBOClass) {
				parseClass((XIBOClass) item);
			} else if(item instanceof XIBOCondition) {
				parseObjectItem(item);
			}
		}
	}
	
	private void parseObjectItem(XIBOObjectItem item) {
		parsePrompt(item.getSelect());
		parsePrompt(item.getWhere());
	}
	
	private void parsePrompt(String expression) {
		// A null expression is also recorded in the set, then scanned as length 0.
		if(expressions.contains(expression)) {
			return;
		}
		expressions.add(expression);
		
		int size = expression == null ? 0 : expression.length();
		for(int index = 0; index < size; index++) {
			
			
			char c = expression.charAt(index);
			
			switch (c) {
			case '-' :
				// The '-' at index already matched the first mark character, so the comparison
				// starts at mark index 1 and requires "- " next. For "a -- x\nb", index 2 matches,
				// and the newline search starts at 5 and returns 6.
				if (compare(expression, index + 1, MONO_COMMENT_START, 1)) {
					index = expression.indexOf('\n', index + MONO_COMMENT_START.length());
					if(index < 0) {
						return;
					}
					// Stays on the newline; the loop increment moves to the next line.
				}
				break;
			case '/' :
				if (compare(expression, index + 1, MULTI_COMMENT_START, 1)) {
					index = expression.indexOf(MULTI_COMMENT_END, index + MULTI_COMMENT_START.length());
					if(index < 0) {
						return;
					}
					// Lands on the last character of the closing mark; the loop increment moves
					// past it.
					index = index + MULTI_COMMENT_END.length() - 1;
				}
				break;
			case '@' :
				// Mark index 0 is used because '@' is not part of the mark. The letters after '@'
				// must spell PROMPT, with lowercase letters also accepted, so "@prompt" and
				// "@Prompt" both match.
				if (compareIngnorCase(expression, index + 1, PROMPT, 0)) {
					int startP; 
					// Only plain spaces may separate the keyword and '('; a tab makes the check
					// below fail.
					startP = skipSpace(expression, index + 1 + PROMPT.length());
					if(startP >= size) {
						return;
					}
					// Not a call, such as a bare "@Prompt" word, so scanning continues after the
					// '@'.
					if(expression.charAt(startP) != '(') {
						break;
					}
					
					startP = skipSpace(expression, startP+1);
					if(startP >= size) {
						return;
					}
					
					if(expression.charAt(startP) != '\'') {
						break;
					}
					// The name is the text between the first pair of quotes: "@Prompt('Year','A')"
					// gives "Year". Index moves to the closing quote, so the remaining arguments
					// are scanned as ordinary text.
					startP++;
					int endP = expression.indexOf('\'', startP);
					if(endP < 0) {
						return;
					}
					index = endP;
					String name = expression.substring(startP, endP);
					createPrompt(name);
				}
				break;
			default:
				break;
			}
		}
	}
	
	private void parseInputColumns(EList<XIInputColumn> inputColumns) {
		if(inputColumns.size() > 0) {
			for(XIInputColumn inputColumn : inputColumns) {
				String question = inputColumn.getQuestion();
				// An empty question produces no prompt.
				if(question.length() > 0) {
					createPrompt(inputColumn.getQuestion());
				}
			}
		}
	}
	
	private void createPrompt(String name) {
		// Null and empty names are dropped, such as those from "@Prompt('')".
		if(name == null || name.length() == 0) {
			return;
		}
		XIPrompt prompt = prompts.get(name);
		if(prompt == null) {
			prompt = UniverseFactory.eINSTANCE.createXIPrompt();
			prompt.setName(getString(name));
			prompts.put(name, prompt);
			this.getUniverse().getPrompts().add(prompt);
		}
	}
	
	
	/*
	 * Comparators
	 */
	private static boolean compare(String expression, int start, String subExpression, int startSub) {
		// Returns true only when every mark character from startSub matched; if the expression
		// ends first, indexSub stays short and the result is false.
		int length = expression.length();
		int lengthSub = subExpression.length();
		
		int indexSub = startSub;
		for(int index = start; index < length && indexSub < lengthSub; index++, indexSub++) {
			char c1 = expression.charAt(index);
			char c2 = subExpression.charAt(indexSub);
			if(c1 != c2) {
				return false;
			}
		}
		return indexSub == lengthSub;
	}
	
	private boolean compareIngnorCase(String expression, int start, String subExpression, int startSub) {
		int length = expression.length();
		int lengthSub = subExpression.length();
		
		int indexSub = startSub;
		for(int index = start; index < length && indexSub < lengthSub; index++, indexSub++) {
			char c1 = expression.charAt(index);
			char c2 = subExpression.charAt(indexSub);
			if(c1 != c2) {
				// Only lowercase ASCII letters in the expression are folded up by 32, so the mark
				// itself must be uppercase for case-insensitive matching to work.
				if(c1 >= 'a' && c1 <= 'z') {
					if(c1 - 32 == c2) continue;
				}
				return false;
			}
		}
		return indexSub == lengthSub;
	}
	
	/**
	 * Returns the first non-space index at or after start, or the length if only spaces remain.
	 */
	private int skipSpace(String expression, int start) {
		int index = start; int length = expression.length();
		while(index < length) {
               char c1 = expression.charAt(index);
			if(c1 != ' ') {
				break;
			}
			index++;
		}
		return index;
	}
	
	/*
	 * Comment and prompt marks
	 */
	private final static String MULTI_COMMENT_START = "/*"; //$NON-NLS-1$
	private final static String MULTI_COMMENT_END = "*/"; //$NON-NLS-1$
	
	/**
	 * The trailing space is part of the mark, so "--x" is not treated as a comment.
	 */
	private final static String MONO_COMMENT_START = "-- "; //$NON-NLS-1$
	
	private final static String PROMPT = "PROMPT"; //$NON-NLS-1$
	
	/**
	 * Prompts found so far, keyed by name, used to avoid adding duplicates to the universe.
	 */
	private Map<String, XIPrompt> prompts = new HashMap<String, XIPrompt>();
	/**
	 * Expressions already scanned; identical strings from different sources are scanned only once.
	 */
	private Set<String> expressions = new HashSet<String>();
}
