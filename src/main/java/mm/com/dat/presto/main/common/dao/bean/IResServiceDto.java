package mm.com.dat.presto.main.common.dao.bean;

/**
 * DAO、共通サービスのdoActionがレスポンスとして使用できるDto。
 * <PRE>
 *
 * </PRE>
 *
 */
public interface IResServiceDto extends IResDto {

}
