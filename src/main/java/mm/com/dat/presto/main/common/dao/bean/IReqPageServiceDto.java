/*
 * Paged request DTO that adds a starting record number and a record count.
 */
package mm.com.dat.presto.main.common.dao.bean;

public interface IReqPageServiceDto extends IReqDto {

    /**
     * 取得開始位置を返します。
     */
    public int getRequestRecordNo();

    /**
     * 取得レコード数を返します。
     */
    public int getRequestCount();
}
