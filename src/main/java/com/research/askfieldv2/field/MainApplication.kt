/*
 * An Application subclass that adds nothing to Android's Application.
 */
package com.research.askfieldv2.field

import android.app.Application

class MainApplication : Application()
