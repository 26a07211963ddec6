/*
 * Stand-in for the JDBC-ODBC bridge, which Java 8 dropped; it is not the bridge. Like the bridge,
 * Class.forName on it registers it with DriverManager. It takes jdbc:odbc:<name> and hands the
 * connection on to the JDBC URL set for that data source name: the system property odbc.<name>
 * where it is set, else an H2 file database <name> in the working directory, whose missing tables
 * are created from <name>.sql on the classpath.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {

    private static final String PREFIKS = "jdbc:odbc:";

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String naziv = url.substring(PREFIKS.length());
        String cilj = System.getProperty("odbc." + naziv,
                "jdbc:h2:./" + naziv + ";INIT=RUNSCRIPT FROM 'classpath:" + naziv + ".sql'");
        return DriverManager.getConnection(cilj, info);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIKS);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
