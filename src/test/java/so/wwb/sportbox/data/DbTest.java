package so.wwb.sportbox.data;

import java.sql.Connection;
import java.util.Scanner;

import org.apache.ibatis.io.Resources;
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

    @Before
    public void open() throws Exception {
        session = openOnNewSchema();
    }

    @After
    public void close() {
        session.close();
    }
}
