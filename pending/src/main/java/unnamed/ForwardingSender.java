/*
 * Subclasses supply delegate(), and each sent message is passed straight to it.
 */
package unnamed;

public abstract class ForwardingSender extends MessageSender {

  @Override
  public void sendMessage(Object message) {
    delegate().sendMessage(message);
  }
}
