/*
 * Marker subtype of IReqDto for service requests; it adds no members.
 */
package mm.com.dat.presto.main.common.dao.bean;

public interface IReqServiceDto extends IReqDto {

}
