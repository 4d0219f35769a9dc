// Stand-in for the soul framework: builds the base statements from the mapper's entity type.
package org.soul.data.rdb.mybatis;

import java.lang.reflect.*;
import java.util.*;

import org.apache.ibatis.builder.annotation.ProviderContext;

public class BaseMapperProvider {

	public static String get(ProviderContext context) {
		return "select * from " + snake(entity(context).getSimpleName()) + " where id = #{id}";
	}

	public static String insert(ProviderContext context) {
		List<String> fields = new ArrayList<>();
		for (Class<?> c = entity(context); c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!field.getName().equals("id")) {
					fields.add(field.getName());
				}
			}
		}
		return "insert into " + snake(entity(context).getSimpleName()) + " (" + snake(String.join(", ", fields)) + ") values (#{"
				+ String.join("}, #{", fields) + "})";
	}

	private static Class<?> entity(ProviderContext context) {
		return (Class<?>) ((ParameterizedType) context.getMapperType().getGenericInterfaces()[0]).getActualTypeArguments()[0];
	}

	private static String snake(String name) {
		return name.replaceAll("(?<=\\w)([A-Z])", "_$1").toLowerCase();
	}
}
