/*
 * Dispatches a finished channel operation to one of seven reactions, picked by type, using two
 * untyped slots. The handler and argument slots are cast to whatever the chosen branch expects, so
 * the type, handler and argument must be set together to match. The reactions chain listeners,
 * report errors to a connection handler or pipeline, fail a pending ping, report a TLS
 * control-frame write failure, or start a handshake once a write has finished.
 */
package unnamed;

import java.nio.channels.ClosedChannelException;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLException;

public final class CompletionCallback implements CompletionListener {
   public final int type;
   /**
    * Holds the object acted on; its runtime class must match what the branch for type expects, or
    * the cast fails.
    */
   public final Object handler;
   public final Object argument;

   @Override
   public final void operationComplete(AsyncResult future) throws InterruptedException, ExecutionException {
      switch (this.type) {
         // On failure, calls the stream creator's connection handler onError with the context and
         // true; success is ignored.
         case 0: {
            Throwable cause = ((ChannelResult)future).cause();
            if (cause != null) {
               ((StreamCreator)this.handler).connectionHandler.onError((HandlerContext)this.argument, true, cause);
            }
            break;
         }
         case 1: {
            ChannelResult result = (ChannelResult)future;
            ChainedListener chained = (ChainedListener)this.handler;

            // The argument listener runs first, and the chained listener runs in finally, so it
            // still runs if the first one throws.
            try {
               ((CompletionListener)this.argument).operationComplete(result);
            } finally {
               chained.operationComplete(result);
            }

            return;
         }
         // Passes the argument and the result on to the handler unchanged, whatever the outcome.
         case 2: {
            ChannelResult result = (ChannelResult)future;
            ((io.grpc.netty.shaded.io.netty.handler.codec.http2.g)this.handler).z((eo2)this.argument, result);
            break;
         }
         case 3: {
            AsyncResult result = (ChannelResult)future;
            io.grpc.netty.shaded.io.netty.handler.codec.http2.g http2Handler = (io.grpc.netty.shaded.io.netty.handler.codec.http2.g)this.handler;
            HandlerContext ctx = (HandlerContext)this.argument;
            if (!result.isSuccess()) {
               http2Handler.D(ctx, result.cause(), null);
            }
            break;
         }
         case 4: {
            AsyncResult result = (ChannelResult)future;
            PingTracker ping = (PingTracker)this.argument;
            TransportHandler transport = (TransportHandler)this.handler;
            if (result.isSuccess()) {
               transport.pingListener.getClass();
            } else {
               Throwable failure = result.cause();
               // A closed channel hides the real reason, so the transport's recorded failure cause
               // is used instead. If none is recorded, a FAILURE status exception keeps the
               // original error as its cause.
               if (failure instanceof ClosedChannelException) {
                  failure = transport.lifecycle.failureCause;
                  if (failure == null) {
                     failure = ErrorStatus.FAILURE.withDescription("Ping failed but for unknown reason.").withCause(result.cause()).asException();
                  }
               }

               ping.failed(failure);
               // The active ping is cleared only when it is this same ping, so a newer ping
               // started meanwhile is kept.
               if (transport.activePing == ping) {
                  transport.activePing = null;
               }
            }
            break;
         }
         case 5: {
            Throwable cause = ((ChannelResult)future).cause();
            if (cause != null) {
               io.grpc.netty.shaded.io.netty.handler.ssl.f sslHandler = (io.grpc.netty.shaded.io.netty.handler.ssl.f)this.handler;
               HandlerContext ctx = (HandlerContext)this.argument;

               try {
                  SSLException exception = new SSLException("failure when writing TLS control frames", cause);
                  sslHandler.I(ctx, exception);
                  if (sslHandler.t.y(exception)) {
                     ctx.fireUserEventTriggered(new HandshakeFailureEvent(exception));
                  }
               } finally {
                  // In finally, so the context is closed even when reporting the error throws.
                  ctx.close();
               }
            }
            break;
         }
         // Type 6 and any unmatched type: a failed write goes to the pipeline. After a success, a
         // removed context only finishes the handler, while a live one starts the handshake.
         default: {
            AsyncResult result = (ChannelResult)future;
            boolean success = result.isSuccess();
            HandlerContext ctx = (HandlerContext)this.argument;
            if (!success) {
               ctx.fireExceptionCaught(result.cause());
            } else {
               boolean removed = ctx.isRemoved();
               HandshakeHandler handshakeHandler = (HandshakeHandler)this.handler;
               // A removed context can no longer send handshake data, so the handler is finished
               // instead.
               if (removed) {
                  handshakeHandler.finish();
               } else {
                  handshakeHandler.handshakeStarted = true;

                  try {
                     handshakeHandler.startHandshake(ctx);
                  } catch (Exception e) {
                     // Handshake errors go to the pipeline rather than to the caller, and the
                     // flush below still runs.
                     ctx.fireExceptionCaught(e);
                  }

                  ctx.flush();
               }
            }
         }
      }

   }

   public CompletionCallback(int type, Object handler, Object argument) {
      super();
      this.type = type;
      this.handler = handler;
      this.argument = argument;
   }

   /**
    * Fixes type 1 and stores the listener in argument and the chained listener in handler,
    * matching the casts in case 1.
    */
   public CompletionCallback(CompletionListener listener, ChainedListener chained) {
      super();
      this.type = 1;
      this.argument = listener;
      this.handler = chained;
   }
}
