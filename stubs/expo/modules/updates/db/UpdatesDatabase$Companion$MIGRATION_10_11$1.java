// Stand-in for expo-updates' Room migration 10_11: only the shrunk build's body a().
package expo.modules.updates.db;

import unnamed.SqlDatabase;

public final class UpdatesDatabase$Companion$MIGRATION_10_11$1 {
    public static Object a(SqlDatabase db) {
        return null;
    }
}
