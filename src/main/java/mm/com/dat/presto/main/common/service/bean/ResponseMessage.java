/*
 * Collects service response beans in one list, in the order they are added, and hands them back by
 * index or as the whole list.
 */
package mm.com.dat.presto.main.common.service.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * サービスのレスポンスとして利用するBean。
<PRE>
    ・サービス実装クラスがレスポンスラッパーとして利用するBean。

</PRE>
 *
 */
public class ResponseMessage {

    /** サービスの実行結果として個別処理のレスポンス(シングルレスポンス)を保持するリスト */
    private List<IServiceResBean> resBean;

    /**
     * コンストラクタ
     */
    public ResponseMessage() {
        resBean = new ArrayList<IServiceResBean>();
    }

    /**
     * 個別処理からのレスポンスを返却します。
     *
     * @param index レスポンスリストから取得するインデックス(Listの先頭は0)
     * @return R 指定されたインデックスのレスポンス
     */
    @SuppressWarnings("unchecked")
    public <R extends IServiceResBean> R getMessageBean(int index) {
        // Unchecked cast: the caller chooses R, so a wrong type shows up as a ClassCastException
        // where the result is assigned, and a bad index throws IndexOutOfBoundsException.
        return (R) resBean.get(index);
    }

    /**
     * サービスからのレスポンスをListに設定する。
     * 各個別処理の実行結果は、ここに蓄積される。
     * @param serviceResBean サービスレスポンス
     */
    public void addResponse(IServiceResBean serviceResBean) {
        resBean.add(serviceResBean);
    }

    /**
     * Returns the internal list itself, so any change a caller makes alters this message.
     */
    public List<IServiceResBean> getResBean() {
    	return this.resBean;
    }

}
