/*
 * Hands out transaction IDs as random UUID strings, always 36 characters long, which matches
 * LoggerPattern's 36-wide TransactionID field.
 */
package mm.com.dat.presto.main.transaction;

import java.util.UUID;

public class TransactionIdBuilder {
  private static TransactionIdBuilder instance = null;

  public static TransactionIdBuilder getInstance() {
    if (instance == null) {
      instance = new TransactionIdBuilder();
    }
    return instance;
  }

  public synchronized String getTransactionId() {
    UUID uuid = UUID.randomUUID();
    return uuid.toString();
  }
}
