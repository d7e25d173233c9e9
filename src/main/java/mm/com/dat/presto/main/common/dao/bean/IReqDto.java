/*
 * Serializable DAO request contract; getDaoType names which kind of operation to run.
 */
package mm.com.dat.presto.main.common.dao.bean;

import java.io.Serializable;

public interface IReqDto extends Serializable {

    public DaoType getDaoType();
}
