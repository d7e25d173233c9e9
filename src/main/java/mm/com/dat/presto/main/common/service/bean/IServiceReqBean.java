package mm.com.dat.presto.main.common.service.bean;

import mm.com.dat.presto.main.core.front.controller.IRequest;

/**
* サービスのリクエストとして利用するBeanのインターフェース。
 *
*/
public interface IServiceReqBean extends IRequest {

    /**
     * サービスIDを参照します。
     */
    String getServiceId();

}
