/*
 * Holds one TransactionBean per thread, so code inside the advised call can reach the current
 * transaction's state.
 */
package mm.com.dat.presto.main.transaction;

public final class TransactionBeanManager {
  private static ThreadLocal< TransactionBean> manager = new ThreadLocal< TransactionBean>();

  private TransactionBeanManager() {
    // do nothing;
  }

  public static TransactionBean get() {
    return manager.get();
  }

  public static void set(TransactionBean bean) {
    manager.set(bean);
  }
}
