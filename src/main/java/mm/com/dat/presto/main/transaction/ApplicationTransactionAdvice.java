/*
 * Wraps each IControllerAccessor.process execution in a transaction. It opens the transaction
 * through RmiTransactionManager and puts its ID in the log4j MDC and in a thread-local
 * TransactionBean. It then runs the call, and commits or rolls back by the bean's rollback-only
 * flag, which code inside the call can set through TransactionBeanManager. The finally block
 * always drops the stored status and removes the MDC entry, and exceptions are rethrown.
 */
package mm.com.dat.presto.main.transaction;

import mm.com.dat.presto.main.log.ApplicationLogger;
import mm.com.dat.presto.main.log.LogLevel;

import org.apache.log4j.MDC;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

@Aspect
public class ApplicationTransactionAdvice implements ApplicationContextAware {
  private ApplicationContext applicationContext;
  private RmiTransactionManager localTransactionManager;
  private String transactionIdKey = "TransactionID";

  @Around("execution(* mm.com.dat.presto.main.core.front.controller.IControllerAccessor.process(..))")
  public Object doTransactionAdvice(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
    ApplicationLogger logger = new ApplicationLogger();
    // Begin Direct Transaction
    boolean isTransactionEnd = false;
    Object returnObj = null;

    // Begins the transaction and registers its status under the new ID. This happens before the
    // try because rollback and clear both need that ID.
    String transactionId = localTransactionManager.getTransactionId();
    MDC.put(transactionIdKey, transactionId);
    logger.log("Application Transaction Started.", LogLevel.INFO);
    TransactionBean transactionBean = new TransactionBean();
    transactionBean.setTransactionId(transactionId);
    transactionBean.setRollbackOnly(false);
    TransactionBeanManager.set(transactionBean);
    try {

      returnObj = proceedingJoinPoint.proceed();
      // The bean is read again rather than reusing the local one, so a bean replaced with
      // TransactionBeanManager.set during the call is honoured.
      transactionBean = TransactionBeanManager.get();
      // commit and rollback end the transaction even when they throw
      isTransactionEnd = true;
      if (transactionBean.isRollbackOnly()) {
        isTransactionEnd = localTransactionManager.rollback(transactionId);
        logger.log("Application Transaction Rollbacked.", LogLevel.INFO);
      } else {
        isTransactionEnd = localTransactionManager.commit(transactionId);
        logger.log("Application Transaction Committed.", LogLevel.INFO);
        if (isTransactionEnd) {
          logger.log("Transaction ended.", LogLevel.INFO);
        }
      }
    } catch (Throwable ex) {
      // A failure inside proceed leaves the flag false, so the transaction is rolled back here. A
      // failure after the flag is set skips this rollback, and the exception is rethrown either
      // way.
      if (!isTransactionEnd) {
        localTransactionManager.rollback(transactionId);
        logger.log("Application Transaction Rollbacked with exception.", LogLevel.INFO);
      }

      throw ex;
    } finally {
      // Puts this transaction's ID back in the MDC in case the intercepted call changed or removed
      // it, so the cleared message is tagged before the entry is removed.
      MDC.put(transactionIdKey, transactionId);
      localTransactionManager.clear(transactionId);
      logger.log("Application Transaction Cleared.", LogLevel.INFO);
      MDC.remove(transactionIdKey);
    }
    // End Direct Transaction

    return returnObj;

  }

  public ApplicationContext getApplicationContext() {
    return applicationContext;
  }

  public void setApplicationContext(ApplicationContext applicationContext) {
    this.applicationContext = applicationContext;
  }

  public RmiTransactionManager getLocalTransactionManager() {
    return localTransactionManager;
  }

  public void setLocalTransactionManager(RmiTransactionManager localTransactionManager) {
    this.localTransactionManager = localTransactionManager;
  }


}
