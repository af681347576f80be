package expo.modules.askfieldphonecallstate

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
  @Test fun appName() {
    val c = org.robolectric.RuntimeEnvironment.getApplication()
    assertEquals("Askfield", c.getString(com.research.askfieldv2.field.R.string.app_name))
  }
}
