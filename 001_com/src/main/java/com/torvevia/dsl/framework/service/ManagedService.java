package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.resource.CloseableObject;

import java.io.Serializable;

/**
 * Parent of any business service extension point <br>
 * Purpose of this interface is to provide a strong typing as well as mandatory implementation operation
 * 
 */
public interface ManagedService extends Serializable, CloseableObject
{

}
