package so.wwb.sportbox.data;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.Scanner;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.junit.After;
import org.junit.Before;

/** A session of the shipped configuration on a new schema; what a test writes is rolled back. */
public abstract class DbTest {
	private static SqlSessionFactory factory;
	protected SqlSession session;

	public static SqlSession openOnNewSchema() throws Exception {
		if (factory == null) {
			factory = new SqlSessionFactoryBuilder().build(Resources.getResourceAsStream("mybatis-config.xml"));
		}
		SqlSession session = factory.openSession();
		Connection connection = session.getConnection();
		String schema = new Scanner(Resources.getResourceAsStream("schema.sql"), "UTF-8").useDelimiter("\\A").next();
		connection.createStatement().execute("drop schema public cascade; create schema public; " + schema);
		connection.commit();
		return session;
	}

	static List<Object> ids(List<?> rows) {
		return rows.stream().map(row -> SystemMetaObject.forObject(row).getValue("id")).collect(Collectors.toList());
	}

	static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	void exec(String sql) throws Exception {
		session.getConnection().createStatement().execute(sql);
	}

	@Before
	public void open() throws Exception {
		session = openOnNewSchema();
	}

	@After
	public void close() {
		session.close();
	}
}
