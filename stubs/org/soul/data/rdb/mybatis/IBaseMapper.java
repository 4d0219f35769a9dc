// Stand-in for the soul framework's IBaseMapper.
package org.soul.data.rdb.mybatis;

import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;

public interface IBaseMapper<T, PK> extends IBaseQueryMapper<T, PK> {

	@InsertProvider(type = BaseMapperProvider.class, method = "insert")
	@Options(useGeneratedKeys = true, keyProperty = "id", keyColumn = "id")
	int insert(T o);
}
