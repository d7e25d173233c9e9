/*
 * Response bean contract that extends IResponse with a readable and writable service status
 * string.
 */
package mm.com.dat.presto.main.common.service.bean;

import mm.com.dat.presto.main.core.front.controller.IResponse;

/**
 * サービスのレスポンスとして利用するBeanのインターフェース。
<PRE>
    ・サービス実装クラスがレスポンスラッパーとして複数のBeanを利用する際に必ず利用するBeanのインターフェース。

</PRE>
 *
 */
public interface IServiceResBean extends IResponse {

	String getServiceStatus();

	void setServiceStatus (String status);

}
