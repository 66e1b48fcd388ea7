package com.sap.sl.sdk.authoring.cms.internal.security;

import java.util.HashMap;

/**
 * Class for attribute values map.
 */
@SuppressWarnings("serial")
class AttributeValueMap extends HashMap<Object, Object>
{

}
