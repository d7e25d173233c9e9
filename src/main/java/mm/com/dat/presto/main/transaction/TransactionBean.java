/*
 * Per-call transaction state: the ID, and a flag that makes ApplicationTransactionAdvice roll back
 * instead of commit after the intercepted call.
 */
package mm.com.dat.presto.main.transaction;

public class TransactionBean {
  private String transactionId;
  private boolean rollbackOnly;

  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public boolean isRollbackOnly() {
    return rollbackOnly;
  }

  public void setRollbackOnly(boolean rollbackOnly) {
    this.rollbackOnly = rollbackOnly;
  }
}
