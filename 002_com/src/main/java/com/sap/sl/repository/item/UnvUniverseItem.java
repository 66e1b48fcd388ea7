package com.sap.sl.repository.item;

/**
 * A representation of the model object '<em><b>Unv Universe Item</b></em>'.
 */
@SuppressWarnings("deprecation")
public interface UnvUniverseItem extends RepositoryItem {
} // UnvUniverseItem
