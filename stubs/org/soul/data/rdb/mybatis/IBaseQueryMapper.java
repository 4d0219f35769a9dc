// Stand-in for the soul framework's IBaseQueryMapper.
package org.soul.data.rdb.mybatis;

import org.apache.ibatis.annotations.SelectProvider;

public interface IBaseQueryMapper<T, PK> {

	@SelectProvider(type = BaseMapperProvider.class, method = "get")
	T get(PK id);
}
