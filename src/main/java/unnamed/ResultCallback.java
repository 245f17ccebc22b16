package unnamed;

/**
 * ResultCallback — interface nhận một kết quả.
 */
public interface ResultCallback {
  /**
   * Receives one result. The interface sets no rule on its type or on null.
   */
  void accept(Object result);
}
