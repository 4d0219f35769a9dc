// Stand-in for the soul framework: builds the base statements from the mapper's entity type.
package org.soul.data.rdb.mybatis;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

import org.apache.ibatis.builder.annotation.ProviderContext;

public class BaseMapperProvider {

	public static String get(ProviderContext context) {
		return "select * from " + snake(entity(context).getSimpleName()) + " where id = #{id}";
	}

	public static String insert(ProviderContext context) {
		Class<?> type = entity(context);
		StringBuilder columns = new StringBuilder(), values = new StringBuilder();
		for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!field.getName().equals("id")) {
					columns.append(columns.length() == 0 ? "" : ", ").append(snake(field.getName()));
					values.append(values.length() == 0 ? "#{" : ", #{").append(field.getName()).append('}');
				}
			}
		}
		return "insert into " + snake(type.getSimpleName()) + " (" + columns + ") values (" + values + ")";
	}

	private static Class<?> entity(ProviderContext context) {
		ParameterizedType base = (ParameterizedType) context.getMapperType().getGenericInterfaces()[0];
		return (Class<?>) base.getActualTypeArguments()[0];
	}

	private static String snake(String name) {
		return name.replaceAll("(?<=.)([A-Z])", "_$1").toLowerCase();
	}
}
