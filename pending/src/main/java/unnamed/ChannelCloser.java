/*
 * Handles a finished channel operation in one of four ways, chosen by the type given at
 * construction: close the channel, close it only on failure, or report the failure through the
 * channel's pipeline. Any other type logs a failed close at FINE. Every branch casts the result to
 * ChannelResult, so an instance may only be attached to channel operations.
 */
package unnamed;

import java.util.logging.Level;

public final class ChannelCloser implements CompletionListener {
   public final int type;

   public ChannelCloser(int type) {
      this.type = type;
   }

   @Override
   public final void operationComplete(AsyncResult future) {
      switch (this.type) {
         case 0: {
            ChannelResult result = (ChannelResult)future;
            ((BaseChannel)result.channel()).close();
            break;
         }
         // Type 1 leaves a successful channel open and closes only a failed one.
         case 1: {
            ChannelResult thisToClose = (ChannelResult)future;
            if (!thisToClose.isSuccess()) {
               ((BaseChannel)thisToClose.channel()).close();
            }
            break;
         }
         case 2: {
            ChannelResult thisToClose = (ChannelResult)future;
            if (!thisToClose.isSuccess()) {
               ((BaseChannel)thisToClose.channel()).pipeline.fireExceptionCaught(thisToClose.cause());
            }
            break;
         }
         // Reached for every type other than 0, 1 and 2; a success does nothing.
         default: {
            AsyncResult result = (ChannelResult)future;
            if (!result.isSuccess()) {
               ChannelSupport.logger.log(Level.FINE, "Failed closing channel", result.cause());
            }
         }
      }

   }
}
