/*
 * Resolves a phone number to a contact display name through a process-wide, thread-safe cache
 * keyed by the trimmed number. Misses are stored as a sentinel, so a repeated unknown number skips
 * the provider query. Numbers are only trimmed, so "+1 555" and "1555" are separate keys. A
 * permission denial returns null without caching, and clear empties both hits and misses.
 */
package expo.modules.askfieldphonecallstate

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import java.util.concurrent.ConcurrentHashMap

/**
 * Read-only number → display-name lookup through
 * ContactsContract.PhoneLookup.
 */
object AskfieldContactLookup {
  // Cache by normalized number, including misses.
  private val cache = ConcurrentHashMap<String, String>()
  private const val NONE = "\u0000"  // cached "looked up, no match"

  fun clear() = cache.clear()

  fun nameFor(context: Context, number: String?): String? {
    val normalized = number?.trim().orEmpty()
    if (normalized.isEmpty()) return null

    cache[normalized]?.let { cached -> return if (cached == NONE) null else cached }

    if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) !=
      PackageManager.PERMISSION_GRANTED
    ) {
      // The denial is not cached, so a later grant takes effect.
      return null
    }

    // A thrown query or a null cursor yields null here. That null is cached as a miss below and
    // persists until clear is called.
    val result = try {
      val filterUri = Uri.withAppendedPath(
        ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
        Uri.encode(normalized),
      )
      context.contentResolver
        .query(filterUri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)
        ?.use { cursor ->
          if (cursor.moveToFirst()) {
            // A blank or whitespace-only display name is treated the same as no match.
            cursor.getString(0)?.trim()?.takeIf(String::isNotEmpty)
          } else null
        }
    } catch (_: Exception) {
      null
    }

    cache[normalized] = result ?: NONE
    return result
  }
}
