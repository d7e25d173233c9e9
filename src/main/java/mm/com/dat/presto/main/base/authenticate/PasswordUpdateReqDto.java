package mm.com.dat.presto.main.base.authenticate;

import java.math.BigDecimal;
import java.sql.Timestamp;

import mm.com.dat.presto.main.common.dao.bean.DaoType;
import mm.com.dat.presto.main.common.dao.bean.IReqDto;
import mm.com.dat.presto.main.core.dao.controller.MyBatisMapper;

/**
 * パスワードテーブルを更新するデータオブジェクトに設定するリクエストDto。
 * <PRE>
 *
 * </PRE>
 *
 */
@MyBatisMapper(namespace = "Password")
public class PasswordUpdateReqDto implements IReqDto {

    /** serialVersionUID. **/
    private static final long serialVersionUID = -1387013423449680115L;

    private String delDiv;
    private String password;
    private String userId;
    private String status;
    private int updCount;
    private Timestamp lastUpdTime;
    private BigDecimal missCount;
    private String updPasswordDate;
    private String missStartDate;
    private String updStatusDate;

    /**
     * コンストラクタ。
     */
    public PasswordUpdateReqDto () {
    }

    /**
     * @return delDiv
     */
    public String getDelDiv() {
        return delDiv;
    }

    /**
     * @param delDiv 設定する delDiv
     */
    public void setDelDiv(String delDiv) {
        this.delDiv = delDiv;
    }

    /**
     * @return userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId 設定する userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password 設定する password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status 設定する status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return updCount
     */
    public int getUpdCount() {
        return updCount;
    }

    /**
     * @param updCount 設定する updCount
     */
    public void setUpdCount(int updCount) {
        this.updCount = updCount;
    }

    /**
     * @return lastUpdTime
     */
    public Timestamp getLastUpdTime() {
        return lastUpdTime;
    }

    /**
     * @param lastUpdTime 設定する lastUpdTime
     */
    public void setLastUpdTime(Timestamp lastUpdTime) {
        this.lastUpdTime = lastUpdTime;
    }

    /**
     * @return missCount
     */
    public BigDecimal getMissCount() {
        return missCount;
    }

    /**
     * @param missCount 設定する missCount
     */
    public void setMissCount(BigDecimal missCount) {
        this.missCount = missCount;
    }

    /**
     * @return updPasswordDate
     */
    public String getUpdPasswordDate() {
        return updPasswordDate;
    }

    /**
     * @param updPasswordDate 設定する updPasswordDate
     */
    public void setUpdPasswordDate(String updPasswordDate) {
        this.updPasswordDate = updPasswordDate;
    }

    /**
     * @return missStartDate
     */
    public String getMissStartDate() {
        return missStartDate;
    }

    /**
     * @param missStartDate 設定する missStartDate
     */
    public void setMissStartDate(String missStartDate) {
        this.missStartDate = missStartDate;
    }

    /**
     * @return updStatusDate
     */
    public String getUpdStatusDate() {
        return updStatusDate;
    }

    /**
     * @param updStatusDate 設定する updStatusDate
     */
    public void setUpdStatusDate(String updStatusDate) {
        this.updStatusDate = updStatusDate;
    }

    /**
     * 処理タイプ("update")
     * @return 処理タイプ文字列
     */
    @Override
    public DaoType getDaoType() {
        return DaoType.UPDATE;
    }

}
