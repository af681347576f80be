// Stand-in for expo-updates' Room migration 8_9: only the shrunk build's body a().
package expo.modules.updates.db;

import unnamed.SqlDatabase;

public final class UpdatesDatabase$Companion$MIGRATION_8_9$1 {
    public static Object a(SqlDatabase db) {
        return null;
    }
}
