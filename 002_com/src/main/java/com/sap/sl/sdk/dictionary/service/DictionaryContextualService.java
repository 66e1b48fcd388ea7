/*
 * Abstract class that ties the contextual service base to the dictionary service interface and
 * adds no members of its own.
 */
package com.sap.sl.sdk.dictionary.service;

import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class DictionaryContextualService extends AbstractContextualService implements DictionaryService {

	private static final long serialVersionUID = 1L;

}
