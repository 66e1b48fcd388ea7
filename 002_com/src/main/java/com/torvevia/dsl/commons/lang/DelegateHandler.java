package com.torvevia.dsl.commons.lang;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** DSL Delegation Manager
 * 
 * Dynamic creation of proxy objects delegating
 * all their methods 1 to 1 to a delegatee.
 */
public class DelegateHandler implements InvocationHandler
{

   /**
    *  The real object delegatee.
    */
   private final transient Object delegatee;

   private DelegateHandler(Object delegatee)
   {
      this.delegatee = delegatee;
   }
   
   /** Creates a dynamic proxy using the specified delegatee.
    *  
    *  @param delegatee
    *     should be the builder's-base object.
    *     
    *  @param requiredInterface
    *     the interface required as the proxyType.
    *     
    *  @returns
    *     the typed requiredInterface object and delegating
    *     all its functionnality to the delegatee.
    */
   public static Object createProxy(Object delegatee, Class<?> requiredInterface)
   {
      // The proxy is defined in the current context loader, or the system loader if there is none,
      // so requiredInterface must be visible from that loader.
      final ClassLoader clsLoader = ClassLoaderUtil.privilegedFetchClassLoader(Thread.currentThread(), null);
      return Proxy.newProxyInstance(
            clsLoader, 
            new Class[]{requiredInterface}, 
            new DelegateHandler(delegatee));
   }
   
   /** Standard implementation using reflection.
    * 
    */
   public Object invoke(Object target, Method method, Object[] args) throws Throwable
   {
      try
      {
         // Every proxy method, including equals, hashCode and toString, is forwarded to the
         // delegatee with the same Method, so the delegatee must implement requiredInterface.
         return method.invoke(delegatee, args );   
      }
      catch(InvocationTargetException e)
      {
         // Unwraps the reflective wrapper so the caller sees the delegatee's own exception.
         throw e.getTargetException();
      }
   }
}
