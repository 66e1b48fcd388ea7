package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.resource.ManagedResource;

/**
 * Parent of any un-managed service extension point
 * <p>
 * Purpose of this interface is to provide a strong typing as well as mandatory implementation interface of a framework resource
 * </p> 
 */
public interface UnmanagedService extends ManagedResource
{

}
