package mm.com.dat.presto.main.core.authenticate;

import java.io.Serializable;

/**
 * ログイン情報。
 */
public class LoginInfo implements Serializable {

    /** serialVersionUID. **/
    private static final long serialVersionUID = 5147285915236720310L;

}
