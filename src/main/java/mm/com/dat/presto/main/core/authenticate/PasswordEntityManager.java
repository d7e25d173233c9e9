/*
 * Every public method starts by reading the user's row with refer, which returns null when there
 * is no row. authenticate turns that row into a PasswordStatus. The writing methods copy the row
 * into a request with toUpdateReqDto, change only the fields their action needs and pass it to
 * write. write derives the delete flag from the status and stamps the update time. An insert
 * happens only in register, for a user without a row; every other write sends back all columns of
 * the row that was read. Checked database exceptions come out as PrestoRuntimeException.
 */
package mm.com.dat.presto.main.core.authenticate;

import java.math.BigDecimal;
import java.sql.Timestamp;

import mm.com.dat.presto.main.base.authenticate.PasswordInsertReqDto;
import mm.com.dat.presto.main.base.authenticate.PasswordReferReqDto;
import mm.com.dat.presto.main.base.authenticate.PasswordReferResDto;
import mm.com.dat.presto.main.base.authenticate.PasswordUpdateReqDto;
import mm.com.dat.presto.main.common.dao.bean.IReqDto;
import mm.com.dat.presto.main.core.dao.controller.DaoServiceInvoker;
import mm.com.dat.presto.main.exception.PrestoDBException;
import mm.com.dat.presto.main.front.common.ApplicationContextProvider;
import mm.com.dat.presto.main.utils.exception.PrestoRuntimeException;

import org.jboss.seam.annotations.Name;

/**
 * パスワードテーブルに対する処理を提供するエンティティマネージャ。
 * <PRE>
 * パスワードテーブルには Spring の daoServiceInvoker を通して、名前空間 Password で接続する。
 * </PRE>
 *
 */
@Name("passwordEntityManager")
public class PasswordEntityManager {

    /** DAOサービスInvokerのBean名 */
    private static final String DAO_SERVICE_INVOKER = "daoServiceInvoker";

    /**
     * ユーザーの状態を確認します。
     *
     * @param passwordInfo パスワード情報
     * @param checkPassword パスワードも照合する場合、true
     * @return 未登録、失効済、ロック中、パスワード不一致、または正常
     */
    public PasswordStatus authenticate(PasswordInfo passwordInfo, boolean checkPassword) {
        // The checks run in this order, so a locked user who gives a wrong password gets LOCKED
        // rather than WRONG_PASSWORD.
        PasswordReferResDto row = refer(passwordInfo.getUserId());
        if (row == null) {
            return PasswordStatus.UNREGISTERED;
        } else if (PasswordDBStatus.INVALID.getCode().equals(row.getStatus())) {
            return PasswordStatus.INVALID;
        } else if (PasswordDBStatus.LOCKED.getCode().equals(row.getStatus())) {
            return PasswordStatus.LOCKED;
        } else if (checkPassword && !row.getPassword().equals(passwordInfo.getPassword())) {
            return PasswordStatus.WRONG_PASSWORD;
        }
        return PasswordStatus.OK;
    }

    /**
     * ユーザーを登録します。失効済のユーザーは、指定されたパスワードで有効に戻します。
     *
     * @param passwordInfo パスワード情報
     * @return 正常
     */
    public PasswordStatus register(PasswordInfo passwordInfo) {
        PasswordReferResDto row = refer(passwordInfo.getUserId());
        PasswordUpdateReqDto reqDto;
        if (row == null) {
            // A new user starts with a miss count of zero; the update count is left unset here.
            reqDto = new PasswordInsertReqDto();
            reqDto.setUserId(passwordInfo.getUserId());
            reqDto.setMissCount(BigDecimal.ZERO);
        } else {
            // An existing row in any status, invalid or locked included, is rewritten, keeping its
            // update count, miss count and miss start date.
            reqDto = toUpdateReqDto(row);
        }
        // One timestamp is taken for both dates, so the password date and the status date are
        // equal after registering.
        String now = PasswordDateUtility.getCurrentDateTime();
        reqDto.setPassword(passwordInfo.getPassword());
        // Because the status becomes OK, write turns the delete flag off. For example, an
        // invalidated row with del_div 1 goes back to 0.
        reqDto.setStatus(PasswordDBStatus.OK.getCode());
        reqDto.setUpdPasswordDate(now);
        reqDto.setUpdStatusDate(now);
        write(reqDto);
        return PasswordStatus.OK;
    }

    /**
     * パスワードを変更します。
     *
     * @param passwordInfo 新しいパスワードを持つパスワード情報
     * @return 正常
     */
    public PasswordStatus update(PasswordInfo passwordInfo) {
        PasswordReferResDto row = refer(passwordInfo.getUserId());
        // This method expects the user to have a row; unlike changeStatus, it has no UNREGISTERED
        // branch.
        PasswordUpdateReqDto reqDto = toUpdateReqDto(row);
        reqDto.setPassword(passwordInfo.getPassword());
        // The count goes up by one for each password change, for example from 0 to 1. The status
        // is left as read.
        reqDto.setUpdCount(row.getUpdCount() + 1);
        reqDto.setUpdPasswordDate(PasswordDateUtility.getCurrentDateTime());
        write(reqDto);
        return PasswordStatus.OK;
    }

    /**
     * ユーザーを失効させます。
     *
     * @param passwordInfo パスワード情報
     * @return 失効済、または未登録
     */
    public PasswordStatus invalidate(PasswordInfo passwordInfo) {
        return changeStatus(passwordInfo, PasswordDBStatus.INVALID, PasswordStatus.INVALID);
    }

    /**
     * ユーザーをロックします。
     *
     * @param passwordInfo パスワード情報
     * @return ロック中、または未登録
     */
    public PasswordStatus lock(PasswordInfo passwordInfo) {
        return changeStatus(passwordInfo, PasswordDBStatus.LOCKED, PasswordStatus.LOCKED);
    }

    /**
     * ユーザーのロックを解除します。
     *
     * @param passwordInfo パスワード情報
     * @return 正常、または未登録
     */
    public PasswordStatus release(PasswordInfo passwordInfo) {
        return changeStatus(passwordInfo, PasswordDBStatus.OK, PasswordStatus.OK);
    }

    /**
     * Shared by invalidate, lock and release. Only the status and its date change. A user without
     * a row gets UNREGISTERED and nothing is written.
     */
    private PasswordStatus changeStatus(PasswordInfo passwordInfo, PasswordDBStatus dbStatus, PasswordStatus result) {
        PasswordReferResDto row = refer(passwordInfo.getUserId());
        if (row == null) {
            return PasswordStatus.UNREGISTERED;
        }
        PasswordUpdateReqDto reqDto = toUpdateReqDto(row);
        reqDto.setStatus(dbStatus.getCode());
        reqDto.setUpdStatusDate(PasswordDateUtility.getCurrentDateTime());
        write(reqDto);
        return result;
    }

    /**
     * Copies every column, so the fields a caller does not set are written back unchanged.
     */
    private PasswordUpdateReqDto toUpdateReqDto(PasswordReferResDto row) {
        PasswordUpdateReqDto reqDto = new PasswordUpdateReqDto();
        reqDto.setUserId(row.getUserId());
        reqDto.setPassword(row.getPassword());
        reqDto.setStatus(row.getStatus());
        reqDto.setUpdCount(row.getUpdCount());
        reqDto.setMissCount(row.getMissCount());
        reqDto.setMissStartDate(row.getMissStartDate());
        reqDto.setUpdPasswordDate(row.getUpdPasswordDate());
        reqDto.setUpdStatusDate(row.getUpdStatusDate());
        return reqDto;
    }

    private PasswordReferResDto refer(String userId) {
        PasswordReferReqDto reqDto = new PasswordReferReqDto();
        reqDto.setUserId(userId);
        return (PasswordReferResDto) execute(reqDto);
    }

    /**
     * Every write goes through here, so the delete flag and the update time always follow the
     * final status.
     */
    private void write(PasswordUpdateReqDto reqDto) {
        // 失効済のユーザーのみ削除区分をONにする。
        boolean invalid = PasswordDBStatus.INVALID.getCode().equals(reqDto.getStatus());
        // INVALID gives DEL_DIV_ON; any other status, including OK after release, gives
        // DEL_DIV_OFF.
        reqDto.setDelDiv(invalid ? PasswordReferResDto.DEL_DIV_ON : PasswordReferResDto.DEL_DIV_OFF);
        reqDto.setLastUpdTime(new Timestamp(System.currentTimeMillis()));
        execute(reqDto);
    }

    private Object execute(IReqDto reqDto) {
        try {
            // The bean is looked up on every call through the static ApplicationContextProvider,
            // so the Spring context must have started before the first call.
            return ((DaoServiceInvoker) ApplicationContextProvider.getBean(DAO_SERVICE_INVOKER)).execute(reqDto);
        } catch (PrestoDBException e) {
            // Wrapping the checked PrestoDBException lets the public methods declare no
            // exceptions.
            throw new PrestoRuntimeException(e);
        }
    }

}
