/*
 * Builds SQLite cursors, letting the held SqlQuery bind its values to each query before the cursor
 * exists.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class CursorFactory extends BaseLambda implements QuadFunction {
    public final SqlQuery queryFactory;

    public CursorFactory(final SqlQuery queryFactory) {
        super(4);
        this.queryFactory = queryFactory;
    }

    @Override
    public final Object newCursor(final Object database, final Object cursorDriver, final Object sql, final Object query) {
        final SQLiteCursorDriver sqLiteCursorDriver = (SQLiteCursorDriver) cursorDriver;
        final String s = (String) sql;
        final SQLiteQuery sqLiteQuery = (SQLiteQuery) query;
        // requireNonNull throws NullPointerException for a null query before anything is bound;
        // binding comes before the cursor is built, so the cursor queries with the bound
        // arguments, and the database argument is not read.
        final SqlProgram program = new SqlProgram(Objects.requireNonNull(sqLiteQuery));
        this.queryFactory.bindTo(program);
        return new SQLiteCursor(sqLiteCursorDriver, s, sqLiteQuery);
    }
}
