/*
 * Declares a protobuf RPC service with five data-source calls, and at class load builds the
 * descriptor that names those calls and their request and response message types. A server
 * implements either the callback-style Interface or the BlockingInterface and wraps it with
 * newReflectiveService or newReflectiveBlockingService. A client calls through a Stub over an
 * RpcChannel, or through a blocking stub over a BlockingRpcChannel. Both sides identify a call by
 * its method descriptor: stubs look it up by position in the service descriptor, and the server
 * side switches on that same position to choose the handler, the request cast and the default
 * message prototypes. The only shared state is the static file descriptor, which every descriptor
 * lookup in this class goes back to.
 */
package com.sap.sl.proxyconsumption.protobuf.rpc;

import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;

public final class DatasourceRpc {
  /**
   * The private constructor blocks instances, so the class serves only as a holder for the nested
   * service types and the static descriptor.
   */
  private DatasourceRpc() {}
  /**
   * Has an empty body and registers nothing, so the registry passed in comes back unchanged;
   * callers can still invoke it the same way they would for any other descriptor holder.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Server-side base for the service. A subclass implements the five abstract callback methods,
   * and the inherited callMethod routes a generic Message call to the right one by method index.
   * Stub extends this class, so the same routing also works on the client side.
   */
  public static abstract class dataSource
      implements com.google.protobuf.Service {
    protected dataSource() {}
    
    /**
     * The callback form of the service for implementers who don't want to subclass. Each method
     * reports its result by invoking done rather than returning it, so the implementation may
     * answer later or on another thread.
     */
    public interface Interface {
      public abstract void getDataSource(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done);
      
      public abstract void getDataSourceVersion(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.DataSourceVersion> done);
      
      public abstract void getDataSourceHeader(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done);
      
      public abstract void getDataSourceForRefresh(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done);
      
      public abstract void getLinkGroups(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);
      
    }
    
    /**
     * Adapts an Interface implementation into a Service. The anonymous subclass only forwards each
     * call, with its controller, request and callback unchanged. Index dispatch, descriptor checks
     * and prototypes all come from the dataSource methods it inherits, so impl never sees a raw
     * Message.
     */
    public static com.google.protobuf.Service newReflectiveService(
        final Interface impl) {
      return new dataSource() {
        @java.lang.Override
        public  void getDataSource(
            com.google.protobuf.RpcController controller,
            ConsumptionProtobuf.rpc.DataSourceIdentifier request,
            com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done) {
          impl.getDataSource(controller, request, done);
        }
        
        @java.lang.Override
        public  void getDataSourceVersion(
            com.google.protobuf.RpcController controller,
            ConsumptionProtobuf.rpc.DataSourceIdentifier request,
            com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.DataSourceVersion> done) {
          impl.getDataSourceVersion(controller, request, done);
        }
        
        @java.lang.Override
        public  void getDataSourceHeader(
            com.google.protobuf.RpcController controller,
            ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
            com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done) {
          impl.getDataSourceHeader(controller, request, done);
        }
        
        @java.lang.Override
        public  void getDataSourceForRefresh(
            com.google.protobuf.RpcController controller,
            ConsumptionProtobuf.rpc.DataSourceForRefreshInput request,
            com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done) {
          impl.getDataSourceForRefresh(controller, request, done);
        }
        
        @java.lang.Override
        public  void getLinkGroups(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          impl.getLinkGroups(controller, request, done);
        }
        
      };
    }
    
    /**
     * Adapts a BlockingInterface into a BlockingService. Unlike the callback form, this anonymous
     * class writes out its own dispatch and prototype switches, because it doesn't extend
     * dataSource. Its switches must stay in step with the ones in dataSource.
     */
    public static com.google.protobuf.BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
      return new com.google.protobuf.BlockingService() {
        public final com.google.protobuf.Descriptors.ServiceDescriptor
            getDescriptorForType() {
          // Returns the static service descriptor, so every adapter built here reports the same
          // descriptor object.
          return getDescriptor();
        }
        
        public final com.google.protobuf.Message callBlockingMethod(
            com.google.protobuf.Descriptors.MethodDescriptor method,
            com.google.protobuf.RpcController controller,
            com.google.protobuf.Message request)
            throws com.google.protobuf.ServiceException {
          // A reference comparison rather than equality. It works because the service descriptor
          // is created once, during the static initializer, and every lookup returns that same
          // object. A descriptor for a same-named service built elsewhere is rejected.
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // Dispatch is by the method's position in the service descriptor: 0 getDataSource, 1
          // getDataSourceVersion, 2 getDataSourceHeader, 3 getDataSourceForRefresh, 4
          // getLinkGroups. This order
          // must match the order of the rpc entries in the embedded descriptor, the request and
          // response prototype switches and the indexes the stubs pass to the channel; reordering
          // one without the others sends a request to the wrong handler or fails its cast.
          switch(method.getIndex()) {
            case 0:
              return impl.getDataSource(controller, (ConsumptionProtobuf.rpc.DataSourceIdentifier)request);
            case 1:
              return impl.getDataSourceVersion(controller, (ConsumptionProtobuf.rpc.DataSourceIdentifier)request);
            case 2:
              return impl.getDataSourceHeader(controller, (ConsumptionProtobuf.rpc.DataSourceHeaderInput)request);
            case 3:
              return impl.getDataSourceForRefresh(controller, (ConsumptionProtobuf.rpc.DataSourceForRefreshInput)request);
            case 4:
              return impl.getLinkGroups(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            default:
              // Unreachable while the descriptor defines exactly five methods and the identity
              // check above has passed; a sixth rpc added to the descriptor without a new case
              // ends here.
              throw new java.lang.AssertionError("Can't get here.");
          }
        }
        
        // Gives a caller the empty message whose parser can read the request for a given method.
        // Indexes 0 and 1 both take a data-source identifier, so they return the same default
        // instance.
        public final com.google.protobuf.Message
            getRequestPrototype(
            com.google.protobuf.Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.getRequestPrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return ConsumptionProtobuf.rpc.DataSourceIdentifier.getDefaultInstance();
            case 1:
              return ConsumptionProtobuf.rpc.DataSourceIdentifier.getDefaultInstance();
            case 2:
              return ConsumptionProtobuf.rpc.DataSourceHeaderInput.getDefaultInstance();
            case 3:
              return ConsumptionProtobuf.rpc.DataSourceForRefreshInput.getDefaultInstance();
            case 4:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }
        
        // Gives the empty message used to parse the response. Indexes 0 and 3 both return
        // CubeDataSource, because getDataSource and getDataSourceForRefresh share a response type
        // even though their requests differ.
        public final com.google.protobuf.Message
            getResponsePrototype(
            com.google.protobuf.Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.getResponsePrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance();
            case 1:
              return ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance();
            case 2:
              return ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance();
            case 3:
              return ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance();
            case 4:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }
        
      };
    }
    
    /**
     * The abstract methods a server subclass fills in. callMethod reaches them with the request
     * already cast to the declared type and the callback already narrowed to the response type.
     */
    public abstract void getDataSource(
        com.google.protobuf.RpcController controller,
        ConsumptionProtobuf.rpc.DataSourceIdentifier request,
        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done);
    
    public abstract void getDataSourceVersion(
        com.google.protobuf.RpcController controller,
        ConsumptionProtobuf.rpc.DataSourceIdentifier request,
        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.DataSourceVersion> done);
    
    public abstract void getDataSourceHeader(
        com.google.protobuf.RpcController controller,
        ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done);
    
    public abstract void getDataSourceForRefresh(
        com.google.protobuf.RpcController controller,
        ConsumptionProtobuf.rpc.DataSourceForRefreshInput request,
        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done);
    
    public abstract void getLinkGroups(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);
    
    /**
     * Takes the first service of the file descriptor. Index 0 here and the method indexes used
     * below both depend on the order of the serialized descriptor data, so that data and this
     * lookup have to change together.
     */
    public static final
        com.google.protobuf.Descriptors.ServiceDescriptor
        getDescriptor() {
      return DatasourceRpc.getDescriptor().getServices().get(0);
    }
    /**
     * Routes the per-instance lookup to the static descriptor, so every instance, stubs included,
     * reports one shared descriptor object. The identity checks in this class rely on that.
     */
    public final com.google.protobuf.Descriptors.ServiceDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    
    /**
     * The generic entry point an RPC server uses once it has decoded a method descriptor and
     * request. It checks the descriptor, casts the request by method index, and passes the call on
     * to the typed abstract method. A request of the wrong message type for the index fails with
     * ClassCastException at the cast.
     */
    public final void callMethod(
        com.google.protobuf.Descriptors.MethodDescriptor method,
        com.google.protobuf.RpcController controller,
        com.google.protobuf.Message request,
        com.google.protobuf.RpcCallback<
          com.google.protobuf.Message> done) {
      // Identity check against this service's descriptor; a method descriptor from any other
      // service is rejected, so the index switch below only ever sees indexes 0 to 4 of this
      // service.
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      // specializeCallback changes the Message-typed callback into one typed to the response, so
      // an implementation can pass its concrete response to done. Each case then returns right
      // away, so nothing falls through to the next.
      switch(method.getIndex()) {
        case 0:
          this.getDataSource(controller, (ConsumptionProtobuf.rpc.DataSourceIdentifier)request,
            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.CubeDataSource>specializeCallback(
              done));
          return;
        case 1:
          this.getDataSourceVersion(controller, (ConsumptionProtobuf.rpc.DataSourceIdentifier)request,
            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.DataSourceVersion>specializeCallback(
              done));
          return;
        case 2:
          this.getDataSourceHeader(controller, (ConsumptionProtobuf.rpc.DataSourceHeaderInput)request,
            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.CubeDataSourceHeader>specializeCallback(
              done));
          return;
        case 3:
          this.getDataSourceForRefresh(controller, (ConsumptionProtobuf.rpc.DataSourceForRefreshInput)request,
            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.CubeDataSource>specializeCallback(
              done));
          return;
        case 4:
          this.getLinkGroups(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }
    
    /**
     * Same mapping as the blocking adapter's request prototypes. A server can use it to parse
     * incoming bytes before calling callMethod with the parsed request.
     */
    public final com.google.protobuf.Message
        getRequestPrototype(
        com.google.protobuf.Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.getIndex()) {
        case 0:
          return ConsumptionProtobuf.rpc.DataSourceIdentifier.getDefaultInstance();
        case 1:
          return ConsumptionProtobuf.rpc.DataSourceIdentifier.getDefaultInstance();
        case 2:
          return ConsumptionProtobuf.rpc.DataSourceHeaderInput.getDefaultInstance();
        case 3:
          return ConsumptionProtobuf.rpc.DataSourceForRefreshInput.getDefaultInstance();
        case 4:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }
    
    /**
     * Response prototypes per method index, for example index 2 gives an empty
     * CubeDataSourceHeader. Stubs pass the same instances to the channel so that replies parse
     * into the declared type.
     */
    public final com.google.protobuf.Message
        getResponsePrototype(
        com.google.protobuf.Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.getIndex()) {
        case 0:
          return ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance();
        case 1:
          return ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance();
        case 2:
          return ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance();
        case 3:
          return ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance();
        case 4:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }
    
    /**
     * Builds a client stub that sends every call over the given channel. The channel is stored as
     * given, and no connection or validation happens here.
     */
    public static Stub newStub(
        com.google.protobuf.RpcChannel channel) {
      return new Stub(channel);
    }
    
    /**
     * Client proxy. It extends dataSource and implements Interface, so it can be used wherever
     * either is expected. Each call goes to the channel with a method descriptor looked up by
     * position, and nothing is handled locally.
     */
    public static final class Stub extends dataSource implements Interface {
      private Stub(com.google.protobuf.RpcChannel channel) {
        this.channel = channel;
      }
      
      /**
       * Set once in the constructor and shared by every call made through this stub. Any
       * thread-safety depends on the channel implementation.
       */
      private final com.google.protobuf.RpcChannel channel;
      
      /**
       * Exposes the channel so callers can reuse it, for example to build another stub on the same
       * transport.
       */
      public com.google.protobuf.RpcChannel getChannel() {
        return channel;
      }
      
      /**
       * Sends method index 0 over the channel. The CubeDataSource default instance tells the
       * channel how to build the response. generalizeCallback wraps done so the channel can hand
       * back a generic Message, which the wrapper converts to CubeDataSource before calling done.
       */
      public  void getDataSource(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            ConsumptionProtobuf.rpc.CubeDataSource.class,
            ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance()));
      }
      
      /**
       * Same flow as getDataSource but with index 1 and a DataSourceVersion response. The request
       * type matches index 0, so only the index tells the two calls apart.
       */
      public  void getDataSourceVersion(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.DataSourceVersion> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            ConsumptionProtobuf.rpc.DataSourceVersion.class,
            ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance()));
      }
      
      /**
       * Index 2. The request is a DataSourceHeaderInput, and the reply is parsed as
       * CubeDataSourceHeader.
       */
      public  void getDataSourceHeader(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(2),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            ConsumptionProtobuf.rpc.CubeDataSourceHeader.class,
            ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance()));
      }
      
      /**
       * Index 3. It takes a DataSourceForRefreshInput but replies with the same CubeDataSource
       * type as index 0.
       */
      public  void getDataSourceForRefresh(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(3),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            ConsumptionProtobuf.rpc.CubeDataSource.class,
            ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance()));
      }
      
      /**
       * Index 4. Request and response are both the repository service's msgBytesValue message, so
       * the repository descriptor must be one of this file's dependencies.
       */
      public  void getLinkGroups(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(4),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }
      
    }
    
    /**
     * Returns the interface type, which keeps the BlockingStub class private. Callers depend only
     * on BlockingInterface.
     */
    public static BlockingInterface newBlockingStub(
        com.google.protobuf.BlockingRpcChannel channel) {
      return new BlockingStub(channel);
    }
    
    /**
     * Synchronous form of the service. Each method returns its response directly, and failures are
     * reported as ServiceException instead of through a controller and callback.
     */
    public interface BlockingInterface {
      public ConsumptionProtobuf.rpc.CubeDataSource getDataSource(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request)
          throws com.google.protobuf.ServiceException;
      
      public ConsumptionProtobuf.rpc.DataSourceVersion getDataSourceVersion(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request)
          throws com.google.protobuf.ServiceException;
      
      public ConsumptionProtobuf.rpc.CubeDataSourceHeader getDataSourceHeader(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request)
          throws com.google.protobuf.ServiceException;
      
      public ConsumptionProtobuf.rpc.CubeDataSource getDataSourceForRefresh(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput request)
          throws com.google.protobuf.ServiceException;
      
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getLinkGroups(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;
      
    }
    
    /**
     * Blocking client. Each method passes a method descriptor and a response prototype to the
     * channel and casts the Message it gets back. The cast holds as long as the channel builds its
     * reply from the prototype it was given.
     */
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(com.google.protobuf.BlockingRpcChannel channel) {
        this.channel = channel;
      }
      
      /**
       * Fixed at construction. Every blocking call on this stub goes through it and waits for its
       * reply.
       */
      private final com.google.protobuf.BlockingRpcChannel channel;
      
      /**
       * Index 0. A ServiceException from the channel propagates unchanged to the caller, and no
       * retry or wrapping happens here.
       */
      public ConsumptionProtobuf.rpc.CubeDataSource getDataSource(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request)
          throws com.google.protobuf.ServiceException {
        return (ConsumptionProtobuf.rpc.CubeDataSource) channel.callBlockingMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance());
      }
      
      
      /**
       * Index 1. The result is cast to DataSourceVersion, matching the prototype passed alongside
       * it.
       */
      public ConsumptionProtobuf.rpc.DataSourceVersion getDataSourceVersion(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request)
          throws com.google.protobuf.ServiceException {
        return (ConsumptionProtobuf.rpc.DataSourceVersion) channel.callBlockingMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance());
      }
      
      
      /**
       * Index 2. The result is cast to CubeDataSourceHeader, matching the prototype passed
       * alongside it.
       */
      public ConsumptionProtobuf.rpc.CubeDataSourceHeader getDataSourceHeader(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request)
          throws com.google.protobuf.ServiceException {
        return (ConsumptionProtobuf.rpc.CubeDataSourceHeader) channel.callBlockingMethod(
          getDescriptor().getMethods().get(2),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance());
      }
      
      
      /**
       * Index 3. It returns the same CubeDataSource type as index 0, but from a
       * DataSourceForRefreshInput request.
       */
      public ConsumptionProtobuf.rpc.CubeDataSource getDataSourceForRefresh(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput request)
          throws com.google.protobuf.ServiceException {
        return (ConsumptionProtobuf.rpc.CubeDataSource) channel.callBlockingMethod(
          getDescriptor().getMethods().get(3),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance());
      }
      
      
      /**
       * Index 4. msgBytesValue goes in and comes out, with the reply parsed from the msgBytesValue
       * prototype.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getLinkGroups(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(4),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }
      
    }
  }
  
  /**
   * Returns the file descriptor that the static initializer built. Because the block runs during
   * class initialization, any call from outside sees the descriptor already assigned.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned from inside the assigner callback rather than directly in
   * the initializer. It is written once, when the descriptor is built.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the proto file that declares this service, its five methods and
    // their message types, kept as string literals.
    java.lang.String[] descriptorData = {
      "\n\024datasource_rpc.proto\022%SL.ProxyConsumpt" +
      "ion.protobuf.services\032\031ConsumptionProtob" +
      "uf.proto\032\030repository_service.proto2\245\005\n\nd" +
      "ataSource\022y\n\rgetDataSource\0226.SL.ProxyCon" +
      "sumption.protobuf.rpc.DataSourceIdentifi" +
      "er\0320.SL.ProxyConsumption.protobuf.rpc.Cu" +
      "beDataSource\022\203\001\n\024getDataSourceVersion\0226." +
      "SL.ProxyConsumption.protobuf.rpc.DataSou" +
      "rceIdentifier\0323.SL.ProxyConsumption.prot" +
      "obuf.rpc.DataSourceVersion\022\206\001\n\023getDataSo" +
      "urceHeader\0227.SL.ProxyConsumption.protobu" +
      "f.rpc.DataSourceHeaderInput\0326.SL.ProxyCo" +
      "nsumption.protobuf.rpc.CubeDataSourceHea" +
      "der\022\210\001\n\027getDataSourceForRefresh\022;.SL.Pro" +
      "xyConsumption.protobuf.rpc.DataSourceFor" +
      "RefreshInput\0320.SL.ProxyConsumption.proto" +
      "buf.rpc.CubeDataSource\022\201\001\n\rgetLinkGroups" +
      "\0227.com.sap.sl.repository.protobuf.genera" +
      "ted.msgBytesValue\0327.com.sap.sl.repositor" +
      "y.protobuf.generated.msgBytesValueB*\n(co" +
      "m.sap.sl.proxyconsumption.protobuf.rpc"
    };
    // Callback that receives the finished descriptor. Returning null tells the builder that this
    // file has no extensions to register, which matches the empty registerAllExtensions.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stores the built root so that getDescriptor, and through it every service and method
          // lookup, can return it.
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor once at class load. ConsumptionProtobuf's descriptor and the
    // repository service's (for getLinkGroups' bytes message) must be passed as dependencies, in
    // the order of the file's import list.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          ConsumptionProtobuf.getDescriptor(),
          com.sap.sl.repository.protobuf.generated.RepositoryService.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Has an empty body. Calling it still forces class initialization, which runs the static block
   * and builds the descriptor before anything else uses it.
   */
  public static void internalForceInit() {}
}
