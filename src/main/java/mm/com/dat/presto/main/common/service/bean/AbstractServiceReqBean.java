/*
 * Abstract base for service request beans; it adds only a serialVersionUID and leaves getServiceId
 * to concrete subclasses.
 */
package mm.com.dat.presto.main.common.service.bean;

/**
 * サービスのリクエストとして利用するBeanの親クラス。
<PRE>
    ・共通サービス実装クラスがリクエストのラッパーとして使用するBeanの親クラス。

</PRE>
 *
 */
public abstract class AbstractServiceReqBean implements IServiceReqBean {
    
    private static final long serialVersionUID = 9078284279295324901L;

}
