/*
 * Keeps Spring TransactionStatus objects keyed by generated transaction IDs, so a transaction can
 * later be committed, rolled back or forgotten by ID alone. The calls run in the order
 * getTransactionId, then commit or rollback, then clear. Commit and rollback delegate to the
 * injected PlatformTransactionManager and either return true or throw.
 */
package mm.com.dat.presto.main.transaction;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import mm.com.dat.presto.main.utils.exception.PrestoRuntimeException;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class RmiTransactionManager {
  /**
   * A synchronized map, so concurrent threads can add and remove entries safely for the map
   * itself. Each entry lives from getTransactionId until clear removes it.
   */
  private Map<String, TransactionStatus> transactionStatus = Collections.synchronizedMap(new HashMap<String, TransactionStatus>());
  private PlatformTransactionManager transactionManager;

  public boolean commit(String transactionId) {
    if (transactionId == null) {
      throw new PrestoRuntimeException("Transaction ID is null to commit transaction.");
    }
    TransactionStatus transaction = transactionStatus.get(transactionId);
    // An unknown or already cleared ID throws here instead of handing null to the transaction
    // manager.
    if (transaction == null) {
      throw new PrestoRuntimeException("Transaction object is null to commit transaction.");
    }
    transactionManager.commit(transaction);
    return true;
  }

  public boolean rollback(String transactionId) {
    if (transactionId == null) {
      throw new PrestoRuntimeException("Transaction ID is null to rollback transaction.");
    }
    TransactionStatus transaction = transactionStatus.get(transactionId);
    if (transaction == null) {
      throw new PrestoRuntimeException("Transaction object is null to rollback transaction.");
    }
    transactionManager.rollback(transaction);
    return true;
  }

  public boolean clear(String transactionId) {
    if (transactionId == null) {
      throw new PrestoRuntimeException("Transaction ID is null to clear transaction.");
    }
    // Only drops the stored status and does not end the transaction. An absent ID is simply
    // ignored.
    transactionStatus.remove(transactionId);
    return true;
  }

  public String getTransactionId() {
    String transactionId = TransactionIdBuilder.getInstance().getTransactionId();
    // With PROPAGATION_NESTED, Spring runs the new transaction nested inside one already active,
    // and otherwise starts a new one.
    TransactionStatus transaction = transactionManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED));
    transactionStatus.put(transactionId, transaction);
    return transactionId;
  }

  public PlatformTransactionManager getTransactionManager() {
    return transactionManager;
  }

  public void setTransactionManager(PlatformTransactionManager transactionManager) {
    this.transactionManager = transactionManager;
  }
}
