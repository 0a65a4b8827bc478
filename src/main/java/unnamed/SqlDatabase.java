/*
 * Minimal SQL database contract: a raw connection handle, statement execution, and parameterized
 * queries returning a Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;

public interface SqlDatabase {
    public Object getConnection();
    public void execSql(String sql) throws SQLException;
    public Cursor query(String sql, String[] selectionArgs);
}
