package mm.com.dat.presto.main.core.dao.controller;

import mm.com.dat.presto.main.common.dao.bean.IReqDto;
import mm.com.dat.presto.main.common.dao.bean.IReqPageServiceDto;

import org.apache.ibatis.session.RowBounds;
import org.apache.ibatis.session.SqlSession;

public class DaoServiceCommand
{
	private SqlSession sqlSession;

	/**
	 * insert sql
	 * @param sqlId
	 * @param reqDto
	 * @return
	 */
	protected int insert(String sqlId, IReqDto reqDto)
	{
		return sqlSession.insert(sqlId, reqDto);
	}

	/**
	 * update sql
	 * @param sqlId
	 * @param reqDto
	 * @return
	 */
	protected int update(String sqlId, IReqDto reqDto)
	{
		return sqlSession.update(sqlId, reqDto);
	}

	/**
	 * delete sql
	 * @param sqlId
	 * @param reqDto
	 * @return
	 */
	protected int delete(String sqlId, IReqDto reqDto)
	{
		return sqlSession.delete(sqlId, reqDto);
	}

	protected int count(String sqlId, IReqDto reqDto)
	{
		return sqlSession.selectOne(sqlId, reqDto);
	}

	/**
	 * select one tuple sql
	 * @param sqlId
	 * @param reqDto
	 * @return
	 */
	protected Object selectOne(String sqlId, IReqDto reqDto)
	{
		return sqlSession.selectOne(sqlId, reqDto);
	}

	/**
	 * Select all tuple sql
	 * @param sqlId
	 * @param reqDto
	 * @return
	 */
	protected Object selectList(String sqlId, IReqDto reqDto)
	{
		return sqlSession.selectList(sqlId, reqDto);
	}

	/**
	 * Select a page of tuples, bounded by the request record number and count
	 * @param sqlId
	 * @param reqDto
	 * @return
	 */
	protected Object selectListLimit(String sqlId, IReqDto reqDto)
	{
		IReqPageServiceDto pageReqDto = (IReqPageServiceDto) reqDto;
		RowBounds rowBound =
				new RowBounds(pageReqDto.getRequestRecordNo(), pageReqDto.getRequestCount());
		return sqlSession.selectList(sqlId, reqDto, rowBound);
	}

	public SqlSession getSqlSession()
	{
		return sqlSession;
	}

	public void setSqlSession(SqlSession sqlSession)
	{
		this.sqlSession = sqlSession;
	}

}
