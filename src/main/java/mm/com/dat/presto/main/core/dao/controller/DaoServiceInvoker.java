/*
 * Runs one MyBatis statement for a request DTO. execute picks the DaoServiceCommand method from
 * the DTO's DAO type. getAnnotationValue builds the statement id from the MyBatisMapper namespace
 * on the DTO class plus the DAO type's value. A Spring DataAccessException raised during the call
 * is converted by DefaultDBExceptionHandler into the exception that is thrown.
 */
package mm.com.dat.presto.main.core.dao.controller;

import mm.com.dat.presto.main.common.dao.bean.IReqDto;
import mm.com.dat.presto.main.core.handler.DefaultDBExceptionHandler;
import mm.com.dat.presto.main.exception.PrestoDBException;

import org.springframework.dao.DataAccessException;

/**
 *         Core DAO Service Invoker Access
 *         Dispatches the request by its DAO type, e.g.
 *         Insert / Update / Delete (returns the affected rowcount)
 *         Count (returns the counted rows)
 *         Select One (returns the selected one result object)
 *         Select List (returns the selected List result object)
 */
public class DaoServiceInvoker
{

	/**
	 * Must be set before execute is called, since every case calls through it.
	 */
	private DaoServiceCommand daoServiceCommand;

	public Object execute(IReqDto reqDto) throws PrestoDBException
	{
		try
		{
			Object result = null;

			switch (reqDto.getDaoType())
			{
				case INSERT:
					result = daoServiceCommand.insert(getAnnotationValue(reqDto), reqDto);
					break;
				case UPDATE:
					result = daoServiceCommand.update(getAnnotationValue(reqDto), reqDto);
					break;
				case DELETE:
					result = daoServiceCommand.delete(getAnnotationValue(reqDto), reqDto);
					break;
				// count returns an int, which is boxed into the Object result; insert, update and
				// delete return their affected row counts the same way.
				case COUNT:
					result = daoServiceCommand.count(getAnnotationValue(reqDto), reqDto);
					break;
				// SELECT_FOR_UPDATE and REFER both run a single-row select and differ only in the
				// statement id, which comes from each type's value.
				case SELECT_FOR_UPDATE:
					result = daoServiceCommand.selectOne(getAnnotationValue(reqDto), reqDto);
					break;
				case REFER:
					result = daoServiceCommand.selectOne(getAnnotationValue(reqDto), reqDto);
					break;
				case SELECT_LIST:
					result = daoServiceCommand.selectList(getAnnotationValue(reqDto), reqDto);
					break;
				case SELECT_LIST_LIMIT:
					result = daoServiceCommand.selectListLimit(getAnnotationValue(reqDto), reqDto);
					break;
				// Any other DAO type throws PrestoDBException directly, outside the
				// DataAccessException conversion below.
				default:
					throw new PrestoDBException();
			}

			return result;
		}
		catch (DataAccessException ex)
		{
			throw new DefaultDBExceptionHandler().convert(ex);
		}
	}

	public DaoServiceCommand getDaoServiceCommand()
	{
		return daoServiceCommand;
	}

	public void setDaoServiceCommand(DaoServiceCommand daoServiceCommand)
	{
		this.daoServiceCommand = daoServiceCommand;
	}

	private static String getAnnotationValue(IReqDto reqDto)
	{
		MyBatisMapper mapperAnnotation = reqDto.getClass().getAnnotation(MyBatisMapper.class);
		String namespace = null;
		
		// If the DTO class lacks the annotation, the namespace part of the id is the text null.
		if(mapperAnnotation != null)
		{
			namespace = mapperAnnotation.namespace();
		}
		
		// For example, namespace "UserMapper" and type value "insert" give the statement id
		// "UserMapper.insert".
		return namespace + "." + reqDto.getDaoType().getValue();
	}
}
